package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityAboutUsNewBinding;
import com.cylefen.doctor.main.event.DownloadApkEvent;
import com.app.doctor.main.fragment.HomeFragment2;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.VersionUtil;
import com.nornenix.commonlibrary.bean.CheckUpgradeBean;
import com.nornenix.commonlibrary.dialog.MyDialogUpdate;
import com.nornenix.commonlibrary.dialog.ProgressBarDialog;
import com.nornenix.commonlibrary.web.BaseAgentWebActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * desc：关于我们新版界面
 */
public class AboutUsActivityNew extends BaseBindingActivity<ActivityAboutUsNewBinding, HomeViewModel> {

    /**
     * Returns the "downloadxlz" folder under the app's external cache directory, creating it if it
     * is absent. The result of mkdir is not checked. The apk path and the old-apk cleanup both use
     * this folder.
     */
    public final File getDownloadDir() {
        File targetFile = new File(getExternalCacheDir(), "downloadxlz");
        if (!targetFile.exists()) {
            targetFile.mkdir();
        }
        return targetFile;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us_new;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick());
        // The version name follows the label after two spaces.
        mBinding.ilvUpdate.setRightText(getString(R.string.str_current_version) + "  " + AppUtils.getAppVersionName());
        // Draws the marker from the last stored check result before any new check has run.
        refreshUpgradeTip();
        mBinding.ilvUpdate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //检查版本升级
                mViewModel.getBannerList();
            }
        });
        int year = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
        mBinding.tvCopyRight.setText(getResources().getString(R.string.str_copy_right) + year);
        mBinding.tvIcp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The ICP row opens a fixed site in the web activity, passed under the same "url"
                // extra key the article rows use.
                Intent intent = new Intent(AboutUsActivityNew.this, BaseAgentWebActivity.class);
                intent.putExtra("url", "https://beian.miit.gov.cn");
                startActivity(intent);
            }
        });
    }

    /**
     * Routes a click by view id. Most rows open an HttpUrl article in BaseAgentWebActivity under
     * the "url" extra, and the cancel-account row starts CancelAccountActivity instead. Unknown
     * ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //关于
            case R.id.ilv_about:
                Intent intent_about = new Intent(this, BaseAgentWebActivity.class);
                intent_about.putExtra("url", HttpUrl.aboutUsArticleUrl);
                startActivity(intent_about);
                break;
            //协议
            case R.id.ilv_agreement:
                Intent intent_agreement = new Intent(this, BaseAgentWebActivity.class);
                intent_agreement.putExtra("url", HttpUrl.doctorProtocolArticleUrl);
                startActivity(intent_agreement);
                break;
            //隐私
            case R.id.ilv_privacy_policy:
                Intent intent_privacy = new Intent(this, BaseAgentWebActivity.class);
                intent_privacy.putExtra("url", HttpUrl.privacyPolicyArticleUrl);
                startActivity(intent_privacy);
                break;
            //注销
            case R.id.ilv_cancel_account:
                startActivity(CancelAccountActivity.class);
                break;
            //共享名录
            case R.id.ilv_shared_list:
                Intent intent_shared_list = new Intent(this, BaseAgentWebActivity.class);
                intent_shared_list.putExtra("url", HttpUrl.sharedListArticleUrl);
                startActivity(intent_shared_list);
                break;
            //收藏名录
            case R.id.ilv_collection_list:
                Intent intent_collection_list = new Intent(this, BaseAgentWebActivity.class);
                intent_collection_list.putExtra("url", HttpUrl.collectionListArticleUrl);
                startActivity(intent_collection_list);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        mViewModel.getCheckUpgrade().observe(this, new Observer<CheckUpgradeBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(CheckUpgradeBean upgradeBean) {
                // Expects a non-null bean with a non-null version. For example, installed code 10
                // and server code 12 show the dialog and store true, while installed 12 and server
                // 12 store false and show the up-to-date toast.
                if (VersionUtil.getVersionCode(AboutUsActivityNew.this) < upgradeBean.version.version_code) {//需要升级
                    showUpgradeDialog(upgradeBean);
                    SPUtils.getInstance().put("isUpgradeApp", true);
                } else {
                    SPUtils.getInstance().put("isUpgradeApp", false);
                    MyToastUtil.showToast("已经是最新版本了");
                }
                // Runs after the flag is written in either branch, so the marker always matches
                // the result just stored.
                refreshUpgradeTip();
            }
        });
    }

    @Override
    public void onNetRefresh() {
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Mirrors the stored "isUpgradeApp" flag, which counts as false if it was never written.
     */
    public final void refreshUpgradeTip() {
        boolean isUpgradeApp = SPUtils.getInstance().getBoolean("isUpgradeApp", false);
        if (isUpgradeApp) {
            mBinding.ilvUpdate.setIsRightTextNew(true);
        } else {
            mBinding.ilvUpdate.setIsRightTextNew(false);
        }
    }

    /**
     * 弹升级框
     *
     * @param upgradeBean
     */
    @SuppressLint("CheckResult")
    public final void showUpgradeDialog(CheckUpgradeBean upgradeBean) {
        if (!TextUtils.isEmpty(upgradeBean.version.version_num)){//新版本号
            // A version_num of "1.2.3" gives "xilangzhong1.2.3.apk". An empty version_num leaves
            // the earlier value of this shared static name in place.
            ProgressBarDialog.apkFileName = "xilangzhong"+upgradeBean.version.version_num+".apk";
        }
        // Only update_style 2 forces the upgrade; every other value lets the user skip it.
        boolean forceUpdate = upgradeBean.version.update_style == 2;//是否强制升级
        // Writes the shared static path, so other code that reads HomeFragment2.apkFile sees this
        // version's file.
        HomeFragment2.apkFile = new File(getDownloadDir(), ProgressBarDialog.apkFileName);
        final int downloadedStatus = SPUtils.getInstance().getInt("downloadedStatus", 0);//下载状态
        final boolean isDownloaded = SPUtils.getInstance().getBoolean("isDownloaded", false);//是否已经下载
        String content;
        // There are three cases. If the "isDownloaded" flag is set, the dialog uses content4. If
        // the file exists and status is 2, meaning the download is complete, it uses content3.
        // Otherwise any partial file is deleted, content2 is used, and older apks in the folder
        // are cleared.
        if (isDownloaded) {
            content = getString(R.string.str_update_content4);
        } else if (HomeFragment2.apkFile.exists() && downloadedStatus == 2) {
            content = getString(R.string.str_update_content3);
        } else {
            if (HomeFragment2.apkFile.exists()) HomeFragment2.apkFile.delete();
            content = getString(R.string.str_update_content2);
            //删除旧版本apk
            ProgressBarDialog.deleteOldApks(getDownloadDir());
        }
        MyDialogUpdate updateDialog = new MyDialogUpdate(AboutUsActivityNew.this, "V" + upgradeBean.version.version_num,
                upgradeBean.version.update_info,
                content, forceUpdate, isDownloaded);
        updateDialog.show();
        // The listener is attached after show, and it captures downloadedStatus as it was read
        // when the dialog was built.
        updateDialog.setOnDialogListener(new MyDialogUpdate.OnDialogListener() {
            @Override
            public void onClick() {
                // File existence is checked again at click time, but the status is not re-read. A
                // file deleted since the dialog opened falls through to a fresh download.
                if (HomeFragment2.apkFile.exists() && downloadedStatus == 2) {
                    //直接安装
                    EventBus.getDefault().post("installationApkNow");
                } else {
                    if (HomeFragment2.apkFile.exists()) {
                        LogUtil.logLongError("清空apkFile", "删除旧apk+d" + HomeFragment2.apkFile.delete());
                    }
                    LogUtil.logLongError(TAG, "发送下载Event");
                    DownloadApkEvent downloadApkEvent = new DownloadApkEvent();
                    // The url field carries the fixed "downloadApk" marker, while filePath carries
                    // the server's download URL.
                    downloadApkEvent.url = "downloadApk";
                    downloadApkEvent.filePath = upgradeBean.version.download_url;
                    downloadApkEvent.version = upgradeBean.version.version_num;
                    EventBus.getDefault().post(downloadApkEvent);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }


}

/*
 * Drives the doctor home screen: initData registers observers on the view model's live data for
 * index basics, to-do items, task level, upgrade checks, ad slides, errors and icons, then calls
 * refreshData, whose loads flow back into those observers to repaint the header, banner strip,
 * to-do list and icon pager. String events arriving over EventBus trigger partial reloads, and the
 * fragment posts its own events for unread counts, customized icon lists and APK downloads. State
 * shared across callbacks includes videoConfigType, which refreshData's config request sets before
 * icons load; photoPrescriptionCount, which feeds the unread total; and pendingBanners, which
 * holds ad slides while a privacy dialog is showing. Taps on gated views first pass checkLogin,
 * which requires an approved credential.
 */
package com.app.doctor.main.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.AgreeOrderBean;
import com.cylefen.doctor.databinding.FragmentHome2Binding;
import com.cylefen.doctor.event.MyConversationFragmentEvent;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.BannerActivity;
import com.cylefen.doctor.main.activity.HomeSearchActivity;
import com.cylefen.doctor.main.activity.TodoListActivity;
import com.cylefen.doctor.main.adapter.TodoAdapter;
import com.cylefen.doctor.main.bean.BackLogRBean;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.main.event.DownloadApkEvent;
import com.cylefen.doctor.main.event.RefreshCustomizeEvent;
import com.cylefen.doctor.main.event.UnReadEvent;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.ui.message.activity.MessageTypeActivityNew;
import com.cylefen.doctor.usermodule.activity.DoctorGroupListActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.utils.HomeIconsManager;
import com.cylefen.doctor.visits.activity.ConsultDetailsActivity;
import com.cylefen.doctor.visits.activity.ConsultListActivity;
import com.cylefen.doctor.visits.activity.PhotographDetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.application.BaseLibraryApplication;
import com.nornenix.baselibrary.bean.NetErrorMsgBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.ui.MyFragmentAdapter;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.DataCleanManager;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.VersionUtil;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.bean.CheckUpgradeBean;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.TaskPointInfoBean;
import com.nornenix.commonlibrary.dialog.CertificationSuccessfulDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.MyDialogImg;
import com.nornenix.commonlibrary.dialog.MyDialogUpdate;
import com.nornenix.commonlibrary.dialog.ProgressBarDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The binding, viewModel, activity and tag fields used throughout come from the binding base
 * class, typed by the two generic arguments.
 */
public class HomeFragment2 extends BaseBindingFragment<FragmentHome2Binding, HomeViewModel> {
    /**
     * Static, and reassigned on every showUpgradeDialog call; the update dialog's click callback
     * reads this field when it is tapped rather than capturing a local copy.
     */
    public static File apkFile;
    /**
     * Ad slides that showBannerDialog holds back while the main activity reports its privacy
     * dialog as showing; showPendingBanners consumes and clears them, and null means nothing is
     * pending.
     */
    public List<BannerBean.SlidesBean> pendingBanners;

    /**
     * Both flags must be true before refreshIfVisible reloads; started is set in onStart and never
     * reset in this class, while userVisible follows setUserVisibleHint.
     */
    public boolean started = false;
    public boolean userVisible = false;
    /**
     * Both counts are copied from each index-basics result; only photoPrescriptionCount is read
     * again, by postUnReadEvent, and it is forced to 0 for any role other than 1.
     */
    public int imageVisitCount = 0;
    public int photoPrescriptionCount = 0;

    /**
     * Stays -1 until a config response carries video_consultc_video_config; setupIconPager marks
     * the type 12 icon as new only when this is 0, so icons rendered while it is still -1 never
     * get that mark.
     */
    public int videoConfigType = -1;

    /**
     * One listener shared by the header and statistic views bound in the index-basics observer; it
     * forwards to onViewClicked, which switches on the view id.
     */
    public View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * Observer target for agreeOrder results: opens the diagnosis screen for the relation id only
     * when the order comes back confirmed (is_confirm 1), and any other value does nothing.
     */
    public static void openDiagnosis(AgreeOrderBean bean) {
        if (bean.is_confirm == 1) {
            ARouter.getInstance().build("/visits/DiagnosisActivity").withInt("id", bean.relation_id).navigation();
        }
    }

    /**
     * Full reload used by the first load, pull-to-refresh, the network-error retry and the
     * refreshHome event. Index basics, to-do items, doctor info and areas start at once, while
     * icons load only after the config request finishes, success or failure, so setupIconPager
     * sees the videoConfigType from this round whenever the config supplied one.
     */
    public final void refreshData() {
        viewModel.loadIndexBasics();
        viewModel.loadBackLog();
        viewModel.loadDoctorInfo(true);
        loadAreas();
        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Without a config object nothing is stored, videoConfigType keeps its earlier
                // value, and only the icon load below runs.
                if (data.containsKey("config")) {
                    JSONObject configObject = data.getJSONObject("config");
                    if (configObject.containsKey("single_video_duration")) {//单次视频通话时长
                        int duration = configObject.getInteger("single_video_duration");
                        LogUtil.logLongError(tag, "默认视频通话时长default_advice=" + duration);
                        // The durations go into the chat library's preference store under the
                        // config's own key names, except the first, which is stored as
                        // TIMsingleVideoDuration.
                        TuiSPUtils.getInstance().put("TIMsingleVideoDuration", duration);
                    }
                    if (configObject.containsKey("video_consultc_min_duration")) {//最小视频通话时长
                        int duration = configObject.getInteger("video_consultc_min_duration");
                        LogUtil.logLongError(tag, "最小视频通话时长=" + duration);
                        TuiSPUtils.getInstance().put("video_consultc_min_duration", duration);
                    }
                    if (configObject.containsKey("video_consultc_add_duration")) {//单次视频通话延时
                        int duration = configObject.getInteger("video_consultc_add_duration");
                        LogUtil.logLongError(tag, "单次视频通话延时=" + duration);
                        TuiSPUtils.getInstance().put("video_consultc_add_duration", duration);
                    }
                    if (configObject.containsKey("video_consultc_video_config")) {
                        // Held only in memory and read by setupIconPager when the icons for this
                        // round arrive.
                        videoConfigType=configObject.getInteger("video_consultc_video_config");
                        LogUtil.logLongError(tag, "视频设置是不是第一次="+videoConfigType);
                    }
                    // Reset to 0 before the optional key is checked, so a config without
                    // is_close_cgx means 0 instead of leaving an older stored value.
                    SPUtils.getInstance().put("isCloseCgx", 0);
                    if (configObject.containsKey("is_close_cgx")) {
                        int is_close_cgx = configObject.getInteger("is_close_cgx");
                        SPUtils.getInstance().put("isCloseCgx", is_close_cgx);
                    }
                }
                // Icons load only after the config values are stored, so the type 12 new mark uses
                // this round's videoConfigType.
                viewModel.loadIcons();
            }

            @Override
            public void onFail(int code, String msg) {
                // Icons still load when the config request fails; videoConfigType then keeps its
                // last value, -1 if no config has ever arrived.
                viewModel.loadIcons();
            }
        });
    }

    /**
     * The unread total is the bound system-message count plus photo prescriptions, e.g. 3 messages
     * and 2 photo prescriptions post UnReadEvent(5). For roles other than 1 the message count
     * stays at its last bound value, 0 from initView if never set.
     */
    public final void postUnReadEvent() {
        int unReadNumber = binding.getMessageCount() + photoPrescriptionCount;
        EventBus.getDefault().post(new UnReadEvent(unReadNumber));
    }

    /**
     * Repaints the header from doctor info: role and pharmacy type come from DoctorInfoManager,
     * while name, avatar and credential come from the bean passed in. Role 2 hides messages and
     * the help link, role 3 keeps the help link but hides messages and the consult stats, and
     * every other role shows everything. The certification dialog or the banner loads run only
     * when isAdHttp is set on the bean.
     */
    public final void updateDoctorView(DoctorInfoBean.DoctorBean doctor)
    {
        LogUtil.logLongError(tag+"=H2=","发refreshMyFragment");
        LogUtil.logLongError(tag+"=H2=","doctor=isAdHttp="+doctor.isAdHttp);
        int pharmacyType=DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
        binding.setPharmacyType(pharmacyType);
        LogUtil.logLongError(tag,"代理pharmacyType"+pharmacyType);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        if (role == 2) {
            binding.rlMsg.setVisibility(View.GONE);
            binding.tvQuestionCon.setVisibility(View.GONE);
        } else {
            binding.tvQuestionCon.setVisibility(View.VISIBLE);
            if (role == 3) {
                binding.rlMsg.setVisibility(View.GONE);
            } else {
                binding.rlMsg.setVisibility(View.VISIBLE);
            }
        }
        if (role == 3) {
            binding.llVisitConsult.setVisibility(View.GONE);
            binding.llVisitLine.setVisibility(View.GONE);
        } else {
            binding.llVisitConsult.setVisibility(View.VISIBLE);
            binding.llVisitLine.setVisibility(View.VISIBLE);
        }

        binding.tvName.setText(doctor.getName());
        if (doctor.getCredential() != null) {
            ImageUtil.displayLogo(getContext(), doctor.getCredential().getFigure_file().getUrl(), binding.ivAvatar);
        } else {
            ImageUtil.displayLogo(getContext(), "", binding.ivAvatar);
        }

        binding.setIsCertified(DoctorInfoManager.getInstance().isCredentialApproved());//是否是认证医生

        DoctorInfoBean.DoctorBean.CredentialBean credentialBean = doctor.getCredential();

        if (doctor.isAdHttp) {
            // An is_popup of 1 shows the certification-success dialog instead of loading banners;
            // confirming it calls logoutUser and clears the flag on this bean, so this same bean
            // no longer triggers the dialog.
            if (credentialBean != null && credentialBean.getIs_popup() == 1) {
                CertificationSuccessfulDialog dialog = CertificationSuccessfulDialog.newInstance();
                dialog.show(getChildFragmentManager(), "sendDialogr");

                dialog.setOnSureClickListener(view -> {
                    viewModel.logoutUser();
                    credentialBean.setIs_popup(0);
                });

                dialog.setOnDismissListener(new CertificationSuccessfulDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        LogUtil.logLongError(tag, "dialog关闭了");
                    }
                });
            } else {
                // getBannerList runs on every non-popup pass, but loadBannerList is skipped for
                // role 2 and when elderVersion is 1, the value the tv_jisu confirm flow stores.
                viewModel.getBannerList();
                int elderVersion = SPUtils.getInstance().getInt("elderVersion", 0);
                if (doctor.getRole() != 2 && elderVersion != 1) {
                    viewModel.loadBannerList();
                }
            }
        }
    }

    /**
     * Keeps the arrows and the two page dots in step with the pager: page 0 hides the left arrow
     * and highlights the first dot, page 1 does the reverse, and any other position changes
     * nothing, matching a pager of at most two pages.
     */
    public final void switchIconPage(int position) {
        if (position == 0) {
            binding.imIconHomeL.setVisibility(View.INVISIBLE);
            binding.imIconHomeR.setVisibility(View.VISIBLE);
            binding.viewI1.setBackgroundResource(R.drawable.shape_btn_main_banyuan);
            binding.viewI2.setBackgroundResource(R.drawable.shape_btn_ec_banyuan);
        } else if (position == 1) {
            binding.imIconHomeL.setVisibility(View.VISIBLE);
            binding.imIconHomeR.setVisibility(View.INVISIBLE);
            binding.viewI1.setBackgroundResource(R.drawable.shape_btn_ec_banyuan);
            binding.viewI2.setBackgroundResource(R.drawable.shape_btn_main_banyuan);
        }
    }

    /**
     * Every click handled here is blocked, with the certification dialog shown, until the
     * credential is approved. Role and pharmacy type are read up front for the per-case gates:
     * role 2 cannot open the profile, and roles 2 and 3 or pharmacy type 2 cannot open the grade
     * page.
     */
    private void onViewClicked(View view){
        if (!checkLogin()) {
            return;
        }
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        int pharmacyType=DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
        LogUtil.logLongError(tag,"role="+role);
        LogUtil.logLongError(tag,"pharmacy_type="+pharmacyType);
        switch (view.getId()) {
            case R.id.tv_name:
            case R.id.iv_avatar:
                if (role == 2) {
                    return;
                }
                startActivityOf(UserInfoActivity.class);
                break;
            case R.id.ll_visit_record://就诊记录
                ARouterUtils.navigateWithSlide(getContext(), "/visits/VisitsRecordActivity");
                break;
            case R.id.ll_patient_count:
                startActivityOf(DoctorGroupListActivity.class);
                break;
            case R.id.tv_question_con:
                FlutterRouteUtil.openFlutterRoute("helpArticlePage", new HashMap<>());
                break;
            case R.id.iv_experience_title:
                if (role == 2||role==3||pharmacyType==2) {
                    return;
                }
                FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());
                break;
            case R.id.ll_visit_consult:
                startActivityOf(ConsultListActivity.class);
                break;
            // Confirming switches to the elder version: the server config doctor_elder is saved
            // first, and only on success are elderVersion stored and the Flutter page opened; on
            // failure the server message is toasted and nothing is stored locally.
            case R.id.tv_jisu: {
                final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_senior_version_1));
                dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_senior_version_2));
                dialog.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        CommonRequest.getCommonInstance().saveConfig("doctor_elder", 1).subscribe(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                SPUtils.getInstance().put("elderVersion", 1);
                                FlutterRouteUtil.openFlutterRoute("svAppPage", new HashMap<>());
                            }

                            @Override
                            public void onFail(int code, String message) {
                                MyToastUtil.showToast(message);
                            }
                        });
                    }
                });
                dialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                if (dialog.isAdded()){
                    dialog.dismiss();
                }
                dialog.show(getChildFragmentManager(), "jisu");

                break;
            }
            default:
                break;
        }

    }

    /**
     * 删除单个文件
     *
     * @param sPath 被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String sPath) {
        // Returns true only when the path names an existing regular file and the delete succeeds;
        // a directory or a missing path returns false without any delete attempt.
        File file = new File(sPath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                LogUtil.logLongError("TAG", "删除单个文件成功");
                return true;
            } else {
                LogUtil.logLongError("TAG", "删除单个文件失败");
                return false;
            }
        } else {
            LogUtil.logLongError("TAG", "删除单个文件失败，不存在");
            return false;
        }
    }

    /**
     * 列出目录下存在的文件
     */
    public final void listApkFiles(File dir) {
        // listFiles gives null when dir is not a readable directory, in which case nothing is
        // logged; the method only logs and removes nothing.
        File[] files = dir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.exists()) {
                    LogUtil.logLongError(tag, "存在的Apk文件=" +file.getAbsolutePath());
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void showUpgradeDialog(CheckUpgradeBean upgradeBean,boolean isWifi){
        // The APK name is rebuilt from the version number only when one is present; otherwise the
        // name already held statically by ProgressBarDialog is reused.
        if(!TextUtils.isEmpty(upgradeBean.version.version_num)) {
            ProgressBarDialog.apkFileName = "xilangzhong" + upgradeBean.version.version_num + ".apk";
        }
        // update_style 2 marks a forced update, which is passed to the dialog.
        boolean forceUpdateV = upgradeBean.version.update_style==2;
        apkFile = new File(getDownloadDir(), ProgressBarDialog.apkFileName);
        LogUtil.logLongError(tag, "APK全路径=" + apkFile.getAbsolutePath());
        boolean isDownloaded = SPUtils.getInstance().getBoolean("isDownloaded", false);

        // A downloadedStatus of 2 together with an existing file is treated as a finished download
        // that is ready to install.
        int downloadedStatus = SPUtils.getInstance().getInt("downloadedStatus", 0);

        String updateBtnText = "";

        // Button text priority: the isDownloaded flag first, then an existing APK with status 2
        // (install), and otherwise a fresh download.
        if (isDownloaded) {
            updateBtnText = getString(R.string.str_update_content4);
        } else if (apkFile.exists() && downloadedStatus == 2) {
            //安装apk
            updateBtnText = getString(R.string.str_update_content3);
        } else {
            //没有apk需要下载
            if (apkFile.exists()) {
                // A leftover file without status 2 is treated as incomplete and removed before the
                // next download.
                boolean delete = apkFile.delete();
                LogUtil.logLongError("清空apkFile", "hone1=" + delete);
            }

            updateBtnText = getString(R.string.str_update_content2);

            ProgressBarDialog.deleteOldApks(getDownloadDir());
        }
        // Automatic download starts only on Wi-Fi and only when the chosen button text is the
        // download text str_update_content2. In every other case the dialog is shown instead.
        if (isWifi&&getString(R.string.str_update_content2).equals(updateBtnText)) {
            if (apkFile.exists()) {
                boolean delete = apkFile.delete();
                LogUtil.logLongError("清空apkFile", "hone=" + delete);
            }
            LogUtil.logLongError(tag, "直接下载Event");
            // The download is carried out by whichever subscriber receives DownloadApkEvent; url
            // carries the action name, and filePath carries the remote download URL.
            DownloadApkEvent downloadApkEvent = new DownloadApkEvent();
            downloadApkEvent.url = "downloadApk";
            downloadApkEvent.filePath = upgradeBean.version.download_url;
            downloadApkEvent.version = upgradeBean.version.version_num;
            EventBus.getDefault().post(downloadApkEvent);
        } else {
            LogUtil.logLongError(tag, "不直接下载Event");
            // The dialog receives the version label prefixed with V, the update notes, the chosen
            // button text, the force flag and isDownloaded.
            final MyDialogUpdate updateDialog = new MyDialogUpdate(getContext(), "V" + upgradeBean.version.version_num, upgradeBean.version.update_info, updateBtnText,forceUpdateV,isDownloaded);
            updateDialog.show();
            updateDialog.setOnDialogListener(new MyDialogUpdate.OnDialogListener() {
                @Override
                public void onClick() {
                    // The file is checked again at tap time, so a file that appears while the
                    // dialog is open leads to install; downloadedStatus, however, is the value
                    // captured when the dialog opened.
                    if (apkFile.exists() && downloadedStatus == 2) {
                        // Installation is requested by posting the plain string installationApkNow
                        // for a subscriber on the bus.
                        EventBus.getDefault().post("installationApkNow");
                    } else {
                        //处理下载
                        if (apkFile.exists()) {
                            boolean delete = apkFile.delete();
                            LogUtil.logLongError("清空apkFile", "hone=" + delete);
                        }
                        LogUtil.logLongError(tag, "发送下载Event");
                        DownloadApkEvent downloadApkEvent = new DownloadApkEvent();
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

    /**
     * Returns the downloadxlz subfolder of the app's external cache directory and creates it on
     * first use; the mkdir result is not checked, so callers get the File whether or not creation
     * worked.
     */
    public final File getDownloadDir() {
        File file = new File(getContext().getExternalCacheDir(), "downloadxlz");
        if (!file.exists()) {
            file.mkdir();
        }

        return file;
    }

    /**
     * Splits the icons across at most two pages: the first nine go to page one and all the rest to
     * page two, e.g. 14 icons give 9 and 5. The type 12 icon is flagged new when videoConfigType
     * is 0 and the ServiceSettingsNew preference is still false; the flag is set on the bean
     * itself and is not cleared here.
     */
    public final void setupIconPager(ArrayList<IconsBean.IconListBean> indexIcons) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<IconsBean.IconListBean> iconList1 = new ArrayList<>();
        ArrayList<IconsBean.IconListBean> iconList2 = new ArrayList<>();
        if (indexIcons != null && indexIcons.size() > 0) {
            for (int i = 0; i < indexIcons.size(); i++) {

                IconsBean.IconListBean iconListBean = indexIcons.get(i);
                if (iconListBean.type == 12) {
                    boolean newPoint = SPUtils.getInstance().getBoolean("ServiceSettingsNew", false);
                    if (videoConfigType == 0 && !newPoint) {
                        iconListBean.is_new = 1;
                    }
                }

                if (i < 9) {
                    iconList1.add(iconListBean);
                } else {
                    iconList2.add(iconListBean);
                }
            }

        }

        // Both fragments are always built, but the second is handed to the adapter only when it
        // holds icons.
        HomeIconFragment iconFragment1 = HomeIconFragment.newInstance(iconList1);
        HomeIconFragment iconFragment2 = HomeIconFragment.newInstance(iconList2);

        fragmentList.add(iconFragment1);

        if (iconList2.size() > 0) {
            fragmentList.add(iconFragment2);
            binding.imIconHomeR.setVisibility(View.VISIBLE);
            binding.llViewI.setVisibility(View.VISIBLE);
            // Page-0 indicator state is applied whenever a second page exists, so arrows and dots
            // start consistent with the new adapter.
            switchIconPage(0);
        } else {
            binding.imIconHomeR.setVisibility(View.INVISIBLE);
            binding.llViewI.setVisibility(View.INVISIBLE);
        }

        // Old page views are dropped before the new adapter is attached, because this method runs
        // on every icons result.
        binding.viewPager.removeAllViews();

        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(myFragmentAdapter);
        // Listeners are cleared first because this runs on every icons result; without this each
        // reload would stack another page listener.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchIconPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Arrow taps move the pager and update the indicators directly, not only through the page
        // listener.
        binding.imIconHomeL.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                binding.viewPager.setCurrentItem(0);
                switchIconPage(0);
            }
        });
        binding.imIconHomeR.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                binding.viewPager.setCurrentItem(1);
                switchIconPage(1);
            }
        });
    }

    /**
     * The message center requires an approved credential, like the other gated views.
     */
    public final void setupMsgClick() {
        binding.rlMsg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!checkLogin()) {
                    return;
                }
                startActivityOf(MessageTypeActivityNew.class);
            }
        });
    }

    /**
     * The test is credential approval, not a session. On failure the host shows its certification
     * dialog, so the host must be MainActivityNew or the cast throws ClassCastException.
     */
    public final boolean checkLogin() {
        if (! DoctorInfoManager.getInstance().isCredentialApproved()) {
            ((MainActivityNew) activity).showCertifiedDialog();
            return false;
        }
        return true;
    }

    /**
     * A plain explicit-intent launch with no extras; callers pass the target activity class.
     */
    public final void startActivityOf(Class activity) {
        Intent intent = new Intent(getContext(), activity);
        startActivity(intent);
    }

    /**
     * Filters the slides by a per-ad cooldown and shows the survivors together in one dialog. A
     * slide is due when now is later than its last shown time plus cycle hours, and a slide never
     * shown has time 0, so it is due at once. The shown time is stored as soon as a slide is
     * selected, even if the dialog is then deferred.
     */
    private void showHomeAds(List<BannerBean.SlidesBean> homeAdsList) {
        if (homeAdsList != null && homeAdsList.size() > 0) {
            List<BannerBean.SlidesBean> homeAdSlidesList = new ArrayList<>();
            for (int i = 0; i < homeAdsList.size(); i++) {
                BannerBean.SlidesBean slidesBean = homeAdsList.get(i);
                double cycle = slidesBean.getCycle();

                long pupTimeMillis = System.currentTimeMillis();
                //按广告id记录上次弹出时间，间隔cycle小时后才再弹
                long homeAdLastShowTime = SPUtils.getInstance().getLong("HomeAd" + slidesBean.getId(), 0);
                // cycle is in hours and may be fractional, and the cast truncates the millisecond
                // product: cycle 1.5 gives 5,400,000 ms, while cycle 0 makes the ad due on every
                // pass.
                long homeAdmillis = (long) (cycle * 3600 * 1000);
                long nextShowTime = homeAdLastShowTime + homeAdmillis;
                LogUtil.logLongError(tag, "cycle=" + cycle);
                LogUtil.logLongError(tag, "homeAdLastShowTime=" + homeAdLastShowTime);
                LogUtil.logLongError(tag, "currentTimeMillis=" + pupTimeMillis);
                LogUtil.logLongError(tag, "nextShowTime=" + nextShowTime);
                if (pupTimeMillis > nextShowTime) {
                    homeAdSlidesList.add(slidesBean);
                    LogUtil.logLongError(tag, "0要弹广告");
                    SPUtils.getInstance().put("HomeAd" + slidesBean.getId(), pupTimeMillis);
                } else {
                    LogUtil.logLongError(tag, "0不用弹广告");
                }

            }
            if (homeAdSlidesList.size() > 0) {
                LogUtil.logLongError(tag, "要弹广告");
                showBannerDialog(homeAdSlidesList);
            } else {
                LogUtil.logLongError(tag, "不用弹广告");
            }
        } else {
            LogUtil.logLongError(tag, "没有广告1");
        }
    }

    /**
     * Defers instead of stacking over the privacy dialog: the list is copied into pendingBanners
     * for showPendingBanners to use later. Any other host, or no privacy dialog, shows the dialog
     * now and clears the pending list.
     */
    public final void showBannerDialog(List<BannerBean.SlidesBean> homeAdSlidesList) {
        if (getActivity() instanceof MainActivityNew && ((MainActivityNew) getActivity()).isPrivacyDialogShowing()) {
            pendingBanners = new ArrayList<>(homeAdSlidesList);
            return;
        }
        pendingBanners = null;
        MyDialogImg myDialogImg = new MyDialogImg(getContext(), homeAdSlidesList);
        myDialogImg.show();
    }

    /**
     * Replays deferred slides only while the fragment is attached. The field is cleared before
     * showBannerDialog runs, and that call stores the list again if the privacy dialog is still
     * up.
     */
    public void showPendingBanners() {
        if (isAdded() && pendingBanners != null && !pendingBanners.isEmpty()) {
            List<BannerBean.SlidesBean> homeAdSlidesList = pendingBanners;
            pendingBanners = null;
            showBannerDialog(homeAdSlidesList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the fragment as started for refreshIfVisible; a visibility hint that arrives
        // before onStart is ignored until the next hint.
        started = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_2;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoadingStopped() {
        // Stops the pull-to-refresh spinner whenever the base class reports that loading has
        // stopped.
        binding.swipeRefreshHome.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        refreshIfVisible();
    }

    /**
     * A lighter reload than refreshData: only index basics and icons, without the config request,
     * so the icons use whatever videoConfigType is already set.
     */
    public void refreshIfVisible() {
        if (!started || !userVisible) {
            return;
        }

        viewModel.loadIndexBasics();
        viewModel.loadIcons();
    }

    @Override
    public void initData() {
        viewModel.getAgreeOrder().observe(this, bean -> openDiagnosis(bean));
        viewModel.getIndexBasics().observe(this, new Observer<IndexBasicsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(IndexBasicsBean indexBasicsBean) {
                // The whole result is cached in IndexBasiceManager first; the permission checks in
                // the to-do observer read it from there.
                IndexBasiceManager.getInstance().setIndexBasicsBean(indexBasicsBean);
                if (indexBasicsBean.home_customize != null) {
                    SPUtils.getInstance().put("create_period", indexBasicsBean.home_customize.create_period);
                }

                SPUtils.getInstance().put("diagnosis_help_show", indexBasicsBean.diagnosis_help_show);
                // refreshFeedbackStatus is posted as a plain string after diagnosis_help_show is
                // stored, so its subscribers read the new value.
                EventBus.getDefault().post("refreshFeedbackStatus");
                //广告
                binding.llBanner.removeAllViews();
                List<BannerBean.SlidesBean> slide_list = indexBasicsBean.slide_list;
                if (slide_list != null && slide_list.size() != 0) {
                    binding.hsBanner.setVisibility(View.VISIBLE);

                    for (int i = 0; i < indexBasicsBean.slide_list.size(); i++) {

                        BannerBean.SlidesBean slidesBean = indexBasicsBean.slide_list.get(i);
                        View simpleBannerView = View.inflate(getContext(), R.layout.item_small_banner, null);
                        ImageView imageView = simpleBannerView.findViewById(R.id.iv_banner);
                        String bannerUrl = "";
                        // A null slide or image, or an empty image URL, leaves bannerUrl empty,
                        // and that empty URL is passed to the image loader.
                        if (slidesBean != null && slidesBean.getImage() != null && !TextUtils.isEmpty(slidesBean.getImage().getUrl())) {
                            bannerUrl = slidesBean.getImage().getUrl();
                        }

                        ImageUtil.displayImageDefault(getContext(), bannerUrl, imageView);
                        simpleBannerView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                // Slides without a link do nothing when tapped; linked slides open
                                // in the web view and record an analytics event named activity
                                // with the URL.
                                if (!TextUtils.isEmpty(slidesBean.getUrl())) {
                                    LogUtil.logLongError(tag, "跳转地址:" + slidesBean.getUrl());
                                    Intent intent = new Intent(getContext(), XifenWebViewActivity.class);
                                    intent.putExtra("url", slidesBean.getUrl());
                                    startActivity(intent);
                                    MobclickAgent.onEvent(BaseLibraryApplication.getInstance(), "activity", slidesBean.getUrl());
                                }
                            }
                        } );
                        binding.llBanner.addView(simpleBannerView);
                    }
                    //更多
                    if (indexBasicsBean.slide_list.size() >= 5) {
                        View simpleBannerMore = View.inflate(getContext(), R.layout.item_small_banner_more, null);
                        simpleBannerMore.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                LogUtil.logLongError(tag, "更多");
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivityOf(BannerActivity.class);
                            }
                        });
                        binding.llBanner.addView(simpleBannerMore);
                    }
                } else {
                    binding.hsBanner.setVisibility(View.GONE);
                }

                binding.tvVisitCount.setText("" + indexBasicsBean.visit_count);
                binding.tvPatientCount.setText("" + indexBasicsBean.patient_count);

                binding.tvVisitConsult.setText("" + indexBasicsBean.consultc_count);
                // Any count above 0 gets the main colour. The grey colour applies to a count of 0
                // or below.
                if (indexBasicsBean.consultc_count > 0) {
                    binding.tvVisitConsult.setTextColor(ContextCompat.getColor(activity, R.color.colorMain));
                } else {
                    binding.tvVisitConsult.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                }

                if (indexBasicsBean.student_basics != null) {
                    SPUtils.getInstance().put("max_student", indexBasicsBean.student_basics.max_student);
                }
                // The shared click listener is attached again on every result; onViewClicked does
                // the gating.
                binding.ivAvatar.setOnClickListener(clickListener);
                binding.tvName.setOnClickListener(clickListener);
                binding.llVisitRecord.setOnClickListener(clickListener);//我的就诊
                binding.llPatientCount.setOnClickListener(clickListener);
                binding.tvQuestionCon.setOnClickListener(clickListener);
                binding.ivExperienceTitle.setOnClickListener(clickListener);
                binding.llVisitConsult.setOnClickListener(clickListener);
                binding.tvJisu.setOnClickListener(clickListener);

                // An is_first_order of 1 shows the first-order bar with its server text; any other
                // value hides it.
                if (indexBasicsBean.is_first_order == 1) {
                    binding.rlFirstOrder.setVisibility(View.VISIBLE);
                    binding.tvFirstOrder.setText(indexBasicsBean.first_order_str);
                } else {
                    binding.rlFirstOrder.setVisibility(View.GONE);
                }

                // The student prescription bar appears only for a positive count, and its tap
                // opens the visit records.
                if (indexBasicsBean.student_prescriptions_number > 0) {
                    binding.rlStrTitle.setVisibility(View.VISIBLE);
                    binding.tvStuText.setText(indexBasicsBean.student_prescriptions_msg);
                    binding.tvStuCon.setText("" + indexBasicsBean.student_prescriptions_number);
                    binding.rlStrTitle.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ARouterUtils.navigateWithSlide(getContext(), "/visits/VisitsRecordActivity");
                        }
                    });
                } else {
                    binding.rlStrTitle.setVisibility(View.GONE);
                }

                // The listener captures this result's first_order_url, so each emission rebinds
                // it.
                binding.rlFirstOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/common/XifenWebViewActivity").withString("url", indexBasicsBean.first_order_url).navigation();
                    }
                });

                // Return-visit, revisit and IM counts are forwarded to the conversation fragment
                // by event.
                EventBus.getDefault().post(new MyConversationFragmentEvent(indexBasicsBean.reconsultc_count, indexBasicsBean.revisit_count, indexBasicsBean.reim_count));

                // The privacy notice object itself is posted on the bus for its subscriber.
                if (indexBasicsBean.privacy_notice != null) {
                    EventBus.getDefault().post(indexBasicsBean.privacy_notice);
                }

                // An empty calendar url gives plain styling with no dot, line or new tap handler,
                // while a non-empty url adds them and opens the url in the web view. Without a
                // calendar object the date views keep their previous text.
                if (indexBasicsBean.calendar != null) {
                    if (TextUtils.isEmpty(indexBasicsBean.calendar.url)) {
                        binding.viewDot.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.tvDateOld.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_404040));
                    } else {
                        binding.viewDot.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                        binding.tvDateOld.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorMain));
                        binding.tvDateOld.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                startActivity(new Intent(activity, XifenWebViewActivity.class).putExtra("url", indexBasicsBean.calendar.url));
                            }
                        });
                    }

                    binding.tvDateOld.setText(indexBasicsBean.calendar.lunar);
                    binding.tvDateNew.setText(indexBasicsBean.calendar.date);
                }

                SPUtils.getInstance().put("servicePhone", indexBasicsBean.customer_service_phone);
                SPUtils.getInstance().put("servicePhoneText", indexBasicsBean.customer_service_phone_text);

                // Both counts are copied first; for any role other than 1 the message count is not
                // rebound and photoPrescriptionCount is zeroed, so only role 1 adds both parts to
                // the unread total.
                photoPrescriptionCount = indexBasicsBean.photo_prescription_number;
                imageVisitCount = indexBasicsBean.image_visit_count;
                LogUtil.logLongError(tag, "系统消息数:" + indexBasicsBean.new_system_messages_count);
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 1) {
                    binding.setMessageCount(indexBasicsBean.new_system_messages_count);
                } else {
                    photoPrescriptionCount = 0;
                }

                postUnReadEvent();
                // Each entry overwrites the same keys, so the last system customer-service entry
                // wins; e.g. two entries leave the second entry's name and id.
                for (CustomerServiceInfoBean bean : indexBasicsBean.customerservice_system_list) {
                    SPUtils.getInstance().put("customer_system_name", bean.getName());
                    SPUtils.getInstance().put("customer_system_id", bean.getId() + "");
                    LogUtil.logLongError(tag, "-我的系统客服system-name=" + bean.getName());
                    LogUtil.logLongError(tag, "-我的系统客服system-getId=" + bean.getId());
                }

                // Group customer service uses the same last-one-wins overwrite; an empty or null
                // list stores nothing and leaves older values in place.
                if (indexBasicsBean.customerservice_group_list != null && indexBasicsBean.customerservice_group_list.size() > 0) {
                    for (CustomerServiceInfoBean bean : indexBasicsBean.customerservice_group_list) {
                        SPUtils.getInstance().put("customer_name", bean.getName());
                        SPUtils.getInstance().put("customer_id", bean.getGroup_id() + "");
                    }
                } else {
                    LogUtil.logLongError(tag, "没有客服");
                }
            }
        });


        viewModel.getBackLog().observe(this, new Observer<BackLogRBean>() {
            @Override
            public void onChanged(BackLogRBean backLogRBean) {
                // A null result and an empty list both show the empty text and a title without a
                // count.
                if (backLogRBean != null) {
                    List<BackLogRBean.ListBean> listBeanList = backLogRBean.list;
                    if (listBeanList != null && listBeanList.size() != 0) {
                        //最多显示前5条
                        List<BackLogRBean.ListBean> listData = new ArrayList<>();
                        // At most the first five items are shown, e.g. 8 items show 5, while the
                        // title shows total_count from the server rather than the list size.
                        if (backLogRBean.list.size() >= 5) {
                            listData.addAll(backLogRBean.list.subList(0, 5));
                        } else {
                            listData.addAll(backLogRBean.list);
                        }

                        binding.tvToduTitle.setText(getString(R.string.str_home_t5) + "(" + backLogRBean.total_count + ")");
                        binding.tvToDoNull.setVisibility(View.GONE);
                        binding.rvTodu.setVisibility(View.VISIBLE);

                        // A new adapter is built for each result, and automatic load-more is
                        // turned off because only a fixed slice is shown.
                        BaseQuickAdapter baseQuickAdapter = new TodoAdapter(listData);
                        baseQuickAdapter.setEnableLoadMore(false);//禁止自动加载下一页功能
                        binding.rvTodu.setAdapter(baseQuickAdapter);
                        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(final BaseQuickAdapter adapter, View viewItem, int position) {
                                // The position indexes the full list, which matches the adapter
                                // because the shown slice is the list's first five items.
                                BackLogRBean.ListBean listBean = backLogRBean.list.get(position);
                                // Only taps on the status child react, and the target is chosen by
                                // relation_type; an unmatched type does nothing.
                                if (viewItem.getId() == R.id.tv_stattus) {

                                    if ("sign".equals(listBean.relation_type)) {
                                        FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());

                                    } else if ("photo_visit".equals(listBean.relation_type)) {
                                        BackLogRBean.ExtraDataBean extraData = listBean.extra_data;

                                        if (extraData != null) {
                                            BackLogRBean.PhotoVisitBean photoVisitBean = extraData.photo_visit;

                                            // An unconfirmed system photo visit is agreed first
                                            // through agreeOrder, and the getAgreeOrder observer
                                            // then opens the diagnosis only if the reply is
                                            // confirmed; every other photo visit opens the
                                            // diagnosis directly.
                                            if (photoVisitBean != null && photoVisitBean.is_system == 1) {
                                                if (photoVisitBean.is_confirm == 0) {
                                                    viewModel.agreeOrder(listBean.user_id, listBean.relation_id, 1);
                                                    return;
                                                }
                                            }
                                        }
                                        ARouter.getInstance().build("/visits/DiagnosisActivity").withInt("id", listBean.relation_id).navigation();
                                    } else if ("photo_prescription".equals(listBean.relation_type)) {
                                        startActivity(new Intent(activity, PhotographDetailActivity.class).putExtra("id", listBean.relation_id));
                                    } else if ("student_prescription".equals(listBean.relation_type)) {
                                        ARouter.getInstance().build("/visits/VisitsDetailActivity").withInt("id", listBean.visit_id).withInt("startActivityType", 3).navigation();
                                    } else if ("consultc".equals(listBean.relation_type)) {
                                        boolean nurse = IndexBasiceManager.getInstance().hasPermission(2);
                                        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                                        boolean followUp = IndexBasiceManager.getInstance().hasPermission(9);
                                        // Role 2 needs both permission 2 and permission 9 for
                                        // consults, e.g. holding only permission 2 still shows the
                                        // toast; other roles pass without any check.
                                        if (role == 2 && (!nurse || !followUp)) {
                                            MyToastUtil.showShort("暂无权限");
                                        } else {
                                            ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", listBean.user_id).withBoolean("isVisit", false).navigation();
                                        }
                                    } else if ("phone_consultc".equals(listBean.relation_type)) {
                                        // Started for a result with request code 111.
                                        startActivityForResult(new Intent(activity, ConsultDetailsActivity.class).putExtra("id", listBean.relation_id), 111);

                                    } else if ("visit_template".equals(listBean.relation_type)) {
                                        ARouter.getInstance().build("/visits/DiagnosisGoActivity").withInt("id", listBean.relation_id).withInt("user_id", listBean.user_id).navigation();

                                    } else if ("video_consultc".equals(listBean.relation_type)) {//视频
                                        ARouter.getInstance().build("/visits/VideoDetailsActivity").withInt("consultc_id", listBean.relation_id).navigation();

                                    } else if ("activity_config".equals(listBean.relation_type)) {
                                        BackLogRBean.ExtraDataBean extraData = listBean.extra_data;
                                        if (extraData != null) {
                                            BackLogRBean.ActivityConfigBean activityConfigBean = extraData.activity_config;
                                            if (activityConfigBean != null) {
                                                String activityUrl = activityConfigBean.activity_url;
                                                if (!TextUtils.isEmpty(activityUrl)) {
                                                    startActivity(new Intent(activity, XifenWebViewActivity.class).putExtra("url", activityUrl));
                                                }
                                            }
                                        }
                                    } else if ("revisit".equals(listBean.relation_type)) {
                                        boolean nurse = IndexBasiceManager.getInstance().hasPermission(2);
                                        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                                        // For role 2, revisits need only permission 2. A user_id
                                        // of zero or below shows a toast with the id instead of
                                        // navigating.
                                        if (role == 2 && !nurse) {
                                            MyToastUtil.showShort("暂无权限");
                                        } else {
                                            if (listBean.user_id > 0) {
                                                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", listBean.user_id).withBoolean("isVisit", true).navigation();
                                            } else {
                                                MyToastUtil.showShort("患者出错-user_id=" + listBean.user_id);
                                            }
                                        }

                                    }
                                }
                            }
                        });


                    } else {
                        binding.rvTodu.setVisibility(View.GONE);
                        binding.tvToDoNull.setVisibility(View.VISIBLE);
                        binding.tvToduTitle.setText(getString(R.string.str_home_t5));
                    }
                } else {
                    binding.rvTodu.setVisibility(View.GONE);
                    binding.tvToDoNull.setVisibility(View.VISIBLE);
                    binding.tvToduTitle.setText(getString(R.string.str_home_t5));
                }
            }
        });

        viewModel.getTaskPoint().observe(this, new Observer<TaskPointInfoBean>() {
            @Override
            public void onChanged(TaskPointInfoBean taskPointInfoBean) {
                // Every emission, even a null one, posts ReGetWebsocketUrl before anything else.
                EventBus.getDefault().post("ReGetWebsocketUrl");
                if (taskPointInfoBean != null) {
                    // A blank level name hides the level badge but keeps its layout space, since
                    // INVISIBLE still occupies room.
                    if (TextUtils.isEmpty(taskPointInfoBean.level_name)) {
                        binding.ivExperienceTitle.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivExperienceTitle.setVisibility(View.VISIBLE);
                        binding.ivExperienceTitle.setText(taskPointInfoBean.level_name);
                    }
                }
            }
        });
        viewModel.getCheckUpgrade().observe(this, new Observer<CheckUpgradeBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(CheckUpgradeBean rb) {
                // An upgrade is offered only when the installed version code is below the
                // server's; otherwise isUpgradeApp is set false and updateElderVersion is posted.
                if (VersionUtil.getVersionCode(activity) < rb.version.version_code) {
                    //判断版本，判断存储空间，弹窗
                    long size1 = SDCardUtils.getExternalAvailableSize();
                    LogUtil.logLongError(tag, "下载更新==size1=" + size1);
                    LogUtil.logLongError(tag, "下载更新==外置可用大小=" + DataCleanManager.formatFileSize(size1));
                    LogUtil.logLongError(tag, "下载更新==控制内置=" + DataCleanManager.formatFileSize(209715200L));

                    // 209715200 bytes is 200 MiB; less free external space than that shows a
                    // storage warning and no upgrade dialog.
                    if (size1 < 209715200L) {
                        final CommonDialog dialog = CommonDialog.newInstance("手机存储空间不足", "手机存储空间将满，请手动清理不常用的文件");
                        dialog.setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show(getChildFragmentManager(), "commonDialog");
                    } else {
                        boolean isDowlApp = SPUtils.getInstance().getBoolean("isDowlApp", false);
                        LogUtil.logLongError(tag, "下载更新==isDowlApp=" + isDowlApp);
                        // With isDowlApp set, the Wi-Fi check runs on a single-use background
                        // thread and the dialog is shown back on the UI thread; isWifi is true
                        // only when Wi-Fi is both connected and available.
                        if (isDowlApp) {
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    SPUtils.getInstance().put("isUpgradeApp", true);
                                    boolean wifiConnected = NetworkUtils.isWifiConnected();
                                    boolean wifiAvailable = NetworkUtils.isWifiAvailable();
                                    LogUtil.logLongError(tag, "下载更新==wifi连接=" + wifiConnected);
                                    LogUtil.logLongError(tag, "下载更新==wifi可用=" + wifiAvailable);
                                    boolean isWifi = wifiConnected && wifiAvailable;
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.logLongError(tag, "下载更新==ui执行=");
                                            showUpgradeDialog(rb,isWifi);
                                        }
                                    });
                                }
                            });
                            // shutdown lets the queued task finish and then ends the thread.
                            executor.shutdown();
                        } else {
                            SPUtils.getInstance().put("isUpgradeApp", true);
                            // Without isDowlApp the Wi-Fi check is skipped and isWifi is false, so
                            // showUpgradeDialog always shows the dialog and never starts an
                            // automatic download.
                            boolean isWifi = false;
                            showUpgradeDialog(rb, isWifi);
                        }

                    }
                } else {
                    SPUtils.getInstance().put("isUpgradeApp", false);
                    EventBus.getDefault().post("updateElderVersion");
                }
            }
        });

        // Slides pass through the per-ad cooldown in showHomeAds before any dialog appears.
        viewModel.getSlides().observe(this, list -> showHomeAds(list));
        viewModel.getErrorMessage().observe(this, new Observer<NetErrorMsgBean>() {
            @Override
            public void onChanged(final NetErrorMsgBean netErrorMsgBean) {
                if (netErrorMsgBean != null) {
                    LogUtil.logLongError(tag, "监控到网络状态:" + netErrorMsgBean.errorCode);
                    // Only error codes above 300 show the error view, and its retry runs the full
                    // refreshData.
                    if (netErrorMsgBean.errorCode > 300) {
                        showNetError(netErrorMsgBean.errorCode, netErrorMsgBean.errorMsg, new BaseBindingActivity.OnNullClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshData();
                            }
                        });
                    }
                } else {
                    LogUtil.logLongError(tag, "netErrorMsgBeanull");
                }
            }
        });

        binding.llMoreTodo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityOf(TodoListActivity.class);
            }
        });
        // Icons are cached in HomeIconsManager and rendered into the pager, and the account and
        // service lists are forwarded by RefreshCustomizeEvent.
        viewModel.getIcons().observe(this, new Observer<IconsBean>() {
            @Override
            public void onChanged(IconsBean iconsBean) {
                HomeIconsManager.getInstance().setIcons(iconsBean);
                setupIconPager(iconsBean.index_icon_list);
                EventBus.getDefault().post(new RefreshCustomizeEvent(iconsBean.account_icon_list, iconsBean.service_icon_list));
            }
        });

        // The first load runs only after every observer is registered.
        refreshData();
    }

    /**
     * Caches the area list as JSON under SPAreasBean; a null or empty result, or a failed request,
     * leaves the previous cache untouched.
     */
    public final void loadAreas() {
        CommonRequest.getCommonInstance()
                .getAreasList()
                .subscribe(new BaseObserver<List<AreasBean>>() {
                    @Override
                    public void onSuccess(List<AreasBean> bean) {
                        if (bean != null && bean.size() > 0) {
                            SPUtils.getInstance().put("SPAreasBean", GsonUtils.toJson(bean));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void initView() {
        // Registered here and unregistered only in onDestroy, so string events still arrive while
        // the fragment is stopped.
        EventBus.getDefault().register(this);
        binding.swipeRefreshHome.setOnRefreshListener(() -> refreshData());

        setupMsgClick();
        binding.rvTodu.setFocusable(false);
        binding.rvTodu.setNestedScrollingEnabled(false);
        // Starts the message count at 0 so postUnReadEvent has a defined value for roles that
        // never rebind it.
        binding.setMessageCount(0);
        binding.llSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityOf(HomeSearchActivity.class);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives every plain String posted on the default bus, and unmatched strings fall through.
     * The first group, which includes the empty string, reloads doctor info with false, unlike
     * refreshData's true, and reloads the to-do list.
     */
    @Subscribe
    public void onEvent(String event) {
        LogUtil.logLongError(tag, "refresh=2" + event);
        if ("finishCertified".equals(event) || "refreshDoctorInfo".equals(event)||"refreshDoctorBasics".equals(event) || "RefreshPrescriptionReview".equals(event) || "finishHerbsConflictActivity".equals(event) || "RefreshPhotographActivity".equals(event) || "refreshConsultList".equals(event) || "".equals(event)) {
            viewModel.loadDoctorInfo(false);
            viewModel.loadBackLog();
        } else if ("refreshMyFragment".equals(event)) {
            // refreshMyFragment repaints the header from the current doctor value and then logs in
            // to the IM service.
            if (viewModel.getDoctor() != null) {
                LogUtil.logLongError(tag, "刷新DoctorInfo首页数据");
                updateDoctorView(viewModel.getDoctor().getValue());
                viewModel.loginImService();
            }
        } else if ("getPopUpsAd".equals(event)) {
            DoctorInfoBean.DoctorBean doctorBean = viewModel.getDoctor().getValue();
            LogUtil.logLongError(tag, "刷新广告");
            // getPopUpsAd loads pop-up banners only for role 2, the role that updateDoctorView
            // skips them for.
            if (doctorBean != null && doctorBean.getRole() == 2) {
                viewModel.loadBannerList();
            }
        } else if ("refreshIndexBasics".equals(event)) {
            viewModel.loadIndexBasics();
        } else if ("refreshHome".equals(event)) {
            refreshData();
        }

    }


}

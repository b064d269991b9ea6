/*
 * Settings screen with two entries. One clears cached data and shows the current cache size in its
 * label. The other toggles a boolean stored under "isDowlApp" in the default SPUtils preferences.
 * Clearing goes through a confirm dialog. On confirm, stored drafts, one saved key and the cache
 * directories are removed, and the size label is recomputed after a delay.
 */
package com.cylefen.doctor.main.activity;

import android.os.Handler;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityGeneralBinding;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.DataCleanManager;
import com.nornenix.commonlibrary.dialog.CommonDialog;

public class GeneralActivity extends BaseBindingActivity<ActivityGeneralBinding, HomeViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_general;
    }


    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        // The label is the resource text followed by the size in full-width parentheses.
        String size = " （" + DataCleanManager.getTotalCacheSize(this) + "）";
        mBinding.ilvDelFile.setLeftText(getString(R.string.str_del_cach) + size);
        mBinding.ilvDelFile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                showClearCacheDialog();
            }
        });

        // The icon's selected state starts from the stored flag, which is false when nothing has
        // been saved.
        boolean isdownl = SPUtils.getInstance().getBoolean("isDowlApp", false);
        mBinding.ivDowl.setSelected(isdownl);
        mBinding.ivDowl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                 toggleDownloadApp();
            }
        });
    }

    /**
     * Flips the stored flag, then reads it back to set the icon, so the icon always matches what
     * was saved. For example, false is stored as true, read back as true, and the icon becomes
     * selected.
     */
    public final void toggleDownloadApp(){
        if (SPUtils.getInstance().getBoolean("isDowlApp", false)) {
            SPUtils.getInstance().put("isDowlApp", false);
        } else {
            SPUtils.getInstance().put("isDowlApp", true);
        }
        boolean isTrue = SPUtils.getInstance().getBoolean("isDowlApp", false);
        mBinding.ivDowl.setSelected(isTrue);
    }

    public final void showClearCacheDialog(){
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),getString(R.string.srt_cach_tips));

        dialog.setOnSureClickListener(v1 -> onClearCacheConfirmed(dialog, v1));
        dialog.setOnCancelClickListener(v1 -> onCancelClicked(dialog, v1));
        if(dialog.isAdded())
            dialog.dismiss();
        dialog.show(getSupportFragmentManager(),"installAPK");
    }

    /**
     * The dialog is dismissed first. Then the whole "DraftPrescription" preference file, the
     * "SPAreasBean" key in the default preferences, the app caches and the external cache
     * directory are cleared.
     */
    private void onClearCacheConfirmed(CommonDialog dialog, View view){
        dialog.dismiss();
        SPUtils.getInstance("DraftPrescription").clear();
        SPUtils.getInstance().remove("SPAreasBean");
        DataCleanManager.clearAllCache(GeneralActivity.this);
        DataCleanManager.deleteDir(getExternalCacheDir());
        // The size is recomputed 2000 ms later on a Handler bound to the calling thread's looper.
        // The null check keeps the label update from running once the binding is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String cachSize = " （" + DataCleanManager.getTotalCacheSize(GeneralActivity.this) + "）";
                if(mBinding != null && mBinding.ilvDelFile != null )
                    mBinding.ilvDelFile.setLeftText(getString(R.string.str_del_cach) + cachSize);
            }
        },2*1000);
    }
    /**
     * Static because it only touches the dialog it is given.
     */
    public static void onCancelClicked(CommonDialog dialog, View view){
        dialog.dismiss();
    }
    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onNetRefresh() {

    }

}

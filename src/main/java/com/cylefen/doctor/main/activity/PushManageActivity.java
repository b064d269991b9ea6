/*
 * Shows the app's push-notification settings screen. initData asks the view model to load the
 * settings, then observes them: each non-null result rebuilds one inflated row per setting inside
 * llRoot. Tapping a row's status icon sends that setting's field and its flipped value through the
 * view model. The operation-succeeded observer then reloads the settings, so the rows redraw with
 * the new state. Separately, onResume checks whether system notifications are enabled for the app
 * and updates the header, and tapping that header opens the system notification settings page for
 * this package.
 */
package com.cylefen.doctor.main.activity;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityPushManageBinding;
import com.alibaba.android.arouter.utils.TextUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.PushMessageSettingBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import java.util.List;

/**
 * 推送管理
 */
public class PushManageActivity extends BaseBindingActivity<ActivityPushManageBinding, ComViewModel> {


    @Override
    public void initData() {
        mViewModel.loadPushSetting();
        mViewModel.getPushSetting().observe(this, new Observer<PushMessageSettingBean>() {
            @Override
            public void onChanged(PushMessageSettingBean mPushMessageSettingBean) {
                // A null result is ignored, so the rows already shown stay as they are.
                if (mPushMessageSettingBean != null) {
                    bindSettingList(mPushMessageSettingBean);
                }
            }
        });
        mViewModel.getOperationSucceeded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reloads whatever Boolean arrives, so rows are refreshed after every reported
                // operation, not only after a success.
                mViewModel.loadPushSetting();
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {
        mBinding.rlPush.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openNotificationSettings();
            }
        });

        // The header row opens system settings; the result of that choice is picked up again in
        // onResume when the user comes back.
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener((view) -> closeActivity(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_manage;
    }


    /**
     * 判断通知权限是否打开
     */
    public boolean isNotificationEnabled() {
        // Starts as false so that an exception from the check is treated as notifications being
        // off.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }


    /**
     * 打开应用的消息推送的页面
     */
    public final void openNotificationSettings() {
        Intent intent = new Intent();
        // Both branches use the same action. On API 26 and later the package goes in
        // EXTRA_APP_PACKAGE; below that it goes in the plain "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            //低版本通过 app_package 和 app_uid 指定应用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // NEW_TASK lets the settings page open in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void bindSettingList(PushMessageSettingBean mPushMessageSettingBean) {

        mBinding.tvTitleList.setText(mPushMessageSettingBean.extra_str);
        List<PushMessageSettingBean.SettingListBean> setting_list = mPushMessageSettingBean.setting_list;

        // Clearing first makes each reload replace the rows instead of appending to them; a null
        // or empty list leaves the container empty.
        mBinding.llRoot.removeAllViews();
        if (setting_list != null && setting_list.size() > 0) {
            for (int i = 0; i < setting_list.size(); i++) {
                //遍历出每个子view
                PushMessageSettingBean.SettingListBean setting = setting_list.get(i);
                View dataView = View.inflate(this, R.layout.activity_push_manage_item, null);

                TextView tv_name = (TextView) dataView.findViewById(R.id.tv_name);
                ImageView iv_status = (ImageView) dataView.findViewById(R.id.iv_status);
                TextView tv_ext = (TextView) dataView.findViewById(R.id.tv_ext);
                View view_line = dataView.findViewById(R.id.view_line);
                //最后一个不显示
                if (i == setting_list.size() - 1) {
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                }
                //填充数据
                tv_name.setText(setting.name);

                //设置描述信息
                if (TextUtils.isEmpty(setting.extra_msg)) {
                    tv_ext.setVisibility(View.GONE);
                } else {
                    tv_ext.setVisibility(View.VISIBLE);
                    tv_ext.setText(setting.extra_msg);
                }

                //设置当前状态
                if (setting.value == 1) {
                    iv_status.setSelected(true);
                } else {
                    //关闭
                    iv_status.setSelected(false);
                }
                iv_status.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        LogUtil.logLongError(TAG, "修改状态");
                        // Flips 1 to 0 and any other value to 1. The icon is not changed here; the
                        // new state appears after the success observer reloads the list.
                        int status = setting.value == 1 ? 0 : 1;
                        mViewModel.removeFromCart(setting.field, status);
                    }
                });
                //往父类里面添加
                mBinding.llRoot.addView(dataView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the header reflects changes the user made in system
        // settings.
        if (isNotificationEnabled()) {
            mBinding.tvIsopen.setText(getString(R.string.str_prescription_setting_t7));
            mBinding.imPush.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvIsopen.setText(getString(R.string.str_prescription_setting_t8));
            mBinding.imPush.setVisibility(View.VISIBLE);
        }

    }

    private void closeActivity(View view) {
        finish();
    }
}

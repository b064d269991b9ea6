/*
 * Builds the settings page: it labels the stored layout scale, shows or hides rows by doctor role
 * and credential approval, and routes each row to its screen. initView sets all visibility and
 * listeners from local data, while initData requests the home customization and observes it to
 * decide whether an invoice row appears. Logout goes through one dialog kept in a field;
 * confirming it clears login data, posts "clearCache", opens the login route in a new cleared task
 * and finishes this page.
 */
package com.cylefen.doctor.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityMySettingsBinding;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.usermodule.activity.ShieldListActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.visits.activity.AddressListActivity;
import com.cylefen.doctor.visits.activity.SignListActivity;
import com.cylefen.doctor.widget.LayoutSettingsDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * MySettingsActivity 设置页面
 */
public class MySettingsActivity extends BaseBindingActivity<ActivityMySettingsBinding, HomeViewModel> {
    /**
     * Created on the first logout tap and reused on later taps.
     */
    public CommonDialog logoutDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_settings;
    }


    @Override
    public void initData() {
        // The request is issued before observing; LiveData still delivers the current value once
        // the observer becomes active.
        mViewModel.loadHomeCustomize();
        mViewModel.getHomeCustomize().observe(this, bean -> {
            // A null bean leaves the invoice row as it was.
            if (bean != null) {
                // Only the string "1" shows the invoice row; any other value, including null,
                // hides it.
                if ("1".equals(bean.create_invoice)) {
                    mBinding.ilvInvoice.setVisibility(View.VISIBLE);
                    // The listener captures this bean, so each later emission installs a new
                    // listener carrying its own invoice url.
                    mBinding.ilvInvoice.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            Intent intent = new Intent(MySettingsActivity.this, WebViewX5Activity.class);
                            intent.putExtra("url", bean.create_invoice_url);
                            intent.putExtra("title", getString(R.string.str_invoice));
                            startActivity(intent);
                        }
                    });
                } else {
                    mBinding.ilvInvoice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Nothing on this page is reloaded on network refresh.
     */
    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::closeActivity);

        //布局大小
        mBinding.ilvLayoutSettings.getmTvRight().setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        // Defaults to 1.0 when nothing is stored; the checks below compare exact float values, so
        // a stored scale other than these four leaves the right-hand text unset.
        float scale = SPUtils.getInstance().getFloat("layoutSize", 1.0F);
        if (scale == 1.0F) {
            mBinding.ilvLayoutSettings.getmTvRight().setText(R.string.str_small_font);
        } else if (scale == 0.92F) {
            mBinding.ilvLayoutSettings.getmTvRight().setText(R.string.str_standard_font);
        } else if (scale == 0.88F) {
            mBinding.ilvLayoutSettings.getmTvRight().setText(R.string.str_big_font);
        } else if (scale == 1.15F) {
            mBinding.ilvLayoutSettings.getmTvRight().setText(R.string.str_smallx_font);
        }


        //签名设置
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        // Role 2 never sees the signature row.
        if (role == 2) {
            mBinding.ilvSign.setVisibility(View.GONE);
        } else {
            mBinding.ilvSign.setVisibility(View.VISIBLE);
        }

        //工作室开通显示
        mBinding.ilvStudio.setVisibility(View.VISIBLE);
        // Studio and shield rows are shown by default and may be hidden just below.
        mBinding.ilvLayoutPro.setVisibility(View.VISIBLE);
        // For a doctor whose credential is not approved and whose role is not 2, the signature,
        // studio, shield and notice rows are all hidden; role 2 keeps studio, shield and notice
        // regardless of approval.
        if (!DoctorInfoManager.getInstance().isCredentialApproved() && role != 2) {
            mBinding.ilvSign.setVisibility(View.GONE);
            mBinding.ilvStudio.setVisibility(View.GONE);
            mBinding.ilvLayoutPro.setVisibility(View.GONE);
            mBinding.ilvNotice.setVisibility(View.GONE);
        }

        mBinding.ilvStudio.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The Flutter route gets an empty argument map.
                FlutterRouteUtil.openFlutterRoute("studioEntryPage", new HashMap<>());
            }
        });
        //地址管理
        mBinding.ilvAddressManage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(MySettingsActivity.this, AddressListActivity.class);
                // Opens the address list with the "isDot" extra set to true.
                intent.putExtra("isDot", true);
                startActivity(intent);
            }
        });

        //权限设置
        mBinding.ilvPermission.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(PrivacySettingsActivity.class);
            }
        });

        //账号与安全
        mBinding.ilvAccount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(AccountSecurityActivity.class);
            }
        });
        //通知设置
        mBinding.ilvNotice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FlutterRouteUtil.openFlutterRoute("pushPage", new HashMap<>());
            }
        });

        //通用设置
        mBinding.ilvGeneral.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(GeneralActivity.class);
            }
        });

        //退出登陆
        mBinding.ilvLogout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showLogoutDialog();
            }
        });

        mBinding.ilvLayoutSettings.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showLayoutSettingsDialog();
            }
        });

        //屏蔽管理
        mBinding.ilvLayoutPro.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(ShieldListActivity.class);
            }
        });

        //签名设置
        mBinding.ilvSign.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(SignListActivity.class);
            }
        });
    }

    /**
     * 关闭页面
     */
    private void closeActivity(View view) {
        finish();
    }

    /**
     * 显示退出登录对话框
     */
    public final void showLogoutDialog() {
        // Lazily builds the dialog and its confirm handler once.
        if (logoutDialog == null) {
            logoutDialog = CommonDialog.newInstance(getString(R.string.str_logout), getString(R.string.str_logout_tips));
            logoutDialog.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order of the confirm handler: dismiss, clear login data, post "clearCache",
                    // open the login page in a new cleared task, then finish this page.
                    logoutDialog.dismiss();
                    //清理登录数据
                    DoctorInfoManager.getInstance().logout();
                    //清理缓存
                    EventBus.getDefault().post("clearCache");
                    //退出并跳转登录注册页
                    ARouter.getInstance()
                            .build("/user/LoginActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                    finish();
                }
            });
        }
        // The fragment tag is the simple name of UserInfoActivity.
        logoutDialog.show(getSupportFragmentManager(), UserInfoActivity.class.getSimpleName());
    }

    /**
     * 布局设置
     */
    public final void showLayoutSettingsDialog() {
        // A new dialog instance is shown on each tap; the scale label above is computed only in
        // initView, so it does not change while this page stays open.
        LayoutSettingsDialog.newInstance()
                .show(getSupportFragmentManager(), "layoutSettingsDialog");
    }
}

/*
 * Shows which device permissions the app holds and opens the system screens where they can be
 * changed, plus a switch for the stored isRecommend preference. Each time the activity resumes,
 * refreshPermissionStates checks camera, storage, microphone, package install, overlay and
 * Bluetooth on a background thread. It then posts the results to the UI thread as labels on the
 * six rows. Row clicks send the user to the app details screen, except the overlay row, which
 * opens the overlay permission screen. Coming back triggers onResume, so the labels reflect any
 * change made there.
 */
package com.cylefen.doctor.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityPrivacySettingsBinding;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description: 权限设置
 */
public class PrivacySettingsActivity extends BaseBindingActivity<ActivityPrivacySettingsBinding, HomeViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_settings;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // Rows 1 to 4 and row 6 all lead to the same app details screen; only row 5 differs.
        mBinding.ilvOnen1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAppDetailsSettingsFor(PrivacySettingsActivity.this);
            }
        });
        mBinding.ilvOnen2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAppDetailsSettingsFor(PrivacySettingsActivity.this);
            }
        });
        mBinding.ilvOnen3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAppDetailsSettingsFor(PrivacySettingsActivity.this);
            }
        });
        mBinding.ilvOnen4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAppDetailsSettingsFor(PrivacySettingsActivity.this);
            }
        });
        mBinding.ilvOnen5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                requestOverlayPermissionFor(PrivacySettingsActivity.this);
            }
        });
        mBinding.ilvOnen6.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAppDetailsSettingsFor(PrivacySettingsActivity.this);
            }
        });
        // The switch starts from the stored value, which is false when the key has never been
        // written.
        boolean isRecommend = SPUtils.getInstance().getBoolean("isRecommend", false);
        mBinding.ivDowl.setSelected(isRecommend);
        mBinding.ivDowl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                toggleRecommendFor(PrivacySettingsActivity.this);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle here means the activity is being rebuilt from saved state.
        LogUtil.logLongError(TAG, "savedInstanceState:" + savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a system settings screen updates the labels
        // without any result callback.
        refreshPermissionStates();
    }

    public static void openAppDetailsSettingsFor(PrivacySettingsActivity activity) {
        activity.openAppDetailsSettings();
    }

    /**
     * 打开应用详情设置界面
     */
    public final void openAppDetailsSettings() {
        PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * 请求悬浮窗权限（Android 6.0及以上）
     */
    public static void requestOverlayPermissionFor(PrivacySettingsActivity activity) {
        activity.requestOverlayPermission();
    }

    public final void requestOverlayPermission() {
        // The overlay settings screen exists from Android 6.0, and the package: URI points it at
        // this app. Older versions fall back to the app details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } else {
            openAppDetailsSettings();
        }

    }

    /**
     * 检查并更新权限状态显示
     */
    public final void refreshPermissionStates() {
        // A new single-thread executor is made on each call. Calling shutdown below still lets the
        // queued check finish, after which the thread is released.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Storage is judged by READ_EXTERNAL_STORAGE alone.
                boolean cameraGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA);
                boolean storageGranted = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean recordAudioGranted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
                // A check with no runtime permission on older versions counts as granted: install
                // below Android 8.0, overlay below 6.0 and Bluetooth connect below 12.
                boolean installGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        getPackageManager().canRequestPackageInstalls() : true;
                boolean floatingWindow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        Settings.canDrawOverlays(PrivacySettingsActivity.this) : true;
                boolean hasBluetoothPermission = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    hasBluetoothPermission = PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT);
                }
                // hasBluetoothPermission is reassigned, so it is not effectively final and the
                // inner Runnable cannot capture it. These copies give the UI task final values,
                // and the other two are copied the same way.
                boolean finalInstallGranted = installGranted;
                boolean finalFloatingWindow = floatingWindow;
                boolean finalHasBluetoothPermission = hasBluetoothPermission;
                // Views may only be touched on the main thread, so the label updates are posted
                // there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each row gets one label when granted and another when not; both branches
                        // write to the same row through the same binding.
                        if (cameraGranted) {
                            getBindingForItem1Granted(PrivacySettingsActivity.this).ilvOnen1.setRightText("已开启");
                        } else {
                            getBindingForItem1Denied(PrivacySettingsActivity.this).ilvOnen1.setRightText("去设置");
                        }
                        if (storageGranted) {
                            getBindingForItem2Granted(PrivacySettingsActivity.this).ilvOnen2.setRightText("已开启");
                        } else {
                            getBindingForItem2Denied(PrivacySettingsActivity.this).ilvOnen2.setRightText("去设置");
                        }
                        if (recordAudioGranted) {
                            getBindingForItem3Granted(PrivacySettingsActivity.this).ilvOnen3.setRightText("已开启");
                        } else {
                            getBindingForItem3Denied(PrivacySettingsActivity.this).ilvOnen3.setRightText("去设置");
                        }
                        if (finalInstallGranted) {
                            getBindingForItem4Granted(PrivacySettingsActivity.this).ilvOnen4.setRightText("已开启");
                        } else {
                            getBindingForItem4Denied(PrivacySettingsActivity.this).ilvOnen4.setRightText("去设置");
                        }
                        if (finalFloatingWindow) {
                            getBindingForItem5Granted(PrivacySettingsActivity.this).ilvOnen5.setRightText("已开启");
                        } else {
                            getBindingForItem5Denied(PrivacySettingsActivity.this).ilvOnen5.setRightText("去设置");
                        }
                        if (finalHasBluetoothPermission) {
                            getBindingForItem6Granted(PrivacySettingsActivity.this).ilvOnen6.setRightText("已开启");
                        } else {
                            getBindingForItem6Denied(PrivacySettingsActivity.this).ilvOnen6.setRightText("去设置");
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * This and the other static helpers only forward to the instance method of the given activity.
     */
    public static void toggleRecommendFor(PrivacySettingsActivity activity) {
        activity.toggleRecommend();
    }

    public final void toggleRecommend() {
        // Reads, flips and stores the flag, then reads it back so the switch mirrors the value
        // that was actually saved.
        boolean isRecommend = SPUtils.getInstance().getBoolean("isRecommend", false);
        if (isRecommend) {
            SPUtils.getInstance().put("isRecommend", false);
        } else {
            SPUtils.getInstance().put("isRecommend", true);
        }

        mBinding.ivDowl.setSelected(SPUtils.getInstance().getBoolean("isRecommend", false));
    }

    /**
     * Left empty: this screen makes no request to refresh.
     */
    @Override
    public void onNetRefresh() {
    }

    /**
     * All twelve getBindingForItem accessors return the same mBinding. The item number and the
     * granted or denied part of the name do not change the result.
     */
    public static ActivityPrivacySettingsBinding getBindingForItem1Granted(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem1Denied(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem2Granted(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem2Denied(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem3Granted(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem3Denied(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem4Granted(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem4Denied(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem5Granted(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem5Denied(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem6Granted(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }

    public static ActivityPrivacySettingsBinding getBindingForItem6Denied(PrivacySettingsActivity activity) {
        return activity.mBinding;
    }
}

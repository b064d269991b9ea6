/*
 * Base activity that screens extend with a data-binding type and a ViewModel type. onCreate sets
 * base_activity as a shared frame, inflates the subclass layout into its view stub and binds it,
 * sizes and styles a status-bar placeholder, then creates the ViewModel named by the class's
 * second type argument. It then links the ViewModel's loading state to a lazily created
 * LoadingDialog. It calls initView and initData in that order, links the ViewModel's error
 * LiveData to an error view that has a refresh button, and finally sends the ViewModel's first
 * request. The remaining methods are helpers for status-bar styling, full screen, restarting at
 * the splash screen and launching activities with key/value extras.
 */
package com.nornenix.baselibrary.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylefen.doctor.splash.SplashActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.NetErrorMsgBean;
import com.nornenix.baselibrary.utils.AppStatusConstant;
import com.nornenix.baselibrary.utils.AppStatusManager;
import com.nornenix.baselibrary.utils.LoadingDialog;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.utils.UiSizeUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * @ClassName BaseBindingActivity activity基类
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
        /**
         * 状态栏是否透明
         */
        public boolean isTransparentStatusBar;
        /**
         * Created on the first showLoadingDialog call and reused after that; hideLoadingDialog and
         * onDestroy dismiss it only when it exists.
         */
        public LoadingDialog loadingDialog;


        /**
         * DataBinding 不能为空
         */
        public VB mBinding;
        /**
         * 具体viewModel
         */
        public VM mViewModel;

        /**
         * Holds the literal "className" until near the end of onCreate, then the runtime class
         * name. Anything that reads it earlier, such as logs in initView and initData, sees
         * "className".
         */
        public String TAG = "className";

        /**
         * Set by setMainLayout to the value of getLayoutId just before that layout is inflated; it
         * stays 0 if setMainLayout fails before that line.
         */
        public int mainLayout;

        /**
         * Layout inflated into the view stub of base_activity during onCreate; the inflated root
         * is then bound with DataBindingUtil.bind to produce mBinding.
         */
        @LayoutRes
        public abstract int getLayoutId();

        /**
         * Called from onCreate after setMainLayout has run and the ViewModel lookup is done, and
         * before initData, so mBinding and mViewModel are already set when they could be made.
         */
        public abstract void initView();

        /**
         * Called from onCreate right after initView, before the error observer is registered and
         * before the first sendRequest is made.
         */
        public abstract void initData();

        /**
         * Invoked when the refresh button of the error view built by setNullLayout is tapped,
         * before that error view is hidden again.
         */
        public abstract void onNetRefresh();

        /**
         * mainContentView is the root inflated from getLayoutId; status_bar is the placeholder
         * from base_activity that stands in for the system bar, and every method that touches
         * status_bar checks it for null first.
         */
        public View mainContentView, status_bar;

        @Override
        public void finish() {
                super.finish();
                // overridePendingTransition must follow super.finish() for this exit animation
                // pair to apply to this close; it pairs with the entry animation set in onCreate.
                overridePendingTransition(R.anim.uim_slide_left_in, R.anim.uim_slide_right_out);
        }

        /**
         * 状态栏透明化
         *
         */
        public void translucent(boolean isTransparent) {
                // Does nothing when there is no placeholder; true paints it with the transparent
                // color resource, and false paints it with w_tran100, which onCreate applies by
                // default.
                if (status_bar != null) {
                        if (isTransparent) status_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                        else status_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.w_tran100));
                }
        }

        /**
         * FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS are always set and cleared together, so a
         * false call undoes exactly what a true call added.
         */
        public void fullscreen(boolean isFullScreen) {
                if (isFullScreen) {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        getWindow().setAttributes(lp);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                } else {
                        WindowManager.LayoutParams attr = getWindow().getAttributes();
                        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().setAttributes(attr);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Applied before any setContentView call so the size adaptation is in place when
                // base_activity and the subclass layout are inflated.
                UiSizeUtils.initSizeAdaptation(this, getApplication());

                // Runs before any layout work so that a process the system killed and recreated is
                // sent back to the splash screen; onCreate still continues after restartApp is
                // called.
                validateAppStatus();

                //设置当前界面为竖屏模式
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                //设置基类content
                setContentView(R.layout.base_activity);
                //设置子类的页面展示
                setMainLayout();
                //展示状态栏
                status_bar = findViewById(R.id.status_bar);
                //获取当前手机状态栏高度
                int statusBarHeight = OtherUtils.getStatusBarHeight(this);
                // A reported height of zero or less falls back to 25dp; on a screen with density
                // 3.0 that is 75px.
                if (statusBarHeight <= 0)
                        statusBarHeight = ConvertUtils.dp2px(25);
                if (status_bar != null) {
                        // The placeholder is given the full screen width and the status-bar
                        // height, so it reserves the strip the system bar covers once setStatusBar
                        // lets content draw under it.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(OtherUtils.getScreenWidth(this), statusBarHeight);
                        status_bar.setLayoutParams(params);
                }
                // The default background is applied first; setStatusBar(true) then makes the
                // system bar transparent, asks for dark icons, and shows or hides the placeholder
                // depending on the API level.
                translucent(false);
                setStatusBar(true);
                // Entry animation for this screen; it pairs with the exit animation set in finish.
                overridePendingTransition(R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);

                // Index 1 is the VM type argument. The lookup reads only the direct superclass's
                // type arguments, so it yields a class only when the concrete activity itself
                // extends BaseBindingActivity<VB, VM>. Otherwise it returns null, no ViewModel is
                // created, and the loading observer, the error observer and the first request are
                // all skipped.
                Class<VM> vmClass = getClass(this, 1);
                if (vmClass != null) {
                        // ViewModelProviders scopes the instance to this activity, so the same
                        // instance comes back when the activity is recreated after a configuration
                        // change.
                        mViewModel = ViewModelProviders.of(this).get(vmClass);
                        // With this activity as lifecycle owner, LiveData bound in the layout
                        // updates the views only while the activity is active.
                        mBinding.setLifecycleOwner(this);
                        //声明LiveData，同时监听loading状态
                        if (mViewModel != null && mViewModel.getLoadingState() != null) {
                                // Loading state 1 shows the dialog; 2 hides it and then calls
                                // refreshComplete; null and any other value are ignored.
                                mViewModel.getLoadingState().observe(this, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(@Nullable Integer integer) {
                                                if (integer != null) {
                                                        switch (integer) {
                                                                // 1：请求中
                                                                case 1:
                                                                        showLoadingDialog();
                                                                        break;
                                                                // 2：请求完成
                                                                case 2:
                                                                        hideLoadingDialog();

                                                                        refreshComplete();
                                                                        break;
                                                        }
                                                }
                                        }
                                });
                        }
                }
                // The ViewModel exists before initView and initData run, while the error observer
                // is attached only after them.
                initView();

                initData();

                initNet();

                TAG = this.getClass().getName();
                LogUtil.logLongError("打开页面", "className=" + this.TAG);

                if (mViewModel != null) {
                        // The first request is sent last, after the loading and error observers
                        // are attached, and carries the subclass's simple name, such as
                        // "LoginActivity".
                        mViewModel.sendRequest(getClass().getSimpleName());
                }
        }


        @Override
        public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                LogUtil.logLongError(TAG, "onNewIntent");
                // onCreate does not run when an existing instance receives a new Intent, so the
                // size adaptation is applied again here.
                UiSizeUtils.initSizeAdaptation(this, getApplication());
        }


        /**
         * On API 23 and above, makes the system bar transparent, draws content under it and shows
         * the placeholder; below 23 it only hides the placeholder. In both cases it then hides the
         * action bar and asks for dark status-bar icons. On 23 and above, the standard
         * light-status-bar flag is added and the first vendor method is also called; below 23 the
         * two vendor methods are tried in turn, and the standard flag is set only when both return
         * false. statusBarMode only labels the log line.
         */
        @SuppressLint("NewApi")
        public void setStatusBar(boolean lightStatusBar) {
                int yourSdkVersion = Build.VERSION.SDK_INT;
                LogUtil.logLongError("SDK的版本的是：", yourSdkVersion + "");
                if (yourSdkVersion >= Build.VERSION_CODES.M) {
                        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the
                        // status bar, which is why the placeholder is made visible to keep content
                        // clear of it.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//SYSTEM_UI_FLAG_LAYOUT_STABLE
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                        //显示状态栏
                        if (null != status_bar) {
                                status_bar.setVisibility(View.VISIBLE);
                                isTransparentStatusBar = true;
                                LogUtil.logLongError("BSA：", "显示状态栏");
                        } else
                                LogUtil.logLongError("BSA：", "view == null");

                } else {
                        //隐藏状态栏
                        if (null != status_bar) {
                                status_bar.setVisibility(View.GONE);
                                isTransparentStatusBar = false;
                                LogUtil.logLongError("BSA：", "隐藏状态栏");
                        } else
                                LogUtil.logLongError("BSA：", "view == null");
                }
                ActionBar actionBar = getSupportActionBar();
                if (null != actionBar)
                        actionBar.hide();

                String statusBarMode;
                if (yourSdkVersion >= Build.VERSION_CODES.M) {
                        // The flags just set above are read back and LIGHT_STATUS_BAR is ORed in,
                        // so LAYOUT_STABLE and LAYOUT_FULLSCREEN are kept.
                        int flags = getWindow().getDecorView().getSystemUiVisibility();
                        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        getWindow().getDecorView().setSystemUiVisibility(flags);
                        // Returns false at once, changing nothing, where the vendor class is
                        // absent; where the class exists, its own setSystemUiVisibility replaces
                        // the flags set just above.
                        MIUISetStatusBarLightMode(getWindow(), lightStatusBar);
                        statusBarMode = "19\u4ee5\u4e0a\u5176\u4ed6";
                } else if (MIUISetStatusBarLightMode(getWindow(), lightStatusBar)) {
                        statusBarMode = "\u2f29\u2f76";
                } else if (FlymeSetStatusBarLightMode(getWindow(), lightStatusBar)) {
                        statusBarMode = "\u9b45\u65cf";
                } else {
                        int flags = getWindow().getDecorView().getSystemUiVisibility();
                        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        getWindow().getDecorView().setSystemUiVisibility(flags);
                        statusBarMode = "23\u4ee5\u4ee5\u4e0b\u5176\u4ed6";
                }
                LogUtil.logLongError("\u8bbe\u7f6e\u72b6\u6001\u680f\u2f42\u5b57\u6df1\u2f8a", statusBarMode + "");
        }

        /**
         * 设置⿊⾊字体和图标风格的
         *
         * @return 是否设置成功
         */
        public static boolean MIUISetStatusBarLightMode(Window window, boolean isLightMode) {
                // result is never changed. The method returns true whenever the vendor flag was
                // applied, even if the later decor-view step throws. It returns false for a null
                // window or when any reflective lookup fails.
                boolean result = true;
                if (window != null) {
                        Class clazz = window.getClass();
                        try {
                                int darkModeFlag = 0;
                                // The class, the constant and setExtraFlags are looked up by
                                // reflection, and any one that is missing on the running platform
                                // sends control to the catch below, which returns false.
                                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                                darkModeFlag = field.getInt(layoutParams);
                                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                                // setExtraFlags takes a value and a mask. Light mode passes the
                                // flag as both, which sets it; dark mode passes 0 with the same
                                // mask, which clears only that bit.
                                if (isLightMode)
                                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且⿊⾊字体
                                else extraFlagField.invoke(window, 0, darkModeFlag);//清除⿊⾊字体
                        } catch (Exception e) {
                                return false;
                        }
                        // Here the visibility flags are replaced, not ORed. Light mode leaves
                        // exactly LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN, and dark mode leaves
                        // LAYOUT_STABLE and LAYOUT_FULLSCREEN. Exceptions from this step are
                        // ignored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                try {
                                        View decorView = window.getDecorView();
                                        if (isLightMode)
                                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                        else decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                        window.setStatusBarColor(Color.TRANSPARENT);//改成透明
                                } catch (Exception e) {
                                }
                } else return false;
                return result;
        }

        /**
         * 设置状态栏深色图标的
         * 魅族flymeos
         */
        public static boolean FlymeSetStatusBarLightMode(Window window, boolean isLightMode) {
                // Returns false for a null window or when either reflected field is missing or
                // cannot be read or written; otherwise it returns true.
                boolean result = true;
                if (window != null) {
                        try {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                // getDeclaredField throws where WindowManager.LayoutParams lacks
                                // these fields, ending in false. The flag constant is static and
                                // is read with a null receiver; meizuFlags is per window and is
                                // read from this window's attributes.
                                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                                darkFlag.setAccessible(true);
                                meizuFlags.setAccessible(true);
                                int bit = darkFlag.getInt(null);
                                int value = meizuFlags.getInt(attributes);
                                // Only the one bit changes and other bits are kept. For example,
                                // with value 0b100 and bit 0b001, light mode gives 0b101 and dark
                                // mode gives back 0b100.
                                if (isLightMode)
                                        value |= bit;//不透明且⿊⾊字体
                                else value &= ~bit;//清除⿊⾊字体
                                meizuFlags.setInt(attributes, value);
                                // The edited attributes are written back with setAttributes so the
                                // changed flag reaches the window.
                                window.setAttributes(attributes);
                        } catch (Exception e) {
                                result = false;
                        }
                } else return false;
                return result;
        }

        /**
         * 反射获取父类泛型参数的类型
         *
         * @param object
         * @param position
         * @param <VM>
         * @return
         */
        public <VM> Class<VM> getClass(Object object, int position) {
                // Index 0 is the binding type and index 1 the ViewModel type. The method prints
                // the stack trace and returns null when the direct superclass is not
                // parameterized, when the argument at that index is not a Class, or when the index
                // is out of range.
                try {
                        return (Class<VM>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[position];
                } catch (ClassCastException e) {
                        e.printStackTrace();
                } catch (Exception e) {
                        e.printStackTrace();
                }
                return null;
        }

        /**
         * 设置Main需要展示的view，通过viewStub进行切换
         */
        public void setMainLayout() {
                // base_activity must already be the content view, because the stub is looked up in
                // it. ViewStub.inflate replaces the stub with the layout and returns its root,
                // which becomes both mainContentView and the binding source. A second call finds
                // no stub and ends in the catch, where the failure is printed and mBinding and
                // mainContentView are left as they were.
                try {
                        ViewStub viewStub = (ViewStub) findViewById(R.id.view_stub);
                        mainLayout = getLayoutId();
                        viewStub.setLayoutResource(mainLayout);
                        View root = viewStub.inflate();
                        mainContentView = root;
                        mBinding = DataBindingUtil.bind(root);
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * Hook called after the loading dialog is hidden when the loading state becomes 2; it is
         * empty here so subclasses can override it.
         */
        public void refreshComplete() {
        }

        /**
         * 直接销毁
         */
        @Override
        public void onDestroy() {
                super.onDestroy();
                // unbind detaches the binding from the data it observes, and nulling it makes any
                // later use see null; the loading dialog is dismissed so it is not left attached
                // to the closing window.
                if (mBinding != null) {
                        mBinding.unbind();
                        mBinding = null;
                }
                if (loadingDialog != null)
                        loadingDialog.dismiss();

        }

        public String getLoadingText() {
                return getString(R.string.base_loading);
        }

        /**
         * Only error codes above 300 bring up the error view: 404 or 500 do, while 200 or 300 do
         * not. A null message is ignored, and the observer is tied to this activity's lifecycle.
         */
        private void initNet() {
                if (mViewModel != null) {
                        mViewModel.getErrorMessage().observe(this, new Observer<NetErrorMsgBean>() {
                                @Override
                                public void onChanged(NetErrorMsgBean msg) {
                                        if (msg != null) {
                                                int errorCode = msg.errorCode;
                                                if (errorCode > 300) {
                                                        setNullLayout(errorCode, msg.errorMsg, new OnNullClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                        // 刷新
                                                                        onNetRefresh();
                                                                        LogUtil.logLongError(TAG, "调用刷新方法");
                                                                }
                                                        });
                                                }
                                        }
                                }
                        });
                } else {
                        LogUtil.logLongError(TAG, "mViewModel==null");
                }
        }

        /**
         * Opens the splash route through ARouter and closes this activity.
         */
        private void protectApp() {
                ARouter.getInstance().build("/app/SplashActivity").navigation();
                finish();
        }

        /**
         * @param errorCode
         * @param msg
         * @param listener
         */
        private void setNullLayout(int errorCode, String msg, final OnNullClickListener listener) {
                // The container is emptied before each inflate, so repeated errors show one error
                // view instead of stacking copies. The refresh button runs the listener first,
                // then hides the container and makes mainContentView visible. Any exception, such
                // as a missing view, is printed and the error view is left incomplete.
                try {
                        final RelativeLayout nullLayout = (RelativeLayout) findViewById(R.id.view_stub_net);
                        nullLayout.setVisibility(View.VISIBLE);
                        //清除之前添加的视图
                        nullLayout.removeAllViews();
                        View nullView = View.inflate(this, R.layout.null_layout, null);
                        nullLayout.addView(nullView);
                        //刷新
                        TextView nullCButton = (TextView) nullView.findViewById(R.id.null_c);
                        TextView nullMsg = (TextView) nullView.findViewById(R.id.null_msg);

                        nullMsg.setText(msg);
                        nullCButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        listener.onClick(v);
                                        nullLayout.setVisibility(View.GONE);
                                        mainContentView.setVisibility(View.VISIBLE);
                                }
                        });
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * 重新启动整个⽤户界⾯
         */
        public void restartApp() {
                Class pushClass = null;
                try {
                        // The runtime class name is read, not TAG, which still holds "className"
                        // when validateAppStatus calls this from onCreate. If the other class is
                        // not in the app, nothing starts.
                        if (getClass().getName().contains("customerservice"))
                                pushClass = Class.forName("com.cylefen.customerservice.splash.SplashActivity");
                        else pushClass = SplashActivity.class;
                        Intent intent = new Intent(this, pushClass);
                        // CLEAR_TASK with NEW_TASK discards the current task, this activity
                        // included, so the splash screen starts as the root of a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                } catch (ClassNotFoundException e2) {
                        e2.printStackTrace();
                }
        }

        /**
         * Empty here; a hook for subclasses.
         */
        public void setTitleLayoutShow(boolean show) {

        }

        public void setNullLayoutNo() {
                // Reads mBinding, which setMainLayout sets and onDestroy nulls. The search is
                // limited to the views under the binding's root, and if no matching view is found
                // nothing changes.
                View root = mBinding.getRoot();
                if (root != null) {
                        RelativeLayout nullLayout = (RelativeLayout) root.findViewById(R.id.view_stub_net);
                        if (nullLayout != null)
                                nullLayout.setVisibility(View.GONE);
                }
        }


        /**
         * 设置状态栏颜⾊
         */
        public void setTranslucentClor(int colorId) {
                // colorId goes straight to setBackgroundColor, so it must be a color value such as
                // Color.RED, not a resource id.
                if (status_bar == null) return;
                status_bar.setBackgroundColor(colorId);
        }

        public void showStatusBar(boolean show) {
                // Changes only the placeholder's visibility; the system bar and
                // isTransparentStatusBar are left as they are.
                if (status_bar == null) return;
                if (show) status_bar.setVisibility(View.VISIBLE);
                else status_bar.setVisibility(View.GONE);
        }

        public void showLoadingDialog() {
                // Created once per activity and reused, so repeated calls show the same dialog
                // instance.
                if (loadingDialog == null) {
                        loadingDialog = LoadingDialog.create(this);
                }
                loadingDialog.show();
        }

        public void hideLoadingDialog() {
                if (loadingDialog != null)
                        loadingDialog.dismiss();
                LogUtil.logLongError(TAG + "Loding", "接收stop");
        }

        /**
         * objects is read as key/value pairs: at each odd index i, objects[i-1] is the key and
         * objects[i] the value. For example, ("id", 5, "name", "abc") puts int extra id=5 and
         * String extra name="abc". A trailing element without a partner is ignored, and values of
         * an unlisted type or null are skipped. A non-String key logs and returns without starting
         * anything.
         */
        public void startActivity(Class goalActiviey, Object... objects) {
                Intent intent = new Intent(this, goalActiviey);
                for (int i = 0; objects != null && i < objects.length; ++i) {
                        if (i % 2 == 1) {
                                Object keyArg = objects[i - 1];
                                if (keyArg instanceof String) {
                                        String key = (String) keyArg;
                                        Object value = objects[i];
                                        // String and the boxed primitives are tested before
                                        // Serializable, which they also implement, so they get
                                        // typed extras; a value that is both Serializable and
                                        // Parcelable is stored as Serializable.
                                        if (value instanceof String) intent.putExtra(key, (String) value);
                                        else if (value instanceof Integer)
                                                intent.putExtra(key, (int) value);
                                        else if (value instanceof Long) intent.putExtra(key, (long) value);
                                        else if (value instanceof Byte) intent.putExtra(key, (byte) value);
                                        else if (value instanceof Character)
                                                intent.putExtra(key, (char) value);
                                        else if (value instanceof Short)
                                                intent.putExtra(key, (short) value);
                                        else if (value instanceof Float)
                                                intent.putExtra(key, (float) value);
                                        else if (value instanceof Double)
                                                intent.putExtra(key, (double) value);
                                        else if (value instanceof Boolean)
                                                intent.putExtra(key, (boolean) value);
                                        else if (value instanceof Serializable)
                                                intent.putExtra(key, (Serializable) value);
                                        else if (value instanceof Parcelable)
                                                intent.putExtra(key, (Parcelable) value);
                                } else {
                                        LogUtil.logLongError("chuang传参", "非法Key");
                                        return;
                                }
                        }
                }
                startActivity(intent);
        }

        /**
         * Uses the same pair rules as startActivity(Class, Object...), passes requestCode through,
         * and returns without launching when a key is not a String.
         */
        public void startActivityForResult(Class goalActiviey, int requestCode, Object... objects) {
                Intent intent = new Intent(this, goalActiviey);
                for (int i = 0; objects != null && i < objects.length; ++i) {
                        if (i % 2 == 1) {
                                Object keyArg = objects[i - 1];
                                if (keyArg instanceof String) {
                                        String key = (String) keyArg;
                                        Object value = objects[i];
                                        if (value instanceof String) intent.putExtra(key, (String) value);
                                        else if (value instanceof Integer)
                                                intent.putExtra(key, (int) value);
                                        else if (value instanceof Long) intent.putExtra(key, (long) value);
                                        else if (value instanceof Byte) intent.putExtra(key, (byte) value);
                                        else if (value instanceof Character)
                                                intent.putExtra(key, (char) value);
                                        else if (value instanceof Short)
                                                intent.putExtra(key, (short) value);
                                        else if (value instanceof Float)
                                                intent.putExtra(key, (float) value);
                                        else if (value instanceof Double)
                                                intent.putExtra(key, (double) value);
                                        else if (value instanceof Boolean)
                                                intent.putExtra(key, (boolean) value);
                                        else if (value instanceof Serializable)
                                                intent.putExtra(key, (Serializable) value);
                                        else if (value instanceof Parcelable)
                                                intent.putExtra(key, (Parcelable) value);
                                } else {
                                        LogUtil.logLongError("chuang传参", "非法Key");
                                        return;
                                }
                        }
                }
                startActivityForResult(intent, requestCode);
        }

        /**
         * Restarts from the splash screen only when the status held by AppStatusManager equals
         * STATUS_FORCE_KILLED; any other status does nothing here.
         */
        private void validateAppStatus() {
                int appStatus = AppStatusManager
                        .getInstance(getApplication()).getStatus();
                // -1：应用被系统回收
                if (appStatus == AppStatusConstant.STATUS_FORCE_KILLED) {
                        restartApp();
                }
        }

        /**
         * Callback for the error view's refresh button; initNet supplies one that calls
         * onNetRefresh.
         */
        public interface OnNullClickListener {
                /**
                 * 点击
                 */
                void onClick(View view);
        }

        /**
         * 友盟页面统计
         */
        @Override
        public void onResume() {
                super.onResume();
                // Paired with MobclickAgent.onPause below, so the analytics library sees each
                // resume matched by a pause.
                MobclickAgent.onResume(this);
        }

        @Override
        public void onPause() {
                super.onPause();
                MobclickAgent.onPause(this);
        }

}

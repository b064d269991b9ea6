/*
 * Runs the app's main screen: a four-page ViewPager with a bottom tab bar, one app-wide OkHttp
 * WebSocket, Tencent IM listeners, and an EventBus hub that reacts to typed events and to string
 * commands posted from elsewhere. initView builds the fragments and tabs, registers with EventBus
 * and observes the view model's WebSocket URL; each URL it emits opens a new socket. After the
 * first URL arrives, every onResume cancels the socket and reloads the URL, then replays any push
 * payload saved in preferences. Socket text frames are parsed for a client id, which triggers bind
 * and count requests, and for a scene, which is re-posted on EventBus. IM unread counts come back
 * through EventBus into the tab badges and the launcher badge, and onDestroy unregisters EventBus
 * and the IM listeners and cancels the socket.
 */
package com.cylefen.doctor.main;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.base.MyApplication;
import com.cylefen.doctor.databinding.ActivityMainNewBinding;
import com.cylefen.doctor.main.activity.CameraOrderListActivity;
import com.cylefen.doctor.main.bean.TabBean;
import com.cylefen.doctor.main.chat.fragment.MyConversationFragment;
import com.cylefen.doctor.main.event.DownloadApkEvent;
import com.cylefen.doctor.main.event.SwitchEvent;
import com.cylefen.doctor.main.event.TimUnReadEvent;
import com.cylefen.doctor.main.event.UnReadEvent;
import com.app.doctor.main.fragment.ContactListFragment;
import com.app.doctor.main.fragment.HomeFragment2;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.splash.AdvertisingActivity;
import com.cylefen.doctor.ui.dialog.CertifiedDialogNew;
import com.cylefen.doctor.ui.dialog.CertifiedDialogNo;
import com.cylefen.doctor.ui.dialog.PrivacyNoticeDialog;
import com.cylefen.doctor.ui.fragment.MyFragment;
import com.cylefen.doctor.ui.service.TimerService;
import com.cylefen.doctor.usermodule.activity.LoginActivityNew;
import com.cylefen.doctor.utils.DownloadUtils;
import com.cylefen.doctor.utils.NotificationUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyJsonUtils;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.bean.ClientIdBean;
import com.nornenix.commonlibrary.bean.ConsultcExtraMenuBean;
import com.nornenix.commonlibrary.bean.ExtraMenuEvent;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.OnlyPushExtBean;
import com.nornenix.commonlibrary.bean.ScanedBean;
import com.nornenix.commonlibrary.bean.SocketSendBean;
import com.nornenix.commonlibrary.bean.WebsocketUrlBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.NotifycationEvent;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.tim.TimPushMessage;
import com.nornenix.commonlibrary.utils.BadgeNumberUtils;
import com.nornenix.commonlibrary.utils.ConsultcExtraManager;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.view.NoScrollViewPager;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered for ARouter navigation under the path shown. mBinding (the generated layout binding)
 * and mViewModel come from the generic base class, and every tab, pager and badge call below goes
 * through them.
 */
@Route(path = "/app/MainActivity")
public class MainActivityNew extends BaseBindingActivity<ActivityMainNewBinding, HomeViewModel> {
    // 静态实例用于存储当前活跃的 Activity
    public static MainActivityNew currentInstance;

    /**
     * Filled in initView with four strings. Index i matches fragments, tabIconsNormal and
     * tabIconsSelected. initTabs loops over this array's length, so both icon arrays must be at
     * least as long.
     */
    public String[] tabTitles;

    /**
     * These references are kept so the activity can call into the pages directly: home is
     * refreshed on resume and shows pending banners after privacy consent, and the conversation
     * page is asked to log its visibility.
     */
    public HomeFragment2 homeFragment;
    public MyConversationFragment conversationFragment;
    public ContactListFragment contactFragment;
    public MyFragment myFragment;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast, because the current time minus 0 is far above the
     * 2000 ms window.
     */
    public long lastBackPressTime = 0;


    /**
     * Unselected icons by tab index; tabIconsSelected below holds the highlighted ones in the same
     * order.
     */
    public int[] tabIconsNormal = {
            R.mipmap.tab_home_1, R.mipmap.tab_home_2,
            R.mipmap.tab_home_3, R.mipmap.tab_home_4};

    public int[] tabIconsSelected = {
            R.mipmap.tab_home_1s, R.mipmap.tab_home_2s,
            R.mipmap.tab_home_3s, R.mipmap.tab_home_4s};

    /**
     * initTabs appends one TabBean per title and never clears the list, so each call adds four
     * more entries.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /** 是否从广告页进入，为 true 时不切换长辈版 */
    public boolean fromAdvertising = false;

    /**
     * Back never reaches super here: the first press shows a toast, and a second press within two
     * seconds calls exitApp.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void initData() {
        // With no stored token the login screen is started and this activity finishes; with a
        // token nothing else happens here.
        String token = TokenManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this.getApplicationContext(), LoginActivityNew.class));
            finish();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        MyApplication.initSdk();
        translucent(false);

        setTitleLayoutShow(false);
        LogUtil.logLongError("清空签名","清空签名图片3");

        // Each time the main screen is created it removes the cached signature image and the image
        // saved as "prescription".
        ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteSign();
        ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteImage("prescription");
        EventBus.getDefault().register(this);
        // A downloadedStatus of 1 is treated here as an unfinished download: the leftover apk file
        // is deleted and the status is reset to 0. Other values leave the file alone.
        SPUtils.getInstance().put("isDownloaded", false);
        int downloadedStatus = SPUtils.getInstance().getInt("downloadedStatus", 0);

        // 删除上次没下载完的 apk
        if (HomeFragment2.apkFile != null && HomeFragment2.apkFile.exists() && downloadedStatus == 1) {
            // File.delete returns whether the file was removed, and that boolean is what gets
            // logged.
            LogUtil.logLongError("清空apkFile", "删除下载一半的apk=" + HomeFragment2.apkFile.delete());
            SPUtils.getInstance().put("downloadedStatus", 0); // 改为没下好
        }

        tabTitles = new String[]{
                getString(R.string.str_tab_1),
                getString(R.string.str_tab_2),
                getString(R.string.str_tab_3),
                getString(R.string.str_tab_4)
        };

        // The add order fixes the tab indices: 0 home, 1 conversations, 2 contacts, 3 mine. The
        // certification guard on tabs 1 and 2, the chat dot on 0, the IM count on 1 and the
        // feedback dot on 3 all depend on it.
        homeFragment = new HomeFragment2();
        conversationFragment = new MyConversationFragment();
        contactFragment = ContactListFragment.newInstance();
        myFragment = new MyFragment();

        fragments.add(homeFragment);
        fragments.add(conversationFragment);
        fragments.add(contactFragment);
        fragments.add(myFragment);

        // Arrays.asList gives a fixed-size list backed by tabTitles; the pager adapter receives it
        // together with the fragment list in the same order.
        List<String> titles = Arrays.asList(tabTitles);
        //展示viewPager
        mBinding.viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // 预加载所有页面
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        //初始化tab
        initTabs();
        // 带有 slidesBean 时先打开广告页
        BannerBean.SlidesBean advertisingSlidesBean = getIntent().getParcelableExtra("slidesBean");
        // A slidesBean extra opens the advertising screen on top of this one. fromAdvertising then
        // stays true, so the "updateElderVersion" command is ignored until "updateElderVersionNow"
        // clears the flag.
        if (advertisingSlidesBean != null) {
            fromAdvertising = true;
            Intent advIntent = new Intent(this, AdvertisingActivity.class);
            advIntent.putExtra("slidesBean", advertisingSlidesBean);
            // The extra slides in from the right while this screen slides out to the left.
            startActivity(advIntent,
                    ActivityOptions.makeCustomAnimation(this, R.anim.uim_slide_right_in, R.anim.uim_slide_left_out).toBundle());
        } else {
            fromAdvertising = false;
        }

        // The observer is tied to this activity's lifecycle. Each URL bean first sets
        // needSocketReconnect, so every later onResume refetches the URL. It then opens a new
        // socket. connectWebSocket does not cancel an earlier socket itself; onResume and the
        // "ReGetWebsocketUrl" command cancel it before asking for a new URL.
        mViewModel.getWebsocketUrl().observe(this, new Observer<WebsocketUrlBean>() {
            @Override
            public void onChanged(WebsocketUrlBean websocketUrlBean) {
                needSocketReconnect = true;
                connectWebSocket(websocketUrlBean);
            }
        });

    }

    // 防止重复提交隐私协议
    public boolean isRequesting;

    /**
     * 首页 Tab 未读红点
     */
    public void updateChatBadge(Integer count) {
        // A null, zero or negative count hides the badge on tab 0; any positive count shows only a
        // dot, not the number. For example, 5 gives a dot and 0 hides it.
        if (count != null && count > 0) {
            mBinding.commonTabLayout.showDot(0);
        } else {
            mBinding.commonTabLayout.hideMsg(0);
        }
    }

    /**
     * 我的 Tab 未读角标
     */
    public void updateFeedbackBadge(int status) {
        // Feedback status above 0 puts a dot on tab 3 ("mine"); 0 or below hides it.
        if (status > 0) {
            mBinding.commonTabLayout.showDot(3);
        } else {
            mBinding.commonTabLayout.hideMsg(3);
        }
    }

    /**
     * Left empty, so a network refresh request does nothing on this screen.
     */
    @Override
    public void onNetRefresh() {
    }

    public final void initTabs() {
        // Each TabBean gets the title, the selected icon and the normal icon for the same index.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabBean(tabTitles[i], tabIconsSelected[i], tabIconsNormal[i]));
        }
        mBinding.commonTabLayout.setTabData(tabEntities);
        // tabLayout点击监听
        mBinding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // 未认证时不能进入第 2、3 个 Tab
                if (!DoctorInfoManager.getInstance().isCredentialApproved() && (i == 1 || i == 2)) {
                    showCertifiedDialog();
                    onTabChanged(currentTabIndex);
                    mBinding.commonTabLayout.setCurrentTab(currentTabIndex);
                    return;
                }
                // setCurrentItem fires onPageSelected when the page actually changes, and that
                // updates currentTabIndex. onPageChanged is also called directly here, so it runs
                // even when the page did not move.
                onTabChanged(i);
                mBinding.viewpager.setCurrentItem(i);
                onPageChanged(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // viewPager事件监听
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Keeps currentTabIndex and the tab bar in step with every page change, including ones
            // made from code by selectTab, SwitchEvent or the push fallback. The mBinding check
            // guards against callbacks that arrive without a binding.
            @Override
            public void onPageSelected(int i) {
                currentTabIndex = i;
                if (mBinding != null) {
                    mBinding.commonTabLayout.setCurrentTab(i);
                    onPageChanged(i);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager does not fire onPageSelected when it is already on item 0, so onPageChanged(0)
        // is called explicitly for the first page.
        mBinding.viewpager.setCurrentItem(0);
        onPageChanged(0);
    }
    //当前显示的是哪个Tab
    public int currentTabIndex = 0;

    /**
     * Stays false until the first WebSocket URL arrives. After that, every onResume cancels the
     * socket and reloads the URL.
     */
    public boolean needSocketReconnect = false;
    /**
     * Assigned only in onOpen. Until the handshake finishes, sendSocketScene and SocketSendBean
     * events send nothing.
     */
    public WebSocket webSocket;
    /**
     * A new client is built on every connect; the previous client is simply replaced.
     */
    public OkHttpClient httpClient;
    public Response socketResponse;
    public Request socketRequest;
    public boolean isStopped = false;

    /**
     * 建立全局 websocket 连接
     */
    public final void connectWebSocket(WebsocketUrlBean bean) {
        isStopped = false;

        // A non-empty url from the bean wins. A null bean or an empty url falls back to the fixed
        // address written in the code.
        String url;
        if (bean != null && !TextUtils.isEmpty(bean.url)) {
            url = bean.url;
        } else {
            url = "ws://203.0.113.10:2346/";
        }

        LogUtil.logLongError(TAG, "socket=url=" + url);
        // Writes, reads and connects time out after 3 seconds. A ping every 10 seconds keeps the
        // link active and lets OkHttp fail the socket when pongs stop coming back.
        httpClient = new OkHttpClient.Builder()
                .writeTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .connectTimeout(3, TimeUnit.SECONDS)
                .pingInterval(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        socketRequest = new Request.Builder().url(url).build();
        // newWebSocket works asynchronously and its return value is not kept. The socket becomes
        // usable only when the listener's onOpen stores it.
        httpClient.newWebSocket(socketRequest, createSocketListener());
        // ExecutorService.shutdown lets the handshake call that is already queued run, but this
        // client accepts no further calls. The next connect builds a fresh client anyway.
        httpClient.dispatcher().executorService().shutdown();
    }

    /**
     * OkHttp runs these callbacks on its own threads, not on the main thread. So the sends in
     * onMessage and the EventBus posts all start from a background thread.
     */
    public final WebSocketListener createSocketListener() {
        return new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket1, int code, String reason) {
                super.onClosed(webSocket1, code, reason);
                // Close, closing and failure are only logged. Nothing here reconnects; a new
                // socket comes only from onResume after the first URL, or from the
                // "ReGetWebsocketUrl" command.
                LogUtil.logLongError(TAG, "Socket全局ononClosed:=code=" + code);
                LogUtil.logLongError(TAG, "Socket全局ononClosed:=reason=" + reason);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtil.logLongError(TAG, "Socket全局onClosing:=code=" + code);
                LogUtil.logLongError(TAG, "Socket全局ononClosed:=reason=" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket1, Throwable e, Response response) {
                super.onFailure(webSocket1, e, response);
                LogUtil.logLongError(TAG, "Socket全局onFailure:getMessage=" + e.getMessage());
                LogUtil.logLongError(TAG, "Socket全局onFailure:getLocalizedMessage=" + e.getLocalizedMessage());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtil.logLongError(TAG, "Socket全局onMessage:text=" + text);
                // 解析 client_id
                ClientIdBean clientIdBean = MyJsonUtils.fromJson(text, ClientIdBean.class);
                if (clientIdBean != null) {
                    if (clientIdBean.data != null) {
                        if (!TextUtils.isEmpty(clientIdBean.data.client_id)) {
                            LogUtil.logLongError(TAG, "Socket全局onMessage:.have client_id");
                            SPUtils.getInstance().put("webSocketclientId", clientIdBean.data.client_id);
                            // socket 绑定
                            sendSocketScene("video_consultc_bind");
                            sendSocketScene("get_reim_count");
                        }
                    }
                }

                // 解析场景消息
                ScanedBean scanedBean = MyJsonUtils.fromJson(text, ScanedBean.class);
                if (scanedBean != null) {
                    if (!TextUtils.isEmpty(scanedBean.scene)) {
                        LogUtil.logLongError(TAG, "Socket全局scene=场景=" + scanedBean.scene);
                        EventBus.getDefault().post(scanedBean);
                    }
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // Storing the socket here is what enables every send in this class.
                socketResponse = response;
                MainActivityNew.this.webSocket = webSocket;
                LogUtil.logLongError(TAG, "Socket全局openissend=onOpen");
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                LogUtil.logLongError(TAG, "Socket全局ononMessage:bytes");
            }
        };
    }

    /**
     * EventBus and the IM listeners are unregistered before super.onDestroy. The socket is then
     * cancelled, which drops the connection at once with no close handshake.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterImListeners();
        super.onDestroy();
        if (webSocket != null) {
            webSocket.cancel();
        }
    }

    /**
     * Sends a JSON SocketSendBean with client "android", the given scene, the doctor id, the app
     * version code and a user id. The user id is the second "_"-separated part of the stored
     * "calluserIdd"; for example "abc_123_x" gives "123", and a value without "_" gives an empty
     * string. With no open socket, nothing is sent.
     */
    public final void sendSocketScene(String scene) {
        if (webSocket != null) {
            int doctor_id = DoctorInfoManager.getInstance().getDoctor().getId();
            String session_id = TuiSPUtils.getInstance().getString("calluserIdd", "");

            String user_id = "";
            if (session_id.contains("_")) {
                String[] split = session_id.split("_");
                user_id = split[1];
            }
            LogUtil.logLongError(TAG, "Socket全局calluserIdd=" + session_id);
            LogUtil.logLongError(TAG, "Socket全局user_id=" + user_id);
            LogUtil.logLongError(TAG, "doctor_id=" + doctor_id);

            SocketSendBean socketSendBean = new SocketSendBean();
            socketSendBean.client = "android";
            socketSendBean.scene = scene;
            socketSendBean.doctor_id = doctor_id + "";
            socketSendBean.version = String.valueOf(AppUtils.getAppVersionCode());
            socketSendBean.user_id = user_id;

            String socketStr = GsonUtils.toJson(socketSendBean);
            LogUtil.logLongError(TAG, "Socket全局发送=socketStr=:" + socketStr);
            // send returns false when OkHttp could not queue the message. The result is only
            // logged; there is no retry.
            boolean send = webSocket.send(socketStr);
            LogUtil.logLongError(TAG, "Socket全局-发送成功？=:" + send);
        }
    }

    /**
     * The saved push payload is handled before the label extra. A label of 1 to 3 moves the pager
     * to that tab; 0, the default -1 and anything above 3 are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.logRuntimeInfo("onNewIntent==");
        handlePushExt();
        super.onNewIntent(intent);
        int label = intent.getIntExtra("label", -1);
        LogUtil.logLongError("label=", label + "==");
        if (label > 0 && label < 4) {
            selectTab(label);
        }
    }

    // 隐私条款弹窗，防止重复弹出
    public PrivacyNoticeDialog privacyDialog;


    /**
     * Runs on the main thread. If the privacy dialog is already attached, a second event does not
     * open another. Agreeing submits consent; cancelling finishes all activities without sending
     * anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexBasicsBean.PrivacyNoticeBean privacyNoticeBean) {
        if (privacyDialog != null) {
            if (privacyDialog.isAdded()) {
                return;
            }
        }
        privacyDialog = PrivacyNoticeDialog.newInstance(privacyNoticeBean.change_article_id, privacyNoticeBean.new_article_id);
        privacyDialog.setOnActionListener(new PrivacyNoticeDialog.OnActionListener() {
            @Override
            public void onAgree() {
                submitPrivacyConsent(true);
            }

            @Override
            public void onCancel() {
                ActivityUtils.finishAllActivities(); // 不同意则退出 App，不提交同意
            }
        });
        privacyDialog.show(getSupportFragmentManager(), "PrivacyNoticeDialog");
    }

    /**
     * 提交隐私协议
     */
    public final void submitPrivacyConsent(boolean isAgree) {
        // isRequesting blocks double submits and is cleared on both success and failure, so the
        // user can tap agree again after an error.
        if (isRequesting) return;
        isRequesting = true;
        // The request itself carries no isAgree value; isAgree only changes what happens after
        // success.
        AppRequest.getAppInstance().savePrivacyAgree().subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
                isRequesting = false;
                if (!TextUtils.isEmpty(msg)) MyToastUtil.show(msg);
            }

            @Override
            public void onSuccess(Object o) {
                isRequesting = false;
                if (privacyDialog != null) {
                    // dismissAllowingStateLoss lets the dialog close even if the response arrives
                    // after the activity has saved its state. The reference is cleared so
                    // isPrivacyDialogShowing returns false.
                    privacyDialog.dismissAllowingStateLoss();
                    privacyDialog = null;
                }
                if (!isAgree) { // 不同意则退出 App
                    ActivityUtils.finishAllActivities();
                } else if (homeFragment != null) {
                    // The call is posted to the root view's queue, so the home fragment shows its
                    // banners after the current UI work finishes.
                    mBinding.getRoot().post(homeFragment::showPendingBanners);
                }
            }
        });
    }

    /**
     * 根据长辈版设置切换首页布局：正常版为 viewpager + tab，长辈版为 fragment_container
     */
    public final void applyElderLayout() {
        // Only swaps views; unlike switchElderVersion it never opens the elder page. With
        // elderVersion 1, the pager and the tab bar become INVISIBLE, keeping their space, and the
        // container is shown. Any other value shows them again and removes the container with
        // GONE. onResume calls this every time.
        int elderVersion = SPUtils.getInstance().getInt("elderVersion", 0);

        if (elderVersion == 1) {

            NoScrollViewPager viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
            View commonTabLayout = findViewById(R.id.common_tab_layout);
            View fragment_container = findViewById(R.id.fragment_container);
            viewpager.setVisibility(View.INVISIBLE);
            commonTabLayout.setVisibility(View.INVISIBLE);
            fragment_container.setVisibility(View.VISIBLE);
        } else {
            NoScrollViewPager viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
            View commonTabLayout = findViewById(R.id.common_tab_layout);
            View fragment_container = findViewById(R.id.fragment_container);
            viewpager.setVisibility(View.VISIBLE);
            commonTabLayout.setVisibility(View.VISIBLE);
            fragment_container.setVisibility(View.GONE);
        }
    }

    // 是否已打开长辈版页面
    public volatile boolean isElderMode = false;

    /**
     * 切换长辈版：长辈版打开 Flutter 页面，正常版回到首页 Tab
     */
    public final void switchElderVersion() {
        // Applies the same view switch as applyElderLayout, but also opens the elder page and
        // moves back to the home page.
        int elderVersion = SPUtils.getInstance().getInt("elderVersion", 0);
        LogUtil.logLongError(TAG, "长辈版切换elderVersion==" + elderVersion);
        LogUtil.logLongError(TAG, "长辈版切换isOpenElderVersion==" + isElderMode);
        if (elderVersion == 1) {
            // 切换到长辈版
            NoScrollViewPager viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
            View commonTabLayout = findViewById(R.id.common_tab_layout);
            View fragment_container = findViewById(R.id.fragment_container);
            viewpager.setVisibility(View.INVISIBLE);
            commonTabLayout.setVisibility(View.INVISIBLE);
            fragment_container.setVisibility(View.VISIBLE);

            // 长辈版页面只打开一次
            if (isElderMode) {
                LogUtil.logLongError(TAG, "长辈版切换==不能多次打开" + isElderMode);
                return;
            }
            // Opens the Flutter route "svAppPage" with an empty argument map.
            FlutterRouteUtil.openFlutterRoute("svAppPage", new HashMap<>());

            isElderMode = true;
        } else {
            // 切换到正常版
            isElderMode = false;
            // Back in normal mode, the pager returns to item 0; onPageSelected then updates the
            // tab bar if the page changed.
            NoScrollViewPager viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
            View commonTabLayout = findViewById(R.id.common_tab_layout);
            View fragment_container = findViewById(R.id.fragment_container);
            viewpager.setVisibility(View.VISIBLE);
            commonTabLayout.setVisibility(View.VISIBLE);
            fragment_container.setVisibility(View.GONE);
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain viewpager, common_tab_layout and fragment_container, because
        // the elder-mode methods look them up by id and cast the pager.
        return R.layout.activity_main_new;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only passes through to the base class.
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // currentInstance and OtherUtils.currentActivity point at this activity from every resume
        // on.
        currentInstance = this;

        OtherUtils.currentActivity = this;

        LogUtil.logLongError(TAG, "main=onResume");
        if (homeFragment != null) homeFragment.refreshIfVisible();
        // After the first URL has arrived, every resume cancels the current socket and asks the
        // view model for the URL again. The observer in initView then opens a new socket.
        if (needSocketReconnect) {
            if (webSocket != null) {
                webSocket.cancel();
            }
            // 重新获取 websocket 地址
            mViewModel.loadWebsocketUrl();
        }
        if (conversationFragment != null) conversationFragment.logVisibility();
        // 刷新长辈版布局
        applyElderLayout();
        // A saved payload is removed only after it parses. So when onNewIntent and then onResume
        // both call this, the second call finds nothing left for the same push.
        handlePushExt();
    }

    /**
     * Two-step exit with a 2000 ms window. For example, a press at 10000 ms (last press 0) shows
     * the toast and stores 10000; a press at 11500 ms differs by 1500 and exits. A press at 12500
     * ms differs by 2500, so it shows the toast again.
     */
    public final void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            MyToastUtil.show(getString(R.string.again_according_the_exit) + getString(R.string.app_name));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    /**
     * Does nothing if the activity is already finishing. Otherwise it cancels any running
     * download. An in-progress status of 1 is rewritten to -1 and isDownloaded to false before
     * finishing, so initView's startup cleanup, which looks only for status 1, does not match it.
     */
    public void exitApp() {
        if (!isFinishing()) {
            DownloadUtils.getInstance().cancelDownload();
            int downloadedStatus = SPUtils.getInstance().getInt("downloadedStatus", 0);
            if (downloadedStatus == 1) {
                SPUtils.getInstance().put("isDownloaded", false);
                SPUtils.getInstance().put("downloadedStatus", -1);
            }
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // isStopped is set on every stop and set back to false whenever connectWebSocket runs.
        isStopped = true;
    }

    /**
     * 显示认证弹窗
     */
    public void showCertifiedDialog() {
        // Without a doctor, gender stays 1 and name and reason stay empty. A status of exactly
        // "-1" opens CertifiedDialogNo; every other value, null included, opens
        // CertifiedDialogNew. Either dialog's button leads to the switch-account dialog.
        String reviewStatus = DoctorInfoManager.getInstance().getCredentialStatus();
        int gender = 1;
        String name = "";
        String reason = "";
        if (DoctorInfoManager.getInstance().getDoctor() != null) {
            name = DoctorInfoManager.getInstance().getDoctor().getName();
            gender = DoctorInfoManager.getInstance().getDoctor().getSex();
            if (DoctorInfoManager.getInstance().getDoctor().getCredential() != null) {
                reason = DoctorInfoManager.getInstance().getDoctor().getCredential().getReason();
            }
        }
        if ("-1".equals(reviewStatus)) {
            CertifiedDialogNo certifiedDialogNo = CertifiedDialogNo.newInstance(reviewStatus, reason, name, gender);
            certifiedDialogNo.setOnCLickGoLoginListener(view -> onCertifiedNoLogin(certifiedDialogNo, view));
            certifiedDialogNo.show(getSupportFragmentManager(), "showCertifiedDialogNo");
        } else {
            CertifiedDialogNew certifiedDialogNew = CertifiedDialogNew.newInstance(reviewStatus, reason, name, gender);
            certifiedDialogNew.setOnCLickGoLoginListener(view -> onCertifiedNewLogin(certifiedDialogNew, view));
            certifiedDialogNew.show(getSupportFragmentManager(), "showCertifiedDialogNew");

        }
    }

    /**
     * Closes the certification dialog first so the switch-account dialog is not shown on top of
     * it.
     */
    private void onCertifiedNoLogin(CertifiedDialogNo certifiedDialogNo, View view) {
        certifiedDialogNo.dismiss();
        showSwitchAccountDialog();
    }

    private void onCertifiedNewLogin(CertifiedDialogNew certifiedDialogNew, View view) {
        certifiedDialogNew.dismiss();
        showSwitchAccountDialog();
    }

    /**
     * Created on first use and then reused, so its click listener is set only once.
     */
    public CommonDialog switchAccountDialog;

    public final void showSwitchAccountDialog() {
        if (switchAccountDialog == null) {
            switchAccountDialog = CommonDialog.newInstance(getString(R.string.str_switch_accounts), getString(R.string.str_switch_accounts_tips));
            switchAccountDialog.setOnSureClickListener(view -> onSwitchAccountConfirm(view));
        }
        switchAccountDialog.show(getSupportFragmentManager(), "showCertifiedChildDialog");
    }

    /**
     * Logs out, closes every activity, then routes to the login screen.
     */
    private void onSwitchAccountConfirm(View view) {
        switchAccountDialog.dismiss();
        DoctorInfoManager.getInstance().logout();
        ActivityUtils.finishAllActivities();
        ARouterUtils.navigate("/user/LoginActivity");
    }

    /**
     * The count is saved as "unreadXlzMessage". The launcher badge is the IM count saved under
     * "unreadRongMessage" plus this count; for example 3 + 2 shows 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnReadEvent unReadEvent) {
        updateChatBadge(unReadEvent.getCount());
        SPUtils.getInstance().put("unreadXlzMessage", unReadEvent.getCount());
        BadgeNumberUtils.setBadgeNumber(this, SPUtils.getInstance().getInt("unreadRongMessage", 0) + unReadEvent.getCount());
    }

    /**
     * The IM count is saved as "unreadRongMessage", and the launcher badge adds the saved
     * "unreadXlzMessage". For example, 4 with 2 saved sets the badge to 6 and shows 4 on tab 1; 0
     * sets the badge to 2 and hides the tab number. The socket count request is sent even when the
     * binding is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimUnReadEvent timUnReadEvent) {
        if (mBinding != null) {
            if (mBinding.commonTabLayout != null) {
                int rongMessage = timUnReadEvent.getCount();
                SPUtils.getInstance().put("unreadRongMessage", rongMessage);
                int unreadXlzMessage = SPUtils.getInstance().getInt("unreadXlzMessage", 0);
                if (timUnReadEvent.getCount() > 0) {
                    BadgeNumberUtils.setBadgeNumber(this, timUnReadEvent.getCount() + unreadXlzMessage);
                    mBinding.commonTabLayout.showMsg(1, timUnReadEvent.getCount());
                    //   参数三四为偏移量设置数字外边距离
                    mBinding.commonTabLayout.setMsgMargin(1, -10f, 8f);
                } else {
                    BadgeNumberUtils.setBadgeNumber(this, unreadXlzMessage);
                    mBinding.commonTabLayout.hideMsg(1);
                }
            }
        }
        sendSocketScene("get_reim_count");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchEvent switchEvent) {
        // An index outside 0 up to the tab count is ignored. A valid one sets both the tab bar and
        // the pager.
        if (switchEvent.getState() >= 0 && switchEvent.getState() < mBinding.commonTabLayout.getTabCount()) {
            onTabChanged(switchEvent.getState());
            mBinding.commonTabLayout.setCurrentTab(switchEvent.getState());
            mBinding.viewpager.setCurrentItem(switchEvent.getState());
        }
    }

    /**
     * Dispatches string commands posted on EventBus, on the main thread. Strings that match no
     * branch, including "TIMEventonConversationChanged" and "TIMNetworkConnectionOff" posted by
     * the IM listeners here, do nothing in this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String data) {
        if ("clearCache".equals(data)) {
            // clearCache logs the doctor out, removes the IM listeners, starts an asynchronous IM
            // logout whose result is only logged, clears the launcher badge and finishes.
            DoctorInfoManager.getInstance().logout();
            unregisterImListeners();
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int i, String s) {
                    LogUtil.logLongError("腾讯IM", "退出失败=" + s + i);
                }

                @Override
                public void onSuccess() {
                    LogUtil.logLongError("腾讯IM", "退出成功");
                }
            });
            BadgeNumberUtils.setBadgeNumber(this, 0);
            finish();
        } else if ("conversation_refreshData".equals(data)) {
            // registerImListeners removes each listener before adding it, so repeating this
            // command does not stack duplicate listeners.
            registerImListeners();
        } else if ("OperationGuidance".equals(data)) {
            // 不处理
        } else if ("refreshFeedbackStatus".equals(data)) {
            updateFeedbackBadge(IndexBasiceManager.getInstance().getIndexBasicsBean().feedback_status);
        } else if ("installationApk".equals(data)) {
            showInstallDialog();
        } else if ("installationApkNow".equals(data)) {
            installApk();
        } else if ("androidMainBack".equals(data)) {
            exitApp();
        } else if ("updateElderVersion".equals(data)) {
            // Ignored while the screen was opened with an advertisement.
            if (!fromAdvertising) {
                switchElderVersion();
            }
        } else if ("updateElderVersionNow".equals(data)) {
            // Clears the advertising flag, then switches only when the saved "isUpgradeApp" flag
            // is false, so a pending app update keeps the normal layout.
            fromAdvertising = false;
            if (!SPUtils.getInstance().getBoolean("isUpgradeApp", false)) { // false表示没有更新
                switchElderVersion();
            } else {
                LogUtil.logLongError(TAG, "有APP更新不跳长辈版");
            }
        } else if ("TIMConnectedToTheVideo".equals(data)) {
            // Reports the call to the socket, then starts TimerService.
            sendSocketScene("video_consultc_called");
            // 启动计时服务
            startService(new Intent(this, TimerService.class));
        } else if ("ReGetWebsocketUrl".equals(data)) {
            // Drops the current socket right away; the observer opens a new one when the URL
            // reloads.
            if (webSocket != null) webSocket.cancel();
            mViewModel.loadWebsocketUrl();
        } else if ("add_single_video_duration".equals(data)) {
            sendSocketScene("add_single_video_duration");
        }
    }

    /**
     * BACKGROUND mode runs this off the main thread: on the posting thread when that is not the
     * main thread, otherwise on EventBus's background thread. The download uses the application
     * context.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    public void onEvent(DownloadApkEvent downloadApkEvent) {
        LogUtil.logLongError(TAG, "收到下载Event");
        DownloadUtils.getInstance().download(this.getApplicationContext(), downloadApkEvent.filePath, downloadApkEvent.version);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    public void onEvent(ExtraMenuEvent extraMenuEvent) {
        LogUtil.logLongError(TAG, "");
        int scene = extraMenuEvent.scene;
        // On success the menu for the given scene is saved in ConsultcExtraManager; on failure the
        // server message is shown as a toast.
        CommonRequest.getCommonInstance().getConsultcExtraMenu(scene).subscribe(new BaseObserver<ConsultcExtraMenuBean>() {
            @Override
            public void onSuccess(ConsultcExtraMenuBean consultcExtraMenuBean) {
                ConsultcExtraManager.getInstance().saveExtraBean(consultcExtraMenuBean);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                MyToastUtil.show(errorMsg);
            }
        });

    }

    /**
     * Null or empty content, type and link become empty strings before the system notification is
     * built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifycationEvent.ExtBean extBean) {
        String title = "";
        if (!TextUtils.isEmpty(extBean.getTitle())) {
            title = extBean.getTitle();
        }
        String content = "";
        if (!TextUtils.isEmpty(extBean.getContent())) {
            content = extBean.getContent();
        }
        String type = "";
        if (!TextUtils.isEmpty(extBean.getType())) {
            type = extBean.getType();
        }
        String link = "";
        if (!TextUtils.isEmpty(extBean.getLink())) {
            link = extBean.getLink();
        }
        NotificationUtils.showMessageNotification(this, content, type, link, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketSendBean socketSendBean) {
        // Lets other components send any payload through the shared socket. With no open socket,
        // the event is dropped.
        if (socketSendBean != null) {
            if (webSocket != null) {
                String socketStr = GsonUtils.toJson(socketSendBean);
                LogUtil.logLongError(TAG, "Socket全局发送=socketStr=:" + socketStr);
                boolean send = webSocket.send(socketStr);
                LogUtil.logLongError(TAG, "Socket全局=发送消息=:" + send);
            }
        }
    }

    public void selectTab(int position) {
        // Only the pager is moved; onPageSelected then updates the tab bar and currentTabIndex.
        mBinding.viewpager.setCurrentItem(position);
    }

    public final void onTabChanged(int i) {
        // Resets the translucency the same way for every index.
        translucent(false);
    }

    public final void onPageChanged(int i) {
    }

    /**
     * 腾讯IM：注销 IM 监听
     */
    public final void unregisterImListeners() {
        // Called from onDestroy and the clearCache command. registerImListeners adds these same
        // three instances back.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
    }

    /**
     * Tencent IM conversation callbacks. Only the changed, new-conversation and total-unread
     * callbacks act; the others just log.
     */
    public V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            super.onConversationChanged(conversationList);
            LogUtil.logLongError("腾讯IM", "监听onConversationChanged=" + conversationList.size());
            // Posts a string command that other components can react to; this activity's own
            // string handler has no branch for it.
            EventBus.getDefault().post("TIMEventonConversationChanged");
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            super.onConversationDeleted(conversationIDList);
            LogUtil.logLongError("腾讯IM", "监听onConversationDeleted");
        }

        @Override
        public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
            super.onConversationGroupCreated(groupName, conversationList);
            LogUtil.logLongError("腾讯IM", "监听onConversationGroupCreated");
        }

        @Override
        public void onConversationGroupDeleted(String groupName) {
            super.onConversationGroupDeleted(groupName);
            LogUtil.logLongError("腾讯IM", "监听onConversationGroupDeleted");
        }

        @Override
        public void onConversationGroupNameChanged(String oldName, String newName) {
            super.onConversationGroupNameChanged(oldName, newName);
            LogUtil.logLongError("腾讯IM", "监听onConversationGroupNameChanged");
        }

        @Override
        public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
            super.onConversationsAddedToGroup(groupName, conversationList);
            LogUtil.logLongError("腾讯IM", "监听onConversationsAddedToGroup");
        }

        @Override
        public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList) {
            super.onConversationsDeletedFromGroup(groupName, conversationList);
            LogUtil.logLongError("腾讯IM", "监听onConversationsDeletedFromGroup");
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> newList) {
            super.onNewConversation(newList);
            LogUtil.logLongError("腾讯IM", "监听onNewConversation=" + newList.size());
            for (V2TIMConversation conversation : newList) {
                LogUtil.logLongError("腾讯IM", "监听getUserID=" + conversation.getUserID());
                LogUtil.logLongError("腾讯IM", "监听getGroupID=" + conversation.getGroupID());
                LogUtil.logLongError("腾讯IM", "监听isPinned=" + conversation.isPinned());
                // A new conversation that is not yet pinned is pinned when its group id starts
                // with "group_" or its user id contains "service_". Every other conversation in
                // the batch gets an unpin request. Each request's result is only logged.
                if (!conversation.isPinned() && (!TextUtils.isEmpty(conversation.getGroupID()) && conversation.getGroupID().startsWith("group_") || ((!TextUtils.isEmpty(conversation.getUserID())) && (conversation.getUserID().contains("service_"))))) {
                    // 置顶
                    String conversationID = conversation.getConversationID();
                    V2TIMManager.getConversationManager().pinConversation(conversationID, true, new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.logLongError("腾讯IM", "腾讯IM-置顶失败-desc=" + desc + code);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.logLongError("腾讯IM", "腾讯IM-置顶成功" + conversation.getConversationID());
                        }
                    });
                } else { // 取消置顶
                    String conversationID = conversation.getConversationID();
                    V2TIMManager.getConversationManager().pinConversation(conversationID, false, new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.logLongError(TAG, "腾讯IM-置顶取消-desc=" + desc + code);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.logLongError(TAG, "腾讯IM-置顶取消" + conversation.getConversationID());
                        }
                    });

                }
            }
        }

        @Override
        public void onSyncServerFailed() {
            super.onSyncServerFailed();
            LogUtil.logLongError("腾讯IM", "监听onSyncServerFailed");
        }

        @Override
        public void onSyncServerFinish() {
            super.onSyncServerFinish();
            LogUtil.logLongError("腾讯IM", "监听onSyncServerFinish");
        }

        @Override
        public void onSyncServerStart() {
            super.onSyncServerStart();
            LogUtil.logLongError("腾讯IM", "监听onSyncServerStart");
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
            LogUtil.logLongError("腾讯IM", "监听所有未读消息" + totalUnreadCount);
            // The long total is cast to int and goes through EventBus to the TimUnReadEvent
            // handler, which updates tab 1 and the launcher badge.
            EventBus.getDefault().post(new TimUnReadEvent((int) totalUnreadCount));
        }

        @Override
        public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
            super.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount);
            LogUtil.logLongError("腾讯IM", "监听onUnreadMessageCountChangedByFilter");
        }
    };

    /**
     * 腾讯IM：收到消息监听，解析自定义消息并发出通知
     */
    public V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        // Only custom messages act. Their bytes are decoded with the platform default charset and
        // parsed as TimPushMessage JSON. When businessID is "xlz_push", its Ext JSON becomes an
        // ExtBean that takes the push title and is posted; the ExtBean handler here turns it into
        // a notification. Everything else is only logged.
        @Override
        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
            LogUtil.logLongError("腾讯IM=收到消息", "getElemType=" + v2TIMMessage.getElemType());
            LogUtil.logLongError("腾讯IM=收到消息", "getMsgID=" + v2TIMMessage.getMsgID());
            if (v2TIMMessage.getCustomElem() != null) {
                LogUtil.logLongError("腾讯IM=收到消息", "getCustomElem=" + v2TIMMessage.getCustomElem().toString());
                String data = new String(v2TIMMessage.getCustomElem().getData());
                LogUtil.logLongError("腾讯IM=收到消息", "getData=" + data);

                TimPushMessage timPushMessage = GsonUtils.fromJson(data, TimPushMessage.class);
                if (timPushMessage != null && "xlz_push".equals(timPushMessage.businessID)) {
                    String ext = timPushMessage.Ext;
                    NotifycationEvent.ExtBean notifycationEvent = GsonUtils.fromJson(ext, NotifycationEvent.ExtBean.class);
                    LogUtil.logLongError("腾讯IM=收到消息", "在线消息发了通知data=" + ext);
                    if (notifycationEvent != null) {
                        notifycationEvent.setTitle(timPushMessage.Title);
                        EventBus.getDefault().post(notifycationEvent);
                    } else {
                        LogUtil.logLongError("腾讯IM=收到消息", "在线消息不发notifycationEvent=null");
                    }

                } else {
                    LogUtil.logLongError("腾讯IM=收到消息", "在线消息不发timPushMessage=null");
                }
            } else {
                LogUtil.logLongError("腾讯IM=收到消息", "getCustomElem=null");
            }
        }
    };

    /**
     * Only being kicked offline and an expired user signature act, and both post the same string
     * command. The other overrides only call super.
     */
    public V2TIMSDKListener sdkListener = new V2TIMSDKListener() {

        @Override
        public void onAllReceiveMessageOptChanged(V2TIMReceiveMessageOptInfo V2TIMReceiveMessageOptInfo) {
            super.onAllReceiveMessageOptChanged(V2TIMReceiveMessageOptInfo);
        }

        @Override
        public void onConnectFailed(int code, String error) { // 连接失败
            super.onConnectFailed(code, error);
        }

        @Override
        public void onConnectSuccess() { // 连接成功
            super.onConnectSuccess();
        }

        @Override
        public void onConnecting() {// 连接中
            super.onConnecting();
        }

        @Override
        public void onExperimentalNotify(String key, Object param) {
            super.onExperimentalNotify(key, param);
        }

        @Override
        public void onKickedOffline() { // 强制下线
            super.onKickedOffline();
            EventBus.getDefault().post("TIMNetworkConnectionOff");
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            super.onSelfInfoUpdated(info);
        }

        @Override
        public void onUserInfoChanged(List<V2TIMUserFullInfo> infoList) {
            super.onUserInfoChanged(infoList);
        }

        @Override
        public void onUserSigExpired() { // 票据过期
            super.onUserSigExpired();
            EventBus.getDefault().post("TIMNetworkConnectionOff");
        }

        @Override
        public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
            super.onUserStatusChanged(userStatusList);
        }
    };

    /**
     * Collects conversations across pages in loadConversations and is cleared when a new load
     * starts at seq 0.
     */
    public List<V2TIMConversation> conversations = new ArrayList<>();

    /**
     * Same pin rule as for new conversations, but without the already-pinned check. Each
     * conversation whose group id starts with "group_" or whose user id contains "service_" is
     * pinned, and each other one is unpinned, with one request per conversation.
     */
    public final void pinConversations() {
        LogUtil.logLongError(TAG, "腾讯IM-会话列表大小=" + conversations.size());
        for (V2TIMConversation conversation : conversations) {
            LogUtil.logLongError(TAG, "腾讯IM-会话列表ConversationID=" + conversation.getConversationID());
            LogUtil.logLongError(TAG, "腾讯IM-会话列表getGroupID=" + conversation.getGroupID());
            LogUtil.logLongError(TAG, "腾讯IM-会话列表getUserID=" + conversation.getUserID());
            LogUtil.logLongError(TAG, "腾讯IM-会话列表getType=" + conversation.getType());
            if (!TextUtils.isEmpty(conversation.getGroupID()) && conversation.getGroupID().startsWith("group_") || ((!TextUtils.isEmpty(conversation.getUserID())) && (conversation.getUserID().contains("service_")))) {
                // 置顶
                String conversationID = conversation.getConversationID();
                V2TIMManager.getConversationManager().pinConversation(conversationID, true, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.logLongError(TAG, "腾讯IM-置顶失败-desc=" + desc + code);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.logLongError(TAG, "腾讯IM-置顶成功" + conversation.getConversationID());
                    }
                });
            } else { // 取消置顶
                String conversationID = conversation.getConversationID();
                V2TIMManager.getConversationManager().pinConversation(conversationID, false, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.logLongError(TAG, "腾讯IM-置顶取消-desc=" + desc + code);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.logLongError(TAG, "腾讯IM-置顶取消" + conversation.getConversationID());
                    }
                });
            }
        }
    }

    public final void loadConversations(long nextSeq) {
        // A seq of 0 starts a fresh pass; later pages keep adding to the list.
        if (0 == nextSeq) {
            conversations.clear();
        }
        // 分页拉取全部会话，拉取完后处理置顶
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMSendCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Pages of 100 are requested one after another, each following the previous
                // nextSeq. For example, 230 conversations arrive as 100, 100 and 30, and
                // pinConversations runs once on all 230. An error ends the chain silently and
                // leaves the list unprocessed.
                if (v2TIMConversationResult.getConversationList() != null && v2TIMConversationResult.getConversationList().size() > 0) {
                    conversations.addAll(v2TIMConversationResult.getConversationList());
                }
                if (v2TIMConversationResult.isFinished()) {
                    pinConversations();
                } else {
                    loadConversations(v2TIMConversationResult.getNextSeq());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onProgress(int percent) {
            }
        });
    }

    /**
     * 腾讯IM : 注册腾讯IM监听
     */
    public final void registerImListeners() {
        // Removing each listener before adding it means repeated registration leaves exactly one
        // copy of each.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        // 对消息列表置顶
        loadConversations(0);
        // After listeners are set and pinning has started, the view model loads the consultation
        // list.
        mViewModel.initConsultationList(this);
    }

    /**
     * 安装下载好的 apk
     */
    public final void installApk() {
        // Needs HomeFragment2.apkFile to point at the downloaded apk.
        makeFileExecutable(HomeFragment2.apkFile.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7.0, file URIs cannot be shared with other apps, so a content URI from the
        // ".fileProvider" authority is used along with temporary read permission. Older versions
        // pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 及以上通过 FileProvider 提供文件
            Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", HomeFragment2.apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(HomeFragment2.apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * 修改文件读写权限
     */
    public final void makeFileExecutable(String path) {
        // Runs "chmod 644" on the path as a separate process. The call does not wait for the
        // process, and an IOException is only printed.
        String command = "chmod 644 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on every call: "later" just closes it and "now" closes it and installs.
     */
    public final void showInstallDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.srt_download_completed));
        commonDialog.setButtonTexts(getString(R.string.srt_download_later), getString(R.string.srt_download_now));
        commonDialog.setOnSureClickListener(view -> onInstallSure(commonDialog, view));
        commonDialog.setOnCancelClickListener(view -> onInstallCancel(commonDialog, view));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "installAPK");
    }

    private void onInstallSure(CommonDialog commonDialog, View view) {
        commonDialog.dismiss();
        installApk();
    }

    /**
     * Static because it only needs the dialog passed in.
     */
    public static void onInstallCancel(CommonDialog commonDialog, View view) {
        commonDialog.dismiss();
    }

    public final void handlePushExt() {// 处理保存的推送内容
        // "push_ext" takes priority; "push_ext_mi" is used only when the first is empty. If the
        // JSON does not parse, both keys stay and the payload is tried again on the next resume or
        // new intent.
        String pushExt = SPUtils.getInstance().getString("push_ext");
        String pushExtMi = SPUtils.getInstance().getString("push_ext_mi");
        if (TextUtils.isEmpty(pushExt)) {
            pushExt = pushExtMi;
        }
        if (!TextUtils.isEmpty(pushExt)) {
            OnlyPushExtBean onlyPushExtBean = MyJsonUtils.fromJson(pushExt, OnlyPushExtBean.class);
            if (onlyPushExtBean != null) {
                LogUtil.logLongError(TAG, "推送封装成功");
                handlePushJump(onlyPushExtBean.type, onlyPushExtBean.url, onlyPushExtBean.id);
                // Both keys are cleared after a successful jump, so a payload is acted on only
                // once.
                SPUtils.getInstance().put("push_ext", "");
                SPUtils.getInstance().put("push_ext_mi", "");
            } else {
                LogUtil.logLongError(TAG, "推送onlyPushExtBean=null");
            }
        }
    }

    /**
     * 点击推送后按 type 跳转
     */
    public final void handlePushJump(String type, String url, String did) {
        LogUtil.logLongError(TAG, "点击推送type321==" + type);
        // An id in url that is not a number makes parseInt throw NumberFormatException. That is
        // logged here instead of crashing, and no navigation happens.
        try {
            handlePushJumpByType(type, url);
        } catch (NumberFormatException e) {
            LogUtil.logLongError(TAG, "推送参数格式错误url=" + url);
        }
    }

    private void handlePushJumpByType(String type, String url) {
        // For types 1 to 5, an empty url returns without navigating. Type 1 opens income detail
        // and types 2 and 3 open visit detail, each with url as an integer id. Type 4 opens url in
        // a web view. Type 5 needs at least three comma-separated values and uses the first and
        // third; for example "12,x,7" passes 12 and 7.
        if ("1".equals(type)) {
            if (TextUtils.isEmpty(url)) return;
            ARouterUtils.navigateWithSlaveId("/case/IncomeDetailActivityNew", Integer.parseInt(url.trim()));
        } else if ("2".equals(type) || "3".equals(type)) {
            // 跳转到随访详情页
            if (TextUtils.isEmpty(url)) return;
            ARouterUtils.navigateWithIdAndType("/visits/VisitsDetailActivity", Integer.parseInt(url.trim()), 1);
        } else if ("4".equals(type)) {
            if (TextUtils.isEmpty(url)) return;
            ARouterUtils.openWebView(url);
        } else if ("5".equals(type)) {
            // url 为逗号分隔的参数
            if (TextUtils.isEmpty(url)) return;
            String[] params = url.split(",");
            if (params.length < 3) return;
            ARouterUtils.navigateToVisitingPerson(this, Integer.parseInt(params[0].trim()), -1, Integer.parseInt(params[2].trim()), null, null, null, 0);
        } else if ("6".equals(type)) {
            // 拍照抓方的推送
            LogUtil.logLongError(TAG, "点击推送type拍照抓方的推送=" + type);
            // Types 6, 7 and 8 need no url and open the camera order list, the photograph screen
            // and the cash record screen.
            startActivity(CameraOrderListActivity.class);
        } else if ("7".equals(type)) {
            ARouterUtils.navigate("/visits/PhotographActivity");
        } else if ("8".equals(type)) {
            ARouterUtils.navigate("/cash/CashRecordActivityNew");
        } else {
            // A null or unknown type moves the pager to the conversations tab.
            LogUtil.logLongError(TAG, "推送没有跳转的地方type=" + type);
            // 默认切到第 2 个 Tab
            mBinding.viewpager.setCurrentItem(1);
            onTabChanged(1);
        }
    }

    public boolean isPrivacyDialogShowing() {
        // True from the moment the dialog is shown until a consent submit succeeds. Cancelling
        // closes the app without clearing the reference.
        return privacyDialog != null;
    }

}

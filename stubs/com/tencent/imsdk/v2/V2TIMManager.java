/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the in-memory IM. login sets the current user; the message, conversation and friendship
 * managers keep their state in this process only. Callbacks run on the main thread (at once when
 * called there).
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Same codes as the real SDK, so callers that test them keep working. */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    /**
     * userSig is never checked in this stub, so any non-empty userID logs in at once. The real SDK
     * rejects a login whose UserSig does not verify.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (loginUser != null && !loginUser.equals(userID)) {
            // Another user's conversations are not shown to this one.
            V2TIMConversationManager.INSTANCE.clear();
        }
        loginUser = userID;
        selfInfo.setUserID(userID);
        runOnMain(() -> {
            for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) {
                l.onConnectSuccess();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Only the nickname and face URL are copied here, and other profile fields passed in are
        // dropped. The real SDK updates every profile field that is set.
        if (info.getNickName() != null) {
            selfInfo.setNickname(info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            selfInfo.setFaceUrl(info.getFaceUrl());
        }
        runOnMain(() -> {
            for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) {
                l.onSelfInfoUpdated(selfInfo);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    List<V2TIMSDKListener> sdkListeners() {
        return sdkListeners;
    }

    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            runOnMain(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            runOnMain(() -> callback.onError(code, desc));
        }
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            runOnMain(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            runOnMain(() -> callback.onError(code, desc));
        }
    }
}

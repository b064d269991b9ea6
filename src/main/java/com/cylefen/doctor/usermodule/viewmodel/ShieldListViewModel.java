/*
 * Loads the blocked-patient list into the inherited items LiveData and changes one patient's block
 * status through UserRequest. A status change reports its outcome on shieldUpdated: true on
 * success, null on failure. On success it also posts a RefreshContactEvent on EventBus. When the
 * status is 0, that event is posted only from the IM friendship manager's blacklist-removal
 * callback, whichever of its success or error callbacks fires. Both requests start with
 * startLoading and end with either stopLoading or finishWithError from the base list ViewModel.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.ShieldBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 屏蔽名单列表的 ViewModel。
 */
public class ShieldListViewModel extends BaseListViewModel<ShieldBean.ListBean> {

    /**
     * 屏蔽状态变更结果：成功为 true，失败为 null。
     */
    public MutableLiveData<Boolean> shieldUpdated = new MutableLiveData<>();

    @Override
    public void fetchFirstPage() {
        startLoading();
        // The server answers with one ShieldBean, and only its inner list is published; it
        // replaces the items LiveData value in a single step.
        UserRequest.getUserInstance().getPatientShieldList().subscribe(new BaseObserver<ShieldBean>() {
            @Override
            public void onSuccess(ShieldBean t) {
                stopLoading();
                itemsLiveData.setValue(t.getList());
            }

            @Override
            public void onFail(int errorCode, String message) {
                // On failure the items LiveData keeps its previous value, and the server message
                // is shown as a toast.
                finishWithError(errorCode, message);
                MyToastUtil.showMessage(message);
            }
        });
    }

    /**
     * 设置用户屏蔽状态，成功后通知联系人列表刷新。
     *
     * @param patientUserId 用户 ID
     * @param shield       屏蔽状态：为 0 时取消屏蔽
     */
    public void updateShield(int patientUserId, int shield) {
        startLoading();
        UserRequest.getUserInstance().setPatientShield(patientUserId, shield)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        finishWithError(errorCode, message);
                        MyToastUtil.showMessage(message);
                        // Failure is signalled with null rather than false, so observers must
                        // treat null as the failure case; postValue allows delivery from a
                        // non-main thread.
                        shieldUpdated.postValue(null);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        shieldUpdated.postValue(true);
                        // For status 0 the IM user ID is built as "user_" plus the numeric ID
                        // (patientUserId 42 becomes "user_42"). That ID is removed from the IM
                        // blacklist before contacts refresh.
                        if (shield == 0) {
                            List<String> userIds = new ArrayList<>();
                            userIds.add("user_" + patientUserId);
                            deleteFriend(userIds);
                        } else {
                            // Any nonzero status skips the IM call and refreshes contacts straight
                            // away.
                            EventBus.getDefault().post(new RefreshContactEvent());
                        }
                    }
                });
    }

    /**
     * 取消屏蔽后从腾讯 IM 黑名单中移除该用户。
     *
     * @param userIds 需要移除的腾讯 IM 用户 ID 列表（格式如 "user_xxx"）
     */
    private void deleteFriend(List<String> userIds) {
        // The per-user operation results are not inspected, and the error code and message are
        // dropped. Both callbacks post the same event, so contacts still refresh after a failed IM
        // removal.
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIds, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                EventBus.getDefault().post(new RefreshContactEvent());
            }

            @Override
            public void onError(int i, String s) {
                EventBus.getDefault().post(new RefreshContactEvent());
            }
        });
    }

    /**
     * Returns the same instance as the public field, so observing either one sees the same values.
     */
    public MutableLiveData<Boolean> getShieldUpdated() {
        return shieldUpdated;
    }
}

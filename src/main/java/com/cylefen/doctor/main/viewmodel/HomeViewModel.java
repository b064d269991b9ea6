/*
 * Holds the state for the home, workbench, profile, post-visit, prescription, sharing and search
 * screens as MutableLiveData fields, and fills them from network calls. Most methods subscribe a
 * BaseObserver to one of the request singletons AppRequest, CommonRequest, UserRequest or
 * VisitsRequest. On success they write a single LiveData field; on failure they show a toast.
 * Static helpers at the end send results to the inherited stopLoading on success or to
 * finishWithError on failure. loadDoctorInfo caches the doctor in DoctorInfoManager and posts
 * EventBus refresh events, and loginImService later reads that cached doctor to sign in to Tencent
 * IM.
 */
package com.cylefen.doctor.main.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.bean.AgreeOrderBean;
import com.cylefen.doctor.bean.HomeSearchAllBean;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.BackLogRBean;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.main.bean.RecipeShareBena;
import com.cylefen.doctor.usermodule.bean.ShieldBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.bean.CheckUpgradeBean;
import com.nornenix.commonlibrary.bean.ConfigSeedTypeBean;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.bean.CustomizeBean;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.HomeCustomizeBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.bean.SimpleMessageBean;
import com.nornenix.commonlibrary.bean.StudentBasicsBean;
import com.nornenix.commonlibrary.bean.TaskPointInfoBean;
import com.nornenix.commonlibrary.bean.UsersigBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.tim.TIMUserInfoUtil;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.LiveDataUtils;
import com.nornenix.commonlibrary.utils.SignatureGuard;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 ViewModel
 */
public class HomeViewModel extends ComViewModel {

    // ==================== Banner ====================

    /** Banner 幻灯片列表 */
    public MutableLiveData<List<BannerBean.SlidesBean>> slides;
    /**
     * loadBannerList writes this with the slide list exactly as the response bean returns it, with
     * no null check, so observers may receive null.
     */
    public MutableLiveData<List<BannerBean.SlidesBean>> getSlides() {
        return slides;
    }

    /**
     * Overrides the ComViewModel accessor to return banner2. Code written against the base type
     * therefore observes the banner that loadBanner writes here.
     */
    @Override
    public MutableLiveData<NewBannerBean> getBanner() {
        return banner2;
    }

    /**
     * loadBanner skips null responses, so observers keep the previous banner instead of receiving
     * null.
     */
    public MutableLiveData<NewBannerBean> banner2;
    /**
     * Holds the result of the version check started by getBannerList. A failed check writes
     * nothing here, so the field keeps its earlier value or stays unset.
     */
    public MutableLiveData<CheckUpgradeBean> checkUpgrade;
    public MutableLiveData<CheckUpgradeBean> getCheckUpgrade() {
        return checkUpgrade;
    }

    // ==================== 首页数据概览 (Index) ====================

    /** 请求结果：成功为传入值，失败为 -1 */
    public MutableLiveData<Integer> rewardCount;
    /**
     * Observers tell failure apart only by the -1 sentinel. A uid of -1 passed to redeemReward
     * would look exactly like a failed request.
     */
    public MutableLiveData<Integer> getRewardCount() {
        return rewardCount;
    }

    /** 首页基础数据 */
    public MutableLiveData<IndexBasicsBean> indexBasics2;
    /**
     * Overrides the base accessor so it returns indexBasics2, the field that loadIndexBasics
     * fills.
     */
    @Override
    public MutableLiveData<IndexBasicsBean> getIndexBasics() {
        return indexBasics2;
    }

    /** 数量（为空时为 0） */
    public MutableLiveData<Integer> messageCount;
    /**
     * Filled by loadMessageCount. A null server count arrives as 0, and a failed request leaves
     * the last count in place.
     */
    public MutableLiveData<Integer> getMessageCount() {
        return messageCount;
    }

    /** 待办列表 */
    public MutableLiveData<BackLogRBean> backLog;
    /**
     * Receives the whole back-log overview bean from loadBackLog. Each successful call replaces
     * the previous value.
     */
    public MutableLiveData<BackLogRBean> getBackLog() {
        return backLog;
    }

    /** 待办记录 */
    public MutableLiveData<BackLogRBean> backLogRecord;
    /**
     * Each loadBackLogRecord call replaces the value with one page. Pages are not merged here, so
     * any accumulation across pages has to happen in the observer.
     */
    public MutableLiveData<BackLogRBean> getBackLogRecord() {
        return backLogRecord;
    }

    /** 首页定制 */
    public MutableLiveData<HomeCustomizeBean> homeCustomize;
    /**
     * Written by loadHomeCustomize after the loading state has been stopped.
     */
    public MutableLiveData<HomeCustomizeBean> getHomeCustomize() {
        return homeCustomize;
    }

    /** 图标列表 */
    public MutableLiveData<IconsBean> icons;
    /**
     * loadIcons publishes here without touching the loading state. A failure only shows a toast.
     */
    public MutableLiveData<IconsBean> getIcons() {
        return icons;
    }

    /** 确认结果 */
    public MutableLiveData<AgreeOrderBean> agreeOrder;
    /**
     * The bean published here is built from agreeOrder's arguments, not from the server response.
     */
    public MutableLiveData<AgreeOrderBean> getAgreeOrder() {
        return agreeOrder;
    }

    /** 更新结果 */
    public MutableLiveData<Boolean> updated;
    /**
     * Only rateVisit writes this, and only the value true. A failed rating posts nothing.
     */
    public MutableLiveData<Boolean> getUpdated() {
        return updated;
    }

    /** 拍照订单 */
    public MutableLiveData<CameraOrderBean> cameraOrder;
    /**
     * Receives whatever loadCameraOrder gets back, null included.
     */
    public MutableLiveData<CameraOrderBean> getCameraOrder() {
        return cameraOrder;
    }

    /** 作废结果 */
    public MutableLiveData<Boolean> deleteDone;
    /**
     * invalidateVisit posts true on success and false on failure, so one observer can handle both
     * outcomes.
     */
    public MutableLiveData<Boolean> getDeleteDone() {
        return deleteDone;
    }

    /** 关注结果 */
    public MutableLiveData<Boolean> followed;
    /**
     * Posted true after the ignoreBackLog request in follow succeeds. A failure posts nothing
     * here.
     */
    public MutableLiveData<Boolean> getFollowed() {
        return followed;
    }

    // ==================== 工作台 ====================

    /** 定制列表 */
    public MutableLiveData<List<CustomizeBean>> customizeList;
    /**
     * loadCustomizeList posts null on failure but skips a null success payload. A null value
     * therefore means the request failed.
     */
    public MutableLiveData<List<CustomizeBean>> getCustomizeList() {
        return customizeList;
    }

    /** 学生基础数据 */
    public MutableLiveData<StudentBasicsBean> studentBasics;
    /**
     * Null is posted on failure. A null success payload is not posted, so the previous value
     * remains.
     */
    public MutableLiveData<StudentBasicsBean> getStudentBasics() {
        return studentBasics;
    }

    /** 医生基础数据 */
    public MutableLiveData<DoctorBasicsBean> doctorBasics;
    /**
     * Published together with the copy cached in DoctorBasiceManager. Null is posted on failure
     * while the manager keeps its old value.
     */
    public MutableLiveData<DoctorBasicsBean> getDoctorBasics() {
        return doctorBasics;
    }

    /** 任务积分信息 */
    public MutableLiveData<TaskPointInfoBean> taskPoint;
    /**
     * Set from the pointinfo part of the doctor-info response. It may be null when the response
     * carries no point info.
     */
    public MutableLiveData<TaskPointInfoBean> getTaskPoint() {
        return taskPoint;
    }

    /** 客服信息 */
    public MutableLiveData<List<CustomerServiceInfoBean>> customerServices;
    public MutableLiveData<List<CustomerServiceInfoBean>> getCustomerServices() {
        return customerServices;
    }

    // ==================== 我的 ====================

    /** 医生信息 */
    public MutableLiveData<DoctorInfoBean.DoctorBean> doctor;
    /**
     * Returns the current LiveData instance. After setDoctor this may differ from the one created
     * in the constructor.
     */
    public MutableLiveData<DoctorInfoBean.DoctorBean> getDoctor() {
        return doctor;
    }

    /**
     * Replaces the LiveData object itself, not its value. Observers registered on the previous
     * instance no longer see values that loadDoctorInfo writes through getDoctor().
     */
    public void setDoctor(MutableLiveData<DoctorInfoBean.DoctorBean> doctor) {
        this.doctor = doctor;
    }

    /** 屏蔽信息 */
    public MutableLiveData<ShieldBean> shield;
    public MutableLiveData<ShieldBean> getShield() {
        return shield;
    }

    // ==================== 诊后 ====================

    /** 操作结果 */
    public MutableLiveData<Boolean> cancelDone;
    /**
     * removeVisitsRecord posts true on success and false on failure.
     */
    public MutableLiveData<Boolean> getCancelDone() {
        return cancelDone;
    }

    /** 微信详情数据 */
    public MutableLiveData<PdetailWechatBean> pdetailWechat;
    /**
     * Written by loadPdetailWechat with setValue, so that callback must run on the main thread.
     */
    public MutableLiveData<PdetailWechatBean> getPdetailWechat() {
        return pdetailWechat;
    }

    /** 问诊详情 */
    public MutableLiveData<VisitsDetailBean> visitsDetail;
    /**
     * Written by loadVisitsDetail with the raw response bean, null included.
     */
    public MutableLiveData<VisitsDetailBean> getVisitsDetail() {
        return visitsDetail;
    }

    /** 确认结果 */
    public MutableLiveData<Boolean> visitsDone;
    /**
     * confirmVisit posts true on success and false on failure.
     */
    public MutableLiveData<Boolean> getVisitsDone() {
        return visitsDone;
    }

    // ==================== 处方 ====================

    /** 简要信息 */
    public MutableLiveData<SimpleMessageBean> simpleMessage;
    /**
     * Receives the SimpleMessageBean returned by the cancelDiagnosis request in loadSimpleMessage.
     */
    public MutableLiveData<SimpleMessageBean> getSimpleMessage() {
        return simpleMessage;
    }

    /** 数量（为空时为 0） */
    public MutableLiveData<Integer> pendingCount;
    /**
     * Filled by loadPendingCount from the photo-number request, with null mapped to 0.
     */
    public MutableLiveData<Integer> getPendingCount() {
        return pendingCount;
    }

    /** 种子类型配置 */
    public MutableLiveData<ConfigSeedTypeBean> configSeedType;
    /**
     * The bean published here carries the vid passed to loadConfigSeedType, stamped on after the
     * response arrives.
     */
    public MutableLiveData<ConfigSeedTypeBean> getConfigSeedType() {
        return configSeedType;
    }

    // ==================== 分享 ====================

    /** 处方分享数据 */
    public MutableLiveData<RecipeShareBena> recipeShare;
    /** 额外数据 */
    public MutableLiveData<JSONObject> extraData;
    public MutableLiveData<JSONObject> getExtraData() {
        return extraData;
    }

    /** 操作结果 */
    public MutableLiveData<Boolean> finished;
    /**
     * finishTask posts only true here. A failure leaves the value unchanged.
     */
    public MutableLiveData<Boolean> getFinished() {
        return finished;
    }

    /**
     * Beans published here carry the type and points arguments of loadRecipeShare in their type
     * and cid fields.
     */
    public MutableLiveData<RecipeShareBena> getRecipeShare() {
        return recipeShare;
    }

    // ==================== 搜索 ====================

    /** 搜索结果 */
    public MutableLiveData<HomeSearchAllBean> searchResult;
    /**
     * The getter name differs from the field: observers reach searchResult through getSearchAll.
     */
    public MutableLiveData<HomeSearchAllBean> getSearchAll() {
        return searchResult;
    }

    /**
     * Creates every LiveData declared in this class, plus the inherited loadingState, before any
     * request can run. Getters therefore never return null, and views can attach observers right
     * after construction. A field left out here would throw NullPointerException on its first
     * setValue or postValue.
     */
    public HomeViewModel() {
        loadingState = new MutableLiveData<>();
        slides = new MutableLiveData<>();
        banner2 = new MutableLiveData<>();
        checkUpgrade = new MutableLiveData<>();
        indexBasics2 = new MutableLiveData<>();
        backLog = new MutableLiveData<>();
        backLogRecord = new MutableLiveData<>();
        homeCustomize = new MutableLiveData<>();
        icons = new MutableLiveData<>();
        agreeOrder = new MutableLiveData<>();
        updated = new MutableLiveData<>();
        cameraOrder = new MutableLiveData<>();
        followed = new MutableLiveData<>();
        deleteDone = new MutableLiveData<>();
        customizeList = new MutableLiveData<>();
        studentBasics = new MutableLiveData<>();
        doctorBasics = new MutableLiveData<>();
        taskPoint = new MutableLiveData<>();
        customerServices = new MutableLiveData<>();
        doctor = new MutableLiveData<>();
        shield = new MutableLiveData<>();
        cancelDone = new MutableLiveData<>();
        pdetailWechat = new MutableLiveData<>();
        visitsDetail = new MutableLiveData<>();
        visitsDone = new MutableLiveData<>();
        simpleMessage = new MutableLiveData<>();
        pendingCount = new MutableLiveData<>();
        configSeedType = new MutableLiveData<>();
        recipeShare = new MutableLiveData<>();
        searchResult = new MutableLiveData<>();
        extraData = new MutableLiveData<>();
        finished = new MutableLiveData<>();
        rewardCount = new MutableLiveData<>();
        messageCount = new MutableLiveData<>();
    }

    // ==================== 工作台业务方法 ====================

    /**
     * 检查版本升级
     */
    public void getBannerList() {
         // Requests the doctor app version, not banners. No startLoading precedes the call, but
         // the success path still calls stopLoading through onUpgradeSuccess.
         CommonRequest.getCommonInstance().getAppDoctorVersion().subscribe(new BaseObserver<CheckUpgradeBean>() {
                    @Override
                    public void onSuccess(CheckUpgradeBean checkUpgradeBean) {
                        // stopLoading runs before setValue, so an observer triggered by the new
                        // value already sees loading ended.
                        onUpgradeSuccess(HomeViewModel.this);
                        // LiveData allows setValue only on the main thread, so this callback must
                        // be delivered there. The postValue calls elsewhere in the class have no
                        // such requirement and are dispatched to the main thread later.
                        getCheckUpgrade().setValue(checkUpgradeBean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onUpgradeFail(HomeViewModel.this, code, message);
                        MyToastUtil.showMessage(message);
                    }
                });
    }

    /**
     * 获取 Banner 幻灯片数据
     */
    public void loadBannerList() {
        // Publishes only the slides part of the BannerBean. Success has no loading helper, while
        // failure goes through onBannerListFail to finishWithError.
        AppRequest.getAppInstance().getBanner(false)
                .subscribe(new BaseObserver<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean bannerBean) {
                        // getSlides is called on the response without a null check on the bean
                        // itself.
                        List<BannerBean.SlidesBean> bannerListBeans = bannerBean.getSlides();
                        getSlides().setValue(bannerListBeans);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onBannerListFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取 Banner 数据
     */
    public void loadBanner(int type) {
        // Fetches the new-style banner bean. Success only writes banner2, and failure calls
        // finishWithError through onBannerFail.
        AppRequest.getAppInstance().getNewBanner()
                .subscribe(new BaseObserver<NewBannerBean>() {
                    @Override
                    public void onSuccess(NewBannerBean bannerBean) {
                        if (bannerBean != null) {
                            getBanner().setValue(bannerBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onBannerFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取首页基础数据
     */
    @Override
    public void loadIndexBasics() {
        // Writes the indexBasics2 field directly, which is the same object getIndexBasics returns.
        // It does not update IndexBasiceManager, which loginImService reads later.
        AppRequest.getAppInstance().getIndexBasics()
                .subscribe(new BaseObserver<IndexBasicsBean>() {
                    @Override
                    public void onSuccess(IndexBasicsBean data) {
                        indexBasics2.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onOverviewFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取数量，为空时置 0
     */
    public void loadMessageCount() {
        // The request returns a boxed Integer, which may be null. The branch below maps null to 0
        // so observers can unbox safely: a server value of 5 publishes 5, and null publishes 0.
        AppRequest.getAppInstance().getImageVisitCount()
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (count != null) {
                            getMessageCount().setValue(count);
                        } else {
                            getMessageCount().setValue(0);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Failure only toasts. The previous count stays, and the loading state is
                        // not touched.
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取待办列表
     */
    public void loadBackLog() {
        // Loads the back-log overview. Success does not stop loading, while failure calls
        // finishWithError through onBackLogFail.
        AppRequest.getAppInstance().getBackLogOverview()
                .subscribe(new BaseObserver<BackLogRBean>() {
                    @Override
                    public void onSuccess(BackLogRBean backLogRBean) {
                        backLog.setValue(backLogRBean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onBackLogFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 分页获取待办记录
     */
    public void loadBackLogRecord(int page, int pageSize) {
        // page and pageSize are passed through unchanged. For example, loadBackLogRecord(2, 20)
        // requests page 2 with size 20, and its result overwrites whatever page was published
        // before.
        AppRequest.getAppInstance().getBackLog(page, pageSize)
                .subscribe(new BaseObserver<BackLogRBean>() {
                    @Override
                    public void onSuccess(BackLogRBean backLogRBean) {
                        backLogRecord.setValue(backLogRBean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onBackLogRecordFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取首页定制
     */
    public void loadHomeCustomize() {
        // Starts loading before the request. Success ends it with stopLoading and failure with
        // finishWithError, through the paired helpers.
        startLoading();
        CommonRequest.getCommonInstance().getHomeCustomize()
                .subscribe(new BaseObserver<HomeCustomizeBean>() {
                    @Override
                    public void onSuccess(HomeCustomizeBean bean) {
                        // Loading is stopped before the bean is published, so observers run with
                        // loading already ended.
                        onHomeCustomizeSuccess(HomeViewModel.this);
                        getHomeCustomize().setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onHomeCustomizeFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取图标
     */
    public void loadIcons() {
        // Neither path touches the loading state. A failure leaves icons unchanged and only
        // toasts.
        AppRequest.getAppInstance().getIcons()
                .subscribe(new BaseObserver<IconsBean>() {
                    @Override
                    public void onSuccess(IconsBean bean) {
                        getIcons().setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 提交确认状态，成功后回传 user_id / relation_id / is_confirm
     */
    public void agreeOrder(int uid, int cid, int cstate) {
        // Only cid and cstate are sent to confirmVisit. uid is not sent; it is copied into the
        // result bean.
        startLoading();
        AppRequest.getAppInstance().confirmVisit(cid, cstate)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onAgreeOrderSuccess(HomeViewModel.this);
                        // The response object is ignored and the result is rebuilt from the
                        // arguments. For example, agreeOrder(7, 42, 1) posts a bean with user_id
                        // 7, relation_id 42 and is_confirm 1.
                        AgreeOrderBean data = new AgreeOrderBean();
                        data.user_id = uid;
                        data.relation_id = cid;
                        data.is_confirm = cstate;
                        // postValue hands the bean to the main thread, which runs observers later.
                        // If several results are posted before dispatch, only the last is
                        // delivered.
                        getAgreeOrder().postValue(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onAgreeOrderFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 提交请求，成功后通知 followed
     */
    public void follow(int id) {
        // Sends id to the ignoreBackLog request and reports success through followed. Loading is
        // started here and ended by the paired helpers.
        startLoading();
        AppRequest.getAppInstance().ignoreBackLog(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onFollowSuccess(HomeViewModel.this);
                        getFollowed().postValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onFollowFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 后台刷新问诊列表
     */
    public void initConsultationList(Context context) {
        // Logs the start, success and failure of the consultation-list initialisation. The
        // response is discarded, and no LiveData is written on either path.
        LogUtil.logLongError("TAGdoctorConsultationListInit请求了-", "后台刷新列表");
        // No startLoading precedes this request, but success calls stopLoading through
        // onRefreshListSuccess and failure calls finishWithError.
        CommonRequest.getCommonInstance().getDoctorConsultationListInit()
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onRefreshListSuccess(HomeViewModel.this);
                        LogUtil.logLongError("TAGdoctorConsultationListInit成功了-", "后台刷新列表");
                    }

                    @Override
                    public void onFail(int code, String message) {
                        LogUtil.logLongError("TAGdoctorConsultationListInit失败了-", message);
                        onRefreshListFail(HomeViewModel.this, code, message);
                        MyToastUtil.showMessage(message);
                    }
                });
    }

    // ==================== 我的业务方法 ====================

    /**
     * 提交请求，成功时回传 uid，失败时为 -1
     */
    public void redeemReward(int type, int uid) {
        // Only type is sent to addAccordToIndex. uid is not sent; it is the value published on
        // success.
        AppRequest.getAppInstance().addAccordToIndex(type)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // For example, redeemReward(3, 15) posts 15 when the request succeeds.
                        getRewardCount().postValue(uid);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The -1 sentinel is posted before finishWithError, so observers learn of
                        // the failure even though no loading was started here.
                        getRewardCount().postValue(-1);
                        onRewardFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 提交请求，仅在失败时提示
     */
    public void clearNotifications() {
        // Sends the getNewIncomesDetail request and discards the response. The loading state and
        // every LiveData stay untouched on both paths.
        AppRequest.getAppInstance().getNewIncomesDetail()
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // no-op
                    }

                    @Override
                    public void onFail(int code, String message) {
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 提交请求，仅在失败时提示
     */
    public void logoutUser() {
        // Sends the upPopup request through UserRequest and discards the response. Only a failure
        // produces a visible effect, a toast.
        UserRequest.getUserInstance().upPopup()
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // no-op
                    }

                    @Override
                    public void onFail(int code, String message) {
                        MyToastUtil.show(message);
                    }
                });
    }

    // ==================== 诊后业务方法 ====================

    /**
     * 提交请求，成功后通知 updated
     */
    public void rateVisit(int uid, int vid) {
        // Sends uid and vid to refuseVisit. Success stops loading and then posts true to updated.
        startLoading();
        VisitsRequest.getVisitsInstance().refuseVisit(uid, vid)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onRateSuccess(HomeViewModel.this);
                        getUpdated().postValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onRateFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取简要信息
     */
    public void loadSimpleMessage(int uid) {
        // uid goes to the cancelDiagnosis request, whose SimpleMessageBean result is posted as-is.
        startLoading();
        VisitsRequest.getVisitsInstance().cancelDiagnosis(uid)
                .subscribe(new BaseObserver<SimpleMessageBean>() {
                    @Override
                    public void onSuccess(SimpleMessageBean bean) {
                        onSimpleMessageSuccess(HomeViewModel.this);
                        getSimpleMessage().postValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onSimpleMessageFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 作废
     */
    public void invalidateVisit(int vid) {
        // Logs the vid being invalidated before loading starts.
        LogUtil.logLongError("作废", "作废3=pid=" + vid);
        startLoading();
        // Sends vid to cancelPrescription. Success posts true and failure posts false to
        // deleteDone.
        VisitsRequest.getVisitsInstance().cancelPrescription(vid)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onInvalidateSuccess(HomeViewModel.this);
                        getDeleteDone().postValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onInvalidateFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                        // The false result is posted after the error handling, so an observer of
                        // deleteDone runs once loading has ended.
                        getDeleteDone().postValue(false);
                    }
                });
    }

    /**
     * 提交请求，结果写入 cancelDone
     */
    public void removeVisitsRecord(int id) {
        startLoading();
        // Sends id to sendPatientPaySms. The outcome is published as true or false in cancelDone.
        VisitsRequest.getVisitsInstance().sendPatientPaySms(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onRemoveVisitsSuccess(HomeViewModel.this);
                        getCancelDone().postValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onRemoveVisitsFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                        getCancelDone().postValue(false);
                    }
                });
    }

    /**
     * 提交请求，结果写入 visitsDone
     */
    public void confirmVisit(int vid) {
        startLoading();
        // Sends vid to deletePrescription. The outcome is published as true or false in
        // visitsDone.
        VisitsRequest.getVisitsInstance().deletePrescription(vid)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onVisitsConfirmSuccess(HomeViewModel.this);
                        getVisitsDone().postValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onVisitsConfirmFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                        getVisitsDone().postValue(false);
                    }
                });
    }

    // ==================== 处方业务方法 ====================

    /**
     * 获取种子类型配置
     */
    public void loadConfigSeedType(int type, int eid, int vid) {
        // Starts loading and sends type, eid and vid to checkWarehouseBySeedType. All three
        // arguments reach the server.
        startLoading();
        CommonRequest.getCommonInstance().checkWarehouseBySeedType(type, eid, vid)
                .subscribe(new BaseObserver<ConfigSeedTypeBean>() {
                    @Override
                    public void onSuccess(ConfigSeedTypeBean bean) {
                        onConfigSeedSuccess(HomeViewModel.this);
                        // Copies the requested vid onto the response bean before publishing, so
                        // observers receive it alongside the server data. For example, vid 31
                        // arrives as bean.vid 31.
                        bean.vid = vid;
                        getConfigSeedType().setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onConfigSeedFail(HomeViewModel.this, code, message);
                        MyToastUtil.showMessage(message);
                    }
                });
    }

    // ==================== 工作台定制 ====================

    /**
     * 获取定制列表
     */
    public void loadCustomizeList() {
        // No startLoading precedes this request, but success calls stopLoading and failure calls
        // finishWithError through the paired helpers.
        UserRequest.getUserInstance().getMyCustomize()
                .subscribe(new BaseObserver<List<CustomizeBean>>() {
                    @Override
                    public void onSuccess(List<CustomizeBean> list) {
                        onCustomizeListSuccess(HomeViewModel.this);
                        // A null list is not posted, so the previous list stays visible.
                        if (list != null) {
                            getCustomizeList().postValue(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onCustomizeListFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                        // Null is posted after the error handling, so observers can clear the list
                        // on failure.
                        getCustomizeList().postValue(null);
                    }
                });
    }

    // ==================== 学生基础数据 ====================

    /**
     * 获取学生基础数据
     */
    public void loadStudentBasics() {
        // Same shape as loadCustomizeList: no loading start, null success payloads are skipped,
        // and failures post null.
        UserRequest.getUserInstance().getStudentBasics()
                .subscribe(new BaseObserver<StudentBasicsBean>() {
                    @Override
                    public void onSuccess(StudentBasicsBean bean) {
                        onStudentSuccess(HomeViewModel.this);
                        if (bean != null) {
                            studentBasics.postValue(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onStudentFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                        studentBasics.postValue(null);
                    }
                });
    }

    // ==================== 医生基础数据 ====================

    /**
     * 获取医生基础数据
     */
    public void loadDoctorBasics() {
        // Caches the bean in DoctorBasiceManager before posting it. Code that reads the manager
        // when the observer fires therefore sees the same bean.
        CommonRequest.getCommonInstance().getDoctorBasics()
                .subscribe(new BaseObserver<DoctorBasicsBean>() {
                    @Override
                    public void onSuccess(DoctorBasicsBean bean) {
                        onDoctorBasicsSuccess(HomeViewModel.this);
                        if (bean != null) {
                            DoctorBasiceManager.getInstance().setBasics(bean);
                            doctorBasics.postValue(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onDoctorBasicsFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                        // Failure posts null to the LiveData but leaves DoctorBasiceManager
                        // holding its previous bean.
                        doctorBasics.postValue(null);
                    }
                });
    }

    // ==================== 数量 ====================

    /**
     * 获取数量，为空时置 0
     */
    public void loadPendingCount() {
        // Like loadMessageCount but backed by getPhotoNumber: null becomes 0, and failures only
        // toast.
        AppRequest.getAppInstance().getPhotoNumber()
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (count != null) {
                            getPendingCount().setValue(count);
                        } else {
                            getPendingCount().setValue(0);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        MyToastUtil.show(message);
                    }
                });
    }

    // ==================== 拍照订单 ====================

    /**
     * 获取拍照订单
     */
    public void loadCameraOrder() {
        // Requests getImageVisitList with the fixed arguments 0 and 1 and publishes the returned
        // bean, null included. No startLoading precedes it, yet success calls stopLoading.
        AppRequest.getAppInstance().getImageVisitList(0, 1)
                .subscribe(new BaseObserver<CameraOrderBean>() {
                    @Override
                    public void onSuccess(CameraOrderBean bean) {
                        onCameraOrderSuccess(HomeViewModel.this);
                        getCameraOrder().postValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onCameraOrderFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 提交请求，成功后通知 finished
     */
    public void finishTask(int type) {
        startLoading();
        // Sends type to deleteRecipe and reports success through finished. Loading is started here
        // and ended by the paired helpers.
        AppRequest.getAppInstance().deleteRecipe(type)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        onFinishTaskSuccess(HomeViewModel.this);
                        getFinished().postValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onFinishTaskFail(HomeViewModel.this, code, message);
                        // Failure writes nothing to finished, so observers see only successful
                        // completions.
                        MyToastUtil.show(message);
                    }
                });
    }

    // ==================== 处方分享 ====================

    /**
     * 获取处方分享数据
     */
    public void loadRecipeShare(int type, int points) {
        // Only points is sent to getRecipeShare.
        AppRequest.getAppInstance().getRecipeShare(points)
                .subscribe(new BaseObserver<RecipeShareBena>() {
                    @Override
                    public void onSuccess(RecipeShareBena bena) {
                        // Stamps the caller's arguments onto the response bean. For example,
                        // loadRecipeShare(2, 88) publishes a bean with type 2 and cid 88.
                        bena.type = type;
                        bena.cid = points;
                        getRecipeShare().postValue(bena);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Success has no loading helper, while failure calls finishWithError even
                        // though no loading was started here.
                        onRecipeShareFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    // ==================== 诊后详情 ====================

    /**
     * 获取问诊详情
     */
    public void loadVisitsDetail(int id) {
        startLoading();
        // Sends id to getTextVisitDetail. Loading starts before the request and ends through the
        // paired helpers.
        CommonRequest.getCommonInstance().getTextVisitDetail(id)
                .subscribe(new BaseObserver<VisitsDetailBean>() {
                    @Override
                    public void onSuccess(VisitsDetailBean bean) {
                        onVisitsDetailSuccess(HomeViewModel.this);
                        // Loading is stopped before setValue publishes the detail, and setValue
                        // requires the main thread.
                        getVisitsDetail().setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onVisitsDetailFail(HomeViewModel.this, code, message);
                        MyToastUtil.showMessage(message);
                    }
                });
    }

    /**
     * 快速搜索
     */
    public void searchAll(String keyword) {
        startLoading();
        // The keyword is passed to homeSearch unchanged. Results are posted with postValue after
        // loading stops.
        AppRequest.getAppInstance().homeSearch(keyword)
                .subscribe(new BaseObserver<HomeSearchAllBean>() {
                    @Override
                    public void onSuccess(HomeSearchAllBean bean) {
                        onSearchSuccess(HomeViewModel.this);
                        getSearchAll().postValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onSearchFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    /**
     * 获取微信详情数据
     */
    public void loadPdetailWechat(int type) {
        startLoading();
        // Sends type to getPdetailWechatUrl and publishes the result with setValue after loading
        // stops.
        CommonRequest.getCommonInstance().getPdetailWechatUrl(type)
                .subscribe(new BaseObserver<PdetailWechatBean>() {
                    @Override
                    public void onSuccess(PdetailWechatBean bean) {
                        onPdetailWechatSuccess(HomeViewModel.this);
                        getPdetailWechat().setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onPdetailWechatFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }

    // ==================== TIM 登录 ====================

    /**
     * 获取 UserSig 后登录 TIM
     */
    public void loginImService() {
        // A two-step login. First the UserSig is fetched from the server, then the Tencent UI core
        // is logged in with it. Nothing touches the loading state.
        UserRequest.getUserInstance().getTencentUsersig()
                .subscribe(new BaseObserver<UsersigBean>() {
                    @Override
                    public void onSuccess(UsersigBean bean) {
                        // UserSig 是登录凭证，不写入日志
                        LogUtil.logLongError("腾讯IM", "sig=" + (bean.sig == null ? "null" : "***"));
                        // Reads the doctor that loadDoctorInfo stores in DoctorInfoManager, so
                        // that call has to complete before this one.
                        int doctorId = DoctorInfoManager.getInstance().getDoctor().getId();
                        LogUtil.logLongError("腾讯IM", "did=" + doctorId);
                        // The SDK app id comes from HttpUrlB and must match the app the UserSig
                        // was issued for.
                        int appId = HttpUrlB.appId();
                        LogUtil.logLongError("腾讯IM", "sdkAppID=" + appId);
                        // The IM user ID is the doctor id with a "doctor_" prefix; doctor 105 logs
                        // in as doctor_105. A UserSig is bound to one user ID and app id, so the
                        // server must issue it for this same ID.
                        TUILogin.login(Utils.getApp().getApplicationContext(), appId,
                                "doctor_" + doctorId, bean.sig, new TUICallback() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtil.logLongError("腾讯IM", "-登录成功=");
                                        // Expects IndexBasiceManager to already hold the index
                                        // basics. Nothing in this class stores them there;
                                        // loadIndexBasics only fills indexBasics2.
                                        IndexBasicsBean indexBasicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();

                                        //设置自己的用户信息
                                        String nickName = indexBasicsBean.teacher_name;
                                        IndexBasicsBean.TeacherFigureBean teacherFigure = indexBasicsBean.teacher_figure;
                                        // An empty image URL is used when the bean has no teacher
                                        // figure.
                                        String imageUrl = teacherFigure != null ? teacherFigure.url : "";
                                        // After the profile is set, two string events follow on
                                        // EventBus. The first refreshes the conversation list and
                                        // the second initialises the unread cache. Subscribers
                                        // match on these exact strings.
                                        TIMUserInfoUtil.setSelfInfo(nickName, imageUrl);

                                        //初始会话列表
                                        EventBus.getDefault().post("conversation_refreshData");
                                        //初始未读消息缓存
                                        EventBus.getDefault().post("TIMNetworkConnectionOn");
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        // The description and the code are joined with no
                                        // separator, so description "x" with code 6206 shows
                                        // "…desc=x6206".
                                        MyToastUtil.showMessage("腾讯IM-登录失败=desc=" + s + i);
                                    }
                                });
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // A failed UserSig request only toasts. The TIM login is never attempted.
                        MyToastUtil.show(message);
                    }
                });
    }


    // ==================== 加载状态回调 ====================
    private static void onAgreeOrderSuccess(HomeViewModel homeViewModel) {
        // Every success helper below calls stopLoading, and every failure helper calls
        // finishWithError with the server code and message. They are static and take the instance,
        // so the anonymous observers pass HomeViewModel.this.
        homeViewModel.stopLoading();
    }

    private static void onAgreeOrderFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onBackLogFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onBackLogRecordFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onOverviewFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onFollowSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onStudentFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    /**
     * Used by loadDoctorInfo, which does not call startLoading itself.
     */
    private static void onDoctorInfoSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onDoctorBasicsFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onStudentSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onRecipeShareFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onCustomizeListFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onRewardFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onRemoveVisitsSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onSimpleMessageFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onConfigSeedSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onConfigSeedFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onFinishTaskFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onBannerListFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    /**
     * Ends loading for initConsultationList's success, although that method never starts it.
     */
    private static void onRefreshListSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onHomeCustomizeFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onPdetailWechatSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onSearchFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onCameraOrderFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onInvalidateSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onVisitsDetailFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onVisitsConfirmFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onInvalidateFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onSimpleMessageSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onRateFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onDoctorInfoFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onRemoveVisitsFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onPdetailWechatFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onBannerFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onHomeCustomizeSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onDoctorBasicsSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onVisitsConfirmSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onCustomizeListSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onRefreshListFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onRateSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onFinishTaskSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onFollowFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    private static void onSearchSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    /**
     * Called from getBannerList's success path before the upgrade bean is published.
     */
    private static void onUpgradeSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onVisitsDetailSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    private static void onCameraOrderSuccess(HomeViewModel homeViewModel) {
        homeViewModel.stopLoading();
    }

    /**
     * Reached from getBannerList's failure path before its toast is shown.
     */
    private static void onUpgradeFail(HomeViewModel homeViewModel, int i, String s) {
        homeViewModel.finishWithError(i, s);
    }

    /**
     * Fetches the doctor profile, caches it, publishes it and its point info, and broadcasts a
     * refresh. adHttp is not sent to the server; it is stored on the doctor bean.
     */
    public void loadDoctorInfo(boolean adHttp) {
        UserRequest.getUserInstance().getDoctorInfo()
                .subscribe(new BaseObserver<DoctorInfoBean>() {
                    @Override
                    public void onSuccess(DoctorInfoBean doctorInfoBean) {
                        // Loading is stopped before the null check, so it ends even when the
                        // response has no doctor.
                        onDoctorInfoSuccess(HomeViewModel.this);
                        if (doctorInfoBean != null && doctorInfoBean.getDoctor() != null) {
                            DoctorInfoBean.DoctorBean doctorBean = doctorInfoBean.getDoctor();
                            // Copies the caller's flag onto the bean before it is cached and
                            // published. Later readers of DoctorInfoManager therefore see the flag
                            // too.
                            doctorBean.isAdHttp = adHttp;

                            //设置 bugly 用户标识
                            CrashReport.setUserId(doctorBean.getMobile());

                            // Runs after the crash-report user id is set and before the doctor is
                            // cached.
                            SignatureGuard.checkOnLogin(Utils.getApp());

                            // The manager is updated before the LiveData and the EventBus event.
                            // loginImService, and any receiver that reads the manager, then see
                            // the new doctor.
                            DoctorInfoManager.getInstance().setDoctor(doctorBean);
                            LiveDataUtils.setValueSafely(getDoctor(), doctorBean);
                            getDoctor().setValue(doctorBean);
                            LogUtil.logLongError("get", "发refreshMyFragment");
                            // The refreshMyFragment string event is posted only when a doctor was
                            // found, after the cache and LiveData are updated.
                            EventBus.getDefault().post("refreshMyFragment");
                        } else {
                            // A missing doctor shows a toast from a string resource instead of the
                            // server message. The point info below is still published.
                            MyToastUtil.showRes(com.cylefen.doctor.R.string.str_get_doctor_info_fail);
                        }
                        if (doctorInfoBean != null) {
                            // Published whenever the response bean exists, even without a doctor.
                            // The value may be null.
                            getTaskPoint().setValue(doctorInfoBean.pointinfo);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Failure leaves doctor, taskPoint and DoctorInfoManager unchanged and
                        // only calls finishWithError and shows a toast.
                        onDoctorInfoFail(HomeViewModel.this, code, message);
                        MyToastUtil.show(message);
                    }
                });
    }
}

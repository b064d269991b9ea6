/*
 * Exposes methods to a WebView page's JavaScript; each one parses what the page passes and then
 * either navigates natively or hands the work to a listener. Navigation goes through ARouter, the
 * ARouterUtils helpers or FlutterRouteUtil. Several targets are gated by IndexBasiceManager
 * permissions combined with the doctor's role from DoctorInfoManager. Saving pictures, sharing and
 * screen capture are forwarded to the OnJsShareListener installed with setJsShareListener, and
 * they are dropped while none is set. getMobile and getAppToken return strings to the page.
 */
package com.nornenix.commonlibrary.utils;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.JsMobileBean;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.nornenix.commonlibrary.web.BaseJsInterface;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends BaseJsInterface {
    /**
     * Null until setJsShareListener is called; every forwarding method checks it before use.
     */
    private OnJsShareListener jsShareListener;

    public JsInterface(FragmentActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void close() {
        // Finishes the activity held by BaseJsInterface. finishActivity does the same thing but
        // skips the call when activity is null.
        activity.finish();
    }

    public void setJsShareListener(OnJsShareListener jsShareListener) {
        this.jsShareListener = jsShareListener;
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 跳转原生页面
     */
    @JavascriptInterface
    public void startActivity(String urlAndroid) {
        // Expects a JSON object whose router field names the ARouter path, plus any extras the
        // chosen case reads. Malformed JSON is caught below, and then nothing opens.
        try {
            JSONObject jsonObject = new JSONObject(urlAndroid);
            String router = jsonObject.optString("router");
            switch (router) {
                case "/case/IncomeDetailActivityNew":
                    // optInt yields 0 when id is absent, so a page that omits it still navigates,
                    // with id 0.
                    ARouter.getInstance().build(router).withInt("id", jsonObject.optInt("id"))
                            .withString("key", jsonObject.optString("key")).navigation();
                    break;
                case "/cash/IncomeActivity":
                    ARouter.getInstance().build(router).navigation();
                    break;
                case "/common/WebViewActivity":
                    // This requested route is swapped for a different destination, which receives
                    // only the url field.
                    ARouter.getInstance().build("/common/XifenWebViewActivity")
                            .withString("url", jsonObject.optString("url")).navigation();
                    break;
                case "/visits/VisitsDetailActivity":
                    // startActivityType 1 is always sent for this route alongside the id.
                    ARouter.getInstance().build(router).withInt("id", jsonObject.optInt("id")).withInt("startActivityType", 1).navigation();
                    break;
                default:
                    // Any other router string is opened as given, with no extras.
                    ARouter.getInstance().build(router).navigation();
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * @param type 1问题列表2优惠列表3处方单4开方5处方单模板6查看记录7推荐积分8累计收益
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toPage(String type) {
        // Each type string maps to one destination, as listed above. Types outside 1 to 8,
        // including null, open nothing.
        if ("1".equals(type)) {
            ARouterUtils.navigate("/app/FeedbackListActivity");
        } else if ("2".equals(type)) {
            FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap());
        } else if ("3".equals(type)) {
            // Sends the doctor's role and a 1 or 0 flag for permission key 8 to the Flutter page.
            // For example, role 2 without that permission sends role 2 and has8 0.
            int role = DoctorInfoManager.getInstance().getDoctor().getRole();
            boolean has8 = IndexBasiceManager.getInstance().hasPermission(8);
            HashMap<String, Object> params = new HashMap();
            params.put("role", role);
            if (has8) {
                params.put("has8", 1);
            } else {
                params.put("has8", 0);
            }
            FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", params);
        } else if ("4".equals(type)) {
            boolean has = IndexBasiceManager.getInstance().hasPermission(2);
            // Only role 2 is gated. Any other role opens the prescribe page, while role 2 also
            // needs permission key 2, or else a toast is shown.
            if (DoctorInfoManager.getInstance().getDoctor().getRole() != 2 || has) {
                ARouterUtils.navigate("/app/PrescribeActivity");
            } else {
                MyToastUtil.showToast("暂无权限");
            }
        } else if ("5".equals(type)) {
            ARouterUtils.navigate("/herbs/RecipeManageUsedActivity");
        } else if ("6".equals(type)) {
            ARouterUtils.navigate("/visits/VisitsRecordActivity");
        } else if ("7".equals(type)) {
            FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap());
        } else if ("8".equals(type)) {
            ARouterUtils.navigate("/cash/IncomeActivity");
        }
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toPage(String type, String id) {
        // This two-argument form handles only type 9, and it passes the id string to
        // navigateWithId unchanged.
        if ("9".equals(type)) {
            ARouterUtils.navigateWithId("/app/FeedbackDetailsActivity", id);
        }
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toPageJson(String json) {
        // Defaults apply when keys are absent: type starts at a value that matches no branch, and
        // id starts at 0.
        String type = "";
        String id = "0";
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
            if (jsonObject.has("id")) {
                id = jsonObject.optString("id");
            }

            // Types 1 to 9 behave as in the two toPage methods; types 10 and 11 exist only here.
            if ("1".equals(type)) {
                ARouterUtils.navigate("/app/FeedbackListActivity");
            } else if ("2".equals(type)) {
                FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap());
            } else if ("3".equals(type)) {
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean has8 = IndexBasiceManager.getInstance().hasPermission(8);
                HashMap<String, Object> params = new HashMap();
                params.put("role", role);
                if (has8) {
                    params.put("has8", 1);
                } else {
                    params.put("has8", 0);
                }
                FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", params);
            } else if ("4".equals(type)) {
                boolean has = IndexBasiceManager.getInstance().hasPermission(2);
                if (DoctorInfoManager.getInstance().getDoctor().getRole() != 2 || has) {
                    ARouterUtils.navigate("/app/PrescribeActivity");
                } else {
                    MyToastUtil.showToast("暂无权限");
                }
            } else if ("5".equals(type)) {
                ARouterUtils.navigate("/herbs/RecipeManageUsedActivity");
            } else if ("6".equals(type)) {
                ARouterUtils.navigate("/visits/VisitsRecordActivity");
            } else if ("7".equals(type)) {
                FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap());
            } else if ("8".equals(type)) {
                ARouterUtils.navigate("/cash/IncomeActivity");
            } else if ("9".equals(type)) {
                ARouterUtils.navigateWithId("/app/FeedbackDetailsActivity", id);
            } else if("10".equals(type)){
                boolean has = IndexBasiceManager.getInstance().hasPermission(2);
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean hasPlan = IndexBasiceManager.getInstance().hasPermission(9);
                // Role 2 needs both permission key 2 and key 9. For example, key 2 granted with
                // key 9 denied shows the toast and returns. Other roles pass straight through.
                if (role == 2){
                    if (!has || !hasPlan){
                       MyToastUtil.showToast("暂无权限");
                       return;
                    }
                }
                // Integer.parseInt requires id to be a decimal integer string; the default 0 meets
                // this when id is absent.
                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id",Integer.parseInt(id)).withBoolean("isVisit",false).navigation();

            } else if("11".equals(type)){
                boolean has = IndexBasiceManager.getInstance().hasPermission(2);
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                // Unlike type 10, role 2 here needs only permission key 2, and the same page opens
                // with isVisit set to true.
                if (role == 2){
                    if (!has ){
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                }
                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id",Integer.parseInt(id)).withBoolean("isVisit",true).navigation();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转首页指定页
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage(int pageIndex) {
        // pageIndex is passed on unchecked as the label extra, while the numbered variants below
        // send fixed labels 0 to 3.
        ARouter.getInstance().build("/app/MainActivity").withInt("label", pageIndex).navigation();
    }
    /**
     * 跳转首页 0
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage0() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 0).navigation();
    }

    /**
     * 跳转首页 1
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage1() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 1).navigation();
    }

    /**
     * 跳转首页 2
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage2() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 2).navigation();
    }

    /**
     * 跳转首页 3
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage3() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 3).navigation();
    }

    /**
     * 意见反馈
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void startFeedback(Object str) {
        LogUtil.logLongError("js调用==", "FeedbackActivity");
        ARouter.getInstance().build("/app/FeedbackActivity").navigation();
    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void scan(Object str) {
        LogUtil.logLongError("js调用xf==", "scan");
        ARouter.getInstance().build("/common/ScanWebActivity").navigation();
    }

    /**
     * 获取手机号
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public String getMobile() {

        DoctorInfoManager doctorInfoManager = DoctorInfoManager.getInstance();
        JsMobileBean jsMobileBean = new JsMobileBean();
        // When no doctor is loaded, the bean is serialized with its default fields, so the page
        // still receives a JSON object.
        if (doctorInfoManager != null && doctorInfoManager.getDoctor() != null) {
            // The name comes from the credential name, not from the doctor object.
            jsMobileBean.name = doctorInfoManager.getCredentialName();
            jsMobileBean.mobile = doctorInfoManager.getDoctor().getMobile();
        }
        String jsStr = GsonUtils.toJson(jsMobileBean);
        LogUtil.logLongError("js调用jsStr=", "jsStr=" + jsStr);
        return jsStr;
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public String getAppToken() {
        // Returns the second space-separated part of the stored token; for example, Bearer abc123
        // gives abc123. The token must have text after a space, or indexing [1] throws.
        String token = TokenManager.getInstance().getToken().split(" ")[1];
        LogUtil.logLongError("js调用==", "getAppToken");
        return token;
    }

    /**
     * 保存图片url
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void savePictureUrl(String url) {
        if (jsShareListener != null) {
            // Saving by url is left entirely to the listener, and this class keeps nothing.
            jsShareListener.onSavePictureUrl(url);
        }
    }

    /**
     * 保存图片base64
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void savePictureBase64(String base64) {
        if (jsShareListener != null) {
            jsShareListener.onSavePictureBase64(base64);
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void share(String url) {
        if (jsShareListener != null) {
            jsShareListener.onShare(url);
        }
    }

    /**
     * 分享 老的
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void shareOld(String url) {
        if (jsShareListener != null) {
            jsShareListener.onShareOld(url);
        }
    }

    /**
     * 屏幕截图 分享
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void onScreenCapture(){
        if (jsShareListener != null){
            jsShareListener.screenCapture();
        }
    }

    /**
     * Callbacks that the hosting screen implements; each is invoked from its matching method
     * above, and only while a listener is set.
     */
    public interface OnJsShareListener {
        void screenCapture();

        void onSavePictureUrl(String url);

        void onSavePictureBase64(String base64);

        void onShare(String url);
        void onShareOld(String url);
    }
}

/*
 * Turns an RxJava stream's outcome into onSuccess and onFail calls: each item goes straight to
 * onSuccess, and each error is sorted into a code and text, sometimes with toasts, cleared
 * SharedPreferences stores, a "clearCache" EventBus post and a jump to the login or
 * certification-failed screen. Networking-library errors are sorted first by HTTP code, then by
 * markers in the cause message or, with no cause, in the response status message. Text is cleaned
 * by getMessageFromString, then convertUnicodeToCh, before use.
 */
package com.nornenix.baselibrary.network;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.bean.SimpleBean;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 统一处理网络请求错误的观察者封装
 */

 public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this class cannot cancel the subscription; onComplete is
     * empty too, so a stream that ends without items calls neither onSuccess nor onFail.
     */
    @Override
    public void onSubscribe(Disposable d){

    }
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
    }
    @Override
    public void onError(Throwable e)
    {
        // Only ANError carries an HTTP code and response; any other Throwable goes to the last
        // branch, which toasts its cleaned message and reports -88 with empty text.
        if (e instanceof ANError ) {
            ANError aNError = (ANError) e;
            LogUtil.logLongError("请求错误","aNError.getErrorCode()="+aNError.getErrorCode());
            LogUtil.logLongError("请求错误","aNError.getErrorDetail()="+aNError.getErrorDetail());
            LogUtil.logLongError("请求错误","aNError.getMessage()="+aNError.getMessage());
            int errorCode = aNError.getErrorCode();
            String str = "";
            //网络问题
            if(errorCode > 300 && errorCode < 500|| "connectionError".equals(aNError.getErrorDetail())){
                // Codes 301 to 499, or a connectionError detail, all map to code 800 with the
                // no-network string; e.g. a 404 becomes onFail(800, that string).
                onFail(800, Utils.getApp().getString(R.string.str_network_no));
                LogUtil.logLongError("请求错误1","网络问题");
                return;
            }else if(errorCode >= 500){//服务器问题
                LogUtil.logLongError("请求错误2","服务器问题");
                onFail(errorCode, Utils.getApp().getString(R.string.str_internal_serve_err));
                return;
            }
            // Only codes up to 300, 300 included, get here; with a cause present its message
            // decides the outcome and this block returns at its end.
            if(null != aNError.getCause()){
                String message = aNError.getCause().getMessage() == null ? "" : aNError.getCause().getMessage();
                String messageFromString = getMessageFromString(message);
                messageFromString = convertUnicodeToCh(messageFromString);
                // Markers are searched for in the raw message, while toasts and the screen message
                // use the cleaned text with the marker removed.
                if(null != messageFromString && message.contains("400007")){
                    MyToastUtil.showToast(messageFromString .replace("400007",""));
                    // 400007 wipes the default and DraftPrescription preference stores and opens
                    // login without task flags, so the current task is not cleared.
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance("DraftPrescription").clear();
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                else if(null != messageFromString && (message.contains("400088") || messageFromString .contains("backend.example/api/login"))){
                    if(message.contains("400088")){
                        MyToastUtil.showToast(messageFromString.replace("400088",""));
                    }else if(messageFromString .contains("backend.example/api/login")){
                        LogUtil.logLongError("请求错误5","数据问题");
                    }
                        //清除本地缓存数据。
                        SPUtils.getInstance().clear();
                        SPUtils.getInstance("DraftPrescription").clear();
                        EventBus.getDefault().post("clearCache");
                        // CLEAR_TASK with NEW_TASK starts login in a fresh task, after the
                        // preferences wipe and the clearCache event.
                        ARouter.getInstance().
                                build("/user/LoginActivity").
                                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).
                                navigation();
                }else if(null != messageFromString && message.contains("400089")){
                    // 400089 keeps stored preferences, posts clearCache and opens the
                    // certification-failed screen with the marker-free text as its "message"
                    // extra.
                    EventBus.getDefault().post("clearCache");
                    ARouter.getInstance().
                            build("/user/CertifiedFailActivity").
                            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).
                            withString("message",messageFromString.replace("400089","")).
                            navigation();
                }
                // This runs after any marker branch too, so a marked message is toasted again,
                // this time with its marker.
                if (null != messageFromString ) {
                    LogUtil.logLongError("请求错误3","网络问题"+messageFromString);
                    MyToastUtil.showToast(messageFromString);
                }
                SimpleBean simplebean = null;
                try {
                    // If the cleaned text is a JSON object it is read as SimpleBean and its
                    // message is reported; a parse failure or null result reports the cleaned text
                    // instead, both with code -2.
                    simplebean = GsonUtils.fromJson(messageFromString,SimpleBean.class);
                }catch (Exception e1){
                    LogUtil.logLongError("请求错误3","网络问题解析出错="+messageFromString);
                }
                if(null != simplebean){
                    onFail(-2,simplebean.getMessage());
                }else{
                    onFail(-2,messageFromString);
                }
                return;
            }
            // No cause: use the response status message. Non-empty text without "(400089)",
            // "400007", "(400088)" and without the login address returns here with onFail(-2). So
            // the branches below see only those cases or empty text.
            String message = aNError.getResponse() == null ? "" : aNError.getResponse().message();
            String messageFromString = getMessageFromString(message);
            messageFromString = convertUnicodeToCh(messageFromString);
            if(!TextUtils.isEmpty(messageFromString) && !message.contains("(400089)") && !message.contains("400007") && !message.contains("(400088)") && !messageFromString .contains("backend.example/api/login")){
                LogUtil.logLongError("请求错误4","网络问题");
                onFail(-2,messageFromString);
                return;
            }
            if(null != messageFromString && message.contains("400007")){
                MyToastUtil.showToast(messageFromString .replace("(400007)",""));
                SPUtils.getInstance().clear();
                SPUtils.getInstance("DraftPrescription").clear();
                ARouter.getInstance().build("/user/LoginActivity").navigation();
            }
            else if(null != messageFromString && (message.contains("(400088)") || messageFromString .contains("backend.example/api/login"))){
                // Only the login-address case reports onFail, with -3 and the re-login string; the
                // 400088 case just toasts, then both clear data and restart at login.
                if(message.contains("(400088)")){
                    MyToastUtil.showToast(messageFromString.replace("(400088)",""));
                }
                else if(messageFromString .contains("backend.example/api/login")){
                    LogUtil.logLongError("请求错误5","数据问题");
                    onFail(-3, Utils.getApp().getString(R.string.str_switch_network_re_login));
                }
                        //清除本地缓存数据。
                        SPUtils.getInstance().clear();
                        SPUtils.getInstance("DraftPrescription").clear();
                        EventBus.getDefault().post("clearCache");
                        ARouter.getInstance().
                                build("/user/LoginActivity").
                                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).
                                navigation();
            }
            else if(null!= messageFromString && message.contains("(400089)")){
                EventBus.getDefault().post("clearCache");
                ARouter.getInstance().
                        build("/user/CertifiedFailActivity").
                        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).
                        withString("message",messageFromString.replace("(400089)","")).
                        navigation();
            }
            else{
                //其他情况
                if(!TextUtils.isEmpty(messageFromString)){
                    str = messageFromString;
                }
                LogUtil.logLongError("其他情况1","errorCode="+errorCode);
                LogUtil.logLongError("其他情况1","errorStr="+str);
                LogUtil.logLongError("请求错误6","数据问题-data为空？");
                    onFail(-2,str);
            }
        }else{
            LogUtil.logLongError("其他情况-88","errorCode="+"");
            // A null message becomes empty text; the Throwable itself is not passed on, only code
            // -88.
            String messageFromString = getMessageFromString(e.getMessage() == null ? "" : e.getMessage());
            MyToastUtil.showToast(convertUnicodeToCh(messageFromString));
            LogUtil.logLongError("请求错误7","网络问题");
            onFail(-88, "");
        }
    }
    public abstract void onSuccess(T t);
    public abstract void onFail(int errorCode, String errorStr);

    /**
     * Replaces each backslash-u escape of four hex digits with that character, e.g. a backslash
     * followed by u0041 becomes A, since Integer.parseInt("0041", 16) is 65. Each found escape is
     * replaced everywhere at once, while the matcher keeps scanning the unchanged input; a null
     * argument throws.
     */
    private static String convertUnicodeToCh(String remainingStr) {
        Pattern pattern = Pattern.compile("(\\\\u([0-9a-fA-F]{4}))");
        Matcher matcher = pattern.matcher(remainingStr);
        while(matcher.find()){
            String allStr = matcher.group(1);//(得到所有的输入项)(\u8303)
            String ch = matcher.group(2);//(同上)(8303)
            int i = Integer.parseInt(ch, 16);
            String chinese = (char) i + "";
            remainingStr = remainingStr.replace(allStr, chinese);
        }
        return remainingStr;
    }
    /**
     * Returns capture group 1 of the first match, or null when the pattern never matches; the loop
     * stops after one find.
     */
    private String getGroup(String res,String regex){
        //正则表达式的使用
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(res);
        boolean flag = false;
        String result = null;
        while (matcher.find()){
            result = matcher.group(1);
            flag = true;
            break;
        }
        if(flag == false){
            return null;
        }else{
            return result;
        }
    }
    /**
     * Logs the raw text, then looks for the statusCode, message, file and line fields of a
     * dump-style HTML error page.
     */
    public String getMessageFromString(String res){
        LogUtil.logLongError("原始网络报错信息：",res);
         String statusCode = getGroup(res, "statusCode</span>: <span class=sf-dump-num>(\\d+)</span>");
         String message = getGroup(res, "message</span>: \"([^\"]+)\"");
         String file = getGroup(res, "file</span>: \"<span class=sf-dump-str title=\"([^\"]+)\"");
         String line = getGroup(res, "line</span>: <span class=sf-dump-num>(\\d+)</span>");
        // With none of the four found, text containing "(" loses its last bracketed segment; e.g.
        // "a(b(c)" splits into a, b and c), giving a plus backslash-u0028 plus b, which
        // convertUnicodeToCh later turns into "a(b".
        if(TextUtils.isEmpty(statusCode) && TextUtils.isEmpty(message) && TextUtils.isEmpty(file) && TextUtils.isEmpty(line)){
            if(res.contains("(")){
                String[] split = res.split("\\u0028");
                if(split.length > 2){
                    String messageStr = "";
                    for (int i = 0; i < split.length; i++) {
                        if(split.length-1 == i)break;
                        if (i == 0) {
                            messageStr += split[i];
                        }
                        else{
                            messageStr += "\\u0028"+split[i];
                        }

                    }
                    return messageStr;
                }else if(split.length > 0){
                    return split[0];
                }
            }
            return res;
        }else{
            // If any field is found, all four are joined one per line, with "null" for those
            // missing, e.g. "code:500" above "message:null".
            res = "code:"+statusCode+ "\nmessage:"+message+"\nfile:"+file+"\nline:" + line;
        }
        return res;
    }
}

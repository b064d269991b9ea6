/*
 * Builds Rx2AndroidNetworking requests for GET, JSON POST, multipart upload and download, each at
 * HIGH priority, after logging the URL and, except for download, each parameter. Callers get the
 * built Rx2ANRequest and choose how to turn it into an Observable; only reportRoute does that
 * itself, posting to the route statistics endpoint. The shared instance is created lazily by
 * getInstance.
 */
package com.nornenix.baselibrary.network;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BaseRequest {

    /**
     * Made on the first getInstance call; the class has no other fields, so every instance builds
     * the same requests.
     */
    public static BaseRequest instance;

    public static BaseRequest getInstance() {
        if (instance == null) {
            instance = new BaseRequest();
        }
        return instance;
    }

    /**
     * get请求
     *
     * @param params 参数
     * @return r
     */
    public Rx2ANRequest get(String url, Map<String, Object> params) {
        LogUtil.logLongError("get请求地址g：",url);
        // Logging only: a null or empty map logs a no-parameters line, and the map is still handed
        // to the request builder as it is.
        if(null != params  && params.size() != 0){
            Iterator iter = params.entrySet().iterator();
            while(iter.hasNext()){
                // Values print through string concatenation, so a null value prints as "null" and
                // a nested map prints with its toString.
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                String val = entry.getValue() + "";
                LogUtil.logLongError("请求参数key",key);
                LogUtil.logLongError("请求参数value",val);
            }
        }else{
            LogUtil.logLongError("请求参数:","没有参数");
        }
        // Parameters become query-string entries on the URL.
        return Rx2AndroidNetworking.get(url)
                .addQueryParameter(params)
                .setPriority(Priority.HIGH)
                .build();
    }
    public Rx2ANRequest post(String url, Map<String, Object> params) {
        // post is an alias: it sends a JSON body, not form fields.
        return postJson(url,params);
    }

    /**
     * post请求
     *
     * @param url    网址
     * @param params 参数
     * @return r
     */
    public Rx2ANRequest postJson(String url, Map<String, Object> params) {
        // postJson is postJsonWithHeaders with null for the extra header map.
        return postJsonWithHeaders(url,params,null);
    }
    /**
     * post请求
     *
     * @param url    网址
     * @param params 参数
     * @return r
     */
    public Rx2ANRequest postJsonWithHeaders(String url, Map<String, Object> params, Map<String, String> headers) {
        LogUtil.logLongError("postJson请求地址g：",url);
        if(null != params  && params.size() != 0){
            Iterator iter = params.entrySet().iterator();
            while(iter.hasNext()){
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                String val = "";
                // Strings and boxed primitives log as their text; anything else, such as a nested
                // list, logs as Gson JSON, e.g. a list of 1 and 2 logs as [1,2].
                if ((entry.getValue() instanceof String) || (entry.getValue() instanceof Character) || (entry.getValue() instanceof Boolean) || (entry.getValue() instanceof Short) || (entry.getValue() instanceof Integer) || (entry.getValue() instanceof Float) || (entry.getValue() instanceof Double) || (entry.getValue() instanceof Long)) {
                    val = entry.getValue() + "";
                } else {
                    val = GsonUtils.toJson(entry.getValue());
                }
                LogUtil.logLongError("pj请求参数key",key);
                LogUtil.logLongError("pj请求参数value",val);
            }
        }else{
            LogUtil.logLongError("请求参数:","没有参数");
        }
        // The body is built from the params map itself, not from the logged strings; the JSON
        // content type is set both as a header and through setContentType.
        return Rx2AndroidNetworking
                .post(url)
                .addApplicationJsonBody(params)
                .addHeaders("Content-Type","application/json")
                .addHeaders(headers)
                .setPriority(Priority.HIGH)
                .setContentType("application/json")
                .build();
    }

    /**
     * 上传请求
     *
     * @param file   文件
     * @param params 参数
     * @return r
     */
    public Rx2ANRequest upload(String url, File file, Map<String, Object> params) {
        LogUtil.logLongError("upload请求地址g：",url);
        if(null != params  && params.size() != 0){
            Iterator iter = params.entrySet().iterator();
            while(iter.hasNext()){
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                String val = entry.getValue() + "";
                LogUtil.logLongError("uu请求参数key",key);
                LogUtil.logLongError("uu请求参数value",val);
            }
        }else{
            LogUtil.logLongError("请求参数:","没有参数");
        }
        // The file goes in a multipart part named "file", each parameter as its own multipart
        // field, and the response is not cached.
        return Rx2AndroidNetworking.upload(url)
                .addMultipartFile("file", file)
                .addMultipartParameter(params)
                .doNotCacheResponse().setPriority(Priority.HIGH)
                .build();
    }
    /**
     * Same as upload, with the extra headers map added to the request.
     */
    public Rx2ANRequest uploadWithHeaders(String url, File file, Map<String, Object> params,Map<String, String> headers) {
        LogUtil.logLongError("upload请求地址g：",url);
        if(null != params  && params.size() != 0){
            Iterator iter = params.entrySet().iterator();
            while(iter.hasNext()){
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                String val = entry.getValue() + "";
                LogUtil.logLongError("u请求参数key",key);
                LogUtil.logLongError("u请求参数value",val);
            }
        }else{
            LogUtil.logLongError("请求参数:","没有参数");
        }
        return Rx2AndroidNetworking.upload(url)
                .addMultipartFile("file", file)
                .addMultipartParameter(params)
                .addHeaders(headers)
                .doNotCacheResponse().setPriority(Priority.HIGH)
                .build();
    }
    /**
     * 下载请求
     *
     * @param url      下载地址
     * @param dirPath  保存目录
     * @param fileName 文件名
     * @param response 下载进度监听
     * @return r
     */
    public Rx2ANRequest download(String url, String dirPath, String fileName, DownloadProgressListener response) {
        LogUtil.logLongError("download请求地址g：",url);
        // The file name doubles as the request tag, so two downloads to the same name share a tag;
        // the progress listener is attached to the built request.
        return Rx2AndroidNetworking.download(url, dirPath, fileName)
                .setTag(fileName)
                .setPriority(Priority.HIGH)
                .doNotCacheResponse().build()
                .setDownloadProgressListener(response);
    }

    /**
     * 路由统计
     *
     * @param route 路由
     */
    public Observable<Object> reportRoute(String route) {
        Map<String, Object> params = new HashMap<>();
        params.put("route", route);
        // The path is appended straight to HttpUrlB.getBaseUrl(), so that base must end with "/"
        // for a well-formed URL; the body is {"route": route}, the response is read as a plain
        // Object, work runs on the IO scheduler and results arrive on the main thread.
        return postJson(HttpUrlB.getBaseUrl() + "api/route_statistics", params).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}

/* Stand-in for Fast Android Networking 1.0.x (not served): a request and its builders. The request is
 * sent for real through AndroidNetworking's OkHttpClient; bodies are made and answers parsed with the
 * installed Parser.Factory. Failures become an ANError: the HTTP status as errorCode with
 * "responseFromServerError", "connectionError" when no answer came, "parseError" (the parser's exception
 * as cause) when the answer could not be read. */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.Parser;
import com.androidnetworking.utils.ParseUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ANRequest<T extends ANRequest> {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";
    public static final String REQUEST_CANCELLED_ERROR = "requestCancelledError";

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private static final int GET = 0, POST = 1, MULTIPART = 2, DOWNLOAD = 3;

    private final int kind;
    private final String url;
    private final Object tag;
    private final Headers headers;
    private final Map<String, String> queryParameterMap;
    private final String applicationJsonString;
    private final MediaType customMediaType;
    private final Map<String, String> multiPartParameterMap;
    private final Map<String, List<File>> multiPartFileMap;
    private final String dirPath;
    private final String fileName;

    private DownloadProgressListener downloadProgressListener;
    private volatile Call call;
    private volatile boolean canceled;

    public ANRequest(GetRequestBuilder builder) {
        this(GET, builder);
    }

    public ANRequest(PostRequestBuilder builder) {
        this(POST, builder);
    }

    public ANRequest(MultiPartBuilder builder) {
        this(MULTIPART, builder);
    }

    public ANRequest(DownloadBuilder builder) {
        this(DOWNLOAD, builder);
    }

    private ANRequest(int kind, RequestBuilderBase<?> b) {
        this.kind = kind;
        this.url = b.url;
        this.tag = b.tag;
        this.headers = b.headers.build();
        this.queryParameterMap = b.queryParameterMap;
        this.applicationJsonString = b instanceof PostRequestBuilder ? ((PostRequestBuilder) b).applicationJsonString : null;
        this.customMediaType = b instanceof PostRequestBuilder ? ((PostRequestBuilder) b).customMediaType : null;
        this.multiPartParameterMap = b instanceof MultiPartBuilder ? ((MultiPartBuilder) b).multiPartParameterMap : new HashMap<>();
        this.multiPartFileMap = b instanceof MultiPartBuilder ? ((MultiPartBuilder) b).multiPartFileMap : new HashMap<>();
        this.dirPath = b instanceof DownloadBuilder ? ((DownloadBuilder) b).dirPath : null;
        this.fileName = b instanceof DownloadBuilder ? ((DownloadBuilder) b).fileName : null;
    }

    // ---- what callers set and do ----

    public T setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
        return (T) this;
    }

    /** Starts the download on a background thread; the listener is called on the main thread. */
    public void startDownload(final DownloadListener downloadListener) {
        // Each download runs on its own daemon thread in this stub, whereas the library submits
        // requests to its own executor.
        Thread worker = new Thread(() -> {
            try {
                executeDownload();
                onMain(() -> {
                    if (downloadListener != null) {
                        downloadListener.onDownloadComplete();
                    }
                });
            } catch (final ANError error) {
                onMain(() -> {
                    if (downloadListener != null) {
                        downloadListener.onError(error);
                    }
                });
            }
        }, "AN-download");
        worker.setDaemon(true);
        worker.start();
    }

    // forceCancel is ignored here, so every call cancels. In the library, a download past its set
    // cancelling-percentage threshold is cancelled only when forceCancel is true.
    public void cancel(boolean forceCancel) {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public void destroy() {
        downloadProgressListener = null;
    }

    // ---- the work, for subclasses ----

    private String fullUrl() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameterMap.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return urlBuilder.build().toString();
    }

    private Request toOkHttpRequest() {
        Request.Builder builder = new Request.Builder().url(fullUrl()).headers(headers);
        if (tag != null) {
            builder.tag(tag);
        }
        if (kind == POST) {
            builder.post(applicationJsonString != null
                    ? RequestBody.create(customMediaType != null ? customMediaType : JSON_MEDIA_TYPE, applicationJsonString)
                    : new FormBody.Builder().build());
        } else if (kind == MULTIPART) {
            builder.post(multipartBody());
        } else {
            builder.get();
        }
        return builder.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : multiPartParameterMap.entrySet()) {
            multi.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, List<File>> entry : multiPartFileMap.entrySet()) {
            for (File f : entry.getValue()) {
                String mime = URLConnection.guessContentTypeFromName(f.getName());
                multi.addFormDataPart(entry.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse(mime != null ? mime : "application/octet-stream"), f));
            }
        }
        return multi.build();
    }

    /** Sends the request; answers with a successful response or throws the matching ANError. */
    protected Response execute() throws ANError {
        if (canceled) {
            ANError error = new ANError();
            error.setCancellationMessageInError();
            throw error;
        }
        Response response;
        try {
            call = AndroidNetworking.getClient().newCall(toOkHttpRequest());
            response = call.execute();
        } catch (IOException | RuntimeException e) {
            ANError error = new ANError(e);
            if (canceled) {
                error.setCancellationMessageInError();
            } else {
                error.setErrorDetail(CONNECTION_ERROR);
            }
            throw error;
        }
        if (response.code() >= 400) {
            ANError error = new ANError(response);
            error.setErrorCode(response.code());
            error.setErrorDetail(RESPONSE_FROM_SERVER_ERROR);
            throw error;
        }
        return response;
    }

    protected static ANError parseError(Throwable cause) {
        ANError error = new ANError(cause);
        error.setErrorDetail(PARSE_ERROR);
        return error;
    }

    /** Sends the request and parses the body with the parser factory's response parser for type. */
    protected Object executeForParsed(Type type) throws ANError {
        Response response = execute();
        ResponseBody body = response.body();
        Object result;
        try {
            Parser<ResponseBody, ?> parser = ParseUtil.getParserFactory().responseBodyParser(type);
            result = parser.convert(body);
        } catch (Exception e) {
            throw parseError(e);
        } finally {
            if (body != null) {
                body.close();
            }
        }
        if (result == null) {
            throw parseError(new IOException("empty result"));
        }
        return result;
    }

    protected String executeForString() throws ANError {
        Response response = execute();
        try (ResponseBody body = response.body()) {
            return body != null ? body.string() : "";
        } catch (IOException e) {
            throw parseError(e);
        }
    }

    protected JSONObject executeForJSONObject() throws ANError {
        String text = executeForString();
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            throw parseError(e);
        }
    }

    /** Downloads into dirPath/fileName, reporting progress on the main thread. */
    protected void executeDownload() throws ANError {
        Response response = execute();
        ResponseBody body = response.body();
        if (body == null) {
            throw parseError(new IOException("empty body"));
        }
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            final long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (canceled) {
                        throw new IOException("canceled");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    final DownloadProgressListener listener = downloadProgressListener;
                    if (listener != null) {
                        final long now = done;
                        onMain(() -> listener.onProgress(now, total));
                    }
                }
            }
        } catch (IOException e) {
            ANError error = new ANError(e);
            if (canceled) {
                error.setCancellationMessageInError();
            } else {
                error.setErrorDetail(CONNECTION_ERROR);
            }
            throw error;
        } finally {
            body.close();
        }
    }

    private static void onMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    private static HashMap<String, String> stringMapOf(Object object) {
        if (object == null) {
            return new HashMap<>();
        }
        HashMap<String, String> map = ParseUtil.getParserFactory().getStringMap(object);
        return map != null ? map : new HashMap<>();
    }

    // ---- builders ----

    /** What every builder carries: address, headers, query parameters, priority, tag. */
    public abstract static class RequestBuilderBase<T extends RequestBuilderBase> {
        final String url;
        Priority priority = Priority.MEDIUM;
        Object tag;
        final Headers.Builder headers = new Headers.Builder();
        final Map<String, String> queryParameterMap = new LinkedHashMap<>();

        RequestBuilderBase(String url) {
            this.url = url;
        }

        /**
         * Priority is stored but never read in this stub, because requests are sent directly; the
         * library orders its queued requests by it.
         */
        public T setPriority(Priority priority) {
            this.priority = priority;
            return (T) this;
        }

        public T setTag(Object tag) {
            this.tag = tag;
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            if (key != null && value != null) {
                headers.add(key, value);
            }
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    addHeaders(entry.getKey(), entry.getValue());
                }
            }
            return (T) this;
        }

        /** The object's fields (by the parser factory's getStringMap) as query parameters. */
        public T addQueryParameter(Object object) {
            queryParameterMap.putAll(stringMapOf(object));
            return (T) this;
        }

        /** Caching is left to the OkHttpClient: this keeps the builder chain. */
        public T doNotCacheResponse() {
            return (T) this;
        }
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> extends RequestBuilderBase<T> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class PostRequestBuilder<T extends PostRequestBuilder> extends RequestBuilderBase<T> {
        String applicationJsonString;
        MediaType customMediaType;

        public PostRequestBuilder(String url) {
            super(url);
        }

        /** The object as JSON, written by the parser factory. */
        public T addApplicationJsonBody(Object object) {
            if (object != null) {
                applicationJsonString = ParseUtil.getParserFactory().getString(object);
            }
            return (T) this;
        }

        public T setContentType(String contentType) {
            customMediaType = MediaType.parse(contentType);
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class MultiPartBuilder<T extends MultiPartBuilder> extends RequestBuilderBase<T> {
        final Map<String, String> multiPartParameterMap = new LinkedHashMap<>();
        final Map<String, List<File>> multiPartFileMap = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            super(url);
        }

        /** The object's fields (by the parser factory's getStringMap) as form parts. */
        public T addMultipartParameter(Object object) {
            multiPartParameterMap.putAll(stringMapOf(object));
            return (T) this;
        }

        public T addMultipartFile(String key, File file) {
            if (file != null) {
                List<File> files = multiPartFileMap.get(key);
                if (files == null) {
                    files = new ArrayList<>();
                    multiPartFileMap.put(key, files);
                }
                files.add(file);
            }
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class DownloadBuilder<T extends DownloadBuilder> extends RequestBuilderBase<T> {
        final String dirPath;
        final String fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}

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
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.utils.ParseUtil;

import org.json.JSONArray;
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
import okhttp3.OkHttpClient;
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
    private static final MediaType TEXT_MEDIA_TYPE = MediaType.parse("text/x-markdown; charset=utf-8");

    static final int GET = 0, POST = 1, MULTIPART = 2, DOWNLOAD = 3;

    private final int kind;
    private final String method;
    private final String url;
    private final Priority priority;
    private final Object tag;
    private final Headers headers;
    private final Map<String, String> queryParameterMap;
    private final Map<String, String> pathParameterMap;
    private final Map<String, String> bodyParameterMap;
    private final Map<String, String> urlEncodedFormBodyParameterMap;
    private final Map<String, String> multiPartParameterMap;
    private final Map<String, List<File>> multiPartFileMap;
    private final String applicationJsonString;
    private final String stringBody;
    private final File file;
    private final byte[] bytes;
    private final MediaType customMediaType;
    private final String dirPath;
    private final String fileName;
    private final OkHttpClient okHttpClient;

    private DownloadProgressListener downloadProgressListener;
    private UploadProgressListener uploadProgressListener;
    private volatile Call call;
    private volatile boolean canceled;

    public ANRequest(GetRequestBuilder builder) {
        this(GET, builder, "GET");
    }

    public ANRequest(PostRequestBuilder builder) {
        this(POST, builder, builder.method);
    }

    public ANRequest(MultiPartBuilder builder) {
        this(MULTIPART, builder, "POST");
    }

    public ANRequest(DownloadBuilder builder) {
        this(DOWNLOAD, builder, "GET");
    }

    private ANRequest(int kind, RequestBuilderBase<?> b, String method) {
        this.kind = kind;
        this.method = method;
        this.url = b.url;
        this.priority = b.priority;
        this.tag = b.tag;
        this.headers = b.headers.build();
        this.queryParameterMap = b.queryParameterMap;
        this.pathParameterMap = b.pathParameterMap;
        this.okHttpClient = b.okHttpClient;
        if (b instanceof PostRequestBuilder) {
            PostRequestBuilder p = (PostRequestBuilder) b;
            this.bodyParameterMap = p.bodyParameterMap;
            this.urlEncodedFormBodyParameterMap = p.urlEncodedFormBodyParameterMap;
            this.applicationJsonString = p.applicationJsonString;
            this.stringBody = p.stringBody;
            this.file = p.file;
            this.bytes = p.bytes;
            this.customMediaType = p.customMediaType;
        } else {
            this.bodyParameterMap = new HashMap<>();
            this.urlEncodedFormBodyParameterMap = new HashMap<>();
            this.applicationJsonString = null;
            this.stringBody = null;
            this.file = null;
            this.bytes = null;
            this.customMediaType = b instanceof MultiPartBuilder ? ((MultiPartBuilder) b).customMediaType : null;
        }
        if (b instanceof MultiPartBuilder) {
            this.multiPartParameterMap = ((MultiPartBuilder) b).multiPartParameterMap;
            this.multiPartFileMap = ((MultiPartBuilder) b).multiPartFileMap;
        } else {
            this.multiPartParameterMap = new HashMap<>();
            this.multiPartFileMap = new HashMap<>();
        }
        if (b instanceof DownloadBuilder) {
            this.dirPath = ((DownloadBuilder) b).dirPath;
            this.fileName = ((DownloadBuilder) b).fileName;
        } else {
            this.dirPath = null;
            this.fileName = null;
        }
    }

    // ---- what callers read and set ----

    public String getUrl() {
        String tempUrl = url;
        for (Map.Entry<String, String> entry : pathParameterMap.entrySet()) {
            tempUrl = tempUrl.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        HttpUrl parsed = HttpUrl.parse(tempUrl);
        if (parsed == null) {
            return tempUrl;
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameterMap.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return urlBuilder.build().toString();
    }

    public Priority getPriority() {
        return priority;
    }

    public Object getTag() {
        return tag;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public T setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
        return (T) this;
    }

    public T setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return (T) this;
    }

    /** Starts the download on a background thread; the listener is called on the main thread. */
    public void startDownload(final DownloadListener downloadListener) {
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

    public void cancel(boolean forceCancel) {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void destroy() {
        downloadProgressListener = null;
        uploadProgressListener = null;
    }

    public void finish() {
        destroy();
    }

    // ---- the work, for subclasses ----

    protected OkHttpClient client() {
        return okHttpClient != null ? okHttpClient : AndroidNetworking.getClient();
    }

    protected Request toOkHttpRequest() {
        Request.Builder builder = new Request.Builder().url(getUrl()).headers(headers);
        if (tag != null) {
            builder.tag(tag);
        }
        switch (kind) {
            case POST:
                builder.method(method, postBody());
                break;
            case MULTIPART:
                builder.post(withUploadProgress(multipartBody()));
                break;
            default:
                builder.get();
                break;
        }
        return builder.build();
    }

    private RequestBody postBody() {
        if (applicationJsonString != null) {
            return RequestBody.create(customMediaType != null ? customMediaType : JSON_MEDIA_TYPE, applicationJsonString);
        } else if (stringBody != null) {
            return RequestBody.create(customMediaType != null ? customMediaType : TEXT_MEDIA_TYPE, stringBody);
        } else if (file != null) {
            return RequestBody.create(customMediaType != null ? customMediaType : MediaType.parse(mimeOf(file.getName())), file);
        } else if (bytes != null) {
            return RequestBody.create(customMediaType != null ? customMediaType : MediaType.parse("application/octet-stream"), bytes);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : bodyParameterMap.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, String> entry : urlEncodedFormBodyParameterMap.entrySet()) {
            form.addEncoded(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multi = new MultipartBody.Builder()
                .setType(customMediaType != null ? customMediaType : MultipartBody.FORM);
        for (Map.Entry<String, String> entry : multiPartParameterMap.entrySet()) {
            multi.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, List<File>> entry : multiPartFileMap.entrySet()) {
            for (File f : entry.getValue()) {
                multi.addFormDataPart(entry.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse(mimeOf(f.getName())), f));
            }
        }
        return multi.build();
    }

    private RequestBody withUploadProgress(final RequestBody body) {
        final UploadProgressListener listener = uploadProgressListener;
        if (listener == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                final long total = contentLength();
                okio.BufferedSink counting = okio.Okio.buffer(new okio.ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(okio.Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final long now = written;
                        onMain(() -> listener.onProgress(now, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    private static String mimeOf(String name) {
        String mime = URLConnection.guessContentTypeFromName(name);
        return mime != null ? mime : "application/octet-stream";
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
            call = client().newCall(toOkHttpRequest());
            response = call.execute();
        } catch (IOException | RuntimeException e) {
            ANError error = new ANError(e);
            if (canceled) {
                error.setCancellationMessageInError();
            } else {
                error.setErrorDetail(CONNECTION_ERROR);
            }
            error.setErrorCode(0);
            throw error;
        }
        if (response.code() >= 400) {
            ANError error = new ANError(response);
            error.setErrorCode(response.code());
            error.setErrorDetail(RESPONSE_FROM_SERVER_ERROR);
            try {
                ResponseBody body = response.body();
                error.setErrorBody(body != null ? body.string() : null);
            } catch (IOException ignored) {
                // the body could not be read: the status alone tells the error
            }
            throw error;
        }
        return response;
    }

    protected static ANError parseError(Throwable cause) {
        ANError error = new ANError(cause);
        error.setErrorCode(0);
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

    protected JSONArray executeForJSONArray() throws ANError {
        String text = executeForString();
        try {
            return new JSONArray(text);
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
            File target = new File(dir, fileName);
            final long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (canceled) {
                        ANError error = new ANError();
                        error.setCancellationMessageInError();
                        throw error;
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
            error.setErrorDetail(canceled ? REQUEST_CANCELLED_ERROR : CONNECTION_ERROR);
            throw error;
        } finally {
            body.close();
        }
    }

    protected static void onMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    static HashMap<String, String> stringMapOf(Object object) {
        if (object == null) {
            return new HashMap<>();
        }
        HashMap<String, String> map = ParseUtil.getParserFactory().getStringMap(object);
        return map != null ? map : new HashMap<>();
    }

    // ---- builders ----

    /** What every builder carries: address, headers, query/path parameters, priority, tag, client. */
    public abstract static class RequestBuilderBase<T extends RequestBuilderBase> {
        final String url;
        Priority priority = Priority.MEDIUM;
        Object tag;
        final Headers.Builder headers = new Headers.Builder();
        final Map<String, String> queryParameterMap = new LinkedHashMap<>();
        final Map<String, String> pathParameterMap = new LinkedHashMap<>();
        OkHttpClient okHttpClient;

        RequestBuilderBase(String url) {
            this.url = url;
        }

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

        public T addHeaders(Object object) {
            return addHeaders((Map<String, String>) stringMapOf(object));
        }

        public T addQueryParameter(String key, String value) {
            queryParameterMap.put(key, value);
            return (T) this;
        }

        public T addQueryParameter(Map<String, String> queryParameterMap) {
            if (queryParameterMap != null) {
                this.queryParameterMap.putAll(queryParameterMap);
            }
            return (T) this;
        }

        public T addQueryParameter(Object object) {
            return addQueryParameter((Map<String, String>) stringMapOf(object));
        }

        public T addPathParameter(String key, String value) {
            pathParameterMap.put(key, value);
            return (T) this;
        }

        public T addPathParameter(Map<String, String> pathParameterMap) {
            if (pathParameterMap != null) {
                this.pathParameterMap.putAll(pathParameterMap);
            }
            return (T) this;
        }

        public T addPathParameter(Object object) {
            return addPathParameter((Map<String, String>) stringMapOf(object));
        }

        public T setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return (T) this;
        }

        public T setUserAgent(String userAgent) {
            return addHeaders("User-Agent", userAgent);
        }

        /** Caching is left to the OkHttpClient: these keep the builder chain. */
        public T doNotCacheResponse() {
            return (T) this;
        }

        public T getResponseOnlyFromNetwork() {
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
        String method = "POST";
        final Map<String, String> bodyParameterMap = new LinkedHashMap<>();
        final Map<String, String> urlEncodedFormBodyParameterMap = new LinkedHashMap<>();
        String applicationJsonString;
        String stringBody;
        File file;
        byte[] bytes;
        MediaType customMediaType;

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder(String url, String method) {
            super(url);
            this.method = method;
        }

        public T addBodyParameter(String key, String value) {
            bodyParameterMap.put(key, value);
            return (T) this;
        }

        public T addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) {
                this.bodyParameterMap.putAll(bodyParameterMap);
            }
            return (T) this;
        }

        public T addBodyParameter(Object object) {
            return addBodyParameter((Map<String, String>) stringMapOf(object));
        }

        public T addUrlEncodeFormBodyParameter(String key, String value) {
            urlEncodedFormBodyParameterMap.put(key, value);
            return (T) this;
        }

        public T addUrlEncodeFormBodyParameter(Map<String, String> map) {
            if (map != null) {
                urlEncodedFormBodyParameterMap.putAll(map);
            }
            return (T) this;
        }

        public T addUrlEncodeFormBodyParameter(Object object) {
            return addUrlEncodeFormBodyParameter((Map<String, String>) stringMapOf(object));
        }

        /** The object as JSON, written by the parser factory. */
        public T addApplicationJsonBody(Object object) {
            if (object != null) {
                applicationJsonString = ParseUtil.getParserFactory().getString(object);
            }
            return (T) this;
        }

        public T addJSONObjectBody(JSONObject jsonObject) {
            if (jsonObject != null) {
                applicationJsonString = jsonObject.toString();
            }
            return (T) this;
        }

        public T addJSONArrayBody(JSONArray jsonArray) {
            if (jsonArray != null) {
                applicationJsonString = jsonArray.toString();
            }
            return (T) this;
        }

        public T addStringBody(String stringBody) {
            this.stringBody = stringBody;
            return (T) this;
        }

        public T addFileBody(File file) {
            this.file = file;
            return (T) this;
        }

        public T addByteBody(byte[] bytes) {
            this.bytes = bytes;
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
        MediaType customMediaType;

        public MultiPartBuilder(String url) {
            super(url);
        }

        public T addMultipartParameter(String key, String value) {
            multiPartParameterMap.put(key, value);
            return (T) this;
        }

        public T addMultipartParameter(Map<String, String> map) {
            if (map != null) {
                multiPartParameterMap.putAll(map);
            }
            return (T) this;
        }

        public T addMultipartParameter(Object object) {
            return addMultipartParameter((Map<String, String>) stringMapOf(object));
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

        public T addMultipartFile(Map<String, File> map) {
            if (map != null) {
                for (Map.Entry<String, File> entry : map.entrySet()) {
                    addMultipartFile(entry.getKey(), entry.getValue());
                }
            }
            return (T) this;
        }

        public T addMultipartFileList(String key, List<File> files) {
            if (files != null) {
                for (File f : files) {
                    addMultipartFile(key, f);
                }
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

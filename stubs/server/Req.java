/*
 * Part of the backend stand-in (see StubServer): one request, its parameters merged from the query
 * string, a JSON body, a form body or multipart fields, its headers, and multipart files.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

public final class Req {
    public final String path;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final StubServer server;
    private final Map<String, List<String>> headers;

    private Req(String path, Map<String, List<String>> headers, StubServer server) {
        this.path = path;
        this.headers = headers;
        this.server = server;
    }

    static Req read(RecordedRequest ex, StubServer server) {
        URI uri = URI.create(ex.getPath());
        Req r = new Req(uri.getPath(), ex.getHeaders().toMultimap(), server);
        r.form(uri.getRawQuery());
        byte[] body = ex.getBody().readByteArray();
        String type = String.valueOf(ex.getHeader("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            r.multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{")) {
            Map<String, Object> json = new Gson().fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
            if (json != null) {
                r.params.putAll(json);
            }
        } else if (!text.isEmpty()) {
            r.form(text);
        }
        return r;
    }

    private void form(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The parameter as text ("" when absent); JSON numbers lose a trailing ".0". */
    public String str(String key) {
        Object v = params.get(key);
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    public int integer(String key, int fallback) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Fails with ApiError("400001") when the parameter is missing or empty, in words the app shows (Chinese). */
    public String required(String key) throws ApiError {
        String v = str(key);
        if (v.isEmpty()) {
            throw new ApiError("400001", "缺少必要参数");
        }
        return v;
    }
}

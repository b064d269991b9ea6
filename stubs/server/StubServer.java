/*
 * Stand-in for the clinic's backend, which can't be had: a small HTTP server on a free loopback port,
 * written from the app's callers (HttpUrl, the *Request classes and the beans they parse). State lives
 * in memory (Store) for the life of the process. Each part registers its endpoints from a class of its
 * own (StartApi, UserApi, MainApi, ...); a handler's return value is sent in the envelope the app's
 * ResponseBodyParser reads: {"code":"000000","message":"ok","data":...}; an ApiError sends its code.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** The classes whose static register(StubServer) adds a part's endpoints. */
    private static final String[] PARTS = {"StartApi", "CommonApi", "UserApi", "MainApi", "VisitsApi",
            "HerbsApi", "CashApi", "EduApi", "ChatApi"};

    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public static StubServer start() {
        StubServer s = new StubServer();
        for (String part : PARTS) {
            try {
                Class.forName("server." + part).getMethod("register", StubServer.class).invoke(null, s);
            } catch (ClassNotFoundException absent) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part, e);
            }
        }
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        return s;
    }

    /** http://127.0.0.1:PORT/ : what the app's base URL is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** path without the leading slash, e.g. "api/login" or "common/file/upload". */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Handler h = routes.get(path);
        if (h == null && path.endsWith("/")) {
            h = routes.get(path.substring(0, path.length() - 1));
        }
        int status = 200;
        Map<String, Object> body = new LinkedHashMap<>();
        if (h == null) {
            status = 404;
            body.put("code", "404");
            body.put("message", "no such endpoint: " + path);
            body.put("data", null);
        } else {
            try {
                Object data = h.handle(Req.read(ex, this));
                body.put("code", "000000");
                body.put("message", "ok");
                body.put("data", data == null ? new LinkedHashMap<>() : data);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("message", e.getMessage());
                body.put("data", null);
            } catch (RuntimeException e) {
                status = 500;
                body.put("code", "500");
                body.put("message", String.valueOf(e));
                body.put("data", null);
            }
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for the clinic's backend, which can't be had: a small HTTP server on a free loopback port,
 * written from the app's callers (HttpUrl, the *Request classes and the beans they parse). State lives
 * in memory (Store) for the life of the process. Each part registers its endpoints from a class of its
 * own (StartApi, UserApi, MainApi, ...); a handler's return value is sent in the envelope the app's
 * ResponseBodyParser reads: {"code":"000000","message":"ok","data":...}; an ApiError sends its code and
 * message with an empty data object (so the parser reads "message(code)"), a Raw its bytes as they are.
 * OkHttp's MockWebServer serves the port, so the app's socket (Sockets, ws://.../socket) shares it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer {
    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** A handler's answer sent as it is, outside the envelope: a page or a file's bytes. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** MockWebServer logs every request it answers: keep it to warnings. */
    private static final Logger HTTP_LOG = Logger.getLogger(MockWebServer.class.getName());

    /** The classes whose static register(StubServer) adds a part's endpoints. */
    private static final String[] PARTS = {"StartApi", "CommonApi", "UserApi", "MainApi", "VisitsApi",
            "HerbsApi", "CashApi", "EduApi", "ChatApi"};

    public final Store store = new Store();
    public final Sockets sockets = new Sockets(store);
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private MockWebServer http;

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
        HTTP_LOG.setLevel(Level.WARNING);
        s.http = new MockWebServer();
        s.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.serve(request);
            }
        });
        try {
            s.http.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** http://127.0.0.1:PORT/ : what the app's base URL is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    /** ws://127.0.0.1:PORT/socket : the app's socket, on this server's own port. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + http.getPort() + "/socket";
    }

    public void stop() {
        try {
            http.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** path without the leading slash, e.g. "api/login" or "common/file/upload". */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private MockResponse serve(RecordedRequest ex) {
        String path = java.net.URI.create(ex.getPath()).getPath().replaceAll("^/+", "");
        if ("socket".equals(path) && "websocket".equalsIgnoreCase(ex.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(sockets.listener());
        }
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
                if (data instanceof Raw) {
                    return new MockResponse().setHeader("Content-Type", ((Raw) data).type)
                            .setBody(new Buffer().write(((Raw) data).bytes));
                }
                body.put("code", "000000");
                body.put("message", "ok");
                body.put("data", data == null ? new LinkedHashMap<>() : data);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("message", e.getMessage());
                body.put("data", new LinkedHashMap<>());
            } catch (RuntimeException e) {
                status = 500;
                body.put("code", "500");
                body.put("message", String.valueOf(e));
                body.put("data", null);
            }
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Buffer().write(bytes));
    }
}

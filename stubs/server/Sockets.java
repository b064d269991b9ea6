/*
 * Part of the backend stand-in (see StubServer): the app's socket, written from MainActivityNew's
 * listener and sendSocketScene (ClientIdBean, SocketSendBean, ScanedBean). common/get_websocket_url
 * answers its address, ws://127.0.0.1:PORT/socket on the stub's own port, where MockWebServer upgrades
 * the request. Each client is greeted with {"data":{"client_id":...}}; of the scenes it sends,
 * "video_consultc_bind" binds the client to its doctor_id and "get_reim_count" is answered with the
 * reim_count of the stored index_basics; push sends a scene to a client (a patient's scan).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static server.VisitsApi.map;

public final class Sockets {
    private final Store store;
    private final Gson gson = new Gson();
    /** Open sockets by client_id. */
    private final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
    /** The doctor_id a client bound itself to ("video_consultc_bind"). */
    private final Map<String, String> doctors = new ConcurrentHashMap<>();

    Sockets(Store store) {
        this.store = store;
    }

    WebSocketListener listener() {
        String clientId = UUID.randomUUID().toString().replace("-", "");
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                clients.put(clientId, socket);
                socket.send(gson.toJson(map("code", "000000", "message", "ok", "data", map("client_id", clientId))));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                Map<String, Object> sent = gson.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
                Object scene = sent == null ? null : sent.get("scene");
                if ("video_consultc_bind".equals(scene)) {
                    doctors.put(clientId, String.valueOf(sent.get("doctor_id")));
                } else if ("get_reim_count".equals(scene)) {
                    Object basics = store.get("index_basics");
                    Object count = basics instanceof Map ? ((Map<?, ?>) basics).get("reim_count") : null;
                    socket.send(gson.toJson(map("scene", "get_reim_count", "reim_count", count == null ? 0 : count)));
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, reason);
                gone();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                gone();
            }

            private void gone() {
                clients.remove(clientId);
                doctors.remove(clientId);
            }
        };
    }

    /** The doctor_id the client bound itself to, or null when it hasn't (or isn't connected). */
    public String doctorOf(String clientId) {
        return doctors.get(clientId);
    }

    /** Sends the scene to the client; false when no such client is connected. */
    public boolean push(String clientId, Map<String, Object> scene) {
        WebSocket socket = clients.get(clientId);
        return socket != null && socket.send(gson.toJson(scene));
    }
}

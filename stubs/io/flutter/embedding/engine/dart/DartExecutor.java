/* Stand-in for the Flutter engine embedding (not served): a plain host with no Dart VM; the app's channels are reached through DartExecutor's Dart-side calls. */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.common.FlutterException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messenger between the app and Dart. There is no Dart VM here: what the app sends to Dart is
 * kept per channel (or given to a Dart-side handler set with setDartHandler), and the Dart side's
 * calls are made with sendFromDart / invokeMethodFromDart / listenFromDart.
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final Map<String, List<ByteBuffer>> sentToDart = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler dart = dartHandlers.get(channel);
        if (dart != null) {
            dart.onMessage(message, callback == null ? r -> { } : callback);
            return;
        }
        List<ByteBuffer> list = sentToDart.get(channel);
        if (list == null) {
            list = new ArrayList<>();
            sentToDart.put(channel, list);
        }
        list.add(message);
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    // ---- the Dart side ----

    public void setDartHandler(String channel, BinaryMessageHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** What the app sent to Dart on channel and no Dart-side handler took. */
    public List<ByteBuffer> getMessagesSentToDart(String channel) {
        List<ByteBuffer> list = sentToDart.get(channel);
        return list == null ? new ArrayList<>() : list;
    }

    /** Dart sends message on channel; false when the app handles nothing there. */
    public boolean sendFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler h = handlers.get(channel);
        if (h == null) {
            return false;
        }
        h.onMessage(message, reply == null ? r -> { } : reply);
        return true;
    }

    /** Dart calls method on the app's MethodChannel named channel; the answer goes to result. */
    public void invokeMethodFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        ByteBuffer call = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        boolean handled = sendFromDart(channel, call, reply -> {
            if (result == null) {
                return;
            }
            if (reply == null) {
                result.notImplemented();
                return;
            }
            try {
                result.success(StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
            } catch (FlutterException e) {
                result.error(e.code, e.getMessage(), e.details);
            }
        });
        if (!handled && result != null) {
            result.notImplemented();
        }
    }

    /** Dart listens to the app's EventChannel named channel; events then reach getMessagesSentToDart or the Dart handler. */
    public void listenFromDart(String channel, Object arguments) {
        sendFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", arguments)), null);
    }
}

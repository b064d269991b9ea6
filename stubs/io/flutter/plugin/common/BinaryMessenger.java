/* Stand-in for the Flutter engine embedding (not served): a plain host with no Dart VM; the app's channels are reached through DartExecutor's Dart-side calls. */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** Sends message to the Dart side of channel. */
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** handler gets what the Dart side sends on channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}

/*
 * Opens a string message channel to Dart on the given messenger. It forwards each non-null
 * incoming message to an IShowMessage and echoes it back as the reply. Native code can push
 * strings the other way through send.
 */
package com.cylefen.doctor.ui.flutter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StringCodec;

/**
 * Dart 与原生之间收发字符串消息的插件：收到的消息交给 IShowMessage
 */
public class BasicMessageChannelPlugin implements BasicMessageChannel.MessageHandler<String> {
    public final BasicMessageChannel<String> messageChannel;
    public final IShowMessage showMessage;

    public BasicMessageChannelPlugin(BinaryMessenger messenger, IShowMessage showMessage) {
        this.showMessage = showMessage;
        // The channel name must match the Dart side's BasicMessageChannel.
        this.messageChannel = new BasicMessageChannel<>(messenger, "BasicMessageChannelPlugin", StringCodec.INSTANCE);
        // The handler is registered in the constructor, so receiving starts as soon as the
        // instance is built.
        messageChannel.setMessageHandler(this);
    }

    public static BasicMessageChannelPlugin register(BinaryMessenger messenger, IShowMessage showMessage) {
        return new BasicMessageChannelPlugin(messenger, showMessage);
    }

    @Override
    public void onMessage(String message, BasicMessageChannel.Reply<String> reply) {
        if (message != null) {
            showMessage.onDartMessage(message);
        }
        // Runs on every path, null included, and echoes the received message back as the reply.
        reply.reply(message);
    }

    /**
     * 向Dart发送消息
     */
    public void send(String message) {
        messageChannel.send(message);
    }
}

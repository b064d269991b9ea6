/*
 * Bridges native code to a Flutter EventChannel named "EventChannelPlugin". register attaches a
 * new handler to the channel, onListen stores the sink when Dart starts listening, onCancel clears
 * it, and sendEvent pushes a value only while a sink is held, otherwise dropping it.
 */
package com.cylefen.doctor.ui.flutter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

/**
 * FlutterBoost java return data channel
 */
public class EventChannelPlugin implements EventChannel.StreamHandler {

    public EventChannel.EventSink eventSink;

    public static EventChannelPlugin register(BinaryMessenger messenger) {
        final EventChannelPlugin instance = new EventChannelPlugin();
        final EventChannel channel = new EventChannel(messenger, "EventChannelPlugin");
        channel.setStreamHandler(instance);
        return instance;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }

    public void sendEvent(Object o) {
        if (eventSink != null) {
            eventSink.success(o);
        }
    }

}

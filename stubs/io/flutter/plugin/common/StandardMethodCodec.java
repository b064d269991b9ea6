/* Stand-in for the Flutter engine embedding (not served): a plain host with no Dart VM; the app's channels are reached through DartExecutor's Dart-side calls. */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);
    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        return messageCodec.encodeMessage(new ArrayList<>(Arrays.asList(methodCall.method, methodCall.arguments)));
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        Object o = messageCodec.decodeMessage(methodCall);
        if (o instanceof List && ((List<?>) o).size() == 2 && ((List<?>) o).get(0) instanceof String) {
            List<?> l = (List<?>) o;
            return new MethodCall((String) l.get(0), l.get(1));
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return messageCodec.encodeMessage(new ArrayList<>(Arrays.asList(0, result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return messageCodec.encodeMessage(new ArrayList<>(Arrays.asList(1, errorCode, errorMessage, errorDetails)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object o = messageCodec.decodeMessage(envelope);
        if (o instanceof List && !((List<?>) o).isEmpty()) {
            List<?> l = (List<?>) o;
            if (Integer.valueOf(0).equals(l.get(0)) && l.size() == 2) {
                return l.get(1);
            }
            if (Integer.valueOf(1).equals(l.get(0)) && l.size() == 4) {
                throw new FlutterException((String) l.get(1), (String) l.get(2), l.get(3));
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}

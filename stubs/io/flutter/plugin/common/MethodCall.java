/* Stand-in for the Flutter engine embedding (not served): a plain host with no Dart VM; the app's channels are reached through DartExecutor's Dart-side calls. */
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    /** The value of key when the arguments are a map (or a JSON object); null otherwise. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof org.json.JSONObject) {
            return (T) ((org.json.JSONObject) arguments).opt(key);
        }
        throw new ClassCastException();
    }

    public boolean hasArgument(String key) {
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).containsKey(key);
        }
        if (arguments instanceof org.json.JSONObject) {
            return ((org.json.JSONObject) arguments).has(key);
        }
        return false;
    }
}

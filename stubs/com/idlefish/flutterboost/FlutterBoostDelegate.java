/* Stand-in for FlutterBoost (not served): opens the app's FlutterBoostActivity host for a route; the host shows no Dart UI. */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}

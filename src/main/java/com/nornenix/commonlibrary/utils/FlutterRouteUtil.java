package com.nornenix.commonlibrary.utils;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.nornenix.baselibrary.utils.DeviceHelper;

import java.util.Map;
import java.util.UUID;

public class FlutterRouteUtil {

    public long lastRouteTime = 0;


    /**
     * DeviceHelper.prepareDevice runs before every open.
     */
    public static void openFlutterRoute(String flutterRouteName, Map arguments ) {
        DeviceHelper.prepareDevice();

        // The uniqueId is the route name plus a random suffix, so every page opened for the same
        // route gets its own id.
        FlutterBoostRouteOptions options =
                new FlutterBoostRouteOptions.Builder()
                        .pageName(flutterRouteName)
                        .uniqueId(flutterRouteName + "_" + UUID.randomUUID())
                        .arguments(arguments)
                        .build();
        FlutterBoost.instance().open(options);
    }
}

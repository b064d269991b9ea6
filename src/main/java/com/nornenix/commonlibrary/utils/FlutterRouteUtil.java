package com.nornenix.commonlibrary.utils;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.nornenix.baselibrary.utils.DeviceHelper;

import java.util.Map;

public class FlutterRouteUtil {

    public long lastRouteTime = 0;


    /**
     * DeviceHelper.prepareDevice runs before every open.
     */
    public static void openFlutterRoute(String flutterRouteName, Map arguments ) {
        DeviceHelper.prepareDevice();

        // The route name doubles as uniqueId, so every page opened for the same route gets the
        // same id.
        FlutterBoostRouteOptions options =
                new FlutterBoostRouteOptions.Builder()
                        .pageName(flutterRouteName)
                        .uniqueId(flutterRouteName)
                        .arguments(arguments)
                        .build();
        FlutterBoost.instance().open(options);
    }
}

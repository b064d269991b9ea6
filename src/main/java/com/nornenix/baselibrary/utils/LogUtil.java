/*
 * Thin wrappers over android.util.Log that print only while the shared static debug flag is true,
 * except logRuntimeError, which always logs under the AndroidRuntime tag.
 */
package com.nornenix.baselibrary.utils;

import android.util.Log;

public class LogUtil {
    //true 输出日志  否则反之
    public static boolean debug = false;

    public static void logError(Object obj, String msg) {
        if (debug) {
            // obj must be non-null here because its class's simple name becomes the tag.
            Log.e(obj.getClass().getSimpleName(), msg + "");
        }
    }

    //自定义最长长度，超过长度输出不完整
    public static void logLongError(String key,String msgs) {
        try {
            if (debug) {
                int  LongLength=2001;
                String msg = msgs;
                int index=1;//第几段
                // Chunk size is 2001 minus the key length. Key "msg" gives 1998, so a
                // 5000-character message logs two numbered 1998-character chunks and then the last
                // 1004 characters under the bare key.
                int lenght=LongLength-key.length();
                while (msg.length()>lenght) {
                    Log.e(key+"=第"+index+"段=", msg.substring(0,lenght));
                    msg = msg.substring(lenght);
                    index++;
                }
                Log.e(key, msg + "");
            }
        }
        catch (Exception e)
        {
            // A null key or message throws inside the try and ends here, logging a fixed text
            // instead of the content.
            Log.e("msg","Log也会报错？？？");
        }

    }


    public static void logInfo(Object obj, String msg) {
        if (debug) {
            Log.i(obj.getClass().getSimpleName(), msg + "");
        }
    }

    public static void logInfoByTag(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg + "");
        }
    }

    public static void logRuntimeInfo(String msg) {
        if (debug) {
            Log.i("AndroidRuntime", msg + "");
        }
    }

    public static void logRuntimeError(String msg) {
        Log.e("AndroidRuntime", msg + "");
    }

}

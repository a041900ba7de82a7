/*
 * Static methods that pass each tag and message unchanged to android.util.Log at the debug, error
 * or info level.
 */
package com.car.dashcam.utils;

/**
 * App-wide logging, forwarded to Android's log.
 */
public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}

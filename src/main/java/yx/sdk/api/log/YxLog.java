/*
 * Writes to Android's log, tagged with the source class's simple name, such as YxApiImpl.
 */
package yx.sdk.api.log;

import android.util.Log;

public final class YxLog {
    public static void error(Class<?> source, String message) {
        Log.e(source.getSimpleName(), message);
    }

    public static void info(Class<?> source, String message) {
        Log.i(source.getSimpleName(), message);
    }
}

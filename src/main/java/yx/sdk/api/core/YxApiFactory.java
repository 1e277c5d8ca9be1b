/*
 * Keeps one process-wide YxApi, which createYxApi builds on its first valid call; getYXAPI returns
 * it, or null until then.
 */
package yx.sdk.api.core;

import android.content.Context;

import yx.sdk.api.log.YxLog;
import yx.sdk.api.util.StringUtil;

public final class YxApiFactory {
    private static YxApi instance = null;

    public static YxApi getYXAPI() {
        return instance;
    }

    public static YxApi createYxApi(Context context, String paramString) {
        if (context == null || StringUtil.isBlank(paramString)) {
            YxLog.error(YxApiFactory.class, "Error param: paramContext == null || YXMessageUtil.isBlank(paramAppId)");
            return null;
        }
        // Later calls return the first instance even with another context or app id; their
        // arguments are only checked for null or blank.
        if (instance == null) {
            instance = new YxApiImpl(context, paramString);
            YxLog.info(YxApiFactory.class, "createYXAPI called: PackageName=" + context.getPackageName() + ",paramAppId=" + paramString);
        }
        return instance;
    }
}

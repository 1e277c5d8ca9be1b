/*
 * Client API contract: detect the companion app, send requests, and route incoming intents to a
 * handler.
 */
package yx.sdk.api.core;

import android.content.Intent;

public interface YxApi {
    boolean isYxAppInstalled();

    boolean handleIntent(Intent intent, YxEventHandler yxEventHandler);

    boolean sendReq(BaseReq baseReq);

    void unregisterApp();

    boolean isSupported();

    String getAppId();
}

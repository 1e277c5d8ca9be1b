/*
 * Every call checks an in-memory unregistered flag; once unregisterApp runs, sending and handling
 * refuse for the rest of this object's life. Outgoing requests flatten themselves into a Bundle
 * and go out as an explicit Intent to the entry activity with the app id added. Incoming Intents
 * are accepted only for command type 1 and become a request or response object for the handler.
 */
package yx.sdk.api.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import yx.sdk.api.log.YxLog;

// Talks to the share app on the phone: requests go to its entry activity as Intent extras, its answers come back through handleIntent.
final class YxApiImpl implements YxApi {
    static final String YX_APP_PACKAGE = "yx.app";

    static final String YX_APP_ENTRY_ACTIVITY = "yx.app.YxEntryActivity";

    private final Context context;

    private final String appId;

    private boolean unregistered = false;

    YxApiImpl(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean isYxAppInstalled() {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that is the
        // only failure turned into false.
        try {
            this.context.getPackageManager().getPackageInfo(YX_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, YxEventHandler yxEventHandler) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        // Other command types, missing extras or a missing handler return false and reach no
        // handler.
        if (this.unregistered || bundle == null || yxEventHandler == null || bundle.getInt("_yxapi_command_type") != 1) {
            return false;
        }
        // The share app answers with a response; a bundle without one carries a request.
        if (bundle.containsKey("_yxapi_baseresp_transaction")) {
            yxEventHandler.onResp(new YxMessage.SendMessageResp(bundle));
        } else {
            yxEventHandler.onReq(new YxMessage.SendMessageReq(bundle));
        }
        return true;
    }

    @Override
    public boolean sendReq(BaseReq baseReq) {
        // Fails early with a log line instead of starting an activity that has no target or
        // carries a bad request.
        if (this.unregistered || !isYxAppInstalled() || !baseReq.checkArgs()) {
            YxLog.error(YxApiImpl.class, "sendReq failed: unregistered, share app not installed or bad request");
            return false;
        }
        Bundle bundle = new Bundle();
        baseReq.toBundle(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context such as the
        // application.
        Intent intent = new Intent().setClassName(YX_APP_PACKAGE, YX_APP_ENTRY_ACTIVITY)
                .putExtras(bundle)
                .putExtra("_yxapi_appid", this.appId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        YxLog.info(YxApiImpl.class, "sendReq: type=" + baseReq.getType() + ", transaction=" + baseReq.transaction);
        return true;
    }

    @Override
    public void unregisterApp() {
        this.unregistered = true;
    }

    @Override
    public boolean isSupported() {
        return isYxAppInstalled();
    }

    @Override
    public String getAppId() {
        return this.appId;
    }
}

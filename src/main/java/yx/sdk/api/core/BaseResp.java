/*
 * Base of a response carried between apps in a Bundle: subclasses supply a type and a validity
 * check, the transaction id round-trips under a fixed key, and toBundle also writes the type so
 * the receiver can tell commands apart.
 */
package yx.sdk.api.core;

import android.os.Bundle;

public abstract class BaseResp {
    public String transaction;

    public abstract boolean checkArgs();

    public abstract int getType();

    public void fromBundle(Bundle bundle) {
        this.transaction = bundle.getString("_yxapi_baseresp_transaction");
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_yxapi_command_type", getType());
        bundle.putString("_yxapi_baseresp_transaction", this.transaction);
    }
}

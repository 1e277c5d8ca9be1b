/*
 * Plain holder for the shared text, with a converter that copies both fields to and from a Bundle
 * under fixed keys so the message can travel in Intent extras.
 */
package yx.sdk.api.core;

import android.os.Bundle;

import yx.sdk.api.util.StringUtil;

// The content a SendMessageReq shares: a title and a description.
public class YxMessageData {
    public String title;

    public String description;

    // A message needs some text to show.
    public boolean isValid() {
        // Valid when either field has non-blank text; a null title with description "hi" passes,
        // while two whitespace-only strings do not.
        return !StringUtil.isBlank(this.title) || !StringUtil.isBlank(this.description);
    }

    public static class YxMessageConverter {
        public static YxMessageData fromBundle(Bundle bundle) {
            YxMessageData data = new YxMessageData();
            data.title = bundle.getString("_yxmessage_title");
            data.description = bundle.getString("_yxmessage_description");
            return data;
        }

        public static Bundle toBundle(YxMessageData data) {
            Bundle bundle = new Bundle();
            bundle.putString("_yxmessage_title", data.title);
            bundle.putString("_yxmessage_description", data.description);
            return bundle;
        }
    }
}

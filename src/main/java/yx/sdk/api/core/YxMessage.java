/*
 * Pairs the send-message request with its response, and both report command type 1. The request
 * round-trips through a Bundle: toBundle writes the base fields, the converted message and the
 * scene under fixed keys, and fromBundle reads them back.
 */
package yx.sdk.api.core;

import android.os.Bundle;

public class YxMessage {

    public static class SendMessageReq extends BaseReq {
        public static final int SCENE_CHAT = 0;

        public static final int SCENE_MOMENTS = 1;

        public YxMessageData message;

        /**
         * SCENE_CHAT or SCENE_MOMENTS; checkArgs does not look at it.
         */
        public int scene;

        public SendMessageReq() {
        }

        /**
         * Fills the fields by calling the overridable fromBundle, including the base transaction.
         */
        public SendMessageReq(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public final boolean checkArgs() {
            return this.message != null && this.message.isValid();
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            this.message = YxMessageData.YxMessageConverter.fromBundle(bundle);
            this.scene = bundle.getInt("_yxapi_sendmessagetoyx_req_scene");
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            // putAll merges the converter's keys into the same bundle beside the base keys, so one
            // bundle holds the whole request.
            bundle.putAll(YxMessageData.YxMessageConverter.toBundle(this.message));
            bundle.putInt("_yxapi_sendmessagetoyx_req_scene", this.scene);
        }
    }

    public static class SendMessageResp extends BaseResp {
        public SendMessageResp() {
        }

        public SendMessageResp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public final boolean checkArgs() {
            return true;
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
        }
    }
}

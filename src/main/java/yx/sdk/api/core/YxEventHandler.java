/*
 * Callback passed to handleIntent for incoming requests and responses.
 */
package yx.sdk.api.core;

public interface YxEventHandler {
    void onReq(BaseReq baseReq);

    void onResp(BaseResp baseResp);
}

/*
 * Takes the callback intent that WeChat sends back, passes it to the shared API object for
 * dispatch to this handler, and turns the response into exactly one success or error callback on
 * WxAPIUtils.
 */
package com.evlatro.kjygxb.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.unity3d.playerididentity.WxAPIUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "PLAYERID.WX.ENTRY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxAPIUtils.getIwxapi().handleIntent(getIntent(), this);
        // Finishes straight after handling, so the activity never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onResp: get resp");

        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
            if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                WxAPIUtils.invokeErrorCallback(baseResp.errCode, baseResp.errStr);
            } else if (!WxAPIUtils.getReqState().equals(sendAuthResp.state)) {
                WxAPIUtils.invokeErrorCallback(BaseResp.ErrCode.ERR_COMM, "resp state does not match request state for wechat login");
            } else {
                // The authorization code is forwarded only once both the error-code and state
                // checks pass.
                WxAPIUtils.invokeSuccessCallback(sendAuthResp.code);
            }
        } else {
            // Responses other than an auth response still reach the error callback, with their own
            // code and message.
            WxAPIUtils.invokeErrorCallback(baseResp.errCode, baseResp.errStr);
        }

        finish();
    }
}

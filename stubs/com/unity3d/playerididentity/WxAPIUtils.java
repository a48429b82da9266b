// Stand-in for WxAPIUtils of Unity's Player Identity sign-in package, which no registry serves.
package com.unity3d.playerididentity;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

public class WxAPIUtils {

    public interface Callback {
        void onSuccess(String code);

        void onError(int errCode, String errStr);
    }

    private static IWXAPI iwxapi;
    private static String reqState;
    private static Callback callback;

    public static void login(Context context, String appId, Callback loginCallback) {
        iwxapi = WXAPIFactory.createWXAPI(context, appId);
        callback = loginCallback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = reqState = UUID.randomUUID().toString();
        iwxapi.sendReq(req);
    }

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static String getReqState() {
        return reqState;
    }

    public static void invokeSuccessCallback(String code) {
        callback.onSuccess(code);
    }

    public static void invokeErrorCallback(int errCode, String errStr) {
        callback.onError(errCode, errStr);
    }
}

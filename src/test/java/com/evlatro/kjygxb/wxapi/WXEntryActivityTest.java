/*
 * Robolectric tests that push WeChat replies through WXEntryActivity and check what reaches the
 * login callback. Each reply is written into a bundle, sent over the open SDK's message channel,
 * and the activity is built from the intent Robolectric captured. The test class is itself the
 * callback, so `result` records whatever the activity reports.
 */
package com.evlatro.kjygxb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.unity3d.playerididentity.WxAPIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest implements WxAPIUtils.Callback {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Last callback outcome, as "code <code>" on success or "<errCode> <errStr>" on error.
     */
    private String result;

    @Override
    public void onSuccess(String code) {
        result = "code " + code;
    }

    @Override
    public void onError(int errCode, String errStr) {
        result = errCode + " " + errStr;
    }

    @Before
    public void login() {
        // Runs before every test, so each test gets a fresh random request state and registers
        // this object as the callback.
        WxAPIUtils.login(app, "wx-app", this);
    }

    private String reply(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        resp.errStr = "text";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // The send is not delivered by Robolectric; it is only recorded, so the activity is
        // created by hand from the next started intent and must finish.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")).create().get().isFinishing());
        return result;
    }

    private String login(String state, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // Fixed code, so a successful login yields "code c0de".
        resp.code = "c0de";
        resp.state = state;
        return reply(resp, errCode);
    }

    @Test
    public void loginReplyGivesCodeToGame() {
        assertEquals("code c0de", login(WxAPIUtils.getReqState(), 0));
    }

    @Test
    public void otherRepliesGoToErrorCallback() {
        assertEquals("-2 text", login(WxAPIUtils.getReqState(), -2));
        // A matching error code is not enough: a state other than the request's goes to onError
        // with -1.
        assertEquals("-1 resp state does not match request state for wechat login", login("other", 0));
        // A reply that is not a login response goes to onError with its own code and text, even
        // when the code is 0.
        assertEquals("0 text", reply(new SendMessageToWX.Resp(), 0));
    }
}

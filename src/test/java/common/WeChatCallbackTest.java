/*
 * Feeds `WXEntryActivity` the intents WeChat sends back, built by `fromWeChat` from an SDK request
 * or response bundle, and checks where the entry screen leads. An open-app message must start the
 * main screen and finish the entry screen. A mini-program launch response must end with the pay
 * screen's result opened.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat calling the app back: opening the app from a message, and a mini-program's pay reply. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest extends CommonTestBase {
    @Test
    public void openAppRequestStartsTheMainScreen() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The message's `messageExt` of "open" is what this request carries; `toBundle` writes the
        // request into the intent extras.
        req.message.messageExt = "open";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, 4, req::toBundle)).setup().get();
        // The main screen must be the activity the entry screen starts next.
        Intent main = nextStarted();
        assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void miniProgramPayReplyOpensThePrescriptionsResult() throws Exception {
        // The paying state is set up before the response arrives; `assertResultOpened` then checks
        // the prescriptions result was opened.
        PayResultUpdateTest.Paying paying = PayResultUpdateTest.payScreen();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // The response carries "0" as its extMsg.
        resp.extMsg = "0";
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, 19, resp::toBundle)).setup();
        paying.assertResultOpened();
    }
}

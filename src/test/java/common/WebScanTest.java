/*
 * Opens the web screens by their router paths, as the app does, and then drives the JS bridge
 * objects they register. The bridges are reached through Robolectric's web view shadow rather than
 * through real JavaScript. The tests cover loading the routed URL, handing over the token, opening
 * the scanner, router-style page opening from a JSON string, and saving a picture sent as base64
 * or by address. The scanner test feeds a generated QR frame into the shadow camera's preview
 * callback. It then returns the capture result to the scan screen and waits for the stub server's
 * scans table to record the code.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.CaptureActivity;
import com.nornenix.commonlibrary.activity.ScanWebActivity;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.utils.JsInterface;
import com.nornenix.commonlibrary.view.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Base64;

import server.StubServer;

/** The web pages with their JS bridge, and the QR scanner the pages open. */
@RunWith(RobolectricTestRunner.class)
public class WebScanTest extends CommonTestBase {
    @Before
    public void noScans() {
        // With the table emptied, the scanner test's wait for a non-empty table can only be met by
        // that test's own post.
        server.store.table("scans").clear();
    }

    /**
     * ARouter starts the activity with "url" and "title" extras; Robolectric only records the
     * start, so the intent is taken from the queue and launched.
     */
    private static Activity route(String path, String url) throws Exception {
        ARouter.getInstance().build(path).withString("url", url).withString("title", "页面").navigation();
        return launch(nextStarted());
    }

    @Test
    public void x5PageShowsItsTitleLoadsItsLinkHandsTheTokenAndOpensTheScanner() throws Exception {
        String url = server.baseUrl() + "h5/task";
        WebViewX5Activity page = (WebViewX5Activity) route("/common/WebViewX5Activity", url);
        // The X5 view is backed here by a platform `WebView`, so `getView()` is cast to reach the
        // shadow's last loaded URL.
        assertEquals(url, shadowOf((WebView) page.mWebView.getView()).getLastLoadedUrl());
        assertTrue(shows(page.findViewById(R.id.title_layout), "页面"));
        // The object registered under the bridge name is the activity itself, which is why the
        // bridge is cast to `WebViewX5Activity` and its methods are called on it.
        WebViewX5Activity bridge = (WebViewX5Activity) shadowOf((WebView) page.mWebView.getView()).getJavascriptInterface("cylefen");
        assertEquals("t", bridge.getAppToken());
        // A null argument still starts `ScanWebActivity`.
        bridge.scan(null);
        assertEquals(ScanWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void articlePageLoadsItsLinkAndItsRouterOpensAnotherPage() throws Exception {
        String url = server.baseUrl() + "h5/article";
        XifenWebViewActivity page = (XifenWebViewActivity) route("/common/XifenWebViewActivity", url);
        // This screen loads its page through a content fragment's `AgentWeb`, so the `WebView` is
        // taken from its web creator.
        WebView web = page.contentFragment.getAgentWeb().getWebCreator().getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        JsInterface bridge = (JsInterface) shadowOf(web).getJavascriptInterface("cylefen");
        // `startActivity` takes a JSON string; a router of /common/WebViewActivity still starts
        // `XifenWebViewActivity` and passes the given url on as its "url" extra.
        bridge.startActivity("{\"router\":\"/common/WebViewActivity\",\"url\":\"" + url + "?p=2\"}");
        Intent next = nextStarted();
        assertEquals(XifenWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url + "?p=2", next.getStringExtra("url"));
    }

    @Test
    public void exchangePointsPageOpensTheExchangeListFromItsRightText() throws Exception {
        // With this title the bar shows a right text of 兑换记录, and clicking it opens another
        // `XifenWebViewActivity` with that title.
        ARouter.getInstance().build("/common/XifenWebViewActivity").withString("url", server.baseUrl() + "h5/mall")
                .withString("title", "积分兑换").navigation();
        XifenWebViewActivity page = (XifenWebViewActivity) launch(nextStarted());
        View right = seen(((TitleLayout) page.findViewById(R.id.title_layout)).getRightTextView());
        assertTrue(shows(right, "兑换记录"));
        right.performClick();
        Intent next = nextStarted();
        // The null check turns a missing start into a plain assertion mismatch instead of a
        // `NullPointerException`.
        assertEquals(XifenWebViewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals("兑换记录", next.getStringExtra("title"));
    }

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** Opens the card page and returns its JS bridge. */
    private JsInterface cardPageBridge() throws Exception {
        XifenWebViewActivity page = (XifenWebViewActivity) route("/common/XifenWebViewActivity", server.baseUrl() + "h5/card");
        WebView web = page.contentFragment.getAgentWeb().getWebCreator().getWebView();
        return (JsInterface) shadowOf(web).getJavascriptInterface("cylefen");
    }

    @Test
    public void aPictureThePageHandsOverIsSavedToTheAlbum() throws Exception {
        JsInterface bridge = cardPageBridge();
        // The picture is passed in data-URL form; success is shown by the toast and by an insert
        // into the external images content URI.
        bridge.savePictureBase64("data:image/png;base64," + PNG);
        assertEquals("保存成功", toast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app().getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void aPictureThePageNamesByItsAddressIsSavedToTheAlbum() throws Exception {
        // The same bytes are served by the stub server at h5/card.png, so `savePictureUrl`
        // downloads a real image.
        byte[] png = Base64.getDecoder().decode(PNG);
        server.on("h5/card.png", req -> new StubServer.Raw("image/png", png));
        JsInterface bridge = cardPageBridge();
        bridge.savePictureUrl(server.baseUrl() + "h5/card.png");
        assertEquals("保存成功", toast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app().getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void scannedCodeIsSentAndTheScreenWaitsForTheSwitch() throws Exception {
        // The camera permission is granted up front, and the ringer is set to silent before the
        // scan.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ScanWebActivity scanWeb = (ScanWebActivity) route("/common/ScanWebActivity", null);
        seen(scanWeb.findViewById(R.id.tv_go_scan)).performClick();
        Intent open = nextStarted();
        CaptureActivity capture = (CaptureActivity) launch(open);
        // Robolectric creates no surface, so `surfaceCreated` is called by hand with the scanner
        // view's holder; after that `CameraManager` holds the camera read below.
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.scanner_view)).getHolder());

        // The camera is a private field, so it is read by reflection from the instance that
        // `CameraManager.get()` returns.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        // The frame is built at the preview size, so its dimensions match what the preview
        // callback delivers.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("lz-login-7f3a", size.width, size.height));
        assertTrue(waitUntil(capture::isFinishing));
        // The capture screen finishes with the decoded text as its "result" extra.
        assertEquals("lz-login-7f3a", shadowOf(capture).getResultIntent().getStringExtra("result"));

        // The capture result is handed back for the intent that opened it; the scan screen then
        // posts the code to the server and shows `ll_deng` while it waits.
        shadowOf(scanWeb).receiveResult(open, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        assertTrue(waitUntil(() -> !server.store.table("scans").isEmpty()));
        assertEquals("lz-login-7f3a", server.store.table("scans").get(0).get("code"));
        assertTrue(waitUntil(() -> scanWeb.findViewById(R.id.ll_deng).getVisibility() == View.VISIBLE));
    }

    /** A camera preview frame (its luminance plane) showing the QR code of the text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code's side is three quarters of the shorter edge and it is centred; for example, a
        // 640x480 preview gives a side of 360, left 140 and top 60.
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // The width*height*3/2 bytes form a 4:2:0 frame, a full luminance plane followed by half
        // as many chroma bytes; for 640x480 that is 307200 + 153600 = 460800. Only the luminance
        // plane is written, and the chroma bytes stay 0.
        byte[] data = new byte[width * height * 3 / 2];
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels outside the code's square stay light, giving a clear border around it.
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                // Dark modules become 0 and light ones 255, which the byte cast stores as -1 with
                // the same bits.
                data[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }
}

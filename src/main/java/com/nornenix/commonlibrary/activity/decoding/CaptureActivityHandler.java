/*
 * Two loopers take turns. The main-looper handler asks the camera for a preview frame aimed at
 * decodeHandler, and the worker decodes it and posts success or failure back here. Only a failure
 * requests the next frame, so requests follow one another rather than overlap. running gates the
 * loop: the first success or quit clears it, after which late messages are dropped and no more
 * frames are asked for.
 */
package com.nornenix.commonlibrary.activity.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.nornenix.commonlibrary.activity.CaptureActivity;
import com.nornenix.commonlibrary.view.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scanner: starts the camera preview, decodes preview frames one after another on a
 * worker thread with zxing, and hands the first code found to CaptureActivity.handleDecode.
 */
public final class CaptureActivityHandler extends Handler {

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final CaptureActivity activity;
    /**
     * One reader is reused for every frame. After construction only the worker thread touches it.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("qr-decode");
    private final Handler decodeHandler;
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        // Hints are added only when given, so a null or empty format list leaves the reader on its
        // defaults.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    // arg1 and arg2 are read as the frame's width and height, and obj as its raw
                    // bytes.
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        CameraManager.get().startPreview();
        requestFrame();
    }

    private void requestFrame() {
        if (running) {
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
            activity.drawViewfinder();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    CameraManager.get().buildLuminanceSource(data, width, height)));
            result = reader.decodeWithState(bitmap);
        } catch (ReaderException | IllegalArgumentException ignored) {
            // no code in this frame
        } finally {
            // reset runs whether or not a code was found, clearing per-frame state before the next
            // decode.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            // Cleared before handing over, so any message still queued is ignored and requestFrame
            // stops asking.
            running = false;
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED) {
            requestFrame();
        }
    }

    public void quit() {
        // running goes off first so a failure posted meanwhile can't request another frame. Then
        // the preview and the worker's looper stop, and queued results are dropped.
        running = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}

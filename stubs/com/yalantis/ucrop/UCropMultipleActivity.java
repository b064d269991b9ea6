/* Stand-in for the uCrop fork bundled with PictureSelector v3 (io.github.lucksiege:ucrop, not served; the served
 * com.yalantis:ucrop:2.2.0 lacks these members): a plain crop screen without UI. It loads the
 * input image (through the image engine when one is set), cuts the largest centred area of the asked aspect
 * ratio, scales it within the max size, writes it to the output uri (or the output folder) and returns it the
 * way PictureSelector reads it; a failure returns RESULT_ERROR with the error. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropMultipleActivity extends Activity {
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (input == null) {
            fail(new IllegalArgumentException("no input uri"));
            return;
        }
        int maxW = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, input, maxW > 0 ? maxW : 2048, maxH > 0 ? maxH : 2048, bitmap -> {
                if (!done) crop(bitmap != null ? bitmap : decode(input));
            });
        } else {
            crop(decode(input));
        }
    }

    private Bitmap decode(Uri input) {
        try (InputStream in = getContentResolver().openInputStream(input)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void crop(Bitmap source) {
        if (done) return;
        if (source == null) {
            fail(new IllegalStateException("the image can't be read"));
            return;
        }
        Intent in = getIntent();
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int w = source.getWidth(), h = source.getHeight();
        int cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            // For a 4000x3000 bitmap asked for 1:1, 4000/3000 > 1, so cw becomes 3000, ch stays
            // 3000, and the offsets below come out as offsetX 500 and offsetY 0.
            if (w / (float) h > ax / ay) cw = Math.max(1, Math.round(h * ax / ay));
            else ch = Math.max(1, Math.round(w * ay / ax));
        }
        int offsetX = (w - cw) / 2, offsetY = (h - ch) / 2;
        Bitmap out = Bitmap.createBitmap(source, offsetX, offsetY, cw, ch);
        int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxW > 0 && maxH > 0 && (cw > maxW || ch > maxH)) {
            float s = Math.min(maxW / (float) cw, maxH / (float) ch);
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(cw * s)), Math.max(1, Math.round(ch * s)), true);
        }
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (output == null) {
            String dir = in.getStringExtra(UCrop.Options.EXTRA_CROP_OUTPUT_DIR);
            File folder = dir != null ? new File(dir) : getCacheDir();
            folder.mkdirs();
            output = Uri.fromFile(new File(folder, "CROP_" + System.currentTimeMillis() + ".jpg"));
        }
        int quality = in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream os = "file".equals(output.getScheme())
                ? new java.io.FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (os == null) throw new IllegalStateException("the output can't be written");
            String path = String.valueOf(output.getPath()).toLowerCase();
            // The format follows the output name's extension, and EXTRA_COMPRESSION_FORMAT_NAME is
            // never read, unlike uCrop, which compresses with the format given in its options
            // (JPEG by default).
            out.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            fail(e);
            return;
        }
        done = true;
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, out.getWidth() / (float) out.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, out.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, out.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY));
        finish();
    }

    private void fail(Throwable t) {
        done = true;
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
        finish();
    }
}

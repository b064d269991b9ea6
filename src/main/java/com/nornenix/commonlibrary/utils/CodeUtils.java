/*
 * Builds QR code bitmaps with ZXing, encoding text as UTF-8 and turning the BitMatrix into an ARGB
 * pixel array that is set on a new bitmap. createQrCodeWithLogo passes its result to overlayLogo,
 * which redraws the code onto a new bitmap with the logo centered at a fifth of the code's width.
 */
package com.nornenix.commonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class CodeUtils {

	/**
	 * 黑色默认的二维码颜色
	 */
	public static final int COLOR_BLACK = 0xFF000000;

	/**
	 * Returns null when there is no code or it has zero size, and the code unchanged when the logo
	 * is missing or empty; otherwise a new ARGB_8888 bitmap, or null if drawing throws.
	 */
	public static Bitmap overlayLogo(Bitmap bitmap, Bitmap overlayBitmap) {

		if (bitmap == null) {
			return null;
		}

		if (overlayBitmap == null) {
			return bitmap;
		}

		int codeWidth = bitmap.getWidth();
		int codeHeight = bitmap.getHeight();
		int overlayWidth = overlayBitmap.getWidth();
		int overlayHeight = overlayBitmap.getHeight();

		// 如果二维码为空， 则叠加的图片也为空

		if (codeWidth == 0 || codeHeight == 0) {
			return null;

		}

		// 如果叠加的图片为空，直接返回二维码图片
		if (overlayWidth == 0 || overlayHeight == 0) {
			return bitmap;

		}
		// A 500-pixel-wide code and a 200-pixel-wide logo give 0.5, so the logo is drawn 100
		// pixels wide; height uses the same ratio, keeping the logo's aspect.
		float ratio = codeWidth * 1f / 5 / overlayWidth;
		//创建一个新的空白Bitmap 位图
		Bitmap mBitmap = Bitmap.createBitmap(codeWidth, codeHeight,
				Bitmap.Config.ARGB_8888);
		try {

			Canvas canvas = new Canvas(mBitmap);
			canvas.drawBitmap(bitmap, 0, 0, null);
			// Scaling about the center keeps that point fixed, so the logo placed at the unscaled
			// centered offset below stays centered after it shrinks.
			canvas.scale(ratio, ratio, codeWidth / 2, codeHeight / 2);
			float offsetLeft = (codeWidth - overlayWidth) / 2;
			float offsetTop = (codeHeight - overlayHeight) / 2;

			canvas.drawBitmap(overlayBitmap, offsetLeft, offsetTop, null);
			canvas.save();
			canvas.restore();

		} catch (Exception e) {
			mBitmap = null;
			e.getStackTrace();
		}

		return mBitmap;
	}

	public static Bitmap createQrCode(String content, int size) throws WriterException {
		// 生成二维码图片
		Hashtable<EncodeHintType, String> hints = new java.util.Hashtable<>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);

		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					// Only dark modules are written; the rest stay 0, which is fully transparent,
					// not white.
					pixels[y * width + x] = COLOR_BLACK;
				}
			}

		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * 创建二维码
	 * @param content 二维码内容
	 * @param width 二维码宽度
	 * @param height 二维码高度
	 * @param logoBitmap 二维码中间的logo图片
	 */
	public static Bitmap createQrCodeWithLogo(String content, int width, int height, Bitmap logoBitmap) {
		Bitmap bitmap = null;
		//生成二维码
		try {
			// 内容为空时不生成
			if (content == null || "".equals(content) ) {
				return null;
			}

			final Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
			// Level H keeps the code readable with roughly 30% of it damaged, leaving room for the
			// logo to cover the middle.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			// The array is sized from the requested width and height, and light modules are set to
			// opaque white.
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = COLOR_BLACK;//黑色像素点
					} else {
						pixels[y * width + x] = 0xffffffff;//白色像素点
					}
				}
			}
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		//生成带logo的二维码
		if (logoBitmap != null) {
			// After a WriterException bitmap is still null, and overlayLogo then returns null as
			// well.
			bitmap = overlayLogo(bitmap,logoBitmap);
		}

		return bitmap;
	}
}

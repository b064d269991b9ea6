/*
 * Scans a QR code through the camera preview and hands the decoded text back to the caller as the
 * activity result. initView sets up the shared CameraManager and an InactivityTimer. onResume
 * opens the camera once the preview surface exists, either at once or later from surfaceCreated,
 * and only then creates the CaptureActivityHandler. handleDecode plays the beep and vibration,
 * stores the text under "result" and closes the screen. onPause stops the handler and closes the
 * camera so the next onResume starts over, and decodeQRCodeFromFile decodes a QR code from an
 * image file without using the camera.
 */
package com.nornenix.commonlibrary.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.StatusBarHelper;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.decoding.CaptureActivityHandler;
import com.nornenix.commonlibrary.activity.decoding.InactivityTimer;
import com.nornenix.commonlibrary.activity.decoding.RGBLuminanceSource;
import com.nornenix.commonlibrary.databinding.ActivityScannerBinding;
import com.nornenix.commonlibrary.view.CameraManager;
import com.nornenix.commonlibrary.view.ViewfinderView;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 扫二维码
 */
public class CaptureActivity extends BaseBindingActivity<ActivityScannerBinding, BaseViewModel> implements
        SurfaceHolder.Callback {
    /**
     * Null until initCamera opens the camera, and set back to null in onPause; getCaptureHandler
     * returns it as it stands, so callers can get null between sessions.
     */
    public CaptureActivityHandler handler;
    public boolean isReady = false;

    /**
     * True while the preview surface exists. It decides whether onResume opens the camera directly
     * or waits for surfaceCreated, and it keeps surfaceCreated from opening the camera twice.
     */
    public boolean hasSurface;
    public InactivityTimer inactivityTimer;
    public MediaPlayer mediaPlayer;
    /**
     * Recomputed on each onResume: it is false unless the ringer mode is normal, and initBeepSound
     * builds no player while it is false.
     */
    public boolean playBeep;
    public boolean vibrate;
    public static final int REQUEST_LIMIT = 100;
    /**
     * Volume used for both channels of the beep, on MediaPlayer's 0.0 to 1.0 scale.
     */
    public static final float BEEP_VOLUME = 0.10f;
    public static final long VIBRATE_DURATION = 200L;

    public String characterSet;
    public Bitmap scanBitmap;
    public Vector<BarcodeFormat> decodeFormats;

    public String from;


    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    public void onNetRefresh() {
    }

    @Override
    public void initView() {
        StatusBarHelper.setActivityStatusBarTransparent(CaptureActivity.this);
        showStatusBar(false);
        // 初始化 CameraManager
        CameraManager.init(getApplication());

        hasSurface = false;

        inactivityTimer = new InactivityTimer(this);

        from = getIntent().getStringExtra("from");

        setBackClickListener();
    }

    public final void setBackClickListener() {
        mBinding.imFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptureActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // SurfaceView已创建，直接初始化相机
            initCamera(surfaceHolder);
        } else {
            // 如果SurfaceView未完成初始化，添加回调等待surfaceCreated初始化相机
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Cleared on every resume, so a handler created from surfaceCreated after this point
        // receives null formats and a null character set.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes both turn the beep off, but vibration below stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止Handler
        if (handler != null) {
            handler.quit();
            // Nulling it lets the next initCamera create a fresh handler for the new camera
            // session.
            handler = null;
        }
        // 关闭摄像头
        CameraManager.get().closeDriver();
    }


    @Override
    public void onDestroy() {
        // The timer and player are released here rather than in onPause, because initView creates
        // the timer once per instance and the player is kept across resumes.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


    public final void initCamera(SurfaceHolder surfaceHolder) {
        // If opening the camera throws, the method returns before any handler exists, so no
        // decoding starts until a later open succeeds.
        try {
            // 打开摄像头
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            // 创建 CaptureActivityHandler
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    // 按照设定 播放声音或震动
    public final void playBeepAndVibrate() {
        // The player is null when the beep was muted the first time it would have been built, or
        // when loading the sound failed.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }


    public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start plays the beep from its beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 扫二维码成功后执行的方法
     */
    public void handleDecode(Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = obj.getText();
        // Empty text only shows a toast and sets no result, so the caller receives the default
        // canceled result when the activity finishes below.
        if (TextUtils.isEmpty(resultString)) {
            MyToastUtil.showToast("Scan failed!");
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);
        }
        LogUtil.logInfoByTag(TAG, "扫描结果" + resultString);
        // Finishes in both branches, so one scan always ends the screen.
        finish();
    }

    public final void initBeepSound() {
        // Built at most once. Later resumes keep the existing player, and a muted first resume
        // leaves it null until a resume with a normal ringer.
        if (playBeep && mediaPlayer == null) {
            // 设定音量大小控制键
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            // 设定音频流
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            // 设定声音文件
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME); // 设定音量
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failed load leaves no player, so playBeepAndVibrate only vibrates.
                mediaPlayer = null;
            }
        }
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!hasSurface) {
            hasSurface = true;
            // SurfaceView创建完毕，需要立刻初始化相机
            initCamera(surfaceHolder);
        }
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
        // camera on a surface that is gone.
        hasSurface = false;
    }

    public void drawViewfinder() {
        mBinding.viewfinderContent.drawViewfinder();
    }

    /**
     * 可扫到手机界面的指定二维码
     *
     * @param path 扫码图片的路径
     * @return 扫码信息
     */
    public Result decodeQRCodeFromFile(String path) {

        // Returns null for an empty path, an image that cannot be read, or an image with no
        // decodable QR code.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Result result = null;

        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); // 设置编码
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 获取需要扫码的照片大小
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills options.outWidth and options.outHeight
        // and returns no pixels.
        scanBitmap = BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // 算出扫码的照片的大概大小
        int sampleSize = (int) (options.outHeight / (float) 200);
        // 这里已经按相应的大小解码
        if (sampleSize > 0) {
            options.inSampleSize = sampleSize;
        } else {
            options.inSampleSize = 1;
        }
        // 把解码后的照片赋给源照片
        scanBitmap = BitmapFactory.decodeFile(path, options);
        if (scanBitmap == null) {
            return null;
        }
        // The scaled bitmap is turned into luminance values and binarized with HybridBinarizer
        // before QRCodeReader searches it.
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    public Handler getCaptureHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return mBinding.viewfinderContent;
    }

    // 隐藏系统UI
    @SuppressWarnings("deprecation")
    public final void hideSystemUi() {
        // Lets the layout extend under the status bar while keeping its insets stable.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

}

/*
 * Shows a bottom-anchored dialog that records microphone audio, streams it to the NativeNui speech
 * recognition SDK, and passes each finished sentence to an OnStopListener. onStart lays out the
 * window and calls initEngine. initEngine copies SDK assets, asks for the record-audio permission
 * if needed, starts a worker HandlerThread, creates a 16 kHz mono 16-bit AudioRecord, initializes
 * the SDK with a JSON user context and posts startDialog to the worker. The SDK then drives the
 * recorder through callbacks: onNuiAudioStateChanged starts, pauses or releases it, and
 * onNuiNeedAudioData reads audio for the SDK while sending FFT data to the waveform view. A
 * two-minute countdown and the stop button both notify the listener and dismiss the dialog, and
 * the fragment's onStop stops the SDK dialog and releases it.
 */
package com.nornenix.commonlibrary.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSpeechRecognitionBinding;
import com.nornenix.commonlibrary.utils.fftlib.FftFactory;

import java.io.File;

/**
 * 语音识别Dialog
 */
public class SpeechRecognitionDialog extends BaseBindingDialogFragment<DialogSpeechRecognitionBinding, BaseViewModel> implements INativeNuiCallback {
    public static String TAG = "SpeechRecognitionDialog";
    public static final int FRAME_SIZE = 640;
    /**
     * Used as the recording rate, so mono 16-bit audio arrives at 16000 × 2 = 32000 bytes per
     * second.
     */
    public static final int SAMPLE_RATE = 16000;

    /**
     * One SDK object per dialog: initEngine initializes it and onStop releases it, so each
     * onStart/onStop pair is one session.
     */
    public NativeNui nativeNui = new NativeNui();
    /**
     * Set only by initEngine, after the asset and permission checks pass; onStop and
     * onRequestPermissionsResult use a null handler to tell that no session was started.
     */
    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Created in initEngine, but only the SDK callbacks start, stop and release it.
     */
    public AudioRecord audioRecord;

    public CountDownTimer countDownTimer;//显示倒计时
    /**
     * Passed to CountDownTimer in milliseconds, so 120000 shows "02：00" on the first tick.
     */
    public int durationMillis=120000;//最大两分种
    /**
     * Set to true only when nativeNui.initialize returns 0; checkInitialized reads it.
     */
    public boolean sdkInitialized = false;

    public String appKey;
    public String token;
    /**
     * Holds a single entry: initEngine checks index 0 and requests it with code 321.
     */
    public String[] permissions = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Null unless setOnStopListener was called, so every call site checks it first.
     */
    public OnStopListener stopListener;
    /**
     * Time of the last waveform update, or of the recorder opening or closing; onNuiNeedAudioData
     * measures the 50 ms throttle from it.
     */
    public long lastAudioTime = 0;
    public long lastReadTime = 0;
    /**
     * Buffer from the previous read, joined with the next read to make one FFT input.
     */
    public byte[] previousBuffer;//临时存储的音频数据

    /**
     * Builds "错误码:<code>" followed by a description picked by code, with the default text for any
     * code not listed. Only 240005 depends on operate: "init" gives the initialization-parameter
     * hint and anything else gives the generic invalid-parameter text.
     */
    public static String getErrorMessage(int code, String operate) {
        String mChangeMsg = "错误码:" + code;
        switch (code) {
            case 170008:
                mChangeMsg += " 错误信息: 鉴权成功, 但是存储鉴权信息的文件路径不存在或无权限.";
                break;
            case 140011:
                mChangeMsg += " 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause接口.";
                break;
            case 140008:
                mChangeMsg += " 错误信息: 鉴权失败, 请关注日志中详细失败原因.";
                break;
            case 999999:
                mChangeMsg += " 错误信息: 库加载失败, 可能是库不支持当前activity, 或库加载时崩溃, 可详细查看日志判断.";
                break;
            case 240011:
                mChangeMsg += " 错误信息: SDK未成功初始化.";
                break;
            case 140001:
                mChangeMsg += " 错误信息: 引擎未创建, 请检查是否成功初始化, 详情可查看运行日志.";
                break;
            case 240005:
                // operate must be non-null when code is 240005, because equals is called on it.
                if (operate.equals("init")) {
                    mChangeMsg += " 错误信息: 请检查appkey、akId、akSecret等初始化参数是否无效或空.";
                } else {
                    mChangeMsg += " 错误信息: 传入参数无效, 请检查参数正确性.";
                }
                break;
            case 140013:
                mChangeMsg += " 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause接口.";
                break;
            case 140908:
                mChangeMsg += " 错误信息: 发音人资源无法获得正确采样率, 请检查发音人资源是否正确.";
                break;
            case 240070:
                mChangeMsg += " 错误信息: 鉴权失败, 请查看日志确定具体问题, 特别是关注日志 E/iDST::ErrMgr: errcode=.";
                break;
            case 170806:
                mChangeMsg += " 错误信息: 请设置SecurityToken.";
                break;
            case 140900:
                mChangeMsg += " 错误信息: tts引擎创建失败, 请检查资源路径和资源文件是否正确.";
                break;
            case 140903:
                mChangeMsg += " 错误信息: tts引擎创建失败, 请检查资源路径和资源文件是否正确.";
                break;
            case 140910:
                mChangeMsg += " 错误信息: 发音人资源路径无效, 请检查发音人资源文件路径是否正确.";
                break;
            case 140901:
                mChangeMsg += " 错误信息: tts引擎初始化失败, 请检查使用的SDK是否支持离线语音合成功能.";
                break;
            case 144006:
                mChangeMsg += " 错误信息: 云端返回未分类错误, 请看详细的错误信息.";
                break;
            case 170807:
                mChangeMsg += " 错误信息: SecurityToken过期或无效, 请检查SecurityToken是否有效.";
                break;
            case 144003:
                mChangeMsg += " 错误信息: token过期或无效, 请检查token是否有效.";
                break;
            default:
                mChangeMsg += " 未知错误信息, 请查看官网错误码和运行日志确认问题.";
                break;
        }
        return mChangeMsg;
    }

    /**
     * Stores both values in the argument Bundle so they survive the fragment being recreated;
     * onCreate reads them back under the same keys.
     */
    public static SpeechRecognitionDialog newInstance(String appkey, String token) {
        SpeechRecognitionDialog dialog = new SpeechRecognitionDialog();
        Bundle args = new Bundle();
        args.putString("app_key", appkey);
        args.putString("token", token);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A dialog built without newInstance has no arguments, which leaves appKey and token null
        // in the user context.
        if (arguments != null) {
            appKey = arguments.getString("app_key");
            token = arguments.getString("token");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks and the onFinish dismiss from running after the dialog is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Reacts to SDK events. Sentence-end and partial-result events carry JSON that is parsed for
     * header.name and payload.result; ASR errors show the result code in a toast on the UI thread.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        LogUtil.logLongError(TAG, "event=" + event);
        if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

        } else if (event == Constants.NuiEvent.EVENT_SENTENCE_END|| event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            // asrResult is dereferenced here, so the SDK must supply it for these two events.
            LogUtil.logLongError(TAG,"asrResult="+asrResult.asrResult);
            JSONObject object = JSON.parseObject(asrResult.asrResult);
            if (object!=null){
                String resultEvent = "";
                if (object.containsKey("header")){
                    JSONObject headerObject = object.getJSONObject("header");
                    if (headerObject.containsKey("name"))
                        resultEvent = headerObject.getString("name");
                }
                String asrVal="";
                if (object.containsKey("payload")){
                    JSONObject payloadObject = object.getJSONObject("payload");
                    if (payloadObject.containsKey("result")){
                        asrVal = payloadObject.getString("result");
                    }
                }
                // Taken together, the checks pass only when header.name is "SentenceEnd" and a
                // listener is set, so partial "TranscriptionResultChanged" results are only
                // logged. For example, {"header":{"name":"SentenceEnd"},"payload":{"result":"你好"}}
                // calls onResult("你好"); a missing payload sends an empty string.
                if (!TextUtils.isEmpty(resultEvent)&&!"TranscriptionResultChanged".equals(resultEvent)&&"SentenceEnd".equals(resultEvent)&&stopListener!=null){
                    stopListener.onResult(asrVal);
                }
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToastUtil.showToast("ERROR with " + resultCode);
                }
            });
        }
    }

    /**
     * Lets the SDK control the recorder: open starts recording, pause stops it, and close releases
     * it.
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        LogUtil.logLongError(TAG, "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            LogUtil.logInfoByTag(TAG, "audio recorder start");
            audioRecord.startRecording();
            LogUtil.logInfoByTag(TAG, "audio recorder start done");
            // Restarts the throttle clock, so the first waveform update waits for more than 50 ms
            // of reads after recording starts.
            lastAudioTime = System.currentTimeMillis();
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            LogUtil.logInfoByTag(TAG, "audio recorder close");
            lastAudioTime = System.currentTimeMillis();
            // After release the recorder is no longer STATE_INITIALIZED, so later
            // onNuiNeedAudioData calls return -1 without reading.
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            LogUtil.logInfoByTag(TAG, "audio recorder pause");
            audioRecord.stop();
        }
    }

    /**
     * Fills the SDK's buffer from the recorder and returns the read result unchanged: a byte
     * count, or a negative AudioRecord error code. It also feeds the waveform view, no more than
     * once per 50 ms.
     */
    @Override
    public int onNuiNeedAudioData(final byte[] buffer, final int len) {
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            LogUtil.logInfoByTag(TAG, "audio recorder not init");
            return -1;
        }
        int audioNumber = audioRecord.read(buffer, 0, len);
        lastReadTime = System.currentTimeMillis();
        long interval = lastReadTime - lastAudioTime;
        // 50 ms of audio at 32000 bytes per second is about 1600 bytes, so several reads usually
        // fall between updates.
        if (interval > 50){
            if (previousBuffer!=null&&previousBuffer.length>0){
                lastAudioTime = System.currentTimeMillis();
                byte[] joinedBuffer = new byte[previousBuffer.length+buffer.length];
                System.arraycopy(previousBuffer,0,joinedBuffer,0,previousBuffer.length);
                System.arraycopy(buffer,0,joinedBuffer,previousBuffer.length,buffer.length);
                // Two 640-byte reads join into 1280 bytes, which is over 1024 and produces FFT
                // data; two 512-byte reads make exactly 1024 and are skipped.
                if (joinedBuffer.length>1024){
                    final byte[] waveData = fftFactory.makeFftData(joinedBuffer);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The posted runnable can run after the view is destroyed, when
                            // binding is null.
                            if (binding==null) return;
                            if (binding.audioView!=null)
                                binding.audioView.setWaveData(waveData);
                        }
                    });
                    LogUtil.logLongError(TAG,"声音时间byte_3 = "+joinedBuffer.length);
                    previousBuffer = null;
                }
            }
        }
        // Keeps a reference to the current buffer, not a copy, as the "previous" data for the next
        // call. This runs even after previousBuffer was cleared above.
        previousBuffer = buffer;
        return audioNumber;
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {

    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

    }

    /**
     * Anchors the dialog window to the bottom at full width with the bottom animation style, then
     * starts recognition.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);

        // Colour 0 is fully transparent, so only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Runs on every onStart, creating a new handler thread, recorder and SDK session each
        // time (once the record-audio permission is granted). onStop releases the SDK and ends the
        // thread.
        initEngine();
    }

    /**
     * Ends the session started by initEngine.
     */
    @Override
    public void onStop() {
        super.onStop();
        // No handler means initEngine returned before starting a session (assets not copied, or
        // the record-audio permission not granted yet).
        if (handler == null) return;
        // stopDialog is queued on the worker thread, which quits once it has run (onStart makes a
        // new one), while release is called directly on the current thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // stopDialog runs on the worker thread, the same one that ran startDialog.
                long ret = nativeNui.stopDialog();
                LogUtil.logLongError(TAG, "cancel dialog " + ret + " end");
            }
        });
        handlerThread.quitSafely();
        nativeNui.release();
    }

    /**
     * Handles the answer to the request made by initEngine with code 321.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues the start initEngine left for the answer, unless onStart has started it since.
        if (requestCode == 321 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && handler == null) {
            initEngine();
        }
    }

    /**
     * Returns sdkInitialized and, when it is false, toasts on the UI thread so it can be called
     * from the worker or SDK threads.
     */
    public final boolean checkInitialized() {
        if (!sdkInitialized) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToastUtil.showToast("SDK未成功初始化");
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Returns 1 if the path already exists, 0 if mkdirs created it, and -1 if creation failed.
     */
    public static int createDirectory(String path) {
        File dir = new File(path);
        if (dir.exists()) {
            LogUtil.logLongError(TAG, "The directory [ " + path + " ] has already exists");
            return 1;
        }
        // The File was already built, so the added separator only changes the logged text.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }

        if (dir.mkdirs()) {
            LogUtil.logInfoByTag(TAG, "create directory [ " + path + " ] success");
            return 0;
        }
        LogUtil.logInfoByTag(TAG, "create directory [ " + path + " ] failed");
        return -1;
    }



    /**
     * Builds the JSON that nativeNui.initialize takes: credentials from the arguments, the service
     * endpoint, a device id stored under "myAppId" (empty if absent), the asset workspace, the
     * debug directory and service_mode "1". A JSONException leaves an empty result.
     */
    public final String buildUserContext(String workpath, String debugPath) {
        String inside_user_context = "";
        try {
            JSONObject inputObj = new JSONObject();
            inputObj.put("app_key", appKey);
            inputObj.put("token", token);
            inputObj.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            inputObj.put("device_id", SPUtils.getInstance().getString("myAppId", ""));
            inputObj.put("workspace", workpath);
            inputObj.put("debug_path", debugPath);
            inputObj.put("service_mode", "1");
            inside_user_context = inputObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 不记录包含 app_key 和 token 的完整内容
        LogUtil.logLongError(TAG, "InsideUserContext: workspace=" + workpath + ", debug_path=" + debugPath);
        return inside_user_context;
    }

    /**
     * Builds the extra parameters passed to setParams after initialize: punctuation prediction and
     * inverse text normalization inside "nls_config", plus service_type 4.
     */
    public final String buildNlsConfig() {
        String extend = "";
        try {
            JSONObject nlsConfig = new JSONObject();
            nlsConfig.put("enable_punctuation_prediction", true);
            nlsConfig.put("enable_inverse_text_normalization", true);
            JSONObject extend_obj = new JSONObject();
            extend_obj.put("nls_config", nlsConfig);
            extend_obj.put("service_type", 4);
            extend = extend_obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extend;
    }


    /**
     * The steps run in a fixed order: assets must be copied before the model path is used, and the
     * permission must be granted before a recorder is created. A failed copy ends the attempt; a
     * missing permission ends it until onRequestPermissionsResult calls back in.
     */
    public final void initEngine() {
        boolean ret = CommonUtils.copyAssetsData(getContext());
        if (ret) {
            LogUtil.logLongError(TAG, "copy assets data done");
        } else {
            LogUtil.logLongError(TAG, "copy assets failed");
            return;
        }

        // Runtime permissions exist only from Android 6.0 (API 23); below that, the install-time
        // grant is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // 等待录音权限授予: onRequestPermissionsResult starts the engine once it is granted.
                requestPermissions(permissions, 321);
                return;
            }
        }
        String version = NativeNui.GetInstance().GetVersion();
        LogUtil.logLongError(TAG, "current sdk version: " + version);

        // The thread must be started before its looper is handed to the Handler.
        handlerThread = new HandlerThread("process_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        String modelPath = CommonUtils.getModelPath(getContext());
        LogUtil.logLongError(TAG, "use workspace " + modelPath);
        // The timestamp suffix gives each session its own debug directory.
        String debugPath = getContext().getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        createDirectory(debugPath);

        // 2560 bytes holds 80 ms of 16 kHz mono 16-bit audio (32000 bytes per second).
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 2560);

        int result = nativeNui.initialize(this, buildUserContext(modelPath, debugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        LogUtil.logLongError(TAG, "result = " + result);
        // Failure only shows the message; setParams and startDialog still run afterwards.
        if (result == 0) {
            sdkInitialized = true;
        } else {
            MyToastUtil.showMessage(getErrorMessage(result, "init"));
        }
        nativeNui.setParams(buildNlsConfig());
        startDialogRecognition();
    }

    /**
     * Created with the dialog object, so it exists before any audio callback uses it.
     */
    public FftFactory fftFactory = new FftFactory(FftFactory.Level.Original);
    /**
     * Posts startDialog with an empty JSON object "{}" to the worker thread; handler must already
     * be set, which only initEngine does.
     */
    public final void startDialogRecognition() {
        handler.post(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                long ret = nativeNui.startDialog(Constants.VadMode.TYPE_P2T,
                        new JSONObject().toString());
                LogUtil.logLongError(TAG, "start done with " + ret);
            }
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Starts the countdown once the binding exists; the stop button then takes the same path as
     * the countdown ending.
     */
    @Override
    public void initData() {
        startCountDown();
        binding.tvStop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (stopListener!=null)
                    stopListener.onStop();
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_speech_recognition;
    }

    /**
     * Results reach the caller only after a listener is set here; a later call replaces the
     * earlier listener.
     */
    public void setOnStopListener(OnStopListener listener) {
        this.stopListener = listener;
    }

    /**
     * onStop fires when the user stops or the two minutes run out; onResult can fire several times
     * per session, once per finished sentence.
     */
    public interface OnStopListener {
        void onStop();
        void onResult(String ans);
    }

    public final void startCountDown() {
        // Ticks every second for durationMillis and ends by calling onFinish.
        countDownTimer = new CountDownTimer(durationMillis, 1000) {//循环每秒递减,并设置到倒计时对象上
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // The modulo steps remove whole days and hours: 119500 ms gives s = 119, minute =
                // 1 and second = 59, shown as "01：59".
                final long minute = (s % (24 * 3600) % 3600) / 60;
                final long second = s % (24 * 3600) % 3600 % 60;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String mGroup = minute + "";
                        String mSecond = second + "";
                        if (mGroup.length() <= 1) {
                            mGroup = "0" + mGroup;
                        }
                        if (mSecond.length() <= 1) {
                            mSecond = "0" + mSecond;
                        }
                        // The separator is a full-width colon, and single digits are zero-padded
                        // above.
                        binding.tvTime.setText(mGroup + "：" + mSecond);
                    }
                });
            }

            @Override
            public void onFinish() {
                // Same steps as the stop button: notify the listener, then dismiss.
                if (stopListener!=null)
                    stopListener.onStop();
                dismiss();
            }
        }.start();
    }

    //获取应用的缓存目录
    public final File getDownloadDir() {
        // mkdir creates only the last level, so the external cache directory must already exist;
        // the File is returned even if creation fails.
        File file = new File(getContext().getExternalCacheDir(), "downloadxlz");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

}

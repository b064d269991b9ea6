/* Stand-in for Alibaba NUI speech SDK (com.alibaba.idst.nui, vendor AAR, not served): an engine that hears nothing. It initialises
 * and starts a dialog (answering 0), never opens the microphone, and when the dialog stops it reports that
 * transcription completed with no sentence. */
package com.alibaba.idst.nui;

public class NativeNui {
    public static final int SUCCESS = 0;
    /** The SDK's "not initialised" code. */
    public static final int NOT_INITIALIZED = 240011;
    private static final NativeNui INSTANCE = new NativeNui();
    private INativeNuiCallback callback;
    private boolean dialogRunning;
    private String params = "{}";

    public NativeNui() {
    }

    public static NativeNui GetInstance() {
        return INSTANCE;
    }

    public String GetVersion() {
        return "stand-in-0";
    }

    public synchronized int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        if (callback == null) return 240005;
        this.callback = callback;
        return SUCCESS;
    }

    public synchronized int setParams(String params) {
        if (callback == null) return NOT_INITIALIZED;
        this.params = params;
        return SUCCESS;
    }

    public synchronized int startDialog(Constants.VadMode vadMode, String dialogParams) {
        if (callback == null) return NOT_INITIALIZED;
        dialogRunning = true;
        return SUCCESS;
    }

    /** Ends the dialog: transcription completes with an empty result. */
    public int stopDialog() {
        INativeNuiCallback cb;
        synchronized (this) {
            if (callback == null) return NOT_INITIALIZED;
            if (!dialogRunning) return SUCCESS;
            dialogRunning = false;
            cb = callback;
        }
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, SUCCESS, 0, null,
                new AsrResult(true, SUCCESS, "{}"));
        return SUCCESS;
    }

    public synchronized int cancelDialog() {
        dialogRunning = false;
        return SUCCESS;
    }

    public synchronized int release() {
        dialogRunning = false;
        callback = null;
        return SUCCESS;
    }
}

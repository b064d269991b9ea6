/* Stand-in for Alibaba NUI speech SDK (com.alibaba.idst.nui, vendor AAR, not served): a recognition result (JSON text). */
package com.alibaba.idst.nui;

public class AsrResult {
    public boolean finish;
    public int resultCode;
    public String asrResult;

    public AsrResult() {
    }

    public AsrResult(boolean finish, int resultCode, String asrResult) {
        this.finish = finish;
        this.resultCode = resultCode;
        this.asrResult = asrResult;
    }
}

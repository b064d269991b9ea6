/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    int allReceiveMessageOpt;
    long startTimeStamp;
    long duration;

    public int getAllReceiveMessageOpt() { return allReceiveMessageOpt; }

    public long getStartTimeStamp() { return startTimeStamp; }

    public long getDuration() { return duration; }
}

/*
 * Carries a single boolean flag, set once by the constructor.
 */
package com.nornenix.commonlibrary.event;

public class DiagnosisListEvent {

    public DiagnosisListEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean refresh;// 是否需要刷新
}

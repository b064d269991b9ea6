/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.bean;

/** An action of the input's "more" panel. */
public class InputMoreActionUnit {
    private int actionId;
    private String name;
    private int iconResId;
    private int priority;

    public InputMoreActionUnit() { }

    public InputMoreActionUnit(int actionId, String name) {
        this.actionId = actionId;
        this.name = name;
    }

    public int getActionId() { return actionId; }

    public void setActionId(int actionId) { this.actionId = actionId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getIconResId() { return iconResId; }

    public void setIconResId(int iconResId) { this.iconResId = iconResId; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }
}

/*
 * Static no-op methods for setting and clearing a classic-UI GroupInfoLayout button listener. The
 * listener and tag are ignored, so nothing is registered or removed.
 */
package group.info;

import com.tencent.qcloud.tuikit.tuigroup.classicui.widget.GroupInfoLayout;

// Empty default implementations for GroupInfoLayout.OnButtonClickListener.
public final class GroupInfoListeners {
    public static void setButtonClickListener(GroupInfoLayout.OnButtonClickListener listener, String tag) {
    }

    public static void clearButtonClickListener(GroupInfoLayout.OnButtonClickListener listener) {
    }
}

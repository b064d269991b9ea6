/*
 * One static method that takes a classic-UI FriendProfileLayout button listener and does nothing
 * with it, null included.
 */
package contact.friend;

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.FriendProfileLayout;

// Empty default implementation for FriendProfileLayout.OnButtonClickListener.
public final class FriendProfileListeners {
    public static void setButtonClickListener(FriendProfileLayout.OnButtonClickListener listener) {
    }
}

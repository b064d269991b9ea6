/*
 * Same no-op shape as the classic variant, but typed to the minimalist-UI FriendProfileLayout
 * listener, which is never stored.
 */
package contact.minimal;

import com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.FriendProfileLayout;

// Empty default implementation for FriendProfileLayout.OnButtonClickListener.
public final class MinimalistFriendProfileListeners {
    public static void setButtonClickListener(FriendProfileLayout.OnButtonClickListener listener) {
    }
}

/*
 * Minimalist-UI counterpart taking the minimalist IGroupMemberListener. Member-list and GroupInfo
 * updates are accepted and dropped without calling the listener or checking for null.
 */
package group.minimal.member;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.minimalistui.interfaces.IGroupMemberListener;

import java.util.ArrayList;

// Empty default implementations for IGroupMemberListener.
public final class MinimalistGroupMemberListeners {
    public static void onMemberListChanged(IGroupMemberListener listener, ArrayList list) {
    }

    public static void onGroupInfoChanged(IGroupMemberListener listener, GroupInfo info) {
    }
}

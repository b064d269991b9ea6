/*
 * Static stubs that receive an IGroupMemberListener with either a raw member list or one
 * GroupMemberInfo. Neither method forwards to the listener, so no member-change callback fires.
 */
package group.member;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces.IGroupMemberListener;

import java.util.ArrayList;

// Empty default implementations for IGroupMemberListener.
public final class GroupMemberListeners {
    public static void onMemberListChanged(IGroupMemberListener listener, ArrayList list) {
    }

    public static void onMemberInfoChanged(IGroupMemberListener listener, GroupMemberInfo info) {
    }
}

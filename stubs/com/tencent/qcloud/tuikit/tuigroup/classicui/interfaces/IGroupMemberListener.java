/* Stand-in for TUIKit TUIGroup 7.x (not served): the members the app names. */
package com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

import java.util.List;

public interface IGroupMemberListener {
    void setSelectedMember(List<String> members);

    void forwardListMember(GroupMemberInfo info);
}

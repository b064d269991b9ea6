/* Stand-in for TUIKit TUIGroup 7.x (not served): the members the app names. */
package com.tencent.qcloud.tuikit.tuigroup.minimalistui.interfaces;

import java.util.List;

public interface IGroupMemberListener {
    void setSelectedMember(List<String> members);
}

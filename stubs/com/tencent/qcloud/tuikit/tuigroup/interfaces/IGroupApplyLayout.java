/* Stand-in for TUIKit TUIGroup 7.x (not served): the members the app names. */
package com.tencent.qcloud.tuikit.tuigroup.interfaces;

public interface IGroupApplyLayout {
}

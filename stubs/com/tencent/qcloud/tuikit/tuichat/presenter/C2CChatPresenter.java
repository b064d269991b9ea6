/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
}

/*
 * Static no-op methods that take a ChatPresenter.ChatNotifyHandler plus a count, title, subtitle
 * or content. Every body is empty, so no call reads or changes the handler, and any argument, null
 * included, is ignored.
 */
package chat.notify;

import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

// Empty default implementations for ChatPresenter.ChatNotifyHandler.
public final class ChatNotifyHelper {
    /**
     * The count is not range-checked: zero or negative values are accepted and dropped.
     */
    public static void setUnreadCount(ChatPresenter.ChatNotifyHandler handler, int count) {
    }

    public static void setNotifyTitle(ChatPresenter.ChatNotifyHandler handler, String title) {
    }

    public static void setNotifyContent(ChatPresenter.ChatNotifyHandler handler, String content) {
    }

    public static void setNotifySubtitle(ChatPresenter.ChatNotifyHandler handler, String subtitle) {
    }

    public static void clearNotify(ChatPresenter.ChatNotifyHandler handler) {
    }

    public static void showNotify(ChatPresenter.ChatNotifyHandler handler, String title) {
    }
}

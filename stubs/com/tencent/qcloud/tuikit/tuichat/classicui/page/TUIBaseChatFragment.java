/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/** A chat page for the ChatInfo passed as argument "chatInfo". */
public abstract class TUIBaseChatFragment extends Fragment {
    public static final int MESSAGE_PAGE = 50;
    protected ChatView chatView;

    protected abstract ChatPresenter getPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        ChatInfo chatInfo = getArguments() == null ? null : (ChatInfo) getArguments().getSerializable("chatInfo");
        ChatPresenter presenter = getPresenter();
        presenter.setChatInfo(chatInfo);
        presenter.initListener();
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
        presenter.loadMessages(MESSAGE_PAGE);
        return chatView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().destroyListener();
    }

    public ChatView getChatView() {
        return chatView;
    }
}

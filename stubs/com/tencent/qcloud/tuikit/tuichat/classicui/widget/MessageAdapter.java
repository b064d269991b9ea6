/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.ArrayList;
import java.util.List;

/** Rows of a chat: each message bound by the holder registered for its bean class. */
public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public TUIMessageBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MessageContentHolder> c = TUIChatService.getInstance().getMessageHolderClass(messages.get(position).getClass());
        if (c == null) {
            c = DefaultMessageHolder.class;
        }
        int i = holderTypes.indexOf(c);
        if (i < 0) {
            holderTypes.add(c);
            i = holderTypes.size() - 1;
        }
        return i;
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = MessageContentHolder.createItemView(parent.getContext());
        try {
            return holderTypes.get(viewType).getConstructor(View.class).newInstance(item);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make message holder " + holderTypes.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.layoutViews(messages.get(position), position);
    }

    /** Shows a message of no registered holder by its display text. */
    public static class DefaultMessageHolder extends MessageContentHolder {
        private final TextView text;

        public DefaultMessageHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            text.setTextColor(0xFF222222);
            text.setTextSize(15);
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            text.setText(msg.onGetDisplayString());
        }
    }
}

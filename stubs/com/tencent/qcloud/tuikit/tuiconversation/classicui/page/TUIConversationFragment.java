/* Stand-in for TUIKit TUIConversation 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The conversation list: title, last message, time and unread count of each conversation. */
public class TUIConversationFragment extends Fragment {
    public interface OnMyConversationAdapterListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);

        void onMyConversationChanged(ConversationPresenter presenter);
    }

    private OnMyConversationAdapterListener listener;
    private ConversationPresenter presenter;
    private final Adapter adapter = new Adapter();

    public static TUIConversationFragment newInstance() {
        return new TUIConversationFragment();
    }

    public void setOnMyConversationAdapterListener(OnMyConversationAdapterListener listener) {
        this.listener = listener;
    }

    public ConversationPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is a bare RecyclerView built in code, unlike TUIConversation, whose fragment
        // inflates its own layout resource.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        presenter = new ConversationPresenter();
        presenter.setConversationListListener(adapter::setData);
        if (listener != null) {
            listener.onMyConversationChanged(presenter);
        }
        presenter.setConversationListener();
        presenter.loadConversation();
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private final List<ConversationInfo> data = new ArrayList<>();

        void setData(List<ConversationInfo> list) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConversationInfo info = data.get(position);
            holder.title.setText(info.isConsulting ? info.getTitle() + "  [咨询中]" : info.getTitle());
            String text = info.getDraft() != null ? "[草稿] " + info.getDraft().getDraftText() : info.getLastMessageText();
            holder.message.setText(text == null ? "" : text);
            holder.time.setText(info.getLastMessageTime() > 0 ? DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000)) : "");
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setBackgroundColor(info.isTop() ? 0xFFF3F3F3 : 0xFFFFFFFF);
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (listener != null && p != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, p, data.get(p));
                }
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView message;
            final TextView time;
            final TextView unread;

            Holder(ViewGroup parent) {
                super(new LinearLayout(parent.getContext()));
                LinearLayout row = (LinearLayout) itemView;
                row.setOrientation(LinearLayout.HORIZONTAL);
                int pad = ScreenUtil.dip2px(12);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                LinearLayout texts = new LinearLayout(parent.getContext());
                texts.setOrientation(LinearLayout.VERTICAL);
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                title = new TextView(parent.getContext());
                title.setTextSize(16);
                title.setTextColor(0xFF222222);
                texts.addView(title);
                message = new TextView(parent.getContext());
                message.setTextColor(0xFF888888);
                message.setSingleLine(true);
                texts.addView(message);
                LinearLayout side = new LinearLayout(parent.getContext());
                side.setOrientation(LinearLayout.VERTICAL);
                side.setGravity(Gravity.END);
                row.addView(side);
                time = new TextView(parent.getContext());
                time.setTextColor(0xFF999999);
                time.setTextSize(12);
                side.addView(time);
                unread = new TextView(parent.getContext());
                unread.setTextColor(0xFFFFFFFF);
                unread.setBackgroundColor(0xFFE53935);
                unread.setPadding(8, 0, 8, 0);
                side.addView(unread);
            }
        }
    }
}

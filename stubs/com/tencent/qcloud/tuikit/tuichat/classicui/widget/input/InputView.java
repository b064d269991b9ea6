/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar: a text box, a send button, an order button (hidden until the page shows it) and a
 * "more" button that opens the panel of actions.
 */
public class InputView extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    public interface OnMoreActionListener {
        void onAction(InputMoreActionUnit action, int position);
    }

    private final EditText inputText;
    private final Button sendBtn;
    private final Button moreBtn;
    private final TextView orderBtn;
    private final LinearLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private OnSendListener onSendListener;
    private OnMoreActionListener onMoreActionListener;

    /**
     * This builds only a text box and the send, more and order buttons, without the voice and
     * emoji controls that the TUIKit input bar has.
     */
    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF6F6F6);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        orderBtn = new TextView(context);
        orderBtn.setText("开方");
        orderBtn.setTextColor(0xFF2E7D32);
        orderBtn.setPadding(16, 8, 16, 8);
        orderBtn.setVisibility(GONE);
        bar.addView(orderBtn);

        inputText = new EditText(context);
        inputText.setHint("输入消息");
        bar.addView(inputText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        moreBtn = new Button(context);
        moreBtn.setText("更多");
        bar.addView(moreBtn);

        sendBtn = new Button(context);
        sendBtn.setText("发送");
        bar.addView(sendBtn);

        morePanel = new LinearLayout(context);
        morePanel.setOrientation(VERTICAL);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        sendBtn.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            if (onSendListener != null) {
                onSendListener.onSend(text);
            }
            inputText.setText("");
        });
        moreBtn.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public EditText getInputText() {
        return inputText;
    }

    public View getSendButton() {
        return sendBtn;
    }

    public View getMoreButton() {
        return moreBtn;
    }

    /** The order button, hidden until the page shows it. */
    public View getViewOrderBtn() {
        return orderBtn;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.onSendListener = listener;
    }

    public void setOnMoreActionListener(OnMoreActionListener listener) {
        this.onMoreActionListener = listener;
    }

    public List<InputMoreActionUnit> getMoreActions() {
        return actions;
    }

    public void setMoreActions(List<InputMoreActionUnit> list) {
        actions.clear();
        actions.addAll(list);
        morePanel.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            final InputMoreActionUnit unit = actions.get(i);
            final int position = i;
            Button b = new Button(getContext());
            b.setText(unit.getName());
            b.setOnClickListener(v -> {
                morePanel.setVisibility(GONE);
                if (onMoreActionListener != null) {
                    onMoreActionListener.onAction(unit, position);
                }
            });
            morePanel.addView(b, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

/*
 * Shows a centred privacy-notice dialog whose text carries two article links, and reports the
 * user's answer to a listener. newInstance stores the two article ids as arguments and onCreate
 * reads them back into fields. setupArticleLinks, run from initView, binds each id into a
 * clickable span that opens that article in XifenWebViewActivity. Agree calls onAgree, while
 * cancel and the back key call onCancel. This class never dismisses the dialog itself, so closing
 * it is left to the listener.
 */
package com.cylefen.doctor.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.DialogPrivacyNoticeBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PrivacyNoticeDialog extends BaseBindingDialogFragment<DialogPrivacyNoticeBinding, BaseViewModel> {

    public static final String ARG_CHANGE_ARTICLE_ID = "change_article_id";
    public static final String ARG_NEW_ARTICLE_ID = "new_article_id";

    public String changeArticleId;
    public String newArticleId;
    public OnActionListener actionListener;

    /**
     * Passing the ids through arguments keeps them in the fragment's saved state, so onCreate can
     * read them again after the fragment is re-created.
     */
    public static PrivacyNoticeDialog newInstance(String changeId, String newId) {
        PrivacyNoticeDialog dialog = new PrivacyNoticeDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CHANGE_ARTICLE_ID, changeId);
        args.putString(ARG_NEW_ARTICLE_ID, newId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_notice;
    }

    @Override
    public void initView() {
        setupArticleLinks();
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvAgree.setOnClickListener(this::onAgreeClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the system's back and outside-touch cancel paths do not close the
        // dialog; onKey handles back instead.
        setCancelable(false);
        Bundle args = getArguments();
        if (args != null) {
            // Either id stays null when its key is missing.
            changeArticleId = args.getString(ARG_CHANGE_ARTICLE_ID);
            newArticleId = args.getString(ARG_NEW_ARTICLE_ID);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null == getDialog()) return;
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this::onKey);

        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 310 dp converted to pixels for this screen, e.g. 930 px at a density of 3.0.
        layoutParams.width = QMUIDisplayHelper.dp2px(requireContext(), 310);
        // dimAmount takes effect only with the FLAG_DIM_BEHIND added below; 0.5 darkens the screen
        // behind by half.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Builds "prefix + change-detail link + middle text + statement link + 。" in one
     * SpannableStringBuilder. Each span's range is the builder length read just before and just
     * after its text is appended; for example, a 5-char prefix and a 4-char change-detail text
     * give the first link the range 5 to 9. EXCLUSIVE_EXCLUSIVE stops text appended right after a
     * link from joining that link.
     */
    public final void setupArticleLinks() {
        String statementText = getString(R.string.str_privacy_notice_statement);
        String changeDetailText = getString(R.string.str_privacy_notice_change_detail);
        String suffixText = getString(R.string.str_privacy_notice_link_middle);
        String stringPrefix = getString(R.string.str_privacy_notice_link_prefix);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(stringPrefix);

        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(changeDetailText);
        int end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(createArticleLink(changeArticleId), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(suffixText);

        start = spannableStringBuilder.length();
        spannableStringBuilder.append(statementText);
        end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(createArticleLink(newArticleId), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append("。");

        binding.tvArticleLinks.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans. A
        // highlight colour of 0 is transparent, which hides the tap highlight.
        binding.tvArticleLinks.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvArticleLinks.setHighlightColor(0);
    }

    /**
     * The id is captured per span, so each link opens its own article. A null id is concatenated
     * as the text "null".
     */
    public final ClickableSpan createArticleLink(String articleId) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(requireContext(), XifenWebViewActivity.class);
                // The page URL is the base URL followed by common/article_detail?id= and the id.
                intent.putExtra("url", HttpUrlB.getBaseUrl() + "common/article_detail?id=" + articleId);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text takes colorAidedTwo with no underline, in place of the default link
                // look.
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorAidedTwo));
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void initData() {

    }

    private void onCancelClick(View view) {
        notifyCancel();
    }

    private void onAgreeClick(View view) {
        if (actionListener != null) {
            actionListener.onAgree();
        }
    }

    /**
     * Back is consumed on both its down and up events, but onCancel runs only on ACTION_UP, so one
     * press reports one cancel; other keys pass through.
     */
    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                notifyCancel();
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void notifyCancel() {
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    public interface OnActionListener {
        void onAgree();

        void onCancel();
    }
}

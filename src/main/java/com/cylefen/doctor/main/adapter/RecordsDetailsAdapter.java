/*
 * Renders a comment thread. Each top-level comment shows its author, relative time, text and
 * avatar, and its replies are inflated as child views into a container inside the same row. Reply
 * text is built as a span in which the author prefix, and the reply target when there is one, are
 * tinted with one colour resource. Tapping a reply reports its id, the parent comment id and the
 * author name to the ShowCommentListener. The more button and the main comment area report through
 * the adapter's child-click listener.
 */
package com.cylefen.doctor.main.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.RecordsCommentListBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class RecordsDetailsAdapter extends BaseQuickAdapter<RecordsCommentListBean.ListBean, BaseViewHolder> {

    /**
     * Holds the reply-click callback; while it is null, taps on replies do nothing.
     */
    public ShowCommentListener commentListener;

    public RecordsDetailsAdapter(@Nullable List<RecordsCommentListBean.ListBean> data) {
        super(R.layout.item_comment, data);
    }

    public interface ShowCommentListener {
        void onReplyClick(int reply_id, int comment_id, String name);
    }


    @Override
    public void convert(BaseViewHolder helper, RecordsCommentListBean.ListBean item) {

        helper.setText(R.id.tv_name, item.doctor_name)
                .setText(R.id.tv_time, item.diff_for_humans)
                .setText(R.id.tv_source, item.content);

        ImageUtil.displayLogo(Utils.getApp(),item.doctor_url, (ImageView) helper.getView(R.id.iv_avatar));
        // The more button shows only when reply_more is 1 and add_more is 0.
        if(item.reply_more == 1 && item.add_more == 0 ){
            helper.setGone(R.id.tv_more,true);
        }else{
            helper.setGone(R.id.tv_more,false);
        }
        helper.addOnClickListener(R.id.tv_more,R.id.ll_one);

        LinearLayout ll_cview = helper.getView(R.id.ll_cview);
        // The container is cleared on every bind, because a recycled row would otherwise add the
        // new replies after the previous comment's replies.
        ll_cview.removeAllViews();

        if (item.reply_list != null && item.reply_list.size() > 0) {
            helper.setGone(R.id.ll_cview_root,true);

            for (int i = 0; i < item.reply_list.size(); i++) {
                View comment = View.inflate(Utils.getApp().getApplicationContext(), R.layout.item_comment_c, null);

                TextView tv_source_item = comment.findViewById(R.id.tv_source);
                TextView tv_time = comment.findViewById(R.id.tv_time);

                RecordsCommentListBean.ListBean listBean = item.reply_list.get(i);
                // Without a reply target the text is "name：content", and only the name with its
                // colon is tinted.
                if (TextUtils.isEmpty(listBean.reply_to_doctor_name)) {
                    String sName = listBean.doctor_name + "：";
                    String sText = sName + listBean.content;
                    int cText = OtherUtils.getColorCompat(R.color.color_878787);
                    ForegroundColorSpan foregroundNameColorSpan = new ForegroundColorSpan(cText);
                    SpannableStringBuilder nameBuilder = new SpannableStringBuilder(sText);
                    nameBuilder.setSpan(foregroundNameColorSpan, 0, sName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_source_item.setText(nameBuilder);
                } else {
                    String sName = listBean.doctor_name + "：";
                    String replyName = "回复 " + listBean.reply_to_doctor_name + "：";
                    String sText = sName + replyName + listBean.content;
                    int cText = OtherUtils.getColorCompat(R.color.color_878787);
                    // The second span skips the three characters of "回复 ", so only the target name
                    // and its colon are tinted. With author AB and target CD, sName is 3 long and
                    // replyName is 6, which gives spans 0 to 3 and 6 to 9.
                    int replyIndex = sName.length();
                    ForegroundColorSpan foregroundNameColorSpan = new ForegroundColorSpan(cText);
                    ForegroundColorSpan foregroundReplyColorSpan = new ForegroundColorSpan(cText);
                    SpannableStringBuilder nameBuilder = new SpannableStringBuilder(sText);
                    nameBuilder.setSpan(foregroundNameColorSpan, 0, replyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nameBuilder.setSpan(foregroundReplyColorSpan, replyIndex + 3, replyIndex + replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_source_item.setText(nameBuilder);
                }
                tv_time.setText(listBean.diff_for_humans);

                // The listener captures this reply and its parent comment, so each child view
                // reports its own ids.
                comment.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (commentListener != null) {
                            commentListener.onReplyClick(listBean.id, item.id, listBean.doctor_name);
                        }
                    }
                });

                ll_cview.addView(comment);
            }
        } else {
            helper.setGone(R.id.ll_cview_root,false);
        }
    }

    public void setCommentListener(ShowCommentListener commentListener) {
        this.commentListener = commentListener;
    }

}

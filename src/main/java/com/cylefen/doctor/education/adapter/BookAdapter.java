/*
 * Binds book items into item_edu_book rows with a cover, a name and a formatted author line. In
 * deleting mode each row also shows a check marker that reflects the item's select flag. Rows are
 * recycled, so every bind resets the name view's styling and fills each field again.
 */
package com.cylefen.doctor.education.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.BookBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class BookAdapter extends BaseQuickAdapter<BookBean , BaseViewHolder>{

    public BookAdapter(@Nullable List<BookBean> data) {
        super(R.layout.item_edu_book, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BookBean item) {
        TextView tvName = helper.getView(R.id.tv_book_name);
        // In this adapter library's helper, setGone(id, true) makes the view visible and false
        // sets it to GONE. So the marker appears only while deleting, showing a filled check when
        // the item is selected and an empty circle when it is not.
        if (item.isDeleting()){
            helper.setGone(R.id.im_select,true);
            if (item.isSelect()){
                helper.setImageResource(R.id.im_select,R.mipmap.round_check_fill);
            }else {
                helper.setImageResource(R.id.im_select,R.mipmap.round);
            }
        }else {
            helper.setGone(R.id.im_select,false);
        }
        // Background, text colour and padding are reset on every bind. A recycled row styled
        // elsewhere would otherwise keep that styling.
        tvName.setBackgroundResource(0);
        tvName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_333333));
        tvName.setPadding(0,0,0,0);
        helper.setText(R.id.tv_book_name,item.getName());
        // The author is inserted into the str_author format string instead of being shown raw.
        helper.setText(R.id.tv_author,Utils.getApp().getString(R.string.str_author,item.getAuthor()));
        ImageView ivIcon = helper.getView(R.id.iv_logo);
        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getPic(), ivIcon );
    }


}

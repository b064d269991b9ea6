/*
 * Renders library books as item_edu_book_city rows with a cover, a name, an author and a collect
 * toggle. The toggle's text and selected state come from is_collect, where 1 means already
 * collected. Taps on ll_collect go back through the adapter's child-click listener, and the view_h
 * view is shown only on the first row.
 */
package com.cylefen.doctor.education.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.BookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class BookCityAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public BookCityAdapter(@Nullable List<BookBean> data) {
        super(R.layout.item_edu_book_city, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BookBean item) {
        // Without a picture the drawable is cleared, so a recycled row does not keep an earlier
        // book's cover.
        if (!TextUtils.isEmpty(item.getPic())) {
            ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getPic(), (ImageView) helper.getView(R.id.iv_logo));
        } else {
            helper.setImageDrawable(R.id.iv_logo, null);
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_author, item.getAuthor())
                .setText(R.id.tv_collect, item.getIs_collect() == 1 ? R.string.str_already_join : R.string.str_join_book_collect);
        helper.getView(R.id.iv_collect).setSelected(item.getIs_collect() == 1);
        helper.getView(R.id.tv_collect).setSelected(item.getIs_collect() == 1);

        // Registers ll_collect so that taps reach the adapter's item-child click listener, where
        // collecting is handled.
        helper.addOnClickListener(R.id.ll_collect);

        // setGone(true) shows view_h at adapter position 0 and hides it at every other position.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_h, true);
        } else {
            helper.setGone(R.id.view_h, false);
        }
    }
}

/*
 * Shows the book results of a home search in the same item_edu_book_city row used for library
 * books. It reads a pharmacopeia entry's image, name, author and is_collect flag. As with the
 * library list, 1 means collected, ll_collect taps go to the child-click listener, and view_h
 * appears only on the first row.
 */
package com.cylefen.doctor.education.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.HomeSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class BookSearchAdapter extends BaseQuickAdapter<HomeSearchBean.PharmacopeiasBean, BaseViewHolder> {

    public BookSearchAdapter(@Nullable List<HomeSearchBean.PharmacopeiasBean> data) {
        super(R.layout.item_edu_book_city, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeSearchBean.PharmacopeiasBean item) {

        ImageView ivIcon = helper.getView(R.id.iv_logo);
        // The image is loaded without an empty check. Unlike the library list, nothing clears the
        // view here when there is no image.
        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getImage(), ivIcon);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_author, item.getAuthor())
                .setText(R.id.tv_collect, (item.getIs_collect() == 1 ? R.string.str_already_join:R.string.str_join_book_collect));
        helper.getView(R.id.iv_collect).setSelected(item.getIs_collect() == 1);
        helper.getView(R.id.tv_collect).setSelected(item.getIs_collect() == 1);

        // Registers ll_collect for the adapter's item-child click callback.
        helper.addOnClickListener(R.id.ll_collect);
        // Position 0 shows view_h through setGone(true), and every later row hides it.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_h, true);
        } else {
            helper.setGone(R.id.view_h, false);
        }
    }
}

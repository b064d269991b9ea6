/*
 * Lists book sections as plain titles and highlights the one whose id matches selectedId in the
 * main colour. All other titles use the default dark grey. The selection lives in the adapter, and
 * convert reads it again on each bind.
 */
package com.cylefen.doctor.education.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.BookListBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    /**
     * Holds the id of the highlighted entry. Its default of 0 highlights any item whose id is 0.
     */
    public int selectedId;

    public BookListAdapter(@Nullable List<BookListBean> data) {
        super(R.layout.item_edu_book_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BookListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // Logs the current selection on every row bind, so scrolling produces one log line per
        // bound row.
        LogUtil.logLongError(TAG, "传过来cid=Adapter=" + selectedId);
        if (selectedId == item.getId()) {
            tv_title.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.main_color));
        } else {
            tv_title.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_333333));
        }
    }

    /**
     * Only stores the id and triggers no redraw. The caller must notify the adapter for the
     * highlight to move.
     */
    public void setSelectedId(int id){
        this.selectedId = id;
    }
}

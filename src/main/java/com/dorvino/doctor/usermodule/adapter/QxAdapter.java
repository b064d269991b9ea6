/*
 * Binds a list of QxBean rows, each showing the bean's name and a check image that depends on
 * whether status equals 1. Tapping a row flips that status directly on the bean and redraws the
 * list, so the passed-in list holds the selection state.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.QxBean;

import java.util.List;

public class QxAdapter extends BaseQuickAdapter<QxBean, BaseViewHolder> {
    public QxAdapter(@Nullable List<QxBean> data) {
        super(R.layout.item_qx, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final QxBean item) {
        helper.setText(R.id.check_text, item.name);

        if (item.status == 1) {
            helper.setImageResource(R.id.check_img, R.mipmap.fang_c);
        } else {
            helper.setImageResource(R.id.check_img, R.mipmap.fang_n);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Any status other than 1, not only 0, becomes 1 on tap.
                if (item.status == 1) {
                    item.status = 0;
                } else {
                    item.status = 1;
                }
                // Rebinding all rows is what swaps this row's check image after the toggle.
                notifyDataSetChanged();
            }
        });
    }

}

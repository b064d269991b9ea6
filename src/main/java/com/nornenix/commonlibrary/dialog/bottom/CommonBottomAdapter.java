/*
 * Binds CommonBean rows for the bottom list dialog, drawing each one either as a text row or as an
 * image row, and marks at most one selected position. The owning dialog sets selectedPosition and
 * gravity before it attaches the adapter, and convert reads both for every bound row.
 */
package com.nornenix.commonlibrary.dialog.bottom;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.R;

import java.util.List;

/**
 * 通用列表选择adapter
 *
 */

public class CommonBottomAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    /**
     * -1 means no row is marked; any index outside the list also marks nothing.
     */
    public int selectedPosition = -1;
    /**
     * -1 leaves the text gravity from the layout untouched; any other value is applied to the text
     * of every row.
     */
    public int gravity = -1;

    public CommonBottomAdapter(@Nullable List<CommonBean> data) {
        super(R.layout.item_dialog_bottom, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonBean item) {
        // The selected row gets the opposite setGone flag for iv_img from all other rows, so only
        // that row differs.
        if (selectedPosition >= 0 && selectedPosition == helper.getBindingAdapterPosition()) {
            helper.setGone(R.id.iv_img, true);
        } else {
            helper.setGone(R.id.iv_img, false);
        }
        if (gravity != -1) {
            ((TextView) helper.getView(R.id.tv_content)).setGravity(gravity);
        }
        // Text takes priority: a row with content ignores its image resource.
        if(!TextUtils.isEmpty(item.getContent())){
            helper.setText(R.id.tv_content, item.getContent());
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.rl_content,true);
            helper.setGone(R.id.iv_image,false);
        }else{
            // Resource 0 means no image, and such rows flag all three views false.
            if(item.getImageRes()!=0){
                helper.setImageResource(R.id.iv_image,item.getImageRes());
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.rl_content,false);
                helper.setGone(R.id.iv_image,true);


                ImageView im = helper.getView(R.id.iv_image);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) im.getLayoutParams();
                // The last row gets a 20dp bottom margin instead of 7dp, which leaves extra space
                // at the end of the list.
                if(helper.getBindingAdapterPosition()==getData().size()-1){
                    layoutParams.bottomMargin = ConvertUtils.dp2px(20);
                }else{
                    layoutParams.bottomMargin =  ConvertUtils.dp2px(7);
                }
                im.setLayoutParams(layoutParams);

            }else{
                helper.setGone(R.id.rl_content,false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.iv_image,false);
            }
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}

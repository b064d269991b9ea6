/*
 * Lists strings as item_question_item rows, each with a marker image whose shape depends on
 * shapeType.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //2 圆形，其他 方形
    public int shapeType;

    public QuestionItemAdapter(List<String> data, int shapeType) {
        super(R.layout.item_question_item, data);
        this.shapeType = shapeType;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content,item);
        // The public field is read on every bind, so changing it affects only rows bound
        // afterwards.
        if (shapeType==2){
            helper.setImageResource(R.id.iv_type,R.mipmap.round);
        }else {
            helper.setImageResource(R.id.iv_type,R.mipmap.square);
        }
    }
}

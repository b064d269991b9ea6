/*
 * Lists archive entries in item_patien_s rows, building one line from name, sex and age. Taps on
 * the edit icon reach the adapter's child-click listener.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.ArchiveBean;

import java.util.List;

/**
 * <p>
 * 就诊人
 */
public class PatienSAdapter extends BaseQuickAdapter<ArchiveBean,BaseViewHolder> {
    public PatienSAdapter(List<ArchiveBean> data) {
        super(R.layout.item_patien_s, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArchiveBean item) {
        // A relationship of 0 hides the edit icon, and any other value shows it.
        if (item.getRelationship()==0){
            helper.setGone(R.id.im_edit,false);
        }else {
            helper.setGone(R.id.im_edit,true);
        }
        String age="";
        String sex="";
        if (item.getSex()==1){
            sex="男";
        }else if (item.getSex()==2){
            sex="女";
        }
        if (item.getAge()>0){
            age=item.getAge()+"岁";
        }

        // Months are added only for ages up to 6, so age 3 with 5 months gives "3岁5个月" and age 0
        // with 8 months gives "8个月".
        if (item.getAge()<=6 && item.getDiff_month()>0){
            age=age+item.getDiff_month()+"个月";
        }

        String strContent = "";
        // The parts are joined with two spaces, so an unknown sex or age leaves a wider blank gap.
        strContent=item.getName()+"  "+sex+"  "+age+"  ";

        helper.setText(R.id.tv_name,strContent);
        helper.addOnClickListener(R.id.im_edit);
    }

}

/*
 * Shows each patient's name and avatar in an item_my_patient_manage_w row and passes taps on its
 * delete view to whatever OnClickDel was registered.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.MyPatientManageWBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class MyPatientManageWAdapter extends BaseQuickAdapter<MyPatientManageWBean.DataBean, BaseViewHolder> {
    /**
     * Stays null until setDelListener is called, and delete taps made while it is null do nothing.
     */
    public OnClickDel delListener;
    public MyPatientManageWAdapter(@Nullable List<MyPatientManageWBean.DataBean> data) {
        super(R.layout.item_my_patient_manage_w, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final MyPatientManageWBean.DataBean item) {
        helper.setText(R.id.tv_name, item.name);

        ImageUtil.displayLogo(Utils.getApp(), item.url, helper.getView(R.id.iv_avatar));

        // A new listener is attached on every bind and captures the item being bound, so a
        // recycled row always reports its current data rather than an earlier one.
        helper.getView(R.id.tv_del).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (delListener!=null){
                    delListener.onDelete(v,item);
                }
            }
        });
    }

    public void setDelListener(OnClickDel delListener) {
        this.delListener = delListener;
    }



    public interface OnClickDel{
        void onDelete(View v, MyPatientManageWBean.DataBean item);
    }
}

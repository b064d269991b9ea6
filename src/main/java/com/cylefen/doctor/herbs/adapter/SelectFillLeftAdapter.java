/*
 * Binds a seed-type category column as a two-level list: a top-level row may carry children, which
 * are inflated into its ll_child container rather than being adapter rows. A row's isZhang flag,
 * set by outside code, decides whether it is shaded, which arrow it shows and whether its children
 * are expanded. Top-level selection is tracked by adapter position in selectedPosition, while
 * child selection lives in each child's isSelect flag. A child tap updates those flags, reports
 * the parent and child positions to childListener and rebinds the whole list.
 */
package com.cylefen.doctor.herbs.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.SeedTypeListBean;

import java.util.List;

public class SelectFillLeftAdapter extends BaseQuickAdapter<SeedTypeListBean.ListBean, BaseViewHolder> {


    public int selectedPosition = -1;

    public SelectFillLeftAdapter(@Nullable List<SeedTypeListBean.ListBean> data) {
        super(R.layout.item_select_fill_left, data);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, SeedTypeListBean.ListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.name);

        if (item.is_new==1){
            helper.setGone(R.id.tv_new,true);
        }else {
            helper.setGone(R.id.tv_new,false);
        }

        //设置item背景色
        if (selectedPosition==helper.getAbsoluteAdapterPosition()&&(item.children==null||item.children.size()==0)) {
            //一级title，选中，无二级
            helper.getView(R.id.ll_bj).setBackgroundResource(R.color.color_f5f5f5);
            helper.setTextColor(R.id.tv_name,helper.itemView.getContext().getResources().getColor(R.color.colorMain));
            helper.setGone(R.id.line_select,true);
        }else {
            // Rows that are not highlighted are shaded grey when expanded and white otherwise.
            if (item.isZhang){
                helper.getView(R.id.ll_bj).setBackgroundResource(R.color.color_f5f5f5);
            }else {
                helper.getView(R.id.ll_bj).setBackgroundResource(R.color.white);
            }

            helper.setTextColor(R.id.tv_name,helper.itemView.getContext().getResources().getColor(R.color.color_333333));
            helper.setGone(R.id.line_select,false);
        }

        LinearLayout llChild = helper.getView(R.id.ll_child);
        // Child views are rebuilt on every bind, so clearing first stops a recycled row from
        // stacking children left over from earlier binds.
        llChild.removeAllViews();

        if (item.children!=null&&item.children.size()>0){
            //有二级

            Drawable dDown = helper.itemView.getResources().getDrawable(R.mipmap.sel_item_down_fill);
            Drawable drawableRight = dDown;
            // The arrow points down when the row is collapsed and up when it is expanded.
            if (item.isZhang) {
                drawableRight = helper.itemView.getResources().getDrawable(R.mipmap.sel_item_up_fill);
            }
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

            for (int i=0;i<item.children.size();i++){
                SeedTypeListBean.ListBean listBeanChild = item.children.get(i);
                View viewChild = View.inflate(helper.itemView.getContext(),R.layout.item_select_fill_left_child,null);
                TextView tvNameC = viewChild.findViewById(R.id.tv_name_c);
                View lineSelect = viewChild.findViewById(R.id.line_select_c);
                View tvNew = viewChild.findViewById(R.id.tv_new);

                tvNameC.setText(listBeanChild.name);
                if (listBeanChild.is_new==1){
                    tvNew.setVisibility(View.VISIBLE);
                }else {
                    tvNew.setVisibility(View.GONE);
                }
                if (listBeanChild.isSelect){
                    lineSelect.setVisibility(View.VISIBLE);
                    tvNameC.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.colorMain));
                }else {
                    tvNameC.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_333333));
                    lineSelect.setVisibility(View.GONE);
                }
                // Copied into a local so the click listener reports the index this child had when
                // the row was bound.
                int position = i;
                viewChild.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View v) {
                        // Clears isSelect only among this parent's children, so a child selected
                        // under another parent keeps its flag.
                        for (SeedTypeListBean.ListBean beanChild : item.children){
                            beanChild.isSelect = false;
                        }
                        listBeanChild.isSelect = true;

                        lineSelect.setVisibility(View.VISIBLE);

                        if (childListener!=null){
                            // getAdapterPosition is read at click time, so it gives the parent's
                            // current position rather than its position at bind time.
                            childListener.onChildClick(helper.getAdapterPosition(),position,listBeanChild);
                        }

                        // The full rebind redraws the color and underline of every child from the
                        // updated flags.
                        notifyDataSetChanged();
                    }
                });

                llChild.addView(viewChild);
            }

        }else {
            //无二级
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The child views of a collapsed parent are still built but stay GONE.
        if (item.isZhang){
            llChild.setVisibility(View.VISIBLE);
        }else {
            llChild.setVisibility(View.GONE);
        }

    }

    /**
     * Rebinds every row, so only the new position shows the selected style.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * Receives the parent's adapter position, the child's index within that parent and the child
     * bean.
     */
    public interface OnChildListener{
        void onChildClick(int position,int childPosition,SeedTypeListBean.ListBean listBean);
    }

    public OnChildListener childListener;

    public void setOnChildListener(OnChildListener childListener) {
        this.childListener = childListener;
    }

}

/*
 * Shows a four-column grid of areas to pick one from, plus a cancel button that dismisses. The
 * area list arrives through the arguments, is read back in onCreate and shown by initView. Tapping
 * an item marks it as chosen through is_other on the shared AreasBean objects and reports it to
 * sureListener after a short delay. The dialog stays open after a pick unless the listener
 * dismisses it, and onStart centers the window at 310 dp wide.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.view.GridSpacingItemDecoration;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.adapter.CommonListDecAreaAdapter;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.databinding.CommonDialogListDecAreaBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class CommonListDecAreaDialog extends BaseBindingDialogFragment<CommonDialogListDecAreaBinding, BaseViewModel> {

    public ArrayList<AreasBean> areas;
    public OnSureClickListener sureListener;

    public interface OnSureClickListener {
        void onSure(AreasBean areasBean);
    }

    public static CommonListDecAreaDialog newInstance(ArrayList<AreasBean> list) {
        CommonListDecAreaDialog dialogFragment = new CommonListDecAreaDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(),4));
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(4,ConvertUtils.dp2px(10), false));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With a null or empty list no adapter is set, so the grid stays blank and only cancel
        // works.
        if (areas!=null&& areas.size()>0){
            CommonListDecAreaAdapter adapter = new CommonListDecAreaAdapter(new ArrayList<>());
            // The adapter holds the same AreasBean objects as areas, so is_other changes made in
            // the click handler show up when it redraws, and adapter positions match indices in
            // areas.
            adapter.addData(areas);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // Makes the choice exclusive: every area is reset to 0 and only the tapped one
                    // is set to 1, e.g. tapping position 2 of four leaves is_other as 0,0,1,0.
                    for(AreasBean areasBean : areas){
                        areasBean.setIs_other(0);
                    }
                    areas.get(position).setIs_other(1);
                    adapter.notifyDataSetChanged();
                    // The 300 ms delay lets the redrawn selection appear before the listener runs.
                    // The search then passes the first bean with is_other 1, which is the tapped
                    // one unless areas changed in between, or null if none is found.
                    binding.rvContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sureListener!=null){
                                AreasBean areasBean = null;
                                for (AreasBean bean: areas) {
                                    if (bean.getIs_other()==1){
                                        areasBean = bean;
                                        break;
                                    }
                                }
                                sureListener.onSure(areasBean);
                            }
                        }
                    }, 300);
                }
            });
            binding.rvContent.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_list_dec_area;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            areas = args.getParcelableArrayList("list");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Fixed 310 dp width regardless of screen size, which the grid's four columns share.
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    public void setOnSureClickListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

}

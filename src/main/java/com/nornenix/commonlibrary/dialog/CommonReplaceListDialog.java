/*
 * Lets the user pick one recipe from a list to replace a named item, then hands the chosen recipe
 * and its index to a callback. newInstance packs the name and the parcelable list into the
 * arguments, and onCreate reads them back into fields. initView wires the buttons and builds a
 * CommonListReplaceAdapter over the list, and initData shows the name. Row taps set the adapter's
 * selection, which the confirm button checks before calling sureListener. Button texts and
 * listeners are read only in initView, so they must be set before it runs.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.databinding.CommonDialogListReplaceBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class CommonReplaceListDialog extends BaseBindingDialogFragment<CommonDialogListReplaceBinding, BaseViewModel> {

    public String replaceName;
    public ArrayList<EditRecordBean.RecipeBean> list;
    public CommonListReplaceAdapter adapter;
    public String cancelText;
    public String sureText;

    public static CommonReplaceListDialog newInstance(String replaceName, ArrayList<EditRecordBean.RecipeBean> list) {
        CommonReplaceListDialog dialog = new CommonReplaceListDialog();
        Bundle bundle = new Bundle();
        // The recipe list is stored as a parcelable list under "list", the key that onCreate reads
        // back.
        bundle.putParcelableArrayList("list", list);
        bundle.putString("replaceName", replaceName);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView() {
        // The handler reads the adapter only when tapped, so wiring it before initAdapter creates
        // the adapter works.
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Confirm is refused with a toast while the selection is still -1. Otherwise the
                // listener gets the list entry at the selected index: after a tap on the fourth
                // row it receives list.get(3) and 3. The dialog stays open either way.
                if (adapter.getSelectedPosition() < 0) {
                    MyToastUtil.showToast(R.string.str_please_select_herb_replace);
                } else if (null != sureListener) {
                    sureListener.onSure(list.get(adapter.getSelectedPosition()), adapter.getSelectedPosition());
                }
            }
        });
        if (cancelListener != null) {
            binding.tvCancel.setOnClickListener(cancelListener);
        } else {
            binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setText(sureText);
        }
        // With more than eight recipes the list is fixed at 375dp high; the cast requires the
        // RecyclerView's parent to be a LinearLayout.
        if (list != null && list.size() > 8) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvContent.getLayoutParams();
            params.height = ConvertUtils.dp2px(375);
            binding.rvContent.setLayoutParams(params);
        }
        // The adapter is created last and replaced on each call, which clears any earlier
        // selection.
        initAdapter();
    }

    @Override
    public void initData() {
        // The name label is filled from replaceName, which onCreate took from the arguments.
        binding.tvName.setText(replaceName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_list_replace;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            list = bundle.getParcelableArrayList("list");
            replaceName = bundle.getString("replaceName");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window is centred and fixed at 310dp wide whatever the screen size.
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0)); // 设置窗口背景为透明色
    }

    public final void initAdapter() {
        adapter = new CommonListReplaceAdapter(list);
        // A row tap stores the tapped position in the adapter, which redraws every row's check
        // icon.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        binding.rvContent.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public View.OnClickListener cancelListener;
    public OnSureClickListener sureListener;

    public void setButtonTexts(String cancelText, String sureText) {
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        sureListener = listener;
    }

    public interface OnSureClickListener {
        void onSure(EditRecordBean.RecipeBean item, int position);
    }

    /**
     * Before initAdapter has run, a preselection is only logged and not kept; afterwards it moves
     * the check and counts as a selection for the confirm button.
     */
    public void setSelectedPosition(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
            LogUtil.logRuntimeError("mAdapter=has");
        } else {
            LogUtil.logRuntimeError("mAdapter=null");
        }
    }
}

/*
 * Bottom-anchored dialog that lists warehouses and reports the one the user taps. onCreate reads
 * the list and title from the fragment arguments that newInstance stored. initData then shows the
 * title and builds the list from those fields. A row tap goes to the registered
 * OnWarehouseClickListener and then closes the dialog. A tap on a row's info icon opens that
 * warehouse's detail_url in WebViewX5Activity, and the dialog stays open.
 */
package com.nornenix.commonlibrary.dialog.selectwarehouse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.SimpleDividerItemDecoration;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.databinding.DialogSelectWarehouseBinding;
import com.nornenix.commonlibrary.viewmodel.DrugstoreViewModel;

import java.util.ArrayList;

public class SelectWarehouseDialog extends BaseBindingDialogFragment<DialogSelectWarehouseBinding, DrugstoreViewModel> {
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseBeans;
    public String typeName;
    public OnWarehouseClickListener clickListener;

    /**
     * The keys used here must match the ones onCreate reads; typeName goes in through
     * putSerializable but comes back through getString, which works because a String is stored
     * either way.
     */
    public static SelectWarehouseDialog newInstance(ArrayList<WarehouseListBean.WarehouseBean> warehouseBeanList, String typeName) {
        SelectWarehouseDialog fragment = new SelectWarehouseDialog();
        Bundle args = new Bundle();
        args.putSerializable("warehouseBeanList", warehouseBeanList);
        args.putSerializable("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        binding.tvName.setText(typeName);
        initRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Unchecked cast of the stored list; if there are no arguments, both fields stay null.
            warehouseBeans = (ArrayList<WarehouseListBean.WarehouseBean>) arguments.getSerializable("warehouseBeanList");
            typeName = arguments.getString("typeName");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; it pins the sheet to the
        // bottom at full screen width with a transparent window background.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void initRecyclerView() {
        binding.rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 10 dp gap is converted to pixels for the divider.
        binding.rvRight.addItemDecoration(new SimpleDividerItemDecoration(getContext(), ConvertUtils.dp2px(10)));
        WarehouseAdapter adapter = new WarehouseAdapter(warehouseBeans);
        // The spacer header sits above the rows; BaseQuickAdapter's getItem returns null for a
        // position outside the data list.
        adapter.addHeaderView(View.inflate(getContext(), R.layout.head_null_10, null));
        // The lambdas pass the typed WarehouseAdapter so that getItem returns a WarehouseBean; the
        // library's own adapter argument is not used.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter, adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter, adapter1, view, position));
        binding.rvRight.setAdapter(adapter);
    }

    private void onItemChildClick(WarehouseAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        WarehouseListBean.WarehouseBean warehouseBean = adapter.getItem(position);
        // Only taps on the info icon act, and only when the item exists and has a non-empty
        // detail_url.
        if (view.getId() == R.id.iv_info && warehouseBean != null && !TextUtils.isEmpty(warehouseBean.detail_url)) {
            Intent intent = new Intent(getContext(), WebViewX5Activity.class);
            intent.putExtra("url", warehouseBean.detail_url);
            startActivity(intent);
        }
    }

    private void onItemClick(WarehouseAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        WarehouseListBean.WarehouseBean warehouseBean = adapter.getItem(position);

        if (clickListener != null) {
            LogUtil.logLongError("onClick,", "111");
            clickListener.onWarehouseSelected(warehouseBean);
        }

        // The dialog closes after every row tap, whether or not a listener is set.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_warehouse;
    }

    /**
     * The listener lives only in this field, not in the arguments, so it has to be set on each
     * instance that is shown.
     */
    public void setOnWarehouseClickListener(OnWarehouseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnWarehouseClickListener {
        void onWarehouseSelected(WarehouseListBean.WarehouseBean warehouseBean);
    }
}

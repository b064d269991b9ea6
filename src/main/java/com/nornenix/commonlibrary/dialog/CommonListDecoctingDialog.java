/*
 * Shows a centred dialog listing decoction methods in a three-column grid. The user picks one, or
 * deletes one through the server. The list arrives through the arguments and is read in onCreate,
 * and all view setup happens in initView. Tapping a cell marks it as the single choice in the
 * shared list. Confirm passes that entry to OnSureClickListener. Tapping a cell's delete icon asks
 * for confirmation, calls CommonRequest, and removes the entry locally only after the request
 * succeeds.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.GridSpacingItemDecoration;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.adapter.CommonListDecoctAdapter;
import com.nornenix.commonlibrary.bean.DecoctingMethodBean;
import com.nornenix.commonlibrary.databinding.CommonDialogListDecoctingBinding;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

/**
 * 介绍：选择煎服法。
 */
public class CommonListDecoctingDialog extends BaseBindingDialogFragment<CommonDialogListDecoctingBinding, BaseViewModel> {
    /**
     * When null or empty, the title view is hidden rather than shown blank.
     */
    public String title;
    public String cancelText;
    public String sureText;
    public View.OnClickListener cancelListener;
    public OnSureClickListener sureListener;
    /**
     * Shared with the adapter: the tap handler sets isChoice here, the confirm handler reads it,
     * and a successful delete removes from it.
     */
    public ArrayList<DecoctingMethodBean.DataListBean> dataList;
    /**
     * Must be set before initView runs to take effect.
     */
    public boolean hideCancel = false;
    /**
     * Stays null when the list is empty, because no adapter is created in that case.
     */
    public CommonListDecoctAdapter adapter;

    public static CommonListDecoctingDialog newInstance(String title, ArrayList<DecoctingMethodBean.DataListBean> dataList) {
        CommonListDecoctingDialog dialog = new CommonListDecoctingDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The list goes in as parcelables and comes back in onCreate under the same "list" key.
        args.putParcelableArrayList("list", dataList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            title = bundle.getString("title");
            dataList = bundle.getParcelableArrayList("list");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window setup as the warehouse dialog: centred, 310dp wide, with a transparent
        // background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_list_decocting;
    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        // Three equal columns with 10dp gaps between cells.
        binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10),
                false));

        // With a null or empty list, the grid gets no adapter and no click handlers, and confirm
        // will only show the "choose a method" toast.
        if (dataList != null && dataList.size() > 0) {
            adapter = new CommonListDecoctAdapter(dataList);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the delete icon inside a cell reacts to child clicks; a tap elsewhere
                    // falls through to the item click.
                    if (view.getId() == R.id.im_del) {
                        showDeleteDialog(position);
                    }
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: every flag is cleared before the tapped entry is marked,
                    // so at most one stays chosen.
                    for (DecoctingMethodBean.DataListBean bean : dataList) {
                        bean.isChoice = false;
                    }

                    dataList.get(position).isChoice = true;
                    adapter.notifyDataSetChanged();
                }
            });

            binding.rvContent.setAdapter(adapter);
        }

        // Does nothing without a listener. Otherwise it requires a chosen entry and does not
        // dismiss the dialog itself; closing it is left to the listener.
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sureListener == null) {
                    return;
                }

                DecoctingMethodBean.DataListBean bean = null;
                if (dataList != null) {
                    for (DecoctingMethodBean.DataListBean bean1 : dataList) {
                        if (bean1.isChoice) {
                            bean = bean1;
                            break;
                        }
                    }
                }

                if (bean == null) {
                    MyToastUtil.show("请选择煎服法");
                    return;
                } else {
                    sureListener.onSureClicked(bean);
                }
            }
        });

        // A caller-supplied listener replaces the default dismiss.
        if (cancelListener != null) {
            binding.tvCancel.setOnClickListener(cancelListener);
        } else {
            binding.tvCancel.setOnClickListener(this::onCancelClicked);
        }

        // Label overrides apply only when non-empty, so null keeps the layout's text.
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }

        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setText(sureText);
        }

        if (hideCancel) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Intentionally empty; everything is set up in initView.
     */
    @Override
    public void initData() {

    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Read once in initView, so it must be set before the view is built.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Read at click time, so it can be set after the dialog is shown.
     */
    public void setOnSureClickListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

    public void setButtonTexts(String cancel, String sure) {
        this.cancelText = cancel;
        this.sureText = sure;
    }

    public interface OnSureClickListener {
        void onSureClicked(DecoctingMethodBean.DataListBean dataListBean);
    }

    /**
     * Puts the entry's name into the prompt text and remembers the position for the confirm
     * callback.
     */
    public final void showDeleteDialog(int positon) {
        CommonDialog deleteDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_herbs_tips,
                dataList.get(positon).name));
        deleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        deleteDialog.setOnSureClickListener(view -> onDeleteConfirmed(deleteDialog,positon,view));
        deleteDialog.show(getChildFragmentManager(), "deleteDialog");
    }

    /**
     * The prompt is dismissed first, then the entry's id is sent for deletion; the local list only
     * changes on success.
     */
    private void onDeleteConfirmed(CommonDialog dialogs, int posotion, View v) {
        dialogs.dismiss();
        CommonRequest.getCommonInstance().deleteDecoctingMethod(dataList.get(posotion).id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Logged before the removal, because afterwards the same index points at the next
                // entry.
                LogUtil.logLongError("删除成功", "" + dataList.get(posotion).name);
                // Later entries shift down by one, so the whole grid is refreshed rather than a
                // single cell.
                dataList.remove(posotion);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the server message is shown and the list is left unchanged.
                MyToastUtil.showError(msg);
            }
        });
    }
}

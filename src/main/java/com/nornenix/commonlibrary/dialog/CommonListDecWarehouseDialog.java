/*
 * Shows a centred dialog for choosing a delivery warehouse: a header card holds the recommended
 * warehouse, and a list below it holds alternative warehouses the user may pick instead.
 * newInstance packs the city, the recommended warehouse, the list and the switch flag into the
 * arguments, which onCreate reads back. initData then builds the header, list and buttons from
 * those fields. The confirm button reports the chosen row, or null, through OnSureClickListener.
 * The switch button opens CommonListDecAreaDialog over the recommended warehouse's areas and
 * reports the picked area through OnAreaListener.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.adapter.CommonListDecWarehouseAdapter;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.databinding.CommonDialogListDecWarehouseBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

/**
 * 选对应对的配送地址。
 */
public class CommonListDecWarehouseDialog extends BaseBindingDialogFragment<CommonDialogListDecWarehouseBinding, BaseViewModel> {
    /**
     * Alternative warehouses, shared with the adapter so the isChoice flags set on tap are the
     * ones the confirm handler reads; initData empties it when it holds only the recommended
     * warehouse.
     */
    public ArrayList<WarehouseListBean.WarehouseBean> beanList;// 多个列表
    public WarehouseListBean.WarehouseBean singleWarehouse;// 单个最优选仓库
    public String cityName;// 医生地址
    public boolean showReplace;// 是否要展示切换功能
    /**
     * Optional label overrides, applied at the end of initData; a null or empty value keeps the
     * default labels.
     */
    public String sureText;
    public String cancelText;
    public View.OnClickListener cancelListener;
    public OnSureClickListener sureListener;
    public OnAreaListener areaListener;
    public View headerItem;

    /**
     * @param cityName        医生地址
     * @param singleWarehouse 推荐仓库
     * @param list            信仓库列表
     * @param showReplace     是否显示切换按钮
     */
    public static CommonListDecWarehouseDialog newInstance(String cityName, WarehouseListBean.WarehouseBean singleWarehouse,
                                                           ArrayList<WarehouseListBean.WarehouseBean> list, boolean showReplace) {
        // The keys written here must match those read in onCreate, because the fragment only gets
        // its data back through these arguments.
        CommonListDecWarehouseDialog dialog = new CommonListDecWarehouseDialog();
        Bundle args = new Bundle();
        args.putSerializable("beanList", list);
        args.putSerializable("oneWarehouse", singleWarehouse);
        args.putString("doctor_city_name", cityName);
        args.putBoolean("showReplace", showReplace);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Unchecked cast of the serialized list; the result is null when the key is absent.
            beanList = (ArrayList<WarehouseListBean.WarehouseBean>) bundle.getSerializable("beanList");
            singleWarehouse = (WarehouseListBean.WarehouseBean) bundle.getSerializable("oneWarehouse");
            cityName = bundle.getString("doctor_city_name");
            // The default of true only matters when the key is missing, since newInstance always
            // writes it.
            showReplace = bundle.getBoolean("showReplace", true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window once the dialog exists: centred, 310dp wide, with a transparent
        // background in place of the default window frame.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_list_dec_warehouse;
    }

    @Override
    public void initView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The city label is filled from the argument here and later rewritten when an area is
        // picked through the switch button.
        binding.tvCity.setText("配送地区：" + cityName);
        // 展示切换的头部
        View headerView = View.inflate(getContext(), R.layout.common_list_dec_warehouse_head, null);
        // The header container starts with the main-colour border; the item click handler swaps
        // its drawable when a list row is tapped.
        View llItem = headerView.findViewById(R.id.ll_item);
        llItem.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
        // Header subtitle view, shown only when there are alternatives to choose from.
        View llTitle3 = headerView.findViewById(R.id.tv_title2);
        bindHeader(headerView);
        // 传进来列表只有一个，那么就是推荐的
        boolean isOk = false;

        // If the only entry is the recommended warehouse, it is dropped so it is not shown twice.
        // For example, a list [A] where A.id equals the recommended id sets isOk and empties the
        // list, while [A, B] is kept.
        if (beanList != null && beanList.size() == 1 && beanList.get(0).id == singleWarehouse.id) {
            isOk = true;
            beanList.clear();
        }

        LogUtil.logLongError("弹窗", "showReplace=" + showReplace);

        if (showReplace) {
            binding.tvReplace.setVisibility(View.VISIBLE);
        } else {
            binding.tvReplace.setVisibility(View.GONE);
        }

        // The adapter wraps the same list instance, so clearing or changing beanList is what the
        // rows display.
        CommonListDecWarehouseAdapter adapter = new CommonListDecWarehouseAdapter(beanList);
        adapter.addHeaderView(headerView);
        // These flags let the header and footer stay visible alongside the adapter's empty view.
        adapter.setHeaderFooterEmpty(true, true);

        // With no alternatives, the subtitle and cancel button are hidden and the confirm button
        // is relabelled as cancel. Pressing it still calls sureListener, with null.
        if (beanList == null || beanList.size() == 0 || isOk) {
            llTitle3.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvSure.setText(getString(R.string.str_cancel));
        } else {
            llTitle3.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvSure.setText(getString(R.string.str_confirm));
        }

        // Single selection: all flags are cleared, then the tapped entry is marked and the header
        // border is switched to the other drawable.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (WarehouseListBean.WarehouseBean bean : beanList) {
                    bean.isChoice = false;
                }

                llItem.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
                beanList.get(position).isChoice = true;
                adapter.notifyDataSetChanged();
            }
        });

        binding.rvContent.setAdapter(adapter);

        // Takes the first entry flagged isChoice, or null when no row has been tapped.
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sureListener == null) {
                    return;
                }

                WarehouseListBean.WarehouseBean bean = null;
                if (beanList != null) {
                    for (WarehouseListBean.WarehouseBean bean1 : beanList) {
                        if (bean1.isChoice) {
                            bean = bean1;
                            break;
                        }
                    }
                }

                // A chosen warehouse whose is_open is not 1 is not reported. A tip with its
                // is_open_str text is shown instead, and the selection stays as it was.
                if (bean != null && bean.is_open != 1) {
                    CommonDialog tipsCommonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), bean.is_open_str);
                    tipsCommonDialog.setButtonTexts("", getString(R.string.str_confirm));
                    tipsCommonDialog.setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipsCommonDialog.dismiss();
                        }
                    });
                    tipsCommonDialog.show(getChildFragmentManager(), "tipsCommonDialog");
                    return;
                }

                // Both branches pass bean through; null here means no alternative was chosen.
                if (bean == null) {
                    sureListener.onSureClicked(null);
                } else {
                    sureListener.onSureClicked(bean);
                }
            }
        });

        binding.tvReplace.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 切换功能，找出多个地区选择功能
                if (singleWarehouse.areas_array != null) {
                    LogUtil.logLongError("点击", "有多少地区：" + singleWarehouse.areas_array.size());

                    // Every area's is_other flag is reset to 0 before the list is handed to the
                    // area dialog.
                    for (AreasBean bean : singleWarehouse.areas_array) {
                        bean.setIs_other(0);
                    }

                    CommonListDecAreaDialog areaDialog = CommonListDecAreaDialog.newInstance(singleWarehouse.areas_array);
                    areaDialog.show(getChildFragmentManager(), "CommonListDecAreaDialog");
                    // The listener is attached after show; this still works because it only fires
                    // on a later user tap.
                    areaDialog.setOnSureClickListener(new CommonListDecAreaDialog.OnSureClickListener() {
                        @Override
                        public void onSure(AreasBean bean) {
                            areaDialog.dismiss();
                            // Only the label and areaListener are updated; the warehouse list
                            // shown here is not reloaded.
                            binding.tvCity.setText("配送地区：" + bean.getName());
                            if (areaListener != null) {
                                areaListener.onAreaSelected(bean);
                            }
                        }
                    });
                }
            }
        });

        // A caller-supplied cancel listener replaces the default dismiss, so that listener must
        // close the dialog itself if needed.
        if (cancelListener != null) {
            binding.tvCancel.setOnClickListener(cancelListener);
        } else {
            binding.tvCancel.setOnClickListener(this::onCancelClicked);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }

        // Applied last, so a caller's text overrides both the confirm and cancel labels chosen
        // above.
        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setText(sureText);
        }
    }

    /**
     * Fills the header with the recommended warehouse's name and a fixed description string, and
     * keeps the ll_item view in headerItem.
     */
    public final void bindHeader(View headerView) {
        TextView tvName = headerView.findViewById(R.id.tv_name);
        TextView tvDesc = headerView.findViewById(R.id.tv_desc);
        headerItem = headerView.findViewById(R.id.ll_item);

        tvName.setText(singleWarehouse.warehouse_name);

        tvDesc.setText(getContext().getString(R.string.str_dec1));
        tvDesc.setVisibility(View.VISIBLE);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Read once in initData, so it must be set before the view is built.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnSureClickListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

    /**
     * Read when an area is confirmed; if none is set, only the city label changes.
     */
    public void setOnAreaListener(OnAreaListener areaListener) {
        this.areaListener = areaListener;
    }

    /**
     * Read once in initData; pass null or empty to keep a default label.
     */
    public void setButtonTexts(String cancel, String sure) {
        this.cancelText = cancel;
        this.sureText = sure;
    }

    public interface OnAreaListener {
        void onAreaSelected(AreasBean areasBean);
    }

    public interface OnSureClickListener {
        void onSureClicked(WarehouseListBean.WarehouseBean warehouse);
    }
}

/*
 * Shows a centered dialog for adding one goods item. newInstance packs name, dosage, price, count,
 * confirm-button text and a tips flag into the arguments, onCreate unpacks them into the public
 * fields, and initView copies them into the views. Plus and minus buttons edit the quantity and
 * keep it between 1 and 9999. The confirm button checks the edited dosage and quantity before
 * passing both to the registered onSureClickListener. Confirming does not close the dialog; only
 * the cancel button calls dismiss.
 */
package com.nornenix.commonlibrary.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogAddGoodsBinding;
import com.nornenix.commonlibrary.viewmodel.AuthCodeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 添加商品弹窗
 */
public class AddGoodsDialog extends BaseBindingDialogFragment<DialogAddGoodsBinding, AuthCodeViewModel> {

    /**
     * These are filled from the arguments in onCreate and read once by initView; later edits live
     * only in the views.
     */
    public String name;
    public String dosage;
    public String price;
    public String count;
    public String sureText;
    public boolean hasTips;

    /**
     * The count is stored under the key "weight" and the button text under "rBtn", and onCreate
     * reads those same keys back.
     */
    public static AddGoodsDialog newInstance(String name, String dosage, String price, String sureText, String count, boolean hasTips) {
        AddGoodsDialog addDialog = new AddGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("dosage", dosage);
        bundle.putString("price", price);
        bundle.putBoolean("hasTips", hasTips);
        bundle.putString("rBtn", sureText);
        bundle.putString("weight", count);
        addDialog.setArguments(bundle);
        return addDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_goods;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.tvSure.setText(sureText);
        binding.tvName.setText(name);
        binding.etDosage.setText(dosage);
        // The price is prefixed with the str_rmb string resource; with a null price, string
        // concatenation shows that text followed by "null".
        binding.tvPrice.setText(getString(R.string.str_rmb) + price);
        // A null or empty count starts the quantity at 1.
        if (TextUtils.isEmpty(count)) {
            binding.etNum.setText("1");
        } else {
            binding.etNum.setText(count);
        }

        if (hasTips) {
            binding.tvTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTips.setVisibility(View.GONE);
        }

        binding.rlAdd.setOnClickListener(new NoDoubleClickListener(50) {
            @Override
            public void onNoDoubleClick(View v) {
                // For example, "12" becomes "13" and an empty field becomes "1". Text that fails
                // to parse, including a number too large for an int, is reset to "1".
                String num = binding.etNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    binding.etNum.setText("1");
                } else {
                    try {
                        int n = Integer.parseInt(num);
                        // At 9999 or more the value is left unchanged, so the plus button never
                        // pushes the quantity past 9999. A larger value typed by hand stays as
                        // typed.
                        if (n >= 9999) {
                            return;
                        }
                        n += 1;
                        binding.etNum.setText(n + "");
                    } catch (Exception e) {
                        binding.etNum.setText("1");
                    }
                }
            }
        });

        binding.rlDel.setOnClickListener(new NoDoubleClickListener(50) {
            @Override
            public void onNoDoubleClick(View v) {
                String num = binding.etNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    binding.etNum.setText("1");
                } else {
                    try {
                        int n = Integer.parseInt(num);
                        // At 1 or below, including 0 or negatives typed by hand, the value is left
                        // unchanged, so the minus button never takes the quantity under 1. For
                        // example, "5" becomes "4".
                        if (n <= 1) {
                            return;
                        }
                        n -= 1;
                        binding.etNum.setText(n + "");
                    } catch (Exception e) {
                        binding.etNum.setText("1");
                    }
                }
            }
        });
        binding.tvSure.setOnClickListener(new NoDoubleClickListener(1000) {
            @Override
            public void onNoDoubleClick(View v) {
                // Both values are trimmed. The listener receives the edited dosage, not the dosage
                // passed in the arguments.
                String dosage = binding.etDosage.getText().toString().trim();
                String count = binding.etNum.getText().toString().trim();
                // The quantity is checked before the dosage, so when both are empty only the
                // quantity message appears.
                if (TextUtils.isEmpty(count)) {
                    MyToastUtil.showToast(R.string.str_dialog_goods_add_tips3);
                    return;
                }

                if (TextUtils.isEmpty(dosage)) {
                    MyToastUtil.showToast(R.string.str_dialog_goods_add_tips2);
                    return;
                }

                // Without a listener a valid confirm does nothing. Neither branch calls dismiss.
                if (sureClickListener != null) {
                    sureClickListener.onSure(dosage, count);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reads the keys written by newInstance. Without arguments the strings stay null and hasTips
     * stays false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
            dosage = bundle.getString("dosage");
            price = bundle.getString("price");
            hasTips = bundle.getBoolean("hasTips");
            sureText = bundle.getString("rBtn");
            count = bundle.getString("weight");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window width is fixed at 300 dp and its background is made transparent so the
        // layout's own background shows.
        params.width = QMUIDisplayHelper.dp2px(getContext(), 300);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    /**
     * This public field is also reachable through the getter and setter below. It must be set
     * before the user confirms, or the confirm has no effect.
     */
    public onSureClickListener sureClickListener;

    public interface onSureClickListener {
        void onSure(String dosage, String count);
    }

    public onSureClickListener getSureClickListener() {
        return sureClickListener;
    }

    public void setSureClickListener(onSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }


}

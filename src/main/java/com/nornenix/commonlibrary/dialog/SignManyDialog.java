/*
 * A centered confirmation dialog that shows up to four HTML-formatted messages and an optional
 * list of recipe items, and only lets the user confirm after ticking a check control. newInstance
 * stores the four strings and the item list in the arguments, onCreate copies them into public
 * fields, and initView builds the list and shows or hides each message block from those fields.
 * The check state lives in roundChecked, which both rlRound and llRound flip. tvSure forwards to
 * onConfirm only while that state is true, and tvCancel forwards to onCancel. Neither button
 * dismisses the dialog, so the listener decides when it closes.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.adapter.SignFanDialogAdapter;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.databinding.DialogSignManyBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class SignManyDialog extends BaseBindingDialogFragment<DialogSignManyBinding, BaseViewModel> {
    /**
     * Starts false, so tvSure shows a toast instead of confirming until the user has toggled the
     * check at least once.
     */
    public boolean roundChecked = false;
    public String maxMsg;
    public String minMsg;
    public String duMsg;
    public String fanMsg;
    /**
     * Parcelable list carried through the arguments; when it is null or empty, rvContent3 is
     * hidden.
     */
    public ArrayList<CheckMedicineCartsBean.ListBean> fanRecipe;
    public SignFanDialogAdapter adapter;

    public static SignManyDialog newInstance(String maxMsg, String minMsg, String duMsg, String fanMsg, ArrayList<CheckMedicineCartsBean.ListBean> fanRecipe) {
        SignManyDialog dialog = new SignManyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("maxMsg", maxMsg);
        bundle.putString("minMsg", minMsg);
        bundle.putString("duMsg", duMsg);
        bundle.putString("fanMsg", fanMsg);
        bundle.putParcelableArrayList("fanRecipe", fanRecipe);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData() {
    }

    /**
     * Creates a new SignFanDialogAdapter and LinearLayoutManager each time it runs. For example, a
     * list of three items makes rvContent3 visible with a vertical list, while a null list or size
     * 0 sets it GONE so it takes no space.
     */
    public final void initRecipeList() {
        if (fanRecipe != null && fanRecipe.size() > 0) {
            binding.rvContent3.setVisibility(View.VISIBLE);
            adapter = new SignFanDialogAdapter(fanRecipe);
            binding.rvContent3.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvContent3.setAdapter(adapter);
        } else {
            binding.rvContent3.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        initRecipeList();
        // Each message pairs a title view with an info view. TextUtils.isEmpty treats both null
        // and empty strings as empty and hides the pair; otherwise the string is parsed as HTML
        // into the info view. minMsg drives the 0 pair, maxMsg the 1 pair and duMsg the 2 pair.
        if (TextUtils.isEmpty(minMsg)) {
            binding.tvTitle0.setVisibility(View.GONE);
            binding.tvInfo0.setVisibility(View.GONE);
        } else {
            binding.tvTitle0.setVisibility(View.VISIBLE);
            binding.tvInfo0.setVisibility(View.VISIBLE);
            binding.tvInfo0.setText(Html.fromHtml(minMsg));
        }

        if (TextUtils.isEmpty(maxMsg)) {
            binding.tvTitle1.setVisibility(View.GONE);
            binding.tvInfo1.setVisibility(View.GONE);
        } else {
            binding.tvTitle1.setVisibility(View.VISIBLE);
            binding.tvInfo1.setVisibility(View.VISIBLE);
            binding.tvInfo1.setText(Html.fromHtml(maxMsg));
        }

        if (TextUtils.isEmpty(duMsg)) {
            binding.tvTitle2.setVisibility(View.GONE);
            binding.tvInfo2.setVisibility(View.GONE);
        } else {
            binding.tvTitle2.setVisibility(View.VISIBLE);
            binding.tvInfo2.setVisibility(View.VISIBLE);
            binding.tvInfo2.setText(Html.fromHtml(duMsg));
        }
        // fanMsg has no separate info view. Its HTML text goes into tvTitle3 itself, and an empty
        // value hides only that view, whether or not the recipe list is shown.
        if (TextUtils.isEmpty(fanMsg)) {
            binding.tvTitle3.setVisibility(View.GONE);
        } else {
            binding.tvTitle3.setVisibility(View.VISIBLE);
            binding.tvTitle3.setText(Html.fromHtml(fanMsg));
        }
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Confirmation is gated on roundChecked. When it is false, the user gets the
                // str_dialog_sign_6 toast and the listener is not called, even if one is set.
                if (roundChecked) {
                    if (sureClickListener != null)
                        sureClickListener.onConfirm();
                } else {
                    MyToastUtil.showToast(R.string.str_dialog_sign_6);
                }
            }
        });

        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancel only notifies the listener; with none set, the tap does nothing.
                if (sureClickListener != null)
                    sureClickListener.onCancel();
            }
        });

        // rlRound and llRound run the same toggle, so a tap on either flips the shared state, and
        // two taps in a row return it to unchecked. Checked shows round_check_fill and gives
        // tvTips1 and tvSure their checked colours; unchecked restores round and the other pair of
        // colours.
        binding.rlRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roundChecked = !roundChecked;
                if (roundChecked) {
                    binding.imRound.setImageResource(R.mipmap.round_check_fill);
                    // Colours are resolved against the application context from Utils.getApp()
                    // rather than the dialog's own context.
                    binding.tvTips1.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_404040));
                    binding.tvSure.setBackgroundColor(ContextCompat.getColor(Utils.getApp(),R.color.main_color));
                } else {
                    binding.imRound.setImageResource(R.mipmap.round);
                    binding.tvSure.setBackgroundColor(ContextCompat.getColor(Utils.getApp(),R.color.color_999999));
                    binding.tvTips1.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_7e7e7e));
                }
            }

        });
        binding.llRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roundChecked = !roundChecked;
                if (roundChecked) {
                    binding.imRound.setImageResource(R.mipmap.round_check_fill);
                    binding.tvTips1.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_404040));
                    binding.tvSure.setBackgroundColor(ContextCompat.getColor(Utils.getApp(),R.color.main_color));
                } else {
                    binding.imRound.setImageResource(R.mipmap.round);
                    binding.tvSure.setBackgroundColor(ContextCompat.getColor(Utils.getApp(),R.color.color_999999));
                    binding.tvTips1.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_7e7e7e));
                }
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_many;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        // Without arguments the message fields and fanRecipe stay null, which initView treats as
        // empty and hides the matching views.
        if ((bundle = getArguments()) != null) {
            maxMsg = bundle.getString("maxMsg");
            minMsg = bundle.getString("minMsg");
            duMsg = bundle.getString("duMsg");
            fanMsg = bundle.getString("fanMsg");
            fanRecipe = bundle.getParcelableArrayList("fanRecipe");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the bottom dialogs, this window is centered and has a fixed width of 310
        // converted by QMUIDisplayHelper.dp2px for this context. The transparent background leaves
        // only the layout's drawing visible, and no window animation is set.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnSureClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Public and also set by setOnSureClickListener; both callbacks are skipped while it is null.
     */
    public OnSureClickListener sureClickListener;

    public void setOnSureClickListener(SignManyDialog.OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }
}

/*
 * Shows a centered dialog that lists the recipe entries from its arguments, with a confirm action
 * supplied by the caller and a cancel action that dismisses it. onCreate reads the list, the mode
 * and the factor from the arguments. initView hands them to MaxListDialogAdapter and wires the
 * buttons. onStart sizes the window to 310dp on a transparent background. The confirm listener is
 * read only once, in initView, so setOnSureClickListener has to be called before the view is
 * built.
 */
package com.cylefen.doctor.herbs.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.MaxListDialogAdapter;
import com.cylefen.doctor.herbs.databinding.DialogMaxListBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class MaxListDialog extends BaseBindingDialogFragment<DialogMaxListBinding, BaseViewModel> {
    public ArrayList<EditRecordBean.RecipeBean> recipes;
    public MaxListDialogAdapter adapter;
    public int technologyType;
    public String multiple;

    /**
     * Packs the values into the argument Bundle, with the list stored as a Serializable, so that
     * onCreate can read them back.
     */
    public static MaxListDialog newInstance(ArrayList<EditRecordBean.RecipeBean> recipes, int technologyType, String multiple) {
        MaxListDialog dialogFragment = new MaxListDialog();
        Bundle args = new Bundle();
        args.putSerializable("recipeList", recipes);
        args.putInt("technologyType", technologyType);
        args.putString("multiple", multiple);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void initView() {
        setupRecyclerView();

        // The title resource is parsed as HTML, so any markup in it shows as styled text.
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_max_weight_tips)));
        binding.tvSure.setOnClickListener(
                sureClickListener
        );
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_max_list;
    }

    public View.OnClickListener sureClickListener;

    public void setOnSureClickListener(View.OnClickListener listener) {
        sureClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast: the list comes back as the Serializable that newInstance stored.
            recipes = (ArrayList<EditRecordBean.RecipeBean>) bundle.getSerializable("recipeList");
            technologyType = bundle.getInt("technologyType");
            multiple = bundle.getString("multiple");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The fixed 310dp width is converted to pixels for the current screen density. The
        // transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setupRecyclerView() {
        // The adapter gets its own copy of the list, so later changes to recipes do not reach it
        // unless setRecipes passes them on.
        adapter = new MaxListDialogAdapter(new ArrayList(recipes));
        adapter.setFactor(multiple);
        adapter.setMode(technologyType);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * Needs the adapter that setupRecyclerView creates, so it can only be called after initView
     * has run.
     */
    public void setRecipes(ArrayList<EditRecordBean.RecipeBean> recipes) {
        this.recipes = recipes;
        adapter.setNewData(recipes);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}

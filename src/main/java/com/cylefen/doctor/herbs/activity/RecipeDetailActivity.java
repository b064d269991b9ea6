/*
 * Shows one recipe loaded through RecipeDetailViewModel and lets the user delete it or open it in
 * the prescription editor. initView reads the launch extras (type, canEdit, isAddition) and wires
 * the title bar. initData wires the delete button, subscribes to the view model's record,
 * error-text and delete-result LiveData, then loads the recipe when a recipeId extra is present. A
 * delete goes through a confirmation dialog built on first use, a loading dialog, the view model
 * call and handleDeleteResult, which posts a "selectSecret" string event and closes the screen.
 * Editing launches the editor with request code 1, and onActivityResult passes a successful save
 * back to this screen's caller.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeDetailBinding;
import com.cylefen.doctor.herbs.viewmodel.RecipeDetailViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/herbs/RecipeDetailActivity")
public class RecipeDetailActivity extends BaseBindingActivity<ActivityRecipeDetailBinding, RecipeDetailViewModel> {
    /**
     * Both ids stay -1 when the launching intent lacks the extras, and a recipeId of -1 means no
     * load is requested.
     */
    public int recipeId;
    public int warehouseId;
    public String type;
    public boolean canEdit;
    /**
     * Only the value "1" shows the price-fluctuation row in initView.
     */
    public String isAddition;
    /**
     * Built on the first delete request and reused for every later one.
     */
    public CommonDialog deleteDialog;

 
    @Override
    public void initData() {

        mBinding.tvDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The delete path and openEditor apply the same gate: a doctor whose role is 2
                // also needs permission 5, while other roles pass straight through.
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(5);
                // 角色为2且无权限时不允许删除
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission) {
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                requestDelete(RecipeDetailActivity.this);
            }
        });

        // bindRecipe runs each time the record LiveData emits, so every reload through loadRecipe,
        // including from onNetRefresh, rebinds the screen.
        mViewModel.getEditRecord().observe(this, this::bindRecipe);
        mViewModel.getErrorMsg().observe(this, this::showHerbsStr);
        mViewModel.getDeleteResult().observe(this, this::handleDeleteResult);

        Intent intent = getIntent();
        recipeId = intent.getIntExtra("recipeId", -1);
        warehouseId = intent.getIntExtra("warehouse_id", -1);
        // With no recipeId extra nothing is requested, and the scroll view keeps the layout's
        // visibility because only bindRecipe makes it visible.
        if (recipeId != -1) {
            mViewModel.loadRecipe(recipeId, warehouseId);
        }
    }

    private void bindRecipe(EditRecordBean recipe) {
        mBinding.setRecipe(recipe);
        mBinding.scrollView.setVisibility(View.VISIBLE);
        // An empty right text hides the edit entry when the caller did not pass canEdit, so
        // onEditClicked is only reachable for editable recipes.
        mBinding.titleLayout.setRightText(canEdit ? getString(R.string.str_edit) : "");
        // Reset to the default decoction text first, so a record without decocting info does not
        // keep the text of an earlier bound record.
        mBinding.tvDec.setText(getString(R.string.str_decoct_oneself));

        if (recipe.getExtra() != null && recipe.getExtra().getDecocting() != null) {
            mBinding.tvDec.setText(recipe.getExtra().getDecocting());
        }
        // Overrides the type-based visibility set in initView: once a record is bound, only
        // canEdit decides whether delete is shown.
        if(canEdit){
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
    }
    private void handleDeleteResult(Boolean isDeleteSuccess) {

        // Runs on failure too, closing the loading dialog opened in onDeleteConfirmed; on failure
        // the screen stays open.
        hideLoadingDialog();
        if (isDeleteSuccess) {
            MyToastUtil.showToastRes(R.string.str_delete_succeed);
            // RecipeManageActivity subscribes to this string and switches to its secret recipe tab
            // when it arrives.
            EventBus.getDefault().post("selectSecret");
            finish();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        canEdit = intent.getBooleanExtra("canEdit", false);
        isAddition = getIntent().getStringExtra("isAddition");
        mBinding.tvDelete.setVisibility("secret".equals(type) ? View.VISIBLE : View.GONE);

        mBinding.setIsSecret("secret".equals(type));
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        mBinding.titleLayout.setOnRightTextClickListener(this::onEditClicked);
        if ("1".equals(isAddition)) {
            mBinding.llPriceFluctuation.setVisibility(View.VISIBLE);

        } else {
            mBinding.llPriceFluctuation.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码1为处方编辑页返回
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request code 1 matches navigation(this, 1) in openEditor; a saved edit is passed on
            // to this screen's own caller with the same flag, and this screen closes.
            boolean isSaveSuccess = data != null && data.getBooleanExtra("isSaveSuccess", false);
            if (isSaveSuccess) {
                Intent intent = new Intent();
                intent.putExtra("isSaveSuccess", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onNetRefresh() {
        // Same load as in initData, read again from the intent so a retry after a network failure
        // uses the original ids.
        Intent intent = getIntent();
        recipeId = intent.getIntExtra("recipeId", -1);
        warehouseId = intent.getIntExtra("warehouse_id", -1);
        if (recipeId != -1) {
            mViewModel.loadRecipe(recipeId, warehouseId);
        }
    }

    public static void requestDelete(RecipeDetailActivity activity) {
        activity.showDeleteDialog();
    }

    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
            deleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
            // Logged only when the dialog is first built, so later delete requests do not log the
            // id.
            LogUtil.logLongError(TAG, "删除id" + recipeId);
            deleteDialog.setOnSureClickListener(this::onDeleteConfirmed);
        }
        // If the dialog is still added from an earlier request, it is dismissed before being shown
        // again.
        if (deleteDialog.isAdded()) {
            deleteDialog.dismiss();
        }
        deleteDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    private void onDeleteConfirmed(View v) {
        deleteDialog.dismiss();
        // The loading dialog is closed in handleDeleteResult when the view model reports the
        // outcome.
        showLoadingDialog();
        mViewModel.deleteRecipe(recipeId);
    }

    private void showHerbsStr(String herbsStr) {
        mBinding.setHerbsStr(herbsStr);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onEditClicked(View v) {
        openEditor();
    }

    public final void openEditor() {
        boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(5);
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission) {
            MyToastUtil.showToast("暂无权限");
            return;
        }
        // Sends the last record the view model emitted, serialized to JSON, with "from" set to 5
        // and request code 1, so that onActivityResult picks up the editor's result.
        EditRecordBean recipeData = mViewModel.getEditRecord().getValue();
        String jsonData = GsonUtils.toJson(recipeData);
        LogUtil.logLongError("详情编辑数据", "Json=" + jsonData);
        ARouter.getInstance()
                .build("/visits/PrescriptionEditorActivityNew")
                .withString("editRecordBean", jsonData)
                .withInt("from", 5)
                .navigation(this, 1);
    }
}

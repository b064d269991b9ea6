/*
 * Shows the user's secret recipe list by hosting one RecipeManageFragment of type "secret", built
 * from the technology type, seed type and warehouse id extras, with no search entry. A recipe
 * returned under request code 15 is passed to this screen's caller unchanged, and the screen
 * closes. Recipe types are requested from RecipeManageViewModel on start and on network refresh.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeManageUsedBinding;
import com.cylefen.doctor.herbs.fragment.RecipeManageFragment;
import com.cylefen.doctor.herbs.viewmodel.RecipeManageViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/herbs/RecipeManageUsedActivity")
public class RecipeManageUsedActivity extends BaseBindingActivity<ActivityRecipeManageUsedBinding, RecipeManageViewModel> {
    @Override
    public void initData() {
        mViewModel.loadRecipeTypes();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The local names differ from the keys: recipeType and medicineAge are read from the
        // "technologyType" and "technologySeedType" extras, and each is -1 when missing.
        int recipeType = intent.getIntExtra("technologyType", -1);
        int medicineAge = intent.getIntExtra("technologySeedType", -1);
        int warehouseId = intent.getIntExtra("warehouse_id", -1);

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);

        RecipeManageFragment fragment = RecipeManageFragment.newInstance(
                "secret", recipeType, medicineAge,warehouseId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace clears whatever is already in the container before adding the fragment.
        transaction.replace(R.id.ll_fragmentcontent_used, fragment, TAG);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // UMShareAPI has already received the result, so only the recipe relay is skipped when
        // there is no data.
        if (data == null) return;
        if (requestCode == 15 && resultCode == RESULT_OK) {
            // Unlike RecipeManageActivity, the bean is returned without setting isOneWarehouse.
            EditRecordBean bean = (EditRecordBean) data.getSerializableExtra("RecipesBean");
            Intent intent = new Intent();
            intent.putExtra("RecipesBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_manage_used;
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadRecipeTypes();
    }

}

/*
 * Shows the classic recipe list by placing a single RecipeManageFragment of type "classic" in the
 * layout container. The fragment is built from the technology type, seed type and warehouse id in
 * the launch intent. The title's right text opens RecipeSearchActivity with request code 15. A
 * recipe returned under that code is relayed unchanged to this screen's caller before it closes.
 * Recipe types are requested from RecipeManageViewModel on start and again on network refresh.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeManageClassicBinding;
import com.cylefen.doctor.herbs.fragment.RecipeManageFragment;
import com.cylefen.doctor.herbs.viewmodel.RecipeManageViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/herbs/RecipeManageClassicActivity")
public class RecipeManageClassicActivity extends BaseBindingActivity<ActivityRecipeManageClassicBinding, RecipeManageViewModel> {
    @Override
    public void initData() {
        mViewModel.loadRecipeTypes();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        int technologyType = intent.getIntExtra("technologyType", -1);
        int technologySeedType = intent.getIntExtra("technologySeedType", -1);
        int warehouseId= intent.getIntExtra("warehouse_id", -1);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        mBinding.titleLayout.setRightText(getString(R.string.str_search));
        // The lambda captures the ids read above, so the search always uses the values from the
        // launching intent.
        mBinding.titleLayout.setOnRightTextClickListener(v -> onSearchClicked(technologyType,warehouseId,technologySeedType, v));

        RecipeManageFragment fragment = RecipeManageFragment.newInstance(
                "classic", technologyType, technologySeedType,warehouseId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace clears whatever is already in the container, so the classic list is the only
        // fragment shown there.
        transaction.replace(R.id.ll_fragmentcontent_classic, fragment, TAG);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the null check so the share SDK also receives results that carry no
        // data.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 15 && resultCode == RESULT_OK) {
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
    private void onSearchClicked(int technologyType,int warehouseId,int technologySeedType,View v) {
        Intent intent = new Intent(RecipeManageClassicActivity.this, RecipeSearchActivity.class);
        intent.putExtra("technologyType", technologyType);
        intent.putExtra("warehouse_id", warehouseId);
        // The seed type travels to the search screen under the key "seed_type", not
        // "technologySeedType" as it arrives here.
        intent.putExtra("seed_type", technologySeedType);
        intent.putExtra("searchType", "classic"); // 设置为经典方剂类型
        // Request code 15 is the one onActivityResult relays back to the caller.
        startActivityForResult(intent, 15);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_manage_classic;
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadRecipeTypes();
    }
}

/*
 * Hosts three recipe tabs in a ViewPager: history, the user's secret recipes and classic recipes,
 * each built from the launch extras for technology type, seed type, warehouse and user. The
 * activity listens on EventBus from initView until onDestroy, and a "selectSecret" string event,
 * posted by RecipeDetailActivity after a delete, switches to the secret tab. A recipe returned
 * with request code 15 is stamped with isOneWarehouse and handed back to this screen's caller,
 * which then closes.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeManageBinding;
import com.cylefen.doctor.herbs.fragment.HistoryRecipeFragment;
import com.cylefen.doctor.herbs.fragment.RecipeManageFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/herbs/RecipeManageActivity")
public class RecipeManageActivity extends BaseBindingActivity<ActivityRecipeManageBinding, BaseViewModel> {

    public List<String> titles;
    public List<Fragment> fragments;
    /**
     * Defaults to true when the extra is missing; it is passed to the history and secret tabs and
     * written onto the returned recipe.
     */
    public boolean isOneWarehouse;
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; onEvent only receives posts while
        // registered.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        int technologyType = intent.getIntExtra("technologyType", -1);
        int technologySeedType = intent.getIntExtra("technologySeedType", -1);
        int warehouseId= intent.getIntExtra("warehouse_id", -1);
        int userId= intent.getIntExtra("user_id", -1);
        LogUtil.logLongError(TAG,"药房warehouse_id="+warehouseId);
        isOneWarehouse = getIntent().getBooleanExtra("isOneWarehouse", true);
        LogUtil.logLongError(TAG,"药房user_id="+userId);

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        // The titles list and the fragments list are paired by index, so both must be extended in
        // the same order.
        titles = new ArrayList<>();
        titles.add(getString(R.string.str_history_recipe));
        titles.add(getString(R.string.str_my_secret_recipe));
        titles.add(getString(R.string.str_classic_recipe));
        fragments = new ArrayList<>();
        fragments.add(HistoryRecipeFragment.newInstance(technologySeedType,userId,isOneWarehouse));
        // The secret tab sits at index 1, which onEvent relies on.
        fragments.add(RecipeManageFragment.newInstanceWithOptions("secret", technologyType, technologySeedType, warehouseId,false,isOneWarehouse));
        fragments.add(RecipeManageFragment.newInstance("classic", technologyType, technologySeedType, warehouseId));
        mBinding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // A limit equal to the page count (3) keeps every tab's fragment alive while switching.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the null check so the share SDK also receives results that carry no
        // data.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // 请求码15为选择处方返回
        if (requestCode == 15 && resultCode == RESULT_OK) {
            EditRecordBean bean = (EditRecordBean) data.getSerializableExtra("RecipesBean");
            // The returned recipe carries this screen's isOneWarehouse value, not whatever the
            // picking screen set.
            bean.isOneWarehouse=isOneWarehouse;
            Intent intent = new Intent();
            intent.putExtra("RecipesBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        if ("selectSecret".equals(action)) {
            // Index 1 is the secret recipe tab added in initView.
            mBinding.viewPager.setCurrentItem(1);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_manage;
    }

    @Override
    public void onNetRefresh() {
    }
}

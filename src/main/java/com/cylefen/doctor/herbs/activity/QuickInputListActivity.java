/*
 * Shows the herbs recognised on the quick input screen in a two-column grid so the user can review
 * and delete them before saving. initView reads the parcelled list from the intent, normalises
 * weights and binds it to the adapter. Saving posts the finish event for QuickInputActivity and
 * then the adapter's current list over EventBus before closing.
 */
package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.QuickInputListAdapter;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.cylefen.doctor.herbs.databinding.ActivityQuickInputListBinding;
import com.cylefen.doctor.herbs.viewmodel.RecipeDetailViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/herbs/QuickInputListActivity")
public class QuickInputListActivity extends BaseBindingActivity<ActivityQuickInputListBinding, RecipeDetailViewModel> {
    /**
     * Stays null when the intent had no item list, which the save handler checks so it shows a
     * toast instead of posting.
     */
    public QuickInputListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_input_list;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    LogUtil.logLongError(TAG, "保存药材大小" + adapter.getData().size());
                    // The finish signal goes first so QuickInputActivity closes, then the edited
                    // list is posted to whichever subscriber collects herbs, then this screen
                    // closes.
                    EventBus.getDefault().post("finishQuickInputActivity");
                    EventBus.getDefault().post(adapter.getData());
                    finish();
                } else {
                    MyToastUtil.showToast("没有药材");
                }
            }
        });

        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));

        // 获取传递的数据
        ArrayList<MedicineBySthBean.ItemsDTO> itemStr = getIntent().getParcelableArrayListExtra("itemStr");
        if (itemStr != null) {
            LogUtil.logLongError(TAG, "药材大小" + itemStr.size());
            mBinding.tvNum.setText("共识别" + itemStr.size() + "味药，请确认药材");

            for (MedicineBySthBean.ItemsDTO itemsDTO : itemStr) {
                // Weights that are empty or longer than four characters are reset to "0": "12.5"
                // stays, "100.5" becomes "0". This edits the list objects in place before they
                // reach the adapter.
                if (TextUtils.isEmpty(itemsDTO.weight) || itemsDTO.weight.length() > 4) {
                    itemsDTO.weight = "0";
                }
            }

            adapter = new QuickInputListAdapter(itemStr);
            mBinding.rvContent.setAdapter(adapter);

            // 设置删除按钮点击事件
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Only the delete icon reacts; removal waits for confirmation in a dialog that
                    // names the herb, and uses the position captured at click time.
                    if (id == R.id.iv_delete) {
                        MedicineBySthBean.ItemsDTO itemsDTO = QuickInputListActivity.this.adapter.getItem(position);
                        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_herbs_tips ,itemsDTO.name));
                        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
                        dialog.setOnSureClickListener(v -> {
                            dialog.dismiss();
                            QuickInputListActivity.this.adapter.remove(position);
                        });
                        dialog.show(getSupportFragmentManager(), "deleteDialog");
                    }
                }
            });
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {}

    @Override
    public void onNetRefresh() {}
}

/*
 * A host screen for PrescriptionEditorFragmentNew. initView reads an optional record as JSON and a
 * "from" code from the intent, then uses the code to choose the title. Next it turns each outlay
 * element of the record into a fastjson JSONObject and builds the fragment into
 * ll_fragmentcontent. The back arrow goes to the fragment's handleBack, so editorFragment must
 * exist by the time it is tapped.
 */
package com.cylefen.doctor.visits.prescription;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityPresciptionEditBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

@Route(path = "/visits/PrescriptionEditorActivityNew")
public class PrescriptionEditorActivityNew extends BaseBindingActivity<ActivityPresciptionEditBinding, BaseViewModel> {

    public PrescriptionEditorFragmentNew editorFragment;

    @Override
    public void initView() {

        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorFragment.handleBack();
            }
        });

        String editRecordStr = getIntent().getStringExtra("editRecordBean");
        // -2 is the default when the caller gives no "from" value, so it gets the first title.
        int type = getIntent().getIntExtra("from", -2);

        EditRecordBean editRecordBean = null;
        // A missing or empty extra leaves the bean null, and the fragment is then built without a
        // record.
        if (!TextUtils.isEmpty(editRecordStr)) {
            editRecordBean = GsonUtils.fromJson(editRecordStr, EditRecordBean.class);
        }

        // Only -2, 5, 17 and 18 set a title. Any other code leaves the layout's own title.
        if (type == -2) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_my_secret_recipe_title));
        } else if (type == 5) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_my_secret_recipe_title2));
        } else if (type == 17) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_my_xie_recipe_title));
        } else if (type == 18) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_my_xie_recipe_title2));
        }

        if (editRecordBean != null) {
            if (editRecordBean.getOutlayJsonArray() != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < editRecordBean.getOutlayJsonArray().size(); i++) {
                    // Gson reads the untyped list items as LinkedTreeMap, so each one is written
                    // back to JSON and parsed as a fastjson JSONObject. An item of any other type
                    // makes the cast throw.
                    array.add(GsonUtils.fromJson(GsonUtils.toJson((LinkedTreeMap) editRecordBean.getOutlayJsonArray().get(i)), JSONObject.class));
                }
                editRecordBean.setOutlayJsonArray(array);
            }
        }


        LogUtil.logLongError(TAG, "editRecordStr=" + editRecordStr);
        if (editRecordBean != null) {
            String toJson = GsonUtils.toJson(editRecordBean);
            LogUtil.logLongError(TAG, "editRecordBean=" + toJson);

        }
        editorFragment = new PrescriptionEditorFragmentNew(-1, type, -1, editRecordBean);

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container before the new editor is added.
        trans.replace(R.id.ll_fragmentcontent, editorFragment, BaseAgentWebFragment.class.getSimpleName());
        trans.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_presciption_edit;
    }
}

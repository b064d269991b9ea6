/*
 * A host screen for MedicationFragmentNew with a fixed WeChat prescription title. initView reads
 * the "from" code, builds the fragment with a new EditOtherBean and places it in
 * ll_fragmentcontent. The back arrow goes to the fragment's handleBack, so medicationFragment has
 * to be set before the arrow is used.
 */
package com.cylefen.doctor.visits.prescription;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityPresciptionEditBinding;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

@Route(path = "/visits/PrescriptionWxActivity")
public class PrescriptionWxActivity extends BaseBindingActivity<ActivityPresciptionEditBinding, BaseViewModel> {

    public MedicationFragmentNew medicationFragment;

    @Override
    public void initView() {

        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                medicationFragment.handleBack();
            }
        });

        mBinding.titleLayout.setTitleText(getString(R.string.str_prescription_wechat));


        EditRecordBean editRecordBean = new EditRecordBean();
        if (editRecordBean.getOutlayJsonArray() != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < editRecordBean.getOutlayJsonArray().size(); i++) {
                array.add(GsonUtils.fromJson(((LinkedTreeMap) editRecordBean.getOutlayJsonArray().get(i)).toString(), JSONObject.class));
            }
            editRecordBean.setOutlayJsonArray(array);
        }

        // 12 is used when the caller gives no "from" value.
        int type = getIntent().getIntExtra("from", 12);
        // Every call gets a new, empty EditOtherBean, so no record from the intent is passed to
        // the fragment.
        medicationFragment = new MedicationFragmentNew(-1, type, -1, "", new com.dorvino.doctor.visits.bean.EditOtherBean(), null, null, false, 1);


        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // replace clears the container, so a second initView does not leave two fragments stacked.
        trans.replace(R.id.ll_fragmentcontent, medicationFragment, BaseAgentWebFragment.class.getSimpleName());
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

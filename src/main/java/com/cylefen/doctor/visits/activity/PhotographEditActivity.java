/*
 * Hosts a medication-editing fragment for one photo record by reading ids and an optional edit
 * record from the launching intent and handing them to a new MedicationFragmentNew. The address id
 * goes in through an EditOtherBean and every other value is passed straight to the constructor.
 * All setup happens in initView, and the data and refresh hooks do nothing.
 */
package com.cylefen.doctor.visits.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.databinding.CommonFragmentActivityBinding;

@Route(path = "/visits/PhotographEditActivity")
public class PhotographEditActivity extends BaseBindingActivity<CommonFragmentActivityBinding, BaseViewModel> {

    public MedicationFragmentNew fragment;

    /**
     * Each id falls back to -1 when the intent lacks that extra.
     */
    public int userId, photoId, from, addressId;
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_activity;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("user_id", -1);
        photoId = getIntent().getIntExtra("photo_id", -1);
        from = getIntent().getIntExtra("from", -1);
        // The type extra is read as an int and turned into text, so a missing extra becomes "0".
        type = String.valueOf(getIntent().getIntExtra("type", 0));
        addressId = getIntent().getIntExtra("address_id", -1);
        // Null when the intent has no such extra, and the cast fails if the extra holds another
        // Serializable type.
        EditRecordBean record = (EditRecordBean) getIntent().getSerializableExtra("editRecordBean");

        // Only the address id is set on this bean before it goes to the fragment.
        EditOtherBean bean = new EditOtherBean();
        bean.setAddress_id(addressId);
        fragment = new MedicationFragmentNew<>(userId, from, photoId, type, bean, null, record, false, 1);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container and tags the new one with the
        // class's simple name, so it can be found again by that tag.
        transaction.replace(R.id.ll_fragmentcontent, fragment, MedicationFragmentNew.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}

/*
 * Hosts the contacts list in pick mode inside a generic fragment container: initView creates the
 * fragment, switches on pick mode and replaces the contents of ll_fragmentcontent with it, tagged
 * by the fragment's simple class name.
 */
package com.cylefen.doctor.ui.contacts.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.fragment.ContactsFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.databinding.CommonFragmentActivityBinding;

@Route(path = "/app/ContactsChooseActivity")
public class ContactsChooseActivity extends BaseBindingActivity<CommonFragmentActivityBinding, BaseViewModel> {

    /**
     * Public fields that hold the manager and transaction used by initView once it has run.
     */
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_activity;
    }

    @Override
    public void initView() {
        ContactsFragment contactsFragment = new ContactsFragment();
        // Pick mode is set before the transaction is committed, so the fragment already has it
        // when it is attached.
        contactsFragment.setPickMode(true);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.ll_fragmentcontent, contactsFragment, ContactsFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}

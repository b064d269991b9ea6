/*
 * Hosts a ContactsChoiceFragment in the shared single-container layout, reachable through ARouter
 * at /app/ChoiceContactsActivity. A list of parcelable user items passed in the intent under
 * UserBeanList is forwarded to the fragment as its arguments, under the same key.
 */
package com.cylefen.doctor.ui.my;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.fragment.ContactsChoiceFragment;
import com.cylefen.doctor.usermodule.fragment.ContactsFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.databinding.CommonFragmentActivityBinding;

import java.util.ArrayList;

@Route(path = "/app/ChoiceContactsActivity")
public class ChoiceContactsActivity extends BaseBindingActivity<CommonFragmentActivityBinding, BaseViewModel> {

    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public ContactsChoiceFragment choiceFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_activity;
    }

    @Override
    public void initView() {
        // Returns null when the extra is absent.
        ArrayList<Parcelable> userBeanList = getIntent().getParcelableArrayListExtra("UserBeanList");
        choiceFragment = new ContactsChoiceFragment();
        // An empty list is treated like a missing one, and the fragment is created with no
        // arguments at all.
        if (userBeanList != null && userBeanList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("UserBeanList", userBeanList);
            choiceFragment.setArguments(bundle);
            LogUtil.logLongError(TAG,"1接收userBeanList="+userBeanList.size());
        }else {
            LogUtil.logLongError(TAG,"1接收userBeanList=null");
        }

        fragmentManager = getSupportFragmentManager();
        // replace swaps out any fragment already in ll_fragmentcontent, so the container holds
        // only this one.
        transaction = fragmentManager.beginTransaction();
        // The tag is ContactsFragment's simple name, the same tag MyContactsActivity uses, so a
        // lookup by that name in this activity finds the choice fragment.
        transaction.replace(R.id.ll_fragmentcontent, choiceFragment, ContactsFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onNetRefresh() {

    }
}

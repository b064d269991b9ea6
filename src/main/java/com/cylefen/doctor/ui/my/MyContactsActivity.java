/*
 * Shows the user's contacts by placing a ContactsFragment in the shared single-container layout,
 * reachable through ARouter at /app/MyContactsActivity. Two intent extras configure the fragment
 * before it is attached: send turns on send mode and vid supplies a visit id.
 */
package com.cylefen.doctor.ui.my;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.fragment.ContactsFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.databinding.CommonFragmentActivityBinding;

/**
 * 我的通讯录
 */
@Route(path = "/app/MyContactsActivity")
public class MyContactsActivity extends BaseBindingActivity<CommonFragmentActivityBinding, BaseViewModel> {

    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public ContactsFragment contactsFragment;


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
        // A missing send extra means normal browsing, and a missing vid arrives as -1.
        boolean send = getIntent().getBooleanExtra("send", false);
        int vid = getIntent().getIntExtra("vid", -1);
        contactsFragment = ContactsFragment.newInstance();
        contactsFragment.setSendMode(send);
        contactsFragment.setVisitId(vid);
        // The source type is set to "1" only in send mode; otherwise the fragment keeps whatever
        // default it has.
        if (send) {
            contactsFragment.setSourceType("1");
        }
        // Configuration happens before the transaction, so the fragment already holds these values
        // when it is attached.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.ll_fragmentcontent, contactsFragment,
                ContactsFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}

/*
 * Hosts a single BaseAgentWebFragment in the ll_fragmentcontent container, built from the intent's
 * "url", "title" and "rtitle" extras. Whether a right title was passed decides which factory
 * builds the fragment, and the title decides whether the fragment's title is switched on.
 * Subclasses can override the two factory methods to supply a differently configured fragment
 * while keeping the same extras and transaction.
 */
package com.nornenix.commonlibrary.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.databinding.BaseActivityAgentwebBinding;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;

public class BaseAgentWebActivity extends BaseBindingActivity<BaseActivityAgentwebBinding, BaseViewModel> {
    public BaseAgentWebFragment contentFragment;
    public String url;
    public String title;
    public String rightTitle;

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_agentweb;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore the web view state when the fragment is still held
        if (savedInstanceState != null) {
            if (contentFragment != null) {
                contentFragment.getAgentWeb().getWebCreator().getWebView().restoreState(savedInstanceState);
                return;
            }
        }

        // An absent extra gives null here, and that null is passed on to the fragment unchanged.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        rightTitle = getIntent().getStringExtra("rtitle");
        LogUtil.logLongError(TAG, "url=" + url);

        // TextUtils.isEmpty treats null and "" alike, so either one selects the plain fragment.
        if (TextUtils.isEmpty(rightTitle)) {
            contentFragment = createFragment(title, url);
        } else {
            contentFragment = createFragmentWithRightTitle(title, rightTitle, url);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment already sits in the container, and the tag lets the
        // fragment be found again by its class's simple name.
        fragmentTransaction.replace(R.id.ll_fragmentcontent, contentFragment, BaseAgentWebFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    public BaseAgentWebFragment createFragment(String title, String url) {
        // hasBack is always true; hasTitle follows the title, for example "Help" gives true while
        // null or "" gives false.
        return BaseAgentWebFragment.newInstance(title, url, true, !TextUtils.isEmpty(title));
    }

    public BaseAgentWebFragment createFragmentWithRightTitle(String title, String rightTitle, String url) {
        return BaseAgentWebFragment.newInstanceWithRightTitle(title, rightTitle, url, true, !TextUtils.isEmpty(title));
    }

    @Override
    public void onNetRefresh() {
    }
}

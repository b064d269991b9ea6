/*
 * Lets the user edit and publish an announcement, and shows how many more can be published this
 * month. initData wires the view model's LiveData to the views, then loads the saved text and the
 * remaining count. Publishing sends the text and a checkbox flag, and a success reply refreshes
 * the count. The count is also reloaded whenever the fragment becomes visible, but only after
 * onActivityCreated has set activityCreated.
 */
package com.app.doctor.main.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.MainActivityAnnouncementBinding;
import com.cylefen.doctor.main.viewmodel.AnnouncementViewModel;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class AnnouncementFragment extends BaseBindingFragment<MainActivityAnnouncementBinding, AnnouncementViewModel> {

    /**
     * Set in onActivityCreated and never cleared; it gates the reload in setUserVisibleHint.
     */
    public boolean activityCreated; //是否创建好

    public static AnnouncementFragment newInstance() {
        Bundle args = new Bundle();
        AnnouncementFragment fragment = new AnnouncementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_announcement;
    }

    @Override
    public void initView() {
        binding.etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the typed length against 150, e.g. 12 characters gives "12/150".
                binding.tvCount.setText(s.length() + "/150");
            }
        });
        binding.tvPulish.setOnClickListener(this::onPublishClick);

    }

    @Override
    public void initData() {
        viewModel.getSuccess().observe(this, this::showReleaseSuccess);
        viewModel.getData().observe(this, this::showContent);
        viewModel.getCount().observe(this, this::showRemainingCount);
        viewModel.loadData();
        viewModel.loadCount();
    }

    private void showRemainingCount(Integer count) {
        binding.tvCountTips.setText(getString(R.string.str_month_remaining_groups_count, count.toString()));
    }

    private void showContent(String content) {
        binding.etContent.setText(content);
        // Null or empty text shows "0/150", so the counter matches the field after a load.
        binding.tvCount.setText((TextUtils.isEmpty(content) ? 0 : content.length()) + "/150");
    }

    /**
     * The Boolean is not inspected; any emission shows the toast and refetches the remaining
     * count.
     */
    private void showReleaseSuccess(Boolean success) {
        MyToastUtil.showResToast(R.string.str_release_announcement_succeed);
        viewModel.loadCount();
    }

    private void onPublishClick(View view) {
        String content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            MyToastUtil.showResToast(R.string.str_pulish_content_not_empty);
            return;
        }
        // Empty text never reaches the view model; the checkbox is sent as 1 when checked, else 0.
        viewModel.updateStatus(content, binding.cbConfirm.isChecked() ? 1 : 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can deliver visibility hints before onActivityCreated runs, so calls before then
        // are ignored.
        if (!isVisibleToUser || !activityCreated) return;

        viewModel.loadCount();
    }

}

/*
 * Shows stored search keywords as tappable tags in a flow layout and lets the user clear them
 * after a confirmation dialog. The type integer from the arguments selects which keyword list
 * KeywordUtils reads, adds to and clears, so different hosts can keep separate histories. The tags
 * list is handed to the TagAdapter, and every later change refills or empties that same list and
 * then calls notifyDataChanged. The host registers an OnTagClickListener to receive a tapped
 * keyword, and calls show and hide to toggle the root view.
 */
package com.cylefen.doctor.education.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.databinding.FragmentHistoryBinding;
import com.cylefen.doctor.education.utils.KeywordUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;

import java.util.List;

public class HistoryFragment extends BaseBindingFragment<FragmentHistoryBinding, BaseViewModel> {
    public static HistoryFragment newInstance(int type) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    public interface OnTagClickListener {
        void onTagSelected(String keyword);
    }

    public List<String> tags;
    public TagAdapter<String> tagAdapter;
    /**
     * Stays 0 when no arguments were set, and Bundle.getInt also yields 0 for a missing key, so
     * the keyword list for type 0 is then used.
     */
    public int type;
    public CommonDialog dialog;
    public OnTagClickListener tagClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    /**
     * Stores the keyword first and then reloads the whole list from KeywordUtils, so ordering and
     * duplicates follow whatever KeywordUtils keeps. initView must have run first, since
     * tagAdapter is created there.
     */
    public void addKeyword(String keyword) {
        KeywordUtils.getInstance().addKeyword(type, keyword);
        if (tags == null) {
            tags = KeywordUtils.getInstance().getKeywords(type);
        } else {
            // Refilled in place so that the list object given to the TagAdapter constructor is
            // still the one holding the tags.
            tags.clear();
            tags.addAll(KeywordUtils.getInstance().getKeywords(type));
        }
        tagAdapter.notifyDataChanged();
    }

    public void hide() {
        // The null check makes show and hide no-ops while binding is not set.
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        initFlowLayout();
        binding.ivDelete.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public void initData() {

    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public final void initFlowLayout() {
        // Tag clicks look up positions in tags, so the list and the adapter must hold the same
        // entries in the same order.
        binding.flowLayout.setOnTagClickListener(this::onTagClick);
        tags = KeywordUtils.getInstance().getKeywords(type);
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The item layout's root must be a RelativeLayout or this cast fails.
                RelativeLayout tagLayout = (RelativeLayout) View.inflate(activity, R.layout.item_history_flowlayout_tagview, null);
                TextView textView = tagLayout.findViewById(R.id.tv_tag);
                textView.setText(s);
                return tagLayout;
            }
        };
        binding.flowLayout.setAdapter(tagAdapter);
    }

    public void show() {
        if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public final void showClearDialog() {
        // The dialog and its confirm callback are created once and reused on later delete taps.
        if(dialog == null){
            dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_clear_tips));
            dialog.setOnSureClickListener(this::onClearConfirmed);
        }
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle rather than the activity's.
        dialog.show(getChildFragmentManager(), "showCommonDialog");
    }

    /**
     * Clears storage, then the in-memory list, then redraws, so the tags disappear without a
     * reload.
     */
    private void onClearConfirmed(View view) {
        dialog.dismiss();
        KeywordUtils.getInstance().clearKeywords(type);
        tags.clear();
        tagAdapter.notifyDataChanged();
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        String keyword = tags.get(position);
        // Empty keywords and clicks made with no registered listener are dropped, and the method
        // returns false in every case.
        if (tagClickListener != null && !TextUtils.isEmpty(keyword)) {
            tagClickListener.onTagSelected(keyword);
        }
        return false;
    }

    private void onDeleteClick(View view) {
        showClearDialog();
    }
}

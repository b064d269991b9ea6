/*
 * Shows the entries of one ReplyBean as an editable list. Tapping a row opens ReplyEditActivityNew
 * to edit it (request 2), and the add bar opens it empty (request 1). The remove icon asks for
 * confirmation before ReplyViewModel is told to change the item. Edit and add results come back
 * through onActivityResult, which patches the adapter in place, while deletions arrive through the
 * view model's LiveData. The position field is shared state: row clicks write it, and
 * confirmDelete and removeItem read it later.
 */
package com.nornenix.commonlibrary.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.ReplyEditActivityNew;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.databinding.FragmentReplyContentNewBinding;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.ReplyAdapter;
import com.nornenix.commonlibrary.viewmodel.ReplyViewModel;

public class ReplyContentFragmentNew extends BaseBindingFragment<FragmentReplyContentNewBinding, ReplyViewModel> {

    /**
     * Set in onCreate from the "replyBean" argument; setupList, initView and both editor launches
     * dereference it, so the fragment must be built through newInstance.
     */
    public ReplyBean reply;

    /**
     * Adapter index of the row last tapped or marked for removal; it keeps that value until the
     * next click.
     */
    public int position;
    public ReplyAdapter adapter;
    public CommonDialog deleteDialog;


    public final void setupList() {
        adapter = new ReplyAdapter(reply.getList(), true);
        adapter.setOnItemClickListener((adapter, view, position) -> openReplyEditor(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildItemClick(adapter, view, position));

        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
    }

    private void openReplyEditor(BaseQuickAdapter adapter, View view, int position) {
        // Remember the row so later callbacks know which item was opened; the same index is also
        // sent as clickPosition.
        this.position = position;
        Intent intent = new Intent(getContext(), ReplyEditActivityNew.class);
        intent.putExtra("clickPosition", this.position);
        intent.putExtra("replyType", reply.getReply_type());
        intent.putExtra("replyContent", this.adapter.getItem(position));
        // Request code 2 routes the result to the edit branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the remove icon reacts; other child views in the row are ignored.
        if (view.getId() == R.id.iv_remove) {
            this.position = position;
            showDeleteDialog();
        }
    }

    public final void showDeleteDialog() {
        // The dialog is built once and then reused, so its texts and sure-listener are set only on
        // first use.
        if (deleteDialog == null) {
            deleteDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
            deleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
            deleteDialog.setOnSureClickListener(view -> confirmDelete(view));
        }
        deleteDialog.show(getChildFragmentManager(), "deleteDialog");
    }

    private void openAddReply(View view) {
        Intent intent = new Intent(getContext(), ReplyEditActivityNew.class);
        intent.putExtra("replyType", reply.getReply_type());
        // Request code 1 routes the result to the add branch; no position or content is sent
        // because the row does not exist yet.
        startActivityForResult(intent, 1);
    }

    private void confirmDelete(View view) {
        ReplyBean.ContentBean item = adapter.getItem(position);
        // The list is not touched here; the row disappears only when the view model publishes
        // through the LiveData observed in initData.
        viewModel.updateReplyStatus(position, item.getId(), item.getReply_type(), item.getContent(), 1);
        deleteDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply_content_new;
    }

    public static ReplyContentFragmentNew newInstance(ReplyBean reply) {
        ReplyContentFragmentNew fragment = new ReplyContentFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("replyBean", reply);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

        viewModel.getReplyContent().observe(this, replyContent -> {
            // Any emitted value removes the row at the stored position, not a row looked up from
            // the value.
            removeItem(replyContent);
        });
        viewModel.getReplyIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // -1 marks that no row should go; the size check keeps remove from running on an
                // empty list.
                if (index == -1) {
                    return;
                }

                if (adapter.getData().size() > 0) {
                    adapter.remove(index);
                }
            }
        });
    }

    @Override
    public void initView() {
        setupList();
        binding.tvAdd.setText(getString(R.string.str_quick_reply_add, reply.getName()));
        binding.rlAdd.setOnClickListener(view -> openAddReply(view));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ReplyBean.ContentBean replyContent = (ReplyBean.ContentBean) data.getSerializableExtra("replyContent");
                    // The new entry is appended at the end of the list.
                    adapter.addData(replyContent);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String replymsg = data.getStringExtra("replymsg");
                    int replyposition = data.getIntExtra("replyposition", -1);
                    // Both a valid index and non-empty text are required; otherwise nothing
                    // changes and the two values are logged.
                    if (replyposition != -1 && !TextUtils.isEmpty(replymsg)) {
                        ReplyBean.ContentBean replyBean = adapter.getData().get(replyposition);
                        replyBean.setContent(replymsg);
                        // The content is changed on the existing bean rather than through the
                        // adapter, so the whole list is redrawn to show it.
                        adapter.notifyDataSetChanged();
                    } else {
                        LogUtil.logLongError(tag, "replymsg=OA=" + replymsg);
                        LogUtil.logLongError(tag, "replyposition=OA=" + replyposition);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void removeItem(ReplyBean.ContentBean replyContent) {
        adapter.remove(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read here, before the view is created, so initView and setupList can use reply.
            reply = (ReplyBean) arguments.getSerializable("replyBean");
        }
    }
}

/*
 * Creates a new quick reply or edits an existing one. initView picks the mode from the serialized
 * "replyContent" extra. Without it, the screen starts empty in mode 2 with replyId -1; with it,
 * the text is prefilled and the mode is 3. Saving sends the text to ReplyViewModel, using
 * editReply for mode 3 and loadReply for mode 2. The view model answers through getReplyContent,
 * which returns the reply under "replyContent", or through getReEdit, which returns "replymsg" and
 * "replyposition". Both answers set RESULT_OK and close the screen, and leaving with unsaved edits
 * asks for confirmation first.
 */
package com.nornenix.commonlibrary.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.databinding.ActivityReplyEditBinding;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.viewmodel.ReplyViewModel;

public class ReplyEditActivityNew extends BaseBindingActivity<ActivityReplyEditBinding, ReplyViewModel> {
    /**
     * 需要修改的回复内容
     */
    public ReplyBean.ContentBean replyContent;
    /**
     * 回复类型
     */
    public int replyType;
    /**
     * 回复id
     */
    public int replyId;
    /**
     * 标记模式，2表示新建模式；3表示修改模式
     */
    public int editMode;
    /**
     * 修改后未保存，关闭时的提示对话框
     */
    public CommonDialog confirmDialog;
    /**
     * Taken from the "clickPosition" extra, or -1 if that extra is absent. Only editReply receives
     * it.
     */
    public int clickPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_edit;
    }

    @Override
    public void onNetRefresh() {

    }


    @Override
    public void initData() {
        // Answers to loadReply arrive here and are passed to saveReply.
        mViewModel.getReplyContent().observe(this, this::saveReply);

        mViewModel.getReEdit().observe(this, new Observer<ReplyViewModel.ReEditBean>() {
            @Override
            public void onChanged(ReplyViewModel.ReEditBean replyCo) {
                LogUtil.logInfoByTag(TAG, "kk编辑了");
                // A null answer is ignored and the screen stays open.
                if (replyCo != null) {
                    LogUtil.logInfoByTag(TAG, "kk编辑了" + replyCo.content);
                    LogUtil.logInfoByTag(TAG, "kk编辑了" + replyCo.replyId);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("replymsg", replyCo.content);
                    resultIntent.putExtra("replyposition", replyCo.replyId);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        clickPosition = getIntent().getIntExtra("clickPosition", -1);
        replyContent = (ReplyBean.ContentBean) getIntent().getSerializableExtra("replyContent");

        // Set to -1 when the extra is absent, and forwarded unchanged to the view model on save.
        replyType = getIntent().getIntExtra("replyType", -1);
        if (replyContent == null) {
            //新建回复内容
            mBinding.titleLayout.setTitleText(getString(R.string.str_quick_reply_add_title));
            replyId = -1;
            editMode = 2;
        } else {
            //编辑已有回复内容
            mBinding.etContent.setText(replyContent.getContent());
            mBinding.titleLayout.setTitleText(getString(R.string.str_quick_reply_edit));
            replyId = replyContent.getId();
            editMode = 3;
        }
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClicked(view));
        mBinding.titleLayout.setOnRightTextClickListener(view -> onSaveClicked(view));
    }

    private void saveReply(ReplyBean.ContentBean content) {
        // 判断是保存模板还是返回回复最新数据
        if (editMode == 2) {
            // 新建模式
            replyContent = content;
        } else {
            // 编辑模式
            replyContent.setContent(mBinding.etContent.getText().toString());
        }
        Intent data = new Intent();
        // The bean goes back serialized under the same key the screen was started with.
        data.putExtra("replyContent", replyContent);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 判断回复内容是否被修改
     *
     * @return true表示回复内容已被修改
     */
    public final boolean isContentChanged() {
        String originContent = mBinding.etContent.getText().toString();
        // A new reply is compared against "", so typing any text counts as a change. An edit is
        // compared against the prefilled text: changing "Hi" to "Hi!" is a change, while retyping
        // "Hi" is not.
        String newContent = replyContent == null ? "" : replyContent.getContent();
        return !originContent.equals(newContent);
    }

    /**
     * 显示内容修改未保存时弹出的对话框
     */
    public final void showSaveDialog() {
        // Built once and then reused; its confirm button discards the edits through
        // onDialogConfirm.
        if (confirmDialog == null) {
            confirmDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
            confirmDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
            confirmDialog.setOnSureClickListener(view -> onDialogConfirm(view));
        }
        // A second call while the dialog is attached closes it instead of adding it again.
        if (confirmDialog.isAdded()) {
            confirmDialog.dismiss();
        } else {
            confirmDialog.show(getSupportFragmentManager(), "editDialog");
        }
    }

    /**
     * 点击了'保存'
     */
    private void onSaveClicked(View view) {
        String content = mBinding.etContent.getText().toString();
        // Empty text is never sent; the user gets a toast and stays on the screen.
        if (!TextUtils.isEmpty(content)) {
            if (editMode == 3) {
                mViewModel.editReply(clickPosition, replyId, replyType, content, editMode);
            } else {
                mViewModel.loadReply(replyId, replyType, content, editMode);
            }
        } else {
            MyToastUtil.showToastRes(R.string.str_reply_is_empty);
        }

    }

    /**
     * 点击了标题栏左边
     */
    private void onBackClicked(View view) {
        // Unchanged text closes the screen at once, with no result set.
        if (isContentChanged()) {
            //如果回复内容有修改，显示对话框让用户选择是否保存
            showSaveDialog();
        } else {
            finish();
        }
    }

    /**
     * 点击了dialog确定按钮
     */
    private void onDialogConfirm(View view) {
        //关闭对话框和当前界面
        confirmDialog.dismiss();
        // Confirming closes without saving, so the caller gets no result data.
        finish();
    }

}

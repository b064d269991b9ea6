/*
 * Lets the doctor build or change a list of diagnosis questions and save it as a named sheet
 * through the view model. initView reads the sheet id, name, add/edit flag and starting questions
 * from the launching intent, then fills the adapter with a copy of those questions. Questions are
 * added or edited in DiagnosisEditTopicActivity under request code 8, with editPosition telling
 * onActivityResult whether to append or replace. Importing a template or saving goes through the
 * view model, whose LiveData results come back to the observers set up in initData. The questions
 * field is the baseline that hasChanges compares against when the user leaves without saving.
 */
package com.cylefen.doctor.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DiagnosisQuestListAdapter;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisEditBinding;
import com.cylefen.doctor.usermodule.dialog.ConsultationListDialog;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.DiagnosisListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问诊单编辑（新增/修改）
 */
public class DiagnosisEditActivityNew extends BaseBindingActivity<ActivityDiagnosisEditBinding, MyDiagnosisViewModel> {

    // 待编辑的条目在列表中的下标，-1 表示新增
    public int editPosition = -1;

    /**
     * Taken from the "id" intent extra, defaulting to -1 when it is absent, and passed unchanged
     * to saveDiagnosis.
     */
    public int sheetId = -1;

    /**
     * Created in initAdapter, so it is null until initView has run that method; all list edits go
     * through this adapter's data.
     */
    public DiagnosisQuestListAdapter questAdapter;

    // 导入的问诊单详情
    public DiagnosisDetailBean detail;

    // 是否新增（true：新增，false：修改）
    public boolean isNewAdd;

    // 问诊单名称
    public String sheetName;

    // 问题列表（用于比较是否改动内容）
    public ArrayList<DiagnosisQuestionBean> questions;

    /**
     * Both dialogs are created on first use and then reused, so their listeners are registered
     * only once.
     */
    public CommonDialog editDialog;
    public CommonDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_edit;
    }

    @Override
    public void initData() {
        // Each observer handles one view model result: a loaded template detail, the template list
        // for the picker, and the id returned after a save.
        mViewModel.getDiagnosisDetail().observe(this, this::onDetailLoaded);
        mViewModel.getTemplateList().observe(this, this::showConsultationList);
        mViewModel.getSavedTemplateId().observe(this, this::onSaveSuccess);
    }

    // 加载问诊单详情
    private void onDetailLoaded(DiagnosisDetailBean bean) {
        // An imported detail replaces the baseline questions, so hasChanges then compares against
        // the template's items, not the questions passed in the intent.
        this.detail = bean;
        if (detail != null) {
            this.questions = detail.items;
            // The adapter gets its own list, so moving, adding or deleting rows does not change
            // the baseline list that hasChanges compares with.
            ArrayList<DiagnosisQuestionBean> temp = new ArrayList<>(questions);
            questAdapter.setNewData(temp);
        }
    }

    // 模板列表弹窗
    private void showConsultationList(List<DiagnosisTemplatesBean> models) {
        ConsultationListDialog dialog = new ConsultationListDialog(models);
        dialog.setOnTextClickListener((model, position, isImport) -> {
            // When the list already holds questions, importing asks for confirmation first because
            // the loaded detail replaces the whole list; an empty list loads at once.
            if (questAdapter.getData() != null && questAdapter.getData().size() > 0) {
                CommonDialog confirmDialog = CommonDialog.newInstance("温馨提示", "是否确认覆盖原有问诊问题？");
                confirmDialog.setOnSureClickListener(v -> {
                    confirmDialog.dismiss();
                    mViewModel.loadDiagnosisDetail(model.getId());
                });
                confirmDialog.show(getSupportFragmentManager(), "commonDialog");
            } else {
                mViewModel.loadDiagnosisDetail(model.getId());
            }
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    // 保存成功
    private void onSaveSuccess(Integer vid) {
        // The event is posted for both a new and an edited sheet, before any navigation or finish.
        EventBus.getDefault().post(new DiagnosisListEvent(false));
        if (isNewAdd) {
            MyToastUtil.show(R.string.str_new_sheet_created_success);
            ARouter.getInstance().build("/user/DiagnosisDetailActivityNew")
                    .withInt("vid", vid)
                    .navigation();
        } else {
            MyToastUtil.show(R.string.str_new_sheet_edit_success);
        }
        // The caller receives the last imported detail, which may be null if nothing was imported,
        // along with the add/edit flag.
        Intent intent = new Intent();
        intent.putExtra("detailBean", detail);
        intent.putExtra("newAdd", isNewAdd);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onNetRefresh() {
    }

    @Override
    public void initView() {
        sheetId = getIntent().getIntExtra("id", -1);
        // With no "newAdd" extra the screen acts as a new sheet.
        isNewAdd = getIntent().getBooleanExtra("newAdd", true);
        sheetName = getIntent().getStringExtra("name");
        questions = getIntent().getParcelableArrayListExtra("items");
        LogUtil.logLongError(TAG, "is_default=" + isNewAdd);
        LogUtil.logLongError(TAG, "is_default=" + sheetId);

        if (isNewAdd) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_add_diagnosis_sheet));
            // A non-empty name passed in the intent overrides the default add or edit title.
            if (!TextUtils.isEmpty(sheetName)) {
                mBinding.titleLayout.setTitleText(sheetName);
            }
        } else {
            mBinding.titleLayout.setTitleText(getString(R.string.str_diagnosis_sheet_edit));
            if (!TextUtils.isEmpty(sheetName)) {
                mBinding.titleLayout.setTitleText(sheetName);
            }
        }

        // The adapter must exist before the initial questions are shown below.
        initAdapter();

        // 显示传入的初始问题
        if (questions != null) {
            ArrayList<DiagnosisQuestionBean> temp = new ArrayList<>(questions);
            questAdapter.setNewData(temp);
        }

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightTextClickListener(this::onSaveClick);
        mBinding.tvImport.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "导入问题");
                mViewModel.loadVisitTemplates();
            }
        });

        mBinding.tvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "添加问题");
                // Resetting to -1 makes the returned topic append as a new row instead of
                // replacing the last row that was edited or deleted.
                editPosition = -1;
                startActivityForResult(DiagnosisEditTopicActivity.class, 8);
            }
        });
    }

    // 点击返回
    private void onBackClick(View v) {
        // Leaving with changes asks for confirmation through the edit dialog; otherwise the screen
        // closes at once.
        if (hasChanges()) {
            showEditDialog();
        } else {
            finish();
        }
    }

    // 检查是否有改动
    public final boolean hasChanges() {
        // A missing baseline, for example a new sheet started with no "items" extra, always counts
        // as changed, and so does any difference in size. Equal sizes fall through to the
        // element-by-element check.
        if (questions == null || questions.size() != questAdapter.getData().size()) {
            return true;
        }
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).equals(questAdapter.getData().get(i))) {
                return true;
            }
        }
        return false;
    }

    // 点击保存
    private void onSaveClick(View v) {
        List<DiagnosisQuestionBean> data = questAdapter.getData();
        // Saving needs a non-empty sheet name and at least one question; each failure shows its
        // own toast and sends nothing.
        if (TextUtils.isEmpty(sheetName)) {
            MyToastUtil.show(R.string.str_title_null_tips);
            return;
        }
        if (data.size() == 0) {
            MyToastUtil.show(R.string.str_question_null_tips);
            return;
        }
        mViewModel.saveDiagnosis(sheetId, sheetName, data, null, null);
    }


    // 初始化问题列表及条目按钮事件
    public final void initAdapter() {
        questAdapter = new DiagnosisQuestListAdapter(new ArrayList<>());
        questAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_move_up) {
                // Moving up swaps the row with the one above it. For example, rows A, B, C with
                // position 1 become B, A, C; the first row cannot move.
                if (position > 0) {
                    DiagnosisQuestionBean curItem = questAdapter.getItem(position);
                    DiagnosisQuestionBean beforeItem = questAdapter.getItem(position - 1);
                    // 上移
                    questAdapter.notifyItemMoved(position - 1, position);
                    questAdapter.setData(position, beforeItem);
                    questAdapter.setData(position - 1, curItem);
                } else {
                    MyToastUtil.show(R.string.str_first_tips);
                }
            } else if (view.getId() == R.id.rl_move_down) {
                // 点击了下移
                if (position < questAdapter.getItemCount() - 1) {
                    DiagnosisQuestionBean curItem = questAdapter.getItem(position);
                    DiagnosisQuestionBean afterItem = questAdapter.getItem(position + 1);
                    // 下移
                    questAdapter.notifyItemMoved(position, position + 1);
                    questAdapter.setData(position + 1, curItem);
                    questAdapter.setData(position, afterItem);
                } else {
                    MyToastUtil.show(R.string.str_last_tips);
                }
            } else if (view.getId() == R.id.rl_delete) {
                // 点击了删除
                editPosition = position;
                showDeleteDialog();
            } else if (view.getId() == R.id.rl_edit) {
                // 点击了编辑
                editPosition = position;
                DiagnosisQuestionBean item = questAdapter.getItem(position);
                int type = item.getItem_type();
                String title = item.getTitle();
                String description = item.getNotice_msg();
                ArrayList<String> contentItem = item.getContent();
                Intent intent = new Intent(DiagnosisEditActivityNew.this, DiagnosisEditTopicActivity.class);
                intent.putExtra("topicType", type);
                intent.putExtra("content", title);
                intent.putExtra("description", description);
                intent.putExtra("contentItem", contentItem);
                startActivityForResult(intent, 8);
            }
        });
        questAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, "点击底部按钮添加/导入问题"));
        mBinding.rvContent.setAdapter(questAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isDelete = data.getBooleanExtra("isDelete", false);
            // The topic editor can report a delete, which removes the row at editPosition.
            if (isDelete) {
                questAdapter.remove(editPosition);
            } else {
                if (requestCode == 8) {
                    // Without a "topicType" extra the type counts as 1.
                    int type = data.getIntExtra("topicType", 1);
                    String title = data.getStringExtra("content");
                    String description = data.getStringExtra("description");
                    ArrayList<String> tempItem = data.getStringArrayListExtra("contentItem");
                    // 类型 2、3 保留选项内容并清空描述，其余类型清空选项
                    ArrayList<String> contentItem;
                    // For example, type 1 keeps its description but loses any options, while type
                    // 2 or 3 keeps the returned options and gets an empty description.
                    if (type != 3 && type != 2) {
                        contentItem = new ArrayList<>();
                    } else {
                        description = "";
                        contentItem = tempItem;
                    }
                    DiagnosisQuestionBean newItem = new DiagnosisQuestionBean(title, description, contentItem, type);
                    // -1 means the add button started this edit, so the row is appended; any other
                    // value replaces the row that was edited.
                    if (editPosition == -1) {
                        questAdapter.addData(newItem);
                    } else {
                        questAdapter.setData(editPosition, newItem);
                    }
                }
            }
        }
    }


    // 显示删除弹窗
    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
            deleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
            deleteDialog.setOnSureClickListener(this::onDeleteConfirm);
        }
        // Calling this while the dialog is already showing closes it instead of showing it a
        // second time.
        if (deleteDialog.isAdded()) {
            deleteDialog.dismiss();
        } else {
            deleteDialog.show(getSupportFragmentManager(), "deleteDialog");
        }
    }

    // 删除确认
    private void onDeleteConfirm(View v) {
        deleteDialog.dismiss();
        MyToastUtil.show(R.string.str_delete_succeed);
        // Removes the row whose delete button set editPosition.
        questAdapter.remove(editPosition);
        questAdapter.notifyDataSetChanged();
    }


    /**
     * Shown only by onBackClick when hasChanges reports edits; confirming leaves without saving.
     */
    public final void showEditDialog() {
        if (editDialog == null) {
            editDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
            editDialog.setOnSureClickListener(this::onDiscardConfirm);
        }
        // As with the delete dialog, a second call while it is showing closes it.
        if (editDialog.isAdded()) {
            editDialog.dismiss();
        } else {
            editDialog.show(getSupportFragmentManager(), "editDialog");
        }
    }


    // 不保存直接退出
    private void onDiscardConfirm(View v) {
        // Closes without calling setResult, so the caller gets no result data from this path.
        editDialog.dismiss();
        finish();
    }


}

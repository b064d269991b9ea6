/*
 * Lets a doctor compose a mass message to chosen patients and submit it, as plain text, as text
 * with up to three photos, or as text with one recipe. The current type lives in the data
 * binding's sendType. The photo slots, the chosen recipe and the recipients live in the activity's
 * fields. buildParams turns these into a content string and an attachment map, which both
 * submitting and draft saving use. Photo uploads, the remaining count and the submit result come
 * back from the view model through LiveData observed in initData. A draft is restored from an
 * "item" extra or from the SharedPreferences key MassSendActivityTemp, and leaving with unsaved
 * input offers to save it.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.MainActivityMassCreateBinding;
import com.cylefen.doctor.herbs.activity.RecipeDetailActivity;
import com.cylefen.doctor.herbs.activity.RecipeSecretActivity;
import com.cylefen.doctor.main.bean.MassBean;
import com.cylefen.doctor.main.bean.TempBean;
import com.cylefen.doctor.main.event.RefreshMassListEvent;
import com.cylefen.doctor.main.viewmodel.MassSendViewModel;
import com.cylefen.doctor.ui.my.ChoiceContactsActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <h2>发布信息</h2>
 */
public class MassSendActivity extends BaseBindingActivity<MainActivityMassCreateBinding, MassSendViewModel> {

    //用户列表的请求码
    public final int requestContacts = 19;

    //请求码
    public final int requestPhoto = 17;
    /**
     * Request codes are matched in onActivityResult; requestRecipe marks the return from
     * RecipeSecretActivity, which supplies "id" and "name" extras.
     */
    public final int requestRecipe = 18;

    //配方
    public int recipeId = -1;
    /**
     * recipeId of -1 means no recipe is chosen; validateInputs rejects the recipe type while it is
     * below 0.
     */
    public String recipeName = "";

    //发布类型
    public int sendType = 0;

    //待发送的图片
    public List<UploadBean> photoList = new ArrayList<>(Arrays.asList(new UploadBean[3]));

    /**
     * Built on first use and then reused, so its item list and checked index are fixed when it is
     * first created.
     */
    public QMUIDialog typeDialog;

    public List<String> stringList;

    //正在发送
    public boolean sendingFlag = false;
    //正在上传的图片的index
    public int photoIndex;
    //待上传的文件
    public File cachedPhotoFile;
    //文字内容
    public String content;
    //临时保存弹窗
    public CommonDialog saveTipDialog;

    /**
     * Recipients returned by ChoiceContactsActivity; the whole list is replaced on each result,
     * and validateInputs treats null the same as empty.
     */
    public ArrayList<ContactBean.UserBean> selectedUsers = new ArrayList<>();
    /**
     * Forwarded to RecipeDetailActivity as "warehouse_id" when viewing the chosen recipe.
     */
    public int warehouseId = -1;

    /**
     * 选择发布类型
     */
    public final void showSendTypeDialog() {
        if (typeDialog == null) {
            List<String> strings = new ArrayList<>();
            strings.add(getString(R.string.str_plain_text));
            strings.add(getString(R.string.str_text_and_photo));
            // The recipe option is added only when the doctor's role isn't 2, so for that role the
            // list has two items and index 2 never occurs.
            if (DoctorInfoManager.getInstance().getDoctor().getRole() != 2){
                strings.add(getString(R.string.str_text_and_recipe));
            }
            // The item index doubles as the send type (0 plain text, 1 text and photos, 2 text and
            // recipe) and is written straight into the binding.
            typeDialog = new QMUIDialog.CheckableDialogBuilder(this)
                    .setCheckedIndex( sendType)
                    .addItems(strings.toArray(new String[strings.size()]), (dialog, which) -> {
                        ///切换到其他类型时,清空其它两个类型的数据
                        if (which != 2) {
                            // Leaving the recipe type drops the recipe choice, so buildParams and
                            // validateInputs can't pick up a stale id.
                            recipeId = -1;
                            recipeName = "";
                            mBinding.tvRecipeName.setText("");
                        }
                        if (which != 1) {
                            // Leaving the photo type resets to three empty slots and restores the
                            // add-picture placeholders; choosing the same type again keeps its
                            // data, because only the other types are cleared.
                            photoList = new ArrayList<>(Arrays.asList(new UploadBean[3]));
                            Glide.with(this).load(R.mipmap.add_pic).into(mBinding.ivPhoto1);
                            Glide.with(this).load(R.mipmap.add_pic).into(mBinding.ivPhoto2);
                            Glide.with(this).load(R.mipmap.add_pic).into(mBinding.ivPhoto3);
                        }
                        mBinding.tvSendType.setText(strings.get(which));
                        // The binding holds the live type; validateInputs, buildParams and
                        // hasUnsavedContent read it from there rather than from the sendType
                        // field.
                        mBinding.setSendType(which);
                        dialog.dismiss();
                    })
                    .create();
        }
        typeDialog.show();
    }

    /**
     * 提交群发请求
     * */
    public final void submitMassSend() {
        // Called only after validateInputs passed, so selectedUsers is non-empty; user ids are
        // collected in selection order and sent with the content and attachment from buildParams.
        Map<String, Object> params = buildParams();
        List<Integer> userIds = new ArrayList<>();
        for (ContactBean.UserBean user : selectedUsers) {
            userIds.add(user.getId());
        }
        // The casts rely on buildParams always storing a String under "content" and a Map under
        // "attachment".
        mViewModel.submitMassSend((String) params.get("content"), (Map<String, Object>) params.get("attachment"), userIds);
    }

    /**
     * 保存的弹窗,关闭弹窗并保存已经输入的内容
     *
     * @param view 无效
     */
    private void saveTempAndExit(View view) {
        saveTipDialog.dismiss();
        Map<String, Object> params = buildParams();
        // 临时保存当前的发布类型和内容
        SPUtils.getInstance().put("MassSendActivityTemp", GsonUtils.toJson(params));
        finish();
    }

    /**
     * 图片上传结束,显示图片
     *
     * @param uploadBean 上传成功的图片
     */
    private void onPhotoUploaded(UploadBean uploadBean) {
        // 上传成功,清空本地的缓存文件
        if (cachedPhotoFile != null && cachedPhotoFile.exists()) {
            // The compressed file is only a local cache and is deleted once the upload result
            // arrives; the deletion result is only logged.
            boolean delete = cachedPhotoFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + delete);
        }
        // onClick set photoIndex before picking, so the upload lands in the tapped slot and
        // replaces any earlier picture there.
        photoList.set(photoIndex, uploadBean);
        switch (photoIndex) {
            case 0:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivPhoto1);
                break;
            case 1:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivPhoto2);
                break;
            case 2:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivPhoto3);
                break;
        }
    }

    /**
     * 发送成功,关闭发布页面
     *
     * @param success 发送结果的信息
     */
    private void onSendSuccess(Boolean success) {
        // A null or false value leaves the screen open; true posts a refresh event for the mass
        // list and then closes.
        if (success != null && success) {
            EventBus.getDefault().post(new RefreshMassListEvent());
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_mass_create;
    }

    public final void initDefaults() {
    }

    @Override
    public void initData() {
        // Observers are attached once here, before the first loads; onNetRefresh only repeats the
        // two loads.
        mViewModel.getPendingCount().observe(this, this::showRemainingCount);
        mViewModel.getUploadResult().observe(this, this::onPhotoUploaded);
        mViewModel.getSubmitSuccess().observe(this, this::onSendSuccess);
        mViewModel.loadPendingCount();
        mViewModel.loadAllGroups();
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadPendingCount();
        mViewModel.loadAllGroups();
    }

    private void showRemainingCount(Integer count) {
        // The count is passed as a string argument into the formatted remaining-groups message.
        mBinding.tvCountTips.setText(getString(R.string.str_month_remaining_groups_count, count.toString()));
    }

    @Override
    public void initView() {
        initDefaults();
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.tvSendType.setOnClickListener(this::onSendTypeClick);
        // 输入监听
        mBinding.etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length against 200 on each edit; this watcher only updates the
                // label.
                mBinding.tvCount.setText(s.length() + "/200");
            }
        });
        mBinding.tvRecipeName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The detail link is visible only while a recipe name is shown, so setting or
                // clearing tvRecipeName from the dialog, restoreDraft or onActivityResult toggles
                // it.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.tvReadDetail.setVisibility(View.GONE);
                } else {
                    mBinding.tvReadDetail.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.tvRecipeName.setOnClickListener(this::openRecipeSelect);

        //查看详情
        mBinding.tvReadDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MassSendActivity.this, RecipeDetailActivity.class);
                // Opens the chosen recipe read-only; the link is hidden while no recipe name is
                // shown.
                intent.putExtra("canEdit", false);
                intent.putExtra("recipeId", recipeId);
                intent.putExtra("warehouse_id", warehouseId);
                intent.putExtra("isAddition",DoctorInfoManager.getInstance().getIsAddition());
                intent.putExtra("type", "secret");
                startActivity(intent);
            }
        });
        // Hidden at start; the watcher above shows it once restoreDraft sets a recipe name.
        mBinding.tvReadDetail.setVisibility(View.GONE);
        // ====== 配方/图片数据回显 ======
        // sendType 默认是 0
        mBinding.setSendType(sendType);
        // An "item" extra takes precedence over the saved SharedPreferences draft; only one of the
        // two is restored.
        MassBean draftBean = (MassBean) getIntent().getSerializableExtra("item");
        if (draftBean != null) {
            //有群发数据,回显
            restoreDraft(draftBean.getContent(), draftBean.getAttachment());
        } else {
            // 回显SP缓存的草稿
            String tempJson = SPUtils.getInstance().getString("MassSendActivityTemp");
            // An empty string, as written when the user declined to save, counts as no draft.
            if (!TextUtils.isEmpty(tempJson)) {
                TempBean tempBean = GsonUtils.fromJson(tempJson, TempBean.class);
                restoreDraft(tempBean.getContent(), tempBean.getAttachment());
            }
        }
        //选择群疗人员
        mBinding.tvSelect.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The first selection starts with no list passed in; the modify button below
                // passes the current list under "UserBeanList".
                startActivityForResult(ChoiceContactsActivity.class, requestContacts);
            }
        });

        //修改接收人员
        mBinding.tvModify.setOnClickListener(new NoDoubleClickListener(300) {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "传前userBeanList=" + selectedUsers.size());
                Intent intent = new Intent(MassSendActivity.this, ChoiceContactsActivity.class);
                intent.putParcelableArrayListExtra("UserBeanList", selectedUsers);
                startActivityForResult(intent, requestContacts);
            }
        });

        mBinding.tvSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "发送=");
                // Sending goes ahead only when the content, the type-specific attachment and the
                // recipients all pass validation.
                if (validateInputs()){
                    //发送
                    submitMassSend();
                }

            }
        });
    }

    /**
     * 对发布内容进行验证
     * 验证通过则保留数据，验证失败则提示
     *
     * @return false 验证不通过、true 验证通过
     */
    public final boolean validateInputs() {
        // Trims the text and stores it in the content field as a side effect, so whitespace-only
        // input counts as empty.
        content = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyToastUtil.showToast(R.string.str_pulish_content_not_empty);
            return false;
        }
        // 检验配方和图片
        switch (mBinding.getSendType()) {
            case 1:
                int size = 0;
                // Any one filled slot is enough; for example, slots [null, photo, null] give size
                // 1 and pass.
                for (UploadBean uploadBean : photoList) {
                    if (uploadBean != null && uploadBean.getFile() != null) {
                        size++;
                    }
                }
                if (size==0) {
                    MyToastUtil.showToast(R.string.str_pulish_photo_null);
                    return false;
                }
                break;
            case 2:
                if (recipeId < 0) {
                    MyToastUtil.showToast(R.string.str_pulish_recipe_null);
                    return false;
                }
                break;
        }
        // Plain text (type 0) needs no attachment check, but every type needs at least one
        // recipient.
        if (selectedUsers == null || selectedUsers.size() == 0) {
            MyToastUtil.showTipToast(R.string.str_choose_send_patient);
            return false;
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the recipe and recipients stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestRecipe:
                    // A missing id falls back to -1, which validateInputs treats as no recipe.
                    recipeId = data.getIntExtra("id", -1);
                    recipeName = data.getStringExtra("name");
                    mBinding.tvRecipeName.setText(recipeName);
                    break;
                case requestContacts:
                    selectedUsers = data.getParcelableArrayListExtra("UserBeanList");
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        mBinding.rlNames.setVisibility(View.VISIBLE);
                        mBinding.rlNames2.setVisibility(View.VISIBLE);
                        mBinding.tvSelect.setVisibility(View.GONE);
                        mBinding.tvCnum.setText("" + selectedUsers.size());
                        mBinding.tvSend.setBackgroundResource(R.drawable.shape_btn_main_5dp);
                        mBinding.tvSend.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
                        String string = "";
                        // Adds "name(alias)," for each user, or "name," when there is no alias;
                        // user A with alias x and user B without one give "A(x),B,".
                        for (int i = 0; i < selectedUsers.size(); i++) {
                            String aliases = selectedUsers.get(i).getAliases();
                            if (!TextUtils.isEmpty(aliases)) {
                                string = string + selectedUsers.get(i).getName() + "(" + aliases + ")" + ",";
                            } else {
                                string = string + selectedUsers.get(i).getName() + ",";
                            }
                        }

                        // Drops the trailing comma, turning "A(x),B," into "A(x),B"; the list is
                        // non-empty here, so the string ends with a comma.
                        if (string.length() >= 1) {
                            string = string.substring(0, string.length() - 1);
                        }

                        mBinding.tvNames.setText(string);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any typed text or a non-plain type brings up the save prompt instead of closing;
        // recipients alone don't.
        if (hasUnsavedContent()) {
            showSaveTipDialog();
            return;
        }
        super.onBackPressed();
    }

    /**
     * @return 任一字段有输入内容即返回 true
     */
    public final boolean hasUnsavedContent() {
        // The text is checked untrimmed, so whitespace-only text still counts as unsaved even
        // though validateInputs would reject it.
        if (!TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            return true;
        }
        if (mBinding.getSendType() != 0) {
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void onClick(View v) {
        // Each of the three photo views maps to a fixed slot index, which onPhotoUploaded later
        // fills.
        int id = v.getId();
        if (id == R.id.iv_photo_1) {
            photoIndex = 0;
            pickPhoto();

        } else if (id == R.id.iv_photo_2) {
            photoIndex = 1;
            pickPhoto();

        } else if (id == R.id.iv_photo_3) {
            photoIndex = 2;
            pickPhoto();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSendTypeClick(View view) {
        showSendTypeDialog();
    }

    private void openRecipeSelect(View view) {
        startActivityForResult(new Intent(this, RecipeSecretActivity.class), requestRecipe);
    }

    /**
     * 拍照或从相册选图片
     */
    public final void pickPhoto() {
        // Limits the picker to one picture per tap; the first returned file is kept so
        // onPhotoUploaded can delete it after upload.
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> compressedFiles) {
                if (compressedFiles != null && compressedFiles.size() > 0) {
                    cachedPhotoFile = compressedFiles.get(0);
                    // Hands the path to the view model; the result comes back through
                    // getUploadResult, observed in initData.
                    mViewModel.compressAsync(MassSendActivity.this, cachedPhotoFile.getAbsolutePath());
                }
            }
        });
    }

    public final void restoreDraft(String content, MassBean.AttachmentBean attachmentBean) {
        // 恢复已保存的内容
        mBinding.etContent.setText(content);
        // The stored type sets both the sendType field and the binding, so the type-specific views
        // match the draft.
        int type = attachmentBean.getType();
        sendType = type;
        mBinding.setSendType(sendType);
        List<MassBean.AttachmentBean.ListBean> listBeans = attachmentBean.getList();
        switch (type) {
            case 0:
                mBinding.tvSendType.setText(R.string.str_plain_text);
                break;
            case 1:
                mBinding.tvSendType.setText(R.string.str_text_and_photo);
                // Previews are shown only for stored entries; slots past the end of the list keep
                // their current image.
                if (listBeans.size() >= 1) {
                    ImageUtil.displayImageDefault(this, listBeans.get(0).getValue(), mBinding.ivPhoto1);
                }
                if (listBeans.size() >= 2) {
                    ImageUtil.displayImageDefault(this, listBeans.get(1).getValue(), mBinding.ivPhoto2);
                }
                if (listBeans.size() >= 3) {
                    ImageUtil.displayImageDefault(this, listBeans.get(2).getValue(), mBinding.ivPhoto3);
                }
                // Slots are rebuilt from the stored id and URL pairs so buildParams sends them
                // again unchanged; entries past the third are appended after the three fixed
                // slots.
                photoList = new ArrayList<>(Arrays.asList(new UploadBean[3]));
                for (int index = 0; index < listBeans.size(); index++) {
                    MassBean.AttachmentBean.ListBean listBean = listBeans.get(index);
                    UploadBean.FileBean fileBean = new UploadBean.FileBean();
                    fileBean.setId(listBean.getId());
                    fileBean.setUrl(listBean.getValue());
                    UploadBean uploadBean = new UploadBean(fileBean);
                    // 放入对应图片位置,以便替换图片时覆盖原图
                    if (index < 3) {
                        photoList.set(index, uploadBean);
                    } else {
                        photoList.add(uploadBean);
                    }
                }
                break;
            case 2:
                mBinding.tvSendType.setText(R.string.str_text_and_recipe);
                // A recipe draft keeps its single entry at index 0, whose id and value become
                // recipeId and recipeName.
                mBinding.tvRecipeName.setText(listBeans.get(0).getValue());
                recipeId = listBeans.get(0).getId();
                recipeName = listBeans.get(0).getValue();
                break;
        }
    }

    public final void showSaveTipDialog() {
        if (saveTipDialog == null) {
            saveTipDialog = CommonDialog.newInstance(getString(R.string.str_save_tips), "");
            saveTipDialog.setButtonTexts(getString(R.string.str_no_save_temp), getString(R.string.str_save_temp));
            saveTipDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "Don't save" closes the screen and overwrites the stored draft with an empty
                    // string, which initView treats as no draft.
                    finish();
                    SPUtils.getInstance().put("MassSendActivityTemp", "");
                }
            });
            // "Save" dismisses the dialog, stores the current params and closes, through
            // saveTempAndExit.
            saveTipDialog.setOnSureClickListener(this::saveTempAndExit);
        }
        saveTipDialog.show(getSupportFragmentManager(), UserInfoActivity.class.getSimpleName());
    }

    /**
     * 构建发布信息的参数
     *
     * @return 文本中的输入内容,以及附件(类型和类型对应的图片或配方)
     */
    public Map<String, Object> buildParams() {
        // 构造参数，按照当前类型构造
        Map<String, Object> attachment = new ArrayMap<>();
        // Type 0 yields an attachment holding only "type", with no "list".
        attachment.put("type", mBinding.getSendType());
        switch (mBinding.getSendType()) {
            case 1:
                //图片
                List<Map<String, Object>> pictures = new ArrayList<>();
                // Empty slots are skipped, so slots [A, null, B] give two entries in slot order,
                // each holding the file id and URL.
                for (UploadBean uploadBean : photoList) {
                    if (uploadBean != null && uploadBean.getFile() != null) {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("id", uploadBean.getFile().getId());
                        map.put("value", uploadBean.getFile().getUrl());
                        pictures.add(map);
                    }
                }
                attachment.put("list", pictures);
                break;
            case 2:
                // 配方
                List<Map<String, Object>> list = new ArrayList<>();
                // The recipe is a one-entry list of recipeId and recipeName, the same shape
                // restoreDraft reads back at index 0.
                Map<String, Object> map = new ArrayMap<>();
                map.put("id", recipeId);
                map.put("value", recipeName);
                list.add(map);
                attachment.put("list", list);
                break;
        }
        // Also refreshes the content field with the trimmed text.
        content = mBinding.etContent.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("attachment", attachment);
        return params;
    }
}

/*
 * Builds a screen for creating or editing a photographed prescription, or a common recipe when the
 * intent's photographType is 1. initView reads the type, wires the switches, the seed type picker,
 * the contact chooser and the save button; initData then loads text config, seed types and, when
 * an id extra is present, existing details through PhotographViewModel LiveData. A photo tap
 * stores the target view and slot index, pickPhoto compresses the chosen file through the view
 * model, and the upload result lands in that slot of uploadBeans. On save, validateInput gathers
 * the file ids from the three slots, then submitRecord sends them with the switch states.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PhotographDetailBean;
import com.app.doctor.visits.databinding.PhotographActivityCreateBinding;
import com.cylefen.doctor.visits.viewmodel.PhotographViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.SeedTypeListBean;
import com.nornenix.commonlibrary.bean.TextConfigBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotographCreateActivity extends BaseBindingActivity<PhotographActivityCreateBinding, PhotographViewModel> {

    /**
     * Set by onClick before a photo is picked, and later cast to ImageView in displayUploadedPhoto
     * to show the uploaded image, so it must be one of the photo views.
     */
    public View clickedView;
    /**
     * Slot (0 to 2) in uploadBeans that the next upload result fills; it is chosen by which photo
     * view was tapped.
     */
    public int photoIndex = 0;
    /**
     * Picked local file, kept so displayUploadedPhoto can delete it once the upload result
     * arrives.
     */
    public File cacheFile;

    public int requestCodeAlt = 21;
    public String userName;
    public List<String> names;
    public List<SeedTypeListBean.ListBean> seedTypes;

    /**
     * Rebuilt from uploadBeans on every validateInput call and passed to submitRecord.
     */
    public List<Integer> fileIds;
    /**
     * Fixed-size list of three null slots, one per photo view: set works, but add or remove would
     * throw UnsupportedOperationException.
     */
    public List<UploadBean> uploadBeans = Arrays.asList(new UploadBean[3]);
    /**
     * 1 when the hide-data switch is on; this shows the prescription name input, and validateInput
     * then requires it for ordinary prescriptions.
     */
    public int showVisible = 0;
    public int commonlyUse = 0;//是否常用
    /**
     * -1 means no patient chosen; onActivityResult or fillDetail replaces it, and validateInput
     * rejects -1 or null when the platform patient switch is on.
     */
    public Integer platformUserId = -1;//用户ID
    public int platformPatient = 1; //关联平台患者，默认关联
    public int photographId = -1; //处方id，-1创建，否则编辑
    /**
     * Stays -1 until a seed type is chosen, defaulted from the list or loaded from details; save
     * is refused while it is -1.
     */
    public int seedType = -1; //器官筛选数据
    public int photographType = 0; //业务类型 常用处方是 1

    @Override
    public int getLayoutId() {
        return R.layout.photograph_activity_create;
    }

    @Override
    public void initData() {
        // photographType is read from the intent in initView, so this branch relies on initView
        // having run first to choose the common-recipe text config key.
        if (photographType == 1) {
            mViewModel.requestTextConfig("common_create");
        } else {
            mViewModel.requestTextConfig("photo_create");
        }
        mViewModel.getSeedTypes();

        mBinding.tvChooseDrug.setText(getString(R.string.str_choose_technology));

        //示例图片
        ImageUtil.displayImageDefault(this, "https://admin.example/storage/images/prescription.png", mBinding.imSl);


        //获取类型列表数据
        mViewModel.getSeedTypesList().observe(this, new Observer<SeedTypeListBean>() {
            @Override
            public void onChanged(SeedTypeListBean data) {
                seedTypes = data.seed_type_list;
                // The default first entry is applied only while seedType is still -1, so a value
                // already set by fillDetail or by the user is not overwritten.
                if (seedTypes != null && seedType == -1) {
                    //获取到数据，默认选中位置第一个数据
                    if (seedTypes.size() > 0) {
                        mBinding.tvChooseDrug.setText(getString(R.string.str_replace_medicinal));
                        seedType = seedTypes.get(0).seed_type;
                        String name = seedTypes.get(0).name;
                        mBinding.tvDrugName.setText(name);
                    }
                }
            }
        });

        //查看示例图片
        mBinding.rlSl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/app/PhotoShowActivity")
                        .withString("url", "https://admin.example/storage/images/prescription.png")
                        .navigation();
            }
        });


        //获取文案配置
        mViewModel.getTextConfig().observe(PhotographCreateActivity.this, new Observer<TextConfigBean>() {
            @Override
            public void onChanged(TextConfigBean textConfigBean) {
                // Labels are rendered as HTML; common_button_status 1 shows the set-as-common row,
                // and any other value hides it.
                if (textConfigBean != null) {
                    mBinding.tvSubmit.setText(textConfigBean.save_button_str);
                    //设置文案，HTML格式化显示
                    mBinding.tvHead.setText(Html.fromHtml(textConfigBean.head_str));
                    mBinding.tvMiddle.setText(Html.fromHtml(textConfigBean.middle_str));
                    mBinding.tvFooter.setText(Html.fromHtml(textConfigBean.footer_str));
                    if (textConfigBean.common_button_status == 1) {
                        mBinding.rlC.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlC.setVisibility(View.GONE);
                    }

                }
            }
        });

        // The three observers route upload, submit and detail results to their handlers, which
        // update the binding and this activity's fields.
        mViewModel.getFileUploadResult().observe(this, bean -> displayUploadedPhoto(bean));
        mViewModel.getSubmitDone().observe(this, done -> onSubmitDone(done));
        mViewModel.getDetailInfo().observe(this, bean -> fillDetail(bean));

        // Without an id extra the screen creates a new record; with one it requests the details to
        // edit, and onNetRefresh repeats the same request.
        photographId = getIntent().getIntExtra("id", -1);
        //保存处方，带id请求详情
        if (photographId != -1) {
            mViewModel.requestDetail(photographId);
        }
    }


    private void onSubmitDone(Boolean done) {
        // Posts a plain string event so other subscribers can refresh, then returns RESULT_OK to
        // the caller.
        EventBus.getDefault().post("RefreshPhotographActivity");
        setResult(RESULT_OK);
        finish();
    }


    private void displayUploadedPhoto(UploadBean bean) {
        // The compressed upload has finished, so the picked local file is no longer needed; the
        // log records whether deleting it succeeded.
        if (cacheFile != null && cacheFile.exists()) {
            boolean isDel = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + isDel);
        }
        // Replaces whatever was in the tapped slot, so re-picking a photo overwrites the earlier
        // upload for that position.
        uploadBeans.set(photoIndex, bean);
        ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(bean.getFile().getUrl()), (ImageView) clickedView);
    }


    @Override
    public void initView() {
        //角色为3时隐藏问诊费
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        // Role 3 hides the consultation fee row; the fee text is still read and submitted on save.
        if (role == 3) {
            mBinding.rlConsultation.setVisibility(View.GONE);
        } else {
            mBinding.rlConsultation.setVisibility(View.VISIBLE);
        }

        //业务类型，1为常用处方
        photographType = getIntent().getIntExtra("photographType", 0);
        mBinding.setPhotographType(photographType);
        // Type 1 shows the common-recipe block with its name field; other types show the
        // prescription block instead.
        if (photographType == 1) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_photograph_create_recipe));
            mBinding.llPrescription.setVisibility(View.GONE);
            mBinding.llOften.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleLayout.setTitleText(getString(R.string.str_photograph_create_prescription));
            mBinding.llPrescription.setVisibility(View.VISIBLE);
            mBinding.llOften.setVisibility(View.GONE);
        }


        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));

        //隐藏数据
        mBinding.ivHideData.setOnClickListener(v -> toggleShowData(v));
        //器官类型
        mBinding.rlTechnologyType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //弹出底部选择器 选取数据
                if (seedTypes != null) {
                    // Flattens the tree one level deep. Parents with children contribute only
                    // their children; childless parents contribute themselves. For example, A with
                    // a1 and a2 plus a childless B gives [a1, a2, B].
                    ArrayList<String> names = new ArrayList<>();
                    for (SeedTypeListBean.ListBean l : seedTypes) {
                        List<SeedTypeListBean.ListBean> nextSeeds = l.children;
                        if (nextSeeds != null && nextSeeds.size() > 0) {
                            for (SeedTypeListBean.ListBean sl : l.children) {
                                names.add(sl.name);
                            }
                        } else {
                            names.add(l.name);
                        }
                    }
                    CommonBottomDialog myDialog = CommonBottomDialog.fromStrings(names, getString(R.string.str_select_does));
                    myDialog.setOnMyItemClickListener(new CommonBottomDialog.OnMyItemClickListener() {
                        @Override
                        public void onSelect(String name, int index) {
                            //列表点击 查询List数据下的children数据，判断是否相等，返回
                            SeedTypeListBean.ListBean currentItem = null;
                            // Matches by name rather than index; the break leaves only the inner
                            // loop, so the last matching entry in tree order wins when names
                            // repeat. No match leaves currentItem null, and selectSeedType reports
                            // an error.
                            for (SeedTypeListBean.ListBean l : seedTypes) {
                                List<SeedTypeListBean.ListBean> innerListBeans = l.children;
                                if (innerListBeans != null && innerListBeans.size() > 0) {
                                    for (SeedTypeListBean.ListBean li : l.children) {
                                        if (li.name.equals(name)) {
                                            currentItem = li;
                                            break;
                                        }
                                    }
                                } else {
                                    if (l.name.equals(name)) {
                                        currentItem = l;
                                        break;
                                    }
                                }
                            }
                            selectSeedType(currentItem);
                        }
                    });
                    myDialog.show(getSupportFragmentManager(), "numberDialog");
                }
            }
        });


        //常用处方
        mBinding.ivCommonlyUsed.setOnClickListener(v -> toggleCommonlyUse(v));
        //关联平台
        mBinding.setIsPlatformPatient(platformPatient);
        mBinding.ivPlatformPatient.setOnClickListener(v -> togglePlatformPatient(v));
        mBinding.tvChooseUser.setOnClickListener(v -> chooseUser(v));

        //保存
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    // The name comes from etName for common recipes, and from etPrescriptionName
                    // only when the common or hide-data switch is on; otherwise null is sent.
                    String prescriptionName = null;
                    if (photographType == 1) {
                        prescriptionName = mBinding.etName.getText().toString();
                    } else if (commonlyUse == 1 || showVisible == 1) {
                        prescriptionName = mBinding.etPrescriptionName.getText().toString();
                    }
                    String fee = mBinding.etConsultationFee.getText().toString();
                    // Checked after validateInput, which has already rebuilt fileIds, so a missing
                    // seed type stops the save with a toast.
                    if (seedType == -1) {
                        MyToastUtil.showToast(R.string.str_select_does);
                        return;
                    }
                    //常用处方
                    if (photographType == 1) {
                        // Common recipes submit with 2 as the second argument, -1 for commonlyUse
                        // and the user id, and return before the patient-link branch.
                        mViewModel.submitRecord(photographId, 2, fileIds, showVisible, -1, -1, 1, prescriptionName, fee, seedType);
                        return;
                    }
                    //是否关联平台患者
                    if (platformPatient == 1) {
                        // When the platform patient switch is on, validateInput has already made
                        // sure platformUserId is not -1; when it is off, -1 is sent regardless of
                        // any chosen contact.
                        mViewModel.submitRecord(photographId, 1, fileIds, showVisible, commonlyUse, platformUserId, 1, prescriptionName, fee, seedType);
                    } else {
                        mViewModel.submitRecord(photographId, 1, fileIds, showVisible, commonlyUse, -1, 1, prescriptionName, fee, seedType);
                    }
                }
            }
        });

    }


    private void toggleShowData(View view) {
        // Flips between 0 and 1 and swaps the slide icon; other values are left unchanged. The
        // binding variable then toggles the input's visibility.
        if (showVisible == 1) {
            showVisible = 0;
            mBinding.ivHideData.setImageResource(R.mipmap.slide_off);
        } else if (showVisible == 0) {
            showVisible = 1;
            mBinding.ivHideData.setImageResource(R.mipmap.slide_on);
        }
        //显示、隐藏输入框
        mBinding.setIsShow(showVisible);
    }

    /**
     * 将当前选中的数据回到 器官类型
     */
    public final void selectSeedType(SeedTypeListBean.ListBean currentItem) {
        // A null item comes from a name match failure in the picker and only shows a toast,
        // keeping the previous selection.
        if (currentItem != null) {
            //缓存点击信息
            seedType = currentItem.seed_type;
            mBinding.tvDrugName.setText(currentItem.name);
        } else {
            MyToastUtil.showToastMessage("选择剂型出错了");
        }
    }


    /**
     * Same 0/1 toggle as toggleShowData, driving the set-as-common switch and its input
     * visibility.
     */
    private void toggleCommonlyUse(View view) {
        if (commonlyUse == 1) {
            commonlyUse = 0;
            mBinding.ivCommonlyUsed.setImageResource(R.mipmap.slide_off);
        } else if (commonlyUse == 0) {
            commonlyUse = 1;
            mBinding.ivCommonlyUsed.setImageResource(R.mipmap.slide_on);

        }
        //显示、隐藏输入框
        mBinding.setIsCommonlyUse(commonlyUse);
    }


    /**
     * Turning the switch off does not clear platformUserId; the save handler just sends -1 in that
     * case.
     */
    private void togglePlatformPatient(View view) {
        if (platformPatient == 1) {
            platformPatient = 0;
            mBinding.ivPlatformPatient.setImageResource(R.mipmap.slide_off);
        } else if (platformPatient == 0) {
            platformPatient = 1;
            mBinding.ivPlatformPatient.setImageResource(R.mipmap.slide_on);
        }
        //显示、隐藏输入框
        mBinding.setIsPlatformPatient(platformPatient);
    }

    private void chooseUser(View view) {
        ARouter.getInstance()
                .build("/app/ContactsChooseActivity")
                .navigation(PhotographCreateActivity.this, requestCodeContacts);
    }

    /**
     * Request code that onActivityResult checks to recognise the contact chooser's result.
     */
    public int requestCodeContacts = 102;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onNetRefresh() {
        photographId = getIntent().getIntExtra("id", -1);
        //保存处方，带id请求详情
        if (photographId != -1) {
            mViewModel.requestDetail(photographId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the contact chooser updates the chosen patient's name and id; an
        // id extra of -1 leaves validation failing.
        if (requestCode == requestCodeContacts && resultCode == RESULT_OK) {
            userName = data.getStringExtra("userName");
            platformUserId = data.getIntExtra("id", -1);
            mBinding.tvChooseUser.setText(userName);
        }
    }

    /**
     * 设置方剂信息
     */
    public final void fillDetail(PhotographDetailBean bean) {
        // Photo i fills uploadBeans slot i and photo view i; only indexes 0 to 2 have views.
        List<PhotographDetailBean.PhotosBean> photos = bean.getPhotos();
        for (int i = 0; i < photos.size(); i++) {
            PhotographDetailBean.PhotosBean photosBean = photos.get(i);
            // Existing photos keep only their file id, which is enough for validateInput to count
            // them without uploading again.
            uploadBeans.set(i, new UploadBean(new UploadBean.FileBean(photosBean.getId())));
            switch (i) {
                case 0:
                    ImageUtil.displayImageDefault(PhotographCreateActivity.this, photosBean.getUrl(), mBinding.ivPhoto1);
                    break;
                case 1:
                    ImageUtil.displayImageDefault(PhotographCreateActivity.this, photosBean.getUrl(), mBinding.ivPhoto2);
                    break;
                case 2:
                    ImageUtil.displayImageDefault(PhotographCreateActivity.this, photosBean.getUrl(), mBinding.ivPhoto3);
                    break;
            }
        }
        // Taken from the details without a -1 check, so the seed type observer will not replace it
        // with the first list entry.
        this.seedType = bean.getSeed_type_num();
        if (!TextUtils.isEmpty(bean.getTechnology_name())) {
            mBinding.tvDrugName.setText(bean.getTechnology_name());
            mBinding.tvChooseDrug.setText(getString(R.string.str_replace_medicinal));
        }

        //处方名称
        if (!TextUtils.isEmpty(bean.getName())) {
            mBinding.etName.setText(bean.getName());
        }

        //问诊费
        if (!TextUtils.isEmpty(bean.getVisits_money())) {
            mBinding.etConsultationFee.setText(bean.getVisits_money());
        }

        //是否显示输入框 1.是
        showVisible = bean.getIs_show();
        if (showVisible == 1) {
            mBinding.ivHideData.setImageResource(R.mipmap.slide_on);
        } else {
            mBinding.ivHideData.setImageResource(R.mipmap.slide_off);
        }
        mBinding.setIsShow(showVisible);
        //是否设为常用
        commonlyUse = bean.getIs_preserve();
        if (commonlyUse == 1) {
            mBinding.ivCommonlyUsed.setImageResource(R.mipmap.slide_on);
        } else {
            mBinding.ivCommonlyUsed.setImageResource(R.mipmap.slide_off);
        }
        mBinding.setIsCommonlyUse(commonlyUse);

        // The same stored name fills both etName and the prescription name input.
        String prescription_name = bean.getName();//备注
        mBinding.etPrescriptionName.setText(prescription_name);

        platformUserId = bean.getUser_id();
        //用户id不等于0且不等于-1时，显示关联平台
        if (platformUserId == 0 || platformUserId == -1) {
            mBinding.ivPlatformPatient.setImageResource(R.mipmap.slide_off);
            //状态是不关联
            platformPatient = 0;
            mBinding.setIsPlatformPatient(platformPatient);
        } else {
            mBinding.ivPlatformPatient.setImageResource(R.mipmap.slide_on);
            //状态是关联
            platformPatient = 1;
            mBinding.setIsPlatformPatient(platformPatient);
        }

        String user_name = bean.getUser_name();//用户名
        mBinding.tvChooseUser.setText(user_name);
    }

    //点击照片位置，记录照片存放位置并选择照片
    public void onClick(View view) {
        // The view and slot are recorded before pickPhoto, because the upload result arrives later
        // and uses both.
        clickedView = view;
        int viewId = view.getId();
        if (viewId == R.id.iv_photo_1) {//第一张照片
            photoIndex = 0;
            pickPhoto();
        } else if (viewId == R.id.iv_photo_2) {//第二张照片
            photoIndex = 1;
            pickPhoto();
        } else if (viewId == R.id.iv_photo_3) {//第三张照片
            photoIndex = 2;
            pickPhoto();
        }
    }

    /**
     * 选择照片
     */
    public final void pickPhoto() {
        // The picker is limited to one image, and only the first file is compressed through the
        // view model; an empty or null selection does nothing.
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> photos) {
                if (photos != null && photos.size() > 0) {
                    cacheFile = photos.get(0);
                    mViewModel.compressPhotoAsync(PhotographCreateActivity.this, cacheFile.getAbsolutePath());
                }
            }
        });

    }


    /**
     * 校验输入
     */
    public final boolean validateInput() {
        // Checks run in order and stop at the first failure with a toast: common name, chosen
        // patient, prescription name when shown, then at least one photo.
        if (photographType == 1 && TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            MyToastUtil.showToast(R.string.str_input_cprescription_name_tips);
            return false;
        }
        //非常用处方且关联了平台患者时，校验是否选择了患者
        if (photographType != 1 && platformPatient == 1) {
            if (platformUserId == null || platformUserId == -1) {
                MyToastUtil.showToast(R.string.str_choose_patient_tips);
                return false;
            }
        }

        //是否显示
        if (photographType == 0 && showVisible == 1 && TextUtils.isEmpty(mBinding.etPrescriptionName.getText().toString().trim())) {
            MyToastUtil.showToast(R.string.str_input_prescription_name_tips);
            return false;
        }

        // The list is reused across save attempts, so stale ids from a failed attempt are cleared
        // first.
        if (fileIds == null) {
            fileIds = new ArrayList<>();
        } else {
            fileIds.clear();
        }
        for (UploadBean bean : uploadBeans) {
            // Empty slots, slots without a file and files with id 0 are skipped; for example,
            // photos only in slots 0 and 2 give two ids.
            if (bean != null && bean.getFile() != null && bean.getFile().getId() != 0) {
                fileIds.add(bean.getFile().getId());
            }
        }
        if (fileIds.size() == 0) {
            MyToastUtil.showToast(R.string.str_upload_prescription_photo_tips);
            return false;
        }
        return true;
    }
}

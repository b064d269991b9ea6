/*
 * Collects the first step of a doctor's certification: avatar, name, sex, hospital, a two-level
 * department, a professional title and, depending on a profile flag, an inviter's phone number.
 * initView wires the click handlers, reads inviteMobileStatus from the cached doctor profile and
 * prefills the form either from that profile (re-authentication) or from a JSON draft stored in
 * SharedPreferences under "certification_info". initData subscribes to view-model LiveData for
 * avatar uploads, department lists, the hospital-mode flag and reset completion, then requests
 * departments. The Next button validates the form, then reaches navigateToTwo either directly or
 * after resetPassword reports success, and passes the fields as Intent extras to
 * CertifiedTwoActivityNew. The public fields are shared state written by pickers, dialogs and the
 * prefill methods, and read by the save and navigate methods.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.CertifiedInfoBean;
import com.cylefen.doctor.usermodule.bean.DepartmentBean;
import com.cylefen.doctor.usermodule.bean.ProfessionalTitlesBean;
import com.app.doctor.usermodule.databinding.ActivityCertifiedOneNewBinding;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.IdNameBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.address.AddressDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string
 * instead of by class reference.
 */
@Route(path = "/user/CertifiedOneActivityNew")
public class CertifiedOneActivityNew extends BaseBindingActivity<ActivityCertifiedOneNewBinding, CertifiedViewModel> {
    /**
     * 你的性别,1男生，2女生
     */
    public int sex = 1;
    /**
     * 你的姓名
     */
    public String name;
    /**
     * 职称id
     */
    public int professionalTitleId = 0;
    /**
     * 职称str
     */
    public String professionalTitle = "";
    /**
     * 科室id
     */
    public int departmentId;
    /**
     * 科室二级
     */
    public int departmentChildId;

    /**
     * 医院名字
     */
    public String hospitalName;
    /**
     * 医院id
     */
    public int hospitalId;
    /**
     * Read from the "isReAuth" Intent extra in initView. When true, the form is prefilled from the
     * doctor profile and saveCertificationInfo writes nothing, so the stored draft stays
     * untouched.
     */
    public boolean reAuth;
    public List<IdNameBean> idNameList;
    /**
     * Top-level departments with their children, delivered by the view model. Picker indices map
     * straight back into this list, so it must match the lists the current departmentPicker was
     * built from.
     */
    public List<DepartmentBean> departments;
    /**
     * Built in showDepartmentPicker and stays null until a non-empty department list arrives,
     * which is why onDepartmentClick only calls show() when departments is non-empty.
     */
    public OptionsPickerView<String> departmentPicker;
    /**
     * Rebuilt from a fresh server response each time the job-title field is tapped.
     */
    public OptionsPickerView<String> professionPicker;
    public List<String> professionalTitleNames;
    /**
     * The uploaded avatar. validateInput accepts it only when its file is present and has a
     * non-zero id.
     */
    public UploadBean avatar;
    /**
     * Created lazily on first use and reused on later taps.
     */
    public CommonBottomDialog avatarDialog;
    /**
     * Path of the cropped image that onActivityResult uploads after a successful UCrop result.
     */
    public String cropOutputPath;
    public final int avatarRequestCode = 161;

    /**
     * 0, the default, shows the inviter-phone row, requires a phone number and routes Next through
     * resetPassword. 1 hides the row. Any other value shows the row but neither requires a phone
     * number nor calls resetPassword.
     */
    public int inviteMobileStatus = 0;

    /**
     * Observer for the view model's upload result. It keeps the bean for validation and saving,
     * and loads the returned relative URL into ivAvatar after prefixing it with the base URL.
     */
    private void setAvatar(UploadBean uploadBean) {
        this.avatar = uploadBean;
        Glide.with(this)
                .load(UrlUtils.addBaseUrl(this.avatar.getFile().getUrl()))
                .into(mBinding.ivAvatar);
    }


    /**
     * Observer for the department list. For a non-empty list it rebuilds the picker, but it does
     * not show it, so a fetch triggered by a tap only makes the picker available for the next tap.
     */
    private void setDepartments(List<DepartmentBean> list) {
        this.departments = list;
        if (list != null && list.size() > 0) {
            showDepartmentPicker();
        }
    }

    /**
     * Observer for the view model's submitted flag. The flag decides whether validateInput reads
     * the custom hospital text field or the hospital TextView.
     */
    private void setOtherHospital(Boolean otherHospital) {
        mBinding.setIsOtherHospital(otherHospital);
    }

    /**
     * returnData makes the picker pass its current indices to the OnOptionsSelectListener in
     * showDepartmentPicker, which writes the ids and label. Dismissing only afterwards keeps the
     * selection readable.
     */
    private void onDepartmentConfirm(View v) {
        departmentPicker.returnData();
        departmentPicker.dismiss();
    }

    /**
     * The custom layout replaces the picker's built-in buttons, so confirm and cancel must be
     * wired by hand. The layout must contain btnSubmit, btnCancel and tvTitle, or findViewById
     * returns null and the calls below throw.
     */
    private void setupDepartmentPickerView(View contentView) {
        Button btnSubmit = (Button) contentView.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        tvTitle.setText("科室");
        btnSubmit.setOnClickListener(this::onDepartmentConfirm);
        btnCancel.setOnClickListener(this::onDepartmentCancel);
    }

    /**
     * Title-bar back arrow. It saves the draft before finishing; onStop and onDestroy save again,
     * but each save only overwrites the same key.
     */
    private void onLeftClick(View v) {
        saveCertificationInfo();
        finish();
    }


    private void onDepartmentCancel(View v) {
        departmentPicker.dismiss();
    }

    /**
     * With no departments loaded yet, a tap re-requests them. The result comes back through
     * setDepartments, which builds the picker for the next tap.
     */
    private void onDepartmentClick(View v) {
        if (departments != null && !departments.isEmpty()) {
            departmentPicker.show();
        } else {
            mViewModel.fetchDepartments();
        }
    }

    /**
     * i is the hospital id from the dialog. isInput true means the user typed a hospital name,
     * which switches the layout to the custom-name field and makes validateInput read
     * etCustomHospitalName.
     */
    private void onHospitalSelected(AddressDialog addressDialog, int i, String hospital, boolean isInput) {

        this.hospitalId = i;
        mBinding.tvHospital.setText(hospital);
        mBinding.setIsOtherHospital(isInput);

        addressDialog.dismiss();
    }


    /**
     * A new AddressDialog is created on every tap. The listener lambda captures it so
     * onHospitalSelected can dismiss it once a choice is made.
     */
    private void onHospitalClick(View v) {
        AddressDialog addressDialog = AddressDialog.newInstance(1, getString(R.string.str_hospital));
        addressDialog.setOnDetailSelectListener((int i, String hospital, boolean isInput) -> {
            onHospitalSelected(addressDialog, i, hospital, isInput);
        });
        if (addressDialog.isAdded()) {
            addressDialog.dismiss();
        }

        addressDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }


    private void onJobTitleClick(View v) {
        showProfessionalTitlePicker();
    }

    /**
     * When an inviter phone is required, the untrimmed phone is sent to resetPassword. Navigation
     * then happens only from the resetDone observer in initData, when it emits true.
     */
    private void onNextClick(View v) {
        if (validateInput()) {
            if (0 == inviteMobileStatus) {
                String phone = mBinding.etInvitePhone.getText().toString();
                mViewModel.resetPassword(phone);
            } else {
                navigateToTwo();
            }
        }
    }

    private void onAvatarClick(View v) {
        showAvatarDialog();
    }

    private void onAvatarUploadClick(View v) {
        avatarDialog.dismiss();
        selectAvatarPhoto();
    }

    /**
     * Checks, in order, avatar, name length, inviter phone, hospital, department and job title.
     * The first failure shows a toast and returns false. As a side effect it sets the name and
     * hospitalName fields that navigateToTwo sends, so navigateToTwo relies on this method having
     * run.
     */
    public final boolean validateInput() {
        if (avatar == null || avatar.getFile() == null || avatar.getFile().getId() == 0) {
            MyToastUtil.showResToast(R.string.str_upload_avatar_toast);
            return false;
        }

        name = mBinding.etName.getText().toString();

        // getIsOtherHospital returns a Boolean that is null until something sets it. Testing for
        // null first avoids an unboxing NullPointerException.
        if (null != mBinding.getIsOtherHospital() && mBinding.getIsOtherHospital()) {
            hospitalName = mBinding.etCustomHospitalName.getText().toString();
        } else {
            hospitalName = mBinding.tvHospital.getText().toString();
        }

        String department = mBinding.tvDepartment.getText().toString().trim();
        String invitePhone = mBinding.etInvitePhone.getText().toString().trim();

        // The name is not trimmed, so "A" fails with length 1 while " A" passes with length 2.
        if (name.length() < 2) {
            MyToastUtil.showResToast(R.string.str_name_small_two);
            return false;
        }

        if (0 == inviteMobileStatus && TextUtils.isEmpty(invitePhone)) {
            MyToastUtil.showResToast(R.string.str_input_inviter_phone_number);
            return false;
        }

        if (TextUtils.isEmpty(hospitalName)) {
            MyToastUtil.showResToast(R.string.str_hospital_name_empty);
            return false;
        }

        if (TextUtils.isEmpty(department)) {
            MyToastUtil.showResToast(R.string.str_question_null_dep);
            return false;
        }

        if (TextUtils.isEmpty(mBinding.tvJobTitle.getText().toString().trim())) {
            MyToastUtil.showResToast(R.string.str_resident_hint);
            return false;
        }
        return true;

    }

    /**
     * 选择科室--统一的
     */
    public final void showDepartmentPicker() {
        // Builds parallel lists. options1Items[i] is the name of departments[i], and
        // options2Items[i] lists that department's children in the same order, so the picker's two
        // indices address departments directly.
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();

        for (DepartmentBean bean1 : departments) {
            options1Items.add(bean1.getName());
            List<String> options2Item = new ArrayList<>();
            // getChildren must not return null here, or the loop throws. An empty child list is
            // allowed and yields an empty second column.
            for (DepartmentBean bean2 : bean1.getChildren()) {
                options2Item.add(bean2.getName());
            }
            options2Items.add(options2Item);
        }

        departmentPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The listener is called through returnData. For example, parent index 0 named
                // "Surgery" with child index 2 named "Orthopedics" stores the parent id and the id
                // of child 2, and shows "SurgeryOrthopedics", with no separator.
                departmentId = departments.get(options1).getId();
                String finalDepName = departments.get(options1).getName();

                // A department without children sets the child id to 0 and shows only the parent
                // name. In that case option2 is not used.
                if (departments.get(options1).getChildren().isEmpty()) {
                    departmentChildId = 0;
                } else {
                    departmentChildId = departments.get(options1).getChildren().get(option2).getId();
                    finalDepName = finalDepName + departments.get(options1).getChildren().get(option2).getName();
                }

                mBinding.tvDepartment.setText(finalDepName);

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_lunar_address, this::setupDepartmentPickerView)
                .setLineSpacingMultiplier(2.2f)
                .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();

        // The two-level setPicker links the columns: scrolling the first column swaps in
        // options2Items for that index.
        departmentPicker.setPicker(options1Items, options2Items);
    }


    /**
     * 用医生信息填写认证信息
     */

    public void fillFromDoctorInfo() {
        // With no cached doctor profile it returns without touching any field. Otherwise it fills
        // department, name and sex, then stops early if there is no credential, which leaves
        // avatar, hospital and title unset.
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor == null) {
            return;
        }
        String department = doctor.getDepartment_name();
        // Null or empty parts become "", so the concatenated label never contains the text "null".
        if (TextUtils.isEmpty(department)) {
            department = "";
        }
        String department_child_name = doctor.getDepartment_child_name();
        if (TextUtils.isEmpty(department_child_name)) {
            department_child_name = "";
        }

        department = department + department_child_name;
        mBinding.tvDepartment.setText(department);
        departmentId = doctor.getDepartment_id();
        departmentChildId = doctor.getDepartment_child_id();

        mBinding.etName.setText(doctor.getName());
        sex = doctor.getSex();
        // Any sex value other than 1 checks the second radio button.
        if (sex == 1) {
            mBinding.etSex0.setChecked(true);
        } else {
            mBinding.etSex1.setChecked(true);
        }

        DoctorInfoBean.DoctorBean.CredentialBean credentialBean = doctor.getCredential();
        if (credentialBean == null) {
            return;
        }

        DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean figure_file = credentialBean.getFigure_file();

        // Wrapping the stored figure file in an UploadBean lets validateInput accept the avatar
        // without a new upload, provided the file id is non-zero.
        if (null != figure_file) {
            ImageUtil.displayImageDefault(this, figure_file.getUrl(), mBinding.ivAvatar);
            avatar = new UploadBean(
                    new UploadBean.FileBean(
                            figure_file.getId(),
                            figure_file.getType(),
                            figure_file.getSize(),
                            figure_file.getUrl()));
        }

        // The hospital-mode flag is not set here, so the hospital name appears in tvHospital, not
        // in the custom-name field.
        hospitalId = credentialBean.getHospital_id();
        String hospital = credentialBean.getHospital();
        mBinding.tvHospital.setText(hospital);

        professionalTitle = credentialBean.getProfessional_title();
        professionalTitleId = credentialBean.getProfessional_title_id();

        mBinding.tvJobTitle.setText(professionalTitle);
    }

    /**
     * 读取缓存认证信息
     */
    public final void fillFromCache() {

        // Loads the draft saved by saveCertificationInfo. A null or empty value means no draft,
        // and the else branch runs.
        String jsonVal = SPUtils.getInstance().getString("certification_info");

        LogUtil.logInfoByTag(TAG, "取出来json=" + jsonVal);

        if (!TextUtils.isEmpty(jsonVal)) {
            CertifiedInfoBean certifiedInfoBean = GsonUtils.fromJson(jsonVal, CertifiedInfoBean.class);

            // The avatar may be null in a draft saved before any upload; the null checks below
            // skip the image in that case.
            avatar = certifiedInfoBean.getAvatar();

            if (this.avatar != null && this.avatar.getFile() != null) {
                ImageUtil.displayImageDefault(CertifiedOneActivityNew.this, this.avatar.getFile().getUrl(), mBinding.ivAvatar);
            }


            hospitalId = certifiedInfoBean.getHospital_id();
            departmentId = certifiedInfoBean.getDepartment_id();
            departmentChildId = certifiedInfoBean.getDepartment_child_id();


            mBinding.tvDepartment.setText(certifiedInfoBean.getDepartmentsName());

            // Restores both the hospital-mode flag and the two hospital text fields, so the layout
            // shows whichever field the draft was using.
            mBinding.setIsOtherHospital(certifiedInfoBean.isOtherHospital());
            mBinding.tvHospital.setText(certifiedInfoBean.getHospital());
            mBinding.etCustomHospitalName.setText(certifiedInfoBean.getOtherHospital());

            mBinding.etName.setText(certifiedInfoBean.getName());
            sex = certifiedInfoBean.getSex();
            if (certifiedInfoBean.getSex() == 1) {
                mBinding.etSex0.setChecked(true);
            } else {
                mBinding.etSex1.setChecked(true);
            }

            professionalTitleId = certifiedInfoBean.getProfessionalTitle();
            professionalTitle = certifiedInfoBean.getProfessionalStr();
            mBinding.tvJobTitle.setText(professionalTitle);

            // A draft saved with an empty name falls back to the profile's name and sex,
            // overriding the sex just read from the draft.
            if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
                if (doctor != null) {
                    mBinding.etName.setText(doctor.getName());
                    sex = doctor.getSex();
                    if (sex == 1) {
                        mBinding.etSex0.setChecked(true);
                    } else {
                        mBinding.etSex1.setChecked(true);
                    }
                }
            }
        } else {
            // With no draft, only name and sex come from the profile; all other fields keep their
            // defaults.
            if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
                if (doctor != null) {
                    mBinding.etName.setText(doctor.getName());
                    sex = doctor.getSex();
                    if (sex == 1) {
                        mBinding.etSex0.setChecked(true);
                    } else {
                        mBinding.etSex1.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * 缓存数据
     */
    public final void saveCertificationInfo() {
        // During re-authentication the draft is never written, so a later normal certification
        // still resumes the user's own draft.
        if (reAuth) {
            return;
        }

        CertifiedInfoBean certifiedInfoBean;

        name = mBinding.etName.getText().toString();
        // Sex is read from the radio state, not the field, so taps since the last prefill are
        // captured.
        sex = mBinding.etSex0.isChecked() ? 1 : 2;
        String otherHospitalName = mBinding.etCustomHospitalName.getText().toString();
        // tvHospital is stored as the hospital name even in custom mode; the typed name is kept
        // separately as otherHospitalName.
        hospitalName = mBinding.tvHospital.getText().toString();
        String departmentsName = mBinding.tvDepartment.getText().toString();
        boolean isOtherHospital;
        if (null == mBinding.getIsOtherHospital()) {
            isOtherHospital = false;
        } else {
            isOtherHospital = mBinding.getIsOtherHospital();
        }

        String jsonVal = SPUtils.getInstance().getString("certification_info");

        // Merges into the existing draft. Any fields of the stored bean that this method does not
        // set keep their stored values.
        if (!TextUtils.isEmpty(jsonVal)) {
            certifiedInfoBean = GsonUtils.fromJson(jsonVal, CertifiedInfoBean.class);
            certifiedInfoBean.setReAuth(reAuth);
            certifiedInfoBean.setDepartment_id(departmentId);
            certifiedInfoBean.setDepartmentsName(departmentsName);
            certifiedInfoBean.setSex(sex);
            certifiedInfoBean.setName(name);
            certifiedInfoBean.setProfessionalTitle(professionalTitleId);
            certifiedInfoBean.setProfessionalStr(professionalTitle);
            certifiedInfoBean.setDepartment_child_id(departmentChildId);
            certifiedInfoBean.setHospital_id(hospitalId);
            certifiedInfoBean.setOtherHospital(isOtherHospital);
            // Two overloads of the same setter: the call above stores the boolean mode flag, and
            // this one stores the typed hospital name.
            certifiedInfoBean.setOtherHospital(otherHospitalName);
            certifiedInfoBean.setHospital(hospitalName);

            certifiedInfoBean.setAvatar(avatar);
        } else {
            certifiedInfoBean = new CertifiedInfoBean(
                    reAuth,
                    departmentId,
                    departmentsName,
                    sex,
                    name,
                    professionalTitleId,
                    professionalTitle,
                    departmentChildId,
                    hospitalId,
                    isOtherHospital,
                    hospitalName,
                    avatar
            );
        }

        // Serialized with Gson and written over the same key, replacing the whole previous draft.
        String json = GsonUtils.getGson().toJson(certifiedInfoBean);
        LogUtil.logInfoByTag(TAG, "放进去json=" + jsonVal);
        SPUtils.getInstance().put("certification_info", json);
    }

    @SuppressLint("CheckResult")
    public final void showAvatarDialog() {
        // Built once. The confirm button is hidden, so the bottom "upload" button, routed to
        // onAvatarUploadClick, is the only way forward.
        if (this.avatarDialog == null) {
            ArrayList<CommonBean> commonBeans = new ArrayList<>();
            commonBeans.add(new CommonBean(null, R.mipmap.image_avatar_tip));
            this.avatarDialog = CommonBottomDialog.newInstance(
                    commonBeans, getString(R.string.str_add_avatar_label)
                    , getString(R.string.str_add_avatar_label_content));
            this.avatarDialog.setSureVisible(false);
            this.avatarDialog.setBottomButton(getString(R.string.str_click_upload), this::onAvatarUploadClick);
        }

        // Showing a DialogFragment that is already added throws IllegalStateException, so an
        // attached instance is dismissed first.
        if (this.avatarDialog.isAdded()) {
            avatarDialog.dismiss();
        }

        this.avatarDialog.show(getSupportFragmentManager(), "avatarDialog");
    }

    /**
     * Sex and the inviter phone are read here. Name and hospitalName come from the last
     * validateInput call. Sex is sent as the String "1" or "2" while the ids are ints, so the
     * receiving screen must read each extra with the matching type.
     */
    public final void navigateToTwo() {
        sex = mBinding.etSex0.isChecked() ? 1 : 2;
        //获取页面中填写的信息
        String invitePhone = mBinding.etInvitePhone.getText().toString();

        //进入下一个页面
        Intent intent = new Intent(getApplicationContext(), CertifiedTwoActivityNew.class);
        intent.putExtra("invitePhone", invitePhone);
        intent.putExtra("name", name);
        intent.putExtra("sex", String.valueOf(sex));
        intent.putExtra("hospital", hospitalName);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("professionalTitle", professionalTitleId);
        intent.putExtra("professionalStr", professionalTitle);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("department_child_id", departmentChildId);
        intent.putExtra("isReAuth", reAuth);
        intent.putExtra("avatar", avatar);

        LogUtil.logInfoByTag(TAG, "放1：hospital_id=" + hospitalId);
        LogUtil.logInfoByTag(TAG, "放1：department_child_id=" + departmentChildId);
        LogUtil.logInfoByTag(TAG, "放1：department_id=" + departmentId);

        // Saving before startActivity keeps the draft current even if the next screen finishes
        // this one through the "finishCertified" event.
        saveCertificationInfo();

        startActivity(intent);
    }


    /**
     * Requests the titles on every tap. On success with items it builds and shows a new picker; an
     * empty list shows a "no titles" toast, and a failure shows the server message. The setup and
     * button methods are members of the anonymous observer, so this::onTitleConfirm refers to the
     * observer, not the activity.
     */
    public final void showProfessionalTitlePicker() {
        UserRequest
                .getUserInstance()
                .getProfessionalTitles()
                .subscribe(new BaseObserver<ProfessionalTitlesBean>() {
                    @Override
                    public void onSuccess(ProfessionalTitlesBean titles) {
                        List<String> names = new ArrayList<>();
                        if (titles != null && titles.list != null && titles.list.size() > 0) {
                            for (ProfessionalTitlesBean.YTitlesBean yTitlesBean : titles.list) {
                                names.add(yTitlesBean.title);
                            }

                            professionPicker = new OptionsPickerBuilder(CertifiedOneActivityNew.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // options1 indexes titles.list directly, because names was
                                    // filled from that list in the same order.
                                    professionalTitleId = titles.list.get(options1).id;
                                    professionalTitle = titles.list.get(options1).title;
                                    mBinding.tvJobTitle.setText(professionalTitle);

                                }
                            })
                                    .setLayoutRes(R.layout.pickerview_custom_lunar_address, this::setupTitlePickerView)
                                    .setLineSpacingMultiplier(2.2f)
                                    .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                                    .build();

                            // The single-level setPicker fits the flat list of titles.
                            professionPicker.setPicker(names);
                            professionPicker.show();
                        } else {
                            MyToastUtil.showToast("暂无职称");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyToastUtil.showToast(msg);
                    }

                    private void setupTitlePickerView(View v) {
                        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        tvTitle.setText("职称");
                        btnSubmit.setOnClickListener(this::onTitleConfirm);
                        btnCancel.setOnClickListener(this::onTitleCancel);
                    }


                    private void onTitleCancel(View v) {
                        professionPicker.dismiss();
                    }

                    private void onTitleConfirm(View v) {
                        professionPicker.returnData();
                        professionPicker.dismiss();
                    }
                });

    }


    /**
     * Only the first selected file is uploaded, and an empty selection does nothing. The upload
     * result comes back through getUploadResult into setAvatar.
     */
    public final void selectAvatarPhoto() {
        SelectorPhotoUtil.selectPicture(this, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> list) {
                if (list != null && list.size() > 0) {
                    File file = list.get(0);
                    mViewModel.uploadImageInBackground(CertifiedOneActivityNew.this, file.getAbsolutePath());

                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        // The base class inflates this layout into mBinding, which every other method reads.
        return R.layout.activity_certified_one_new;
    }

    @Override
    public void initData() {
        // A false value leaves the user on the page. Only true continues the flow started by
        // onNextClick.
        mViewModel.getResetDone().observe(this, isDone -> {
            if (isDone) {
                navigateToTwo();
            }
        });

        mViewModel.getUploadResult().observe(this, this::setAvatar);
        mViewModel.getDepartments().observe(this, this::setDepartments);
        mViewModel.getSubmitted().observe(this, this::setOtherHospital);
        // Requested at startup so the department picker is usually ready before the first tap.
        mViewModel.fetchDepartments();
    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy; onEvent needs this registration to
        // receive "finishCertified".
        EventBus.getDefault().register(this);

        translucent(true);

        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_doctor_certified));
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onLeftClick);

        mBinding.rlAvatar.setOnClickListener(this::onAvatarClick);
        mBinding.tvJobTitle.setOnClickListener(this::onJobTitleClick);
        mBinding.tvDepartment.setOnClickListener(this::onDepartmentClick);
        mBinding.tvHospital.setOnClickListener(this::onHospitalClick);
        mBinding.tvNext.setOnClickListener(this::onNextClick);


        // 是否需要邀请人手机号
        DoctorInfoBean.DoctorBean bean = DoctorInfoManager.getInstance().getDoctor();
        // Without a cached profile the status stays 0, so the inviter phone is required.
        if (bean != null) {
            inviteMobileStatus = bean.register_invite_mobile_status;
        }

        if (1 == inviteMobileStatus) {
            mBinding.rlInvitePhone.setVisibility(View.GONE);
        } else {
            mBinding.rlInvitePhone.setVisibility(View.VISIBLE);
        }

        // Decides the prefill source below and whether saveCertificationInfo writes the draft.
        reAuth = getIntent().getBooleanExtra("isReAuth", false);

        if (reAuth) {
            //重新认证时用医生信息自动填写认证信息
            fillFromDoctorInfo();
        } else {
            fillFromCache();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result uploads the cropped file at cropOutputPath. A crop error
        // shows its message, and other results are ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            mViewModel.uploadImageInBackground(this, cropOutputPath);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            MyToastUtil.showToast(cropError.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        //系统返回键
        saveCertificationInfo();
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        // Saved before unregistering from EventBus and before the base teardown, while mBinding's
        // views can still be read.
        saveCertificationInfo();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void onEvent(String event) {
        // Every String posted on the default EventBus reaches this method, but only
        // "finishCertified" closes the screen.
        if ("finishCertified".equals(event)) {
            finish();
        }
    }

    @Override
    public void onNetRefresh() {
        // Called by the base class when it retries after a network problem; it re-requests both
        // departments and hospitals.
        mViewModel.fetchDepartments();
        mViewModel.fetchHospitals();

    }

    @Override
    public void onStop() {
        // Covers leaving by the home button or by opening the next screen, so the draft survives
        // if the process is later killed.
        saveCertificationInfo();
        super.onStop();
    }

}

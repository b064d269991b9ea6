/*
 * Shows and edits the signed-in doctor's profile: hospital, department, professional title,
 * avatar, introduction and specialties, plus the identity and physician certification states.
 * initView wires the listeners and ends with fillDoctorInfo, which copies the cached doctor from
 * DoctorInfoManager into the bound views and the id fields. initData observes the
 * CertifiedViewModel results and starts the department fetch. Picker choices, hospital edits, text
 * returned from another screen and EventProfessional events all end in saveDoctorInfo, which
 * submits the views plus the id fields together. Drafts of the two free-text fields live in
 * SPUtils under "etProfessional" and "etIntroduction" and are cleared on a successful save or a
 * confirmed exit.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DepartmentBean;
import com.cylefen.doctor.usermodule.bean.ProfessionalTitlesBean;
import com.app.doctor.usermodule.databinding.ActivityUserInfoBinding;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.address.AddressDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.event.EventProfessional;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as a route under "/user/UserInfoActivity". The generic arguments give the base
 * class's mBinding the ActivityUserInfoBinding type and its mViewModel the CertifiedViewModel
 * type.
 */
@Route(path = "/user/UserInfoActivity")
public class UserInfoActivity
        extends BaseBindingActivity<ActivityUserInfoBinding, CertifiedViewModel> {
    /**
     * Department tree taken from the view model's list. It is null until the first emission. Once
     * it is non-empty, departmentPicker has been built from it, and onDepartmentClick checks its
     * size to choose between showing the picker and fetching again.
     */
    public List<DepartmentBean> departments;

    /**
     * Ids sent on every save. fillDoctorInfo fills them from the cached doctor and a department
     * pick replaces them; the child id becomes 0 when the chosen department has no children.
     */
    public int departmentId = 0;
    public int departmentChildId = 0;
    /**
     * Only fillDoctorInfo assigns this, from the credential. It is resent unchanged on each save
     * and compared in hasUnsavedChanges.
     */
    public int sex = 0;//性别
    /**
     * Id of the current avatar file: 0 when the credential has no figure file, replaced by
     * applyAvatarUpload after an upload.
     */
    public int figureFileId = 0;
    /**
     * Id and text of the professional title, set from the credential or from the title picker's
     * selected index.
     */
    public int professionalTitleId = 0;
    public String professionalTitle;
    /**
     * Set from the credential or from an AddressDialog selection, and submitted alongside the
     * hospital name.
     */
    public int hospitalId = 0;
    /**
     * 是否公开
     */
    public int isShow = 0;

    /**
     * Raised only around the two setText calls in fillDoctorInfo so the text watchers skip writing
     * drafts. It has to be lowered again, or typing would stop saving drafts.
     */
    private boolean fillingDoctorInfo = false;

    public List<String> titleNames;
    /**
     * Stays null until a non-empty department list arrives; onDepartmentClick shows it only after
     * the same non-empty check.
     */
    public OptionsPickerView<String> departmentPicker;

    /**
     * Does not submit: the new id goes out with the next saveDoctorInfo call. Until then
     * hasUnsavedChanges reports a change because the id differs from the cached one.
     */
    private void applyAvatarUpload(UploadBean upload) {
        figureFileId = upload.getFile().getId();
        ImageUtil.displayLogo(UserInfoActivity.this, upload.getFile().getUrl(), mBinding.ivAvatar);
    }

    /**
     * Rebuilds the picker on each non-empty emission. A null or empty list leaves the old picker
     * in place, but onDepartmentClick will then fetch instead of showing it.
     */
    private void setDepartments(List<DepartmentBean> list) {
        departments = list;
        if (departments != null && departments.size() > 0) {
            buildDepartmentPicker();
        }
    }

    private void setHospitalName(String name) {
        mBinding.tvHospital.setText(name);
    }

    /**
     * This binding flag decides whether saveDoctorInfo and hasUnsavedChanges read the custom
     * hospital field or tvHospital.
     */
    private void setOtherHospital(Boolean isOther) {
        mBinding.setIsOtherHospital(isOther);
    }

    @Override
    public void initData() {
        // The emitted value is never inspected, so every emission counts as success: it shows a
        // toast, drops both drafts and posts "refreshDoctorInfo". This activity's own String
        // subscriber reacts only to "refreshMyFragment", so this post does not refill this screen.
        mViewModel.getSubmitResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {
                MyToastUtil.showToast(R.string.str_save_succeed);
                SPUtils.getInstance().remove("etProfessional");
                SPUtils.getInstance().remove("etIntroduction");

                EventBus.getDefault().post("refreshDoctorInfo");
            }
        });
        mViewModel.getUploadResult().observe(this, upload -> applyAvatarUpload(upload));
        mViewModel.getDepartments().observe(this, list -> setDepartments(list));
        mViewModel.getHospitalName().observe(this, name -> setHospitalName(name));
        mViewModel.getIsOtherHospital().observe(this, isOther -> setOtherHospital(isOther));

        // The result arrives asynchronously through the getDepartments observer above, which
        // builds the picker.
        mViewModel.fetchDepartments();
        //联系客服
        mBinding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing stored number shows a toast instead of the call dialog.
                String servicePhone = SPUtils.getInstance().getString("servicePhone");
                if (!TextUtils.isEmpty(servicePhone)) {
                    showCallDialog(servicePhone);
                } else {
                    MyToastUtil.showToast(R.string.str_no_service_phone);
                }
            }
        });

        mBinding.tvEdit1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The current introduction goes out under "editV", and onActivityResult reads the
                // edited text back under the same key with introEditRequestCode.
                String introduction = mBinding.etIntroduction.getText().toString();
                startActivityForResult(UserInfoEditActivity.class, introEditRequestCode, "editV", introduction);
            }
        });

        mBinding.tvEdit2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // No result is read here; the EventProfessional subscriber below is what writes a
                // new specialties value into the field and saves it.
                String professional = mBinding.etProfessional.getText().toString();
                HashMap<String, Object> map = new HashMap<>();
                map.put("professionalStr", professional);
                FlutterRouteUtil.openFlutterRoute("goodLabelsPage", map);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; both @Subscribe methods below are delivered on
        // the main thread.
        EventBus.getDefault().register(this);

        int pharmacyType = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
        mBinding.setPharmacyType(pharmacyType);

        // The left image runs the same unsaved-changes check as the system back button; the right
        // text switches between edit and save modes.
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        mBinding.titleLayout.setOnRightTextClickListener(v -> onRightTextClick(v));
        //擅长
        mBinding.etProfessional.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // setText also fires this watcher; values that fillDoctorInfo puts into the
                // field are not stored as a draft.
                if (!fillingDoctorInfo) {
                    // Each keystroke overwrites the stored draft, and fillDoctorInfo later prefers
                    // a non-empty draft over the server value.
                    SPUtils.getInstance().put("etProfessional", s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        //简介
        mBinding.etIntroduction.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!fillingDoctorInfo) {
                    // Same draft rule as the specialties field, under the "etIntroduction" key.
                    SPUtils.getInstance().put("etIntroduction", s.toString());
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Each tap fetches the title list again and builds a new picker.
        mBinding.tvJobTitle.setOnClickListener(v -> onProfessionalTitleClick(v));
        // The avatar is picked as on the certification form: its bottom dialog, then the picker; clickable while editing.
        mBinding.ivAvatar.setOnClickListener(v -> showAvatarDialog());
        // Must come after setOnClickListener, which makes a view clickable again; onRightTextClick
        // turns it back on when edit mode starts.
        mBinding.ivAvatar.setClickable(false);
        mBinding.tvHospital.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // On selection the dialog closes, the id, name and other-hospital flag are stored,
                // and the profile is saved at once.
                AddressDialog addressDialog = AddressDialog.newInstance(1, getString(R.string.str_hospital));
                addressDialog.setOnDetailSelectListener((addressId, addressName, isOtherHospital) -> {
                    addressDialog.dismiss();
                    hospitalId = addressId;
                    mBinding.tvHospital.setText(addressName);
                    mBinding.setIsOtherHospital(isOtherHospital);
                    saveDoctorInfo();
                });
                if (addressDialog.isAdded()) {
                    addressDialog.dismiss();
                }
                addressDialog.show(getSupportFragmentManager(), TAG);
            }
        });

        mBinding.tvDepartment.setOnClickListener(v -> onDepartmentClick(v));
        //未认证机构点击
        mBinding.etCustomHospitalName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String title = getString(R.string.str_other_hospital_name_label);
                String hint = getString(R.string.str_input_hospital_name);
                String infoTip = "";
                String content = mBinding.etCustomHospitalName.getText().toString();
                // Text is capped at 50 characters; confirming writes the custom hospital name and
                // saves right away.
                showEditTextDialog(title, hint, infoTip, content, InputType.TYPE_CLASS_TEXT, 50, new OnSaveDialogListener() {
                    @Override
                    public void onTextSaved(String text) {
                        mBinding.etCustomHospitalName.setText(text);
                        saveDoctorInfo();
                    }
                });
            }
        });
        //实名认证模块
        mBinding.rlCertifiedInfo1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
                if (doctor != null) {
                    // Identity status 1 opens the info page and any other value opens the
                    // certification form; fillDoctorInfo uses the same value to choose
                    // str_state_6.
                    if (doctor.getCredential().getIdentity_status() == 1) {
                        startActivity(CertifiedIdentityInfoActivity.class);
                    } else {
                        startActivity(CertifiedIdentityActivity.class);
                    }
                }
            }
        });
        //执业医师认证模块
        mBinding.rlCertifiedInfo2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
                if (doctor != null) {
                    // Physician status 3 opens the form and every other value opens the info page;
                    // fillDoctorInfo labels status 3 with str_state_1.
                    if (doctor.getCredential().getPhysician_status() == 3) {
                        startActivity(CertifiedCertificateActivity.class);
                    } else {
                        startActivity(CertifiedCertificateInfoActivity.class);
                    }
                }
            }
        });

        // Runs last so every watcher and listener is already attached; the fillingDoctorInfo guard
        // keeps the watchers from turning the server values into drafts.
        fillDoctorInfo();
    }

    /**
     * Returns true at the first field that differs from the cached doctor's credential, and false
     * when no doctor is cached. For hospital and title, a null server value counts as "". For
     * introduction and specialties, empty and null on both sides count as equal: a null server
     * introduction with an empty field is not a change.
     */
    public final boolean hasUnsavedChanges() {
        String name = "";
        // A null flag, before the observer has emitted, is treated as false, so tvHospital is
        // read.
        if (mBinding.getIsOtherHospital() != null && mBinding.getIsOtherHospital()) {
            name = mBinding.etCustomHospitalName.getText().toString();
        } else {
            name = mBinding.tvHospital.getText().toString();
        }
        // Only the child department name is compared, because fillDoctorInfo and the department
        // picker put only the child name into tvDepartment.
        String departmentName = mBinding.tvDepartment.getText().toString();
        String professionalTitle = mBinding.tvJobTitle.getText().toString();
        String etIntro = mBinding.etIntroduction.getText().toString();
        String etProfessional = mBinding.etProfessional.getText().toString();
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();

        if (doctor != null) {
            //是否有修改
            DoctorInfoBean.DoctorBean.CredentialBean doctorCredential = doctor.getCredential();
            String doctorDepartmentName = "";
            String doctorDepartmentChild = "";

            if (!TextUtils.isEmpty(doctor.getDepartment_name())) {
                doctorDepartmentName = doctor.getDepartment_name();
            }
            if (!TextUtils.isEmpty(doctor.getDepartment_child_name())) {
                doctorDepartmentChild = doctor.getDepartment_child_name();
            }

            // A missing figure file counts as id 0, which matches figureFileId's default.
            if (!name.equals(doctorCredential.getHospital() == null ? "" : doctorCredential.getHospital())
                    || !departmentName.equals(doctorDepartmentChild)
                    || !professionalTitle.equals(doctorCredential.getProfessional_title() == null ? "" : doctorCredential.getProfessional_title())
                    || (!etIntro.equals(doctorCredential.getIntroduce()) && !(TextUtils.isEmpty(doctorCredential.getIntroduce()) && TextUtils.isEmpty(etIntro)))
                    || (!etProfessional.equals(doctorCredential.getMajor()) && !(TextUtils.isEmpty(doctorCredential.getMajor()) && TextUtils.isEmpty(etProfessional)))
                    || sex != doctorCredential.getSex()
                    || (doctorCredential.getFigure_file() == null ? 0 : doctorCredential.getFigure_file().getId()) != figureFileId
                    || isShow != doctorCredential.getIs_show()
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * 风格标签
     */
    public final void showDepartmentTags(List<DoctorInfoBean.DepartmenttagsBean> department_tags) {
        // A null or empty list hides the layout, but an adapter is still set. Each tag is inflated
        // from item_tags_list with its name in tv_content.
        if (department_tags != null && department_tags.size() > 0) {
            mBinding.flowLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.flowLayout.setVisibility(View.GONE);
        }
        TagAdapter tagAdapter = new TagAdapter<DoctorInfoBean.DepartmenttagsBean>(department_tags) {
            @Override
            public View getView(FlowLayout parent, int position, DoctorInfoBean.DepartmenttagsBean departmenttagsBean) {
                RelativeLayout tvAdd = (RelativeLayout) View.inflate(UserInfoActivity.this, R.layout.item_tags_list, null);
                TextView tvName = (TextView) tvAdd.findViewById(R.id.tv_content);
                tvName.setText(departmenttagsBean.name);
                return tvAdd;
            }
        };
        mBinding.flowLayout.setAdapter(tagAdapter);
    }

    /**
     * Hooks the custom picker layout's submit and cancel buttons and sets its title text.
     */
    private void bindDepartmentPickerButtons(View v) {
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        tvTitle.setText("科室");

        btnSubmit.setOnClickListener(clickedView -> confirmDepartmentPick(clickedView));
        btnCancel.setOnClickListener(clickedView -> cancelDepartmentPick(clickedView));
    }

    private void confirmDepartmentPick(View clickedView) {
        // returnData passes the current wheel positions to the select listener in
        // buildDepartmentPicker, which stores the ids and saves.
        departmentPicker.returnData();
        departmentPicker.dismiss();
    }

    private void cancelDepartmentPick(View clickedView) {
        departmentPicker.dismiss();
    }

    public final void buildDepartmentPicker() {
        // Builds two lists that share an index: names of the top-level departments, and for each
        // department the names of its children. options1 therefore indexes departments and option2
        // indexes that department's children.
        List<String> departmentNames = new ArrayList<>();
        List<List<String>> childNames = new ArrayList<>();
        for (DepartmentBean department : departments) {
            departmentNames.add(department.getName());
            List<String> children = new ArrayList<>();
            for (DepartmentBean child : department.getChildren()) {
                children.add(child.getName());
            }
            childNames.add(children);
        }
        departmentPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: departments [A with children [a1, a2], B with none]. Choosing (0, 1)
                // gives departmentId A.id, departmentChildId a2.id and text "a2". Choosing B gives
                // child id 0 and an empty text.
                departmentId = departments.get(options1).getId();
                String departmentStr = "";
                // With no children the label is cleared to an empty string; the parent name is
                // never shown.
                if (departments.get(options1).getChildren().isEmpty()) {
                    departmentChildId = 0;
                } else {
                    departmentChildId = departments.get(options1).getChildren().get(option2).getId();
                    departmentStr = departmentStr + departments.get(options1).getChildren().get(option2).getName();
                }
                mBinding.tvDepartment.setText(departmentStr);
                saveDoctorInfo();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_lunar_address, v -> bindDepartmentPickerButtons(v))
                .setLineSpacingMultiplier(2.2f)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Passing two lists makes two linked wheels: the second wheel lists the children of the
        // department chosen in the first.
        departmentPicker.setPicker(departmentNames, childNames);
    }

    public QMUIDialog dialog;

    private void onBackClick(View v) {
        // Back from the title bar shows the confirm dialog only when hasUnsavedChanges finds a
        // difference.
        if (hasUnsavedChanges()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    public final int pickerRequestCode = 0x10;

    /**
     * Does nothing when no doctor is cached, and skips every credential-based field when the
     * credential is null. It runs at startup and on the "refreshMyFragment" event.
     */
    public void fillDoctorInfo() {
        LogUtil.logLongError(TAG, "回填数据");
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            //设置科室
            String departmentChildName = "";
            if (!TextUtils.isEmpty(doctor.getDepartment_child_name())) {
                departmentChildName = doctor.getDepartment_child_name();
            }
            mBinding.tvDepartment.setText(departmentChildName);
            departmentId = doctor.getDepartment_id();
            departmentChildId = doctor.getDepartment_child_id();
            //手机号脱敏
            String phone = doctor.getMobile();
            // Example: "12345678901" becomes "123****8901". Numbers shorter than 8 characters are
            // shown unmasked.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 8) {
                String newPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
                mBinding.tvPhone.setText(newPhone);
            } else {
                mBinding.tvPhone.setText(phone);
            }
            //设置风格标签
            showDepartmentTags(doctor.department_tags);
            //设置基本信息
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
            if (credential != null) {
                isShow = credential.getIs_show();
                sex = credential.getSex();
                // Name, two spaces, then a gender label: sex 1 gives str_men and any other value
                // gives str_women.
                String name = credential.getName() + "  ";
                if (credential.getSex() == 1) {
                    name += getString(R.string.str_men);
                } else {
                    name += getString(R.string.str_women);
                }
                mBinding.tvName.setText(name);
                hospitalId = credential.getHospital_id();
                mBinding.tvHospital.setText(credential.getHospital());
                //优先显示自己填写的信息
                //科室擅长
                String etProfessional = SPUtils.getInstance().getString("etProfessional", "");
                //个人简介
                String etIntroduction = SPUtils.getInstance().getString("etIntroduction", "");
                // A non-empty stored draft wins over the server text for each field. The guard
                // flag stops these setText calls from writing the drafts back.
                fillingDoctorInfo = true;
                if (!TextUtils.isEmpty(etIntroduction)) {
                    mBinding.etIntroduction.setText(etIntroduction);
                } else {
                    mBinding.etIntroduction.setText(credential.getIntroduce());
                }
                if (!TextUtils.isEmpty(etProfessional)) {
                    mBinding.etProfessional.setText(etProfessional);
                } else {
                    mBinding.etProfessional.setText(credential.getMajor());
                }
                fillingDoctorInfo = false;
                professionalTitle = credential.getProfessional_title();
                professionalTitleId = credential.getProfessional_title_id();
                mBinding.tvJobTitle.setText(professionalTitle);
                // Without a figure file, figureFileId and the shown avatar keep their current
                // values.
                if (credential.getFigure_file() != null) {
                    figureFileId = credential.getFigure_file().getId();
                    ImageUtil.displayLogo(this, credential.getFigure_file().getUrl(), mBinding.ivAvatar);
                }

                if (credential.getIdentity_status() == 1) {
                    mBinding.tvInfo1State.setText(getResources().getString(R.string.str_state_6));
                } else {
                    mBinding.tvInfo1State.setText(getResources().getString(R.string.str_state_1));
                }
                // The color is reset first so that only status 2 ends up in colorAided. A status
                // outside 0 to 3 leaves the previous text in place.
                mBinding.tvInfo2State.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                if (credential.getPhysician_status() == 0) {
                    mBinding.tvInfo2State.setText(getResources().getString(R.string.str_state_2));
                } else if (credential.getPhysician_status() == 1) {
                    mBinding.tvInfo2State.setText(getResources().getString(R.string.str_state_6));
                } else if (credential.getPhysician_status() == 2) {
                    mBinding.tvInfo2State.setText(getResources().getString(R.string.str_state_3));
                    mBinding.tvInfo2State.setTextColor(ContextCompat.getColor(this, R.color.colorAided));
                } else if (credential.getPhysician_status() == 3) {
                    mBinding.tvInfo2State.setText(getResources().getString(R.string.str_state_1));
                }
            }
        }
    }

    /**
     * Reads the introduction and specialties from the fields and the hospital name from the field
     * chosen by the other-hospital flag. An empty name shows a warning and submits nothing.
     * Otherwise every field is submitted, including unchanged ids, and the outcome comes back
     * through the getSubmitResult observer.
     */
    public final void saveDoctorInfo() {
        String etIntroduction = mBinding.etIntroduction.getText().toString();
        String etProfessional = mBinding.etProfessional.getText().toString();

        String name = "";
        if (mBinding.getIsOtherHospital() != null && mBinding.getIsOtherHospital()) {
            name = mBinding.etCustomHospitalName.getText().toString();
        } else {
            name = mBinding.tvHospital.getText().toString();
        }
        if (TextUtils.isEmpty(name)) {
            MyToastUtil.showWarnToast(R.string.str_hospital_name_empty);
            return;
        }
        mViewModel.submitCertification(
                departmentId, departmentChildId, sex,
                figureFileId, professionalTitleId, name, hospitalId,
                etIntroduction, etProfessional, isShow);
    }

    /**
     * On confirm, the text goes to the listener and then the keyboard is hidden. The dismiss
     * listener, attached after show, only logs.
     */
    public final void showEditTextDialog(String title, String hint, String infoTip, String content, int inputType, int maxLength, OnSaveDialogListener listener) {

        EditTextDialog editTextDialog = EditTextDialog.newInstance(title, hint, infoTip, content, inputType, maxLength);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                listener.onTextSaved(content);
                OtherUtils.hideKeyboard(UserInfoActivity.this);
            }
        });
        editTextDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        editTextDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(TAG, "onDismiss2");
            }
        });
    }

    /**
     * Callback that receives the confirmed text from showEditTextDialog.
     */
    public interface OnSaveDialogListener {
        void onTextSaved(String text);
    }

    /**
     * Confirming discards the drafts and leaves without saving; the dialog uses the fragment tag
     * "editDialog".
     */
    public final void showExitDialog() {

        CommonDialog exitDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
        exitDialog.setOnSureClickListener(clickedView -> onExitConfirmed(exitDialog, clickedView));
        if (exitDialog.isAdded()) {
            exitDialog.dismiss();
        }
        exitDialog.show(getSupportFragmentManager(), "editDialog");
    }

    private void onExitConfirmed(CommonDialog dialog, View clickedView) {
        dialog.dismiss();
        SPUtils.getInstance().remove("etProfessional");
        SPUtils.getInstance().remove("etIntroduction");
        finish();
    }

    /**
     * The mode comes from the right text's current wording. str_edit switches the text to str_save
     * and enables the editable views. str_save submits. Nothing here switches back to edit mode,
     * and any other text does nothing.
     */
    private void onRightTextClick(View v) {
        if (getString(R.string.str_edit).equals(mBinding.titleLayout.getRightTextView().getText().toString())) {
            mBinding.titleLayout.setRightText(getString(R.string.str_save));
            mBinding.etIntroduction.setEnabled(true);
            mBinding.etProfessional.setEnabled(true);
            mBinding.ivAvatar.setClickable(true);
            mBinding.tvHospital.setEnabled(true);
            mBinding.tvJobTitle.setEnabled(true);
            mBinding.tvDepartment.setEnabled(true);
        } else if (getString(R.string.str_save).equals(mBinding.titleLayout.getRightTextView().getText().toString())) {
            saveDoctorInfo();
        }
    }

    /**
     * The message is the service-phone label followed by the number, with cancel and call buttons;
     * the confirm button dials.
     */
    public final void showCallDialog(String servicePhone) {
        CommonDialog callDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_service_phone) + servicePhone);
        callDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_call));
        callDialog.setOnSureClickListener(clickedView -> dialPhone(servicePhone, callDialog, clickedView));
        if (callDialog.isAdded()) {
            callDialog.dismiss();
        }
        callDialog.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * Opens the dialer with the number, then closes the dialog.
     */
    public static void dialPhone(String phone, CommonDialog dialog, View v) {
        PhoneUtils.dial(phone);
        dialog.dismiss();
    }

    public OptionsPickerView<String> titlePicker;

    /**
     * When the list is not loaded yet, this only refetches; the user has to tap again once
     * setDepartments has built the picker.
     */
    private void onDepartmentClick(View v) {
        if (departments != null && departments.size() > 0) {
            departmentPicker.show();
        } else {
            mViewModel.fetchDepartments();
        }
    }

    private void onProfessionalTitleClick(View v) {
        showProfessionalTitlePicker();
    }

    /**
     * Each call requests the titles over the network and builds a fresh picker. A selection reads
     * the id and title from the same index of the response list and saves. A null or empty list
     * shows a toast, and a failure shows the error message.
     */
    public final void showProfessionalTitlePicker() {
        List<String> titles = new ArrayList<>();
        UserRequest.getUserInstance().getProfessionalTitles().subscribe(new BaseObserver<ProfessionalTitlesBean>() {
            @Override
            public void onSuccess(ProfessionalTitlesBean professionalTitlesBean) {
                if (professionalTitlesBean != null && professionalTitlesBean.list != null && professionalTitlesBean.list.size() > 0) {
                    for (ProfessionalTitlesBean.YTitlesBean t : professionalTitlesBean.list) {
                        titles.add(t.title);
                    }
                    titlePicker = new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            professionalTitleId = professionalTitlesBean.list.get(options1).id;
                            professionalTitle = professionalTitlesBean.list.get(options1).title;
                            mBinding.tvJobTitle.setText(professionalTitle);
                            saveDoctorInfo();
                        }
                    })
                            .setLayoutRes(R.layout.pickerview_custom_lunar_address, v -> bindTitlePickerButtons(v))
                            .setLineSpacingMultiplier(2.2f)
                            .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .build();
                    titlePicker.setPicker(titles);
                    titlePicker.show();
                } else {
                    MyToastUtil.showToast("暂无职称");
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                MyToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Same button wiring as the department picker, with the title text set for job titles.
     */
    private void bindTitlePickerButtons(View v) {
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        tvTitle.setText("职称");

        btnSubmit.setOnClickListener(clickedView -> confirmTitlePick(clickedView));
        btnCancel.setOnClickListener(clickedView -> cancelTitlePick(clickedView));
    }

    private void confirmTitlePick(View clickedView) {
        titlePicker.returnData();
        titlePicker.dismiss();
    }

    private void cancelTitlePick(View clickedView) {
        titlePicker.dismiss();
    }

    public String avatarPath;

    /**
     * A bottom dialog shows one tip image with its sure button hidden. The bottom button closes
     * the dialog and opens the picture selector. The first picked file's path is uploaded, and the
     * result returns through getUploadResult to applyAvatarUpload.
     */
    private void showAvatarDialog() {
        CommonBottomDialog dialog = CommonBottomDialog.newInstance(new ArrayList<>(List.of(new CommonBean(null, R.mipmap.image_avatar_tip))),
                getString(R.string.str_add_avatar_label), getString(R.string.str_add_avatar_label_content));
        dialog.setSureVisible(false);
        dialog.setBottomButton(getString(R.string.str_click_upload), v -> {
            dialog.dismiss();
            SelectorPhotoUtil.selectPicture(this, files -> mViewModel.uploadImageInBackground(this, files.get(0).getAbsolutePath()));
        });
        dialog.show(getSupportFragmentManager(), "avatarDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters: a crop error is matched for any request code before the two text
        // editors are checked.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            mViewModel.uploadImageInBackground(UserInfoActivity.this, avatarPath);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            MyToastUtil.showToast(UCrop.getError(data).getMessage());
        } else if (requestCode == introEditRequestCode && resultCode == RESULT_OK) {
            String value = data.getStringExtra("editV");
            // This setText has no guard, so the watcher also stores the text as a draft until a
            // successful save clears it.
            mBinding.etIntroduction.setText(value);
            saveDoctorInfo();
        } else if (requestCode == majorEditRequestCode && resultCode == RESULT_OK) {
            String value = data.getStringExtra("editV");
            mBinding.etProfessional.setText(value);
            saveDoctorInfo();
        }
    }

    /**
     * These codes tell the two text editors' results apart in onActivityResult.
     */
    public final int introEditRequestCode = 0x89;//个人简介
    public final int majorEditRequestCode = 0xED;//擅长

    @Override
    public void onBackPressed() {
        // Same unsaved-changes check as the title bar back button.
        if (hasUnsavedChanges()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        LogUtil.logLongError(TAG, "资料刷新数据555=" + event);
        if ("refreshMyFragment".equals(event)) {
            fillDoctorInfo();
        }
    }

    @Override
    public void onNetRefresh() {
        // Retry hook that requests the department list again.
        mViewModel.fetchDepartments(); // 重试加载从网络获取数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventProfessional event) {
        LogUtil.logLongError(TAG, "资料刷新数据666=" + event.professional);
        // Sets the specialties text and saves at once; the setText also makes the watcher store a
        // draft.
        mBinding.etProfessional.setText(event.professional);
        saveDoctorInfo();
    }

}

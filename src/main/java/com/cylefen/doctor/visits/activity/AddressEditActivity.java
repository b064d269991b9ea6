/*
 * Edits one address or creates a new one. An AddressInfoBean passed as the "item" extra puts the
 * screen in edit mode with a delete action; without it the form starts empty in add mode. Input
 * comes from the form, from the area picker, or from pasted text that AddressViewModel parses and
 * writes back into the fields. Save and delete go through the view model, and its LiveData results
 * finish the activity with RESULT_OK. The saved region depends on shared state: the region of
 * addressInfo while it is set, otherwise the region field.
 */
package com.cylefen.doctor.visits.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.dorvino.doctor.visits.bean.AddressParseBean;
import com.app.doctor.visits.databinding.AddressActivityEditBinding;
import com.cylefen.doctor.visits.viewmodel.AddressViewModel;
import com.blankj.utilcode.util.RegexUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.OptionsPickerAreaUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

public class AddressEditActivity extends BaseBindingActivity<AddressActivityEditBinding, AddressViewModel> {

    /**
     * Owner id sent with every save and delete; it is -1 when the launching intent has no
     * "user_id" extra.
     */
    public int userId;
    public boolean isDot;
    public boolean isDai;
    /**
     * Stays -1 in add mode. In edit mode it is copied from the passed bean and kept even after the
     * area picker clears addressInfo, so a save after a new area pick still sends this id.
     */
    public int addressId = -1;
    public String name;
    public String mobile;
    public boolean isDefault;
    public String detail;
    /**
     * Region text built from three parts joined by single spaces, e.g. province P, city C and
     * district D give "P C D". It is saved only while addressInfo is null.
     */
    public String region;
    /**
     * Non-null means edit mode, and submitAddress then saves this bean's region instead of the
     * region field.
     */
    public AddressInfoBean addressInfo;
    /**
     * Whether the paste-and-parse panel is shown; llPasting toggles it and refreshParseVisibility
     * applies it.
     */
    public boolean parseVisible = false;

    /**
     * Runs for each value from getDetailSaved; a false value keeps the form open so the user can
     * try again.
     */
    private void handleSaveResult(Boolean success) {
        if (success) {
            MyToastUtil.showSuccess(R.string.str_save_succeed);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Observes getOptionsSaved, which carries the outcome of the delete confirmed in the dialog;
     * true closes the screen with RESULT_OK, as a save does.
     */
    private void handleDeleteResult(Boolean saved) {
        if (saved) {
            MyToastUtil.showSuccess(R.string.str_delete_succeed);
            setResult(RESULT_OK);
            finish();
        }
    }

    // Reads all form fields, then shows a tip for the first invalid one.
    public final boolean validateInput() {
        // The trimmed values are stored in fields before any check, so submitAddress can pass them
        // straight to the view model.
        name = mBinding.etName.getText().toString().trim();
        mobile = mBinding.etMobile.getText().toString().trim();
        String addressStr = mBinding.tvChooseAddress.getText().toString();
        detail = mBinding.etDetail.getText().toString().trim();
        // The checks run in order and only the first failure is shown; a one-character name such
        // as "A" fails here even though it is not empty.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            MyToastUtil.showTip(R.string.str_address_name_tips);
            return false;
        }
        // Uses the library's simple mobile pattern, so an empty number fails here too.
        if (!RegexUtils.isMobileSimple(mobile)) {
            MyToastUtil.showTip(R.string.str_address_mobile_tips);
            return false;
        }
        // Unlike the other inputs, the area text is not trimmed.
        if (TextUtils.isEmpty(addressStr)) {
            MyToastUtil.showText("请选择所在地区");
            return false;
        }
        if (TextUtils.isEmpty(detail) || detail.length() < 2) {
            MyToastUtil.showText("请填写详细地址");
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        userId = getIntent().getIntExtra("user_id", -1);
        isDai = getIntent().getBooleanExtra("isDai", false);
        isDot = getIntent().getBooleanExtra("isDot", false);
        addressInfo = (AddressInfoBean) getIntent().getSerializableExtra("item");
        // Edit mode binds the bean to the layout to fill the form, and shows the delete button.
        if (addressInfo != null) {
            mBinding.setAddressBean(addressInfo);
            mBinding.titleLayout.setTitleText(getString(R.string.str_edit));
            addressId = addressInfo.getId();
            mBinding.tvDelete.setVisibility(View.VISIBLE);
            // Only an is_default of 1 preselects the default toggle; any other value leaves
            // isDefault false.
            if (addressInfo.getIs_default() == 1) {
                isDefault = true;
                mBinding.ivDefault.setSelected(true);
            }
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
            mBinding.titleLayout.setTitleText(getString(R.string.str_add_address_title));
        }
        // parseVisible starts false, so the parse panel begins hidden.
        refreshParseVisibility();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_activity_edit;
    }

    @Override
    public void onNetRefresh() {}

    @Override
    public void initData() {

        // Fills only the fields the parser returned as non-empty and leaves the others as typed; a
        // null result is ignored.
        mViewModel.getParseResult().observe(this, new Observer<AddressParseBean>() {
            @Override
            public void onChanged(AddressParseBean parseResult) {
                if (parseResult != null) {
                    MyToastUtil.showSuccess(R.string.str_recognition_successful);
                    mBinding.rlRtips.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(parseResult.personalName)) {
                        mBinding.etName.setText(parseResult.personalName);
                    }
                    if (!TextUtils.isEmpty(parseResult.mobileNO)) {
                        mBinding.etMobile.setText(parseResult.mobileNO);
                    }
                    if (!TextUtils.isEmpty(parseResult.addressDetail)) {
                        mBinding.etDetail.setText(parseResult.addressDetail);
                    }
                    // The region is replaced only when province, city and district are all
                    // present. In edit mode it is also written into addressInfo, so submitAddress
                    // saves the parsed region.
                    if (!TextUtils.isEmpty(parseResult.province) && !TextUtils.isEmpty(parseResult.city) && !TextUtils.isEmpty(parseResult.district)) {
                        region = parseResult.province + " " + parseResult.city + " " + parseResult.district;
                        if (addressInfo != null){
                            addressInfo.setRegion(region);
                        }
                        mBinding.tvChooseAddress.setText(region);
                    }
                }
            }
        });

        mViewModel.getDetailSaved().observe(this, this::handleSaveResult);
        mViewModel.getOptionsSaved().observe(this, this::handleDeleteResult);
    }

    private void onBackClick(View view) {
        finish();
    }

    public void setupListeners() {
        // The recognition tip starts hidden, a successful parse shows it, and imRx hides it again.
        mBinding.rlRtips.setVisibility(View.GONE);
        mBinding.imRx.setOnClickListener(view -> mBinding.rlRtips.setVisibility(View.GONE));
        mBinding.tvSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                submitAddress();
            }
        });
        mBinding.tvChooseAddress.setOnClickListener(view -> {
            QMUIKeyboardHelper.hideKeyboard(mBinding.etMobile);
            openAreaPicker();
        });
        mBinding.tvDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Deletion needs confirmation; only the dialog's sure button reaches the view
                // model.
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_address_msg));
                dialog.setOnSureClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        dialog.dismiss();
                        // The delete button is hidden in add mode, so this call is reached only
                        // with an addressId taken from the bean.
                        mViewModel.saveAddressOptions(userId, addressId, isDai, isDot);
                    }
                });
                dialog.show(getSupportFragmentManager(), "commonDialogbook");
            }
        });
        // Flips only the local flag and the icon; nothing is sent until save.
        mBinding.ivDefault.setOnClickListener(view -> {
            isDefault = !isDefault;
            mBinding.ivDefault.setSelected(isDefault);
        });
        mBinding.llPasting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                parseVisible = !parseVisible;
                refreshParseVisibility();
            }
        });
        mBinding.tvClean.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mBinding.etParse.setText("");
            }
        });
        mBinding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Blank pasted text is ignored without a message; any parse result arrives through
                // getParseResult.
                String trim = mBinding.etParse.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    return;
                }
                mViewModel.parseAddress(trim);
            }
        });
    }

    /**
     * Does nothing when validation fails, because the tip is already shown. While addressInfo is
     * set, the bean's region is saved; after an area pick addressInfo is null and the picked
     * region is used. addressId is passed in both branches.
     */
    public final void submitAddress() {
        if (validateInput()) {
            if (addressInfo != null) {
                String oleRegion = addressInfo.getRegion();
                mViewModel.saveAddressDetail(userId, addressId, name, mobile, detail, oleRegion, isDai, isDot, isDefault);
            } else {
                mViewModel.saveAddressDetail(userId, addressId, name, mobile, detail, region, isDai, isDot, isDefault);
            }
        }
    }

    public final void refreshParseVisibility() {
        if (parseVisible) {
            mBinding.conParse.setVisibility(View.VISIBLE);
        } else {
            mBinding.conParse.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the picked parts with spaces, and a missing city or district becomes an empty part:
     * province P, city C and no district give "P C " with a trailing space. Clearing addressInfo
     * makes submitAddress use this region instead of the bean's.
     */
    public final void openAreaPicker() {
        OptionsPickerAreaUtils optionsPicker = OptionsPickerAreaUtils.newInstance(this);
        optionsPicker.showPicker(new OptionsPickerAreaUtils.OnMyAddressSelectListener() {
            @Override
            public void onAddressSelected(AreasBean provinceBean, AreasBean cityBean, AreasBean districtBean) {
                String area = districtBean == null ? "" : districtBean.getName();
                String city = cityBean == null ? "" : cityBean.getName();
                region = provinceBean.getName() + " " + city + " " + area;
                mBinding.tvChooseAddress.setText(region);
                addressInfo = null;
            }
        });
    }
}

package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.HistoryPrescriptionListActivity;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.utils.VersionUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.MoneyInputFilter;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Prescription editing screen. initView copies the incoming edit record into fields, sets the view
 * defaults and wires every input to the view model's record and "other" beans, so those LiveData
 * values must already hold objects before the user types.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    /**
     * Request code for the history list; the result comes back with this code.
     */
    public static final int REQUEST_CODE_HISTORY = 102;
    public WarehouseListBean.PowderUsageConfigBean mPowderUsageConfigBean;
    public WarehouseListBean.WarehouseBean mWarehouseBean;
    public WarehouseListBean.TechnologyV4Bean mTechnologyV4Bean;
    public CouponUpdateEvent mEventCoupon;
    public int warehouseId;
    /**
     * Volatile so a write on one thread is seen by reads on any other thread.
     */
    public volatile int seedType;
    public JSONArray jsonArray;
    public PopupWindow popupWindow;
    public WarehouseListBean.TechnologyV4Bean lastTechnologyV4Bean;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> mAdapter;
    public int sTypeFrom;
    public int lastPosition;
    public int currentPosition;
    public boolean isLoaded;
    public int provinceId;
    public JSONObject extra;
    public boolean isModify = false;
    public boolean isDataEdited = true;
    public int prescriptionType = 1;
    public String visitType = "old";
    public int openMode = 0;
    public boolean isSelect = false;//诊断框改变监听
    public int editMedicineToast = 0;
    public boolean isImporting = false;
    public boolean isShowDialogData = false;
    public boolean detailExpanded = true;
    public String oldProvinceName = "";
    public String oldUseTime = "";
    public String pharmacyRemarks = "";//保存药房备注
    public String provinceName = "";
    public boolean isSubmitting = false;
    public int selectType = 0;
    /**
     * Money amounts here are kept as decimal strings starting at "0", not as doubles.
     */
    public String oldQuickPrice = "0";
    public String oldFreightPrice = "0";
    public boolean isClear = false;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> listExcipientBean = new ArrayList<>();
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeights = new ArrayList<>();
    public String powderFullMoney = "0";
    public String pharmacyFreeMoney = "0";
    public boolean isPrinted = false;
    public boolean isCustom = false;
    public double minDrugVipFee = 0.0;
    public String defaultPercent = "100";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    public Handler handler = new Handler();
    public int sticker = 0;
    public List<String> dayUseOptions = new ArrayList<>();
    public int user_id;
    public int from;
    public int visit_id;//从上个页面传过来的id
    public EditRecordBean editRecord;
    public EditOtherBean editOtherBean;//其它数据
    public ArchiveBean mArchiveBean;

    /**
     * Callback from the number picker; an empty string means the value was cleared.
     */
    public interface NumberDialogListener {
        void onNumberSelected(String number);
    }

    @Override
    public void initView() {
        initFlowLayouts();

        binding.tvXieSecret1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The two tags map to index 0 and 1 in that order; swapping the views swaps the
                // choice.
                applyIndex(0);
            }
        });
        binding.tvXieSecret2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                applyIndex(1);
            }
        });

        // 长按切换简拼键盘的开关
        binding.tvKf.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // With no saved preference, the default is "no keyboard" on emulators and on
                // devices flagged as keyboard-less; a saved value always wins.
                boolean noKeybry = DeviceUtils.isEmulator() || VersionUtil.isNoKeyboardDevice();
                boolean newNoKeybry = SPUtils.getInstance().getBoolean("noKeyboard", noKeybry);

                String titleStr = "";

                // The prompt offers the opposite of the current state, so a disabled keyboard gets
                // the offer to enable it.
                if (newNoKeybry) {
                    titleStr = "是否启用简拼键盘？";
                } else {
                    titleStr = "是否禁用简拼键盘？";
                }

                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                        titleStr);
                dialog.show(getFragmentManagerOf(MedicationFragmentNew.this), "jpCommonDialog");
                dialog.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the inverse of the state read when the long press happened, so
                        // each confirmed dialog toggles exactly once.
                        SPUtils.getInstance().put("noKeyboard", !newNoKeybry);
                        dialog.dismiss();
                        if (newNoKeybry) {
                            MyToastUtil.show("简拼键盘已启用");
                        } else {
                            MyToastUtil.show("简拼键盘已禁用");
                        }

                    }
                });
                // Returning true consumes the long press so no ordinary click fires after it.
                return true;
            }
        });


        // The doctor must already be loaded; a null here fails before any view is bound.
        DoctorInfoBean.DoctorBean doctorBean = DoctorInfoManager.getInstance().getDoctor();
        int pharmacy_type = doctorBean.getPharmacy_type();
        int role = doctorBean.getRole();

        binding.setPharmacyType(pharmacy_type);
        binding.setRole(role);

        binding.rvOther.setFocusable(false);
        binding.rvOther.setNestedScrollingEnabled(false);

        binding.rvCouponBase.setFocusable(false);
        binding.rvCouponBase.setNestedScrollingEnabled(false);

        binding.rvBase.setFocusable(false);
        binding.rvBase.setNestedScrollingEnabled(false);

        // Role 3 hides this detail row; every other role shows it.
        if (role == 3) {
            binding.llMingxi1.setVisibility(View.GONE);
        } else {
            binding.llMingxi1.setVisibility(View.VISIBLE);
        }

        // For role 2 only the button label changes here; the settings link in the title bar
        // refuses this role.
        if (role == 2) {
            binding.tvSubmit.setText("提交医生审核");
        }


        refreshDetailView();
        binding.titleLayout.setOnLeftImageClickListener(this::onBackClick);


        // Serialized before the null check and only for logging; a null record logs as "null".
        String json = GsonUtils.getGson().toJson(editRecord);


        if (editRecord != null) {
            editMedicineToast = editRecord.edit_medicine_toast;

            // Province id and name change only together and only when a name is present, so a
            // blank name keeps id 0 and an empty name.
            if (!TextUtils.isEmpty(editRecord.province_name)) {
                provinceId = editRecord.province_id;
                provinceName = editRecord.province_name;
            }
            pharmacyRemarks = editRecord.warehouse_remarks;
            seedType = editRecord.getSeed_type();
            warehouseId = editRecord.getWarehouse_id();
            jsonArray = editRecord.getOutlayJsonArray();
        }

        // TextUtils.isEmpty also covers null, so a record without remarks shows an empty field.
        if (TextUtils.isEmpty(pharmacyRemarks)) {
            binding.tvPharmacyRemarks.setText("");
        } else {
            binding.tvPharmacyRemarks.setText(pharmacyRemarks);
        }


        bindEditRecordState();

        LogUtil.d(tag, "传过来from=" + from);

        sTypeFrom = resolveFromType(from);

        LogUtil.d(tag, "传过来sTypefrom=" + sTypeFrom);
        LogUtil.d(tag, "传过来editRecordBeanjson=" + json);
        LogUtil.d(tag, "传过来getSeed_type=" + seedType);
        LogUtil.d(tag, "传过来getWarehouse_id=" + warehouseId);
        LogUtil.d(tag, "传过来edit_medicine_toast=" + editMedicineToast);
        LogUtil.d(tag, "传过来user_id=" + user_id);


        // Only these sources retitle the screen; any other value keeps the layout's own title.
        if (from == 7) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_edit_prescription));
        } else if (from == 9) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_home_phone_visit));
        } else if (from == 13) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_home_dai_visit));
        } else if (from == 12) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_prescription_wechat));
        } else if (from == 15) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_prescription_wechat_p));
        }


        binding.titleLayout.setRightText("设置");
        binding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The role is read once in initView, so a later change takes effect only when the
                // view is built again.
                if (role == 2) {
                    MyToastUtil.show(getString(R.string.str_no_permission));
                    return;
                }

                // The flag is set before routing. The map key is sent exactly as spelled, so
                // renaming it changes the parameter the route receives.
                SPUtils.getInstance().put("ServiceSettingsNew", true);
                HashMap<String, String> map = new HashMap<>();
                map.put("openTpye", "2");
                FlutterRouteUtil.open("serviceSettings", map);
            }
        });


        binding.tvSet.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                SPUtils.getInstance().put("ServiceSettingsNew", true);

                HashMap<String, String> map = new HashMap<>();
                map.put("openTpye", "2");

                FlutterRouteUtil.open("serviceSettings", map);
            }
        });


        OtherUtils.setNameFilter(binding.tvName);


        MoneyInputFilter filter = new MoneyInputFilter();
        filter.setDecimalDigits(0);
        // Age is entered as whole years plus months. Twelve months would be a full year, so months
        // stop at 11, as in 2 years 11 months.
        filter.setMaxValue(120.0); //0-120
        filter.setLimitMax(true);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = filter;
        binding.tvAgeN.setFilters(filters);

        MoneyInputFilter filter2 = new MoneyInputFilter();
        filter2.setDecimalDigits(0);
        filter2.setMaxValue(11.0); //0-11
        filter2.setLimitMax(true);
        InputFilter[] filters2 = new InputFilter[1];
        filters2[0] = filter2;
        binding.tvAgeM.setFilters(filters2);


        updateCollapseView();

        binding.llZong.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // XOR with true flips the flag on each tap.
                detailExpanded ^= true;
                updateDetailExpanded();
            }
        });


        binding.tvName.addTextChangedListener(new MyTextWatcher() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.d(tag, "tv新的名称=" + charSequence.toString());
                // Runs on every change, including text set from code.
                setSpecText(charSequence.toString());
            }
        });

        //点击年龄区域
        binding.rlAgeN.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When from is 2 the age and sex inputs are read-only: these handlers ignore taps,
                // typing and text set from code.
                if (from == 2) {
                    return;
                }
                binding.tvAgeN.requestFocus();
                binding.tvAgeN.setSelection(binding.tvAgeN.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeN);//弹起键盘
            }
        });

        binding.tvAgeNt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }

                binding.tvAgeN.requestFocus();
                binding.tvAgeN.setSelection(binding.tvAgeN.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeN);//弹起键盘
            }
        });

        binding.rlAgeM.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }
                binding.tvAgeM.requestFocus();
                binding.tvAgeM.setSelection(binding.tvAgeM.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeM);//弹起键盘
            }
        });

        binding.tvAgeMt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }
                binding.tvAgeM.requestFocus();
                binding.tvAgeM.setSelection(binding.tvAgeM.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeM);//弹起键盘
            }
        });

        binding.tvAgeN.addTextChangedListener(new MyTextWatcher() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (from == 2) {
                    return;
                }

                String newText = charSequence.toString().trim();

                LogUtil.d(tag, "tv新的年龄=" + newText);
                setUsageText(newText);
            }
        });

        //年龄，月份
        binding.tvAgeM.addTextChangedListener(new MyTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (from == 2) {
                    return;
                }

                String newText = charSequence.toString().trim();
                LogUtil.d(tag, "tv新的月份=" + newText);
                callQf(newText);
            }
        });

        //点击选择性别处理
        binding.tvSex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }
                showSexDialog();
            }
        });

        binding.tvReplaceStore.setOnClickListener(this::onReplaceStoreClick);

        //历史处方跳转
        binding.tvUseHistorical.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                nextCounter();

                Intent intent = new Intent(getActivity(), HistoryPrescriptionListActivity.class);
                // Started through the activity, so the result with this code arrives in the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, REQUEST_CODE_HISTORY); // REQUEST_CODE_HISTORY用于在回调中识别此Intent

            }
        });


        // Initial state is self-decoction with its service fee row hidden, and oral use with the
        // external-use section hidden. Each selected tag must match the section it shows.
        binding.tvDecoctOneself.setSelected(true);//默认煎法
        binding.tvDecoctOthers.setSelected(false);
        binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
        binding.tvOral.setSelected(true);//默认内服
        binding.llOral.setVisibility(View.VISIBLE);
        binding.tvExternalUse.setSelected(false);
        binding.llExternalUse.setVisibility(View.GONE);


        binding.etDiagnosis.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field clears isSelect, so typing starts suggestion searches again.
                if (hasFocus) {
                    isSelect = false;
                }

            }
        });

        binding.etDiagnosis.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }

                applyMedicalText(binding.etDiagnosis);


                LogUtil.d(tag, "输入监听a" + editable.toString());
                // The 60-character notice only warns. The text is still kept, because
                // onTextChanged has already stored it.
                if (editable.length() >= 60) {
                    MyToastUtil.show(Utils.getApp().getString(R.string.str_tips_medication_diagnosis));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null) {
                    return;
                }

                LogUtil.d(tag, "输入监听isTextChang=" + isSelect);


                // Assumes the record LiveData holds a value; every keystroke writes the full
                // diagnosis into it.
                viewModel.getRecordLiveData().getValue().setDiagnosis(charSequence.toString());

                // While isSelect is true, a text change closes the suggestion popup and empties
                // the shared day-use options instead of searching.
                if (!isSelect) {
                    viewModel.searchDisease(charSequence.toString());
                } else {
                    if (popupWindow != null) {
                        dayUseOptions.clear();
                        popupWindow.dismiss();
                    }
                }


                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();

                if (otherBean != null) {
                    otherBean.diagnosis = charSequence.toString();
                    LogUtil.d(tag, "saveToDataBase=1");
                    // Each keystroke also saves the diagnosis draft, so the draft follows the
                    // field.
                    saveDiagnosisDraft(otherBean.diagnosis);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        binding.etDiagnosisFull.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // At 1000 characters or more the handler returns before saving, so the record and
                // the draft keep the last shorter text.
                if (editable.length() >= 1000) {
                    MyToastUtil.show(Utils.getApp().getString(R.string.str_tips_medication_max_length));
                    return;
                }

                LogUtil.d(tag, "输入监听b" + editable.toString());

                viewModel.getRecordLiveData().getValue().setDiagnosis_details(editable.toString());
                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                if (otherBean != null) {
                    otherBean.diagnosis_details = editable.toString();
                    LogUtil.d(tag, "saveToDataBase=2");
                    saveDiagnosisDetailsDraft(otherBean.diagnosis_details);
                }
            }
        });

        //选择煎药
        binding.tvDecoctOneself.setOnClickListener(this::onDecoctOneselfClick);
        binding.tvDecoctOthers.setOnClickListener(this::onDecoctOthersClick);

        binding.tvOral.setOnClickListener(this::selectOral);
        binding.tvExternalUse.setOnClickListener(this::selectExternalUse);
        binding.tvSecret1.setOnClickListener(this::onWriteYes);
        binding.tvSecret2.setOnClickListener(this::onWriteNo);

        binding.llRevisitTime.setOnClickListener(this::onRevisitTimeClick);
        binding.etRevisitTime.setOnClickListener(this::onSecondTabClick);


        binding.llBcGo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setOutlayAdapter(outlayAdapter);
            }
        });


        binding.rlConsulta.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onRecipeChanged();
            }
        });

        binding.ivConsulta.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //如果已经选中，则改为免费
                if (binding.ivConsulta.isSelected()) {
                    binding.ivConsulta.setSelected(false);
                    binding.etConsultationFee.setText("0");
                    binding.tvConsulta.setText("免费");
                    viewModel.setRecordAmount("0");

                    //计算总金额
                    LogUtil.d(tag, "计算金额111===theAmount=3");
                    viewModel.calculateTheAmount();
                    submitOrder();
                } else {
                    onRecipeChanged();
                }
            }
        });


        binding.tvUseMedical.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String seedTyped = "";
                String mTaboo = "";
                String mMoreInfo = "";

                EditOtherBean value = viewModel.getOtherLiveData().getValue();
                boolean isOutUser = false;
                if (value != null) {


                    seedTyped = value.getUseTime();

                    mTaboo = value.getTaboo();
                    mMoreInfo = value.getMoreInfo();


                    // This local reads the view model's current technology, not the field of the
                    // same name.
                    WarehouseListBean.TechnologyV4Bean mTechnologyV4Bean = viewModel.getTechnologyLiveData().getValue();

                    if (mTechnologyV4Bean != null) {
                        // Only seed types 1, 4 and 11 count as external use when not oral, and for
                        // those the usage time is left out. Every other type sends isOutUse false.
                        switch (mTechnologyV4Bean.seed_type) {
                            case 1:
                            case 4:
                            case 11:
                                isOutUser = !value.isOral();
                                break;
                        }
                    }
                    if (isOutUser) {
                        seedTyped = "";
                    }


                }


                LogUtil.d(tag, "带过去usage=" + seedTyped);
                LogUtil.d(tag, "带过去advice=" + mTaboo);
                LogUtil.d(tag, "带过去moreInfo=" + mMoreInfo);
                LogUtil.d(tag, "带过去isOutUse=" + isOutUser);
                HashMap<String, Object> map = new HashMap<>();
                map.put("usage", seedTyped);
                map.put("advice", mTaboo);
                map.put("moreInfo", mMoreInfo);
                map.put("isOutUse", isOutUser);
                FlutterRouteUtil.open("medicalAdvicePage", map);
            }
        });

        binding.tvPharmacyRemarks.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String remarks = binding.tvPharmacyRemarks.getText().toString();

                LogUtil.d(tag, "带过去药房备注=remarks=" + remarks);

                HashMap<String, Object> map = new HashMap<>();
                map.put("remarks", remarks);
                FlutterRouteUtil.open("pharmacyRemarksPage", map);
            }
        });

        binding.ivIsHideAmount.setOnClickListener(this::onHideAmountClick);
        binding.setIsHideAmountShow(DoctorInfoManager.getInstance().getDoctor().getPrice_hide() == 1);

        binding.etConsultationFee.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The editor opens only when the fee is zero or below; tapping a positive fee does
                // nothing.
                double consultation = getConsultationFee();
                if (consultation <= 0.0) {
                    onRecipeChanged();
                }
            }
        });


        binding.etExternalUse.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();

                EditOtherBean value = viewModel.getOtherLiveData().getValue();
                // Assumes the other bean is present. The trimmed text is stored before the freight
                // state is refreshed.
                value.setExternalUseStr(newText);

                applyMedicalText(binding.etExternalUse);

                callRefreshFreightState();
            }
        });


        binding.tvReplace.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                nextCounter();

                ARouter.getInstance()
                        .build("/user/PatientSListActivity")
                        .withInt("user_id", user_id)
                        .navigation(getContextForReplace(MedicationFragmentNew.this));
            }
        });


        binding.tvClickAddtion.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAddition();
            }
        });

        binding.llAddtionGo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAddition();
            }
        });

        binding.etQuantity.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showQuantityDialog(binding.etQuantity.getText().toString());
            }
        });

        binding.tvDayUse.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDayUseDialog(binding.tvDayUse);
            }
        });

        binding.etQuantityDayGaofang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setViewState(binding.etQuantityDayGaofang);
            }
        });


        binding.etQuantityDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setTextValue(binding.etQuantityDay, "1");
            }
        });
        binding.tvTimesCount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setTextValue(binding.tvTimesCount, "2");
            }
        });
        binding.etGeDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setTextValue(binding.etGeDay, "4");
            }
        });
        binding.etQuantityShuiwan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showNumberDialog(binding.etQuantityShuiwan, "5", new NumberDialogListener() {
                    @Override
                    public void onNumberSelected(String number) {
                        EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                        // A non-empty pick is stored and posted with setValue so observers run
                        // again. An empty pick clears the count without posting. The technology is
                        // bound again in both cases.
                        if (!TextUtils.isEmpty(number)) {
                            otherBean.setDayCountShuiWan(number);
                            LogUtil.d("M丸丸-", "setDayCountShuiWan=3=" + number);
                            viewModel.getOtherLiveData().setValue(otherBean);
                        } else {
                            otherBean.setDayCountShuiWan("");
                        }
                        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
                        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
                        bindTechnology(technologyV4Bean, warehouseBean);
                        clearSelection();
                    }
                });
            }
        });

        binding.etGeDay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                LogUtil.d(tag, "间隔天数监听newText=" + newText);
                // Stored as trimmed text, empty included, with no numeric check; the freight state
                // is refreshed on every change.
                viewModel.getOtherLiveData().getValue().setDayGeCount(newText);
                callRefreshFreightState();
            }
        });

        binding.tvTimesCount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                LogUtil.d(tag, "分几次监听newText=" + newText);
                viewModel.getOtherLiveData().getValue().setTimesCount(newText);
                callRefreshFreightState();
            }
        });

        binding.etQuantityDay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();

                EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();
                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                WarehouseListBean.TechnologyV4Bean mTechnologyV4Bean = viewModel.getTechnologyLiveData().getValue();
                if (otherBean != null) {
                    otherBean.setDayCount(newText);
                }

                //每日剂量大于数量时提示
                if (!TextUtils.isEmpty(newText) && recordBean != null && mTechnologyV4Bean != null) {
                    LogUtil.d(tag, "每日剂量监听getSeed_type=" + mTechnologyV4Bean.seed_type);
                    LogUtil.d(tag, "每日剂量监听newText=" + newText);
                    LogUtil.d(tag, "每日剂量监听getQuantity=" + recordBean.getQuantity());


                    // newText must parse as a number. intValue drops fractions, so a daily 2.7
                    // against quantity 2 compares 2 with 2 and shows nothing, while 3 against 2
                    // warns.
                    BigDecimal util = new BigDecimal(newText);
                    int useing = util.intValue();
                    if (!TextUtils.isEmpty(recordBean.getQuantity())) {
                        BigDecimal counting = new BigDecimal(recordBean.getQuantity());
                        int counts = counting.intValue();
                        if (useing > counts) {
                            // The warning applies only to seed types 1, 11 and 4; other types log
                            // and stay silent.
                            switch (mTechnologyV4Bean.seed_type) {
                                case 1:
                                case 11:
                                case 4:
                                    MyToastUtil.showLong(Utils.getApp().getString(R.string.str_dose_lost_tips));
                                    break;
                                default:
                                    LogUtil.d(tag, "每日剂量监听newText=不提示");
                                    break;
                            }
                        }
                    }
                }
            }
        });

        binding.etQuantityGaofang.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();

                LogUtil.d(tag, "膏方输入每日多少次：" + newText);

                // Only edits made while this field has focus and its section is visible count.
                // Text set from code on an unfocused field is ignored, and an empty field leaves
                // the stored count unchanged.
                if (getGaofangInfo() != null && binding.llGaofang.getVisibility() == View.VISIBLE && binding.etQuantityGaofang.hasFocus()) {
                    if (!TextUtils.isEmpty(newText)) {

                        viewModel.getOtherLiveData().getValue().setDayCountGaoFang(newText);
                        clearHerbSelection();
                        LogUtil.d(tag, "用法天设置=setDayUseNew==1");
                        callRefreshFreightState();
                    }
                }
            }
        });

        binding.etQuantityDayShuiwan.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                if (!TextUtils.isEmpty(newText)) {
                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setTimesCountShuiWan(newText);
                    }


                    WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
                    WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

                    bindTechnology(technologyV4Bean, warehouseBean);
                    clearSelection();
                } else {
                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setTimesCountShuiWan("0");
                    }
                }

            }
        });


        String[] arrayUsage = getResources().getStringArray(R.array.usage);

        // Route values always overwrite these five fields, even on a bean that came in already
        // filled.
        if (editOtherBean == null) {
            editOtherBean = new EditOtherBean();
            LogUtil.d(tag, "mEditOtherBean==null");
        }

        LogUtil.d(tag, "Other-prescription_type==" + prescriptionType);
        LogUtil.d(tag, "Other-visit_type==" + visitType);
        LogUtil.d(tag, "Other-user_id==" + user_id);

        editOtherBean.setFrom(from);
        editOtherBean.setPrescription_type(prescriptionType);
        editOtherBean.setVisit_type(visitType);
        editOtherBean.setUser_id(user_id);
        editOtherBean.setVisit_id(visit_id);


        ArrayList<String> arrayList = new ArrayList<>();
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
        arrayList.addAll(Arrays.asList(arrayUsage));

        CommonBottomDialog fragment = CommonBottomDialog.newInstance(arrayList, Utils.getApp().getString(R.string.str_medication_time));
        fragment.setCustomEnabled(true);
        fragment.setCustomHint(Utils.getApp().getString(R.string.str_input_customization_tips));
        fragment.setMultiSelect(false);
        fragment.setOnSureClickListener((result, position) -> setUseTime(result, position));
        binding.tvChooseUsage.setOnClickListener(this::onChooseUsageClick);

        binding.rlEditHerbs.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPageClosed();
            }
        });

        //提交
        binding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.d(tag, "提交from=" + from);
                LogUtil.d(tag, "isDataEdited=" + isDataEdited);

                setFreightShow(false);
                if (isFreightShown()) {
                    MyToastUtil.show("请勿重复提交");
                } else {
                    setImportInProgress(true);
                    LogUtil.d(tag, "提交from=" + from);
                    resetPrescriptionView();
                }
            }
        });

        binding.tvPreview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setFreightShow(true);
                setImportInProgress(false);
                LogUtil.d(tag, "提交from=" + from);
                LogUtil.d(tag, "isDataEdited=" + isDataEdited);
                resetPrescriptionView();
            }
        });


        binding.llCoupon.setOnClickListener(this::onCouponRecalcClick);
        binding.rlCoupon.setOnClickListener(this::onUsableRecalcClick);

        binding.tvExcipient.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showExcipientDialog(extraItemWeights); //添加辅料
            }
        });

        binding.tvHerbsCityReplace.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.d(tag, "修改地区=");
                WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();

                if (technologyV4Bean == null) {
                    return;
                }
                showCityPicker();
            }
        });


        // One filter instance is shared by all five fields: whole numbers, capped at 999, with
        // limitMax off, unlike the age filters. Changing it changes every field.
        MoneyInputFilter filterQ = new MoneyInputFilter();
        filterQ.setDecimalDigits(0);
        filterQ.setMaxValue(999.0); //0-999
        filterQ.setLimitMax(false);
        InputFilter[] filtersQ = new InputFilter[1];
        filtersQ[0] = filterQ;
        binding.etQuantityGaofang.setFilters(filtersQ);
        binding.etQuantityDayGaofang.setFilters(filtersQ);
        binding.etQuantityDayShuiwan.setFilters(filtersQ);
        binding.etDayCountChengpin.setFilters(filtersQ);
        binding.etDayCountTimes.setFilters(filtersQ);


        binding.etDayCountChengpin.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {


                String newText = editable.toString().trim();

                // Freight is refreshed only for non-empty input typed into the focused field while
                // the section is visible.
                if (getChengpinInfo() != null && binding.llChengpin.getVisibility() == View.VISIBLE && binding.etDayCountChengpin.hasFocus()) {
                    if (!TextUtils.isEmpty(newText)) {
                        callRefreshFreightState();
                    }
                }
            }
        });

        binding.etDayCountTimes.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {


                String newText = editable.toString().trim();

                if (getChengpinTimes() != null && binding.llChengpin.getVisibility() == View.VISIBLE && binding.etDayCountTimes.hasFocus()) {
                    if (!TextUtils.isEmpty(newText)) {
                        callRefreshFreightState();
                    }
                }
            }
        });


        // The banner loads only in open mode 1, but the observer is attached in every mode. It
        // reads bean.slides, so a posted value must not be null.
        if (openMode == 1) {
            viewModel.loadBanner(7, "type", getBannerParam());
        }
        viewModel.getBannerLiveData().observe(this, new Observer<NewBannerBean>() {
            @Override
            public void onChanged(NewBannerBean bean) {
                viewModel.showBanner(getActivity(), bean.slides);
            }
        });
    }

}

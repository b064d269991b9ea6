/*
 * Shows a read-only summary of a herbal prescription for a final check before it is signed or
 * sent, and flags herbs that conflict with each other. initView reads every value from the
 * launching Intent, fills the views and puts the herb list into one of two adapters, chosen by
 * seedType. It then asks the view model to check the herb ids for conflicts; initData observes
 * that result and lists the names of the conflicting herbs. Submitting either opens a chooser
 * (WeChat, phone number or existing patient) or posts a SignEvent, depending on from. The isSubmit
 * flag and the tvSubmit enabled state are shared by the button, the dialogs and the EventBus
 * handlers, which keep the two in step to block duplicate submissions.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.GoodsAdapter;
import com.cylefen.doctor.visits.adapter.HerbsConflictAdapter;
import com.dorvino.doctor.visits.bean.SaveRecipeBean;
import com.app.doctor.visits.databinding.HerbsActivityConflictBinding;
import com.cylefen.doctor.visits.dialog.PhoneVisitDialog;
import com.cylefen.doctor.visits.event.SignEvent;
import com.cylefen.doctor.visits.viewmodel.HerbsConflictViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.SignEventQuick;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SelectShortcutDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on EventBus in initView and unregisters in onDestroy, so both onEvent
 * subscribers only receive events while the screen exists.
 */
public class HerbsConflictActivity extends BaseBindingActivity<HerbsActivityConflictBinding, HerbsConflictViewModel> {
    /**
     * Read from the "from" extra, defaulting to -88 when it is missing; it decides whether the
     * patient line is shown, which submit path runs, and whether a close event finishes at once or
     * waits for onResume.
     */
    public int from;
    //收到关闭事件时延后到 onResume 关闭
    public boolean isPrescription = false;
    /**
     * Passed to the HerbsConflictAdapter constructor, so initView must read it before
     * setUpRecyclerView runs.
     */
    public int medicinalDisplayMode = 0;

    /**
     * Both adapters are always created and both receive recipeList, but only the one chosen by
     * seedType is attached to rvContent.
     */
    public HerbsConflictAdapter mAdapter;
    public GoodsAdapter goodsAdapter;
    public String patientName;
    public String patientSex;
    public String patientAge;

    /**
     * Parsed with Integer.parseInt when the patient line is built, so a non-numeric value throws
     * NumberFormatException.
     */
    public String patientMonth;

    /**
     * Read from the "aSex" extra with default 1 and forwarded unchanged to the patient-list route.
     */
    public int patientSexCode;
    public int seedType;
    /**
     * Whenever this is set true, tvSubmit is also disabled; every path that clears it re-enables
     * the button as well.
     */
    public boolean isSubmit = false;
    /**
     * Only used when seedType is 12, where it becomes the GoodsAdapter mode.
     */
    public int proportionOrder = 0;
    /**
     * Filled from JSON or from a Serializable extra, then reversed in place; the same instance
     * backs both adapters and the name lookup in the conflict observer.
     */
    public ArrayList<EditRecordBean.RecipeBean> recipeList;

    @Override
    public int getLayoutId() {
        return R.layout.herbs_activity_conflict;
    }

    /**
     * Depends on seedType, proportionOrder and medicinalDisplayMode already being read from the
     * Intent. seedType 12 gets a vertical list backed by goodsAdapter; every other value gets a
     * two-column grid backed by mAdapter.
     */
    public final void setUpRecyclerView() {
        mAdapter = new HerbsConflictAdapter(medicinalDisplayMode, new ArrayList<>());
        goodsAdapter = new GoodsAdapter(new ArrayList<>());
        if (seedType == 12) {
            mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter.setMode(proportionOrder);
            mBinding.rvContent.setAdapter(goodsAdapter);
        } else {
            mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));

            mBinding.rvContent.setAdapter(mAdapter);
        }
    }

    /**
     * 弹窗手机号开方
     */
    public final void showPhoneVisit() {
        // The submit click has already set isSubmit; clearing it here lets the first confirm in
        // the dialog pass its own duplicate check, and onConfirm sets it again before the request.
        isSubmit = false;
        mBinding.tvSubmit.setEnabled(true);
        PhoneVisitDialog phoneVisitDialog = PhoneVisitDialog.newInstance();
        phoneVisitDialog.setOnClickPhoneListener(new PhoneVisitDialog.OnClickPhoneListener() {
            @Override
            public void onConfirm(String phone) {
                phoneVisitDialog.dismiss();
                // A second confirm while the lookup is still pending is rejected with a toast
                // instead of sending another request.
                if (isSubmit) {
                    MyToastUtil.show("请勿重复提交");
                    return;
                }
                isSubmit = true;
                mBinding.tvSubmit.setEnabled(false);
                showLoadingDialog();
                // The result comes back through the getUser observer in initData and ends in
                // onContactSelected, which clears the flag again.
                mViewModel.fetchUser(phone);
            }

            @Override
            public void onInvalidNumber() {
                // An invalid number or a cancel both undo the submit lock so the doctor can try
                // again.
                isSubmit = false;
                mBinding.tvSubmit.setEnabled(true);
                phoneVisitDialog.dismiss();
            }

            @Override
            public void onCancel() {
                LogUtil.logLongError(TAG, "弹窗手机号取消了");
                isSubmit = false;
                mBinding.tvSubmit.setEnabled(true);
                phoneVisitDialog.dismiss();
            }
        });
        phoneVisitDialog.show(getSupportFragmentManager(), "PhoneVisitDialog");
    }

    /**
     * The cancel-click listener does not send anything directly: it shows the loading dialog and
     * posts a SignEventQuick with from 12 and prescription_type 11 for a subscriber elsewhere to
     * handle.
     */
    public final void showWeChatDialog() {
        //弹窗微信分享
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_prescription_wx_dialog_title), getString(R.string.str_prescription_wx_dialog_content));
        commonDialog.setButtonTexts(getString(R.string.str_prescription_wx_dialog_btn), "");
        commonDialog.setSpanRange(true, 5, 9);
        commonDialog.setContentGravity(Gravity.START);
        commonDialog.setHtmlEnabled(false);
        commonDialog.setContentColor(ContextCompat.getColor(this, R.color.color_707070));
        commonDialog.setOnCancelClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                commonDialog.dismiss();
                showLoadingDialog();
                SignEventQuick signEventQuick = new SignEventQuick();
                signEventQuick.from = 12;
                signEventQuick.prescription_type = 11;
                EventBus.getDefault().post(signEventQuick);
            }
        });
        // Any dismissal reported to this listener clears the submit lock, including when the user
        // simply closes the dialog.
        commonDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(TAG, "弹窗微信分享取消了");
                isSubmit = false;
                mBinding.tvSubmit.setEnabled(true);
            }
        });
        commonDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 选择弹窗
     */
    public final void showSelectDialog() {
        // Only indices 0, 1 and 2 act; any other index just closes the dialog.
        SelectShortcutDialog selectShortcutDialog = SelectShortcutDialog.newInstance();
        selectShortcutDialog.setOnSureClickListener(new SelectShortcutDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int index) {
                selectShortcutDialog.dismiss();
                if (index == 0) {
                    //微信
                    LogUtil.logLongError(TAG, "微信开方");
                    showWeChatDialog();
                } else if (index == 1) {
                    //手机号
                    LogUtil.logLongError(TAG, "手机号开方");
                    showPhoneVisit();
                } else if (index == 2) {
                    //老患者
                    LogUtil.logLongError(TAG, "老患者开方");
                    // Opens the patient list with isSend true and the current patient's age,
                    // month, sex code and name, so the prescription can be sent to an existing
                    // patient.
                    ARouter.getInstance().build("/user/MyPatientActivity").withBoolean("isSend", true)
                            .withString("aAge", patientAge)
                            .withString("aMonth", patientMonth)
                            .withInt("aSex", patientSexCode)
                            .withString("aName", patientName)
                            .navigation();
                }
            }
        });
        selectShortcutDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Restores the submit button whenever the chooser is dismissed, whichever option
                // was picked or none.
                isSubmit = false;
                mBinding.tvSubmit.setEnabled(true);
            }
        });
        selectShortcutDialog.show(getSupportFragmentManager(), "SelectShortcutDialog");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Must come before any event can arrive; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        from = intent.getIntExtra("from", -88);
        medicinalDisplayMode = intent.getIntExtra("medicinal_display_mode", 0);
        String doctorName = intent.getStringExtra("doctorName");
        patientName = intent.getStringExtra("patientName");
        patientSex = intent.getStringExtra("patientSex");
        patientAge = intent.getStringExtra("patientAge");
        patientMonth = intent.getStringExtra("patientMonth");
        patientSexCode = intent.getIntExtra("aSex", 1);
        String dialectics = intent.getStringExtra("dialectics");
        String usageStr = intent.getStringExtra("usageStr");
        String usageStrExt = intent.getStringExtra("usageStrExt");
        String advice = intent.getStringExtra("advice");
        String startClass = intent.getStringExtra("startClass");
        String herbsStr = intent.getStringExtra("herbsStr");
        String quantity = intent.getStringExtra("quantity");
        String diagnosisDetails = intent.getStringExtra("diagnosis_details");

        seedType = intent.getIntExtra("seed_type", 1);
        proportionOrder = intent.getIntExtra("proportion_order", 0);
        String paking = intent.getStringExtra("paking");
        String warehouseRemarks = intent.getStringExtra("warehouseRemarks");
        // Trimming means a whitespace-only value counts as empty and hides tvPaking further down.
        if (paking != null) {
            paking = paking.trim();
        }
        boolean isDec = intent.getBooleanExtra("isDec", false);
        String pillTypeStr = intent.getStringExtra("pillTypeStr");
        String packTypeStr = intent.getStringExtra("packTypeStr");
        String wanDan = intent.getStringExtra("wanDanStr");
        String decStr = intent.getStringExtra("decStr");
        // Keeps a missing decoction string from being shown as "null" in tvDec.
        if (TextUtils.isEmpty(decStr)) {
            decStr = "";
        }
        // multiple is only written to the log; the quantity row below uses quantity directly.
        String multiple = quantity;
        if (TextUtils.isEmpty(quantity)) {
            multiple = "1";
        }
        String recipeListStr = intent.getStringExtra("recipeListStr");

        // The JSON extra takes priority; when it yields null the Serializable "recipeList" extra
        // is used instead. One of them must provide the list, because reverse and size below
        // dereference it.
        recipeList = GsonUtils.fromJson(recipeListStr, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
        setUpRecyclerView();
        if (recipeList == null) {
            LogUtil.logLongError(TAG, "recipeList=" + "没东西");
            recipeList = (ArrayList<EditRecordBean.RecipeBean>) intent.getSerializableExtra("recipeList");
        } else {
            LogUtil.logLongError(TAG, "recipeList=" + "有东西");
        }
        LogUtil.logLongError(TAG, "recipeList=" + GsonUtils.toJson(recipeList));

        // Reverses in place, so both adapters and the conflict name list show the herbs in the
        // opposite order to the incoming one, e.g. [A, B, C] becomes [C, B, A].
        Collections.reverse(recipeList);
        LogUtil.logLongError(TAG, "from=" + from);
        LogUtil.logLongError(TAG, "multiple=" + multiple);
        LogUtil.logLongError(TAG, "recipeList=" + recipeList.size());
        LogUtil.logLongError(TAG, "seed_type=" + seedType);
        LogUtil.logLongError(TAG, "patientName=" + patientName);
        LogUtil.logLongError(TAG, "patientSex=" + patientSex);
        LogUtil.logLongError(TAG, "patientAge=" + patientAge);
        LogUtil.logLongError(TAG, "patientMonth=" + patientMonth);
        LogUtil.logLongError(TAG, "pillTypeStr=" + pillTypeStr);
        LogUtil.logLongError(TAG, "packTypeStr=" + packTypeStr);
        LogUtil.logLongError(TAG, "usageStr=" + usageStr);
        //类型
        if (!TextUtils.isEmpty(pillTypeStr)) {
            mBinding.tvPillType.setVisibility(View.VISIBLE);
            mBinding.tvPillType.setText("类型：" + pillTypeStr);
        } else {
            mBinding.tvPillType.setVisibility(View.GONE);
        }
        //包装
        if (!TextUtils.isEmpty(packTypeStr)) {
            mBinding.tvPackType.setVisibility(View.VISIBLE);
            mBinding.tvPackType.setText("包装：" + packTypeStr);
        } else {
            mBinding.tvPackType.setVisibility(View.GONE);
        }

        //丸散规格
        if (seedType == 9) {
            mBinding.tvDanWan.setVisibility(View.VISIBLE);
            mBinding.tvDanWan.setText("单丸规格：" + wanDan);
        } else {
            mBinding.tvDanWan.setVisibility(View.GONE);
        }

        //煎法
        if (seedType == 4) {
            mBinding.tvDec.setVisibility(View.VISIBLE);
            String decoct = getString(R.string.str_decoct_oneself);
            if (isDec) {
                decoct = getString(R.string.str_decoct_others);
            }
            mBinding.tvDec.setText(getString(R.string.str_herbs_service) + decoct + " " + decStr);
        } else {
            mBinding.tvDec.setVisibility(View.GONE);
        }

        //付数
        if (seedType == 1 || seedType == 4 || seedType == 11) {
            mBinding.llQuantity.setVisibility(View.VISIBLE);
            mBinding.tvQuantity.setText(getString(R.string.str_total) + quantity + getString(R.string.str_dose));
        } else {
            mBinding.llQuantity.setVisibility(View.GONE);
        }


        // Both adapters get the same list instance, so neither should be changed while the other
        // is in use.
        mAdapter.setNewData(recipeList);
        goodsAdapter.setNewData(recipeList);
        // Collects each herb id in list order and asks the view model to check them for conflicts;
        // the answer arrives through getConflictResult, which initData observes.
        ArrayList<Integer> recipeIds = new ArrayList<>();
        for (EditRecordBean.RecipeBean r : recipeList) recipeIds.add(r.getId());
        mViewModel.checkConflicts(recipeIds, 1);

        mBinding.tvSignTitle.setVisibility(View.VISIBLE);

        //处方来源
        if (from == -2 || from == 5 || from == 17 || from == 18) {
            //隐藏
            mBinding.tvPatientInfoDesc.setVisibility(View.GONE);
        } else {
            //根据是否有名字 显示
            if (TextUtils.isEmpty(patientName)) {
                mBinding.tvPatientInfoDesc.setVisibility(View.GONE);
            } else {
                mBinding.tvPatientInfoDesc.setVisibility(View.VISIBLE);
                String aAge = "";
                if (!TextUtils.isEmpty(patientAge)) {
                    // Ages are built like this: age 3 and month 5 gives "3岁5个月"; age 10 and month
                    // 5 gives "10岁" because months only show up to age 6; age 0 and month 5 gives
                    // "5个月"; an empty age with month 8 gives "8个月".
                    if (Integer.parseInt(patientAge) > 0) {
                        aAge += (patientAge + "岁");
                    }
                }
                if (!TextUtils.isEmpty(patientMonth)) {
                    if (!TextUtils.isEmpty(patientAge)) {
                        //小于等于6岁显示月数
                        if (Integer.parseInt(patientAge) <= 6) {
                            if (Integer.parseInt(patientMonth) > 0) {
                                aAge += (patientMonth + "个月");
                            }
                        }
                    } else {
                        if (Integer.parseInt(patientMonth) > 0) {
                            aAge += (patientMonth + "个月");
                        }
                    }
                }

                mBinding.tvPatientInfoDesc.setText(getString(R.string.str_patient_info_desc, patientName, patientSex, TextUtils.isEmpty(aAge) ? "" : aAge));
            }
        }


        //医生
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 || TextUtils.isEmpty(doctorName)) {
            doctorName = IndexBasiceManager.getInstance().getIndexBasicsBean().teacher_name;
        }

        mBinding.tvDiagnosisDoctor.setText(getString(R.string.str_diagnosis_doctor, doctorName));

        if (TextUtils.isEmpty(diagnosisDetails)) {
            mBinding.llMainDialectical.setVisibility(View.GONE);
        } else {
            mBinding.llMainDialectical.setVisibility(View.VISIBLE);
            mBinding.tvMainDialectics.setText(diagnosisDetails);
        }


        mBinding.tvDiagnosis.setText(dialectics);
        mBinding.tvTakeMedicineMode.setText(usageStr);
        // When advice starts with the str_nothing string and is longer than 2 characters, every
        // occurrence of that string is removed, not only the leading one.
        if (advice != null && advice.startsWith(getString(R.string.str_nothing)) && advice.length() > 2) {
            advice = advice.replace(getString(R.string.str_nothing), "");
        }
        mBinding.tvDoctorMedicalOrder.setText(advice);
        mBinding.tvDosage.setText(getString(R.string.str_technology) + herbsStr);
        if (TextUtils.isEmpty(paking)) {
            mBinding.tvPaking.setVisibility(View.GONE);
        } else {
            mBinding.tvPaking.setVisibility(View.VISIBLE);
            mBinding.tvPaking.setText(getString(R.string.str_excipient_paking) + paking);
        }
        if (TextUtils.isEmpty(warehouseRemarks)) {
            mBinding.llUse4.setVisibility(View.GONE);
        } else {
            mBinding.llUse4.setVisibility(View.VISIBLE);
            mBinding.tvWarehouseRemark.setText(warehouseRemarks);
        }

        // These sign rows always start hidden; llSign3 is only made visible by the conflict
        // observer, once conflicting ids are found.
        mBinding.llSign1.setVisibility(View.GONE);
        mBinding.llSign2.setVisibility(View.GONE);
        mBinding.llSignInfo.setVisibility(View.GONE);

        // Only the left title image is routed to onClick, which closes the screen.
        mBinding.titleLayout.setOnLeftImageClickListener(this::onClick);


        //提交
        mBinding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The flag guards against clicks that get past NoDoubleClickListener and against
                // clicks while a dialog flow is still pending.
                if (isSubmit) {
                    MyToastUtil.show("请勿重复提交");
                    return;
                }
                isSubmit = true;
                mBinding.tvSubmit.setEnabled(false);
                LogUtil.logLongError(TAG, "提交from=" + from);
                // These from values go through the chooser dialog. Every other value shows loading
                // and posts SignEvent(0), and the lock then stays set until a "hideLoadingDialogH"
                // event arrives or the screen finishes.
                if (from == 9 || from == 10 || from == 11 || from == 12 || from == 15) {
                    //开方
                    showSelectDialog();
                } else {
                    showLoadingDialog();
                    EventBus.getDefault().post(new SignEvent(0));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Upload results go to the static onUploadFinished, and the phone-number lookup result
        // goes to onContactSelected.
        mViewModel.getUploadResult().observe(this, uploadBean -> onUploadFinished(uploadBean));
        mViewModel.getUser().observe(this, user -> {
            onContactSelected(user);
        });
        mViewModel.getConflictResult().observe(this, new Observer<CheckHerbsBean>() {
            @Override
            public void onChanged(@Nullable CheckHerbsBean checkHerbsBean) {
                // Each entry in recipe_ids holds two comma-separated records joined by "|", and
                // only the first field of each side is taken as a herb id: "12,x|34,y" adds 12 and
                // 34. An entry without "|" throws ArrayIndexOutOfBoundsException, and a
                // non-numeric id throws NumberFormatException.
                if (checkHerbsBean != null && !TextUtils.isEmpty(checkHerbsBean.getMsg())) {
                    List<String> recipe_ids = new ArrayList<>(checkHerbsBean.getRecipe_ids());
                    Set<Integer> set = new HashSet<>();
                    set.clear();
                    //收集冲突药材的 id
                    for (int i = 0; i < recipe_ids.size(); i++) {
                        String s = recipe_ids.get(i);
                        String[] split = s.split("\\|");
                        String left = split[0];
                        String right = split[1];
                        String[] leftFields = left.split(",");
                        String[] rightFields = right.split(",");
                        set.add(Integer.valueOf(leftFields[0]));
                        set.add(Integer.valueOf(rightFields[0]));
                    }
                    // Nothing is shown when msg is empty or no ids were collected, so llSign3
                    // stays hidden.
                    if (set.size() > 0) {
                        mBinding.llSign3.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder();

                        // Names are taken from recipeList, not from the response, so they follow
                        // the reversed order. Ids that are not in the list are skipped.
                        for (int i = 0; i < recipeList.size(); i++) {
                            EditRecordBean.RecipeBean recipeBean = recipeList.get(i);
                            if (set.contains(recipeBean.getId())) {
                                builder.append(recipeBean.getName()).append("、");
                            }
                        }
                        // Drops the trailing separator: matching herbs A and B give "A、B、", which
                        // becomes "A、B".
                        CharSequence substring = builder.length() > 0 ?
                                new StringBuilder(builder.substring(0, builder.length() - 1)) :
                                builder;
                        mBinding.tvSign3.setText(substring);
                    }
                }

            }
        });

    }

    /**
     * Only the left title image is handled; any other view id does nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.left_image_view) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String sign) {
        if ("finishHerbsConflictActivity".equals(sign)) {
            // For from 15 the close is deferred by setting isPrescription, so the screen finishes
            // on its next onResume; every other from value finishes at once.
            if (from == 15) {
                isPrescription = true;
            } else {
                finish();
            }
        } else if ("hideLoadingDialogH".equals(sign)) {
            // Clears the flag and re-enables tvSubmit so the doctor can submit again.
            isSubmit = false;
            mBinding.tvSubmit.setEnabled(true);
            // Also closes the loading dialog opened by the submit or WeChat flow.
            hideLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a close request that arrived earlier through the "finishHerbsConflictActivity"
        // event.
        if (isPrescription) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveRecipeBean saveRecipeBean) {
        LogUtil.logLongError(TAG, "onEvent-SaveRecipeBean");
        finish();
    }


    @Override
    public void onNetRefresh() {

    }

    private void onContactSelected(ContactBean.UserBean user) {
        // Always releases the submit lock, even when the lookup returned no user, so a null result
        // leaves the screen open for another attempt.
        isSubmit = false;
        mBinding.tvSubmit.setEnabled(true);
        if (user != null) {
            // The found user is passed on over EventBus before the screen closes.
            EventBus.getDefault().post(user);
            finish();
        }
    }

    /**
     * Static, so initData can call it from a lambda without this instance. A null result is
     * ignored; otherwise the uploaded file's id is posted as the SignEvent value, unlike the
     * SignEvent(0) sent by the submit button.
     */
    public static void onUploadFinished(UploadBean uploadBean) {
        if (uploadBean != null) {
            EventBus.getDefault().post(new SignEvent(uploadBean.getFile().getId()));
        }
    }
}

/*
 * Collects and edits one visiting person's archive record: name, sex, age picked from a birthday,
 * a special period shown only for females, height, weight, allergy, disease and up to four photos.
 * A "dataBean" intent extra switches the screen from add mode to edit mode and pre-fills every
 * field. The view model supplies the special-period options, takes picked photos for compression
 * and saves the record. Its LiveData results come back through the observers set in initData.
 * hasChanges compares the form with the loaded record to decide whether leaving asks for
 * confirmation. submit validates the form, then sends the fields and a comma-joined list of photo
 * ids to the view model.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityAddVisitingUserBinding;
import com.cylefen.doctor.visits.viewmodel.AddVisitingUserViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.ArchiveBasicsBean;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SelectSexDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/visits/AddVisitingUserActivity")
public class AddVisitingUserActivity extends BaseBindingActivity<ActivityAddVisitingUserBinding, AddVisitingUserViewModel> {
    /**
     * Trimmed name, filled by validateInput; submit relies on validateInput running first so this
     * is current.
     */
    public String patientName;
    /**
     * Owner id from the "user_id" extra, -1 when absent; passed straight to submitArchive.
     */
    public int userId;
    /**
     * Empty string in add mode, the archive id in edit mode; submitArchive receives it unchanged.
     */
    public String id = "";

    public int maxPhotoCount = 20;
    /**
     * Photos currently on the form, in slot order; refreshPhotoViews draws at most the first four,
     * hasChanges compares it with the loaded record, and submit joins its ids.
     */
    public List<UploadBean.FileBean> photoList = new ArrayList<>();
    /**
     * Local file picked in choosePhoto; deleted once its upload result arrives.
     */
    public File cacheFile;
    /**
     * Scratch list rebuilt on every submit from photoList's non-zero ids.
     */
    public List<Integer> photoIds = new ArrayList<>();


    /**
     * 0 means not chosen, 1 male, 2 female, matching the branches in setSex.
     */
    public int sex = 0;
    /**
     * Stored as yyyy-MM-dd, both when the record is loaded and when the picker sets it, so
     * showBirthdayPicker can parse it back.
     */
    public String birthday;
    /**
     * -1 until a record is loaded or a birthday is picked; diffMonth stays -1 unless a month count
     * is part of the age text.
     */
    public int age = -1;
    public int diffMonth = -1;

    /**
     * Null until the view model's archive basics arrive, so the special-period click checks for
     * null.
     */
    public ArchiveBasicsBean archiveBasics;

    /**
     * Age text as loaded in edit mode; it stays empty in add mode, which turns off the age
     * comparison in hasChanges.
     */
    public String originalAgeText = "";
    public String ageText = "";
    /**
     * Null means add mode; otherwise the record being edited and the baseline for hasChanges.
     */
    public ArchiveBean archiveBean;

    /**
     * False when the loaded record has an identity; then name, sex and age are locked and shown
     * grey.
     */
    public boolean nameEditable = true;
    /**
     * Built on first use by initBirthdayPicker and reused afterwards.
     */
    public TimePickerView timePickerView;
    public List<String> textList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_visiting_user;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Requested before anything else so the special-period options are likely loaded by the
        // time the user taps that row.
        mViewModel.loadArchiveBasics();

        OtherUtils.setLetterInputFilter(mBinding.etName);
        // Back arrow behaves like the system back key: prompt only when the form differs from the
        // loaded record.
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (hasChanges()) {
                    showExitConfirmDialog();
                } else {
                    finish();
                }
            }
        });

        // Sex and age pickers open only while the identity-based lock is off.
        mBinding.tvSex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (nameEditable) {
                    showSexDialog();
                }
            }
        });

        mBinding.tvAge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (nameEditable) {
                    showBirthdayPicker();
                }
            }
        });
        mBinding.tvTssq.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View view) {
                // The dialog lists the server options; selectId preselects the option equal to the
                // current text and stays -1 when none matches.
                if (archiveBasics != null && archiveBasics.special_period != null && archiveBasics.special_period.size() > 0) {

                    String tssq = mBinding.tvTssq.getText().toString();
                    int selectId = -1;
                    ArrayList<CommonBean> list = new ArrayList<>();
                    for (int i = 0; i < archiveBasics.special_period.size(); i++) {
                        String str = archiveBasics.special_period.get(i);
                        list.add(new CommonBean(str, 0));
                        if (str.equals(tssq)) {
                            selectId = i;
                        }
                    }

                    CommonBottomDialog dialog = CommonBottomDialog.newInstanceFull(list, "特殊时期", "",selectId,Gravity.CENTER);
                    dialog.setListener((adapter, view1, position) -> {
                        dialog.dismiss();
                        // position indexes special_period directly because the dialog list was
                        // built from it in the same order.
                        String name = archiveBasics.special_period.get(position);
                        mBinding.tvTssq.setText(name);
                    });
                    dialog.show(getSupportFragmentManager(), "usageListDialog");
                } else {
                    MyToastUtil.showHint("暂无数据");
                }
            }
        });
        userId = getIntent().getIntExtra("user_id", -1);
        archiveBean = getIntent().getParcelableExtra("dataBean");

        // Add mode sets only the titles; edit mode copies every stored field into the views.
        if (archiveBean == null) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_add_visiting_person));
            mBinding.tvSubmit.setText(getString(R.string.str_confirm_add));
            id = "";
            nameEditable = true;
        } else {
            id = String.valueOf(archiveBean.getId());
            mBinding.titleLayout.setTitleText(getString(R.string.str_edt_visiting_person));
            mBinding.tvSubmit.setText(getString(R.string.str_confirm_modify));
            mBinding.etName.setText(archiveBean.getName());
            // A stored special period is shown only for sex 2, the only case where setSex makes
            // its row visible.
            if(archiveBean.getSex()==2){
                mBinding.tvTssq.setText("");
                if(!TextUtils.isEmpty(archiveBean.getSpecial_period())){
                    mBinding.tvTssq.setText(archiveBean.getSpecial_period());
                }
            }
            // Any non-empty identity locks the name, sex and age.
            if (TextUtils.isEmpty(archiveBean.getIdentity())) {
                nameEditable = true;
            } else {
                nameEditable = false;
            }
            // setSex runs after tvTssq is filled, so the row becomes visible with its text already
            // set.
            setSex(archiveBean.getSex());


            birthday = archiveBean.getBirthday();
            age = archiveBean.getAge();
            diffMonth = -1;
            originalAgeText = "";
            // Years are shown when above zero and months only up to age 6, e.g. age 3 with
            // diff_month 5 gives "3岁5个月", age 0 with 4 gives "4个月", age 10 gives "10岁".
            if (archiveBean.getAge() > 0) {
                originalAgeText = archiveBean.getAge() + "岁";
            }
            if (archiveBean.getAge() <= 6) {
                if (archiveBean.getDiff_month() > 0) {
                    diffMonth = archiveBean.getDiff_month();
                    originalAgeText += archiveBean.getDiff_month() + "个月";
                }
            }
            // ageText starts equal to originalAgeText, so hasChanges sees no age change until the
            // picker is used.
            ageText = originalAgeText;
            mBinding.tvAge.setText(ageText);

            if (archiveBean.img_array != null) {
                LogUtil.logLongError(TAG, "图片大小img_array=" + archiveBean.img_array.size());
            } else {
                LogUtil.logLongError(TAG, "图片大小img_array=null");
            }

            // The stored photos are copied into this activity's own list, so removing or adding
            // photos leaves archiveBean.img_array intact as the hasChanges baseline.
            if (archiveBean.img_array != null && archiveBean.img_array.size() > 0) {
                photoList.clear();
                photoList.addAll(archiveBean.img_array);
            }

            if (!TextUtils.isEmpty(archiveBean.getHeight())) {
                mBinding.etHeight.setText(archiveBean.getHeight());
            }

            if (!TextUtils.isEmpty(archiveBean.getWeight())) {
                mBinding.etWeight.setText(archiveBean.getWeight());
            }
            if (!TextUtils.isEmpty(archiveBean.getAllergy())) {
                mBinding.etAllergy.setText(archiveBean.getAllergy());
            }
            if (!TextUtils.isEmpty(archiveBean.getDisease())) {
                mBinding.etDisease.setText(archiveBean.getDisease());
            }
        }
        mBinding.rlPhoto0.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                choosePhoto();
            }
        });
        // Each preview opens photoList at its own slot index; refreshPhotoViews makes slot n
        // visible only when index n exists.
        mBinding.ivPhoto1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPhoto(photoList.get(0).getUrl());
            }
        });
        mBinding.ivPhoto2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPhoto(photoList.get(1).getUrl());
            }
        });
        mBinding.ivPhoto3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPhoto(photoList.get(2).getUrl());
            }
        });
        mBinding.ivPhoto4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPhoto(photoList.get(3).getUrl());
            }
        });
        // Locked fields are made unfocusable and greyed; sex and age are locked through the
        // nameEditable checks in their click listeners.
        if (nameEditable) {
            mBinding.etName.setFocusable(true);
            mBinding.etName.setFocusableInTouchMode(true);
            mBinding.etName.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            mBinding.tvSex.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            mBinding.tvAge.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        } else {
            mBinding.etName.setFocusable(false);
            mBinding.etName.setFocusableInTouchMode(false);
            mBinding.etName.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            mBinding.tvSex.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            mBinding.tvAge.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
        }
        // Draws the photos copied from the record, or the empty state with only the add button.
        refreshPhotoViews();
    }

    @Override
    public void initData() {
        // Each observer writes results back into this activity's fields and views; the basics
        // observer only stores the value for the special-period click.
        mViewModel.getUploadResult().observe(this, this::onPhotoUploaded);
        mViewModel.getArchiveSaved().observe(this, this::onSaveResult);
        mViewModel.getArchiveBasics().observe(this, new Observer<ArchiveBasicsBean>() {
            @Override
            public void onChanged(ArchiveBasicsBean basics) {
                archiveBasics=basics;
            }
        });
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadArchiveBasics();
    }

    /**
     * Once the upload result arrives the local cached file is removed, then the uploaded file
     * joins the list and the slots are redrawn.
     */
    private void onPhotoUploaded(UploadBean result) {
        if (cacheFile != null && cacheFile.exists()) {
            boolean deleted = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + deleted);
        }
        photoList.add(result.getFile());
        refreshPhotoViews();
    }

    /**
     * A null or false result leaves the screen open; success returns RESULT_OK to the caller.
     */
    private void onSaveResult(Boolean success) {
        if (success != null && success) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (hasChanges()) {
            showExitConfirmDialog();
        } else {
            finish();
        }
    }


    /**
     * The special-period row is hidden and the text cleared first, so any value other than 1 or 2
     * leaves the sex blank, which validateInput rejects.
     */
    public final void setSex(int sex) {
        mBinding.llTssq.setVisibility(View.GONE);
        this.sex = sex;
        mBinding.tvSex.setText("");
        if (sex == 1) {
            mBinding.tvSex.setText("男");
        } else if (sex == 2) {
            mBinding.tvSex.setText("女");
            mBinding.llTssq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The confirm button runs submit; the dismiss listener calls finish whichever way the dialog
     * closes.
     */
    public final void showExitConfirmDialog() {

        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
        dialog.applyCancelable(false);
        dialog.setButtonTexts(getString(R.string.str_cancel_no_save), getString(R.string.str_confirm_modify));
        dialog.setOnSureClickListener(view -> submit());
        dialog.setOnDismissListener(dialogInterface -> finish());
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(),"editDialog");
        }
    }

    /**
     * Only one image is picked at a time; the first file is kept in cacheFile and handed to the
     * view model for compression.
     */
    public final void choosePhoto() {
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> list) {
                if (list != null && list.size() > 0) {
                    cacheFile = list.get(0);
                    mViewModel.compressImageAsync(AddVisitingUserActivity.this, cacheFile.getAbsolutePath());
                }
            }
        });
    }

    public final void showSexDialog() {

        SelectSexDialog dialog = SelectSexDialog.newInstance();

        dialog.setOnTypeClickListener(new SelectSexDialog.OnTypeClickListener() {
            @Override
            public void onTypeClick(int type) {
                LogUtil.logLongError(TAG, "sex=" + type);
                setSex(type);
            }
        });
        dialog.show(getSupportFragmentManager(),"SelectSexDialog");
    }

    /**
     * The keyboard is hidden so it does not cover the picker, which opens on the stored birthday,
     * or on today when none is set or parsing fails.
     */
    public final void showBirthdayPicker() {
        QMUIKeyboardHelper.hideKeyboard(mBinding.etName);

        if (timePickerView == null) {
            initBirthdayPicker();
        }
        SimpleDateFormat myDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar selectedDate = Calendar.getInstance();
        Date d = null;
        if (!TextUtils.isEmpty(birthday)) {
            try {
                d = myDateFormatter.parse(birthday);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d != null) {
                selectedDate.setTime(d);
            }
        }
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    /**
     * The range runs from 1900-01-01 to the current moment, and only the year, month and day
     * wheels are shown.
     */
    public final void initBirthdayPicker() {
        Calendar startDate = Calendar.getInstance(Locale.CHINA);
        startDate.set(1900,0,1,0,0);
        Calendar endDate = Calendar.getInstance(Locale.CHINA);

        // On selection the birthday, age, diffMonth and age text are all recomputed together, with
        // the same year and month display rules used when a record is loaded.
        timePickerView = new TimePickerBuilder(this, (date, view) -> {

            birthday = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            age = OtherUtils.getAge(date);
            diffMonth = -1;
            int diff_month = OtherUtils.getMonthsSince(date);
            LogUtil.logLongError(TAG, "计算日期patientAgeint=" + age);
            LogUtil.logLongError(TAG, "计算日期diff_month=" + diff_month);
            ageText = "";
            if (age > 0) {
                ageText = age + "岁";
            }

            // A newborn under one month still counts as one month
            if (age == 0 && diff_month == 0) {
                diff_month = 1;
            }
            // e.g. age 0 with diff_month 0 becomes "1个月" and diffMonth 1, while age 8 gives "8岁"
            // and diffMonth stays -1.
            if (age <= 6 && diff_month > 0) {
                diffMonth = diff_month;
                ageText += diff_month + "个月";
            }

            mBinding.tvAge.setText(ageText);

        }).setContentTextSize(18).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(2.5f).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false).setDividerColor(0xff999999)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    /**
     * Always false in add mode, so leaving a new form never prompts. In edit mode each field is
     * compared with the record, with null stored strings treated as "". The first difference
     * returns true.
     */
    public final boolean hasChanges() {
        if (archiveBean != null) {
            String patientName = mBinding.etName.getText().toString();
            // The untrimmed field text is compared, so added spaces count as a change.
            if (!patientName.equals(archiveBean.getName())) {
                return true;
            }
            if (sex != archiveBean.getSex()) {
                return true;
            }
            // Skipped when the record had no age text, since originalAgeText is then empty.
            if (!TextUtils.isEmpty(originalAgeText) && !originalAgeText.equals(ageText)) {
                return true;
            }
            String sw = mBinding.etWeight.getText().toString();
            String sw2 = archiveBean.getWeight();
            if (sw2 == null) {
                sw2 = "";
            }
            if (!sw.equals(sw2)) {
                return true;
            }
            String sh = mBinding.etHeight.getText().toString();
            String sh2 = archiveBean.getHeight();
            if (sh2 == null) {
                sh2 = "";
            }
            if (!sh.equals(sh2)) {
                return true;
            }
            String allergy = mBinding.etAllergy.getText().toString();
            String disease = mBinding.etDisease.getText().toString();

            String allergy2 = archiveBean.getAllergy();
            if (allergy2 == null) {
                allergy2 = "";
            }
            String disease2 = archiveBean.getDisease();
            if (disease2 == null) {
                disease2 = "";
            }

            if (!allergy.equals(allergy2)) {
                return true;
            }
            if (!disease.equals(disease2)) {
                return true;
            }
            // The special period only counts for females, matching what submit sends.
            if (sex == 2) {
                String tssq2 = archiveBean.getSpecial_period();
                if (tssq2 == null) {
                    tssq2 = "";
                }
                if (!mBinding.tvTssq.getText().toString().equals(tssq2)) {
                    return true;
                }
            }

            // Photos match only when both lists are empty, or when they have equal counts and
            // their non-zero ids form the same string in the same order; e.g. ids 3,5 against 5,3
            // give "35" and "53", a change.
            if (archiveBean.img_array == null || archiveBean.img_array.size() == 0) {
                if (photoList.size() > 0) {
                    return true;
                }
            } else {
                if (photoList.isEmpty()) {
                    return true;
                } else {
                    if (photoList.size() != archiveBean.img_array.size()) {
                        return true;
                    } else {
                        String img1 = "";
                        for (UploadBean.FileBean fileBean : photoList) {
                            if (fileBean != null) {
                                if (fileBean.getId() != 0) {
                                    img1 += fileBean.getId();
                                }
                            }
                        }

                        String img2 = "";
                        for (UploadBean.FileBean fileBean : archiveBean.img_array) {
                            if (fileBean != null) {
                                if (fileBean.getId() != 0) {
                                    img2 += fileBean.getId();
                                }
                            }
                        }

                        if (!img1.equals(img2)) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;

    }


    /**
     * Dispatches by view id: submit, or a delete icon c1 to c4 mapped to photo index 0 to 3.
     */
    public void onClick(View view) {
        int id = view.getId();
        LogUtil.logLongError(TAG, "onClick=id=" + id);
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.iv_photo_c1) {
            confirmRemovePhoto(0);
        } else if (id == R.id.iv_photo_c2) {
            confirmRemovePhoto(1);
        } else if (id == R.id.iv_photo_c3) {
            confirmRemovePhoto(2);
        } else if (id == R.id.iv_photo_c4) {
            confirmRemovePhoto(3);
        }
    }

    /**
     * Indexes beyond the list are ignored; after the user confirms, the photo is removed and the
     * slots are redrawn, shifting later photos one slot left.
     */
    public final void confirmRemovePhoto(int index) {

        if (index >= photoList.size()) {
            return;
        }

        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_tips), getString(R.string.str_delete_img_tips));

        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm_del));
        dialog.setOnSureClickListener(view2 -> {
            dialog.dismiss();
            photoList.remove(index);
            refreshPhotoViews();
        });
        dialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    /**
     * All four slots are reset before redrawing. The fourth container replaces the add button once
     * four photos exist; e.g. with two photos, slots 1 and 2 show, slot 3 is invisible, the add
     * button shows and slot 4 is gone. Photos past index 3 are not drawn.
     */
    public final void refreshPhotoViews() {
        mBinding.ivPhotoC1.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC2.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC3.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC4.setVisibility(View.INVISIBLE);
        mBinding.ivPhoto1.setImageResource(0);
        mBinding.ivPhoto2.setImageResource(0);
        mBinding.ivPhoto3.setImageResource(0);
        mBinding.ivPhoto4.setImageResource(0);

        mBinding.rlPhoto1.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto2.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto3.setVisibility(View.INVISIBLE);

        if (photoList.size() >= 4) {
            mBinding.rlPhoto0.setVisibility(View.GONE);
            mBinding.rlPhoto4.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlPhoto0.setVisibility(View.VISIBLE);
            mBinding.rlPhoto4.setVisibility(View.GONE);
        }
        for (int i = 0; i < photoList.size(); i++) {
            UploadBean.FileBean fileBean = photoList.get(i);
            if (i == 0) {
                mBinding.rlPhoto1.setVisibility(View.VISIBLE);
                String url = UrlUtils.addBaseUrl(fileBean.getUrl());
                ImageUtil.displayImageDefault(AddVisitingUserActivity.this, url, mBinding.ivPhoto1);
                mBinding.ivPhotoC1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                mBinding.rlPhoto2.setVisibility(View.VISIBLE);
                String url = UrlUtils.addBaseUrl(fileBean.getUrl());
                ImageUtil.displayImageDefault(AddVisitingUserActivity.this, url, mBinding.ivPhoto2);
                mBinding.ivPhotoC2.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                mBinding.rlPhoto3.setVisibility(View.VISIBLE);
                String url = UrlUtils.addBaseUrl(fileBean.getUrl());
                ImageUtil.displayImageDefault(AddVisitingUserActivity.this, url, mBinding.ivPhoto3);
                mBinding.ivPhotoC3.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                mBinding.rlPhoto4.setVisibility(View.VISIBLE);
                String url = UrlUtils.addBaseUrl(fileBean.getUrl());
                ImageUtil.displayImageDefault(AddVisitingUserActivity.this, url, mBinding.ivPhoto4);
                mBinding.ivPhotoC4.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Relative URLs get the base URL before routing to the full-screen viewer.
     */
    public void showPhoto(String url) {

        String urlParse = UrlUtils.addBaseUrl(url);
        ARouter.getInstance().build("/app/PhotoShowActivity").withString("url", urlParse).navigation();
    }

    /**
     * validateInput must succeed first because it also stores the trimmed name sent below.
     */
    public final void submit() {

        if (validateInput()) {
            String ph = mBinding.etHeight.getText().toString();
            String pw = mBinding.etWeight.getText().toString();
            String allergy = mBinding.etAllergy.getText().toString();
            String disease = mBinding.etDisease.getText().toString();

            String img = "";
            photoIds.clear();
            for (UploadBean.FileBean fileBean : photoList) {
                if (fileBean != null) {
                    if (fileBean.getId() != 0) {
                        photoIds.add(fileBean.getId());
                    }
                }
            }
            // Ids are joined with commas and the trailing comma is cut, e.g. ids 7 and 9 give
            // "7,9"; ids of 0 are skipped and no photos give "".
            for (int i : photoIds) {
                img += i + ",";
            }
            if (img.length() > 0) {
                img = img.substring(0, img.length() - 1);
            }
            LogUtil.logLongError(TAG, "上传的img=" + img);
            // Sent as empty unless the sex is female, even when the row still holds text.
            String special_period = "";
            if (sex == 2) {
                special_period = mBinding.tvTssq.getText().toString();
            }

            LogUtil.logLongError(TAG, "提交=special_period=年龄=" + special_period);
            LogUtil.logLongError(TAG, "提交=patientAgeint=年龄=" + age);
            LogUtil.logLongError(TAG, "提交=patientMInt=月份=" + diffMonth);
            mViewModel.submitArchive(userId, id, patientName, sex, age, diffMonth, ph, pw, allergy, disease, special_period, img);
        }

    }

    /**
     * Sex and age are checked through the texts on screen, which are set only by setSex, the
     * birthday picker or loading a record.
     */
    public final boolean validateInput() {
        patientName = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(patientName)) {
            MyToastUtil.showToastRes(R.string.str_patient_name_cannot_empty_tips);
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvSex.getText().toString())) {
            MyToastUtil.showToast("请选择患者性别");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvAge.getText().toString())) {
            MyToastUtil.showToast("请填写患者年龄");
            return false;
        }

        return true;
    }
}

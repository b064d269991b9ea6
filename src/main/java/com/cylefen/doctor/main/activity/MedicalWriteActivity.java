/*
 * Runs a form for creating or editing a patient's medical record: name, sex, age with a unit,
 * visit type, consultation date, several clinical text fields and up to eight photos. initView
 * wires the click listeners and reads the intent extras: a patient archive that pre-fills the
 * patient fields, and a blid that switches to edit mode and requests the record detail. initData
 * sets defaults and observes the view model's LiveData for upload results, save outcomes and the
 * loaded detail, which fillRecord copies into the form. Picked photos go to the view model, and
 * each upload result is appended to photos, which refreshPhotos maps onto fixed image slots.
 * submitRecord validates the form, joins the photo ids into one string and hands every field to
 * saveMedicalRecord; the save observers then close the page.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityMedicalWriteBinding;
import com.dorvino.doctor.visits.bean.MedicalRecordDetailBean;
import com.cylefen.doctor.visits.viewmodel.AddVisitingUserViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.bean.UploadBean.FileBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SelectSexDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.MoneyInputFilter;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// In-app medical record writing/editing page
@Route(path = "/app/MedicalWriteActivity")
public class MedicalWriteActivity extends BaseBindingActivity<ActivityMedicalWriteBinding, AddVisitingUserViewModel> {
    /**
     * Order matters: index n is drawn in slot n+1 by refreshPhotos, and the preview and close
     * handlers look photos up by that same fixed index. Entries come from upload results
     * (appended) or from the edit-mode detail (replacing the list).
     */
    public List<UploadBean.FileBean> photos = new ArrayList<>(); // Uploaded photo entities
    /**
     * Last file chosen in pickPhoto. It is kept so the upload-result observer in initData can
     * delete it once a result arrives.
     */
    public File cacheFile;
    /**
     * Built lazily by showDatePicker on first use, then reused with its start date reset on each
     * open.
     */
    public TimePickerView datePicker;

    // Cached date state
    public String dateText;        // Display format: yyyy年MM月dd日 E
    /**
     * Kept in step with dateText: initData, updateDateLabels and parseRecordDate always set both
     * together. dateText seeds the picker and the label, while dateIso is the value submitRecord
     * sends.
     */
    public String dateIso;          // API format: yyyy-MM-dd

    /**
     * Starts from the "archive_id" extra (-1 if absent), is replaced by the parcelable archive's
     * id when one is passed, and is replaced again by fillRecord in edit mode.
     */
    public int archiveId;           // Archive ID
    /**
     * Stays -1 when the intent has no blid, and submitRecord passes it unchanged. A value above 0
     * marks edit mode, and onNetRefresh also checks it.
     */
    public int recordId;            // Record ID (used as blid in edit mode)

    // UI state
    public int sex = 0;             // 0 not selected, 1 male, 2 female
    /**
     * Decides which input limit updateAgeFilter installs and whether submitRecord sends the age
     * text as ageY or as ageM.
     */
    public int ageUnit = 0;         // 0 = years, 1 = months
    /**
     * Defaults to 1, so a new record starts labelled as a follow-up until the popup or fillRecord
     * changes it.
     */
    public int visitType = 1;       // 0 first visit, 1 follow-up
    /**
     * Holds the most recently built popup so its own item listener can dismiss it; a new one is
     * created on every open.
     */
    public QMUIPopup agePopup;
    public QMUIPopup visitTypePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_write;
    }

    @Override
    public void initData() {
        // Sets the label from the field's current value, so the visit type text and visitType
        // agree before any popup or detail load changes them.
        if (visitType == 1) {
            mBinding.tvFuz.setText("复诊");
        } else {
            mBinding.tvFuz.setText("首诊");
        }

        // ageUnit is still 0 here unless initView already set it from the archive, so this
        // normally installs the years label and the 120 limit.
        updateAgeFilter();

        // Initialize default date
        dateText = formatNow("yyyy年MM月dd日 E");
        // The date defaults to today in both formats until the picker or a loaded record replaces
        // it.
        dateIso = formatNow("yyyy-MM-dd");
        mBinding.tvNameTime.setText(dateText);

        // Upload result (returns FileBean including id + url)
        mViewModel.getUploadResult().observe(this, result -> {
            if (cacheFile != null && cacheFile.exists()) {
                boolean deleteResult = cacheFile.delete();
                LogUtil.logLongError(TAG, "缓存文件删除状态:" + deleteResult);
            }
            FileBean fileBean = result.getFile();
            // Appending puts the new photo in the next free slot. Its id is what submitRecord
            // later collects, and its url is what previews load.
            photos.add(fileBean);
            refreshPhotos();
        });

        // On success return RESULT_OK and close the page
        mViewModel.getArchiveSaved().observe(this, success -> {
            // The Boolean is null-checked, and only true closes the page. setResult(RESULT_OK)
            // lets the caller know an archive was saved.
            if (success != null && success) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        // Close the page on success
        mViewModel.getRecordSaved().observe(this, success -> {
            // Unlike the archive path, this closes without setting a result code.
            if (success) {
                finish();
            }
        });

        // Detail result (fill form in edit mode)
        mViewModel.getRecordDetail().observe(this, detail -> {
            // Fires after loadRecordDetail, both from initView in edit mode and from onNetRefresh.
            fillRecord(detail);
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        OtherUtils.setLetterInputFilter(mBinding.etName);

        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // With hasChanges as written, this always takes the finish branch.
                if (hasChanges()) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
        });

        // Select gender
        mBinding.tvSex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showSexDialog();
            }
        });

        // Select age unit
        mBinding.llSui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showAgeUnitPopup(mBinding.llSui);
            }
        });

        // Initialize patient info
        archiveId = getIntent().getIntExtra("archive_id", -1);
        ArchiveBean archiveBean = getIntent().getParcelableExtra("archiveBean");
        if (archiveBean != null) {
            archiveId = archiveBean.getId();
            mBinding.etName.setText(archiveBean.getName());
            applySex(archiveBean.getSex());

            String ageStr = "";
            // Years win over months. For example, age 3 with diff_month 5 shows "3" in years, and
            // age 0 with diff_month 5 shows "5" in months. If both are 0, the field is left empty
            // and ageUnit keeps its previous value.
            if (archiveBean.getAge() > 0) {
                ageStr = "" + archiveBean.getAge();
                ageUnit = 0;
            } else if (archiveBean.getDiff_month() > 0) {
                ageStr = "" + archiveBean.getDiff_month();
                ageUnit = 1;
            }
            // The filter for the chosen unit is installed before the text is set, so the month
            // check inside updateAgeFilter only looks at the old text.
            updateAgeFilter();
            mBinding.tvAge.setText(ageStr);
        }

        // Determine edit mode (presence of blid)
        int blid = getIntent().getIntExtra("blid", -1);
        this.recordId = blid;
        // Any blid above 0 means editing an existing record; 0 or the -1 default means a new
        // record.
        if (blid > 0) {
            // Edit mode: set title and fetch detail
            mViewModel.loadRecordDetail(blid);
            mBinding.titleLayout.setTitleText("编辑病历");
        } else {
            mBinding.titleLayout.setTitleText("新增病历");
        }

        // Add photo button
        mBinding.rlPhoto0.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                pickPhoto();
            }
        });
        mBinding.rlPhoto10.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                pickPhoto();
            }
        });

        // Preview photos
        mBinding.ivPhoto1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Each preview listener reads a fixed index. Its slot is only made visible by
                // refreshPhotos when photos holds that index.
                FileBean fileBean = photos.get(0);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(1);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(2);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(3);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(4);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto6.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(5);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto7.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(6);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });
        mBinding.ivPhoto8.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FileBean fileBean = photos.get(7);
                String url = fileBean.getUrl();
                previewPhoto(url);
            }
        });

        // Select First/Follow-up
        mBinding.llFz.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showVisitTypePopup(mBinding.llFz);
            }
        });

        // Select consultation time
        mBinding.llCTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showDatePicker();
            }
        });

        // Submit
        mBinding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                submitRecord();
            }
        });

        // Initialize photos
        refreshPhotos();
    }

    @Override
    public void onBackPressed() {
        // Same decision as the title bar's back icon, so the system back and the on-screen back
        // behave the same way.
        if (hasChanges()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    // Exit confirmation dialog
    public final void showExitDialog() {
        // A new dialog is built on every call, with cancel and confirm texts taken from string
        // resources.
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
        dialog.applyCancelable(false);
        dialog.setButtonTexts(getString(R.string.str_cancel_no_save), getString(R.string.str_confirm_modify));
        // Confirming runs the full submit path, including validation, so an incomplete form shows
        // a toast instead of saving.
        dialog.setOnSureClickListener(v -> {
            submitRecord();
        });
        // Every dismissal closes the page, whichever button caused it.
        dialog.setOnDismissListener(dialog1 -> {
            finish();
        });
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "editDialog");
        }
    }

    // Preview photo
    public void previewPhoto(String url) {
        // Stored urls are prefixed with the base URL before being passed to the photo viewer
        // route.
        url = UrlUtils.addBaseUrl(url);
        ARouter.getInstance()
                .build("/app/PhotoShowActivity")
                .withString("url", url)
                .navigation();
    }

    // Update age unit label and input limits
    public final void updateAgeFilter() {
        // Limit age input by unit
        if (ageUnit == 1) {
            // Month mode: whole numbers only, with an upper limit of 11. Twelve months or more is
            // expected to be entered in years.
            mBinding.tvSui.setText("月");
            MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
            moneyInputFilter.setDecimalDigits(0);
            moneyInputFilter.setMaxValue(11.0);
            moneyInputFilter.setLimitEnabled(true);
            InputFilter[] filters = new InputFilter[]{moneyInputFilter};
            mBinding.tvAge.setFilters(filters);
            // The new filter does not re-check text that is already there. For example, "15" left
            // over from years mode is cleared here, while "9" is kept.
            String tAge = mBinding.tvAge.getText().toString();
            // If current value exceeds month maximum, clear it
            if (!TextUtils.isEmpty(tAge)) {
                if (Integer.parseInt(tAge) > 11) {
                    mBinding.tvAge.setText("");
                }
            }
        } else {
            // Years mode allows up to 120. Existing text is not cleared because any month value,
            // at most 11, is also a valid year value.
            mBinding.tvSui.setText("岁");
            MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
            moneyInputFilter.setDecimalDigits(0);
            moneyInputFilter.setMaxValue(120.0);
            moneyInputFilter.setLimitEnabled(true);
            InputFilter[] filters = new InputFilter[]{moneyInputFilter};
            mBinding.tvAge.setFilters(filters);
        }
    }

    // Remove photo at specified position
    public final void removePhoto(int index) {
        // An index past the end is ignored, for example a close tap on a slot whose photo was
        // already removed.
        if (index >= photos.size()) return;
        photos.remove(index);
        refreshPhotos();
    }

    // Update photo UI
    public final void refreshPhotos() {
        // Every close icon, image and slot container is reset first, so photos that were removed
        // do not leave stale images behind.
        mBinding.ivPhotoC1.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC2.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC3.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC4.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC5.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC6.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC7.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC8.setVisibility(View.INVISIBLE);

        mBinding.ivPhoto1.setImageResource(0);
        mBinding.ivPhoto2.setImageResource(0);
        mBinding.ivPhoto3.setImageResource(0);
        mBinding.ivPhoto4.setImageResource(0);
        mBinding.ivPhoto5.setImageResource(0);
        mBinding.ivPhoto6.setImageResource(0);
        mBinding.ivPhoto7.setImageResource(0);
        mBinding.ivPhoto8.setImageResource(0);

        mBinding.rlPhoto0.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto1.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto2.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto3.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto4.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto5.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto6.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto7.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto8.setVisibility(View.INVISIBLE);

        // The second-row add button is hidden here too; the checks after the loop decide which add
        // button is shown.
        mBinding.rlPhoto10.setVisibility(View.INVISIBLE);

        // Only indices 0 to 7 have slots, so any entries beyond eight are not drawn.
        for (int i = 0; i < photos.size(); i++) {
            FileBean uploadBean = photos.get(i);
            if (i == 0) {
                mBinding.rlPhoto1.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto1);
                mBinding.ivPhotoC1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                mBinding.rlPhoto2.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto2);
                mBinding.ivPhotoC2.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                mBinding.rlPhoto3.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto3);
                mBinding.ivPhotoC3.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                mBinding.rlPhoto4.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto4);
                mBinding.ivPhotoC4.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                mBinding.rlPhoto5.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto5);
                mBinding.ivPhotoC5.setVisibility(View.VISIBLE);
            } else if (i == 5) {
                mBinding.rlPhoto6.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto6);
                mBinding.ivPhotoC6.setVisibility(View.VISIBLE);
            } else if (i == 6) {
                mBinding.rlPhoto7.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto7);
                mBinding.ivPhotoC7.setVisibility(View.VISIBLE);
            } else if (i == 7) {
                mBinding.rlPhoto8.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto8);
                mBinding.ivPhotoC8.setVisibility(View.VISIBLE);
            }
        }

        // First row: with 0 to 3 photos the add button rlPhoto0 is shown and rlPhoto4 is gone. For
        // example, with 2 photos slots 1 and 2 show images and the add button follows them. From 4
        // photos on, rlPhoto4 shows the fourth image instead.
        if (photos.size() <= 3) {
            mBinding.rlPhoto0.setVisibility(View.VISIBLE);
            mBinding.rlPhoto4.setVisibility(View.GONE);
        } else {
            mBinding.rlPhoto0.setVisibility(View.GONE);
            mBinding.rlPhoto4.setVisibility(View.VISIBLE);
        }

        mBinding.comImgTwo.setVisibility(View.GONE);
        mBinding.rlPhoto10.setVisibility(View.GONE);
        // The second row appears once there are 4 or more photos. rlPhoto10, its add button,
        // replaces slot 8 until slot 8 is filled; at 8 photos neither add button is visible, so
        // these buttons cannot grow the list further.
        if (photos.size() >= 4) {
            mBinding.comImgTwo.setVisibility(View.VISIBLE);
            if (photos.size() < 8) {
                mBinding.rlPhoto10.setVisibility(View.VISIBLE);
                mBinding.rlPhoto8.setVisibility(View.GONE);
            } else {
                mBinding.rlPhoto10.setVisibility(View.GONE);
                mBinding.rlPhoto8.setVisibility(View.VISIBLE);
            }
        }
    }

    // Select gender
    public final void showSexDialog() {
        // The dialog reports a numeric sex code, which applySex stores and turns into the label.
        SelectSexDialog sexDialog = SelectSexDialog.newInstance();
        sexDialog.setOnTypeClickListener(new SelectSexDialog.OnTypeClickListener() {
            @Override
            public void onTypeClick(int sex) {
                LogUtil.logLongError(TAG, "sex=" + sex);
                applySex(sex);
            }
        });
        sexDialog.show(getSupportFragmentManager(), "SelectSexDialog");
    }
    public final void applySex(int sex) {
        this.sex = sex;
        // Cleared first, so any code other than 1 or 2 leaves the label empty, and validateInput
        // then treats sex as not chosen.
        mBinding.tvSex.setText("");
        if (sex == 1) { // Male
            mBinding.tvSex.setText("男");
        } else if (sex == 2) { // Female
            mBinding.tvSex.setText("女");
        }
    }

    // Age unit selection popup
    public final void showAgeUnitPopup(View v) {
        // Item positions map straight onto ageUnit, so this order must stay years first, then
        // months.
        List<String> menu = new ArrayList<>();
        menu.add("岁");
        menu.add("月");
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.qmui_simple_list_item_3, menu);
        AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
            if (agePopup != null) agePopup.dismiss();
            if (position == 0) {
                ageUnit = 0;
            } else if (position == 1) {
                ageUnit = 1;
            }
            // Re-applies the limit and label right away, which may clear an age that is too large
            // for months.
            updateAgeFilter();
        };
        // A 50 by 90 dp list popup anchored below the tapped view and shifted 10 dp left; the
        // dismiss callback does nothing.
        agePopup = QMUIPopups.listPopup(this,
                QMUIDisplayHelper.dp2px(this, 50),
                QMUIDisplayHelper.dp2px(this, 90),
                adapter,
                onItemClickListener)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .radius(ConvertUtils.dp2px(5))
                .dimAmount(0.5f)
                .offsetX(QMUIDisplayHelper.dp2px(this, -10))
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 0))
                .skinManager(QMUISkinManager.defaultInstance(this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
        agePopup.show(v);
    }

    // Visit type popup
    public final void showVisitTypePopup(View v) {
        List<String> menu = new ArrayList<>();
        menu.add("首诊");
        menu.add("复诊");
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.qmui_simple_list_item_3, menu);
        AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
            if (visitTypePopup != null) visitTypePopup.dismiss();
            // The label is read from the same list that sets visitType, so the text and the value
            // stay matched: position 0 is first visit and position 1 is follow-up.
            mBinding.tvFuz.setText(menu.get(position));
            if (position == 0) {
                visitType = 0;
            } else if (position == 1) {
                visitType = 1;
            }
        };
        visitTypePopup = QMUIPopups.listPopup(this,
                QMUIDisplayHelper.dp2px(this, 60),
                QMUIDisplayHelper.dp2px(this, 90),
                adapter,
                onItemClickListener)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .radius(ConvertUtils.dp2px(5))
                .dimAmount(0.5f)
                .offsetX(QMUIDisplayHelper.dp2px(this, 0))
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 0))
                .skinManager(QMUISkinManager.defaultInstance(this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
        visitTypePopup.show(v);
    }

    // Date picker
    public final void showDatePicker() {
        // Hide keyboard
        QMUIKeyboardHelper.hideKeyboard(mBinding.etName);

        // Built only once and then reused; only its start date is reset below.
        if (datePicker == null) {
            initDatePicker();
        }

        // Start the picker at the currently displayed date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINA);
        Date initDate = null;
        Calendar initCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(dateText)) {
            try {
                initDate = sdf.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails or dateText is empty, the picker opens at the current time instead.
            if (initDate != null) {
                initCalendar.setTime(initDate);
            }
        }
        datePicker.setDate(initCalendar);
        datePicker.show();
    }

    // Format the current date
    public static String formatNow(String format) {
        // The CHINA locale keeps the E weekday text consistent with the formatters that later
        // parse and rebuild dateText.
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        return df.format(new Date());
    }

    // Initialize date picker
    public final void initDatePicker() {
        // Both calendars start at now and are then moved to cover one hundred years before and
        // after the current year, from 1 January 00:00 to 31 December 23:59.
        Calendar startDate = Calendar.getInstance(Locale.CHINA);
        Calendar endDate = Calendar.getInstance(Locale.CHINA);

        int startYear = startDate.get(Calendar.YEAR) - 100;
        int endYear = startDate.get(Calendar.YEAR) + 100;

        startDate.set(startYear, Calendar.JANUARY, 1, 0, 0);
        endDate.set(endYear, Calendar.DECEMBER, 31, 23, 59);

        // Only year, month and day columns are shown, per the boolean type array. The picker
        // attaches to the activity's content view, and confirming calls updateDateLabels.
        datePicker = new TimePickerBuilder(this, (date, v) -> updateDateLabels(date, v))
                .setContentTextSize(18)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.5f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(-6710887)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    // Date picker callback: update cached values and UI
    private void updateDateLabels(Date date, View v) {
        // Both cached strings are rebuilt from the same Date, so the label and the value sent on
        // submit always name the same day.
        dateText = TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINA));
        dateIso = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        mBinding.tvNameTime.setText(dateText);
    }

    // Parse record date (convert to Chinese display and ISO format)
    @SuppressLint("SimpleDateFormat")
    public final void parseRecordDate(String timeIso) {
        // Expects yyyy-MM-dd. If parsing fails, the exception is printed and dateText and dateIso
        // keep their earlier values, so the default date stays in place.
        SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfCn = new SimpleDateFormat("yyyy年MM月dd日 E");
        try {
            Date time = sdfIso.parse(timeIso);
            dateText = TimeUtils.date2String(time, new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINA));
            dateIso = TimeUtils.date2String(time, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            LogUtil.logLongError(TAG + "时间转化=", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Photo selection (one picture at a time)
    public final void pickPhoto() {
        // Limited to one picture per pick; each photo then goes through its own compress and
        // upload cycle.
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> files) {
                // An empty or null selection, such as a cancelled picker, changes nothing.
                if (files == null || files.size() <= 0) return;
                cacheFile = files.get(0);
                // The file is stored in cacheFile before being handed off, so the upload-result
                // observer can delete it later.
                mViewModel.compressImageAsync(MedicalWriteActivity.this, cacheFile.getAbsolutePath());
            }
        });
    }

    // Always reports no unsaved changes
    public final boolean hasChanges() {
        // Both back paths call this, so with this value they finish straight away and never show
        // the exit dialog.
        return false;
    }

    // Fill form (edit mode)
    public final void fillRecord(MedicalRecordDetailBean detail) {
        // The detail's archive id replaces whatever initView derived from the intent, so a later
        // submit targets the record's own archive.
        this.archiveId = detail.archive_id;

        // Record date
        parseRecordDate(detail.time);
        if (!TextUtils.isEmpty(detail.updated_at)) {
            mBinding.tvTimeUp.setText("最近更新日期：" + detail.updated_at);
        }
        // Set after parseRecordDate, so a time that cannot be parsed leaves the label showing the
        // earlier date.
        mBinding.tvNameTime.setText(dateText);

        // First/Follow-up
        if (detail.revisit_type == 1) {
            // Only revisit_type 1 means follow-up; any other value, including 0, is shown as a
            // first visit.
            mBinding.tvFuz.setText("复诊");
            visitType = 1;
        } else {
            mBinding.tvFuz.setText("首诊");
            visitType = 0;
        }

        // Patient info
        if (detail.archive_info != null) {
            mBinding.etName.setText(detail.archive_info.name);
            applySex(detail.archive_info.sex);

            String ageStr = "";
            if (detail.archive_info.age > 0) {
                ageStr = "" + detail.archive_info.age;
                ageUnit = 0;
            } else if (detail.archive_info.diff_month > 0) {
                ageStr = "" + detail.archive_info.diff_month;
                ageUnit = 1;
            }
            // Same order as in initView: install the unit filter, then set the age text.
            updateAgeFilter();
            mBinding.tvAge.setText(ageStr);
        }

        // 主诉
        if (!TextUtils.isEmpty(detail.complaint)) {
            // Each text field is only overwritten when the detail has a non-empty value, so empty
            // fields in the detail never clear what the form already holds.
            mBinding.etComplaint.setText(detail.complaint);
        }
        // 现病史
        if (!TextUtils.isEmpty(detail.disease)) {
            mBinding.etDisease.setText(detail.disease);
        }
        // 诊断
        if (!TextUtils.isEmpty(detail.diagnosis)) {
            mBinding.etDiagnosis.setText(detail.diagnosis);
        }
        // 辨证
        if (!TextUtils.isEmpty(detail.dialectical)) {
            mBinding.etDialectical.setText(detail.dialectical);
        }
        // 检测项目
        if (!TextUtils.isEmpty(detail.items)) {
            mBinding.etItems.setText(detail.items);
        }
        // Photos
        if (detail.treatment_photos != null && detail.treatment_photos.size() > 0) {
            // The list is replaced only when the detail has photos; an empty or null list keeps
            // the photos already shown.
            photos.clear();
            photos.addAll(detail.treatment_photos);
            refreshPhotos();
        }
    }

    /**
     * Maps each slot's close icon to its photo index, from iv_photo_c1 as index 0 to iv_photo_c8
     * as index 7.
     */
    public void onClick(View v) {
        int id = v.getId();

        LogUtil.logLongError(TAG, "onClick=id=" + id);

        if (id == R.id.iv_photo_c1) {
            removePhoto(0);
        } else if (id == R.id.iv_photo_c2) {
            removePhoto(1);
        } else if (id == R.id.iv_photo_c3) {
            removePhoto(2);
        } else if (id == R.id.iv_photo_c4) {
            removePhoto(3);
        } else if (id == R.id.iv_photo_c5) {
            removePhoto(4);
        } else if (id == R.id.iv_photo_c6) {
            removePhoto(5);
        } else if (id == R.id.iv_photo_c7) {
            removePhoto(6);
        } else if (id == R.id.iv_photo_c8) {
            removePhoto(7);
        }
    }

    // Collect form data and submit
    public final void submitRecord() {
        // Validation failures show a toast and stop here, so nothing is sent.
        if (!validateInput()) return;

        List<Integer> imgIds = new ArrayList<>();
        for (FileBean photo : photos) {
            // Entries that are null or have id 0 are skipped, so only photos with a non-zero id
            // are submitted.
            if (photo != null && photo.getId() != 0) {
                imgIds.add(photo.getId());
            }
        }
        // Ids are joined with commas and the trailing comma is removed. For example, ids 12 and 40
        // give "12,40,", which becomes "12,40"; with no ids the string stays empty.
        String imgStr = "";
        for (Integer i : imgIds) {
            imgStr += i + ",";
        }
        if (imgStr.length() > 0) {
            imgStr = imgStr.substring(0, imgStr.length() - 1);
        }

        LogUtil.logLongError(TAG, "上传的img=" + imgStr);

        String name = mBinding.etName.getText().toString();
        String complaint = mBinding.etComplaint.getText().toString();
        String disease = mBinding.etDisease.getText().toString();
        String diagnosis = mBinding.etDiagnosis.getText().toString();
        String dialectical = mBinding.etDialectical.getText().toString();
        String items = mBinding.etItems.getText().toString();
        String ageY = "", ageM = "";
        // Only one of the two age strings is filled, chosen by the current unit; the other is sent
        // as an empty string.
        if (ageUnit == 1) {
            ageM = mBinding.tvAge.getText().toString();
        } else {
            ageY = mBinding.tvAge.getText().toString();
        }

        // Arguments are positional, so this order must match saveMedicalRecord's parameters.
        // recordId is -1 for a new record, and dateIso is the yyyy-MM-dd form.
        mViewModel.saveMedicalRecord(
                recordId,
                archiveId,
                name,
                sex,
                ageY,
                ageM,
                dateIso,
                visitType,
                diagnosis,
                complaint,
                disease,
                dialectical,
                items,
                imgStr
        );
    }

    // Form validation
    public final boolean validateInput() {
        // Checks run in this order and stop at the first failure, so only one toast is shown. Only
        // the name is trimmed, so a name of just spaces is rejected.
        if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
            MyToastUtil.showNotice("请填写患者姓名");
            return false;
        }
        // The sex label is used rather than the sex field; applySex leaves it empty unless the
        // code is 1 or 2.
        if (TextUtils.isEmpty(mBinding.tvSex.getText().toString())) {
            MyToastUtil.showMessage("请选择患者性别");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvAge.getText().toString())) {
            MyToastUtil.showMessage("请填写患者年龄");
            return false;
        }
        // Diagnosis is the only clinical text field that is required, and it is checked without
        // trimming.
        if (TextUtils.isEmpty(mBinding.etDiagnosis.getText().toString())) {
            MyToastUtil.showMessage("请填写诊断");
            return false;
        }
        return true;
    }

    @Override
    public void onNetRefresh() {
        // Only edit mode has anything to reload; a new record has no detail to fetch.
        if (recordId > 0) {
            mViewModel.loadRecordDetail(recordId);
        }
    }

}

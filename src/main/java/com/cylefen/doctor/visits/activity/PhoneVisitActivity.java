/*
 * Hosts a single MedicationFragmentNew in a shared fragment container and sets it up from Intent
 * extras. initView copies the extras into fields and builds the fragment through
 * openMedicationFragment. That method packs address, mobile, prescription type and patient details
 * into an EditOtherBean and replaces whatever fragment is in the container. onActivityResult
 * handles two results keyed by the fragment's request codes. A history pick overwrites the patient
 * fields and edit record and rebuilds the fragment. An imported prescription is pushed to
 * subscribers as a coupon reset event followed by a HerbsEditStrEvent that carries the recipe as
 * JSON.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.databinding.CommonFragmentActivityBinding;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/visits/PhoneVisitActivity")
public class PhoneVisitActivity extends BaseBindingActivity<CommonFragmentActivityBinding, BaseViewModel> {
    public String visitType;
    /**
     * Starts from the "from" extra (default -1) and is forced to 15 after a history pick; its
     * value is passed to each newly built fragment.
     */
    public int from;
    public String type;
    public int addressId;
    public String mobile;
    public int visitId;


    /**
     * Filled from the Intent at start and replaced after a history pick; they reach the fragment
     * only when patientName is non-empty.
     */
    public int patientAge;
    public int patientSex;
    public String patientName;
    public int patientMonth;


    /**
     * Defaults to 1 when the extra is absent and is given to both the EditOtherBean and the
     * fragment.
     */
    public int prescriptionType;

    public boolean wxAndPhone;

    /**
     * May be null; it is handed to the fragment constructor as it is, and a history pick replaces
     * it.
     */
    public EditRecordBean editRecord;


    public MedicationFragmentNew medicationFragment;

    public ArchiveBean archive;


    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        visitType = getIntent().getStringExtra("visit_type");
        from = getIntent().getIntExtra("from", -1);
        type = getIntent().getStringExtra("type");
        addressId = getIntent().getIntExtra("address_id", -1);
        mobile = getIntent().getStringExtra("mobile");
        visitId = getIntent().getIntExtra("visit_id", -1);
        prescriptionType = getIntent().getIntExtra("prescription_type", 1);
        wxAndPhone = getIntent().getBooleanExtra("wxAndPhone", false);

        LogUtil.logLongError("开方页", "prescription_type=" + prescriptionType);


        patientName = getIntent().getStringExtra("patientName");
        patientSex = getIntent().getIntExtra("patientSex", 0);
        patientAge = getIntent().getIntExtra("patientAge", 0);
        // Unlike age and sex, which default to 0, the month defaults to -1.
        patientMonth = getIntent().getIntExtra("patientMonth", -1);


        editRecord = (EditRecordBean) getIntent().getSerializableExtra("editRecordBean");


        openMedicationFragment(false);
    }

    /**
     * The editRecord parameter hides the field of the same name; it is true only on the rebuild
     * after a history pick, where the field is already known to be non-null.
     */
    public final void openMedicationFragment(boolean editRecord) {
        EditOtherBean other = new EditOtherBean();
        other.setAddress_id(addressId);
        other.setPatientMobile(mobile);
        other.setPrescription_type(prescriptionType);


        // The && stops this.editRecord from being read on the first build, where the field may be
        // null; on a rebuild a record with extra data gets a fixed decocting value.
        if (editRecord && this.editRecord.getExtra() != null) {
            this.editRecord.getExtra().setDecocting("自煎");
            LogUtil.logLongError(TAG, "回填手动设置的自煎");
        }


        // Patient details are copied only when a name is present, and numbers become strings, so
        // age 35 becomes "35" and a missing month becomes "-1".
        if (!TextUtils.isEmpty(patientName)) {
            other.setPatientName(patientName);
            other.setPatientSex(patientSex);
            other.setPatientAge(String.valueOf(patientAge));
            other.setPatientMonth(String.valueOf(patientMonth));
            LogUtil.logLongError(TAG, "回填patientAge=" + patientAge);
            // Only sex values 1 and 2 get a label; the default 0 from the Intent or -1 from a
            // history pick leaves the sex name unset.
            if (patientSex == 1) {
                other.setPatientSexName("男");
            } else if (patientSex == 2) {
                other.setPatientSexName("女");
            }
        }

        // The two constructors differ only in whether the archive is passed.
        if (archive == null) {
            medicationFragment = new MedicationFragmentNew<>(-1, from, visitId, type, other, null, this.editRecord, false, 1);
        } else {
            medicationFragment = new MedicationFragmentNew<>(-1, from, visitId, type, other, null, this.editRecord, archive, false, 1);
        }
        medicationFragment.isCheckCart = true;

        medicationFragment.setWxAndPhoneMarked(wxAndPhone);
        medicationFragment.setPrescriptionType(prescriptionType);

        medicationFragment.setCanSaveCg(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace() with a fixed tag swaps out any earlier instance, so a rebuild leaves one
        // fragment in the container; commit() applies the change asynchronously.
        transaction.replace(R.id.ll_fragmentcontent, medicationFragment, MedicationFragmentNew.class.getSimpleName());
        transaction.commit();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(TAG, "resultCode=" + resultCode);
        LogUtil.logLongError(TAG, "requestCode=" + requestCode);

        // History result: the patient fields and record are refreshed from the returned data, and
        // data is read only after RESULT_OK is confirmed.
        if (requestCode == MedicationFragmentNew.REQUEST_CODE_HISTORY && resultCode == RESULT_OK) {
            // Set before the rebuild so that the new fragment is created with this from value.
            from = 15;

            patientName = data.getStringExtra("patientName");
            // Missing values here become -1 rather than the 0 used for the Intent extras, so sex
            // -1 produces no sex label.
            patientSex = data.getIntExtra("patientSex", -1);
            patientAge = data.getIntExtra("patientAge", -1);
            patientMonth = data.getIntExtra("patientMonth", -1);

            LogUtil.logLongError(TAG, "接收patientName=" + patientName);
            LogUtil.logLongError(TAG, "接收patientSex=" + patientSex);
            LogUtil.logLongError(TAG, "接收patientAge=" + patientAge);
            LogUtil.logLongError(TAG, "接收patientMonth=" + patientMonth);


            editRecord = (EditRecordBean) data.getSerializableExtra("editRecordBean");

            LogUtil.logLongError(TAG, "from=" + from);
            LogUtil.logLongError(TAG, "线上开方接收editRecordBean=" + GsonUtils.toJson(editRecord));
            // With no record, the fragment is left as it is, but the patient fields and from have
            // already been overwritten and apply to the next build.
            if (editRecord != null) {
                LogUtil.logLongError(TAG, "editRecordBean!=null");
                //打开开方单
                openMedicationFragment(true);
            } else {
                LogUtil.logLongError(TAG, "editRecordBean==null-");
            }

        } else if (requestCode == MedicationFragmentNew.REQUEST_CODE && resultCode == RESULT_OK) {

            EditRecordBean editRecordBean = (EditRecordBean) data.getSerializableExtra("RecipesBean");


            // Events are posted only when a fragment exists; the coupon reset is posted before the
            // herbs event.
            if (medicationFragment != null) {

                LogUtil.logLongError(TAG, "CouponUpdateEvent=8");


                CouponUpdateEvent couponUpdateEvent = new CouponUpdateEvent(-1, -1, "0", "0");
                EventBus.getDefault().post(couponUpdateEvent);


                // editRecordBean is read from the "RecipesBean" extra and dereferenced without a
                // null check; its recipe becomes the herbs JSON and the whole record goes into
                // note.
                String herbs = GsonUtils.toJson(editRecordBean.getRecipe());
                HerbsEditStrEvent herbsEditStrEvent = new HerbsEditStrEvent(herbs, "", "", "1", true, true, true);
                herbsEditStrEvent.editable = true;
                //编辑记录（最新的数据）
                herbsEditStrEvent.note = GsonUtils.toJson(editRecordBean);
                LogUtil.logLongError(TAG, "返回-导入处方104==" + "herbsEditStrEvent.editRecordBeanStr=" + herbsEditStrEvent.note);

                EventBus.getDefault().post(herbsEditStrEvent);
            }
        }
    }

    @Override
    public void onNetRefresh() {

    }
}

/*
 * Shows a two-page screen for one patient: a communication page and a medication page in a
 * ViewPager2, with two custom tab labels above them. initView reads the patient, visit and
 * prescription extras from the launching intent and builds both fragments. It then picks the
 * starting page from isVisit and from, and ties tab clicks and page swipes to the shared
 * currentTab field and updateTabs. onNewIntent re-reads most extras, updates or builds the
 * medication fragment and selects a page by the same rule. EventBus and a broadcast receiver are
 * registered in initView and released in onDestroy.
 */
package com.cylefen.doctor.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityVisitingChatBinding;
import com.app.doctor.main.fragment.AllChatHistoryFragment;
import com.app.doctor.main.fragment.CommunicationFragmentNew;
import com.app.doctor.main.fragment.NullFragment;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.NewBaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ExtraMenuEvent;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/app/VisitingPersonActivity")
public class VisitingChatActivityNew extends NewBaseBindingActivity<ActivityVisitingChatBinding, ContactViewModel> {
    /**
     * Built in initView, or in onNewIntent if still null; onActivityResult and openPatientFile
     * check it for null before use.
     */
    public MedicationFragmentNew medicationFragment;
    public int conversationType;
    /**
     * Each is -1 when its extra is absent; from picks the starting page: 2, 3, 4, 6, 10, 14 and 15
     * give the medication page, and 0 or any other value gives page 0.
     */
    public int patientId, visitId, from;
    public String type, imagesUrl;
    public boolean isVisit = false;
    /**
     * Defaults to 1 when the extra is missing, and is passed to the medication fragment both at
     * creation and on each new intent.
     */
    public int prescriptionType = 1;
    public MyReceiver receiver;
    /**
     * Kept in step with the pager by the page callback, the tab clicks and the initial selection.
     */
    public int currentTab = 0; // 0=交流记录, 1=用药
    public CommunicationFragmentNew communicationFragment;
    public ContactBean.UserBean userBean;
    public String visitType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visiting_chat;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onNetRefresh() {
        viewModel.loadContacts();
    }

    @Override
    public void initView() {
        // This activity is the subscriber for onEvent, and it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("selectMedicationFragment");
        // Broadcasts with the "selectMedicationFragment" action reach MyReceiver, which moves the
        // pager.
        registerReceiver(receiver, filter);
        //删图片和签名
        ImageUtilsSign.getInstance(getApplicationContext()).deleteSign();
        ImageUtilsSign.getInstance(getApplicationContext()).deleteImage("prescription");
        visitType = getIntent().getStringExtra("visit_type");//就诊类型
        patientId = getIntent().getIntExtra("id", -1);//用户id值
        visitId = getIntent().getIntExtra("visit_id", -1);//就诊记录id值
        from = getIntent().getIntExtra("from", -1);//哪个页面跳转过来的
        type = getIntent().getStringExtra("type");
        isVisit = getIntent().getBooleanExtra("isVisit", false);//是不是过来开处方的
        prescriptionType = getIntent().getIntExtra("prescription_type", 1);//处方的类型
        conversationType = getIntent().getIntExtra("conversationTypeValue", -1);
        imagesUrl = getIntent().getStringExtra("imagesBeanUrl");//图片地址
        LogUtil.logLongError(className, "接收图片1=imagesurl=" + imagesUrl);
        LogUtil.logLongError(className, "from=" + from);//哪个页面跳转过来的
        // May be null; it is handed unchanged to the medication fragment.
        EditRecordBean editRecordBean = (EditRecordBean) getIntent().getSerializableExtra("editRecordBean");

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvArchives.setOnClickListener(this::openPatientFile);
        // canJump stays false for the first 4000 ms, so openPatientFile ignores taps until this
        // timer or the fragment's onCanJump callback sets it true, whichever happens first.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                canJump = true;
                LogUtil.logLongError(className, "档案=自动=" + canJump);
            }
        }, 4000);
        List<Fragment> fragments = new ArrayList<>();
        String draftText = getIntent().getStringExtra("draftText");
        long draftTime = getIntent().getLongExtra("draftTime", 0);
        // Built in every case, but it goes into the pager only for roles other than 2; the
        // conversation id is "user_" plus the patient id, so id 42 gives "user_42" and a missing
        // id gives "user_-1".
        communicationFragment = CommunicationFragmentNew.newInstance(conversationType, "user_" + patientId, patientId, draftText, draftTime);
        // For role 2 the first page is the full chat history, or a placeholder fragment when
        // permission 9 is missing.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
            if (!IndexBasiceManager.getInstance().hasPermission(9)) {
                fragments.add(new NullFragment());
            } else {
                fragments.add(AllChatHistoryFragment.newInstance(patientId + "", "user"));
            }
        } else {
            fragments.add(communicationFragment);
        }
        EditOtherBean editOtherBean = new EditOtherBean();
        ArchiveBean archiveBean = (ArchiveBean) getIntent().getSerializableExtra("archiveBean");//就诊信息

        // isVisit wins over from: with isVisit false, from 6 gives 1 and from 5 gives 0; the pager
        // selection below uses the same rule.
        int initTab;
        if (isVisit) {
            initTab = 1;
        } else {
            //其他页面跳转过来的；看看跳哪个页面
            if (from == 0) {
                initTab = 0;
            } else if (from == 2 || from == 3 || from == 4 || from == 6 || from == 10 || from == 14 || from == 15) {
                initTab = 1;
            } else {
                initTab = 0;
            }
        }

        // The two constructors differ only in whether the archive is passed.
        if (archiveBean != null) {
            LogUtil.logLongError(className, "有就诊人");
            medicationFragment = new MedicationFragmentNew(patientId, from, visitId, type, editOtherBean, imagesUrl, editRecordBean, archiveBean, isVisit, initTab);
        } else {
            LogUtil.logLongError(className, "没有就诊人");
            medicationFragment = new MedicationFragmentNew(patientId, from, visitId, type, editOtherBean, imagesUrl, editRecordBean, isVisit, initTab);
        }
        medicationFragment.setPrescriptionType(prescriptionType);
        medicationFragment.setVisitType(visitType);
        medicationFragment.setOnCanJumpListener(new MedicationFragmentNew.OnCanJumpListener() {
            @Override
            public void onCanJump() {
                canJump = true;
                LogUtil.logLongError(className, "档案=手动=" + canJump);
            }
        });
        fragments.add(medicationFragment);

        List<String> tabTexts = new ArrayList<>();
        tabTexts.add(getResources().getString(R.string.Communication));
        tabTexts.add(getResources().getString(R.string.Medication));

        // The adapter serves the fixed instances from the list rather than creating new ones, and
        // each id is the fragment's hashCode widened to long.
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int pos) {
                return fragments.get(pos);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }
        };
        binding.viewPage.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive once the pager has laid them
        // out.
        binding.viewPage.setOffscreenPageLimit(2);
        // Swipes and every setCurrentItem call below update currentTab and restyle the labels
        // through this callback.
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentTab = position;
                updateTabs(currentTab);
            }
        });

        // 初始选中
        if (isVisit) {
            binding.viewPage.setCurrentItem(1);
            currentTab = 1;
        } else {
            if (from == 0) {
                binding.viewPage.setCurrentItem(0);
                currentTab = 0;
            } else if (from == 2 || from == 3 || from == 4 || from == 6 || from == 10 || from == 14 || from == 15) {
                binding.viewPage.setCurrentItem(1);
                currentTab = 1;
            } else {
                binding.viewPage.setCurrentItem(0);
                currentTab = 0;
            }
        }
        // Styles the labels for the chosen page directly, without waiting for the page callback.
        updateTabs(currentTab);

        // The click sets the field and styles first, then moves the pager; the page callback then
        // repeats the same update.
        binding.tvTab1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                currentTab = 0;
                updateTabs(0);
                binding.viewPage.setCurrentItem(currentTab);
            }
        });
        binding.tvTab2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                currentTab = 1;
                updateTabs(1);
                binding.viewPage.setCurrentItem(currentTab);
            }
        });
    }

    /**
     * The selected label gets the filled drawable and white bold text, and the other gets the "_k"
     * drawable and main-colour normal text; any pos other than 1 is styled as page 0.
     */
    public final void updateTabs(int pos) {
        if (pos == 1) {
            binding.tvTab1.setBackgroundResource(R.drawable.background_main_left_k_5);
            binding.tvTab2.setBackgroundResource(R.drawable.background_main_right_5);
            binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvTab1.setBackgroundResource(R.drawable.background_main_left_5);
            binding.tvTab2.setBackgroundResource(R.drawable.background_main_right_k_5);
            binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(className, "a返回了requestCode=" + requestCode);
        LogUtil.logLongError(className, "a返回了resultCode=" + resultCode);
        // Only OK results for the medication fragment's request code are handled; a coupon reset
        // event with -1, -1, "0" and "0" is posted before the recipe is forwarded.
        if (resultCode == RESULT_OK && requestCode == MedicationFragmentNew.REQUEST_CODE) {
            EditRecordBean editRecordBean = (EditRecordBean) data.getSerializableExtra("RecipesBean");
            if (medicationFragment != null) {
                LogUtil.logLongError(className, "CouponUpdateEvent=5");
                CouponUpdateEvent couponUpdateEvent = new CouponUpdateEvent(-1, -1, "0", "0");
                EventBus.getDefault().post(couponUpdateEvent);

                // Only seed type 2 is scaled: each herb weight is multiplied by the quantity, so
                // weight "10" with quantity "3" becomes "30"; with an empty quantity the weight
                // stays, or becomes "0" when it was empty.
                if (editRecordBean.getSeed_type() == 2 && editRecordBean.getRecipe() != null) {
                    for (EditRecordBean.RecipeBean recipeBean : editRecordBean.getRecipe()) {
                        String newWeight = !TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0";
                        if (!TextUtils.isEmpty(editRecordBean.getQuantity())) {
                            newWeight = BigDecimalUtils.multiply(recipeBean.getWeight(), editRecordBean.getQuantity());
                        }
                        recipeBean.setWeight(newWeight);
                        LogUtil.logLongError(className, "a返回了=倍数=新克数=" + recipeBean.getName() + "-" + newWeight);
                    }
                }
                // The recipe list is posted as JSON text, with the whole record as JSON in note,
                // for the subscribers of HerbsEditStrEvent.
                String herbsStr = GsonUtils.toJson(editRecordBean.getRecipe());
                HerbsEditStrEvent herbsEditStrEvent = new HerbsEditStrEvent(herbsStr, null, null, "1", true, true, true);
                herbsEditStrEvent.note = GsonUtils.toJson(editRecordBean);
                EventBus.getDefault().post(herbsEditStrEvent);
            }
        }
    }

    /**
     * Ignored until canJump is true; it then bumps the medication fragment's click count and opens
     * the patient file for patientId with isShowFoot false.
     */
    private void openPatientFile(View v) {
        LogUtil.logLongError(className, "档案p=" + canJump);
        if (!canJump) return;
        if (medicationFragment != null) medicationFragment.increaseClickCount();
        ARouter.getInstance().build("/app/PatientFileActivity")
                .withInt("id", patientId)
                .withBoolean("isShowFoot", false)
                .navigation();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Shared by the 4000 ms timer, the fragment callback and openPatientFile, and false on each
     * new activity instance.
     */
    public boolean canJump = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the bus arrives here on the main thread; only
     * "closeVisitingChatActivity" finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        LogUtil.logLongError(className, "关闭聊天页面，不然两个开方页会有BUG=" + event);
        if ("closeVisitingChatActivity".equals(event)) {
            finish();
        }
    }

    /**
     * ViewPager2 clamps the requested index to the last page, so with two pages each broadcast
     * shows the medication page.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.viewPage.setCurrentItem(2);
        }
    }

    /**
     * patientId, conversationType and visitType are not re-read here, so the screen keeps its
     * original patient and conversation.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logLongError(className, "onNewIntent");
        if (intent != null) {
            // A missing extra resets its field to the default (1, false, null or -1) rather than
            // keeping the previous value.
            prescriptionType = intent.getIntExtra("prescription_type", 1);
            isVisit = intent.getBooleanExtra("isVisit", false);
            type = intent.getStringExtra("type");
            from = intent.getIntExtra("from", -1);//哪个页面跳转过来的
            visitId = intent.getIntExtra("visit_id", -1);//就诊记录id值
            imagesUrl = intent.getStringExtra("imagesBeanUrl");//图片地址
            LogUtil.logLongError(className, "接收图片2=imagesurl=" + imagesUrl);
            ArchiveBean archiveBean = (ArchiveBean) intent.getSerializableExtra("archiveBean");//就诊信息
            EditRecordBean editRecordBean = (EditRecordBean) intent.getSerializableExtra("editRecordBean");
            if (medicationFragment == null) {
                LogUtil.logLongError(className, "onNewIntent=medicationFragment==null");
                EditOtherBean editOtherBean = new EditOtherBean();

                int initTab;
                if (isVisit) {
                    initTab = 1;
                } else {
                    //其他页面跳转过来的；看看跳哪个页面
                    if (from == 0) {
                        initTab = 0;
                    } else if (from == 2 || from == 3 || from == 4 || from == 6 || from == 10 || from == 14 || from == 15) {
                        initTab = 1;
                    } else {
                        initTab = 0;
                    }
                }

                if (archiveBean != null) {
                    LogUtil.logLongError(className, "有就诊人");
                    medicationFragment = new MedicationFragmentNew(patientId, from, visitId, type, editOtherBean, imagesUrl, editRecordBean, archiveBean, isVisit, initTab);
                } else {
                    LogUtil.logLongError(className, "没有就诊人");
                    medicationFragment = new MedicationFragmentNew(patientId, from, visitId, type, editOtherBean, imagesUrl, editRecordBean, isVisit, initTab);
                }
            } else {
                LogUtil.logLongError(className, "onNewIntent=medicationFragment!=null");
            }

            // Applied to the fragment whether it was just built or already existed, so an existing
            // fragment is updated in place rather than rebuilt.
            if (archiveBean != null) {
                medicationFragment.applyArchive(type, from, visitId, imagesUrl, archiveBean);
            } else {
                medicationFragment.applyIntentArgs(type, from, visitId, imagesUrl);
            }
            medicationFragment.setPrescriptionType(prescriptionType);

            // Same page rule as initView: isVisit first, then the from codes.
            if (isVisit) {
                binding.viewPage.setCurrentItem(1);
                currentTab = 1;
            } else {
                if (from == 0) {
                    binding.viewPage.setCurrentItem(0);
                    currentTab = 0;
                } else if (from == 2 || from == 3 || from == 4 || from == 6 || from == 10 || from == 14 || from == 15) {
                    binding.viewPage.setCurrentItem(1);
                    currentTab = 1;
                } else {
                    binding.viewPage.setCurrentItem(0);
                    currentTab = 0;
                }
            }
            updateTabs(currentTab);
        }
    }

    /**
     * Restoring from saved state opens MainActivity with label 0 and finishes, so this screen is
     * never rebuilt from a saved state.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        LogUtil.logLongError(className, "onRestoreInstanceState=n=3");
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 0).navigation();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts ExtraMenuEvent(1) to its subscribers.
        EventBus.getDefault().post(new ExtraMenuEvent(1));
    }

    /**
     * Same as the two-argument version: a restore opens MainActivity and closes this screen.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.logLongError(className, "onRestoreInstanceState=n=1");
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 0).navigation();
        finish();
    }
}

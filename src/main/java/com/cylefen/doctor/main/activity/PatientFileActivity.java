/*
 * Shows one patient's profile: a header with avatar, name, group, WeChat name and phone, a
 * two-page pager of fragments, and footer buttons that open the visit screen. initView reads the
 * intent extras, asks the view model to load the patient by id and builds the pager. initData
 * observes two view-model streams: the patient stream fills the header and wires its click
 * handlers, and the name stream refreshes only the shown remark name. Group changes arrive as
 * EventBus GroupBean events while registered. The first fragment reports the chosen archive
 * through a listener, and that archive is handed to the visit screen.
 */
package com.cylefen.doctor.main.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityPatientFileBinding;
import com.app.doctor.main.fragment.PatientFileFragment1;
import com.app.doctor.main.fragment.PatientFileFragment2;
import com.cylefen.doctor.main.viewmodel.PatientFileViewModel;
import com.cylefen.doctor.usermodule.activity.PatientInfoSetupActivity;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/PatientFileActivity")
public class PatientFileActivity extends BaseBindingActivity<ActivityPatientFileBinding, PatientFileViewModel> {

    /**
     * Defaults to true and is replaced by the "isShowFoot" extra, but it only takes effect when
     * patient data arrives in initData.
     */
    public boolean showFoot = true;
    /**
     * Index of the selected pager page, 0 or 1, kept in step by both the swipe listener and the
     * two tab clicks.
     */
    public int currentTab = 0;
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Remark name, preferred over patientName by updateName whenever it is non-empty.
     */
    public String remarkName;
    public String patientName;
    /**
     * Bind state from the loaded patient; a value of 2 or more enables the conversation button's
     * main styling and its navigation.
     */
    public int bindStatus;
    public ContactBean.UserBean patientInfo;
    /**
     * Only page selection is handled, so a swipe restyles the tab headers to match the page it
     * lands on.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabs(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * From the "id" extra, -1 when absent; used for loading, remark updates, group choice and
     * visit navigation.
     */
    public int patientId;
    /**
     * Starts from the "archive_user_id" extra (-1 when absent) and is replaced by the id of any
     * archive the first fragment reports.
     */
    public int archiveUserId;
    /**
     * Group name and id start from the extras, then are overwritten by the loaded patient and by
     * each non-null GroupBean event.
     */
    public String groupName;
    public String groupId;
    /**
     * Stays null until the first fragment reports a selection, so the visit screen can receive a
     * null archive.
     */
    public ArchiveBean archiveBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_file;
    }

    @Override
    public void initData() {
        // Every emission rewrites the whole header and sets the header click listeners again,
        // replacing the previous ones.
        mViewModel.getPatientUser().observe(this, new Observer<ContactBean.UserBean>() {
            @Override
            public void onChanged(ContactBean.UserBean userBean) {
                // Footer visibility and the root view are applied only here, so the page stays
                // hidden until patient data arrives.
                mBinding.llFoot.setVisibility(showFoot ? View.VISIBLE : View.GONE);
                mBinding.llRoot.setVisibility(View.VISIBLE);
                patientInfo = userBean;

                ImageUtil.displayLogo(PatientFileActivity.this, userBean.getUrl(), mBinding.ivAvatar);
                groupName = userBean.getGroup_name();
                // The numeric group id becomes a string so this field can hold ids from the extras
                // and from events alike.
                groupId = String.valueOf(userBean.getGroup_id());

                mBinding.tvGrouping.setText(groupName);
                bindStatus = userBean.getBind_status();
                patientName = userBean.getName();
                remarkName = userBean.getAliases();

                // Called after both names are set, because updateName chooses between them.
                updateName();

                // For example, bind status 1 gives the grey outline and grey text; 2 or 3 gives
                // the main-colour outline and text.
                if (bindStatus >= 2) {
                    mBinding.tvGoConversation.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
                    mBinding.tvGoConversation.setTextColor(ContextCompat.getColor(PatientFileActivity.this, R.color.colorMain));
                } else {

                    mBinding.tvGoConversation.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
                    mBinding.tvGoConversation.setTextColor(ContextCompat.getColor(PatientFileActivity.this, R.color.color_a7a7a7));
                }
                // Empty or null WeChat name and phone both fall back to the same placeholder text.
                if (TextUtils.isEmpty(userBean.getWechat_name())) {
                    mBinding.tvWx.setText(getString(R.string.str_not_yet));
                } else {
                    mBinding.tvWx.setText(userBean.getWechat_name());
                }
                if (TextUtils.isEmpty(userBean.getMobile())) {
                    mBinding.tvPhone.setText(getString(R.string.str_not_yet));
                } else {
                    mBinding.tvPhone.setText(userBean.getMobile());
                }
                if (!TextUtils.isEmpty(groupName)) {
                    mBinding.tvGrouping.setText(groupName);
                }

                mBinding.llNameBe.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        PatientFileActivity.this.showRemarkDialog();
                    }
                });
                mBinding.llPhone.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Taps on the phone row do nothing when the patient has no mobile number.
                        if (!TextUtils.isEmpty(userBean.getMobile())) {
                            PatientFileActivity.this.showCallDialog(userBean.getMobile());
                        }
                    }
                });
                mBinding.rlGrouping.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Opens the group picker with this patient's id and the current group id
                        // as a string.
                        ARouter.getInstance().build("/user/GroupChoiceActivity").
                                withInt("user_id", patientId).
                                withString("groupId", groupId).
                                navigation();

                    }
                });

            }
        });

        mViewModel.getPatientName().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the remark changes here; the real name from the last patient load is kept.
                remarkName = s;
                updateName();
            }
        });
    }

    @Override
    public void initView() {
        translucent(false);
        /**
         * 注册EventBus
         */
        EventBus.getDefault().register(this);

        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));

        // The settings entry is added only when a doctor is cached and its role is not 2; with no
        // cached doctor there is no settings entry.
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            if (doctor.getRole() != 2) {
                mBinding.titleLayout.setRightText(getString(R.string.str_settings));
                mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Settings taps are ignored until patient data has loaded.
                        if (patientInfo != null) {
                            startActivity(PatientInfoSetupActivity.class, "id", patientId, "info", patientInfo);
                        }
                    }
                });
            }
        }

        // Extras are read before loadPatientUser so the load uses the passed id.
        patientId = getIntent().getIntExtra("id", -1);
        archiveUserId = getIntent().getIntExtra("archive_user_id", -1);
        groupName = getIntent().getStringExtra("groupName");
        groupId = getIntent().getStringExtra("groupId");
        showFoot = getIntent().getBooleanExtra("isShowFoot", true);
        mViewModel.loadPatientUser(patientId);

        fragments = new ArrayList<>();

        // The first fragment receives the archive id from the intent, not any later selection.
        PatientFileFragment1 fragment1 = PatientFileFragment1.newInstance(patientId, archiveUserId);
        PatientFileFragment2 fragment2 = PatientFileFragment2.newInstance(patientId);
        // Keeps the reported archive for the footer buttons and updates archiveUserId from it.
        fragment1.setArchiveListener(new PatientFileFragment1.OnArchiveBean() {
            @Override
            public void onArchiveSelected(ArchiveBean bean) {
                archiveBean = bean;
                //将选择的档案id传入
                archiveUserId = bean.getId();
            }
        });

        fragments.add(fragment1);
        fragments.add(fragment2);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, null);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so both fragments stay alive while swiping instead of
        // being rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.tvGoConversation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // For role 2 both permissions 2 and 9 are required; any other role skips these
                // checks and goes straight to the bind-status test.
                boolean visitPrivilege = IndexBasiceManager.getInstance().hasPermission(2);
                boolean sendMsgPrivilege = IndexBasiceManager.getInstance().hasPermission(9);
                //助手无问诊，发送消息权限，不可以点击
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                    if (!visitPrivilege || !sendMsgPrivilege) {
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                }
                // Even with permissions, an unbound patient (status below 2) gets a toast instead
                // of navigation.
                if (bindStatus >= 2) {
                    ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", patientId).withSerializable("archiveBean", archiveBean).withBoolean("isVisit", false).navigation();
                } else {
                    MyToastUtil.showToast("患者暂未绑定微信");
                }
            }
        });
        mBinding.tvGoPrescription.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // For role 2 only permission 2 is checked, and there is no bind-status test; it
                // opens the same screen with isVisit true.
                boolean visitPrivilege = IndexBasiceManager.getInstance().hasPermission(2);
                //助手无问诊权限，不可以点击
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                    if (!visitPrivilege) {
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                }
                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", patientId).withSerializable("archiveBean", archiveBean).withBoolean("isVisit", true).navigation();
            }
        });

        mBinding.tvTab1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tab clicks restyle at once and then move the pager; a page change also fires
                // onPageSelected, which repeats the same restyle.
                currentTab = 0;
                updateTabs(currentTab);
                mBinding.viewPager.setCurrentItem(currentTab);
            }
        });
        mBinding.tvTab2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                currentTab = 1;
                updateTabs(currentTab);
                mBinding.viewPager.setCurrentItem(currentTab);
            }
        });

    }

    @Override
    public void onNetRefresh() {
        // A retry reloads the patient with the same id read from the intent.
        mViewModel.loadPatientUser(patientId);
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收EventBus传递过来的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupBean groupBean) {
        // Runs on the main thread, so it can update views directly; a null event is only logged.
        LogUtil.logLongError(TAG, "资料刷新数据groupBean");
        if (groupBean != null) {
            groupName = groupBean.getName();
            groupId = groupBean.getId();
            mBinding.tvGrouping.setText(groupName);
        } else {
            LogUtil.logLongError(TAG, "GroupBean==null");
        }

    }


    /**
     * Prefills the dialog with the current remark name; confirming hides the keyboard and sends
     * the text to the view model, and the label changes only when the name stream emits.
     */
    public final void showRemarkDialog() {

        EditTextDialog dialog = EditTextDialog.newInstance(getString(R.string.str_edit_remark_name), getString(R.string.str_input_remark_name), "", remarkName, 1, 20);
        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String text) {

                OtherUtils.hideKeyboard(PatientFileActivity.this);
                mViewModel.updatePatientName(patientId, text);
            }
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * The remark name wins over the real name: an empty remark with a set real name shows the real
     * name, and both empty shows an empty label.
     */
    public final void updateName() {
        mBinding.tvName.setText(patientName);
        if (TextUtils.isEmpty(remarkName)) {
            if (!TextUtils.isEmpty(patientName)) {
                mBinding.tvName.setText(patientName);
            } else {
                mBinding.tvName.setText("");
            }
        } else {
            mBinding.tvName.setText(remarkName);
        }
    }

    /**
     * Position 1 styles the second tab as selected; any other position styles the first, swapping
     * the white and main text colours between them.
     */
    public final void updateTabs(int position) {
        if (position == 1) {
            mBinding.tvTab1.setBackgroundResource(R.drawable.background_main_left_k_5);
            mBinding.tvTab2.setBackgroundResource(R.drawable.background_main_right_5);
            mBinding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            mBinding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            mBinding.tvTab1.setBackgroundResource(R.drawable.background_main_left_5);
            mBinding.tvTab2.setBackgroundResource(R.drawable.background_main_right_k_5);
            mBinding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.white));
            mBinding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        }
    }

    /**
     * Shows the number in a confirm dialog; the call button passes it to PhoneUtils.dial and
     * closes the dialog.
     */
    public final void showCallDialog(String phone) {
        CommonDialog dialog1 = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_patient_phone_label) + phone);
        dialog1.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_call));
        dialog1.setOnSureClickListener(view -> {
            PhoneUtils.dial(phone);
            dialog1.dismiss();
        });
        if (dialog1.isAdded()) {
            dialog1.dismiss();
        }
        dialog1.show(getSupportFragmentManager(), "callDialog");
    }


}

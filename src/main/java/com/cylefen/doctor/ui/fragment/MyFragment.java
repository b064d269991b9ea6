/*
 * Drives the doctor's personal "My" tab: it shows the avatar, name and certification badge, shows
 * or hides menu rows by role and approval state, and opens the settings, about, feedback,
 * service-call, invite and icon-menu screens. Doctor and basics data are read from the
 * DoctorInfoManager and IndexBasiceManager singletons each time they are needed, and
 * refreshUserInfo reapplies them to the views. EventBus delivers string refresh commands and
 * RefreshCustomizeEvent, which rebuilds the two icon sections. A calendar dialog and an
 * hour/minute picker open each other in turn and share the selectedDate, selectedTime and
 * selectedTimeText fields.
 */
package com.cylefen.doctor.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.activity.HelpPayRecordActivity;
import com.cylefen.doctor.databinding.FragmentMyBinding;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.AboutUsActivityNew;
import com.cylefen.doctor.main.activity.MySettingsActivity;
import com.cylefen.doctor.main.activity.StatisticalBetterActivity;
import com.cylefen.doctor.main.adapter.CustomizeAdapter;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.main.event.RefreshCustomizeEvent;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.usermodule.activity.CertifiedCertificateActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedCertificateInfoActivity;
import com.cylefen.doctor.usermodule.activity.ColleageMedicalCaseActivity;
import com.cylefen.doctor.usermodule.activity.CollegeMyConcernActivity;
import com.cylefen.doctor.usermodule.activity.CollegeMyGroupActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SelectCalendarDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding and viewModel fields used below come from BaseBindingFragment, typed here as
 * FragmentMyBinding and HomeViewModel; activity and tag are also inherited.
 */
public class MyFragment extends BaseBindingFragment<FragmentMyBinding, HomeViewModel> {
    /**
     * 选择的日期文本
     */
    public String selectedDate = "";
    /**
     * 选择的时文本
     */
    public String selectedTimeText = "";
    /**
     * 选择的时间
     */
    public Date selectedTime = null;

    /**
     * Replaced by a new instance on every showTimePicker call, because initTimePicker builds a
     * fresh picker each time.
     */
    public TimePickerView timePicker;
    /**
     * Set only inside the picker's customLayout callback and stays null until that layout is first
     * inflated, which is why the change listener checks it.
     */
    public TextView timeTextView;
    /**
     * Built lazily on the first service-call tap and reused afterwards.
     */
    public CommonDialog callDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // Routing by physician_status: 3 opens registration, 0 or 2 opens the submitted-info page,
        // and a null credential or any other status falls through to the host's dialog. The cast
        // requires the host activity to be MainActivityNew.
        binding.tvStateX.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DoctorInfoBean.DoctorBean.CredentialBean credential =
                        DoctorInfoManager.getInstance().getDoctor().getCredential();
                if (credential != null) {
                    if (credential.getPhysician_status() == 3) {
                        //如果是未认证就过去注册认证页面
                        startActivity(new Intent(activity, CertifiedCertificateActivity.class));
                        return;
                    } else if (credential.getPhysician_status() == 0 || credential.getPhysician_status() == 2) {
                        //如果是在审核中就过去认证资料页面
                        startActivity(new Intent(activity, CertifiedCertificateInfoActivity.class));
                        return;
                    }
                }
                //显示提示认证框
                ((MainActivityNew) activity).showCertifiedDialog();
            }
        });
        // Registers both onEvent subscribers; it is paired with the unregister call in onDestroy,
        // so events sent before initView runs are not received.
        EventBus.getDefault().register(this);
        //点击邀请
        binding.rlInviteDoctor.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The invite URL is read from the manager at click time, so it reflects the latest
                // basics data; if the bean is null the tap does nothing.
                IndexBasicsBean indexBasicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();
                if (indexBasicsBean != null) {
                    openWebUrl(indexBasicsBean.invite_doctor_activity_url);
                }
            }
        });
        //点击头像进入个人信息页面
        binding.rlInfo.setOnClickListener(this::onInfoClick);
        // The avatar, the name and the info row all go through navigateToUserInfo, so they share
        // the same approval and role checks.
        binding.ivAvatar.setOnClickListener(this::onAvatarClick);
        binding.tvName.setOnClickListener(this::onNameClick);

        binding.ilvFeedback.setOnClickListener(this::onFeedbackClick);
        binding.llSet.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(activity, MySettingsActivity.class));
            }
        });
        // The sign-in row only writes a log line and opens nothing.
        binding.llSignin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "签到");
            }
        });
        //服务中心
        binding.ilvServiceCenter.setOnClickListener(this::onServiceCenterClick);
        // The right-hand text is the version label string, two spaces, then the installed app's
        // version name.
        binding.ilvAbout.setRightText(getString(R.string.str_current_version) + "  " + AppUtils.getAppVersionName());
        binding.ilvAbout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //关于我们
                Intent intent = new Intent(activity, AboutUsActivityNew.class);
                startActivity(intent);
            }
        });
        binding.ilvTest.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });
        //我的助理
        binding.ilvMyAssistant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by ARouter path string; it uses a plain OnClickListener rather than
                // NoDoubleClickListener.
                ARouterUtils.navigate("/user/AssistantManageActivity");
            }
        });

    }

    /**
     * Rebuilds the header and row visibility from the current singleton data; it is called from
     * initData, from setUserVisibleHint(true) and from the "refreshMyFragment" event. The steps
     * run in a fixed order: basics flags first, then role, then the credential badge, and last the
     * approval override, which may hide rows that the earlier steps showed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void refreshUserInfo() {
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        IndexBasicsBean basicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();
        // Loads the avatar with an empty URL first; a second load with the credential's figure URL
        // follows only when that URL is present.
        ImageUtil.displayLogo(getContext(), "", binding.ivAvatar);

        if (basicsBean != null) {
            // Only the value 1 shows the invite banner; any other value hides it.
            if (basicsBean.invite_doctor_img == 1) {//邀请有礼显示
                binding.rlInviteDoctor.setVisibility(View.VISIBLE);
                LogUtil.logLongError(tag, "邀请图：" + basicsBean.invite_doctor_img_url);
                ImageUtil.displayImageDefault(activity, basicsBean.invite_doctor_img_url, binding.imHeadBj);
            } else {//隐藏
                binding.rlInviteDoctor.setVisibility(View.GONE);
            }
            //邀请有礼V1
            if (basicsBean.invite_doctor_img_v1 == 1) {//邀请有礼显示
                binding.ilvYq.setVisibility(View.VISIBLE);
            } else {//隐藏
                binding.ilvYq.setVisibility(View.GONE);
            }
            // The listener is set again on every refresh and captures this basicsBean, so a tap
            // uses the v1 URL from the most recent refresh.
            binding.ilvYq.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    openWebUrl(basicsBean.invite_doctor_activity_url_v1);
                }
            });
        }
        if (doctor != null) {


            // Role 2 hides the assistant row and the edit icon and label; role 3 hides only the
            // assistant row; every other role shows all three.
            if (doctor.getRole() == 2) {
                //没有我的助理
                binding.ilvMyAssistant.setVisibility(View.GONE);
                binding.imInfoEdit.setVisibility(View.GONE);
                binding.tvInfoEdit.setVisibility(View.GONE);
            } else if (doctor.getRole() == 3) {
                binding.ilvMyAssistant.setVisibility(View.GONE);
                binding.imInfoEdit.setVisibility(View.VISIBLE);
                binding.tvInfoEdit.setVisibility(View.VISIBLE);
            } else {
                binding.ilvMyAssistant.setVisibility(View.VISIBLE);
                binding.imInfoEdit.setVisibility(View.VISIBLE);
                binding.tvInfoEdit.setVisibility(View.VISIBLE);
            }
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
            if (credential != null) {
                if (credential.getFigure_file() != null && credential.getFigure_file().getUrl() != null) {
                    ImageUtil.displayLogo(getContext(), credential.getFigure_file().getUrl(), binding.ivAvatar);
                }
                binding.tvName.setText(credential.getName());


            }
            DoctorInfoBean.DoctorBean.CredentialBean creden = doctor.getCredential();
            if (creden != null) {
                // Status 1 or 4 hides the badge. Every other status first gets the main-color
                // style with the right_m arrow. Statuses 0 and 3 then change only the text, while
                // 2 overrides the style with white text on red and the right_w arrow. Any other
                // value keeps the main style and whatever text the badge already had.
                if (creden.getPhysician_status() == 1 || creden.getPhysician_status() == 4) {
                    //隐藏
                    binding.tvStateX.setVisibility(View.GONE);
                } else {
                    binding.tvStateX.setVisibility(View.VISIBLE);
                    binding.tvStateX.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                    binding.tvStateX.setBackgroundResource(R.drawable.shape_btn_main_3dp_20);

                    // Resources.getDrawable without a theme is the call the method's SuppressLint
                    // annotation covers.
                    Drawable drawable = getResources().getDrawable(R.mipmap.right_m);
                    binding.tvStateX.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    if (creden.getPhysician_status() == 0) {
                        binding.tvStateX.setText(getString(R.string.srt_perfect_ertification2));
                    } else if (creden.getPhysician_status() == 2) {
                        binding.tvStateX.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        binding.tvStateX.setBackgroundResource(R.drawable.shape_btn_red_3dp);
                        binding.tvStateX.setText(getString(R.string.srt_perfect_ertification3));

                        Drawable drawable2 = getResources().getDrawable(R.mipmap.right_w);
                        binding.tvStateX.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
                    } else if (creden.getPhysician_status() == 3) {
                        binding.tvStateX.setText(R.string.srt_perfect_ertification);
                    }
                }


            }


        }
        // Runs after all the branches above and overrides them. For example, an unapproved role-1
        // doctor has the assistant row shown at the role step and hidden again here. Role 2 keeps
        // the visibility set earlier.
        if (!DoctorInfoManager.getInstance().isCredentialApproved() && doctor.getRole() != 2) {
            binding.ilvYq.setVisibility(View.GONE);
            binding.ilvMyAssistant.setVisibility(View.GONE);
            binding.imInfoEdit.setVisibility(View.GONE);
            binding.tvInfoEdit.setVisibility(View.GONE);
            binding.rlInviteDoctor.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The first fill of the views; later fills come from visibility changes and refresh
        // events.
        refreshUserInfo();
    }

    //点击服务中心
    private void onServiceCenterClick(View view) {
        showServiceCallDialog();
    }


    /**
     * The phone number comes from the SPUtils key "servicePhone"; an empty or missing value shows
     * a toast and no dialog.
     */
    public final void showServiceCallDialog() {
        String servicePhone = SPUtils.getInstance().getString("servicePhone");
        if (TextUtils.isEmpty(servicePhone)) {
            MyToastUtil.showTextRes(R.string.str_no_service_phone);
            return;
        }

        // The title, message and sure listener are set only when the dialog is first created, so
        // the message keeps the number read at that time.
        if (callDialog == null) {
            callDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips)
                    , getString(R.string.str_service_phone) + servicePhone);
            callDialog.setButtonTexts(getString(R.string.str_cancel)
                    , getString(R.string.str_call));
            callDialog.setOnSureClickListener(v -> {
                dialServicePhone(servicePhone, v);
            });

        }
        // Dismisses a dialog that is still attached before showing it again, so the same fragment
        // instance is not added twice to the child FragmentManager.
        if (callDialog.isAdded()) {
            callDialog.dismiss();
        }
        callDialog.show(getChildFragmentManager(), "callDialog");
    }


    //点击拨打服务电话
    private void dialServicePhone(String servicePhone, View v) {
        // PhoneUtils.dial opens the system dialer with the number filled in; the call is not
        // placed automatically, and the dialog is closed afterwards.
        PhoneUtils.dial(servicePhone);
        callDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so the destroyed fragment no
        // longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 发送对象后被执行的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Runs on the main thread because every branch touches views or the view model. The three
        // command strings are compared exactly, and any other string is ignored.
        if ("refreshMyFragment".equals(msg)) {
            refreshUserInfo();
        } else if ("refreshDoctorInfoHttp".equals(msg)) {
            LogUtil.logLongError(tag, "重新拉去取医生数据");
            // Reloads doctor data through the view model; the view update happens elsewhere once
            // the data arrives.
            viewModel.loadDoctorInfo(false);
        } else if ("refreshFeedbackStatus".equals(msg)) {
            // Re-reads feedback_status from the basics bean so the feedback row's state indicator
            // matches the latest value.
            int feedback_status = IndexBasiceManager.getInstance().getIndexBasicsBean().feedback_status;
            binding.ilvFeedback.setFeedbackStatus(feedback_status);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The "isUpgradeApp" flag decides whether the About row's version text is marked as new.
        // It is re-read on every resume, so a change saved while away shows on return.
        boolean needUpdate = SPUtils.getInstance().getBoolean("isUpgradeApp", false);
        if (needUpdate) {
            binding.ilvAbout.setIsRightTextNew(true);
        } else {
            binding.ilvAbout.setIsRightTextNew(false);
        }
        // Refreshes the feedback status on every resume, in the same way as the
        // "refreshFeedbackStatus" event.
        int feedback_status = IndexBasiceManager.getInstance().getIndexBasicsBean().feedback_status;
        binding.ilvFeedback.setFeedbackStatus(feedback_status);
    }

    //意见反馈
    private void onFeedbackClick(View view) {
        // Opens the feedback URL in the web view, with the feedback title and a right-hand title
        // for the feedback history.
        startActivity(new Intent(activity, XifenWebViewActivity.class).putExtra("url", IndexBasiceManager.getInstance().getIndexBasicsBean().feedback_url).putExtra("title", getString(R.string.str_feedback)).putExtra("rtitle", getString(R.string.str_feedback_history)));
    }

    /**
     * 显示日程选择日历
     */
    public final void showCalendarDialog() {
        // The dialog opens on the previously chosen date string, which is "" before any choice.
        // Choosing a date stores it, closes the dialog and opens the time picker, so the user
        // picks a date first and then a time.
        SelectCalendarDialog selectCalendarDialog =
                SelectCalendarDialog.newInstance(selectedDate);
        selectCalendarDialog.setOnSClickListener(new SelectCalendarDialog.OnSClickListener() {
            @Override
            public void onDateSelected(String dateString) {
                selectedDate = dateString;
                LogUtil.logLongError(tag, "选择的日期=" + dateString);
                selectCalendarDialog.dismiss();
                //弹出时间选择
                showTimePicker();
            }
        });
        selectCalendarDialog.show(getChildFragmentManager(), "SelectCalendarDialog");
    }


    /**
     * 显示时间选择器
     */
    public final void showTimePicker() {
        // Seeds the picker from the last chosen time. A non-empty selectedTimeText is parsed as
        // HH:mm; otherwise the current time is used. If parsing fails, date stays null,
        // selectedTime keeps its old value and the wheels are not preset. For example, with no
        // prior text and the clock at 08:07, selectedTimeText becomes "08:07".
        OtherUtils.hideKeyboard(getActivity());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date = null;
        if (!TextUtils.isEmpty(selectedTimeText)) {
            try {
                date = format.parse(selectedTimeText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            Calendar now = Calendar.getInstance();
            date = now.getTime();
        }
        if (date != null) {
            selectedTime = date;
            selectedTimeText =
                    TimeUtils.date2String(selectedTime, new SimpleDateFormat("HH:mm", Locale.CHINA));
        }
        // Must run before setDate and show because it replaces timePicker. Its layout callback
        // reads the selectedTime that was just set above.
        initTimePicker();
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedTime);
            timePicker.setDate(calendar);
        }
        timePicker.show();
    }

    /**
     * 初始化时间选择器
     */
    public final void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            // Selection is handled by the custom confirm button and the change listener, not by
            // this callback. The picker shows only the hour and minute wheels (the true flags at
            // positions 3 and 4) and is attached to the activity's content view.
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        })
                .setContentTextSize(18)
                .setLayoutRes(R.layout.video_pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These IDs must exist in video_pickerview_time: btn_date returns to the
                        // calendar, btnCancel closes the picker, tv_all_time shows the combined
                        // label and tv_confirm confirms.
                        Button btnDate = (Button) v.findViewById(R.id.btn_date);
                        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
                        timeTextView = (TextView) v.findViewById(R.id.tv_all_time);
                        TextView textView = (TextView) v.findViewById(R.id.tv_confirm);
                        if (selectedTime != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(selectedTime);
                            String am_pm = "";
                            // Calendar.AM is 0, so hours 0–11 get the 上午 prefix and 12–23 get 下午.
                            // The time itself stays in 24-hour form: 14:30 gives selectedDate
                            // followed by "下午14:30".
                            if (calendar.get(Calendar.AM_PM) == 0) {
                                am_pm = "上午";
                            } else {
                                am_pm = "下午";
                            }
                            selectedTimeText = TimeUtils.date2String(selectedTime,
                                    new SimpleDateFormat("HH:mm", Locale.CHINA));
                            timeTextView.setText(selectedDate + am_pm + selectedTimeText);
                        } else {
                            timeTextView.setText(selectedDate);
                        }

                        btnCancel.setOnClickListener(new NoDoubleClickListener() {

                            @Override
                            public void onNoDoubleClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                        // Closes the picker and reopens the calendar with selectedDate preset, so
                        // the user can move between date and time any number of times.
                        btnDate.setOnClickListener(new NoDoubleClickListener() {

                            @Override
                            public void onNoDoubleClick(View view) {
                                timePicker.dismiss();
                                //弹出日历
                                showCalendarDialog();
                            }
                        });
                        // Confirming only logs the current date and time; it neither closes the
                        // picker nor passes the values on.
                        textView.setOnClickListener(new NoDoubleClickListener() {

                            @Override
                            public void onNoDoubleClick(View view) {
                                //确定

                                LogUtil.logLongError(tag, "选择日期和时间：" + selectedDate +
                                        " " + selectedTimeText);
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Fires as the wheels move, so selectedTime and selectedTimeText always
                        // match the wheel position, and the next showTimePicker call reparses that
                        // text.
                        selectedTime = date;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(selectedTime);
                        String am_pm = "";
                        if (calendar.get(Calendar.AM_PM) == 0) {
                            am_pm = "上午";
                        } else {
                            am_pm = "下午";
                        }
                        selectedTimeText = TimeUtils.date2String(selectedTime,
                                new SimpleDateFormat("HH:mm", Locale.CHINA));
                        // Guards against the listener firing before customLayout has assigned the
                        // label view.
                        if (timeTextView != null) {
                            timeTextView.setText(selectedDate + am_pm + selectedTimeText);
                        }
                    }

                })
                //只显示时分
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false)
                .setLineSpacingMultiplier(2.2F)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView()
                        .findViewById(android.R.id.content))
                .setDividerColor(OtherUtils.getColorCompat(R.color.color_cccccc))
                .setTextColorCenter(OtherUtils.getColorCompat(R.color.color_333333))
                .build();
    }

    /**
     * Has no threadMode, so EventBus runs it on the posting thread; because it changes views, the
     * event must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(RefreshCustomizeEvent event) {
        // Clears both containers first, so repeated events replace the sections instead of
        // stacking duplicates.
        binding.llModelRoot.removeAllViews();
        binding.llServiceRoot.removeAllViews();
        LogUtil.logLongError(tag, "收到刷新数据了");
        // A null or empty list hides that container and adds no section; the two lists are handled
        // independently.
        if (event.iconList != null && event.iconList.size() > 0) {
            binding.llModelRoot.setVisibility(View.VISIBLE);
            addModelSection(event.iconList);
        } else {
            binding.llModelRoot.setVisibility(View.GONE);
        }

        if (event.selectedIconList != null && event.selectedIconList.size() > 0) {
            binding.llServiceRoot.setVisibility(View.VISIBLE);
            addServiceSection(event.selectedIconList);
        } else {
            binding.llServiceRoot.setVisibility(View.GONE);
        }

    }


    /**
     * 添加后台模块栏目
     */
    public final void addModelSection(List<IconsBean.IconListBean> iconList) {
        // Inflates with a null parent and then adds the view to llModelRoot; the section title is
        // the "my account" string resource.
        View view = View.inflate(getContext(), R.layout.fragment_my_item, null);
        TextView tvNameT = view.findViewById(R.id.tv_name_t);
        RecyclerView mRecyclerView =
                view.findViewById(R.id.rv_content);

        tvNameT.setText(getString(R.string.str_my_account));
        setupIconAdapter(mRecyclerView, iconList);
        binding.llModelRoot.addView(view);
    }

    /**
     * 添加后台服务栏目
     */
    public final void addServiceSection(List<IconsBean.IconListBean> iconServiceList) {
        View view = View.inflate(getContext(), R.layout.fragment_my_item, null);
        TextView tvNameT = view.findViewById(R.id.tv_name_t);
        RecyclerView mRecyclerView =
                view.findViewById(R.id.rv_content);

        // Uses the same item layout as the model section; only the title text and the target
        // container differ.
        tvNameT.setText("我的服务");
        setupIconAdapter(mRecyclerView, iconServiceList);
        binding.llServiceRoot.addView(view);
    }

    /**
     * 设置图标动态控制适配器
     */
    public final void setupIconAdapter(
            RecyclerView mRecyclerView,
            List<IconsBean.IconListBean> iconList) {
        // The adapter starts with an empty list and receives the icons through setNewData. The
        // click lambda looks items up through this adapter, not the generic adapter passed to the
        // listener.
        CustomizeAdapter adapter =
                new CustomizeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //点击事件
            onIconItemClick(adapter, adapter1, view, position);
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(iconList);
    }

    private void onIconItemClick(CustomizeAdapter adapter, BaseQuickAdapter adapter1, View view,
                                 int position) {
        // Items flagged is_new == 1 are reported as "icon" with their id before the open check, so
        // a closed item is still reported when tapped.
        IconsBean.IconListBean item = adapter.getItem(position);
        if (item.is_new == 1) {
            String id = String.valueOf(item.id);
            viewModel.reportSlides("icon", id);
        }
        // is_open == 0 shows the item's open_msg and stops before dispatch.
        if (item.is_open == 0) {
            //限制
            MyToastUtil.showText(item.open_msg);
            return;
        }
        // Dispatch by type: 23 to 25 open college pages, 1 goes through ARouter, 2 and 5 open
        // Flutter routes with empty arguments, 3 and 4 open activities, and 6 opens a web page
        // after a credential check. Any other type does nothing.
        switch (item.type) {
            case 23:
                startActivity(new Intent(activity, ColleageMedicalCaseActivity.class));
                break;
            case 24:
                startActivity(new Intent(activity, CollegeMyGroupActivity.class));
                break;
            case 25://我的关注
                startActivity(new Intent(activity, CollegeMyConcernActivity.class));
                break;
            case 1:
                ARouter.getInstance().build("/cash/IncomeActivity").navigation();
                break;
            case 2:
                //去优惠券列表
                FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap<>());
                break;
            case 3:
                startActivity(new Intent(activity, HelpPayRecordActivity.class));
                break;
            case 4://数据统计
                startActivity(new Intent(activity, StatisticalBetterActivity.class));
                break;
            case 5:
                //我的等级
                FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());
                break;
            case 6:
                //需要认证通过才能打开
                if (checkPhysicianCredential()) {
                    LogUtil.logLongError(tag, "传rurl=" + item.son_landing);
                    LogUtil.logLongError(tag, "传rtitle=" + item.son_name);
                    Intent intent2 = new Intent(getContext(), WebViewX5Activity.class);
                    // The main landing page and name become the page URL and title, and the son_
                    // fields are passed as the right-hand link and title.
                    intent2.putExtra("url", item.landing);
                    intent2.putExtra("title", item.name);
                    intent2.putExtra("rurl", item.son_landing);
                    intent2.putExtra("rtitle", item.son_name);
                    startActivity(intent2);
                }
                break;
            default:

                break;
        }
    }


    /**
     * 需要认证的就加判断 通过了才能看
     */
    public final boolean checkPhysicianCredential() {
        //判断是否认证
        DoctorInfoBean.DoctorBean.CredentialBean credential =
                DoctorInfoManager.getInstance().getDoctor().getCredential();
        // Returns true only for status 1. Status 3 and statuses 0 or 2 show a prompt leading to
        // registration or to the info page respectively. A null credential shows the host's
        // certification dialog. Any other status, such as 4, returns false with no prompt.
        if (credential != null) {
            if (credential.getPhysician_status() == 1) {
                return true;
            } else if (credential.getPhysician_status() == 3) {
                CommonDialog commonDialog = CommonDialog.newInstance("温馨提示", "请完善认证资料");
                commonDialog.setOnSureClickListener(v -> {
                    commonDialog.dismiss();
                    startActivity(new Intent(activity, CertifiedCertificateActivity.class));
                });
                // Both prompts use the same "tipsCDialog" tag and are new instances on each call.
                commonDialog.show(getChildFragmentManager(), "tipsCDialog");
            } else if (credential.getPhysician_status() == 0 || credential.getPhysician_status() == 2) {
                CommonDialog commonDialog = CommonDialog.newInstance("温馨提示", "查看认证审核状态");
                commonDialog.setOnSureClickListener(v -> {
                    commonDialog.dismiss();
                    startActivity(new Intent(activity, CertifiedCertificateInfoActivity.class));
                });
                commonDialog.show(getChildFragmentManager(), "tipsCDialog");
            }
        } else {
            ((MainActivityNew) activity).showCertifiedDialog();
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A true visibility hint refreshes the header each time the tab becomes visible.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshUserInfo();
        }
    }

    private void onInfoClick(View view) {
        navigateToUserInfo();
    }

    //点击头像进入个人信息页面

    private void onAvatarClick(View view) {
        navigateToUserInfo();
    }

    private void onNameClick(View view) {
        navigateToUserInfo();
    }

    /*
     * 点击头像或下面进入个人信息页面
     */
    public final void navigateToUserInfo() {
        //判断是否认证
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        // Unapproved doctors stay on this screen with no feedback. Once approved, every role
        // except 2 opens the user info page; for example, an approved role 3 opens it.
        if (!DoctorInfoManager.getInstance().isCredentialApproved()) {
            return;
        }
        if (role != 2) {
            startActivity(new Intent(activity, UserInfoActivity.class));
        }

    }

    /**
     * Passes only the URL and no title; the value is forwarded unchanged, including null when the
     * basics field is missing.
     */
    public final void openWebUrl(String url) {
        Intent wIntent = new Intent(getContext(), XifenWebViewActivity.class);
        wIntent.putExtra("url", url);
        startActivity(wIntent);
    }

}

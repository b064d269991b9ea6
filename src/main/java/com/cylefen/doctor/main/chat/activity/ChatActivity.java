/*
 * Opens a conversation screen whose content depends on the rong_id prefix and the signed-in
 * doctor's role. initView derives the chat type and the id after the prefix. It then shows an
 * AllChatHistoryFragment for role 2, or a CommunicationFragmentKeFu for any other role. The second
 * case also broadcasts an UpdatePatientInfoEvent shortly afterwards and requests config for
 * college chats. initData observes the view model's config flag and, once it is true, adds a
 * right-hand text action that opens group info for rongId. onResume posts an ExtraMenuEvent whose
 * number follows the same prefix scheme.
 */
package com.cylefen.doctor.main.chat.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.RongChatActivityBinding;
import com.app.doctor.main.fragment.AllChatHistoryFragment;
import com.app.doctor.main.fragment.CommunicationFragmentKeFu;
import com.cylefen.doctor.main.viewmodel.CommunicationViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.NewBaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ExtraMenuEvent;
import com.nornenix.commonlibrary.event.UpdatePatientInfoEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/ChatActivity")
public class ChatActivity extends NewBaseBindingActivity<RongChatActivityBinding, CommunicationViewModel> {
    /**
     * The field starts empty and is reset to empty after a missing extra, so the startsWith checks
     * below operate on a non-null value.
     */
    public String rongId = "";
    /**
     * Holds one of user, sysmsg, customer or college, chosen from the rongId prefix in initView,
     * with user as the fallback.
     */
    public String chatType = "user";


    @Override
    public int getLayoutId() {
        return R.layout.rong_chat_activity;
    }

    @Override
    public void initData() {
        viewModel.getConfigShow().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                // Only a true value adds the action; a later false leaves any action already added
                // in place.
                if (isOpen) {
                    binding.titleLayout.setRightText("资料");
                    binding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            //跳转群设置
                            Intent intent = new Intent(ChatActivity.this, GroupInfoActivity.class);
                            intent.putExtra("group_id", rongId);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {
        binding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        String title = getIntent().getStringExtra("title");
        binding.titleLayout.setTitleText(title);

        rongId = getIntent().getStringExtra("rong_id");
        int userId = getIntent().getIntExtra("user_id", 0);
        int conversationType = getIntent().getIntExtra("conversationTypeValue", 1);
        // Defaults to the numeric user id; the prefix branches below replace it with what remains
        // after removing the prefix text.
        String fId = userId + "";
        if (rongId == null) {
            rongId = "";
        }
        LogUtil.logLongError(className, "聊天ID=rong_id=" + rongId);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();

        // replace removes every occurrence of the prefix, not just the leading one; for example,
        // group_42 gives fId 42 and chat type customer.
        if (rongId.startsWith("service_")) {
            fId = rongId.replace("service_", "");
            chatType = "sysmsg";
        } else if (rongId.startsWith("group_")) {
            fId = rongId.replace("group_", "");
            chatType = "customer";
        } else if (rongId.startsWith("college_")) {
            fId = rongId.replace("college_", "");
            chatType = "college";
        } else {
            chatType = "user";//这个是默认值了。
        }

        // Role 2 gets only the history fragment keyed by fId and chat type; the draft extras,
        // conversation type and config load apply only to other roles.
        if (role == 2) {
            AllChatHistoryFragment commonUserFragment = AllChatHistoryFragment.newInstance(fId + "", chatType);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.ll_fragment_content, commonUserFragment,
                    BaseAgentWebFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        } else {
            String draftText = getIntent().getStringExtra("draftText");
            long draftTime = getIntent().getLongExtra("draftTime", 0);
            CommunicationFragmentKeFu commonUserFragment = CommunicationFragmentKeFu.newInstance(conversationType, rongId, userId, draftText, draftTime);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.ll_fragment_content, commonUserFragment,
                    BaseAgentWebFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
            // The event is posted through the title bar after 100 ms rather than immediately,
            // which gives the fragment transaction committed above a chance to run first.
            if (null != binding && !isFinishing()) {
                binding.titleLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new UpdatePatientInfoEvent(""));
                    }
                }, 100);
            }

            if ("college".equals(chatType)) {
                // Only college chats opened by a non-role-2 doctor request the config.
                viewModel.loadConfig(rongId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike initView, this also reacts to doctor_ and user_ prefixes and ignores service_;
        // the numbers are 1 for user, 2 for group, 3 for college and 4 for doctor.
        if (rongId.startsWith("group_")) {
            EventBus.getDefault().post(new ExtraMenuEvent(2));
        } else if (rongId.startsWith("college_")) {
            EventBus.getDefault().post(new ExtraMenuEvent(3));
        } else if (rongId.startsWith("doctor_")) {
            EventBus.getDefault().post(new ExtraMenuEvent(4));
        } else if (rongId.startsWith("user_")) {
            EventBus.getDefault().post(new ExtraMenuEvent(1));
        }

    }

    private void onBackClick(View view) {
        finish();
    }
}

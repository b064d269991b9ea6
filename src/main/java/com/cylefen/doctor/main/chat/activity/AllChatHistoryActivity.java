/*
 * Shows a chat history screen built from the launching intent: the title, user id, object type and
 * reply flag are read as extras, and the history list itself is an AllChatHistoryFragment placed
 * in the content container. A reply bar is shown only for user histories that allow replies.
 * Tapping it checks permissions for role 2 and then routes to VisitingPersonActivity with the
 * parsed user id.
 */
package com.cylefen.doctor.main.chat.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ChatHistoryActivityBinding;
import com.app.doctor.main.fragment.AllChatHistoryFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

@Route(path = "/app/AllChatHistoryActivity")
public class AllChatHistoryActivity extends BaseBindingActivity<ChatHistoryActivityBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.chat_history_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        String title = getIntent().getStringExtra("title");
        mBinding.titleLayout.setTitleText(title);
        String title2 = getIntent().getStringExtra("user_id");
        String object_type = getIntent().getStringExtra("object_type");
        boolean canReplay = getIntent().getBooleanExtra("can_reply", false);
        // The user id string is passed on as it is; if the extra is missing, concatenating null
        // with an empty string yields the text "null".
        AllChatHistoryFragment commonUserFragment = AllChatHistoryFragment.newInstance(title2 + "", object_type);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved.
        transaction.replace(R.id.ll_fragment_content, commonUserFragment,
                BaseAgentWebFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();

        // Comparing against the literal keeps a missing object_type from throwing, and can_reply
        // defaults to false, so the bar stays hidden unless both conditions hold.
        if ("user".equals(object_type) && canReplay) {
            mBinding.rlReply.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlReply.setVisibility(View.GONE);
        }
        mBinding.rlReply.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(2);
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean hasPermission2 = IndexBasiceManager.getInstance().hasPermission(9);
                // Only role 2 is gated: it needs both permission 2 and permission 9, and lacking
                // either shows the no-permission toast and stops; other roles go straight on.
                if (role == 2 && (!hasPermission || !hasPermission2)) {
                    MyToastUtil.showError("暂无权限");
                    return;
                }
                int userId = 0;
                try {
                    // An empty, missing or non-numeric id falls back to 0; for example, "abc"
                    // makes parseInt throw and the catch sets 0.
                    userId = !TextUtils.isEmpty(title2 ) ? Integer.parseInt(title2) : 0;
                } catch (Exception exception) {
                    userId = 0;
                }
                ARouter.getInstance().build("/app/VisitingPersonActivity")
                        .withInt("id", userId)
                        .withBoolean("isVisit", false)
                        .navigation();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}

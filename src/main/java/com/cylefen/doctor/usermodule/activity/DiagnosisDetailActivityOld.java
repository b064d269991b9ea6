/*
 * Shows a consultation template for the visit id passed as "vid". The template goes into a list
 * whose header carries its name. initView builds the list and header, and initData observes the
 * view model's template LiveData before asking it to load. Each template received replaces the
 * shown one through showTemplates. Editing opens DiagnosisEditActivityNew for a result, and a
 * returned template replaces the one shown. Send either returns the visit id to the caller or
 * routes to the contacts screen. Sharing to WeChat first creates a complaint log, then builds a
 * link, reads the share scene from the server config and shares it.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DiagnosisQuestListAdapter;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisDetailOldBinding;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

@Route(path = "/user/DiagnosisDetailActivityOld")
public class DiagnosisDetailActivityOld extends BaseBindingActivity<ActivityDiagnosisDetailOldBinding, MyDiagnosisViewModel> {
    /**
     * Title text view inside the list header, created in setupQuestList. showTemplates and
     * onActivityResult write the template name into it.
     */
    public TextView titleView;
    public boolean isHistory;
    /**
     * From the "vid" extra; -1 when the extra is absent, in which case no load is requested.
     */
    public int visitId;
    /**
     * Request code passed when opening the edit screen.
     */
    public int editRequestCode = 1;
    /**
     * Stays -1 until a template arrives; a value of 1 marks a default template, which hides the
     * edit action and is refused in onEditClick.
     */
    public int isDefault = -1;
    /**
     * From the "isSend" extra; decides whether send returns a result or routes to contacts.
     */
    public boolean sendMode;
    public DiagnosisQuestListAdapter questAdapter;
    public DiagnosisTemplatesBean templates;

    // 处理从DiagnosisEditActivityNew返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK so it can finish its own callbacks, whatever
        // the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any OK result carrying a template is read as an edited template; the request code is not checked.
        if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("templatesBean") != null) {
            // 如果修改了问诊模板，则更新界面
            templates = (DiagnosisTemplatesBean) data.getSerializableExtra("templatesBean");
            // Only the list and title are refreshed here; isDefault keeps the value from the last
            // loaded template.
            questAdapter.setNewData(templates.getItems());
            titleView.setText(templates.getName());
        }
    }

    // 显示问诊模板数据
    private void showTemplates(DiagnosisTemplatesBean templatesBean) {
        // A null template is ignored and the current display is kept.
        if (templatesBean != null) {
            templates = templatesBean;
            titleView.setText(templatesBean.getName()); // 设置标题
            isDefault = templatesBean.getIs_default(); // 获取默认值
            questAdapter.setNewData(templatesBean.getItems());
            // 根据是否默认或是否为历史记录来显示编辑按钮
            if (isDefault == 1 || isHistory) {
                // The edit text is hidden and cleared for default templates or when viewing
                // history, and shown as edit otherwise.
                mBinding.titleLayout.getRightTextView().setVisibility(View.GONE);
                mBinding.titleLayout.getRightTextView().setText("");
            } else {
                mBinding.titleLayout.getRightTextView().setVisibility(View.VISIBLE);
                mBinding.titleLayout.getRightTextView().setText(R.string.str_edit);
            }
        }
    }

    // 处理编辑按钮的点击事件
    private void onEditClick(View v) {
        if (isDefault == 1) {
            // 如果是默认模板，则显示不可编辑的提示
            MyToastUtil.showToast(R.string.str_not_edit_and_delete_tips);
        } else {
            // 跳转到编辑界面
            Intent intent = new Intent(DiagnosisDetailActivityOld.this, DiagnosisEditActivityNew.class);
            intent.putExtra("templates", templates);
            intent.putExtra("is_default", isDefault);
            intent.putExtra("newAdd", false);
            // The edited template comes back in onActivityResult under "templatesBean".
            startActivityForResult(intent, editRequestCode);
        }
    }

    // 初始化问诊单列表
    public final void setupQuestList() {
        // 初始化适配器，并设置头部视图
        questAdapter = new DiagnosisQuestListAdapter(new ArrayList<>());
        questAdapter.setEditMode(true);
        View header = View.inflate(this, R.layout.my_diagnosis_detail_head, null);
        titleView = header.findViewById(R.id.tv_detail_title);
        // The header scrolls with the list and holds the template title.
        questAdapter.addHeaderView(header);

        // 绑定适配器到RecyclerView
        mBinding.rvContent.setAdapter(questAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_detail_old;
    }

    @Override
    public void initData() {
        // 观察默认模板数据变化
        mViewModel.getDefaultTemplate().observe(DiagnosisDetailActivityOld.this, this::showTemplates);

        // 如果有有效的问诊ID，则加载模板
        if (visitId != -1) {
            mViewModel.loadTemplates(visitId);
        }
    }

    @Override
    public void initView() {
        // 从Intent中获取参数
        visitId = getIntent().getIntExtra("vid", -1);
        sendMode = getIntent().getBooleanExtra("isSend", false);
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        mBinding.setIsHistory(isHistory);

        // 设置问诊单列表
        setupQuestList();

        // 设置标题左侧图片点击事件
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // In history mode the right text gets no click handler, in addition to being hidden by
        // showTemplates.
        if (isHistory) {
            // 如果是历史记录，则不显示编辑按钮
            mBinding.titleLayout.setOnRightTextClickListener(null);
        } else {
            // 否则，设置编辑按钮点击事件
            mBinding.titleLayout.setOnRightTextClickListener(this::onEditClick);
        }
    }

    @Override
    public void onNetRefresh() {
        // 网络刷新时加载模板
        if (visitId != -1) {
            mViewModel.loadTemplates(visitId);
        }
    }

    // 处理按钮点击事件
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // In send mode the visit id goes back to the opener and this screen closes; otherwise
            // the contacts screen is opened with send enabled and the same visit id.
            if (sendMode) {
                // 如果是发送模式，则返回结果
                Intent intent = new Intent();
                intent.putExtra("vid", visitId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // 否则，转发到我的联系人界面
                ARouter.getInstance().build("/app/MyContactsActivity")
                        .withBoolean("send", true)
                        .withInt("vid", visitId)
                        .navigation();
            }
        } else if (v.getId() == R.id.tv_send_weixin) {
            // 处理分享到微信按钮点击事件
            shareToWeixin();
        }
    }

    // 处理返回按钮点击事件，结束当前活动
    private void onBackClick(View view) {
        finish(); // 结束当前活动
    }

    // 分享到微信的实现
    public final void shareToWeixin() {
        // 创建日志，并处理响应
        mViewModel.createComplaintLog("-1", visitId, 1, new ContactBaseViewModel.OnCreateComplaintLog() {
            @Override
            public void onLogCreated(CreateComplaintLogBean logBean) {
                // 获取基础索引信息，构造分享URL
                String shareUrl = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2;
                // The parameters are appended to visit_url_v2 with no separator, so any leading
                // "?" or "&" has to come from that base. For doctor 7, visit 12 and log 5, params
                // is "did=7&vid=12&complaint_log_id=5&is_prescription_msg=1".
                String params = "did=" + DoctorInfoManager.getInstance().getDoctorId() + "&vid=" + visitId + "&complaint_log_id=" + logBean.complaint_log_id + "&is_prescription_msg=" + 1;
                String fullUrl = shareUrl + params;

                // 请求配置列表，以获取分享场景
                CommonRequest.getCommonInstance().getConfigList()
                        .subscribe(new BaseObserver<JSONObject>() {
                            // On failure nothing is shared and no message is shown.
                            @Override
                            public void onFail(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(JSONObject res) {
                                // Without a "config" object in the response, no share is
                                // attempted.
                                if (res.containsKey("config")) {
                                    JSONObject config = res.getJSONObject("config");
                                    int scene;
                                    if (config.containsKey("share_patient_scene")) {
                                        scene = config.getInteger("share_patient_scene");
                                    } else {
                                        // Scene 2 is used when the server config does not specify
                                        // one.
                                        scene = 2;
                                    }

                                    // 调用分享工具类进行分享
                                    ShareUtils.shareByScene(scene, DiagnosisDetailActivityOld.this, fullUrl, "show_appvisit_templates_v2?id=" + params, DoctorInfoManager.getInstance().getCredentialName() + "医生给您发送了问诊单", DiagnosisDetailActivityOld.this.getString(R.string.str_send_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                                        // Only share errors reach the user, as a toast of the
                                        // throwable's message; start, result and cancel are
                                        // ignored.
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            MyToastUtil.showMessage(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

}

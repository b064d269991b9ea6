/*
 * Lets the user turn three diagnosis-template settings on or off and swap the template used for
 * each template type. refreshData asks the view model for the settings. The getDiagnosisSet
 * observer copies the three flags into fields and the switch views, stops the pull-to-refresh
 * spinner and rebuilds the template rows. Tapping a switch flips its selected state and sends the
 * new 1 or 0 straight to the server through saveConfig. Choosing a template in the dialog calls
 * updateDiagnosis, and each update result reloads the settings and posts a DiagnosisListEvent.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisSetBean;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisSetBinding;
import com.cylefen.doctor.usermodule.dialog.SelectDiagnosisDialog;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.event.DiagnosisListEvent;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 诊疗设置
 */

public class DiagnosisSetActivity extends BaseBindingActivity<ActivityDiagnosisSetBinding, MyDiagnosisViewModel> {

    public int sendVisitTemplate;//启用诊疗问答，1：启用，0：禁用

    public int sendVisitTemplateConsult;//是否启用诊疗-图文问诊，1：是 0：否

    public int visitTemplateRequired;//是否启用必填，1：启用，0停用

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_set;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        initOpen();
        initRefresh();
    }

    @Override
    public void initData() {
        refreshData();
        // The spinner is stopped even when the bean is null. For each flag, only a value of
        // exactly 1 counts as enabled, so 0 or any other number leaves the switch unselected.
        mViewModel.getDiagnosisSet().observe(this, new Observer<DiagnosisSetBean>() {
            @Override
            public void onChanged(DiagnosisSetBean bean) {
                mBinding.swipeRefresh.setRefreshing(false);
                if (bean!=null) {
                    sendVisitTemplate = bean.send_visit_template;
                    sendVisitTemplateConsult = bean.send_visit_template_consult;
                    visitTemplateRequired = bean.visit_template_required;
                    if (mBinding != null && mBinding.ivOpen1 != null) {
                        if (sendVisitTemplate == 1) {
                            mBinding.ivOpen1.setSelected(true);
                        } else {
                            mBinding.ivOpen1.setSelected(false);
                        }
                    }
                    if (mBinding != null && mBinding.ivOpen2 != null) {
                        if (sendVisitTemplateConsult == 1) {
                            mBinding.ivOpen2.setSelected(true);
                        } else {
                            mBinding.ivOpen2.setSelected(false);
                        }
                    }
                    if(mBinding != null && mBinding.ivOpen3 != null){
                        if(visitTemplateRequired==1){
                            mBinding.ivOpen3.setSelected(true);
                        }else{
                            mBinding.ivOpen3.setSelected(false);
                        }
                    }
                    // A null list keeps the rows already rendered; an empty list clears them
                    // through renderItems.
                    List<DiagnosisSetBean.DiagnoBean> list = bean.list;
                    if (list!=null) {
                        renderItems(list);
                    }
                }
            }
        });
        // Runs for every published value, true or false alike, reloading the settings so the row
        // shows the new template and notifying other screens through EventBus with a
        // DiagnosisListEvent built with false.
        mViewModel.getUpdateSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ok) {
                refreshData();
                EventBus.getDefault().post(new DiagnosisListEvent(false));
            }
        });
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void refreshComplete() {
        // Besides the base handling, stops the pull-to-refresh spinner, which the settings
        // observer otherwise stops only when a value arrives.
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void refreshData() {
        mViewModel.loadDiagnosisSet();
    }

    public final void initOpen() {
        // Each switch treats its selected state as the source of truth: a click toggles it,
        // derives 1 or 0, stores that in the matching field and saves it under the server config
        // name without waiting for the server.
        mBinding.ivOpen1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.ivOpen1.setSelected(!mBinding.ivOpen1.isSelected());
                if (mBinding.ivOpen1.isSelected()) {
                    sendVisitTemplate = 1;
                } else {
                    sendVisitTemplate = 0;
                }
                saveSetting("send_visit_template", sendVisitTemplate);
            }
        });
        mBinding.ivOpen2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.ivOpen2.setSelected(!mBinding.ivOpen2.isSelected());
                if (mBinding.ivOpen2.isSelected()) {
                    sendVisitTemplateConsult = 1;
                } else {
                    sendVisitTemplateConsult = 0;
                }
                saveSetting("send_visit_template_consult", sendVisitTemplateConsult);
            }
        });
        mBinding.ivOpen3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.ivOpen3.setSelected(!mBinding.ivOpen3.isSelected());
                if(mBinding.ivOpen3.isSelected()){
                    visitTemplateRequired = 1;
                }else{
                    visitTemplateRequired = 0;
                }
                saveSetting("visit_template_required", visitTemplateRequired);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void renderItems(List<DiagnosisSetBean.DiagnoBean> list) {
        mBinding.llItems.removeAllViews();
        if (list != null) {
            int index = 0;
            for (DiagnosisSetBean.DiagnoBean bean : list) {
                View view = View.inflate(this, R.layout.item_diagnosis_set, null);
                ImageView ivIcon = view.findViewById(R.id.im_icon);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvCom = view.findViewById(R.id.tv_com);
                TextView tvReplaceD = view.findViewById(R.id.tv_replace_d);
                View line = view.findViewById(R.id.line_1);
                // The last row (index equal to size - 1) hides its line_1 divider, so a list of
                // three rows shows dividers under the first two only.
                if (list.size() - 1 == index) {
                    line.setVisibility(View.GONE);
                }
                tvTitle.setText(""+bean.visit_template_type_name);
                // Shows the template name with its question count; a template with 12 items reads
                // as its name followed by "（共12题）".
                tvCom.setText(bean.set_visit_template_name + "（共" + bean.item_count + "题）");
                int visit_template_type_id = bean.visit_template_type_id;
                // Picks an icon by visit_template_type_id for ids 1 to 5; any other id falls back
                // to the same icon as id 1.
                if(visit_template_type_id==1){
                    ivIcon.setImageResource(R.mipmap.img_diagnosi5);
                }else if (visit_template_type_id == 2) {
                    ivIcon.setImageResource(R.mipmap.img_diagnosi3);
                } else if (visit_template_type_id == 3) {
                    ivIcon.setImageResource(R.mipmap.img_diagnosi2);
                } else if (visit_template_type_id == 4) {
                    ivIcon.setImageResource(R.mipmap.img_diagnosi1);
                } else if (visit_template_type_id == 5) {
                    ivIcon.setImageResource(R.mipmap.img_diagnosi4);
                } else {
                    ivIcon.setImageResource(R.mipmap.img_diagnosi5);
                }
                // The listener captures this row's bean, so each replace button opens the dialog
                // for its own template type, passed on as a decimal string.
                tvReplaceD.setOnClickListener(new NoDoubleClickListener() {
                     @Override
                     public void onNoDoubleClick(View v) {
                         String type  = bean.visit_template_type_id+"";
                         showSelectDialog(type);
                     }
                 });
                mBinding.llItems.addView(view);
                index++;
            }
        }
    }

    /**
     * 选择模板
     */
    public final void showSelectDialog(String type) {
        // The chosen template id and the row's type go to updateDiagnosis; the screen refreshes
        // only through the getUpdateSuccess observer.
        SelectDiagnosisDialog bottomListDialog = SelectDiagnosisDialog.newInstance();
        bottomListDialog.setOnSelectClickListener(new SelectDiagnosisDialog.OnSelectClickListener() {
            @Override
            public void onDiagnosisSelected(String id) {
                //保存选中模板id
                mViewModel.updateDiagnosis(id,type);
            }
        });
        bottomListDialog.show(getSupportFragmentManager(), "SelectDiagnosisDialog");
    }


    private void onBackClick(View view) {
        finish();
    }

    public final void saveSetting(String name, int value) {
        // Success does nothing, and a failure only toasts the server's message while the switch
        // and its field keep the value already set.
        CommonRequest.getCommonInstance().saveConfig(name, value).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFail(int code, String message) {
                MyToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void onNetRefresh() {
        // Same reload as pull-to-refresh.
        refreshData();
    }


}

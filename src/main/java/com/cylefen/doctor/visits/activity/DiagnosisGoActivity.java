/*
 * Displays one loaded record of a patient's submitted complaint and findings, covering basic
 * measurements, free-form information rows, photos, tongue, pulse and face analyses, assessment
 * results, question answers, and the patient's name, sex and age. It also offers two actions: go
 * on to prescribing, or cancel. initView reads the record id and user id from the launching
 * intent, wires the buttons and creates the list adapters; initData then subscribes to the view
 * model and requests the record. The template observer renders every section and stores the
 * detail, visit id, archive and user ids that the buttons later read, so the handlers wired in
 * initView do nothing until a record has arrived. Message callbacks reload the record, while
 * status and success callbacks post a refresh event and may close the screen.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DiagnosisImgAdapter;
import com.cylefen.doctor.visits.adapter.DiagnosisTbAdapter;
import com.dorvino.doctor.visits.bean.DiagnosisImgBean;
import com.dorvino.doctor.visits.bean.VisitTemplatesSavedDetailBean;
import com.app.doctor.visits.databinding.ActivityDiagnosisGoBinding;
import com.cylefen.doctor.visits.viewmodel.DiagnosisViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 接诊信息详情
 */
@Route(path = "/visits/DiagnosisGoActivity")
public class DiagnosisGoActivity extends BaseBindingActivity<ActivityDiagnosisGoBinding, DiagnosisViewModel> {

    /**
     * Record id from the "id" extra, or -1 when the extra is missing; it is used for every load
     * and for the cancel submission.
     */
    public int diagnosisId;
    /**
     * Starts as the "user_id" extra (-1 when missing) and is replaced by the visit's user id when
     * that id is positive; it is sent to the patient file screen and the prescription route.
     */
    public int userId;
    /**
     * Last record delivered by the view model, possibly null; the click handlers set in initView
     * return early while it is null.
     */
    public VisitTemplatesSavedDetailBean detail;
    /**
     * Archive taken from the loaded visit and forwarded to the prescription route; it stays null
     * until a record with a visit arrives.
     */
    public ArchiveBean archive;
    /**
     * Id of the loaded visit, 0 until the template observer sets it.
     */
    public int visitId;
    /**
     * Id of the visit's archive, sent as "archive_user_id" by the patient file listener that is
     * installed after loading.
     */
    public int archiveUserId;
    /**
     * Holds one captioned image per non-history photo item and feeds rvList4.
     */
    public DiagnosisImgAdapter photoAdapter;
    /**
     * Holds every uncaptioned history or uploaded image and feeds rvList5.
     */
    public DiagnosisImgAdapter historyPhotoAdapter;
    /**
     * The tongue and pulse adapters are refilled on each load from the first tongue or pulse
     * feature group respectively.
     */
    public DiagnosisTbAdapter tongueAdapter;
    public DiagnosisTbAdapter pulseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_go;
    }

    @Override
    public void initView() {
        diagnosisId = getIntent().getIntExtra("id", -1);
        userId = getIntent().getIntExtra("user_id", -1);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> {
            finish();
        });
        // The action bar stays hidden until the loaded visit's status and the doctor's role allow
        // it.
        mBinding.llDiagnosis.setVisibility(View.GONE);
        mBinding.tvDiagnosis.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The prescription route needs the user id, visit id and archive taken from the
                // record, so the tap is ignored until the record exists.
                if (detail == null) {
                    return;
                }
                // The prescription route is started first, and only then is this screen closed.
                openPrescription();
                finish();
            }
        });
        mBinding.tvGiveUp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (detail == null) {
                    return;
                }
                // Cancelling goes through a confirmation dialog; only its confirm button submits
                // anything.
                showCancelDialog();
            }
        });
        mBinding.tvTitleDa.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (detail == null) {
                    return;
                }
                // This first handler sends only the user id; once a record loads, it is replaced
                // by one that also sends the archive id and no longer checks detail.
                ARouter.getInstance()
                        .build("/app/PatientFileActivity")
                        .withInt("id", userId)
                        .navigation();
            }
        });
        // Adapters must exist before the template observer runs, because it calls setNewData on
        // them.
        initAdapters();
    }

    public final void initAdapters() {
        // Each adapter starts with an empty list and receives a new list on every load; the tongue
        // and pulse adapters are built with the second arguments 3 and 2 as they stand.
        photoAdapter = new DiagnosisImgAdapter(new ArrayList<>());
        historyPhotoAdapter = new DiagnosisImgAdapter(new ArrayList<>());
        tongueAdapter = new DiagnosisTbAdapter(new ArrayList<>(), 3);
        pulseAdapter = new DiagnosisTbAdapter(new ArrayList<>(), 2);
        mBinding.rvListTb1.setAdapter(tongueAdapter);
        mBinding.rvListTb2.setAdapter(pulseAdapter);
        // The handler reads the adapter's data at click time, so the position always maps into the
        // list most recently set by the observer.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openPhoto(photoAdapter.getData().get(position).imgUrl);
            }
        });
        historyPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openPhoto(historyPhotoAdapter.getData().get(position).imgUrl);
            }
        });
        mBinding.rvList4.setAdapter(photoAdapter);
        mBinding.rvList5.setAdapter(historyPhotoAdapter);
        // The divider applies only to the history list, and only when the drawable resolves;
        // otherwise no decoration is added at all.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_h_20, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
            mBinding.rvList5.addItemDecoration(dividerItemDecoration);
        }
    }

    @Override
    public void initData() {
        // Every message first triggers a reload through onNetRefresh, so the record is re-rendered
        // whatever the message says; a null message reloads without a toast.
        mViewModel.getMessage().observe(this, bean -> {
            onNetRefresh();
            if (bean != null) {
                MyToastUtil.showToast(bean.msg);
            }
        });
        // Runs on every delivery, including reloads, so each section is reset or cleared before it
        // is filled. A null bean still shows the root and clears detail, which disables the
        // initView handlers, but leaves the earlier content on screen.
        mViewModel.getTemplateDetail().observe(this, bean -> {
            detail = bean;
            mBinding.llRoot.setVisibility(View.VISIBLE);
            if (bean != null) {
                // The cancel button and its label appear only once a non-null record is present.
                mBinding.tvGiveUp.setVisibility(View.VISIBLE);
                mBinding.tvGiveUp.setText(getString(R.string.str_cancel_diagnosis));
                if (bean.complaint != null) {
                    // The creation time is shown as raw text after a fixed label.
                    mBinding.tvTime.setText("提交时间：" + bean.complaint.created_at);
                    // Signs are read here but rendered last, in the question section.
                    List<VisitTemplatesSavedDetailBean.SignsBean> signs = bean.complaint.signs;
                    List<VisitTemplatesSavedDetailBean.DiseaseInformationBean> diseaseInformationBean = bean.complaint.disease_information;
                    // 图片
                    List<VisitTemplatesSavedDetailBean.DiseaseInformationBean> diagnosis_photos = bean.complaint.diagnosis_photos;
                    // 重置
                    mBinding.tvDiqu.setText("无");
                    mBinding.tvZzms.setText("无");
                    mBinding.tvJwbs.setText("无");
                    mBinding.tvGms.setText("无");
                    mBinding.tvTssq.setText("无");
                    mBinding.tvShengao.setText("无");
                    mBinding.tvTizhong.setText("无");
                    // Every optional section starts hidden on each render, and the branches below
                    // reveal only those with content. This way a reload with less data does not
                    // leave old sections visible.
                    mBinding.llZzms.setVisibility(View.GONE);
                    mBinding.llJwbs.setVisibility(View.GONE);
                    mBinding.llGms.setVisibility(View.GONE);
                    mBinding.llTssq.setVisibility(View.GONE);
                    mBinding.rvList4.setVisibility(View.GONE);
                    mBinding.llXuan.setVisibility(View.GONE);
                    mBinding.llListDiseaseInfo.setVisibility(View.GONE);
                    // With a non-empty information list, measurements go into fixed fields and the
                    // remaining items become rows, while the symptom row stays hidden. With a null
                    // or empty list, only the symptom text is shown.
                    if (diseaseInformationBean != null && diseaseInformationBean.size() > 0) {
                        // Matched items are removed from a copy while the loop walks the original
                        // list; removing from the list being iterated would throw
                        // ConcurrentModificationException.
                        List<VisitTemplatesSavedDetailBean.DiseaseInformationBean> list =
                                new ArrayList<>(diseaseInformationBean);
                        for (VisitTemplatesSavedDetailBean.DiseaseInformationBean item : diseaseInformationBean) {
                            // Example: items height "170", weight "60", region "A" and one other
                            // item fill the fixed fields as "170cm", "60kg" and "A", each with its
                            // own title. Only the other item remains in the copy and becomes a
                            // row.
                            if ("height".equals(item.key)) {
                                mBinding.tvShengao.setText(item.value + "cm");
                                mBinding.tvTShengao.setText(item.title);
                                list.remove(item);
                            } else if ("weight".equals(item.key)) {
                                mBinding.tvTizhong.setText(item.value + "kg");
                                mBinding.tvTTizhong.setText(item.title);
                                list.remove(item);
                            } else if ("region".equals(item.key)) {
                                mBinding.tvDiqu.setText(item.value);
                                mBinding.tvTDiqu.setText(item.title);
                                list.remove(item);
                            }
                        }
                        // Old rows are removed before rebuilding so that a reload does not
                        // duplicate them.
                        mBinding.llListDiseaseInfo.removeAllViews();
                        if (list.size() > 0) {
                            mBinding.llListDiseaseInfo.setVisibility(View.VISIBLE);
                            for (VisitTemplatesSavedDetailBean.DiseaseInformationBean item : list) {
                                String title = item.title;
                                if (title == null) {
                                    title = "";
                                }
                                // 用全角空格把标题补齐到四个字宽
                                if (title.length() == 0) {
                                    // A null title becomes four full-width spaces, and titles of
                                    // four or more characters pass unchanged. For example, a
                                    // two-character title gets two spaces so its value lines up
                                    // with the others.
                                    title = "\u3000\u3000\u3000\u3000";
                                } else if (title.length() == 1) {
                                    title = title + "\u3000\u3000\u3000";
                                } else if (title.length() == 2) {
                                    title = title + "\u3000\u3000";
                                } else if (title.length() == 3) {
                                    title = title + "\u3000";
                                }
                                String value = item.value;
                                // A null or empty value is shown as "无".
                                if (TextUtils.isEmpty(value)) {
                                    value = "无";
                                }
                                View view = View.inflate(DiagnosisGoActivity.this,
                                        R.layout.item_diagnosis_disease_information, null);
                                TextView tv_t_one = view.findViewById(R.id.tv_t_one);
                                TextView tv_t_two = view.findViewById(R.id.tv_t_two);
                                tv_t_one.setText(title);
                                tv_t_two.setText(value);
                                mBinding.llListDiseaseInfo.addView(view);
                            }
                        }
                    } else {
                        // Without an information list, only the symptom description row is shown,
                        // with a fixed title.
                        mBinding.llZzms.setVisibility(View.VISIBLE);
                        mBinding.tvZzms.setText(bean.complaint.symptom);
                        mBinding.tvTZzms.setText("症状描述");
                    }
                    // 四诊-望诊
                    List<DiagnosisImgBean> xuan_photo_list = new ArrayList<>();
                    List<DiagnosisImgBean> history_medical_records = new ArrayList<>();
                    // When photo items exist, items keyed historical_medical_records add all their
                    // URLs, uncaptioned, to the history list. Every other item adds one captioned
                    // entry built from its first image only.
                    if (diagnosis_photos != null && diagnosis_photos.size() > 0) {
                        mBinding.tvTitleXuan.setText("历史病历/检查治疗单");
                        for (VisitTemplatesSavedDetailBean.DiseaseInformationBean item : diagnosis_photos) {
                            if ("historical_medical_records".equals(item.key)) {
                                List<String> img_array = item.img_array;
                                if (img_array != null && img_array.size() > 0) {
                                    for (String url : item.img_array) {
                                        DiagnosisImgBean diagnosisImgBean = new DiagnosisImgBean();
                                        diagnosisImgBean.imgUrl = url;
                                        diagnosisImgBean.title = "";
                                        history_medical_records.add(diagnosisImgBean);
                                    }
                                }
                                // The continue keeps a history item out of the captioned list.
                                continue;
                            }
                            DiagnosisImgBean diagnosisImgBean = new DiagnosisImgBean();
                            diagnosisImgBean.title = item.title;
                            List<String> img_array = item.img_array;
                            if (img_array != null && img_array.size() > 0) {
                                // An item without images still adds a captioned entry, and its
                                // imgUrl stays unset.
                                diagnosisImgBean.imgUrl = item.img_array.get(0);
                            }
                            xuan_photo_list.add(diagnosisImgBean);
                        }
                    } else {
                        // Without photo items, the section gets another title and all complaint
                        // images go to the history list uncaptioned, so the captioned list stays
                        // empty and rvList4 stays hidden.
                        mBinding.tvTitleXuan.setText("图片（舌苔、病灶、检验报告等）");
                        List<VisitTemplatesSavedDetailBean.ImagesBena> images = bean.complaint.images;
                        if (images != null && images.size() > 0) {
                            for (VisitTemplatesSavedDetailBean.ImagesBena item : bean.complaint.images) {
                                DiagnosisImgBean diagnosisImgBean = new DiagnosisImgBean();
                                diagnosisImgBean.imgUrl = item.url;
                                diagnosisImgBean.title = "";
                                history_medical_records.add(diagnosisImgBean);
                            }
                        }
                    }
                    // Each list reveals only its own container; both containers were hidden by the
                    // reset above.
                    if (xuan_photo_list.size() > 0) {
                        mBinding.rvList4.setVisibility(View.VISIBLE);
                    }
                    if (history_medical_records.size() > 0) {
                        mBinding.llXuan.setVisibility(View.VISIBLE);
                    }
                    // The adapters receive their lists even when empty, which clears images from
                    // an earlier load.
                    photoAdapter.setNewData(xuan_photo_list);
                    historyPhotoAdapter.setNewData(history_medical_records);
                    // 舌象、脉象特征
                    List<VisitTemplatesSavedDetailBean.TongueFeaturesItem> list1 = new ArrayList<>();
                    List<VisitTemplatesSavedDetailBean.TongueFeaturesItem> list2 = new ArrayList<>();
                    List<VisitTemplatesSavedDetailBean.TongueFeaturesBean> tongue_features = bean.complaint.tongue_features;
                    // Only the first tongue feature group is used: its items feed the tongue
                    // adapter, and its analysis text is shown only when non-empty.
                    if (tongue_features != null && tongue_features.size() > 0) {
                        mBinding.llSttz.setVisibility(View.VISIBLE);
                        VisitTemplatesSavedDetailBean.TongueFeaturesBean tongueFeaturesBean =
                                bean.complaint.tongue_features.get(0);
                        if (tongueFeaturesBean.list != null) {
                            list1.addAll(tongueFeaturesBean.list);
                        }
                        if (TextUtils.isEmpty(tongueFeaturesBean.feature_analysis)) {
                            mBinding.tvTiltSttz.setVisibility(View.GONE);
                        } else {
                            mBinding.tvTiltSttz.setVisibility(View.VISIBLE);
                            mBinding.tvTiltSttz.setText(tongueFeaturesBean.feature_analysis);
                        }
                    } else {
                        mBinding.llSttz.setVisibility(View.GONE);
                    }
                    List<VisitTemplatesSavedDetailBean.TongueFeaturesBean> pulse_features = bean.complaint.pulse_features;
                    // Pulse features follow the same rule: only the first group is used, and empty
                    // analysis text hides its label.
                    if (pulse_features != null && pulse_features.size() > 0) {
                        mBinding.llMxtz.setVisibility(View.VISIBLE);
                        VisitTemplatesSavedDetailBean.TongueFeaturesBean tongueFeaturesBean =
                                bean.complaint.pulse_features.get(0);
                        if (tongueFeaturesBean.list != null) {
                            list2.addAll(tongueFeaturesBean.list);
                        }
                        if (TextUtils.isEmpty(tongueFeaturesBean.feature_analysis)) {
                            mBinding.tvTiltMxtz.setVisibility(View.GONE);
                        } else {
                            mBinding.tvTiltMxtz.setVisibility(View.VISIBLE);
                            mBinding.tvTiltMxtz.setText(tongueFeaturesBean.feature_analysis);
                        }
                    } else {
                        mBinding.llMxtz.setVisibility(View.GONE);
                    }
                    // The lists are set even when empty, so a reload without features clears the
                    // old items.
                    tongueAdapter.setNewData(list1);
                    pulseAdapter.setNewData(list2);
                    // 四诊-评估的结果
                    List<VisitTemplatesSavedDetailBean.TongueFeaturesItem> outcome_assessment = bean.complaint.outcome_assessment;
                    // One row is built per assessment item, and a missing title or value shows as
                    // empty text. The container is cleared only in this branch, because the whole
                    // section is hidden otherwise.
                    if (outcome_assessment != null && outcome_assessment.size() > 0) {
                        mBinding.asseCom.setVisibility(View.VISIBLE);
                        mBinding.llListAsse.removeAllViews();
                        for (VisitTemplatesSavedDetailBean.TongueFeaturesItem item : bean.complaint.outcome_assessment) {
                            View view = View.inflate(DiagnosisGoActivity.this, R.layout.item_diagnosis_tb_jg, null);
                            TextView tv_1 = view.findViewById(R.id.tv_1);
                            TextView tv_2 = view.findViewById(R.id.tv_2);
                            if (TextUtils.isEmpty(item.title)) {
                                tv_1.setText("");
                            } else {
                                tv_1.setText(item.title);
                            }
                            if (TextUtils.isEmpty(item.value)) {
                                tv_2.setText("");
                            } else {
                                tv_2.setText(item.value);
                            }
                            mBinding.llListAsse.addView(view);
                        }
                    } else {
                        mBinding.asseCom.setVisibility(View.GONE);
                    }
                    // 四诊-面诊
                    List<VisitTemplatesSavedDetailBean.TongueFeaturesBean> face_features = bean.complaint.face_features;
                    // Only the first face group's analysis text is shown, with "无" when it is
                    // empty; this section has no item list.
                    if (face_features != null && face_features.size() > 0) {
                        mBinding.llFxtz.setVisibility(View.VISIBLE);
                        VisitTemplatesSavedDetailBean.TongueFeaturesBean tongueFeaturesBean =
                                bean.complaint.face_features.get(0);
                        String feature_analysis = tongueFeaturesBean.feature_analysis;
                        if (!TextUtils.isEmpty(feature_analysis)) {
                            mBinding.tvTiltFxtz.setText(feature_analysis);
                        } else {
                            mBinding.tvTiltFxtz.setText("无");
                        }
                    } else {
                        mBinding.llFxtz.setVisibility(View.GONE);
                    }
                    // 四诊-问诊
                    mBinding.llListQue.removeAllViews();
                    // One inflated row is built per sign, after the container has been cleared.
                    // pos tracks the index so that only the last row hides its separator: with
                    // three signs, separators follow the first and second rows.
                    if (signs != null && signs.size() > 0) {
                        mBinding.queTitle.setVisibility(View.VISIBLE);
                        int pos = 0;
                        for (VisitTemplatesSavedDetailBean.SignsBean item : signs) {
                            View view = View.inflate(DiagnosisGoActivity.this, R.layout.item_diagnosis_q_visits, null);
                            TextView tv_question_title = view.findViewById(R.id.tv_question_title);
                            TextView tv_question_content = view.findViewById(R.id.tv_question_content);
                            RecyclerView rv_content = view.findViewById(R.id.rv_content);
                            View view_f = view.findViewById(R.id.view_f);
                            if (pos == (signs.size() - 1)) {
                                view_f.setVisibility(View.GONE);
                            } else {
                                view_f.setVisibility(View.VISIBLE);
                            }
                            tv_question_title.setText(item.name);
                            // A sign with images replaces its text with a nested image list that
                            // has its own adapter and divider.
                            if (item.img_array != null && item.img_array.size() > 0) {
                                tv_question_content.setVisibility(View.GONE);
                                rv_content.setVisibility(View.VISIBLE);
                                List<DiagnosisImgBean> list = new ArrayList<>();
                                for (String url : item.img_array) {
                                    DiagnosisImgBean diagnosisImgBean = new DiagnosisImgBean();
                                    diagnosisImgBean.title = "";
                                    diagnosisImgBean.imgUrl = url;
                                    list.add(diagnosisImgBean);
                                }
                                DiagnosisImgAdapter diagnosisImgAdapter = new DiagnosisImgAdapter(new ArrayList<>());
                                rv_content.setAdapter(diagnosisImgAdapter);
                                DividerItemDecoration dividerItemDecoration =
                                        new DividerItemDecoration(DiagnosisGoActivity.this,
                                                DividerItemDecoration.VERTICAL);
                                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_h_16, null);
                                if (drawable != null) {
                                    dividerItemDecoration.setDrawable(drawable);
                                    rv_content.addItemDecoration(dividerItemDecoration);
                                }
                                diagnosisImgAdapter.setNewData(list);
                                diagnosisImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // list is the local list built for this sign, so each
                                        // nested image list opens its own images.
                                        openPhoto(list.get(position).imgUrl);
                                    }
                                });
                            } else {
                                // A sign without images shows its value as plain text.
                                rv_content.setVisibility(View.GONE);
                                tv_question_content.setText(item.value);
                                tv_question_content.setVisibility(View.VISIBLE);
                            }
                            mBinding.llListQue.addView(view);
                            pos++;
                        }
                    } else {
                        mBinding.queTitle.setVisibility(View.GONE);
                    }
                }
                // The visit part is handled even when the complaint is null.
                VisitTemplatesSavedDetailBean.VisitBean visit = bean.visit;
                if (visit != null) {
                    int status = visit.status;
                    archive = visit.archive_info;
                    visitId = visit.id;
                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    // The action bar appears only for status 0 or 1 when the role is not 2; any
                    // other status hides it.
                    if (status == 0 || status == 1) {
                        if (role == 2) {
                            mBinding.llDiagnosis.setVisibility(View.GONE);
                        } else {
                            mBinding.llDiagnosis.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.llDiagnosis.setVisibility(View.GONE);
                    }
                    // archive_info is the same field just stored in archive, read again for the
                    // patient details.
                    ArchiveBean archive_info = bean.visit.archive_info;
                    if (archive_info != null) {
                        archiveUserId = archive_info.getId();
                        // The intent's user id is kept when the visit's user id is 0 or negative.
                        if (bean.visit.user_id > 0) {
                            userId = bean.visit.user_id;
                        }
                        String name = bean.visit.archive_info.getName();
                        int sex = bean.visit.archive_info.getSex();
                        int age = bean.visit.archive_info.getAge();
                        int diff_month = bean.visit.archive_info.getDiff_month();
                        // Years are shown when the age is positive, and months are appended when
                        // the age is at most 6 and the months are positive. Examples: age 3 with 5
                        // months gives "3岁5个月"; 0 with 8 gives "8个月"; 10 with 4 gives "10岁".
                        String ageStr = "";
                        if (age > 0) {
                            ageStr = age + "岁";
                        }
                        if (age <= 6 && diff_month > 0) {
                            ageStr = ageStr + diff_month + "个月";
                        }
                        mBinding.tvAge.setText(ageStr);
                        mBinding.tvName.setText(name);
                        // The sex field is cleared first, so any value other than 1 or 2 shows
                        // blank rather than the previous text.
                        mBinding.tvSex.setText("");
                        if (sex == 1) {
                            mBinding.tvSex.setText("男");
                        } else if (sex == 2) {
                            mBinding.tvSex.setText("女");
                        }
                    }
                }
                // Replaces the handler from initView: it drops the detail check and adds
                // archive_user_id. It is installed only after a non-null record has arrived.
                mBinding.tvTitleDa.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance()
                                .build("/app/PatientFileActivity")
                                .withInt("id", userId)
                                .withInt("archive_user_id", archiveUserId)
                                .navigation();
                    }
                });
            }
        });
        mViewModel.getStatus().observe(this, integer -> {
            onDiagnosisResult(integer);
        });
        mViewModel.getSuccess().observe(this, aBoolean -> {
            onFinishResult(aBoolean);
        });
        // First load, using the id from the intent, or -1 when the extra was missing.
        mViewModel.loadTemplate(diagnosisId);
    }

    /**
     * The refresh event is posted for every status, including null. Status 1 opens the
     * prescription route and closes the screen, 2 only closes it, and any other value keeps the
     * screen open.
     */
    private void onDiagnosisResult(Integer integer) {
        EventBus.getDefault().post("RefreshPrescriptionReview");
        if (integer != null) {
            if (integer == 1) {
                openPrescription();
                finish();
            } else if (integer == 2) {
                finish();
            }
        }
    }

    /**
     * The value is ignored: any delivery, whether true, false or null, posts the refresh event and
     * closes the screen.
     */
    private void onFinishResult(Boolean aBoolean) {
        EventBus.getDefault().post("RefreshPrescriptionReview");
        finish();
    }

    /**
     * Also called from the message observer, so each message reloads the record.
     */
    @Override
    public void onNetRefresh() {
        // 重新获取一次
        mViewModel.loadTemplate(diagnosisId);
    }

    /**
     * Confirming the dialog submits the cancellation for diagnosisId and then dismisses the
     * dialog; closing it by other means submits nothing.
     */
    public final void showCancelDialog() {
        CommonDialog commonDialog =
                CommonDialog.newInstance(getString(R.string.str_warm_tips),
                        getString(R.string.str_cancel_diagnosis_tips));
        commonDialog.setOnSureClickListener(view -> {
            // 取消接诊
            mViewModel.submitDiagnosis(diagnosisId);
            commonDialog.dismiss();
        });
        commonDialog.show(getSupportFragmentManager(), "showCancelDiagnosisDialog");
    }

    /**
     * The path passes through UrlUtils.addBaseUrl before it is handed to the photo screen as the
     * "url" extra.
     */
    public void openPhoto(String url) {
        url = UrlUtils.addBaseUrl(url);
        ARouter.getInstance()
                .build("/app/PhotoShowActivity")
                .withString("url", url)
                .navigation();
    }

    /**
     * 开方
     */
    public final void openPrescription() {
        // Uses the userId, visitId and archive stored by the template observer; the remaining
        // arguments -1, "text", the two nulls and 2 are passed as they stand. The broadcast goes
        // out after navigation has started, and both callers finish this screen right after.
        ARouterUtils.navigateToVisitingPersonArchive(this, userId, visitId, -1,
                "text", null, null, 2, archive);
        Intent intent = new Intent();
        intent.setAction("selectMedicationFragment");
        sendBroadcast(intent);
    }
}

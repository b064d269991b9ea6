/*
 * Shows a read-only preview of one diagnosis record, loaded by the integer "vid" from the
 * launching intent. initView reads the id, wires both title-bar actions ("关闭" on the right) to
 * finish, and creates the two list adapters. initData then observes the view model's detail data
 * and requests a load. Each non-null detail rebuilds the screen: basic patient fields go to one
 * adapter, other disease fields and the numbered questions are inflated into linear containers,
 * and photos go to the second adapter. onNetRefresh repeats the load, and each container is
 * cleared first so a reload does not duplicate rows.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DiagnosisPhotosPreAdapter;
import com.dorvino.doctor.usermodule.adapter.DiagnosisPreviewAdapter;
import com.dorvino.doctor.usermodule.adapter.QuestionItemAdapter;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisPreviewBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

import java.util.ArrayList;

/**
 * @Description: 诊疗预览
 */

@Route(path = "/user/DiagnosisPreviewActivityNew")
public class DiagnosisPreviewActivityNew extends BaseBindingActivity<ActivityDiagnosisPreviewBinding, MyDiagnosisViewModel> {


    /**
     * Holds the basic patient fields split off in initData; it is created in initAdapter, which
     * must run before the detail observer fires because the observer calls setNewData on it.
     */
    public DiagnosisPreviewAdapter previewAdapter;
    /**
     * Receives every diagnosis photo except the historical-records entry, which only controls
     * whether the llXuan block is shown.
     */
    public DiagnosisPhotosPreAdapter photosAdapter;

    /**
     * Record id from the intent; it is -1 when the extra is absent, and then neither initData nor
     * onNetRefresh requests a load.
     */
    public int vid;
    public DiagnosisDetailBean detailBean;
    /**
     * 问询问题
     */
    public ArrayList<DiagnosisQuestionBean> questionBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_preview;
    }

    @Override
    public void initView() {
        vid = getIntent().getIntExtra("vid", -1);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setRightText("关闭");
        mBinding.titleLayout.setOnRightTextClickListener(this::onCloseClick);
        initAdapter();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Fires for each detail value the view model publishes; a null value leaves the screen as
        // it was.
        mViewModel.getDiagnosisDetail().observe(this, bean -> {
            if (bean != null) {
                detailBean = bean;
                mBinding.llRoot.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(detailBean.name);
                ArrayList<DiagnosisDetailBean.DiseaseBean> diseaseBeans = new ArrayList<>();
                ArrayList<DiagnosisDetailBean.DiseaseBean> hList = new ArrayList<>();
                // Splits disease_information by key: name, sex, age, height, weight and region go
                // to previewAdapter, and every other entry becomes an inflated row in llList. A
                // null or empty list leaves both sections empty.
                if (detailBean.disease_information!=null&&detailBean.disease_information.size()>0) {
                    for (DiagnosisDetailBean.DiseaseBean b : detailBean.disease_information) {
                        if (b.key.equals("name")||b.key.equals("sex")||b.key.equals("age")
                                ||b.key.equals("height")||b.key.equals("weight")||b.key.equals("region")) {
                            diseaseBeans.add(b);
                        }else {
                            hList.add(b);
                        }
                    }
                }
                previewAdapter.setNewData(diseaseBeans);
                mBinding.llList.removeAllViews();
                if (hList.size()>0) {
                    for (DiagnosisDetailBean.DiseaseBean b : hList) {
                        View view = View.inflate(this, R.layout.item_diagnosis_preview, null);
                        TextView tvCom = view.findViewById(R.id.tv_com);
                        String title = b.title;
                        // Pads titles shorter than four characters with full-width spaces to four
                        // character widths so the row labels line up; a two-character title gets
                        // two spaces appended, and titles of four or more characters are used
                        // unchanged.
                        if (title.length() == 0) {
                            title = "　　　　";
                        } else if (title.length() == 1) {
                            title = title + "　　　";
                        } else if(title.length()==2){
                            title = title + "　　";
                        }else if(title.length()==3){
                            title = title + "　";
                        }
                        tvCom.setText(title);
                        mBinding.llList.addView(view);
                    }
                }
                //问题
                if (detailBean.items != null && detailBean.items.size() > 0) {
                    questionBeans.clear();
                    questionBeans.addAll(detailBean.items);
                }
                mBinding.llListQue.removeAllViews();
                if (questionBeans != null && questionBeans.size() > 0) {
                    for (int i = 0; i < questionBeans.size(); i++) {
                        View view = View.inflate(this, R.layout.item_diagnosis_que, null);
                        DiagnosisQuestionBean b = questionBeans.get(i);
                        View viewF = view.findViewById(R.id.view_f);
                        View llTypeTu = view.findViewById(R.id.ll_type_tu);
                        TextView tvQComtent = view.findViewById(R.id.tv_question_content);
                        TextView tvTitle = view.findViewById(R.id.tv_question_type);
                        TextView tvTypeTu = view.findViewById(R.id.tv_type_tu);
                        TextView tvTypeWen = view.findViewById(R.id.tv_type_wen);
                        RecyclerView rvContent = view.findViewById(R.id.rv_content);
                        // Numbers questions from 1, so index 0 is shown as "1.".
                        tvQComtent.setText((i + 1) + "." + b.getTitle());
                        // view_f is hidden for the first question and shown for every later one.
                        if (i == 0) {
                            viewF.setVisibility(View.GONE);
                        }else {
                            viewF.setVisibility(View.VISIBLE);
                        }
                        // Maps item_type to a label: 1 question-and-answer, 2 single choice, 3
                        // multiple choice, 4 picture; any other type gets no label.
                        tvTitle.setText(b.getItem_type() == 1 ? "（问答题）" :
                                b.getItem_type() == 2 ? "（单选题）" :
                                        b.getItem_type() == 3 ? "（多选题）" :
                                                b.getItem_type() == 4 ? "（图片题）" : "");
                        // Every row starts with both notices and the picture block hidden and
                        // blank, so the branch below only turns on what its type needs.
                        tvTypeWen.setVisibility(View.GONE);
                        tvTypeWen.setText("");
                        llTypeTu.setVisibility(View.GONE);
                        tvTypeTu.setVisibility(View.GONE);
                        tvTypeTu.setText("");
                        // Types 1 and 4 have no option list. Type 1 shows its notice in tvTypeWen.
                        // Type 4 shows the picture block with its notice in tvTypeTu. An empty
                        // notice stays hidden.
                        if (b.getItem_type() == 1 || b.getItem_type() == 4) {
                            rvContent.setVisibility(View.GONE);
                            if (b.getItem_type() == 1) {
                                if (!TextUtils.isEmpty(b.getNotice_msg())){
                                    tvTypeWen.setVisibility(View.VISIBLE);
                                    tvTypeWen.setText(b.getNotice_msg());
                                }

                            }
                            if (b.getItem_type() == 4) {
                                llTypeTu.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(b.getNotice_msg())){
                                    tvTypeTu.setVisibility(View.VISIBLE);
                                    tvTypeTu.setText(b.getNotice_msg());
                                }
                            }
                        } else {
                            // Types 2, 3 and any unknown type list their options in a two-column
                            // grid; QuestionItemAdapter receives the type along with the content.
                            rvContent.setVisibility(View.VISIBLE);
                            rvContent.setLayoutManager(new GridLayoutManager(this, 2));
                            rvContent.setAdapter(new QuestionItemAdapter(b.getContent(), b.getItem_type()));
                        }
                        mBinding.llListQue.addView(view);
                    }
                }


                // Photos are split by key: the historical_medical_records entry stays out of the
                // grid and only makes llXuan visible, and all other entries go to photosAdapter.
                // With no photos, llXuan is hidden and photosAdapter gets an empty list.
                ArrayList<DiagnosisDetailBean.DiseaseBean> photos = new ArrayList<>();
                if (detailBean.diagnosis_photos!=null&&detailBean.diagnosis_photos.size()>0) {
                    mBinding.comImg.setVisibility(View.VISIBLE);
                    DiagnosisDetailBean.DiseaseBean xuanBean = null;
                    for (DiagnosisDetailBean.DiseaseBean b : detailBean.diagnosis_photos) {
                        if (b.key.equals("historical_medical_records")) {
                            xuanBean = b;
                        }else {
                            photos.add(b);
                        }
                    }
                    if (xuanBean==null) {
                        mBinding.llXuan.setVisibility(View.GONE);
                    }else {
                        mBinding.llXuan.setVisibility(View.VISIBLE);
                    }
                }else {
                    mBinding.llXuan.setVisibility(View.GONE);
                }
                photosAdapter.setNewData(photos);
            }
        });
        if (vid!=-1) {
            mViewModel.loadDiagnosisDetail(vid);
        }
    }

    /**
     * Creates both adapters with empty lists so the observer can later swap data in through
     * setNewData.
     */
    public final void initAdapter() {
        previewAdapter = new DiagnosisPreviewAdapter(new ArrayList<>());
        mBinding.rvList.setAdapter(previewAdapter);
        photosAdapter = new DiagnosisPhotosPreAdapter(new ArrayList<>());
        mBinding.rvList4.setAdapter(photosAdapter);
        // The photo list gets a vertical divider only when the divider_h_20 drawable resolves;
        // otherwise it has no decoration.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_h_20, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
            mBinding.rvList4.addItemDecoration(dividerItemDecoration);
        }
    }

    @Override
    public void onNetRefresh() {
        // Reloads the same record; the observer then rebuilds every section.
        if (vid!=-1) {
            mViewModel.loadDiagnosisDetail(vid);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
}

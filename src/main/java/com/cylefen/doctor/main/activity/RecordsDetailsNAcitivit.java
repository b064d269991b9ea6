/*
 * Shows one medical record's details and its paged comment thread, using the record id passed in
 * the "blid" extra. Record fields fill a header view above the comment list; comments come in
 * pages of ten through CollegeViewModel LiveData, and pageNum tracks the next page to request.
 * reload resets to page one, and it runs on start, on pull-to-refresh, on network refresh and
 * whenever the view model reports success. Replies to a comment are fetched directly from
 * UserRequest and merged into that comment's bean. New comments and replies go through a dialog
 * and then to the view model.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityRecordsNDetailsBinding;
import com.cylefen.doctor.main.adapter.RecordsDetailsAdapter;
import com.cylefen.doctor.main.adapter.ShowImgAdapter;
import com.cylefen.doctor.usermodule.bean.RecordsDetailsBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.usermodule.viewmodel.CollegeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.RecordsCommentListBean;
import com.nornenix.commonlibrary.dialog.SelectCommentDialog;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@Route(path = "/app/RecordsDetailsNAcitivit")
public class RecordsDetailsNAcitivit extends BaseBindingActivity<ActivityRecordsNDetailsBinding,CollegeViewModel> {
    /**
     * Next comment page to request; 1 means the first page is about to load or is loading, and it
     * goes up by one after each page arrives.
     */
    public int pageNum;
    public RecordsDetailsAdapter recordsAdapter;
    public int recordId;
    public TextView nameTimeView;
    public TextView revisitView;
    public TextView nameLabelView;
    public TextView complaintView,diseaseView, diagnosisView, dialecticalView, itemsView;
    public View complaintLayout,diseaseLayout,diagnosisLayout, dialecticalLayout, itemsLayout,imgLayout;
    public RecyclerView contentRecycler;
    public ShowImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_records_n_details;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // Defaults to 0 when the extra is missing.
        recordId = getIntent().getIntExtra("blid", 0);
        // Only the record details load here; the comments load later, from reload in initData.
        mViewModel.loadRecordDetails(recordId,"record");
        mBinding.titleLayout.setTitleText("医案详情");
        mBinding.editRecord.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Parent and reply ids of 0 and an empty name make this a top-level comment on the
                // record itself.
                showCommentDialog(0,0,"");
            }
        });
        setupRefresh();
        initAdapter();
    }

    @Override
    public void initData() {
        // A null result marks the load-more as failed. Otherwise page one replaces the list and
        // later pages append to it. Example with last_page 3: page 1 gives pageNum 2 and load-more
        // stays open, page 2 gives 3, and page 3 gives 4, which is greater than 3, so loading
        // ends.
        mViewModel.getCommentsLiveData().observe(this, new Observer<RecordsCommentListBean>() {
            @Override
            public void onChanged(RecordsCommentListBean recordsCommentListBean) {
                if (recordsCommentListBean == null) {
                    recordsAdapter.loadMoreFail();
                    return;
                }
                if(pageNum == 1){
                    recordsAdapter.setNewData(recordsCommentListBean.list);
                }else {
                    recordsAdapter.addData(recordsCommentListBean.list);
                }
                pageNum++;
                if (pageNum > recordsCommentListBean.last_page) {
                    recordsAdapter.loadMoreEnd();
                } else {
                    recordsAdapter.loadMoreComplete();
                }
            }
        });

        // The Boolean is ignored; any success signal reloads the comments from page one.
        mViewModel.getSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean next) {
                reload();
            }
        });
        mViewModel.getRecordsDetailsLiveData().observe(this, new Observer<RecordsDetailsBean>() {
            @Override
            public void onChanged(RecordsDetailsBean detailsBean) {
                bindDetail(detailsBean.detail);
            }
        });
        reload();
    }

    @Override
    public void onNetRefresh() {
        reload();
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatDate(String time) {
        String dateFormat = "";
        DateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 E");
        try {
            dateFormat = sdf2.format(sdf1.parse(time));
            LogUtil.logLongError(TAG + "时间转化=", dateFormat);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return dateFormat;
    }

    /**
     * Fills the header views that initAdapter created, so it must not run before initAdapter. A
     * revisit_type of 1 shows "复诊" and any other value shows "首诊".
     */
    public final void bindDetail(RecordsDetailsBean.DetailBean detail) {
        String time = formatDate(detail.time);
        nameTimeView.setText(time);
        if (detail.revisit_type == 1) {
            revisitView.setText("复诊");
        } else {
            revisitView.setText("首诊");
        }
        String temp = "";
        // Builds the label from the name, the sex (1 or 2, otherwise omitted) and the age. Months
        // are added only when age is 6 or less and diff_month is positive. Age 3 with 5 months
        // gives " 3岁5个月", and age 0 with 8 months gives " 8个月". With no archive_info the label is
        // empty.
        if (detail.archive_info != null) {
            temp = detail.archive_info.name;
            if (detail.archive_info.sex == 1) {
                temp = temp + " " + "男";
            } else if (detail.archive_info.sex == 2) {
                temp = temp + " " + "女";
            }
            String age = " ";
            if (detail.archive_info.age > 0) {
                age = " " + detail.archive_info.age + "岁";
            }
            if (detail.archive_info.age <= 6) {
                if (detail.archive_info.diff_month > 0) {
                    age = age + detail.archive_info.diff_month + "个月";
                }
            }
            temp = temp + age;
        }
        nameLabelView.setText(temp);

        // Each text section is hidden when its value is null or empty, and shown with the text
        // otherwise.
        if (TextUtils.isEmpty(detail.complaint)) {
            complaintLayout.setVisibility(View.GONE);
        } else {
            complaintLayout.setVisibility(View.VISIBLE);
            complaintView.setText(detail.complaint);
        }

        if (TextUtils.isEmpty(detail.disease)) {
            diseaseLayout.setVisibility(View.GONE);
        } else {
            diseaseLayout.setVisibility(View.VISIBLE);
            diseaseView.setText(detail.disease);
        }

        if (TextUtils.isEmpty(detail.diagnosis)) {
            diagnosisLayout.setVisibility(View.GONE);
        } else {
            diagnosisLayout.setVisibility(View.VISIBLE);
            diagnosisView.setText(detail.diagnosis);
        }

        if (TextUtils.isEmpty(detail.dialectical)) {
            dialecticalLayout.setVisibility(View.GONE);
        } else {
            dialecticalLayout.setVisibility(View.VISIBLE);
            dialecticalView.setText(detail.dialectical);
        }

        if (TextUtils.isEmpty(detail.items)) {
            itemsLayout.setVisibility(View.GONE);
        } else {
            itemsLayout.setVisibility(View.VISIBLE);
            itemsView.setText(detail.items);
        }

        // A null or empty photo list hides the whole image section.
        if (detail.treatment_photos == null || detail.treatment_photos.size() == 0){
            imgLayout.setVisibility(View.GONE);
        }else {
            imgLayout.setVisibility(View.VISIBLE);
            imgAdapter.setNewData(detail.treatment_photos);
        }
    }

    /**
     * Builds the comment adapter and inflates the record header, keeping references to its views
     * for bindDetail. Photos show in a four-column grid inside the header.
     */
    public final void initAdapter() {
        recordsAdapter = new RecordsDetailsAdapter(new ArrayList<>());
        View headView = View.inflate(this, R.layout.activity_records_head, null);
        nameTimeView = headView.findViewById(R.id.tv_name_time);
        revisitView = headView.findViewById(R.id.tv_fuz);
        nameLabelView = headView.findViewById(R.id.tv_name_label);

        complaintView = headView.findViewById(R.id.tv_complaint);
        complaintLayout = headView.findViewById(R.id.ll_complaint);

        diseaseLayout = headView.findViewById(R.id.ll_disease);
        diseaseView = headView.findViewById(R.id.tv_disease);

        diagnosisLayout = headView.findViewById(R.id.ll_diagnosis);
        diagnosisView = headView.findViewById(R.id.tv_diagnosis);

        dialecticalLayout = headView.findViewById(R.id.ll_dialectical);
        dialecticalView = headView.findViewById(R.id.tv_dialectical);

        itemsLayout = headView.findViewById(R.id.ll_items);
        itemsView = headView.findViewById(R.id.tv_items);

        imgLayout = headView.findViewById(R.id.ll_img);
        contentRecycler = headView.findViewById(R.id.rv_content);
        imgAdapter = new ShowImgAdapter(new ArrayList<>());
        imgAdapter.setOnItemClickListener(this::onImgItemClick);
        contentRecycler.setLayoutManager(new GridLayoutManager(this,4));
        contentRecycler.setAdapter(imgAdapter);

        recordsAdapter.addHeaderView(headView);
        // Reply clicks inside a comment pass their parent id, reply id and target name straight to
        // the comment dialog.
        recordsAdapter.setCommentListener(new RecordsDetailsAdapter.ShowCommentListener() {
            @Override
            public void onReplyClick(int parentId, int replyId, String toName) {
                showCommentDialog(parentId,replyId,toName);
            }
        });
        recordsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecordsCommentListBean.ListBean bean = recordsAdapter.getItem(position);
                // tv_more loads the comment's replies. ll_one replies to the comment, using its id
                // as both the parent id and the reply id.
                if (view.getId() == R.id.tv_more){
                    loadReplies(bean);
                }else if (view.getId() == R.id.ll_one){
                    showCommentDialog(bean.id,bean.id,bean.doctor_name);
                }
            }
        });
        recordsAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.rvContent);
        recordsAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this));
        recordsAdapter.setEnableLoadMore(true);
        // Keeps the record header visible even when there are no comments and the empty view is
        // showing.
        recordsAdapter.setHeaderFooterEmpty(true,true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(recordsAdapter);
    }

    public final void loadComments(){
        // Asks for page pageNum, with 10 per page, of type "comment" for this record; the result
        // arrives through the comments observer.
        mViewModel.loadRecordComments(pageNum, 10, "comment", recordId);
    }

    private void onLoadMore() {
        // While pageNum is 1 a first-page load is already under way, so load-more requests are
        // ignored until that page has arrived.
        if (pageNum != 1) {
            loadComments();
        }
    }

    public final void loadReplies(RecordsCommentListBean.ListBean bean) {
        // Asks for up to 100 replies in a single request. Only a non-empty result is appended to
        // the comment's reply_list; add_more is then set to 1 and the whole list is redrawn. A
        // failure just shows the error message.
        UserRequest.getUserInstance().getRecordsCommentList(1, 100,"reply",bean.id).subscribe(new BaseObserver<RecordsCommentListBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(RecordsCommentListBean recordsCommentListBean) {
                if (recordsCommentListBean.list != null && recordsCommentListBean.list.size() > 0){
                    bean.reply_list.addAll(recordsCommentListBean.list);
                    bean.add_more = 1;
                    recordsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                MyToastUtil.showToast(msg);
            }
        });
    }

    public final void reload(){
        // Resets to page one before loading, so the observer replaces the list instead of
        // appending to it.
        pageNum = 1;
        mBinding.swipeRefresh.setRefreshing(true);
        loadComments();
    }

    @Override
    public void refreshComplete() {
        // Clears the refresh indicator that reload turned on.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::reload);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onImgItemClick(BaseQuickAdapter adapter, View view, int position) {
        openPhotoActivity(imgAdapter.getItem(position).getUrl());
    }

    public void openPhotoActivity(String photos){
        // The photo path gets the base URL added before it is passed as the "url" extra to the
        // photo route.
        String url = UrlUtils.addBaseUrl(photos);
        ARouter.getInstance().build("/app/PhotoShowActivity").withString("url",url).navigation();
    }

    /**
     * Opens a comment dialog addressed to toName. On submit it closes the dialog and sends the
     * text to the view model with this record's id and the given parent and reply ids.
     */
    public final void showCommentDialog(int parentId, int replyId,String toName) {
        SelectCommentDialog dialog = SelectCommentDialog.newInstance(toName);
        dialog.setOnTypeClickListener(new SelectCommentDialog.OnTypeClickListener() {
            @Override
            public void onTypeClick(String content) {
                dialog.dismiss();
                mViewModel.submitComment(recordId,content,parentId,replyId);
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectSexDialog");
    }
}

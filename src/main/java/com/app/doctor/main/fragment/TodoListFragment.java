/*
 * Shows one type of a doctor's to-do items as a paged list with pull-to-refresh and load-more, and
 * turns taps on each row's two action views into navigation, confirm dialogs or HomeViewModel
 * requests chosen by the item's relation_type. The type comes from the fragment arguments and goes
 * into every list request. The page field is shared: a refresh sets it to 1, and onBackLogLoaded
 * advances it after each response. Every action result the fragment observes, and every matching
 * EventBus string, ends in a reload from page 1. initView registers with EventBus and onDestroy
 * unregisters, so the two calls must stay paired.
 */
package com.app.doctor.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.AgreeOrderBean;
import com.cylefen.doctor.databinding.FragmentTodoListBinding;
import com.cylefen.doctor.main.adapter.TodoListAdapter;
import com.cylefen.doctor.main.bean.BackLogRBean;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.visits.activity.ConsultDetailsActivity;
import com.cylefen.doctor.visits.activity.PhotographDetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.SimpleMessageBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TodoListFragment extends BaseBindingFragment<FragmentTodoListBinding, HomeViewModel> {

    /**
     * Built once in initAdapter and holds the loaded rows; the click listener reads rows by
     * position from it and onBackLogLoaded replaces or extends its data.
     */
    public TodoListAdapter adapter;
    /**
     * The next page to request, not the last one received: refreshData sets it to 1, and
     * onBackLogLoaded increments it after every non-null response, so after the first page arrives
     * it holds 2.
     */
    public int page = 1;
    /**
     * Set from the arguments in onCreate and passed unchanged to every loadBackLogRecord call; it
     * stays 0 when the fragment has no arguments.
     */
    public int type;
    // relation id of the item whose diagnosis is about to be cancelled
    public int relation_id;

    /**
     * Stores the type in the arguments bundle under the same "type" key that onCreate reads back,
     * so the value goes with the fragment's arguments rather than a constructor.
     */
    public static TodoListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TodoListFragment fragment = new TodoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_todo_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public void initData() {
        // Each observer is bound to this fragment's lifecycle; the list response is handled by
        // onBackLogLoaded, and the agree, update, follow and visits-done results each end in
        // refreshData.
        viewModel.getBackLogRecord().observe(this, this::onBackLogLoaded);

        viewModel.getAgreeOrder().observe(this, this::onAgreeOrderResult);

        viewModel.getUpdated().observe(this, this::onPendingUpdated);
        viewModel.getFollowed().observe(this, this::onReviewUpdated);
        viewModel.getVisitsDone().observe(this, this::onCancelUpdated);
        // Receives the result of the cancel-diagnosis request sent from showCancelDiagnosisDialog;
        // a null message skips the toast, but the spinner is still cleared and the list reloaded.
        viewModel.getSimpleMessage().observe(this, new Observer<SimpleMessageBean>() {
            @Override
            public void onChanged(SimpleMessageBean simpleMessageBean) {
                if (simpleMessageBean != null) {
                    MyToastUtil.showToast(simpleMessageBean.msg);
                }
                binding.swipeRefresh.setRefreshing(false);
                refreshData();
            }
        });
        // Receives the cancel reasons requested by loadCameraOrder; the list dialog built from
        // them later reads the relation_id stored before that request.
        viewModel.getCameraOrder().observe(this, new Observer<CameraOrderBean>() {
            @Override
            public void onChanged(CameraOrderBean cameraOrderBean) {
                List<CameraOrderBean.ReasonBean> reason_list = cameraOrderBean.getReason_list();
                showReasonDialog(reason_list);
            }
        });
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so the bus stops holding and calling this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
        setupRefresh();
        initAdapter();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load uses the same path as a manual refresh, starting at page 1 with the
        // spinner shown.
        refreshData();
    }

    /**
     * Resetting page to 1 makes onBackLogLoaded replace the adapter data instead of appending; the
     * spinner stays on until one of the observers turns it off.
     */
    public void refreshData() {
        page = 1;
        binding.swipeRefresh.setRefreshing(true);
        requestList();
    }

    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    /**
     * Asks for the current value of page; the response arrives asynchronously through the
     * getBackLogRecord observer, not as a return value.
     */
    public final void requestList() {
        viewModel.loadBackLogRecord(type, page);
    }

    private void onRefreshRequested() {
        refreshData();
    }

    public final void initAdapter() {
        adapter = new TodoListAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The load-more callback is tied to rvContent, and the empty view appears whenever the
        // adapter holds no rows.
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext()));
        binding.rvContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row in the fragment's adapter field by position, then
                // branches on which child view was tapped: tv_stattus or tv_strhu.
                final BackLogRBean.ListBean listBean = TodoListFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.tv_stattus) {
                    // Dispatches on the relation_type string; a type that matches no branch makes
                    // a tap on this view do nothing.
                    if ("sign".equals(listBean.relation_type)) {
                        FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());
                    } else if ("photo_visit".equals(listBean.relation_type)) {
                        // agreeOrder is sent with 1 only when photo_visit has is_system 1 and
                        // is_confirm 0; a missing extra_data or photo_visit keeps both false. For
                        // example, is_system 1 with is_confirm 1 opens DiagnosisActivity directly.
                        boolean assigned = false;
                        boolean followed = false;
                        BackLogRBean.ExtraDataBean extra_data = listBean.extra_data;
                        if (extra_data != null) {
                            BackLogRBean.PhotoVisitBean photo_visit = extra_data.photo_visit;
                            if (photo_visit != null) {
                                assigned = photo_visit.is_system == 1;
                                followed = photo_visit.is_confirm == 0;
                            }
                        }
                        if (assigned && followed) {
                            // The response reaches onAgreeOrderResult, which reloads the list and
                            // opens DiagnosisActivity only when the response has is_confirm 1.
                            viewModel.agreeOrder(listBean.user_id, listBean.relation_id, 1);
                        } else {
                            ARouter.getInstance().build("/visits/DiagnosisActivity")
                                    .withInt("id", listBean.relation_id).navigation();
                        }
                    } else if ("visit_template".equals(listBean.relation_type)) {
                        ARouter.getInstance().build("/visits/DiagnosisGoActivity")
                                .withInt("id", listBean.relation_id).withInt("user_id", listBean.user_id).navigation();
                    } else if ("photo_prescription".equals(listBean.relation_type)) {
                        startActivity(new Intent(activity, PhotographDetailActivity.class).putExtra("id", listBean.relation_id));
                    } else if ("student_prescription".equals(listBean.relation_type)) {
                        // This branch passes visit_id, not relation_id, together with a fixed
                        // startActivityType of 3.
                        ARouter.getInstance().build("/visits/VisitsDetailActivity")
                                .withInt("id", listBean.visit_id).withInt("startActivityType", 3).navigation();
                    } else if ("consultc".equals(listBean.relation_type)) {
                        // consultc and revisit use the same gate: role 2 is blocked unless both
                        // permission 2 and permission 9 are held, and other roles skip the gate.
                        // For example, role 2 holding 2 but not 9 gets a toast and no navigation.
                        boolean consultPermission = IndexBasiceManager.getInstance().hasPermission(2);
                        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                        boolean uploadPrescriptionPermission = IndexBasiceManager.getInstance().hasPermission(9);
                        if (role == 2 && (!consultPermission || !uploadPrescriptionPermission)) {
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", listBean.user_id).withBoolean("isVisit", false).navigation();
                    } else if ("phone_consultc".equals(listBean.relation_type)) {
                        // Opened for a result; onActivityResult reloads the list on any RESULT_OK
                        // without checking the request code.
                        startActivityForResult(new Intent(activity, ConsultDetailsActivity.class).putExtra("id", listBean.relation_id), 111);
                    } else if ("video_consultc".equals(listBean.relation_type)) {
                        ARouter.getInstance().build("/visits/VideoDetailsActivity")
                                .withInt("consultc_id", listBean.relation_id).navigation();
                    } else if ("revisit".equals(listBean.relation_type)) {
                        boolean consultPermission = IndexBasiceManager.getInstance().hasPermission(2);
                        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                        boolean uploadPrescriptionPermission = IndexBasiceManager.getInstance().hasPermission(9);
                        if (role == 2 && (!consultPermission || !uploadPrescriptionPermission)) {
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        // Only a positive user_id opens the patient screen; 0 or a negative id
                        // shows a toast that includes the id.
                        if (listBean.user_id > 0) {
                            ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", listBean.user_id).withBoolean("isVisit", false).navigation();
                        } else {
                            MyToastUtil.showToast("患者出错-user_id=" + listBean.user_id);

                        }
                    } else if ("activity_config".equals(listBean.relation_type)) {
                        // Opens the web view only when extra_data, activity_config and a non-empty
                        // activity_url are all present; if any of them is missing, the tap does
                        // nothing.
                        BackLogRBean.ExtraDataBean extra_data = listBean.extra_data;
                        if (extra_data != null) {
                            BackLogRBean.ActivityConfigBean activity_config = extra_data.activity_config;
                            if (activity_config != null) {
                                String activity_url = activity_config.activity_url;
                                if (!TextUtils.isEmpty(activity_url)) {
                                    startActivity(new Intent(activity, XifenWebViewActivity.class).putExtra("url", activity_url));
                                }
                            }
                        }

                    }
                } else if (view.getId() == R.id.tv_strhu) {
                    // For photo_visit, the system-assigned case (is_system 1) asks for
                    // confirmation and then calls agreeOrder with 2; every other case, including a
                    // missing extra_data or photo_visit, fetches the cancel reasons.
                    if ("photo_visit".equals(listBean.relation_type)) {
                        BackLogRBean.ExtraDataBean extra_data = listBean.extra_data;
                        if (extra_data != null) {
                            BackLogRBean.PhotoVisitBean photo_visit = extra_data.photo_visit;
                            if (photo_visit != null && photo_visit.is_system == 1) {
                                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确认要放弃分配的处方订单吗？");
                                dialog.setOnSureClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        viewModel.agreeOrder(listBean.user_id, listBean.relation_id, 2);
                                    }
                                });
                                dialog.setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                if (dialog.isAdded()) {
                                    dialog.dismiss();
                                }
                                dialog.show(getChildFragmentManager(), tag);
                            } else {
                                // relation_id must be stored before loadCameraOrder, because the
                                // reason dialog's sure callback reads the field after the reasons
                                // arrive.
                                relation_id = listBean.relation_id;
                                viewModel.loadCameraOrder();
                            }
                        } else {
                            relation_id = listBean.relation_id;
                            viewModel.loadCameraOrder();
                        }
                    } else if ("visit_template".equals(listBean.relation_type)) {
                        // The cancel dialog reads relation_id when sure is tapped, so the field
                        // must be set first.
                        relation_id = listBean.relation_id;
                        showCancelDiagnosisDialog();
                    } else if ("student_prescription".equals(listBean.relation_type)) {
                        // The name defaults to an empty string, so the confirm text is still built
                        // when extra_data, student_prescription or the name is missing.
                        String student_name = "";
                        if (listBean.extra_data != null && listBean.extra_data.student_prescription != null && !TextUtils.isEmpty(listBean.extra_data.student_prescription.student_name)) {
                            student_name = listBean.extra_data.student_prescription.student_name;
                        }
                        showAbandonDialog(student_name, listBean.relation_id);
                    } else {
                        // Any other type asks for confirmation and then calls follow with the
                        // row's own id rather than its relation_id; the result comes back through
                        // onReviewUpdated, which reloads the list.
                        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确认要忽略此代办事项吗？");
                        dialog.setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                viewModel.follow(listBean.id);
                            }
                        });
                        dialog.setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        if (dialog.isAdded()) {
                            dialog.dismiss();
                        }
                        dialog.show(getChildFragmentManager(), tag);
                    }
                }
            }
        });
    }

    /**
     * Builds the confirm text around the given name, and only the sure button gets a listener: it
     * sends confirmVisit with the given id and then closes the dialog.
     */
    public final void showAbandonDialog(String student_name, int id) {
        String content = "确认要作废" + student_name + "助理提交的处方吗？";
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), content);
        dialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.confirmVisit(id);
                dialog.dismiss();
            }
        });
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildFragmentManager(), tag);
    }

    /**
     * The sure callback reads relation_id when it is tapped, not when the dialog is built; the
     * result returns through the getSimpleMessage observer.
     */
    public final void showCancelDiagnosisDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cancel_diagnosis_tips));
        dialog.setOnSureClickListener(view -> {
            viewModel.loadSimpleMessage(relation_id);
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager(), "showCancelDiagnosisDialog");
    }

    public final void showReasonDialog(List<CameraOrderBean.ReasonBean> reason_list) {
        // The names keep the order of reason_list, so the selected position maps back to the same
        // reason. For example, position 1 becomes reason_list.get(1).getId(), which is sent with
        // relation_id to rateVisit.
        ArrayList<String> strings = new ArrayList<>();
        if (reason_list != null) {
            for (CameraOrderBean.ReasonBean reasonBean : reason_list) {
                strings.add(reasonBean.getName());
            }
        }
        CommonListDialog commonListDialog2 = CommonListDialog.newInstance("请选择取消诊断原因", strings);
        commonListDialog2.setOnSureClickListener(position -> {
            commonListDialog2.dismiss();
            LogUtil.logLongError(tag, "position=" + position);
            // A position of -1 only shows a toast and sends no request.
            if (position == -1) {
                MyToastUtil.showToast("请选择取消诊断原因");
            } else {
                int id = reason_list.get(position).getId();
                viewModel.rateVisit(relation_id, id);
            }
        });
        // The dialog is shown only when it is not already added.
        if (commonListDialog2.isAdded()) {
            commonListDialog2.dismiss();
        } else {
            commonListDialog2.show(getChildFragmentManager(), "commonListDialog");
        }
    }

    /**
     * Only the listed strings reload the list from page 1, with the spinner shown; any other
     * string is logged and ignored.
     */
    @Subscribe
    public void onEvent(String message) {
        LogUtil.logLongError(tag, "refresh3=" + message);
        if ("finishCertified".equals(message)
                || "refreshDoctorInfo".equals(message)
                || "refreshDoctorBasics".equals(message)
                || "RefreshPrescriptionReview".equals(message)
                || "finishHerbsConflictActivity".equals(message)
                || "RefreshPhotographActivity".equals(message)
                || "refreshConsultList".equals(message)
                || "".equals(message)) {
            page = 1;
            binding.swipeRefresh.setRefreshing(true);
            requestList();
        }
    }

    // page 1 means a refresh is already loading the first page
    private void onLoadMore() {
        if (page != 1) {
            // After the first page is handled page is 2, so the first load-more requests page 2.
            requestList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here; a RESULT_OK from any started activity reloads from page 1.
        if (resultCode == Activity.RESULT_OK) {
            page = 1;
            binding.swipeRefresh.setRefreshing(true);
            requestList();
        }
    }

    /**
     * A null response is treated as a failure: load-more is marked failed and page is left
     * unchanged, so a retry asks for the same page.
     */
    private void onBackLogLoaded(BackLogRBean bean) {
        binding.swipeRefresh.setRefreshing(false);
        if (bean == null) {
            adapter.loadMoreFail();
            return;
        }
        // Page 1 replaces the rows and later pages append, which is why every refresh path resets
        // page first.
        if (page == 1) {
            adapter.setNewData(bean.list);
        } else {
            adapter.addData(bean.list);
        }
        page++;
        // Compares the incremented page with last_page. For example, with last_page 3, loading
        // page 2 makes page 3 and load-more continues, while loading page 3 makes page 4 and
        // load-more ends.
        if (page > bean.last_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The reload starts before any navigation, so the list is refreshed whether or not
     * DiagnosisActivity opens.
     */
    private void onAgreeOrderResult(AgreeOrderBean agreeOrderBean) {
        binding.swipeRefresh.setRefreshing(false);
        refreshData();

        if (agreeOrderBean.is_confirm == 1) {
            ARouter.getInstance().build("/visits/DiagnosisActivity")
                    .withInt("id", agreeOrderBean.relation_id).navigation();
        }
    }

    /**
     * This handler ignores the Boolean value and does the same as onReviewUpdated and
     * onCancelUpdated: it clears the spinner and reloads from page 1.
     */
    private void onPendingUpdated(Boolean aBoolean) {
        binding.swipeRefresh.setRefreshing(false);
        refreshData();
    }

    private void onReviewUpdated(Boolean aBoolean) {
        binding.swipeRefresh.setRefreshing(false);
        refreshData();
    }

    private void onCancelUpdated(Boolean aBoolean) {
        binding.swipeRefresh.setRefreshing(false);
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initView.
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lets the user pick patients from a paged list and submit them as an addition to the group whose
 * id arrives in the launching intent. initData attaches two observers to the view model and
 * fetches page 1; each patient response either replaces or appends the adapter rows and advances
 * the shared page counter, which load-more and refresh both read. Tapping a row toggles its select
 * flag and keeps selectedPatients and the names label in step. Saving joins the selected user ids
 * and posts an "add" update, and when that update reports success the screen shows a toast, posts
 * an EventMyPatient and closes.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DoctorManageAddAdapter;
import com.cylefen.doctor.usermodule.bean.EventMyPatient;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.app.doctor.usermodule.databinding.ActivityDoctorManageAddBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoctorManageAddActivity extends BaseBindingActivity<ActivityDoctorManageAddBinding, NewPatientViewModel> {

    /**
     * Next page to request: set to 1 before a fresh load, and incremented only when a non-null
     * response arrives.
     */
    public int page = 1;
    public String groupId;
    public DoctorManageAddAdapter adapter;
    /**
     * Set by any row tap, including one that deselects, and never cleared, so leaving still asks
     * for confirmation after every choice has been undone.
     */
    public boolean hasSelected = false;
    /**
     * Holds the same bean objects the adapter shows, in tap order, and feeds both the names label
     * and the ids sent on save.
     */
    public List<NewPatientBean.DataBean> selectedPatients = new ArrayList<>();

    @Override
    public void initData() {
        mViewModel.getUpdateSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                MyToastUtil.showToast(getString(R.string.str_save_succeed));
                EventBus.getDefault().post(new EventMyPatient());
                finish();
            }
        });

        mViewModel.getUpdatedPatient().observe(this, new Observer<NewPatientBean>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(NewPatientBean newPatientBean) {
                // Stopping the refresh spinner first means it also stops when the response is
                // null.
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                // A null response counts as a failed page; page is not advanced, so the next
                // load-more request asks for the same page again.
                if (newPatientBean == null) {
                    adapter.loadMoreFail();
                } else {
                    // Page 1 means an initial load or a refresh, so the rows are replaced and the
                    // heading shows the total from the response.
                    if (page == 1) {
                        adapter.setNewData(newPatientBean.patients);
                        mBinding.title2.setText(getString(R.string.str_doctor_no_group) + "（" + newPatientBean.total + "）");
                    } else {
                        adapter.addData(newPatientBean.patients);
                    }
                    // With last_page 3, the response for page 3 moves page to 4, and 4 > 3 ends
                    // load-more; after page 2, page becomes 3 and loading stays open.
                    if (++page > newPatientBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        page = 1;
        fetchPatients();
    }

    @Override
    public void initView() {
        // If the extra is missing, groupId stays null and is passed to updateRecord unchanged.
        groupId = getIntent().getStringExtra("group_id");
        LogUtil.logLongError(TAG, "group_id=" + groupId);
        mBinding.titleLayout.setRightText(getString(R.string.str_save));
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (hasSelected) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
        });
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                saveGroup();
            }
        });
        setupRecycler();
        setupRefresh();
    }

    public final void setupRecycler() {
        // The pull gesture is disabled here, so the listener that setupRefresh registers does not
        // react to pulls on this screen.
        mBinding.swipeRefresh.setEnabled(false);
        adapter = new DoctorManageAddAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration);
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        // Load-more requests whatever page the observer last advanced to.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                fetchPatients();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        //点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hasSelected = true;
                NewPatientBean.DataBean bean = DoctorManageAddActivity.this.adapter.getItem(position);
                LogUtil.logLongError(TAG, "选择患者:" + bean.name);
                // The flag lives on the bean, so the redraw of this row shows the new state.
                bean.select = !bean.select;
                DoctorManageAddActivity.this.adapter.refreshNotifyItemChanged(position);
                if (bean.select) {
                    selectedPatients.add(bean);
                } else {
                    selectedPatients.remove(bean);
                }
                refreshNamesText();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (hasSelected) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onNetRefresh() {
        // Resets to the first page so the reload replaces the current rows.
        page = 1;
        fetchPatients();
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                fetchPatients();
            }
        });
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_manage_add;
    }

    public final void fetchPatients() {
        // Results arrive through the getUpdatedPatient observer in initData, not as a return
        // value.
        mViewModel.updatePatient(page, "", "0", 1);
    }

    /**
     * Joins the selected patients with "、", writing an alias as alias（name) and otherwise just the
     * name; for one patient named A and one with alias B and name C this gives "A、B（C)". An empty
     * result hides the label.
     */
    public final void refreshNamesText() {
        String names = "";
        for (NewPatientBean.DataBean bean :
                selectedPatients) {
            if(TextUtils.isEmpty(bean.aliases)) {
                names += (bean.name) + "、";
            }else {
                names += (bean.aliases +"（"+bean.name+")") + "、";
            }
        }
        if (names.length() > 1) {
            // Drops the separator appended after the last name.
            names = names.substring(0, names.length() - 1);
        }
        if (TextUtils.isEmpty(names)) {
            mBinding.tvNames.setVisibility(View.GONE);
        } else {
            mBinding.tvNames.setVisibility(View.VISIBLE);
            mBinding.tvNames.setText(names);
        }
    }

    /**
     * Joins the selected user ids with commas, e.g. 12 and 34 become "12,34"; with nothing
     * selected the empty string is sent.
     */
    public final void saveGroup() {
        String user_ids = "";
        for (NewPatientBean.DataBean bean :
                selectedPatients) {
            user_ids += (bean.user_id) + ",";
        }
        if (user_ids.length() > 1) {
            user_ids = user_ids.substring(0, user_ids.length() - 1);
        }
        mViewModel.updateRecord("add", user_ids, groupId);
    }

    public final void showExitDialog() {
        final CommonDialog commonDialog = CommonDialog.newInstance(
                getString(R.string.str_warm_tips),
                getString(R.string.str_doctor_group_tips));
        commonDialog.setButtonTexts(getString(R.string.str_herbs_save_back_no), getString(R.string.str_herbs_save_back));
        // Confirming saves without closing here; the screen closes only when the update-success
        // observer fires. Cancelling leaves without saving.
        commonDialog.setOnSureClickListener(v -> {
            commonDialog.dismiss();
            saveGroup();
        });
        commonDialog.setOnCancelClickListener(v -> {
            commonDialog.dismiss();
            finish();
        });

        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "backDialog");
    }
}

/*
 * Lists patients for prescribing in pages and offers shortcut tiles above the list. initView
 * builds the header tiles from the HomeIconsManager icons and the diagnosis_help_show preference,
 * wires up the search box and creates the adapter. initData registers an observer on the view
 * model's updated-patient data and asks for page 1. Every request goes through
 * requestPrescriptions, which sends the shared page and searchKeyword fields. The observer
 * replaces the list on page 1 and appends on later pages, then advances page and tells the adapter
 * whether more pages remain; search, clearing, pull-to-refresh and onNetRefresh all reset page to
 * 1 first.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityPrescribeOnlineBinding;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.usermodule.activity.FaceToFaceActivity;
import com.dorvino.doctor.usermodule.adapter.PrescribeOnlineAdapter;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.cylefen.doctor.utils.HomeIconsManager;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description: 在线开方
 */
@Route(path = "/app/PrescribeActivity")
public class PrescribeOnlineActivity extends BaseBindingActivity<ActivityPrescribeOnlineBinding, NewPatientViewModel> {
    /**
     * Current query text, kept in step with the box by the text watcher, so a pull-to-refresh
     * sends whatever is typed even if search was never pressed.
     */
    public String searchKeyword = "";
    /**
     * Next page to request, counting from 1. The observer increments it after each response, and
     * every fresh load sets it back to 1 before requesting.
     */
    public int page = 1;
    /**
     * The observer in initData calls into this, so setupRecyclerView must have created it before
     * any response is delivered.
     */
    public PrescribeOnlineAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescribe_online;
    }

    @Override
    public void initData() {
        // A null result counts as a failed page: the spinner stops and load-more is marked failed
        // without touching page, so a retry asks for the same page again.
        mViewModel.getUpdatedPatient().observe(this, prescribedPatientBean-> {
            refreshComplete();
            LogUtil.logLongError(TAG, "监控导到数据");
            if (prescribedPatientBean == null) {
                adapter.loadMoreFail();
                return;
            }
            // page still holds the number just requested here, so 1 means a fresh load that
            // replaces the old rows, including rows from an earlier search.
            if (page == 1) {
                adapter.setNewData(prescribedPatientBean.patients);
            } else {
                adapter.addData(prescribedPatientBean.patients);
            }

            // Example: with last_page 3, the first response moves page to 2 and load-more stays
            // open. After the third response page is 4, which is above 3, so loadMoreEnd stops
            // further requests. A last_page of 0 ends after the first response.
            page++;
            if (page > prescribedPatientBean.last_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        });
        // Starts from the first page once the observer is in place.
        page = 1;
        requestPrescriptions();
    }


    @Override
    public void initView() {
        mBinding.titleLayout.setTitleText(getString(R.string.str_prescribe));
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);

        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/herbs/RecipeManageUsedActivity").navigation();
            }
        });

        final IconsBean icons = HomeIconsManager.getInstance().getIcons();
        mBinding.imFuz.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FlutterRouteUtil.openFlutterRoute("auxiliaryPrescription",new HashMap());
            }
        });
        // A stored value of 1 shows the auxiliary prescription button; any other value, including
        // the default 0 when the key is unset, hides it.
        int diagnosisGuide = SPUtils.getInstance().getInt("diagnosis_help_show", 0);
        if (diagnosisGuide==1){
            mBinding.imFuz.setVisibility(View.VISIBLE);
        }else {
            mBinding.imFuz.setVisibility(View.GONE);
        }
        // The header container stays visible when either the tile row or the auxiliary button has
        // something to show, and hides only when both are absent.
        if ((icons.prescription_icon_list!=null&&icons.prescription_icon_list.size()>0)||diagnosisGuide==1){
            mBinding.rlHead.setVisibility(View.VISIBLE);
        }else {
            mBinding.rlHead.setVisibility(View.GONE);
        }
        if (icons.prescription_icon_list!=null&&icons.prescription_icon_list.size()>0){
            mBinding.llHead.setVisibility(View.VISIBLE);
            // Clears earlier tiles so that running initView again does not add duplicates.
            mBinding.llHead.removeAllViews();
            for (final IconsBean.IconListBean icon:icons.prescription_icon_list) {
                View view = View.inflate(this, R.layout.activity_prescribe_head_item, null);
                LinearLayout ll_face = (LinearLayout) view.findViewById(R.id.ll_face);
                // Width 0 with weight 1 gives every tile an equal share of the row. The height is
                // MATCH_PARENT.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                ll_face.setLayoutParams(layoutParams);
                ImageView im = (ImageView) view.findViewById(R.id.im_face);
                TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                tv1.setText(icon.name);
                tv2.setText(icon.extra_str);
                ImageUtil.displayImageDefault(PrescribeOnlineActivity.this, icon.icon, im);
                mBinding.llHead.addView(view);
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Checks run in order: role 2 is refused first, then a tile not marked
                        // open shows its own open_msg, and only then is the tile's type
                        // dispatched. Types outside 17 to 20 do nothing.
                        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                            MyToastUtil.showToast(getString(R.string.str_no_permission));
                            return;
                        }
                        if (icon.is_open != 1) {
                            MyToastUtil.showToast(icon.open_msg);
                            return;
                        }
                        if (icon.type == 17) {
                             startActivityForClass(PrescribeOnlineActivity.this, FaceToFaceActivity.class, new Object[]{});
                        } else if (icon.type == 18) {
                            // Opens the same activity as type 19, but sets the wxAndPhone flag and
                            // a from value of 15 directly on the Intent.
                            Intent intent = new Intent(PrescribeOnlineActivity.this, PhoneVisitActivity.class);
                            intent.putExtra("wxAndPhone",true);
                            intent.putExtra("from",15);
                            startActivity(intent);
                        } else if (icon.type == 19) {
                            startActivityForClassWithFrom(PrescribeOnlineActivity.this, PhoneVisitActivity.class, new Object[]{"from", 13});
                        }else if (icon.type==20){//辅助开处方
                            FlutterRouteUtil.openFlutterRoute("auxiliaryPrescription",new HashMap());
                        }
                    }
                });
            }
        }else {
            mBinding.llHead.setVisibility(View.GONE);
        }


        mBinding.search.etSearch.setHint(getString(R.string.str_search_hime));
        // Only records the text; no request is sent while typing.
        mBinding.search.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString();
            }
        });
        mBinding.search.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Reads the box directly instead of relying on the watcher, then reloads from page
                // 1.
                searchKeyword = mBinding.search.etSearch.getText().toString();
                onNetRefresh();
            }
        });

        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing the text also fires the watcher. The field is still set explicitly
                // before reloading the unfiltered list from page 1.
                mBinding.search.etSearch.setText("");
                searchKeyword = "";
                onNetRefresh();
            }
        });
        setupRecyclerView();
        setupSwipeRefresh();
    }

    public final void setupRecyclerView() {
        adapter = new PrescribeOnlineAdapter(new ArrayList<>());
        // Keeps the header and footer visible while the empty view is shown.
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(itemDecoration);
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this));
        // Fires as the list nears its end. It requests the current value of page, which the
        // observer has already advanced past the last loaded page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMorePrescriptions(PrescribeOnlineActivity.this);
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ll_r child reacts here, opening the patient file for the row's user_id;
                // other child views are ignored.
                if (view.getId() == R.id.ll_r) {
                    NewPatientBean.DataBean item = PrescribeOnlineActivity.this.adapter.getItem(position);
                    ARouter.getInstance().build("/app/PatientFileActivity").withInt("id", item.user_id).navigation();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewPatientBean.DataBean item = PrescribeOnlineActivity.this.adapter.getItem(position);
                // Role 2 needs permission 2 to open a visit; every other role passes without the
                // permission check.
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(2);
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission) {
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", item.user_id).withString("visit_type", "old").withBoolean("isVisit", true).navigation();
            }
        });
    }

    /**
     * Handles the keyboard's search key by hiding the keyboard, taking the box text and reloading
     * from page 1. It returns false for every action, so the event is never reported as consumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(TAG, "搜索了");
            OtherUtils.hideKeyboard(this);
            searchKeyword = mBinding.search.etSearch.getText().toString();
            onNetRefresh();

        }
        return false;
    }

    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 so that the response replaces the list instead of appending to
                // it.
                page = 1;
                loadMorePrescriptions(PrescribeOnlineActivity.this);
            }
        });


    }

    /**
     * Does not change page itself, so the caller decides whether this loads the next page or
     * reloads from the start.
     */
    public static void loadMorePrescriptions(PrescribeOnlineActivity activity) {

        activity.requestPrescriptions();
    }

    /**
     * Passes the class and the extras array unchanged to the base class's startActivity;
     * startActivityForClassWithFrom below has the same body.
     */
    public static void startActivityForClass(PrescribeOnlineActivity activity, Class cls, Object[] extras) {
        activity.startActivity(cls, extras);
    }

    public static void startActivityForClassWithFrom(PrescribeOnlineActivity activity, Class cls, Object[] extras) {
        activity.startActivity(cls, extras);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onNetRefresh() {
        // Shared reload path for search and clear: back to page 1, keeping the current keyword.
        page = 1;
        requestPrescriptions();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // Also stops the pull-to-refresh spinner, because the observer calls this for every
        // response, null ones included.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void requestPrescriptions() {

        // Sends the shared page and searchKeyword fields; the last two arguments are fixed.
        mViewModel.updatePatient(page, searchKeyword, "", 2);
    }


    private void onBackClick(View view) {
        finish();
    }
}

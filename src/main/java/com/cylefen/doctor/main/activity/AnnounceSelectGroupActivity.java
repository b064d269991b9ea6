/*
 * Lets the user pick which patient groups an announcement goes to and hands the choice back to the
 * calling screen. initView wires the back button, pull-to-refresh, the list and the confirm
 * button. initData observes the view model's group list, pre-checks rows that match the
 * comma-separated "sGroupIds" extra (or the first row when there are none), then requests page 1.
 * Tapping a row toggles it, except that the row with an empty id stands for all patients. Confirm
 * sums the counts of checked rows, joins their ids with commas and returns them with a display
 * name and an isAll flag under RESULT_OK.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityAnnounceSelectGroupBinding;
import com.cylefen.doctor.main.adapter.AnnounceGroupAdapter;
import com.cylefen.doctor.main.viewmodel.MassSendViewModel;
import com.cylefen.doctor.usermodule.activity.GroupManagerActivityNew;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送对象 选择分组
 */
public class AnnounceSelectGroupActivity extends BaseBindingActivity<ActivityAnnounceSelectGroupBinding, MassSendViewModel> {

    /**
     * Comma-separated ids passed in as "sGroupIds"; used only when a group list arrives, to
     * pre-check the matching rows.
     */
    public String groupIds; //初始数据
    /**
     * Created in initRecyclerView; the row-check flags on its items are the only record of the
     * selection.
     */
    public AnnounceGroupAdapter adapter; //填充数据


    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_select_group;
    }

    @Override
    public void initView() {
        // May be null; TextUtils.isEmpty treats null like empty, so the first row then gets
        // pre-checked.
        groupIds = getIntent().getStringExtra("sGroupIds");
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        initSwipeRefresh();
        initRecyclerView();
        mBinding.tvDetermine.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                List<GroupBean> list=adapter.getData();
                List<GroupBean> checkList= new ArrayList<>();
                for (GroupBean groupBean:list){
                    if (groupBean.isCheck()){
                        checkList.add(groupBean);
                    }
                }
                if (checkList.size()==0){
                    MyToastUtil.showToast("请选择发送的患者分组");
                    return;
                }
                int count=0;
                String sGroupIds="";
                String sgroupName="";
                boolean isAll=false;
                // An empty id marks the all-patients row, so only its own count is used and no ids
                // are sent, e.g. a count of 30 gives "全部患者(30人)" with an empty id string.
                if (checkList.get(0).isCheck()&&TextUtils.isEmpty(checkList.get(0).getId())){
                    isAll=true;
                    count=checkList.get(0).getCount();
                    sgroupName="全部患者("+count+"人)";
                }else {
                    // Empty-id rows are skipped so the all-patients total is not added on top,
                    // e.g. groups a (5) and b (3) give count 8 and "a,b," before trimming.
                    for (GroupBean groupBean:checkList){
                        if (!TextUtils.isEmpty(groupBean.getId())){
                            count=count+groupBean.getCount();
                            sGroupIds=sGroupIds+groupBean.getId()+",";
                        }
                    }
                    sgroupName="分组患者("+count+"人)";
                }
                // Rejects selections whose groups hold no patients, such as two checked groups
                // that each have a count of 0.
                if (count<=0){
                    MyToastUtil.showToast("请选择有患者的分组");
                    return;
                }
                // Drops the trailing comma; the guard matters because in the all-patients case the
                // string stays empty and substring(0, -1) would throw.
                if (sGroupIds.length()>0){
                    sGroupIds=sGroupIds.substring(0,sGroupIds.length()-1);
                }
                Intent intent=new Intent();
                intent.putExtra("sGroupName",sgroupName);
                intent.putExtra("sGroupIds",sGroupIds);
                intent.putExtra("isAll",isAll);
                // The caller reads sGroupName, sGroupIds and isAll from this result.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化下拉刷新
     */
    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void onSwipeRefresh() {
        LogUtil.logLongError(TAG, "OnRefresh");
        // A pull always reloads from page 1; the spinner is stopped in refreshComplete.
        onNetRefresh();

    }

    @Override
    public void onNetRefresh() {
        LogUtil.logLongError(TAG, "onRefreshDoctorGroupList");
        loadGroupList();
    }


    @Override
    public void refreshComplete() {
        // Override that stops the pull-to-refresh spinner once loading ends.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void loadGroupList() {
        // Only the first page is requested; the result comes back through the LiveData observed in
        // initData.
        mViewModel.loadGroupPage(1);
    }

    /**
     * Forwards to the activity's startActivityForResult overload that takes a target class, a
     * request code and arguments.
     */
    public static void launchActivityForResult(AnnounceSelectGroupActivity activity, Class c, int requestCode, Object[] args) {
        activity.startActivityForResult(c, requestCode, args);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initRecyclerView() {
        adapter = new AnnounceGroupAdapter(new ArrayList<>());
        final DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(decor);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.com_item:
                        List<GroupBean> datas = AnnounceSelectGroupActivity.this.adapter.getData();
                        GroupBean groupBean = datas.get(position);
                        // Tapping the all-patients row checks every row rather than toggling, so
                        // tapping it again does not uncheck it. Tapping a specific group unchecks
                        // row 0, which relies on the all-patients row being first, and flips only
                        // that group, leaving the other groups checked.
                        if (TextUtils.isEmpty(groupBean.getId())){
                            for (GroupBean itemBean:datas){
                                itemBean.setCheck(true);
                            }
                            groupBean.setCheck(true);
                        }else {
                            datas.get(0).setCheck(false);
                            groupBean.setCheck(!groupBean.isCheck());
                        }
                        // A full refresh is used because one tap can change many rows.
                        AnnounceSelectGroupActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mViewModel.getDoctorGroups().observe(AnnounceSelectGroupActivity.this, new Observer<DoctorGroupListBean>() {
            @Override
            public void onChanged(DoctorGroupListBean doctorGroupListBean) {
                if (null != doctorGroupListBean && null != doctorGroupListBean.group_list
                        && doctorGroupListBean.group_list.size() != 0) {
                    // With no preselection, the first row is checked; when that is the
                    // all-patients row, the default becomes all patients.
                    if (TextUtils.isEmpty(groupIds)){
                        doctorGroupListBean.group_list.get(0).setCheck(true);
                    }else {
                        // Each incoming id is compared with every group, so ids with no matching
                        // group are ignored, e.g. "a,c" checks only groups whose ids are a and c.
                        String [] strGroupIds=groupIds.split(",");
                        for (String strGroupId:strGroupIds){
                            for (GroupBean itemBean:doctorGroupListBean.group_list){
                                if (strGroupId.equals(itemBean.getId())){
                                    itemBean.setCheck(true);
                                }
                            }
                        }

                    }
                    adapter.setNewData(doctorGroupListBean.group_list);
                } else {
                    // A null or empty response clears the list.
                    adapter.setNewData(null);
                }
                // The footer is removed first so that repeated emissions from refreshes do not
                // stack footers.
                adapter.removeAllFooterView();
                // The footer is shown when the list has at most one row, such as only the
                // all-patients row.
                if (adapter.getData().size() <= 1) {
                    View footView = View.inflate(AnnounceSelectGroupActivity.this, R.layout.activity_doctor_group_list_foot, null);
                    footView.findViewById(R.id.tv_btn).setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            boolean canEdit = IndexBasiceManager.getInstance().hasPermission(10);
                            // Role 2 users also need permission 10 to open group management; other
                            // roles go straight through.
                            if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !canEdit) {
                                MyToastUtil.showToast("暂无权限");
                                return;
                            }
                            // Opens group management with request code 25 and no arguments.
                            AnnounceSelectGroupActivity.launchActivityForResult(
                                    AnnounceSelectGroupActivity.this, GroupManagerActivityNew.class,
                                    25,
                                    new Object[0]);
                        }
                    });
                    adapter.addFooterView(footView);
                }
            }
        });
        // The first load comes after the observer is registered, so its result is delivered to the
        // list.
        loadGroupList();
    }

}

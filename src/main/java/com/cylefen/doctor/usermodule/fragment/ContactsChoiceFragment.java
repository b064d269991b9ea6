/*
 * Shows the doctor's contacts as foldable sections, one per contact group, and lets the user pick
 * people one by one, a whole group at a time, or every visible person at once, then returns the
 * picks to the host activity. onCreate seeds selectedUsers from the fragment arguments. initView
 * wires the adapters and listeners and creates the sections and visibleSections lists, which
 * buildSections needs. initData observes the view model and calls buildSections on every load.
 * sections holds every group, and visibleSections is the filtered view the adapter shows; both
 * share the same item objects, so selection flags survive filtering. Each selection path ends in
 * updateSelectionState, which recomputes group flags, the select-all icon and the names summary.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.activity.GroupManagerActivityNew;
import com.dorvino.doctor.usermodule.adapter.ChoiceQDListSectionAdapter;
import com.dorvino.doctor.usermodule.adapter.ChoiceServiceContactsAdapter;
import com.cylefen.doctor.usermodule.bean.ChoiceSectionHeader;
import com.cylefen.doctor.usermodule.bean.SectionItem;
import com.app.doctor.usermodule.databinding.FragmentContactsChoiceBinding;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be registered with EventBus in initView and unregistered in onDestroy, so
 * refreshContactList only reloads while the fragment exists.
 */
public class ContactsChoiceFragment extends BaseBindingFragment<FragmentContactsChoiceBinding, ContactViewModel> {
    /** section适配器 */
    public ChoiceQDListSectionAdapter sectionAdapter;
    /** 通讯录数据 */
    public List<ContactBean> contacts;
    /**
     * Kept as a field so the section list's layout manager, built in initView, stays reachable
     * after setup.
     */
    public LinearLayoutManager layoutManager;
    /** 是否全选 */
    public boolean allSelected;
    /** 选中的用户 */
    public ArrayList<ContactBean.UserBean> selectedUsers = new ArrayList<>();
    /** 数据源 handleSection */
    public ArrayList<QMUISection<ChoiceSectionHeader, SectionItem>> sections;
    /** 展示用的handleSection */
    public ArrayList<QMUISection<ChoiceSectionHeader, SectionItem>> visibleSections;
    public ChoiceServiceContactsAdapter serviceAdapter;



    /**
     * Receives every value the success LiveData emits and finishes the host activity whatever that
     * value is; the flag itself is ignored.
     */
    private void closeActivity(Boolean success){
        if (activity != null){
            activity.finish();
        }
    }


    /**
     * Sets up a plain list on rvContent with an empty adapter and a click listener that does
     * nothing; the contact picking happens in sectionAdapter instead.
     */
    public final void setupContactsAdapter() {
        serviceAdapter = new ChoiceServiceContactsAdapter(new ArrayList<>());
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(serviceAdapter);
    }

    /**
     * 筛选列表
     */
    public final void filterByKeyword(String query) {
        // 清空展示列表
        visibleSections.clear();

        // Builds visibleSections from the full list, never from the previous filter result, so
        // every keystroke filters from scratch.
        for (int i = 0; i < sections.size(); i++) {
            QMUISection<ChoiceSectionHeader, SectionItem> section = sections.get(i);
            // The group-name match is case-sensitive, unlike the alias and name checks below.
            String header = section.getHeader().getText();

            // 组名匹配时整组展示
            if (header.contains(query)) {
                // The original section object is added, so a matching group shows all its members
                // even if none of them matches.
                visibleSections.add(section);
            }else {
                //创建一个section容器，存储过滤后的数据
                ChoiceSectionHeader currentHeader = section.getHeader();
                List<SectionItem> currentItemList = new ArrayList<>();
                // 过滤组内成员
                for (int j = 0; j < section.getItemCount(); j++) {
                    SectionItem currentItem = section.getItemAt(j);
                    // Null user beans are skipped and can never survive a member-level filter.
                    ContactBean.UserBean userBean = currentItem.getPatientBean();
                    // 过滤条件（昵称、姓名、手机号）
                    if (userBean != null) {
                        // Alias and name are compared lower-cased, so "ZH" matches "zhang"; the
                        // mobile number is compared as typed, so "138" keeps anyone whose mobile
                        // contains 138.
                        if ((userBean.getAliases() != null && userBean.getAliases().toLowerCase().contains(query.toLowerCase())
                                || (userBean.getName() != null && userBean.getName().toLowerCase().contains(query.toLowerCase())
                                || (userBean.getMobile() != null && userBean.getMobile().contains(query))))) {
                            currentItemList.add(currentItem);
                        }
                    }
                }

                // Groups with no matching member are left out of the view entirely rather than
                // shown empty.
                if (!currentItemList.isEmpty()){
                // 添加过滤后的分组
                    QMUISection<ChoiceSectionHeader, SectionItem>  filteredSection = new QMUISection<>(currentHeader,currentItemList,false);
                    visibleSections.add(filteredSection);
                }
            }
        }
        sectionAdapter.setData(visibleSections);
    }

    /** 搜索框文字改变监听 */
    public void onSearchTextChanged(String editString) {
        // An empty box restores every group; clearing the adapter with null before setting the
        // list again makes it rebuild from the refilled list.
        if (TextUtils.isEmpty(editString)) {
            // 输入内容为空,重新加载,展示全部数据
            visibleSections.clear();
            visibleSections.addAll(sections);
            sectionAdapter.setData(null);
            sectionAdapter.setData(visibleSections);
        } else {
            filterByKeyword(editString);
        }
        // Runs after either branch so group flags and the select-all icon reflect only the groups
        // now visible.
        updateSelectionState();
    }


    /**
     * 更新选择状态
     */
    public final void updateSelectionState(){
        // Filled with the selected beans of the visible groups but not read later in this method.
        ArrayList<ContactBean.UserBean> userBeans = new ArrayList<>();
        int groupUsersSelectedCount; // 每组的成员选中数量
        // Despite its name, this adds up the item count of each visible group, whether selected or
        // not.
        int totalSelectedCount = 0;  // 可见section中的成员总数量
        // Counts the selected members across visible groups; select-all is on only when this
        // equals the visible total.
        int totalStateCount = 0; //被选中的所有部分的用户数量

        LogUtil.logLongError(tag, "qmuiSectionsShow=" + visibleSections.size());
        LogUtil.logLongError(tag, "qmuiSections=" + sections.size());
        for (int i = 0; i < visibleSections.size(); i++) {
            QMUISection<ChoiceSectionHeader, SectionItem> handleSection = visibleSections.get(i);
            totalSelectedCount = totalSelectedCount + handleSection.getItemCount();
            groupUsersSelectedCount = 0;
            for (int j = 0; j < handleSection.getItemCount(); j++) {
                SectionItem currentItem = handleSection.getItemAt(j);
                if (currentItem.getPatientBean().isSelect()) {
                    groupUsersSelectedCount++;
                    totalStateCount = totalStateCount + 1;
                    userBeans.add(currentItem.getPatientBean());
                }
            }
            //更新全选后section组选中状态
            if ((groupUsersSelectedCount == handleSection.getItemCount()) &&(groupUsersSelectedCount != 0) ){
                handleSection.getHeader().setSelect(true);
            }else {
                handleSection.getHeader().setSelect(false);
            }
        }
        //全选
        if ((totalStateCount != 0) && (totalStateCount == totalSelectedCount)) { // 全选中
            allSelected = true;
            binding.imAll.setImageResource(R.mipmap.round_check_fill);
        } else {
            allSelected = false;
            binding.imAll.setImageResource(R.mipmap.round);
        }

        sectionAdapter.notifyDataSetChanged();
        // 更新选中数据
        for (int i = 0; i < visibleSections.size(); i++) {
            sectionAdapter.notifyItemChanged(i);
        }

        // Counts selectedUsers, not visible selections, so people hidden by the search are still
        // counted.
        binding.tvCnum.setText(""+selectedUsers.size());

        String names = "";
        for (int i=0; i<selectedUsers.size(); i++){
            String aliases = selectedUsers.get(i).getAliases();
            if (!TextUtils.isEmpty(aliases)){
                // Each entry is written as name followed by alias in parentheses when the alias is
                // not empty; for example, users A with alias x and B with no alias give "A(x),B,"
                // before the trailing comma is cut.
                names+= selectedUsers.get(i).getName()+"("+aliases+"),";
            }else {
                names+= selectedUsers.get(i).getName()+",";
            }

        }
        // 删除names的最后一个逗号
        if (names.length()>=1){
            names = names.substring(0, names.length() - 1);
        }
        binding.tvNames.setText(names);
        // 延迟滚动已选名单
        binding.nameScrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.nameScrollview.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }

    /**
     * 构建表头和头部并给section添加数据
     */
    public final void buildSections() {
        // Both lists are cleared first because this runs again on each reload, for example after
        // group management or a refresh event.
        visibleSections.clear();
        sections.clear();
        //按通讯录分组构建section
        for (int i = 0; (contacts != null) && (i < contacts.size()); i++) {
            ContactBean bean = contacts.get(i);
            List<SectionItem> itemsList = new ArrayList<>();
            List<ContactBean.UserBean> userList = bean.getList();
            // The header stores the group's name, its id, an unticked state and the member count
            // that the group click handler logs.
            ChoiceSectionHeader sectionHeader = new ChoiceSectionHeader(bean.getName(),bean.getId(),false,userList.size());
            //section选项
            for (int j = 0; j < userList.size(); j++) {
                ContactBean.UserBean userBean = userList.get(j);
                SectionItem item = new SectionItem(userBean);
                itemsList.add(item);
            }
            // One item wraps each user bean, so a bean's select flag is the single source the
            // adapter and the counters read.
            QMUISection<ChoiceSectionHeader, SectionItem> section = new QMUISection<>(sectionHeader, itemsList, false);
            sections.add(section);
        }
        visibleSections.addAll(sections);
        sectionAdapter.setData(null);
        sectionAdapter.setData(visibleSections);
        //如果跳转选择界面有选中的就回填选中，
        if ((selectedUsers != null) &&(selectedUsers.size()>0)){
            for (int i = 0; i < visibleSections.size(); i++) {
                QMUISection<ChoiceSectionHeader, SectionItem> handleSection = visibleSections.get(i);
                for (int j = 0; j < handleSection.getItemCount(); j++) {
                    SectionItem currentItem = handleSection.getItemAt(j);
                    for (int k = 0; k < selectedUsers.size(); k++) {
                        ContactBean.UserBean userBean = selectedUsers.get(k);
                        if (currentItem.getPatientBean().getId() == userBean.getId()){
                            currentItem.getPatientBean().setSelect(true);
                        }
                    }
                }
            }
            // The counts and names summary are only refreshed here when there were preselected
            // users; otherwise the flags built above start unticked.
            sectionAdapter.notifyDataSetChanged();
            updateSelectionState();
        }else {
            LogUtil.logLongError(tag, "回填没有数据");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts_choice;
    }

    @Override
    public void initData() {

        // Every emission replaces the stored contacts and rebuilds all sections, dropping the
        // current search filter from the view.
        viewModel.getContactsLiveData().observe(this,contacts -> {
            this.contacts = contacts;
            // 拿到数据buildSections
            buildSections();
        });
        viewModel.getSuccessLiveData().observe(this,this::closeActivity);
        viewModel.loadContacts();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // 联系人列表
        setupContactsAdapter();
        // 标题
        binding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //section列表
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        binding.sectionLayout.setLayoutManager(layoutManager);
        sectionAdapter = new ChoiceQDListSectionAdapter();
        //group点 处理选中和取消选中事件
        sectionAdapter.setCallback(new QMUIStickySectionAdapter.Callback<ChoiceSectionHeader, SectionItem>() {
            @Override
            public boolean onItemLongClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
                return true;
            }

            @Override
            public void loadMore(QMUISection<ChoiceSectionHeader, SectionItem> section, boolean isExpand) {
            }

            @Override
            public void onItemClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
                // 点击事件，为0点击是为表头
                int type =sectionAdapter.getItemViewType(position);

                if (type == 0) {
                    // 改变表头选状态

                    int pos = holder.isForStickyHeader ? position : holder.getAdapterPosition();
                    sectionAdapter.toggleFold(pos, false);
                }else if (type == 1){ //点击列表item
                    SectionItem sectionItem=sectionAdapter.getSectionItem(position);
                    if (sectionItem != null){
                        ContactBean.UserBean userBean = sectionItem.getPatientBean();
                        if (userBean != null){
                            // Flips the member's flag and keeps selectedUsers in step, checking
                            // contains first so a person is never added twice.
                            userBean.setSelect(!userBean.isSelect());
                            if (userBean.isSelect()){
                                if (!selectedUsers.contains(userBean)){
                                    selectedUsers.add(userBean);
                                }
                            }else {
                                selectedUsers.remove(userBean);
                            }

                        }
                    }
                    sectionAdapter.notifyDataSetChanged();
                }
                updateSelectionState();
            }
        });


        // Created here, before any contacts load, because buildSections, filtering and the
        // counters all read these lists.
        sections = new ArrayList<>();
        visibleSections = new ArrayList<>();
        // 设置section适配器
        sectionAdapter.setData(sections);
        binding.sectionLayout.setAdapter(sectionAdapter, true);
        // 设置搜索框监听
        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChanged(s.toString());
            }
        });

        //全选
        binding.llAll.setOnClickListener(new NoDoubleClickListener(100) {
            @Override
            public void onNoDoubleClick(View view) {
                // Flips the stored flag first; updateSelectAll then applies the new value to the
                // visible groups.
                allSelected = !allSelected;
                updateSelectAll();
            }
        });
        //确定
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logLongError(tag, "qmuiSections大小="+sections.size());
                LogUtil.logLongError(tag, "qmuiSectionsShow大小="+visibleSections.size());

                // Confirming with nobody chosen shows a hint and keeps the screen open.
                if (selectedUsers.size()==0){
                    MyToastUtil.showStringRes(R.string.str_choose_patient_hint);
                    return;
                }
                Intent data = new Intent();
                //数据是使用Intent返回
                data.putParcelableArrayListExtra("UserBeanList", selectedUsers);
                //设置返回数据
               if (getActivity() != null){
                   getActivity().setResult(Activity.RESULT_OK, data);
                   //关闭Activity
                   getActivity().finish();
               }
            }
        });
        //组点击监听
        sectionAdapter.setListener(new ChoiceQDListSectionAdapter.GroupAllOnClick() {
            @Override
            public void onSectionItemClick(QMUISection<ChoiceSectionHeader, SectionItem> handleSection, int position) {
                // The new group state is the opposite of the header's current flag and is then
                // pushed to every member of that group.
                boolean isGChoice = !handleSection.getHeader().isSelect();
                handleSection.getHeader().setSelect(isGChoice);
                int size =  handleSection.getHeader().getSize();
                LogUtil.logLongError(tag, "组选isGChoice="+isGChoice);
                LogUtil.logLongError(tag, "组选position="+position);
                LogUtil.logLongError(tag, "组选size1="+size);
                LogUtil.logLongError(tag, "组选tItemCount="+handleSection.getItemCount());
                for (int j = 0; j < handleSection.getItemCount(); j++) {
                    SectionItem sectionItem = handleSection.getItemAt(j);
                    ContactBean.UserBean bean = sectionItem.getPatientBean();
                    if (isGChoice){
                        bean.setSelect(true);
                        if (!selectedUsers.contains(bean)){
                            selectedUsers.add(bean);
                        }
                    }else {
                        //  取消选中
                        bean.setSelect(false);
                        // Unticking a group removes each of its members from selectedUsers, even
                        // ones ticked earlier one by one.
                        selectedUsers.remove(bean);
                    }
                }
                sectionAdapter.notifyDataSetChanged();
                for (int i = 0; i < visibleSections.size(); i++) {
                    sectionAdapter.notifyItemChanged(i);
                }
                updateSelectionState();
            }
        });
    }

    /**
     * 更新全选
     */
    public final void updateSelectAll() {
        LogUtil.logLongError(tag,"选="+visibleSections.size());
        // Works only on visibleSections, so with a search active it selects or clears just the
        // people shown; people hidden by the filter keep their state and stay in selectedUsers.
        if (allSelected) {
            // 全选显示界面的组和头
            binding.imAll.setImageResource(R.mipmap.round_check_fill);
            LogUtil.logLongError(tag,"全选size="+visibleSections.size());
            for (int i = 0; i < visibleSections.size(); i++) {
                QMUISection<ChoiceSectionHeader, SectionItem> handleSection = visibleSections.get(i);
                handleSection.getHeader().setSelect(true); // 设置headre状态
                for (int j = 0; j < handleSection.getItemCount(); j++) { // 设置item状态
                    SectionItem item = handleSection.getItemAt(j);
                    item.getPatientBean().setSelect(true);
                    ContactBean.UserBean bean =  item.getPatientBean();
                    if (!selectedUsers.contains(bean)){
                        selectedUsers.add(bean);
                    }
                }
            }
        } else {
            binding.imAll.setImageResource(R.mipmap.round);
            LogUtil.logLongError(tag,"全不选size="+visibleSections.size());
            // 取消全选
            for (int i = 0; i < visibleSections.size(); i++) {
                QMUISection<ChoiceSectionHeader, SectionItem> handleSection = visibleSections.get(i);
                handleSection.getHeader().setSelect(false);
                for (int j = 0; j < handleSection.getItemCount(); j++) { // 设置item状态
                    SectionItem item = handleSection.getItemAt(j);
                    item.getPatientBean().setSelect(false);
                    selectedUsers.remove(item.getPatientBean());
                }
            }
        }
        sectionAdapter.notifyDataSetChanged();
        for (int i = 0; i < visibleSections.size(); i++) {
            sectionAdapter.notifyItemChanged(i);
        }
        // Recomputes group flags and the icon from the items, which can set allSelected back off,
        // for example when nothing is visible.
        updateSelectionState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 25 matches the group-manager launch in onClick; contacts are reloaded only
        // when that screen reports success.
        if (requestCode==25 && resultCode==Activity.RESULT_OK){
            viewModel.loadContacts();
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_manager){
            //通讯录管理
            boolean hasPermission =  IndexBasiceManager.getInstance().hasPermission(10);
            // When the doctor's role is 2 and permission 10 is missing, a no-permission toast is
            // shown and group management is not opened.
            if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission){
                MyToastUtil.showMessage("暂无权限");
                return;
            }
            startActivityForResult(new Intent(this.activity, GroupManagerActivityNew.class),25);
        }else if (v.getId() == R.id.iv_back){
            if (activity != null){
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // The argument list replaces the default empty list; a missing entry falls back to a
            // new empty list so later code can rely on selectedUsers being non-null.
            selectedUsers = bundle.getParcelableArrayList("UserBeanList");
            if (selectedUsers == null){
                selectedUsers = new ArrayList<>();
                LogUtil.logLongError(tag, "2接收userBeanList==null");
            }else {
                LogUtil.logLongError(tag, "2接收userBeanList=="+selectedUsers.size());
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收通讯录刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContactList(RefreshContactEvent event){
        // Reloads from the view model; the results come back through the contacts observer, which
        // rebuilds the sections.
        viewModel.loadContacts();
    }
}

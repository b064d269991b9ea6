/*
 * Shows the doctor's patients as foldable groups with sticky headers, and narrows them as the user
 * types in the search box. initView reads the mode flags, sets up the list, adapter callback and
 * search watcher, and registers with EventBus. initData then observes the contacts LiveData,
 * stores each emitted list in contactBeans, rebuilds the sections and starts the first load with
 * sourceType. The same load runs again on pull-to-refresh, on a RefreshContactEvent, and when the
 * group manager screen returns RESULT_OK. Tapping a patient opens a send-questionnaire dialog in
 * send mode, returns the patient to the caller in pick mode, and otherwise opens the patient
 * screen after role permission checks.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.activity.GroupManagerActivityNew;
import com.dorvino.doctor.usermodule.adapter.NewQDListSectionAdapter;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.ui.contacts.bean.SectionHeader;
import com.cylefen.doctor.usermodule.bean.SectionItem;
import com.app.doctor.usermodule.databinding.FragmentContactsBinding;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseBindingFragment<FragmentContactsBinding, ContactViewModel> {
    /**
     * Created in initView, and every list update in this class goes through it.
     */
    public QMUIStickySectionAdapter<SectionHeader, SectionItem, QMUIStickySectionAdapter.ViewHolder> adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Holds every group built from the latest contacts, while filteredSections holds what the
     * adapter currently shows: either all of these groups or the search result.
     */
    public ArrayList<QMUISection<SectionHeader, SectionItem>> sections;
    public ArrayList<QMUISection<SectionHeader, SectionItem>> filteredSections;
    /**
     * The mode flags are meant to be set through the setters before initView runs, because
     * initView reads them to hide views and the tap callback reads them on each tap.
     */
    public boolean isPickMode = false;
    public boolean isSendMode;
    /**
     * Passed into the send dialog and then into both the complaint log request and the
     * questionnaire URL.
     */
    public int visitId;
    public boolean isVisit = false;
    /**
     * Passed to every loadContactsByKeyword call, so each kind of reload fetches the same source.
     */
    public String sourceType = "0";
    /**
     * The latest list emitted by the view model. It may be null, and then rebuildSections produces
     * no groups.
     */
    public List<ContactBean> contactBeans;


    /**
     * Arguments start as an empty Bundle, so modes and ids are given through the setters after
     * creation.
     */
    public static ContactsFragment newInstance() {
        ContactsFragment contactsFragment = new ContactsFragment();
        Bundle bundle = new Bundle();
        contactsFragment.setArguments(bundle);
        return contactsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. Until then, RefreshContactEvent reloads the
        // list.
        EventBus.getDefault().register(this);
        setupRefresh();
        initExtras();
        binding.tvManager.setOnClickListener(view -> onClick(view));
        binding.ivBack.setOnClickListener(view -> onClick(view));
        // Visit mode hides the search bar and rv_content. Send and pick modes show the back
        // button, which finishes the host activity through onClick.
        if (isVisit) {
            binding.llSearch.setVisibility(View.GONE);
            binding.rvContent.setVisibility(View.GONE);
        }
        if (isSendMode || isPickMode) {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.rvContent.setVisibility(View.GONE);
        }
        // Overrides the default child layout params so that each row fills the width and wraps its
        // content height.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        binding.sectionLayout.setLayoutManager(layoutManager);
        adapter = new NewQDListSectionAdapter();
        adapter.setCallback(new QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem>() {
            @Override
            public boolean onItemLongClick(QMUIStickySectionAdapter.ViewHolder viewHolder, int position) {
                return true;
            }

            @Override
            public void onItemClick(QMUIStickySectionAdapter.ViewHolder holder, int pos) {
                if (adapter.getItemIndex(pos) == -1) {
                    return;
                }
                int itemViewType = adapter.getItemViewType(pos);
                // 0 为分组头，1 为条目
                if (itemViewType == 0) {
                    int adapterPos;
                    // A sticky header holder takes the position passed in, and a normal holder
                    // takes its own current adapter position.
                    if (holder.isForStickyHeader) {
                        adapterPos = pos;
                    } else {
                        adapterPos = holder.getAdapterPosition();
                    }
                    adapter.toggleFold(adapterPos, false);
                } else if (itemViewType == 1) {
                    SectionItem item = adapter.getSectionItem(pos);
                    // Send mode is checked before pick mode, so if both flags are true the send
                    // dialog wins.
                    if (isSendMode) {
                        showSendDialog(item.getPatientBean().getId(), item.getPatientBean().getName(), visitId);
                    } else {
                        if (isPickMode) {
                            // The caller receives the extras "id" and "userName" with RESULT_OK.
                            // If the fragment has no activity, the tap does nothing.
                            Intent intent = new Intent();
                            intent.putExtra("id", item.getPatientBean().getId());
                            intent.putExtra("userName", item.getPatientBean().getName());
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }
                        } else {
                            ContactBean.UserBean patientBean = item.getPatientBean();
                            openVisitingPerson(patientBean.getId());
                        }
                    }
                }
            }

            @Override
            public void loadMore(QMUISection<SectionHeader, SectionItem> qmuiSection, boolean expanded) {

            }
        });
        // Both lists are created once and then cleared and refilled in place by rebuildSections,
        // onSearch and filterSections.
        sections = new ArrayList<>();
        filteredSections = new ArrayList<>();
        adapter.setData(sections);
        binding.sectionLayout.setAdapter(adapter, true);
        // Every text change filters the full sections list again, so one search never narrows the
        // result of another.
        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                onSearch(editable.toString());
            }
        });
    }

    private void onSendConfirmed(int id, int visitId, CommonDialog dialog, View view) {
        sendQuestionnaire(id, visitId);
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initData() {
        // 联系人列表变化监听
        viewModel.getContactsLiveData().observe(this, new Observer<List<ContactBean>>() {
            @Override
            public void onChanged(@Nullable List<ContactBean> contactBeans) {
                // The refresh spinner stops on every emission, including the first load, which was
                // not started by a pull.
                binding.swipeRefresh.setRefreshing(false); // 停止刷新动画
                ContactsFragment.this.contactBeans = contactBeans;
                rebuildSections();
            }
        });
        // Any emission here finishes the host activity, whatever its Boolean value.
        viewModel.getSuccessLiveData().observe(this, this::finishActivity);
        viewModel.loadContactsByKeyword(sourceType);
    }

    private void finishActivity(Boolean aBoolean) {
        // activity comes from the base class. The null check avoids finishing when the fragment
        // has no host.
        if (activity != null) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContactList(RefreshContactEvent event) {
        viewModel.loadContactsByKeyword(sourceType);
    }

    /**
     * Role 2 always needs permission 2, and also needs permission 9 when not in visit mode. Other
     * roles skip both checks. For example, a role 2 doctor who has permission 2 but not 9 sees the
     * toast when isVisit is false, but reaches the screen when isVisit is true.
     */
    public void openVisitingPerson(int id) {
        boolean hasViewIndexRecipe = IndexBasiceManager.getInstance().hasPermission(2);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        if (role == 2 && !hasViewIndexRecipe) {
            MyToastUtil.showToast("暂无权限");
            return;
        }
        if (!isVisit) {
            boolean hasVisit = IndexBasiceManager.getInstance().hasPermission(9);
            if (role == 2 && !hasVisit) {
                MyToastUtil.showToast("暂无权限");
                return;
            }
        }
        // The patient screen receives the id, the visit_type "old" and the current isVisit flag.
        ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", id)
                .withString("visit_type", "old")
                .withBoolean("isVisit", isVisit)
                .navigation();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_manager) {
            // For role 2, opening group management needs permission 10. Request code 25 links this
            // launch to onActivityResult.
            boolean hasGroupMember = IndexBasiceManager.getInstance().hasPermission(10);
            int role = DoctorInfoManager.getInstance().getDoctor().getRole();
            if (role == 2 && !hasGroupMember) {
                MyToastUtil.showToast("暂无权限");
                return;
            }
            startActivityForResult(new Intent(activity, GroupManagerActivityNew.class), 25);
        } else if (view.getId() == R.id.iv_back) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from group management reloads the contacts. Any other result
        // leaves the list unchanged.
        if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            viewModel.loadContactsByKeyword(sourceType);
        }
    }

    public void setPickMode(boolean pickMode) {
        isPickMode = pickMode;
    }

    public void setSendMode(boolean sendMode) {
        isSendMode = sendMode;
    }

    public void setVisit(boolean visit) {
        isVisit = visit;
    }

    public void setVisitId(int visitId) {
        this.visitId = visitId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public final void showSendDialog(int id, String name, int visitId) {
        // The message is formatted with the patient's name. Only the confirm button sends, and
        // cancel just closes the dialog.
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_send_real_ok, name));
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
        commonDialog.setOnSureClickListener(view -> onSendConfirmed(id, visitId, commonDialog, view));
        commonDialog.show(getChildFragmentManager(), "sendDialog");
    }

    /**
     * 通过数据重新生成section
     */
    public final void rebuildSections() {
        // Both lists are cleared first, so any active search result is dropped and replaced by the
        // full regrouped list.
        filteredSections.clear();
        sections.clear();
        if (contactBeans != null) {
            // 构造分组
            for (int j = 0; contactBeans != null && j < contactBeans.size(); j++) {
                ContactBean bean = contactBeans.get(j);
                // The header shows the group's name and carries the group's id.
                SectionHeader sectionHeader = new SectionHeader(bean.getName(), bean.getId());
                // 构造条目
                ArrayList<SectionItem> sectionItems = new ArrayList<>();
                List<ContactBean.UserBean> list = bean.getList();
                // A group with a null member list still becomes a section, but with no items.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        ContactBean.UserBean userBean = list.get(i);
                        sectionItems.add(new SectionItem(userBean));
                    }
                }
                QMUISection<SectionHeader, SectionItem> qmuiSection;
                //第一个分组不折叠
                qmuiSection = j == 0 ? new QMUISection<>(sectionHeader, sectionItems, false) :
                        new QMUISection<>(sectionHeader, sectionItems, true);
                sections.add(qmuiSection);
            }
        }
        filteredSections.addAll(sections);
        // Clearing to null first makes the adapter drop its old data before it takes the same
        // reused list object again.
        adapter.setData(null); // 先清空旧数据
        adapter.setData(filteredSections);
    }

    public void onSearch(String filter) {
        // Empty text restores every group from sections without rebuilding them from contactBeans.
        if (TextUtils.isEmpty(filter)) {
            filteredSections.clear();
            filteredSections.addAll(sections);
            adapter.setData(null); // 先清空旧数据
            adapter.setData(filteredSections);
        } else {
            filterSections(filter);
        }
    }

    public final void initExtras() {
    }

    // 模糊搜索方法
    public final void filterSections(String keyword) {
        // If a group's header text matches, the whole group is kept as the same object, with its
        // fold state. Otherwise a new expanded group is built from only the matching patients, and
        // groups with no match are dropped.
        filteredSections.clear();
        for (int i = 0; i < sections.size(); i++) {
            QMUISection<SectionHeader, SectionItem> section = sections.get(i);
            if (section.getHeader().getText().contains(keyword)) {
                filteredSections.add(section);
                continue;
            }
            SectionHeader header = section.getHeader();
            List<SectionItem> list = new ArrayList<>();
            for (int j = 0; j < section.getItemCount(); j++) {
                SectionItem sectionItem = section.getItemAt(j);
                ContactBean.UserBean patientBean = sectionItem.getPatientBean();
                List<ArchiveBean> archiveBeanList = patientBean.getArchive_name();
                // Archive names are joined as "A,B," so that one substring check covers them all.
                StringBuilder archiveStringBuilder = new StringBuilder();
                if (archiveBeanList != null) {
                    for (ArchiveBean bean : archiveBeanList) {
                        archiveStringBuilder.append(bean.getName());
                        archiveStringBuilder.append(",");
                    }
                }
                // Aliases and names match without regard to case. Mobile, archive and header
                // matches are case-sensitive. For example, "li" matches the name "Li Wei", and
                // "0001" matches the mobile "13800001234".
                if ((patientBean.getAliases() != null &&
                        patientBean.getAliases().toLowerCase().contains(keyword.toLowerCase())) ||
                        (patientBean.getName() != null &&
                                patientBean.getName().toLowerCase().contains(keyword.toLowerCase())) ||
                        (patientBean.getMobile() != null &&
                                patientBean.getMobile().contains(keyword)) ||
                        (!TextUtils.isEmpty(archiveStringBuilder.toString()) &&
                                archiveStringBuilder.toString().contains(keyword))) {
                    list.add(sectionItem);
                }
            }
            if (!list.isEmpty()) {
                // Built unfolded so that every matching patient is visible at once.
                QMUISection<SectionHeader, SectionItem> qmuiSection = new QMUISection<>(header,
                        list, false);
                filteredSections.add(qmuiSection);
            }
        }
        adapter.setData(filteredSections, false);
    }

    /**
     * 发送问卷
     */
    public final void sendQuestionnaire(int patientId, int visitId) {
        // The complaint log is created first because its complaint_log_id goes into the
        // questionnaire URL. Only after it exists is the chat message sent.
        viewModel.createComplaintLog(patientId + "", visitId, 0, new ContactBaseViewModel.OnCreateComplaintLog() {
            @Override
            public void onLogCreated(CreateComplaintLogBean createComplaintLogBean) {
                String id = DoctorInfoManager.getInstance().getDoctorId().toString();
                String userSendTitle = getResources().getString(R.string.str_user_questionnaire);
                String userSendContent = getResources().getString(R.string.str_send_questionnaire_tips);
                // The base visit_url_v2 has parameters appended directly after it. For doctor 7,
                // visit 12 and log 30 it gains
                // "did=7&vid=12&complaint_log_id=30&is_prescription_msg=1".
                String sendUrl = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2 + "did="
                        + id + "&vid=" + visitId + "&complaint_log_id=" + createComplaintLogBean.complaint_log_id + "&is_prescription_msg=1";
                TimMessageUtil.sendMessagePre(1, patientId + "", visitId, userSendTitle,
                        userSendContent, "", "", sendUrl, "", "diagnosis", new TimMessageUtil.OnSendCallback() {
                            @Override
                            public void onSuccess() {
                                LogUtil.logLongError("推送微信消息", "61");
                                // The notification is requested only after the chat message
                                // reports success. onError takes no action.
                                viewModel.sendNotification(patientId);
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
            }
        });
    }

    public final void setupRefresh() {
        // A pull reloads with the same sourceType, and the contacts observer stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> requestRefresh());
    }

    private void requestRefresh() {
        viewModel.loadContactsByKeyword(sourceType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so EventBus keeps no reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}

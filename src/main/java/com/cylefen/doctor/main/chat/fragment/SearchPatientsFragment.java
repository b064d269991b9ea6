/*
 * Lets the user search the loaded contacts by alias, name, mobile number or archive names, and
 * open a matching patient's archive. The view model's contact groups are cached in contactList
 * whenever its live data emits. Each text change or search key press filters them into resultList,
 * the list the adapter was built on, and then refreshes the adapter. Contacts are reloaded on
 * setup, on a result for request code 25, and on RefreshContactEvent or RongConsultingServiceEvent
 * from the event bus. The fragment stays subscribed from initView until onDestroy.
 */
package com.cylefen.doctor.main.chat.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentSearchPatientsBinding;
import com.cylefen.doctor.main.adapter.SearchPatientAdapter;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.event.RongConsultingServiceEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPatientsFragment extends BaseBindingFragment<FragmentSearchPatientsBinding, ContactViewModel> {
    public SearchPatientAdapter adapter;
    /**
     * The adapter is constructed on this same list, so results are changed by clearing and
     * refilling it in place rather than by assigning a new list.
     */
    public List<ContactBean.UserBean> resultList;

    /**
     * Holds the grouped contacts as last emitted by the view model; it is null until the first
     * emission, and while null, filtering does nothing.
     */
    public List<ContactBean> contactList;

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(tag, "搜索了");
            OtherUtils.hideKeyboard(getActivity());
            searchPatients(binding.search.etSearch.getText().toString());

        }

        // Returning false does not consume the action, so default editor handling still runs.
        return false;
    }

    public static SearchPatientsFragment newInstance() {
        SearchPatientsFragment fragment = new SearchPatientsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void openPatientArchive(int patId) {
        boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(2);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        boolean hasPermission2 = IndexBasiceManager.getInstance().hasPermission(9);
        // Role 2 needs both permission 2 and permission 9 to open an archive; other roles pass
        // straight through.
        if (role == 2 && (!hasPermission || !hasPermission2)) {
            MyToastUtil.showError("暂无权限");
            return;
        }
        ARouter.getInstance().build("/app/VisitingPersonActivity")
                .withInt("id", patId)
                .withBoolean("isVisit", false)
                .navigation();
    }

    public final void filterPatients(String searchText) {
        // Returns before the first contacts emission or before initView creates resultList,
        // without touching the adapter.
        if (resultList == null || contactList == null) return;

        resultList.clear();

        for (int i = 0; i < contactList.size(); i++) {
            List<ContactBean.UserBean> matchingUsers = new ArrayList<>();
            List<ContactBean.UserBean> sourceList = contactList.get(i).getList();

            for (int j = 0; j < sourceList.size(); j++) {
                ContactBean.UserBean user = sourceList.get(j);
                if (user == null) continue;

                List<ArchiveBean> archiveList = user.getArchive_name();
                StringBuilder archiveBuilder = new StringBuilder();

                if (archiveList != null) {
                    for (ArchiveBean archive : archiveList) {
                        // Archive names are joined with a trailing comma, so archives A and B give
                        // "A,B,", and that whole string is searched.
                        archiveBuilder.append(archive.getName()).append(",");
                    }
                }

                // Alias and name match case-insensitively, while mobile and archive names match
                // case-sensitively; for example, "li" matches the name "Li Lei" but not an archive
                // named "Li". The first field that matches decides, so each user is added at most
                // once per group.
                boolean matches = false;

                // 每个字段都校验 null
                if (user.getAliases() != null && user.getAliases().toLowerCase().contains(searchText.toLowerCase())) {
                    matches = true;
                } else if (user.getName() != null && user.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    matches = true;
                } else if (user.getMobile() != null && user.getMobile().contains(searchText)) {
                    matches = true;
                } else if (!TextUtils.isEmpty(archiveBuilder.toString()) && archiveBuilder.toString().contains(searchText)) {
                    matches = true;
                }

                if (matches) {
                    matchingUsers.add(user);
                }
            }

            // Matches keep the group order and the order within each group, but the grouping
            // itself is flattened into one list.
            if (!matchingUsers.isEmpty()) {
                resultList.addAll(matchingUsers);
            }
        }

        adapter.notifyDataSetChanged();
    }
    public void searchPatients(String searchText) {
        // An empty query clears the results instead of listing every contact.
        if (TextUtils.isEmpty(searchText)) {
            resultList.clear();
            adapter.notifyDataSetChanged();
        } else {
            filterPatients(searchText);
        }
    }


    @Override
    public void initData() {

        // This only caches the contacts; a list arriving after the user has typed is not filtered
        // until the text changes or search is pressed again.
        viewModel.getContactsLiveData().observe(this, contacts -> {
            contactList = contacts;
        });
        reloadContacts();
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Must exist before the adapter below, which is built on this list.
        resultList = new ArrayList<>();
        binding.search.ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getActivity().finish();
            }
        });
        binding.search.etSearch.setHint(getString(R.string.str_input_search_text2));
        binding.search.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(textView, actionId, keyEvent));
        binding.search.tvSearch.setText(getString(R.string.str_cancel));
        binding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                OtherUtils.hideKeyboard(getActivity());
                binding.search.etSearch.setText("");
                binding.search.etSearch.setText("");
                if (resultList != null) {
                    resultList.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNoDoubleClick(View view) {
                // Setting empty text also fires the text watcher below, whose searchPatients call
                // clears the results as well.
                binding.search.etSearch.setText("");
                if (resultList != null) {
                    resultList.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        //输入关键字变化时监听
        binding.search.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, so each keystroke rescans all cached contacts.
                searchPatients(s.toString());
            }
        });


        adapter = new SearchPatientAdapter(resultList);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSearch.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.create(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The typed item is taken from the outer adapter field rather than the untyped
                // callback parameter.
                ContactBean.UserBean item = SearchPatientsFragment.this.adapter.getItem(position);
                LogUtil.logLongError(tag, "item点击" + item.getName());
                openPatientArchive(item.getId());
            }
        });


        reloadContacts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 25 with RESULT_OK reloads; any other result is ignored.
        if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            reloadContacts();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initView, so the two subscriber methods stop receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RongConsultingServiceEvent event) {
        LogUtil.logLongError(tag, "refreshCount==1");
        // An unread-count event simply reloads the whole contact list.
        refreshUnreadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logLongError(tag, "onResume");
    }

    public final void reloadContacts() {
        // Results reach contactList through the live data observed in initData.
        viewModel.loadContacts();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContactList(RefreshContactEvent event) {
        reloadContacts();
    }

    public void refreshUnreadCount() {
        reloadContacts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_patients;
    }
}

/*
 * Shows the doctor's contact list. The view model loads grouped ContactBean data, and the observer
 * in initData flattens it through buildSortBeans into SortBean rows tagged with an initial letter.
 * Those rows are sorted with PinyinComparator and handed to MyCustomizeAdapter beneath a header
 * view that initView builds. The SideBar calls back onTouchingLetterChanged to scroll the list to
 * a letter. Contacts reload when the page becomes visible and on EventBus events; registration
 * happens in initView and unregistration in onDestroy.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentContactListBinding;
import com.cylefen.doctor.main.activity.SearchPatientsActivity;
import com.cylefen.doctor.main.adapter.MyCustomizeAdapter;
import com.cylefen.doctor.main.bean.SortBean;
import com.cylefen.doctor.usermodule.activity.DoctorGroupListActivity;
import com.cylefen.doctor.usermodule.activity.NewPatientActivity;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.cylefen.doctor.utils.PinyinComparator;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.PinyinUtils;
import com.nornenix.commonlibrary.view.SideBar;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactListFragment extends BaseBindingFragment<FragmentContactListBinding, ContactViewModel> implements SideBar.OnTouchingLetterChangedListener {

    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    public boolean isVisibleToUser = false;
    /**
     * These header views are assigned in initView and stay null before it runs, which is why
     * setUserVisibleHint checks them.
     */
    public ImageView im_contact_head_3;
    public TextView tv_contact_head_3;
    public TextView tv_contact_head_1;
    /**
     * The currently shown rows, reassigned on each data change; the item click listener indexes
     * into this list.
     */
    public List<SortBean> sortBeans = new ArrayList<>();
    public MyCustomizeAdapter adapter;

    public static ContactListFragment newInstance() {
        Bundle args = new Bundle();
        ContactListFragment fragment = new ContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    /**
     * 重置  SortBean 设值
     */
    public final List<SortBean> buildSortBeans(List<ContactBean> contactBeans) {
        // Flattens every group's users into one list and skips groups whose list is null. It then
        // makes one SortBean per user in input order; sorting is left to the caller.
        List<SortBean> myUserBean = new ArrayList<>();
        List<ContactBean.UserBean> userBeans = new ArrayList<>();
        for (ContactBean contactBean : contactBeans) {
            if (contactBean.getList() != null) {
                userBeans.addAll(contactBean.getList());
            }
        }
        LogUtil.logLongError(tag, "myUserBean=" + userBeans.size());
        for (int j = 0; j < userBeans.size(); j++) {
            SortBean mine = new SortBean();
            mine.setUserBean(userBeans.get(j));
            //获取name转拼音首字母
            String sortString = "";
                // A null name is treated as empty text, so its pinyin is empty and it falls under
                // '#'.
                sortString = userBeans.get(j).getName() == null ? "" : userBeans.get(j).getName();
                String pinyin = PinyinUtils.toPinyin(sortString);
                if (!TextUtils.isEmpty(pinyin)) {
                    //取中文获取拼音首字母
                    sortString = pinyin.substring(0, 1).toUpperCase();
                    // Only a first pinyin character in A–Z becomes the letter; digits, symbols and
                    // empty pinyin all go under '#'. For example, pinyin starting with "z" yields
                    // "Z", and a name starting with "1" yields "#".
                    if (sortString.matches("[A-Z]")) {
                        mine.setLetters(sortString.toUpperCase());
                    } else {
                        mine.setLetters("#");
                    }
                } else {
                    mine.setLetters("#");
                }
            myUserBean.add(mine);
        }
        return myUserBean;
    }

    /**
     * 滚动到字母对应的位置
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        // The "↑" entry jumps to the very first row without any letter lookup.
        if (s.equals("↑")) {
            LinearLayoutManager llm = (LinearLayoutManager) binding.rvContacts.getLayoutManager();
            llm.scrollToPositionWithOffset(0, 0);
        } else {
            // A result of -1 means no row has that letter, and the list is left where it is.
            int position = adapter.findPositionByLetter(s.charAt(0));
            if (position != -1) {
                LinearLayoutManager llm = (LinearLayoutManager) binding.rvContacts.getLayoutManager();
                // +1 跳过头部视图
                llm.scrollToPositionWithOffset(position + 1, 0);
            }
        }
    }

    @Override
    public void initData() {
        // The load is started before the observer attaches, but LiveData hands its latest value to
        // a newly attached observer, so the result is not lost.
        viewModel.loadContacts();
        viewModel.getContactsLiveData().observe(this, new Observer<List<ContactBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(List<ContactBean> data) {
                // Null data only empties the adapter; sortBeans and the header count keep their
                // earlier values.
                if (data == null) {
                    adapter.setNewData(null);
                } else {
                    for (ContactBean contactBean : data) {
                        if (contactBean.getList() != null) {
                            for (ContactBean.UserBean userBean : contactBean.getList()
                            ) {
                            }
                        }
                    }

                    // sortBeans is replaced rather than edited in place, so item clicks always
                    // read the list the adapter was given.
                    sortBeans = buildSortBeans(data);
                    LogUtil.logLongError(tag, "mysourceDateList==" + sortBeans.size());
                    // The count is the number of groups, not contacts: for example, 3 groups
                    // holding 20 users in total show "(3组)".
                    tv_contact_head_1.setText(getString(R.string.str_contact_head_1) + "(" + data.size() + "组)");
                    if (sortBeans.size() == 0) {
                        LogUtil.logLongError(tag, "getList==null");
                    } else {
                        // Sorting is skipped for an empty list, and the adapter still receives
                        // that empty list.
                        PinyinComparator comparator = new PinyinComparator();
                        Collections.sort(sortBeans, comparator);
                    }
                    adapter.setNewData(sortBeans);
                }

            }
        });

    }

    @Override
    public void initView() {
        // This registration pairs with the unregister call in onDestroy and lets the two onEvent
        // methods receive posts.
        EventBus.getDefault().register(this);
        binding.svSidebar.setOnTouchingLetterChangedListener(this);
        binding.svSidebar.setTextView(binding.tvGroupDialog);
        // This manager is later replaced by another LinearLayoutManager. onTouchingLetterChanged
        // casts whichever one is set, so it has to stay a LinearLayoutManager.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContacts.setLayoutManager(manager);
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logLongError(tag, "搜索");
                startActivity(new Intent(activity, SearchPatientsActivity.class));

            }
        });

        // The adapter starts empty; rows arrive only through the observer in initData.
        adapter = new MyCustomizeAdapter(new ArrayList<SortBean>());
        View headerView = View.inflate(getContext(), R.layout.fragment_contact_head, null);
        View ll_contact_head_1 = headerView.findViewById(R.id.ll_contact_head_1);
        View ll_contact_head_2 = headerView.findViewById(R.id.ll_contact_head_2);
        View ll_contact_head_3 = headerView.findViewById(R.id.ll_contact_head_3);
        im_contact_head_3 = headerView.findViewById(R.id.im_contact_head_3);
        tv_contact_head_3 = headerView.findViewById(R.id.tv_contact_head_3);
        tv_contact_head_1 = headerView.findViewById(R.id.tv_contact_head_1);
        ll_contact_head_1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(activity, DoctorGroupListActivity.class));
            }
        });
        ll_contact_head_2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(activity, NewPatientActivity.class));
            }
        });
        ll_contact_head_3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "客服");
                // The customer-service entry goes ahead only when the list has a non-null first
                // entry. A null or empty list shows a toast, while a null first entry does
                // nothing.
                if (IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list != null && IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.size() > 0) {
                    if (IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.get(0) != null) {
                        showLoading();
                        // The click is reported to the server first, and the chat screen opens
                        // only on success. The loading indicator is hidden on both success and
                        // failure.
                        CommonRequest.getCommonInstance().clickServiceGroup().subscribe(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object model) {
                                hideLoading();
                                // The conversation id is "group_" followed by the doctor's id; for
                                // example, id 42 gives "group_42".
                                String rongId = "group_" + DoctorInfoManager.getInstance().getDoctor().getId();
                                ARouter.getInstance().build("/app/ChatActivity").withString("rong_id", rongId).withInt("conversationTypeValue", 3).withString("title",  "云杏客服").navigation();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMessage) {
                                hideLoading();
                                MyToastUtil.showToast(errorMessage);

                            }
                        });
                    }
                } else {
                    MyToastUtil.showToast("暂无值班客服");
                }


            }
        });


        // The header takes adapter position 0, which is why letter scrolling adds one to the data
        // position.
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position picks a row in sortBeans, and that user's id opens the patient file
                // screen.
                SortBean sortBean = sortBeans.get(position);
                ARouter.getInstance().build("/app/PatientFileActivity").withInt("id", sortBean.getUserBean().getId()).navigation();
            }
        });
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContacts.setAdapter(adapter);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in initView, so no bus events reach the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEvent(String message) {
        // Only this exact string triggers a reload. Other String posts are ignored, such as
        // "refreshIndexBasics" from the feedback list.
        if ("RefreshContactList".equals(message)) {
            viewModel.loadContacts();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        LogUtil.logLongError(tag, "isVisibleToUser==" + isVisibleToUser);
        if (isVisibleToUser) {
            // If this runs before initView, the header update is skipped, but the contacts still
            // reload below.
            if (tv_contact_head_3 != null && im_contact_head_3 != null) {
                if (IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list != null && IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.size() > 0) {
                    // The first entry's name and image url fill the header, and the url is also
                    // stored under the key "kufUrl".
                    CustomerServiceInfoBean customerServiceInfoBean = IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.get(0);

                    tv_contact_head_3.setText(customerServiceInfoBean.name);
                    ImageUtil.displayImageDefault(getContext(), customerServiceInfoBean.url, im_contact_head_3);
                    TuiSPUtils.getInstance().put("kufUrl", customerServiceInfoBean.url);
                } else {
                    MyToastUtil.showToast("暂无值班客服");
                }

            }
            // Contacts reload every time the page becomes visible, whether or not the header was
            // updated.
            viewModel.loadContacts();
        }
    }


    @Subscribe
    public void onEvent(RefreshContactEvent message) {
        // Any RefreshContactEvent reloads the contacts; its contents are not checked.
        viewModel.loadContacts();
    }


}

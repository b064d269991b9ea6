/*
 * Shows a bottom sheet listing a user's chat visit records, loaded page by page from
 * CommonRequest.getChatVisitList with optional search keywords. Tapping a record opens the
 * matching screen. resetAndSearch starts over from page 1 and is reached from initData, from
 * clearing the search text, from the keyboard's search action and from the search view. The
 * adapter's load-more callback fetches later pages. page, keywords and chatAdapter are the shared
 * state: page advances only on a non-null response, and keywords are captured from the field only
 * on page 1.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.adapter.ChatRecipeAdapter;
import com.nornenix.commonlibrary.bean.CaseItemBean;
import com.nornenix.commonlibrary.bean.CaseItemNewBean;
import com.nornenix.commonlibrary.databinding.DialogChatReplacetBinding;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;

public class ChatRecipeDialog extends BaseBindingDialogFragment<DialogChatReplacetBinding,
        BaseViewModel> {

    public int userId;

    /**
     * userId is stored under "user_id". onCreate reads it back, using 0 when it is missing, and it
     * is sent with every list request.
     */
    public static ChatRecipeDialog newInstance(int userId){
        ChatRecipeDialog dialog = new ChatRecipeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id",userId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("user_id",0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_replacet;
    }

    @Override
    public void initData() {
        resetAndSearch();
    }

    @Override
    public void initView() {

        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field triggers a reload, which shows the unfiltered first page
                // again; typing does not search by itself.
                if (TextUtils.isEmpty(s.toString())){
                    resetAndSearch();
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        initAdapter();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            resetAndSearch();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void onSearchClick(View view) {
        resetAndSearch();
    }

    public final void resetAndSearch() {
        showLoadingDialog();
        page = 1;
        fetchRecords();
    }

    /**
     * It requests the current page; the search text is read for the first page only, so later
     * pages keep it. page means the next page to request.
     */
    public final void fetchRecords() {
        if (page == 1) {
            keywords = binding.etSearch.getText().toString().trim();
        }

        CommonRequest.getCommonInstance().getChatVisitList(page, keywords, userId)
                .subscribe(new BaseObserver<CaseItemNewBean>() {
                    @Override
                    public void onSuccess(CaseItemNewBean fourBean) {
                        hideLoadingDialog();
                        // A null body is treated like a failed load: page is not advanced and the
                        // list is unchanged.
                        if(fourBean == null) {
                            chatAdapter.loadMoreFail();
                        }else {
                            // Page 1 replaces the list, dropping results of a previous search;
                            // later pages append.
                            if(page == 1) {

                                if (fourBean.list == null) {
                                    chatAdapter.setNewData(null);
                                } else {
                                    chatAdapter.setNewData(fourBean.list);
                                }
                            }else {
                                chatAdapter.addData(fourBean.list);
                            }

                            // page now names the next page. With last_page 3, loading page 3
                            // leaves page at 4, which is past the end, so load-more is turned off;
                            // after pages 1 and 2 it stays on.
                            page++;

                            if(page > fourBean.last_page) {
                                chatAdapter.loadMoreEnd();
                            }else {
                                chatAdapter.loadMoreComplete();
                            }

                        }
                    }

                    // On failure the loading dialog is hidden and load-more is marked failed. page
                    // and the list stay as they were.
                    @Override
                    public void onFail(int status, String msg) {
                        hideLoadingDialog();
                        chatAdapter.loadMoreFail();
                    }
                });
    }

    public int page = 1;
    public String keywords = "";
    /**
     * Ignored while page is 1, that is, before the first page has loaded after a reset. A
     * load-more trigger during that request therefore does not send a second first-page request.
     */
    private void onLoadMore() {
        if(page != 1) {
            fetchRecords();
        }

    }

    public ChatRecipeAdapter chatAdapter;
    public final void initAdapter() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        chatAdapter = new ChatRecipeAdapter(new ArrayList<>());
        chatAdapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        chatAdapter.setOnLoadMoreListener(this::onLoadMore, binding.rvContent);
        // The empty view appears when the adapter holds no items, for example after a first page
        // with no records.
        chatAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getActivity(), getString(R.string.str_no_data)));

        chatAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        },binding.rvContent);

        binding.rvContent.setAdapter(chatAdapter);


        chatAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Routes by the record. Medical records open by "blid". Other visits with status 0 or 1 open a
     * diagnosis screen chosen by is_complaint: 1 also passes userId, 2 does not, and other values
     * open nothing. Any other status opens the visit detail with startActivityType 2. The dialog
     * dismisses in every case.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CaseItemBean itemBean = chatAdapter.getItem(position);
        if ("user_medical_records".equals(itemBean.visit_type)) {
            ARouter.getInstance().build("/app/MedicalDetailsActivity")
                    .withInt("blid", itemBean.id).navigation();
        } else {
            if (itemBean.status == 0 ||
                    itemBean.status == 1) {

                if (itemBean.is_complaint == 1) {

                    ARouter.getInstance()
                            .build("/visits/DiagnosisGoActivity")
                            .withInt("id", itemBean.id)
                            .withInt("user_id",userId)
                            .navigation();
                } else if (itemBean.is_complaint == 2) {
                    ARouter.getInstance()
                            .build("/visits/DiagnosisActivity")
                            .withInt("id", itemBean.id)
                            .navigation();
                }


            } else {
                ARouter.getInstance().build("/visits/VisitsDetailActivity")
                        .withInt("id", itemBean.id)
                        .withInt("startActivityType", 2)
                        .navigation();
            }
        }

        dismiss();
    }

    @Override
    public void onStart() {
        // Pins the window to the bottom at full width with the BottomAnimation window animation
        // and a transparent background, reapplied each time the dialog starts.
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}

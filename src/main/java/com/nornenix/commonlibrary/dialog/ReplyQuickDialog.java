/*
 * Shows a bottom sheet of quick-reply texts, one tab and one ViewPager page for each ReplyBean
 * group. onCreate reads replyList from the arguments, and initView builds the pager from it. Each
 * page holds a RecyclerView with a read-only ReplyAdapter that is filled 300 ms later. Tapping a
 * reply passes its content to textClickListener and closes the dialog. The manage button opens
 * ReplyManagerActivity with request code 1. On RESULT_OK the returned list replaces replyList, and
 * the pager rebuilds every page from it.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.ReplyManagerActivity;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.databinding.DialogReplyQuickBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 快速回复弹窗
 */

public class ReplyQuickDialog extends BaseBindingDialogFragment<DialogReplyQuickBinding, BaseViewModel> {

    /**
     * Filled in onCreate from the arguments and must be non-null by initView, which reads its
     * size.
     */
    public ArrayList<ReplyBean> replyList;
    public PagerAdapter pagerAdapter;
    /**
     * Gains one adapter each time a page is created, including when pages are rebuilt after a
     * refresh.
     */
    public List<ReplyAdapter> adapters;
    public OnTextClickListener textClickListener;

    public static ReplyQuickDialog newInstance(ArrayList<ReplyBean> replyList) {
        ReplyQuickDialog fragment = new ReplyQuickDialog();
        Bundle args = new Bundle();
        args.putSerializable("replyList", replyList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reply_quick;
    }

    @Override
    public void initView() {
        binding.tvManager.setOnClickListener(clickListener);
        binding.ivClose.setOnClickListener(clickListener);
        for (int i = 0; i < replyList.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(replyList.get(i).getName()));
        }

        adapters = new ArrayList<>();

        // Pages are plain inflated views, so the pager holds no fragment state; each position maps
        // to the group at the same index in replyList.
        pagerAdapter = new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = View.inflate(getContext(), R.layout.my_reply_dialog_list, null);
                setupPage(view, position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // TabLayout takes its tab titles from here once setupWithViewPager links it to the
                // pager.
                return replyList.get(position).getName();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return replyList.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so
                // the pages re-read the replaced replyList.
                return PagerAdapter.POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the group count keeps all pages alive at once instead of recreating
        // them on swipe.
        binding.viewPager.setOffscreenPageLimit(replyList.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);

    }

    @Override
    public void initData() {

    }

    public void setOnTextClickListener(OnTextClickListener l) {
        this.textClickListener = l;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in clickListener; cancelled or
        // empty results leave the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            //成功完成编辑，刷新
            replyList = (ArrayList<ReplyBean>) data.getSerializableExtra("replyList");
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            replyList = (ArrayList<ReplyBean>) args.getSerializable("replyList");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity, full width and a transparent background make the layout's own shape act
        // as a bottom sheet that slides in with BottomAnimation.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public final void setupPage(View page, int position) {
        RecyclerView recyclerView = (RecyclerView) page.findViewById(R.id.rv_content);
        // Starts with an empty list and editable set to false, so rows are indented and the remove
        // icon is hidden.
        ReplyAdapter adapter = new ReplyAdapter(new ArrayList<>(), false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean.ContentBean item = (ReplyBean.ContentBean) adapter.getItem(position);
                if (item != null && textClickListener != null) {
                    textClickListener.onTextClick(item.getContent());
                }
                // Closes the dialog after any row tap, whether or not a listener is set.
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Fills the page 300 ms later and reads replyList at that moment, so a list replaced in
        // the meantime is used.
        recyclerView.postDelayed(() -> bindPageData(adapter, position), 300);
        adapters.add(adapter);
    }

    private void bindPageData(ReplyAdapter adapter, int position) {
        adapter.setNewData(replyList.get(position).getList());
    }

    /**
     * Serves both tv_manager and iv_close, choosing the action by view id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_manager) {
                Intent intent = new Intent(getContext(), ReplyManagerActivity.class);
                // Sends the current groups so the manager screen can edit them and return them
                // under the same key.
                intent.putExtra("replyList", replyList);
                startActivityForResult(intent, 1);
            } else if (id == R.id.iv_close) {
                dismiss();
            }
        }
    };

    public interface OnTextClickListener {
        void onTextClick(String text);
    }
}

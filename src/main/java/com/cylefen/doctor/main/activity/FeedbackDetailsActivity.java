/*
 * Shows one feedback entry and any reply to it. initView reads the entry id from the launching
 * intent and asks the view model to load it. initData observes the view model's details LiveData,
 * and each non-null value is drawn by fillDetails. fillDetails writes the type and text, fills up
 * to four fixed image slots whose taps open the picture by route, and shows the reply block only
 * when reply text exists.
 */
package com.cylefen.doctor.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityFeedbackDetailsBinding;
import com.cylefen.doctor.main.bean.FeebacDetailsBean;
import com.cylefen.doctor.main.viewmodel.FeedViewMoedel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

@Route(path = "/app/FeedbackDetailsActivity")
public class FeedbackDetailsActivity extends BaseBindingActivity<ActivityFeedbackDetailsBinding, FeedViewMoedel> {
    /**
     * Holds the id as a string whether the caller sent it as an int or as a string extra.
     */
    public String feedbackId;

    @Override
    public void initView() {
        // Intent.getIntExtra returns the -1 default when "id" is absent or is not an int, so a
        // string id falls to the first branch. For example, an int extra 42 becomes "42" through
        // the second branch, and a string extra "42" is read directly.
        int id = getIntent().getIntExtra("id", -1);

        if( id == -1){
            feedbackId =  getIntent().getStringExtra("id");
            LogUtil.logLongError(TAG, "Str==id=" + feedbackId);
        }else{
            feedbackId = String.valueOf(id);
            LogUtil.logLongError(TAG, "Int==id=" + feedbackId);
        }

        // Only starts the load; the result comes back through the LiveData that initData observes.
        mViewModel.loadFeedbackDetails(feedbackId);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
    }

    /**
     * Expects details.detail to be non-null, since it is dereferenced without a check;
     * details.reply may be null.
     */
    public final void fillDetails(FeebacDetailsBean details) {
        mBinding.tvFeedbackType.setText(details.detail.msg_type_str);
        mBinding.tvInfo.setText(details.detail.msg_content);

        List<FeebacDetailsBean.MsgImgBean> imgs = details.detail.msg_img;
        // A null or empty image list hides the whole photo row, and the four slots are then left
        // untouched.
        if (imgs == null || imgs.size() == 0) {
            mBinding.llPhoto.setVisibility(View.GONE);
        } else {
            mBinding.llPhoto.setVisibility(View.VISIBLE);
            // All four slots are reset to INVISIBLE, so they keep their space, before the loop
            // reveals only those that have an image. With two images, slots 1 and 2 show and slots
            // 3 and 4 stay invisible. Images past the fourth are not shown.
            mBinding.ivPhoto1.setVisibility(View.INVISIBLE);
            mBinding.ivPhoto2.setVisibility(View.INVISIBLE);
            mBinding.ivPhoto3.setVisibility(View.INVISIBLE);
            mBinding.ivPhoto4.setVisibility(View.INVISIBLE);
            for (int i = 0; i < details.detail.msg_img.size(); i++) {
                FeebacDetailsBean.MsgImgBean bean = details.detail.msg_img.get(i);
                if (i == 0) {
                    mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                    ImageUtil.displayImageDefault(this, bean.url, mBinding.ivPhoto1);
                } else if (i == 1) {
                    mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                    ImageUtil.displayImageDefault(this, bean.url, mBinding.ivPhoto2);
                } else if (i == 2) {
                    mBinding.ivPhoto3.setVisibility(View.VISIBLE);
                    ImageUtil.displayImageDefault(this, bean.url, mBinding.ivPhoto3);
                } else if (i == 3) {
                    mBinding.ivPhoto4.setVisibility(View.VISIBLE);
                    ImageUtil.displayImageDefault(this, bean.url, mBinding.ivPhoto4);
                }
            }
            // Each of the four tap handlers captures details and checks the list size before
            // indexing, so a slot with no image does nothing. A tap opens "/app/PhotoShowActivity"
            // with that image's url.
            mBinding.ivPhoto1.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (details.detail.msg_img.size() > 0) {
                        String url = details.detail.msg_img.get(0).url;
                        ARouter.getInstance()
                                .build("/app/PhotoShowActivity")
                                .withString("url", url)
                                .navigation();
                    }
                }
            });
            mBinding.ivPhoto2.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (details.detail.msg_img.size() > 1) {
                        String url = details.detail.msg_img.get(1).url;
                        ARouter.getInstance()
                                .build("/app/PhotoShowActivity")
                                .withString("url", url)
                                .navigation();
                    }
                }
            });
            mBinding.ivPhoto3.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (details.detail.msg_img.size() > 2) {
                        String url = details.detail.msg_img.get(2).url;
                        ARouter.getInstance()
                                .build("/app/PhotoShowActivity")
                                .withString("url", url)
                                .navigation();
                    }
                }
            });
            mBinding.ivPhoto4.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (details.detail.msg_img.size() > 3) {
                        String url = details.detail.msg_img.get(3).url;
                        ARouter.getInstance()
                                .build("/app/PhotoShowActivity")
                                .withString("url", url)
                                .navigation();
                    }
                }
            });
        }

        // The reply area, its divider and its wrapper are shown only when a reply exists and its
        // content is non-empty; the title is set only in that case.
        if (details.reply == null || TextUtils.isEmpty(details.reply.msg_content)) {
            mBinding.tvInfoKefu.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.llKefu.setVisibility(View.GONE);
        } else {
            mBinding.llKefu.setVisibility(View.VISIBLE);
            mBinding.tvInfoKefu.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.tvInfoKefu.setText(details.reply.msg_content);
            mBinding.tvTitleKefu.setText(details.reply.msg_title);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_details;
    }


    @Override
    public void initData() {
        mViewModel.getFeedbackDetails().observe(this, new Observer<FeebacDetailsBean>() {
            @Override
            public void onChanged(FeebacDetailsBean bean) {
                // Null values are ignored, so the last drawn details stay on screen.
                if (bean != null) {
                    fillDetails(bean);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onNetRefresh() {

    }
}

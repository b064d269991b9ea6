/*
 * Shows a read-only view of a visit user's archive that arrives in the launching intent. initView
 * reads user_id and an ArchiveBean, then showArchive copies the archive's fields into the bound
 * views. updatePhotos lays out up to four photo slots from the shared photos list. Each slot's
 * click listener indexes that list directly and opens the photo through showPhoto.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityVisitingUserBinding;
import com.cylefen.doctor.visits.viewmodel.AddVisitingUserViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/visits/VisitingUserActivity")
public class VisitingUserActivity extends BaseBindingActivity<ActivityVisitingUserBinding, AddVisitingUserViewModel> {

    /**
     * Set in initView from the "user_id" extra; it is -1 when the extra is absent.
     */
    public int user_id;

    public ArchiveBean archive;

    /**
     * Index i feeds slot i+1; updatePhotos and the four slot listeners share this list.
     */
    public List<UploadBean.FileBean> photos = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_visiting_user;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

    /**
     * Needs archive to be non-null; initView calls it only after that check.
     */
    @SuppressLint("SetTextI18n")
    public final void showArchive() {
        mBinding.etName.setText(archive.getName());
        // Joining with "" hands setText a String; an int alone would be taken as a string resource
        // id.
        mBinding.tvBirthday.setText(archive.getAge() + "");
        mBinding.etHeight.setText(archive.getHeight() + "");
        mBinding.etWeight.setText(archive.getWeight() + "");
        // The pregnancy row starts hidden and its radio buttons unclickable, so it is
        // display-only; only sex 2 shows it again.
        mBinding.llPregnant.setVisibility(View.GONE);
        mBinding.rbYes.setClickable(false);
        mBinding.rbNo.setClickable(false);
        // Sex 1 shows the men label and 2 the women label plus pregnancy state; any other value
        // gives an empty label and leaves the pregnancy row hidden.
        if (archive.getSex() == 1) {
            mBinding.rbMen.setText(getString(R.string.str_men));
            //不是女士
        } else if (archive.getSex() == 2) {
            mBinding.rbMen.setText(getString(R.string.str_women));
            //是女士
            mBinding.llPregnant.setVisibility(View.VISIBLE);
            // Is_pregnant 1 checks yes; every other value, 0 included, checks no.
            if (archive.getIs_pregnant() == 1) {
                mBinding.rbYes.setChecked(true);
                mBinding.rbNo.setChecked(false);
            } else {
                mBinding.rbYes.setChecked(false);
                mBinding.rbNo.setChecked(true);
            }
        } else {
            mBinding.rbMen.setText("");
        }

        // Null or empty text leaves the field as it was.
        if (!TextUtils.isEmpty(archive.getAllergy())) {
            mBinding.etAllergy.setText(archive.getAllergy());
        }
        if (!TextUtils.isEmpty(archive.getDisease())) {
            mBinding.etDisease.setText(archive.getDisease());
        }
        List<UploadBean.FileBean> img_array = archive.img_array;
        // photos is replaced only when the archive has images; a null or empty img_array keeps
        // what photos already held.
        if (img_array != null && img_array.size() > 0) {
            photos.clear();
            photos.addAll(archive.img_array);
        }
        updatePhotos();
    }

    /**
     * Hides all four slots with INVISIBLE so they keep their space, then reveals one per photo:
     * with 2 photos, slots 1 and 2 and the photo header show, and entries past index 3 are
     * skipped.
     */
    public final void updatePhotos() {
        mBinding.rlPhoto1.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto2.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto3.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto4.setVisibility(View.INVISIBLE);
        if (photos.size() > 0) {
            mBinding.comPhoto.setVisibility(View.VISIBLE);
            mBinding.tvPhoto.setVisibility(View.VISIBLE);
        } else {
            mBinding.comPhoto.setVisibility(View.GONE);
            mBinding.tvPhoto.setVisibility(View.GONE);
        }
        for (int i = 0; i < photos.size(); i++) {
            UploadBean.FileBean fileBean = photos.get(i);
            if (i == 0) {
                mBinding.rlPhoto1.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(fileBean.getUrl()), mBinding.ivPhoto1);
            } else if (i == 1) {
                mBinding.rlPhoto2.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(fileBean.getUrl()), mBinding.ivPhoto2);
            } else if (i == 2) {
                mBinding.rlPhoto3.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(fileBean.getUrl()), mBinding.ivPhoto3);
            } else if (i == 3) {
                mBinding.rlPhoto4.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(fileBean.getUrl()), mBinding.ivPhoto4);
            }
        }
    }

    /**
     * 查看照片
     */
    public void showPhoto(String url) {
        // The stored relative URL is made absolute, then passed as the "url" extra to the photo
        // viewer route.
        String photoUrl = UrlUtils.addBaseUrl(url);
        ARouter.getInstance().build("/app/PhotoShowActivity")
                .withString("url", photoUrl)
                .navigation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        user_id = getIntent().getIntExtra("user_id", -1);
        // The archive may come as Parcelable or Serializable under the same key; the Serializable
        // read runs only when the Parcelable read gives null.
        archive = getIntent().getParcelableExtra("dataBean");
        if (archive == null) {
            archive = (ArchiveBean) getIntent().getSerializableExtra("dataBean");
        }
        mBinding.titleLayout.setTitleText(getString(R.string.str_visits_info));
        // With no archive, neither showArchive nor updatePhotos runs, so the fields and photo
        // views keep their layout state.
        if (archive != null) {
            showArchive();
        }
        mBinding.ivPhoto1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each listener reads photos at a fixed index, which matches the slot updatePhotos
                // makes visible for that index.
                showPhoto(photos.get(0).getUrl());
            }
        });
        mBinding.ivPhoto2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showPhoto(photos.get(1).getUrl());
            }
        });
        mBinding.ivPhoto3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showPhoto(photos.get(2).getUrl());
            }
        });
        mBinding.ivPhoto4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showPhoto(photos.get(3).getUrl());
            }
        });
    }
}

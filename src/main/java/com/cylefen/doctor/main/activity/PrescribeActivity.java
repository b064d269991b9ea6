/*
 * Builds the prescribing hub: a row of entry icons from the cached home icon config, a shortcut
 * that opens the auxiliary-prescription Flutter route, and an embedded contacts list that a search
 * box filters. initView does all setup: it builds the icon row, attaches the contacts fragment,
 * then hooks the search text to it. Each icon click checks the doctor role, then the icon's open
 * flag, then routes by its type. initData and onNetRefresh do nothing.
 */
package com.cylefen.doctor.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityPrescribeBinding;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.usermodule.activity.FaceToFaceActivity;
import com.cylefen.doctor.usermodule.fragment.ContactsFragment;
import com.cylefen.doctor.utils.HomeIconsManager;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PrescribeActivity extends BaseBindingActivity<ActivityPrescribeBinding, HomeViewModel> {

    /**
     * Created in initContactsFragment, which runs before the search watcher is added, so the
     * watcher always finds it set.
     */
    public ContactsFragment contactsFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescribe;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setTitleText(getString(R.string.str_prescribe));
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        // The right-hand title text opens the recipe management route.
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/herbs/RecipeManageUsedActivity").navigation();
            }
        });
        // Icons come from the cached manager, not from a network call on this screen.
        IconsBean iconsBean = HomeIconsManager.getInstance().getIcons();
        mBinding.imFuz.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                FlutterRouteUtil.openFlutterRoute("auxiliaryPrescription", new HashMap<String, Object>());
            }
        });
        ArrayList<IconsBean.IconListBean> prescriptionIconList = iconsBean.prescription_icon_list;
        // A null or empty icon list hides the whole row.
        if (prescriptionIconList != null && prescriptionIconList.size() > 0) {
            mBinding.llHead.setVisibility(View.VISIBLE);
            // Old items are cleared first so the row never holds duplicate entries.
            mBinding.llHead.removeAllViews();
            for (final IconsBean.IconListBean iconListBean : iconsBean.prescription_icon_list) {
                View view = View.inflate(this, R.layout.activity_prescribe_head_item, null);
                LinearLayout llFace = view.findViewById(R.id.ll_face);
                // Zero width with weight 1 splits the row evenly; for example, three icons each
                // take one third.
                LinearLayout.LayoutParams faceParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                faceParams.weight = 1;
                llFace.setLayoutParams(faceParams);
                ImageView imFace = view.findViewById(R.id.im_face);
                TextView tv1 = view.findViewById(R.id.tv1);
                TextView tv2 = view.findViewById(R.id.tv2);
                tv1.setText(iconListBean.name);
                tv2.setText(iconListBean.extra_str);
                ImageUtil.displayImageDefault(this, iconListBean.icon, imFace);
                mBinding.llHead.addView(view);
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Checks run in order: role 2 is refused, then a closed icon shows its own
                        // open_msg, and only then is the type used.
                        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                            MyToastUtil.showToast(getString(R.string.str_no_permission));
                            return;
                        }
                        if (iconListBean.is_open != 1) {
                            MyToastUtil.showToast(iconListBean.open_msg);
                            return;
                        }
                        // Types 17 to 20 have routes; any other type does nothing. Types 18 and 19
                        // both open PhoneVisitActivity, with "from" 15 plus the wxAndPhone flag,
                        // or "from" 13.
                        switch (iconListBean.type) {
                            case 17:
                                PrescribeActivity.this.startActivity(FaceToFaceActivity.class);
                                break;

                            case 18:
                                Intent intent = new Intent(PrescribeActivity.this, PhoneVisitActivity.class);
                                intent.putExtra("wxAndPhone", true);
                                intent.putExtra("from", 15);
                                startActivity(intent);
                                break;
                            case 19:
                                PrescribeActivity.this.startActivity(PhoneVisitActivity.class, "from", 13);
                                break;

                            case 20:
                                // Same Flutter route and empty arguments as the shortcut image
                                // above.
                                FlutterRouteUtil.openFlutterRoute("auxiliaryPrescription", new HashMap<String, Object>());
                                break;

                            default:
                        }

                    }
                });
            }
        } else {
            mBinding.llHead.setVisibility(View.GONE);
        }


        // The fragment is attached before the search watcher so that text changes have a target.
        initContactsFragment();

        initSearch();
        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Passes the full current text on each change, including an empty string when the
                // box is cleared.
                contactsFragment.onSearch(editable.toString());
            }
        });
    }

    @Override
    public void onNetRefresh() {
    }

    /**
     * Puts the contacts list, set to visit mode, into the container under its class name; commit
     * schedules the change instead of running it at once.
     */
    public final void initContactsFragment() {
        contactsFragment = new ContactsFragment();
        contactsFragment.setVisit(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.ll_fragmentcontent, contactsFragment,
                ContactsFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initSearch() {
    }
}

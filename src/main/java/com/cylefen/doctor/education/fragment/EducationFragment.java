/*
 * Builds a hub screen of entry points into the education module, where the title bar and each tile
 * open another screen when tapped. The title given to newInstance is stored in the arguments
 * Bundle, read back in onCreate and applied to the title bar in initView. Destinations are reached
 * three ways: explicit Intents to activities in this module, ARouter path strings, and a named
 * Flutter route that receives a parameter map. No data is loaded, since initData, prepareData,
 * prepareViews and onLoadingStopped all have empty bodies.
 */
package com.cylefen.doctor.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.activity.BookActivity;
import com.cylefen.doctor.education.activity.EduHerbsActivity;
import com.cylefen.doctor.education.activity.EduRecipeActivity;
import com.cylefen.doctor.education.activity.MyCollectionActivity;
import com.cylefen.doctor.education.activity.SearchActivity;
import com.app.doctor.education.databinding.FragmentEducationBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.HashMap;

public class EducationFragment extends BaseBindingFragment<FragmentEducationBinding, BaseViewModel> {
    /**
     * Puts the title into the arguments Bundle rather than a field, because the framework restores
     * arguments, not fields, when it recreates the fragment.
     */
    public static EducationFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        EducationFragment fragment = new EducationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until onCreate reads it, and stays null if the fragment was created without arguments,
     * in which case setTitleText receives null.
     */
    public String title;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_education;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when setArguments was never called, for example if the
        // fragment was built with the no-arg constructor instead of newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }
    }

    @Override
    public void initView() {
        // Both prepare calls are empty final methods, so they currently change nothing before the
        // listeners are attached.
        prepareData();
        prepareViews();
        binding.titleLayout.setTitleText(title);
        // The right-hand text of the title bar opens the same collection screen as the
        // rlCollection row below.
        binding.titleLayout.setOnRightTextClickListener(this::onRightTextClick);
        binding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Finishes the host activity rather than popping this fragment, so the whole
                // screen closes.
                getActivity().finish();
            }
        });
        binding.rlCollection.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(activity, MyCollectionActivity.class));
            }
        });

        binding.ivPrescription1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // ARouter resolves this path string to a registered screen at runtime, so it must
                // match the target's declared route, and a mismatch shows up only when the tile is
                // tapped.
                ARouter.getInstance().build("/herbs/RecipeManageUsedActivity").navigation();
            }
        });

        binding.ivPrescription2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/herbs/RecipeManageClassicActivity").navigation();
            }
        });

        binding.ivPrescription3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IndexBasiceManager.getInstance().hasPermission(8);
                // The role comes from the doctor profile held by DoctorInfoManager, and
                // getDoctor() must return non-null here because it is dereferenced directly.
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(8);
                HashMap<String,Object> hashMap = new HashMap<>();
                hashMap.put("role",role);
                // The permission result is sent as the integer 1 or 0 under key has8 rather than
                // as a Boolean, so a true check becomes has8=1 in the map.
                if (hasPermission) {
                    hashMap.put("has8",1);
                }else {
                    hashMap.put("has8",0);
                }
                // The role and the flag together form the whole argument map for the Flutter page
                // named recipeAccordListPage.
                FlutterRouteUtil.openFlutterRoute("recipeAccordListPage",hashMap);
            }
        });

        binding.rlSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(activity, SearchActivity.class));
            }
        });

        binding.llBook.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(activity, BookActivity.class));
            }
        });

        binding.llHerbs.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(activity, EduHerbsActivity.class));
            }
        });

        binding.llRecipe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(activity, EduRecipeActivity.class));
            }
        });
    }

    @Override
    public void initData() {

    }

    public final void prepareData() {
    }

    public final void prepareViews() {
    }

    @Override
    public void onLoadingStopped() {

    }

    /**
     * Duplicates the rlCollection destination, so changing one of these entry points leaves the
     * other unchanged.
     */
    private void onRightTextClick(View view) {
        startActivity(new Intent(activity, MyCollectionActivity.class));
    }
}

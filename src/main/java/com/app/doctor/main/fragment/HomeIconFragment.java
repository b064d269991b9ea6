/*
 * Shows a list of home function icons and opens the matching screen when one is tapped. The icon
 * list comes in through newInstance and is stored in the arguments under "list1". onCreate and
 * onActivityCreated read it back, and onDestroyView and onSaveInstanceState write it back, so it
 * survives recreation. A tap first passes the credential check in ensureLoggedIn, then goes to
 * onIconSelected. That method reports new icons and then switches on the icon's type to start an
 * activity, an ARouter path or a Flutter route. For role 2, several types are also blocked by
 * permission checks.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentHomeIconBinding;
import com.cylefen.doctor.education.activity.EduPatientActivity;
import com.cylefen.doctor.education.activity.EducationActivity;
import com.cylefen.doctor.herbs.activity.RecipeManageActivity;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.AnnounceListActivity;
import com.cylefen.doctor.main.adapter.HomeFunctionAdapter;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.usermodule.activity.DiagnosisListActivity;
import com.cylefen.doctor.usermodule.activity.InvitePatientActivity;
import com.cylefen.doctor.usermodule.activity.MyClinicActivity;
import com.cylefen.doctor.visits.activity.PhotographActivity;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeIconFragment extends BaseBindingFragment<FragmentHomeIconBinding, ComViewModel> {
    private static HomeIconFragment homeIconFragment;
    HomeFunctionAdapter functionAdapter;
    /**
     * Source of the adapter rows and of the click lookup by position, so it must hold the same
     * items in the same order as the adapter data.
     */
    private ArrayList<IconsBean.IconListBean> iconList;

    /**
     * Public no-argument constructor that Android uses when it recreates the fragment; iconList is
     * then filled only from the arguments.
     */
    public HomeIconFragment() {
    }

    /**
     * The list goes both to the constructor and into the arguments under "list1", so a recreated
     * instance built without it still finds the same list.
     */
    public static HomeIconFragment newInstance(ArrayList<IconsBean.IconListBean> iconList) {
        homeIconFragment = new HomeIconFragment(iconList);
        Bundle args = new Bundle();
        args.putParcelableArrayList("list1", iconList);
        homeIconFragment.setArguments(args);
        return homeIconFragment;
    }

    @Override
    public void initView() {
        functionAdapter = new HomeFunctionAdapter(new ArrayList<>());
        functionAdapter.setNewData(iconList);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {

            // A doctor whose credential is not approved gets the certification dialog and no
            // navigation.
            if (!ensureLoggedIn()) return;
            // The position indexes iconList directly, not the adapter's own data.
            onIconSelected(iconList.get(position));
        });
        binding.rvContent.setAdapter(functionAdapter);
    }

    @Override
    public void initData() {
    }

    /**
     * The host activity must be a MainActivityNew, or the cast throws when an uncredentialed
     * doctor taps an icon.
     */
    private boolean ensureLoggedIn() {
        if (!DoctorInfoManager.getInstance().isCredentialApproved()) {
            ((MainActivityNew) activity).showCertifiedDialog();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there are no arguments, iconList keeps whatever the constructor set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            iconList = bundle.getParcelableArrayList("list1");
        }
    }

    /**
     * 在Fragment销毁之前保存数据
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveIconList();
    }

    /**
     * 在Fragment保存状态时保存数据
     */

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveIconList();
    }

    /**
     * Writes back only a non-null, non-empty list and only when arguments exist; otherwise the
     * earlier "list1" value stays as it was.
     */
    private void saveIconList() {
        // 在保存态之前，将数据存储到arguments中
        Bundle args = getArguments();
        if (iconList != null && iconList.size() > 0) {
            if (args != null) {
                args.putParcelableArrayList("list1", iconList);
            }
        }
    }

    private void onIconSelected(IconsBean.IconListBean iconListBean) {
        // The role is read again on every tap, so role changes apply without rebuilding the
        // fragment.
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        LogUtil.logLongError(tag, "role123=" + role);
        LogUtil.logLongError(tag, "type123=" + iconListBean.type);

        // Icons with is_new equal to 1 are reported with the category "icon" and their id as a
        // string before any navigation or permission check.
        if (iconListBean.is_new == 1) {
            String id = String.valueOf(iconListBean.id);
            viewModel.reportSlides("icon", id);
        }
        // Types with no case below fall to default and do nothing.
        switch (iconListBean.type) {
            case 6:
                // The landing value becomes the page URL and the icon name becomes the title.
                Intent intent = new Intent(activity, XifenWebViewActivity.class);
                intent.putExtra("url", iconListBean.landing);
                intent.putExtra("title", iconListBean.name);
                startActivity(intent);
                break;
            case 7:
                //推荐患者
                // role==2 且没有权限 1 时不能点击
                boolean has1 = IndexBasiceManager.getInstance().hasPermission(1);
                // Example: role 2 without permission 1 gets a toast and stays here; any other role
                // passes whatever its permissions are.
                if (role == 2 && !has1) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(new Intent(activity, InvitePatientActivity.class));
                break;
            case 8:
                // role==2 且没有权限 2 时不能点击
                boolean has2 = IndexBasiceManager.getInstance().hasPermission(2);
                if (role == 2 && !has2) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                ARouterUtils.navigateWithSlide(getContext(), "/app/PrescribeActivity");
                break;
            case 9:
                //role==2，不执行
                if (role == 2) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(new Intent(activity, PhotographActivity.class));
                break;
            case 10:
                Intent in = new Intent(getContext(), RecipeManageActivity.class);
                in.putExtra("isAddition", DoctorInfoManager.getInstance().getIsAddition());
                startActivity(in);
                break;
            case 11:
                //通知
                // role==2 且没有权限 3 时不能点击
                boolean has3 = IndexBasiceManager.getInstance().hasPermission(3);
                if (role == 2 && !has3) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(new Intent(activity, AnnounceListActivity.class));
                break;
            case 12:
                //服务设置
                if (role == 2) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    //没有权限
                    return;
                }
                // Sets a stored flag first, then opens the Flutter page with openTpye "0" (the key
                // spelled as it stands).
                SPUtils.getInstance().put("ServiceSettingsNew", true);
                HashMap<String, String> params = new HashMap<>();
                params.put("openTpye", "0");
                FlutterRouteUtil.openFlutterRoute("serviceSettings", params);
                break;
            case 13://教育中心
                startActivity(new Intent(activity, EducationActivity.class).putExtra("title", iconListBean.name));
                break;
            case 14:
                //问诊列表
                startActivity(new Intent(activity, DiagnosisListActivity.class));
                break;
            case 15:
                //我的诊所
                // role==2 时不能点击
                if (role == 2) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(new Intent(activity, MyClinicActivity.class));
                break;
            case 16:
                //患教宣教
                // role==2 且没有权限 4 时不能点击
                boolean has4 = IndexBasiceManager.getInstance().hasPermission(4);
                if (role == 2 && !has4) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(new Intent(activity, EduPatientActivity.class));
                break;
            case 21:
                // Role 2 is not blocked here; the Flutter page gets the role and has8 as 1 or 0,
                // taken from permission 8, and decides for itself.
                boolean has37 = IndexBasiceManager.getInstance().hasPermission(8);

                HashMap<String, Object> parss = new HashMap<>();
                parss.put("role", role);
                if (has37) {
                    parss.put("has8", 1);
                } else {
                    parss.put("has8", 0);
                }
                FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", parss);
                break;
            case 22:
                //商品管理
                FlutterRouteUtil.openFlutterRoute("goodsTabPage", new HashMap<>());
                break;
            default:

                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the list as early as possible, so it is ready before initView builds the adapter.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            iconList = bundle.getParcelableArrayList("list1");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_icon;
    }

    /**
     * Used only by newInstance; the arguments set there are what restoration relies on.
     */
    public HomeIconFragment(ArrayList<IconsBean.IconListBean> iconList) {
        this.iconList = iconList;
    }


}

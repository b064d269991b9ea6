/*
 * Shows a three-level province, city and district picker over the activity's content view and
 * reports the chosen AreasBean objects to a listener. The area tree comes from a JSON copy kept in
 * SPUtils under "SPAreasBean" when one exists. Otherwise it comes from a network request, and a
 * nonempty result is both cached there and kept in areas. showPicker chooses between those two
 * paths, showView builds the picker once and reuses it, and fillLists flattens areas into the
 * three name lists the wheels index. The select callback maps wheel positions back into the same
 * areas list, so the name lists and areas must stay in step.
 */
package com.nornenix.commonlibrary.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerAreaUtils {
    /**
     * Rebuilt by fillLists on each showView, so index i belongs to areas.get(i), and
     * cityNames.get(i).get(j) lines up with districtNames.get(i).get(j).
     */
    public List<String> provinceNames = new ArrayList<>();
    public List<List<String>> cityNames = new ArrayList<>();
    public List<List<List<String>>> districtNames = new ArrayList<>();
    public OptionsPickerView<String> pickerView;
    public BaseBindingActivity activity;
    /**
     * Starts empty. The constructor fills it from the cache, and loadAreas replaces it only with a
     * nonempty server list. While it is empty, showPicker goes to the network.
     */
    public List<AreasBean> areas = new ArrayList<>();
    /**
     * Read by bindLayout when the picker's layout is created, and the picker is built only once,
     * so changes after the first showView don't reach it.
     */
    public String titleText = "选择地址";

    public boolean loaded = false;

    public OnMyAddressSelectListener addressListener;



    public OptionsPickerAreaUtils(BaseBindingActivity activity) {
        this.activity = activity;
        // With no cached string, areas stays empty and the first showPicker requests the list.
        String areasStr = SPUtils.getInstance().getString("SPAreasBean", "");
        if (areasStr != null && areasStr.length() > 0) {
            areas = GsonUtils.fromJson(areasStr, new TypeToken<ArrayList<AreasBean>>() {
            }.getType());
        }
    }

    public static OptionsPickerAreaUtils newInstance(BaseBindingActivity activity) {
        return new OptionsPickerAreaUtils(activity);
    }

    /**
     * Each province adds exactly one city list and one district list-of-lists, even when it has no
     * children, which keeps the outer indices aligned with areas. Example: a province with city A
     * (children X, Y) and city B (children null) adds [A, B] to cityNames and [[X, Y], []] to
     * districtNames.
     */
    public final void fillLists(List<AreasBean> areas) {
        //解析数据
        provinceNames.clear();
        cityNames.clear();
        districtNames.clear();

        //三级联动效果第一级循环
        for (AreasBean aList : areas) {
            //添加一级数据
            provinceNames.add(aList.getName());

            //声明二级数据保存集合
            List<String> cityList = new ArrayList<>();

            //声明三级数据保存集合
            List<List<String>> district_AreaList = new ArrayList<>();


            if (aList.children != null) {
                //二级循环
                for (int j = 0; j < aList.children.size(); j++) {
                    //添加二级数据
                    cityList.add(aList.children.get(j).getName());

                    //添加三级数据
                    List<String> districtList = new ArrayList<>();

                    if (aList.children.get(j).children != null) {
                        for (int k = 0; k < aList.children.get(j).children.size(); k++) {
                            //添加三级区域名称
                            districtList.add(aList.children.get(j).children.get(k).getName());
                        }
                    }
                    // Added even when empty so the district index stays equal to the city index j.
                    district_AreaList.add(districtList);
                }
            }

            //添加三级区域
            districtNames.add(district_AreaList);
            cityNames.add(cityList);
        }
    }


    /**
     * The loading dialog is hidden on both success and failure. A failure only shows errMsg as a
     * toast and opens no picker.
     */
    public final synchronized void loadAreas() {
        activity.showLoadingDialog();

        CommonRequest.getCommonInstance().getAreasList().subscribe(new BaseObserver<List<AreasBean>>() {
            @Override
            public void onSuccess(List<AreasBean> data) {
                activity.hideLoadingDialog();
                if (data != null && data.size() > 0) {
                    LogUtil.logLongError("弹窗","data=size="+data.size());

                    // Cached as JSON so a later instance's constructor can skip the request.
                    SPUtils.getInstance().put("SPAreasBean", GsonUtils.toJson(data));
                    areas = data;
                }
                // Called even for a null or empty result, in which case showView opens nothing
                // while areas is still empty.
                showView();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                activity.hideLoadingDialog();
                MyToastUtil.showToast(errMsg);
            }
        });
    }

    public final void showView() {
        if (pickerView==null) {
            pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    LogUtil.logLongError("点击选择", "options1=" + options1);
                    LogUtil.logLongError("点击选择", "options2=" + options2);
                    LogUtil.logLongError("点击选择", "options3=" + options3);


                    // options1 can index areas directly because provinceNames was built from this
                    // list in the same order.
                    AreasBean province = areas.get(options1);
                    // A level with no children yields null for that level and the ones below it.
                    AreasBean city = province.children != null && options2 >= 0 && options2 < province.children.size() ? province.children.get(options2) : null;
                    AreasBean district = city != null && city.children != null && options3 >= 0 && options3 < city.children.size() ? city.children.get(options3) : null;

                    LogUtil.logLongError("点击选择", "areasBean1=" + province.getName());
                    LogUtil.logLongError("点击选择", "areasBean2=" + (city == null ? null : city.getName()));
                    LogUtil.logLongError("点击选择", "areasBean3=" + (district == null ? null : district.getName()));

                    if (addressListener != null) {
                        addressListener.onAddressSelected(province, city, district);
                    }

                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_custom_lunar_address, this::bindLayout)
                    .setLineSpacingMultiplier(2.2F)
                    .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextXOffset(1, 1, 2)
                    .build();


            // onDismiss is an empty public hook called each time the picker closes.
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    LogUtil.logLongError("弹窗", "关闭了");
                    OptionsPickerAreaUtils.this.onDismiss();
                }
            });

        }
        LogUtil.logLongError("弹窗", "isShowing=" + pickerView.isShowing());
        if (areas.size() > 0) {
            // Refilled on every show so that a replaced areas list is picked up by the reused
            // picker.
            fillLists(areas);
            //将三级列表中的数据加载到选择器
            pickerView.setPicker(provinceNames, cityNames, districtNames);
            pickerView.show();
        }
    }

    /**
     * returnData passes the current wheel positions to the select listener built in showView
     * before the picker closes.
     */
    private void onSubmitClick(View v) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onCancelClick(View v) {
        pickerView.dismiss();
    }

    private void bindLayout(View v) {
        final Button btnSubmit = v.findViewById(R.id.btnSubmit);
        final Button btnCancel = v.findViewById(R.id.btnCancel);
        TextView tvText = v.findViewById(R.id.tvTitle);
        tvText.setText(titleText);
        btnSubmit.setOnClickListener(view -> onSubmitClick(view));
        btnCancel.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Replaces any earlier listener, then shows from areas already loaded or cached, or fetches
     * them first.
     */
    public void showPicker(OnMyAddressSelectListener listener) {
        this.addressListener = listener;
        if (areas.size() > 0) {
            showView();
        } else {
            loadAreas();
        }
    }

    public void onDismiss() {

    }

    /**
     * city and district may be null when that level has no children or the wheel index is out of
     * range.
     */
    public interface OnMyAddressSelectListener {
        public void onAddressSelected(AreasBean province, AreasBean city, AreasBean district);
    }
}

/*
 * Shows a two-level province and city picker whose levels are fetched one at a time from
 * CommonRequest.getAreas, and reports the chosen city to whichever listener showPicker received.
 * showPicker requests provinces at level 0. That response fills the province lists and, while
 * provinceLoadPending is true, requests the first province's cities at level 1. Each applied
 * response calls showView to build or refresh the picker. Moving the province wheel records the
 * new index and requests that province's cities, so the city wheel follows the selection. Closing
 * the picker calls reset, which clears every list and listener, drops the picker and bumps
 * loadGeneration so replies still in flight are ignored.
 */
package com.nornenix.commonlibrary.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerCityUtils {
    /**
     * provinceNames and cityNames hold display names, cut to seven characters plus "..." when
     * longer. provinces and cities hold the matching beans used when a choice is reported.
     */
    public List<String> provinceNames = new ArrayList<>();
    public List<List<String>> cityNames = new ArrayList<>();
    public OptionsPickerView<String> pickerView;
    public Activity activity;
    public List<AreasBean> provinces = new ArrayList<>();
    /**
     * One list per province, but every entry holds the same latest city response (see loadAreas).
     */
    public List<List<AreasBean>> cities = new ArrayList<>();
    public String titleText;

    /**
     * Last wheel positions seen by the change listener. showView reapplies them after new lists
     * are set, and a level 1 reply checks provinceIndex to see whether it still applies.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    //为true时,省列表加载完成后接着加载第一个省的市
    public boolean provinceLoadPending = true;
    public boolean cityLoadPending = true;
    /**
     * Incremented by reset. Each request captures it and drops its reply if it has changed, so a
     * reply arriving after the picker closed cannot fill the next session.
     */
    private int loadGeneration = 0;

    public OnMyOptionsSelectListener optionsListener;
    public OnMyAddressSelectListener addressListener;

    public OptionsPickerCityUtils(Activity activity, String titleText) {
        this.activity = activity;
        this.titleText = titleText;
    }

    public static OptionsPickerCityUtils newInstance(Activity activity, String titleText) {
        return new OptionsPickerCityUtils(activity, titleText);
    }

    /**
     * returnData passes the current wheel positions to the select listener built in showView.
     * Closing then triggers the dismiss listener, which resets all state.
     */
    private void onSubmitClick(View v) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onCancelClick(View v) {
        pickerView.dismiss();
    }

    /**
     * A new picker, and so a new bind, is made after every reset, so the constructor's titleText
     * is always shown.
     */
    private void bindLayout(View v) {
        final Button btnSubmit = v.findViewById(R.id.btnSubmit);
        final Button btnCancel = v.findViewById(R.id.btnCancel);
        TextView tvText = v.findViewById(R.id.tvTitle);
        tvText.setText(titleText);
        btnSubmit.setOnClickListener(view -> onSubmitClick(view));
        btnCancel.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Returns the helper to its constructed state apart from activity and titleText, so the next
     * showPicker starts again from the province request with a new picker. Listeners are cleared
     * as well, so each showPicker call has to supply one.
     */
    public void reset() {
        provinceNames.clear();
        cityNames.clear();
        provinces.clear();
        cities.clear();
        provinceLoadPending = true;
        cityLoadPending = true;
        provinceIndex = 0;
        cityIndex = 0;
        optionsListener = null;
        addressListener = null;
        pickerView = null;
        provincesSet = false;
        loadGeneration++;

    }

    /**
     * Reports only the chosen city's id and name, while the other overload reports both beans.
     */
    public void showPicker(OnMyOptionsSelectListener optionsListener) {
        this.optionsListener = optionsListener;
        loadAreas(0, 0);
    }

    /**
     * True while the picker holds the province-only list. It keeps showView from calling
     * setPicker(provinceNames) on every refresh, and it is cleared when both levels are set, so a
     * later empty city reply can switch back to one level.
     */
    public boolean provincesSet = false;

    public final void showView() {
        if (pickerView == null) {
            //条件选择器初始化
            pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    LogUtil.logLongError("点击选择", "options1=" + options1);
                    LogUtil.logLongError("点击选择", "options2=" + options2);
                    LogUtil.logLongError("点击选择", "options3=" + options3);

                    // cities is empty until a city reply has been applied, and until then a choice
                    // is dropped without calling any listener.
                    if (options1 >= cities.size()) {
                        return;
                    }
                    AreasBean areasBean1 = provinces.get(options1);

                    // Every entry of cities is the same list, so options2 reads from the loaded
                    // province's cities whatever options1 is.
                    AreasBean areasBean2 = cities.get(options1).get(options2);

                    LogUtil.logLongError("点击选择", "areasBean1=" + areasBean1.getName());
                    LogUtil.logLongError("点击选择", "areasBean2=" + areasBean2.getName());

                    if (optionsListener != null) {
                        optionsListener.onOptionSelected(areasBean2.getId(), areasBean2.getName());
                    }
                    if (addressListener != null) {
                        addressListener.onAddressSelected(areasBean1, areasBean2);
                    }

                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            LogUtil.logLongError("滑动选择", "options1=" + options1);
                            LogUtil.logLongError("滑动选择", "options2=" + options2);
                            LogUtil.logLongError("滑动选择", "options3=" + options3);

                            // A province change requests that province's cities and resets the
                            // city position to 0. The old city list stays on screen until the
                            // reply arrives and calls showView.
                            if (options1 != provinceIndex) {
                                //请求市
                                provinceLoadPending = true;
                                provinceIndex = options1;
                                cityIndex = 0;
                                LogUtil.logLongError("滑动选择", "请求市=" + provinces.get(options1).getName());

                                loadAreas(1, provinces.get(options1).getId());
                            } else if (options2 != cityIndex) {
                                cityLoadPending = true;
                                provinceIndex = options1;
                                cityIndex = options2;
                                LogUtil.logLongError("滑动选择", "请求区=" + cities.get(options1).get(options2).getName());
                            } else {
                                //更新省市
                                provinceLoadPending = false;
                                cityLoadPending = false;
                                provinceIndex = options1;
                                cityIndex = options2;
                            }

                        }
                    })
                    .setLayoutRes(R.layout.pickerview_city_address, this::bindLayout)
                    .setLineSpacingMultiplier(2.2F)
                    .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();


            // Every close resets, so the same instance can be shown again from the start.
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    LogUtil.logLongError("弹窗", "关闭了");
                    reset();
                }
            });

        }

        LogUtil.logLongError("列表大小", "oneList=" + provinceNames.size());
        LogUtil.logLongError("列表大小", "oneList=" + cityNames.size());

        LogUtil.logLongError("准备复填", "shengOptions=" + provinceIndex);
        LogUtil.logLongError("准备复填", "shiOptions=" + cityIndex);

        LogUtil.logLongError("弹窗", "isShowing=" + pickerView.isShowing());
        // Nothing is set or shown until provinces have arrived, although the picker itself is
        // already built above.
        if (provinceNames.size() > 0) {
            if (!provincesSet) {

                pickerView.setPicker(provinceNames);
                provincesSet = true;
            }
            // Example: provinces arrive first, so one call sets the one-level list and marks
            // provincesSet. The city reply then sets both levels and clears the flag.
            if (cityNames.size() > 0) {
                pickerView.setPicker(provinceNames, cityNames);
                provincesSet = false;
            }
            LogUtil.logLongError("弹窗", "showing");

            pickerView.show();
            // Reapplies the stored position after the lists are set. An index outside the
            // province's cities falls back to 0,0, and any exception is only logged so the picker
            // stays open.
            if (cityNames.size() > 0) {
                try {
                    if (cityIndex < cityNames.get(provinceIndex).size()) {
                        pickerView.setSelectOptions(provinceIndex, cityIndex);
                    } else {
                        pickerView.setSelectOptions(0, 0);
                    }
                } catch (Exception e) {
                    LogUtil.logLongError("弹窗", "异常了" + e.getMessage());
                }
            }
        }
    }


    /**
     * Reports both beans. Like the other overload, it always restarts from the province request
     * instead of reusing loaded lists.
     */
    public void showPicker(OnMyAddressSelectListener listener) {
        this.addressListener = listener;
        loadAreas(0, 0);
    }

    /**
     * level 0 with id 0 fetches provinces, and level 1 with a province id fetches that province's
     * cities. Replies are applied to the shared lists, and a failure only shows errMsg as a toast.
     */
    public void loadAreas(int level, int id) {
        final int generation = loadGeneration;
        CommonRequest.getCommonInstance().getAreas(level, id, 3).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (generation != loadGeneration) {
                    return;
                }
                // Drops a city reply for a province that is no longer selected. Example: cities
                // are requested for the province at index 0, then the wheel moves to index 2, and
                // the reply's id no longer equals provinces.get(2).getId().
                if (level == 1 && (provinceIndex >= provinces.size() || provinces.get(provinceIndex).getId() != id)) {
                    return;
                }
                // For provinces, a missing or empty "areas" array changes nothing and skips
                // showView. For cities it clears the city lists, leaving the province-only list.
                JSONArray areasStr = data.getJSONArray("areas");
                if (level == 1 && (areasStr == null || areasStr.size() == 0)) {
                    cities.clear();
                    cityNames.clear();
                    showView();
                    // Setting the province-only list puts the wheel back at the last selected
                    // position, so the chosen province is selected again.
                    pickerView.setSelectOptions(provinceIndex);
                    return;
                }

                if (areasStr != null && areasStr.size() > 0) {
                    List<AreasBean> areaList = new ArrayList<>();
                    for (int i = 0; i < areasStr.size(); i++) {
                        AreasBean areasBean = areasStr.getJSONObject(i).toJavaObject(AreasBean.class);
                        areaList.add(areasBean);
                    }

                    //填充列表

                    if (level == 0) {
                        //省在此为了精简名字、
                        provinceNames.clear();
                        provinces.clear();
                        provinces.addAll(areaList);

                        for (AreasBean bean : provinces) {
                            String name = bean.getName();
                            // Example: a 10-character name is shown as its first 7 characters plus
                            // "...".
                            if (name.length() > 7) {
                                name = name.substring(0, 7) + "...";
                            }
                            provinceNames.add(name);
                        }

                        //加载市
                        if (provinceLoadPending) {
                            // Requests only the first province's cities, matching the wheel's
                            // start at index 0.
                            loadAreas(1, areaList.get(0).getId());
                        }

                    } else if (level == 1) {
                        //市
                        cities.clear();

                        cityNames.clear();

                        // Adds one copy of the fetched cities per province, so cities and
                        // cityNames match provinces in length and cities.get(options1) exists for
                        // any province position. Example: 34 provinces and 11 cities give 34 lists
                        // of 11.
                        for (AreasBean bean : provinces) {
                            List<AreasBean> areas = new ArrayList<>();
                            List<String> names = new ArrayList<>();
                            areas.addAll(areaList);
                            cities.add(areas);

                            for (AreasBean areasBean : areaList) {
                                String name = areasBean.getName();
                                if (name.length() > 7) {
                                    name = name.substring(0, 7) + "...";
                                }
                                names.add(name);
                            }
                            cityNames.add(names);

                        }
                    }

                    // Called after either level is applied, so provinces are shown once alone and
                    // again once their cities arrive.
                    showView();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                MyToastUtil.showToast(errMsg);
            }
        });
    }

    public interface OnMyOptionsSelectListener {
        public void onOptionSelected(int id, String name);
    }

    public interface OnMyAddressSelectListener {
        public void onAddressSelected(AreasBean areasBean1, AreasBean areasBean2);
    }
}

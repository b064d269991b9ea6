/*
 * Runs a cascading three-wheel picker dialog whose wheels are filled step by step from the server:
 * provinces first, then cities for one province, then districts (type 0) or hospitals (type 1) for
 * one city. showPicker only stores a listener and starts the chain with requestAreas(0, 0). Each
 * response stores beans and display names in parallel nested lists, then calls show(), which
 * builds the picker once and pushes in whatever levels are loaded. Turning a wheel requests the
 * level below, tracked through options1–options3, firstLoad and needRequest. Confirming passes the
 * chosen beans to the listeners that were set, and dismissing calls reset(), so the next
 * showPicker starts from empty state with a new picker.
 */
package com.nornenix.commonlibrary.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
import com.nornenix.commonlibrary.bean.HospitalsListBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政地址选择工具
 */

public class OptionsPickerViewUtils {
    /**
     * Built by the first show() call and set back to null by reset(), so each dismissal leads to a
     * new picker on the next show.
     */
    public OptionsPickerView<String> picker;
    public Activity activity;
    public String title;
    public OnMyOptionsSelectListener optionsSelectListener;
    public OnMyAddressSelectListener addressSelectListener;
    /**
     * Display names for the wheels, index-aligned with areasOne/areasTwo/areasThree; twoList holds
     * one city list per province, and threeList one third-level list per city of each province.
     */
    public List<String> oneList = new ArrayList<>();
    public List<List<String>> twoList = new ArrayList<>();
    public List<List<List<String>>> threeList = new ArrayList<>();
    /**
     * Beans behind the wheels, at the same indices as the display lists; the select listener reads
     * them by the positions the wheels report.
     */
    public List<AreasBean> areasOne = new ArrayList<>();
    public List<List<AreasBean>> areasTwo = new ArrayList<>();
    public List<List<List<AreasBean>>> areasThree = new ArrayList<>();
    /**
     * Last wheel positions seen by the change listener. They show which wheel moved, let stale
     * city responses be dropped, and restore the selection after each show().
     */
    public int options1 = 0;
    public int options2 = 0;
    public int options3 = 0;
    /**
     * firstLoad lets a province or city response chain straight into loading the next level for
     * its first child; needRequest does the same for the city response only. Both are set when a
     * higher wheel moves and cleared when neither higher wheel moved.
     */
    public boolean firstLoad = true;
    public boolean needRequest = true;
    /**
     * Toggled by show() to decide whether its one-level setPicker call runs; see the trace there.
     */
    public boolean optionsDirty = false;
    public int type; //0选择地址  1选择医院

    /**
     * The activity supplies the window whose content view hosts the picker; title is put into the
     * custom layout's header.
     */
    public OptionsPickerViewUtils(Activity activity, int type, String title) {
        this.activity = activity;
        this.title = title;
        this.type = type;
    }

    public static OptionsPickerViewUtils create(Activity activity, int type, String title) {
        return new OptionsPickerViewUtils(activity, type, title);
    }

    /**
     * Only the listener is stored here; the dialog appears later, when the province response
     * reaches show().
     */
    public void showPicker(OnMyOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
        //加载地址数据
        requestAreas(0, 0);
    }

    /**
     * Same flow as the other overload, but the result is reported as the three selected beans.
     */
    public void showPicker(OnMyAddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
        //加载地址数据
        requestAreas(0, 0);
    }

    /**
     * Returns every list, index and flag to its starting value and drops both listeners and the
     * picker, so a later showPicker builds everything again; called from the dismiss listener.
     */
    public void reset() {
        oneList.clear();
        twoList.clear();
        threeList.clear();
        areasOne.clear();
        areasTwo.clear();
        areasThree.clear();
        firstLoad = true;
        needRequest = true;
        options1 = 0;
        options2 = 0;
        options3 = 0;
        addressSelectListener = null;
        optionsSelectListener = null;
        picker = null;
        optionsDirty = false;
    }

    /**
     * Loads hospitals under a city id and installs them as the third level, in the same replicated
     * shape requestAreas builds for districts. On failure only a toast is shown and the wheels
     * keep their data.
     */
    public void requestHospitals(int id) {
        CommonRequest.getCommonInstance().getHospitalsList(id)
                .subscribe(new BaseObserver<HospitalsListBean>() {
                    @Override
                    public void onSuccess(HospitalsListBean baseBean) {
                        if (baseBean != null && baseBean.hospitals != null) {
                            LogUtil.logLongError("医院大小", "list=" + baseBean.hospitals.size());
                            areasThree.clear();
                            threeList.clear();
                            // Each city slot of every province gets its own copy of the same
                            // hospital list, so any (options1, options2) pair that indexes
                            // areasTwo also indexes areasThree.
                            for (List<AreasBean> pItem : areasTwo) {
                                List<List<AreasBean>> areasList = new ArrayList<>();
                                List<List<String>> itemList = new ArrayList<>();
                                for (AreasBean cityItem : pItem) {
                                    List<AreasBean> hospitalList = new ArrayList<>();
                                    List<String> hospitalNames = new ArrayList<>();
                                    hospitalList.addAll(baseBean.hospitals);
                                    areasList.add(hospitalList);
                                    for (AreasBean hospital : baseBean.hospitals) {
                                        String showName = hospital.getName();
                                        // Hospital names longer than 10 characters are cut for
                                        // display, e.g. a 12-character name shows its first 10
                                        // plus "..."; the beans keep the full name.
                                        if (showName.length() > 10) {
                                            showName = showName.substring(0, 10) + "...";
                                        }
                                        hospitalNames.add(showName);
                                    }
                                    itemList.add(hospitalNames);
                                }
                                areasThree.add(areasList);
                                threeList.add(itemList);
                            }
                        }
                        show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Level 0 loads provinces, 1 cities and 2 districts, each under the parent id; type is passed
     * through. For provinces and districts, a missing or empty "areas" array updates nothing and
     * skips show().
     */
    public void requestAreas(int level, int id) {
        CommonRequest.getCommonInstance().getAreas(level, id, type)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject baseBean) {
                        // Cities of a province that is no longer selected are dropped.
                        if (level == 1 && (options1 >= areasOne.size() || areasOne.get(options1).getId() != id)) {
                            return;
                        }
                        JSONArray jsonArray = baseBean.getJSONArray("areas");
                        // No cities for the selected province clears the lower levels, leaving
                        // the province-only list.
                        if (level == 1 && (jsonArray == null || jsonArray.size() == 0)) {
                            areasTwo.clear();
                            twoList.clear();
                            areasThree.clear();
                            threeList.clear();
                            show();
                            // show() has just made sure the picker exists, so this only puts the
                            // province wheel back at the stored position.
                            picker.setSelectOptions(options1);
                            return;
                        }
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<AreasBean> areasBeanList = new ArrayList<>();
                            for (int k = 0; k < jsonArray.size(); k++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(k);
                                AreasBean areasBean = jsonObject.toJavaObject(AreasBean.class);
                                areasBeanList.add(areasBean);
                            }
                            if (level == 0) {
                                oneList.clear();
                                areasOne.clear();
                                areasOne.addAll(areasBeanList);
                                for (AreasBean areasBean2 : areasOne) {
                                    String showName = areasBean2.getName();
                                    // Province names over 7 characters show as their first 7 plus
                                    // "...", e.g. a 9-character name loses its last 2; the beans
                                    // keep the full name.
                                    if (showName.length() > 7) {
                                        showName = showName.substring(0, 7) + "...";
                                    }
                                    oneList.add(showName);
                                }
                                // On a first load the cities of the first province are fetched at
                                // once, so the second wheel fills without the user touching the
                                // first.
                                if (firstLoad) {
                                    requestAreas(1, areasBeanList.get(0).getId());
                                }

                            } else if (level == 1) {
                                areasTwo.clear();
                                twoList.clear();
                                // The fetched cities belong to one province, but every province
                                // slot gets a copy of them, keeping twoList as long as oneList so
                                // per-province lookups stay in range. The loop variable hides the
                                // field and only counts provinces.
                                for (AreasBean areasOne : areasOne) {
                                    List<AreasBean> areasList = new ArrayList<>();
                                    List<String> items = new ArrayList<>();
                                    areasList.addAll(areasBeanList);
                                    areasTwo.add(areasList);
                                    for (AreasBean areasBean : areasBeanList) {
                                        String showName = areasBean.getName();
                                        if (showName.length() > 7) {
                                            showName = showName.substring(0, 7) + "...";
                                        }
                                        items.add(showName);
                                    }
                                    twoList.add(items);
                                }
                                // Chains to the third level for the first city: type 1 loads
                                // hospitals, type 0 districts, and any other type stops at two
                                // levels.
                                if (firstLoad || needRequest) {
                                    if (type == 1) {
                                        requestHospitals(areasBeanList.get(0).getId());
                                    } else if (type == 0) {
                                        requestAreas(2, areasBeanList.get(0).getId());
                                    }
                                }

                            } else if (level == 2) {
                                areasThree.clear();
                                threeList.clear();
                                // As with cities, the districts fetched for one city are copied
                                // into every city slot of every province; district names are not
                                // shortened.
                                for (List<AreasBean> pItem : areasTwo) {
                                    List<List<AreasBean>> areasList = new ArrayList<>();
                                    List<List<String>> itemList = new ArrayList<>();
                                    for (AreasBean cityItem : pItem) {
                                        List<AreasBean> fItem = new ArrayList<>();
                                        List<String> fItem1 = new ArrayList<>();
                                        fItem.addAll(areasBeanList);
                                        areasList.add(fItem);
                                        for (AreasBean areasBean3 : areasBeanList) {
                                            fItem1.add(areasBean3.getName());
                                        }
                                        itemList.add(fItem1);
                                    }
                                    areasThree.add(areasList);
                                    threeList.add(itemList);
                                }
                            }
                            // Reached after any non-empty response at the three levels, so the
                            // picker is refilled with whatever levels are loaded at that moment.
                            show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Can run several times while the dialog is open, once per response; only the first call after
     * construction or reset builds the picker and its listeners.
     */
    public final void show() {
        if (picker == null) {
            picker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {//返回的分别是三个级别的选中位置
                    LogUtil.logLongError("点击选择", "options1=" + options1);
                    LogUtil.logLongError("点击选择", "options2=" + options2);
                    LogUtil.logLongError("点击选择", "options3=" + options3);
                    // Acts only when all three levels are loaded; otherwise confirming sends
                    // nothing to either listener.
                    if (areasOne.size() > 0 && areasTwo.size() > 0 && areasThree.size() > 0) {
                        //返回的分别是三个级别的选中位置
                        AreasBean areasBean1 = areasOne.get(options1);
                        AreasBean areasBean2 = areasTwo.get(options1).get(options2);
                        AreasBean areasBean3 = areasThree.get(options1).get(options2).get(options3);
                        LogUtil.logLongError("点击选择", "areasBean1=" + areasBean1.getName());
                        LogUtil.logLongError("点击选择", "areasBean2=" + areasBean2.getName());
                        LogUtil.logLongError("点击选择", "areasBean3=" + areasBean3.getName());
                        // The options listener gets only the third-level bean's id, name and
                        // is_other value; the address listener gets all three beans.
                        if (optionsSelectListener != null) {
                            optionsSelectListener.onOptionsSelected(areasBean3.getId(), areasBean3.getName(), areasBean3.getIs_other());//医院
                        }

                        if (addressSelectListener != null) {
                            addressSelectListener.onAddressSelected(areasBean1, areasBean2, areasBean3);//地址
                        }
                    }
                }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    LogUtil.logLongError("滑动选择", "options1=" + options1);
                    LogUtil.logLongError("滑动选择", "options2=" + options2);
                    LogUtil.logLongError("滑动选择", "options3=" + options3);
                    // A new province index resets the lower positions to 0 and sets firstLoad, so
                    // the city response also loads the next level for the first city.
                    if (options1 != OptionsPickerViewUtils.this.options1) {
                        firstLoad = true;
                        OptionsPickerViewUtils.this.options1 = options1;
                        OptionsPickerViewUtils.this.options2 = 0;
                        OptionsPickerViewUtils.this.options3 = 0;
                        LogUtil.logLongError("滑动选择", "请求市=" + areasOne.get(options1).getName());
                        requestAreas(1, areasOne.get(options1).getId());
                    } else if (options2 != OptionsPickerViewUtils.this.options2) {
                        needRequest = true;
                        OptionsPickerViewUtils.this.options1 = options1;
                        OptionsPickerViewUtils.this.options2 = options2;
                        OptionsPickerViewUtils.this.options3 = 0;
                        LogUtil.logLongError("滑动选择", "请求区=" + areasTwo.get(options1).get(options2).getName());
                        //获取下一级
                        if (type == 1) {
                            requestHospitals(areasTwo.get(options1).get(options2).getId());
                        } else if (type == 0) {
                            requestAreas(2, areasTwo.get(options1).get(options2).getId());
                        }

                    } else {
                        // Neither higher wheel moved, so no request is needed: both chaining flags
                        // are cleared and the three positions stored.
                        firstLoad = false;
                        needRequest = false;
                        OptionsPickerViewUtils.this.options1 = options1;
                        OptionsPickerViewUtils.this.options2 = options2;
                        OptionsPickerViewUtils.this.options3 = options3;
                    }

                }
            }).setLayoutRes(R.layout.pickerview_custom_lunar_address, v -> bindPickerView(v)).setLineSpacingMultiplier(2.2f)
                    .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextXOffset(1, 1, 2)
                    .build();
            // Any dismissal, by cancel, submit or otherwise, clears all state through reset().
            picker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    LogUtil.logLongError("弹窗", "关闭了");
                    reset();
                }
            });
        }

        LogUtil.logLongError("列表大小", "oneList=" + oneList.size());
        LogUtil.logLongError("列表大小", "oneList=" + twoList.size());
        LogUtil.logLongError("列表大小", "oneList=" + threeList.size());
        LogUtil.logLongError("准备复填", "shengOptions=" + options1);
        LogUtil.logLongError("准备复填", "shiOptions=" + options2);
        LogUtil.logLongError("准备复填", "shengOptions=" + options3);
        LogUtil.logLongError("弹窗", "isShowing=" + picker.isShowing());
        // Nothing is pushed or shown until provinces are loaded.
        if (oneList.size() > 0) {
            // Trace: provinces only → setPicker(oneList), dirty true; cities arrive → one-level
            // call skipped, setPicker(oneList, twoList), dirty false; districts arrive → one-level
            // call runs again (dirty true), then the two-level call (dirty false), then the
            // three-level call.
            if (!optionsDirty) {
                picker.setPicker(oneList);
                optionsDirty = true;
            }
            if (twoList.size() > 0) {
                if (optionsDirty) {
                    picker.setPicker(oneList, twoList);
                    optionsDirty = false;
                }
                if (threeList.size() > 0) {
                    picker.setPicker(oneList, twoList, threeList);
                }
            }
            LogUtil.logLongError("弹窗", "showing");
            // Called on every data update, including while the dialog is already showing.
            picker.show();
            if (twoList.size() > 0 && threeList.size() > 0) {
                try {
                    // Stored positions are reused only when options2 and options3 are below the
                    // sizes of their own lists; otherwise all three go to 0. Exceptions here are
                    // only logged.
                    if (options2 < twoList.get(options1).size() && options3 < threeList.get(options1).get(options2).size()) {
                        picker.setSelectOptions(options1, options2, options3);
                    } else {
                        picker.setSelectOptions(0, 0, 0);
                    }
                } catch (Exception e) {
                    LogUtil.logLongError("弹窗", "异常了" + e.getMessage());
                }
            }


        }
    }

    /**
     * Runs when the picker inflates its custom layout: puts title in the header and routes the two
     * buttons to the handlers below.
     */
    private void bindPickerView(View v) {
        Button btnSubmit = v.findViewById(R.id.btnSubmit);
        Button btnCancel = v.findViewById(R.id.btnCancel);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        btnSubmit.setOnClickListener(v1 -> onSubmit(v1));
        btnCancel.setOnClickListener(this::onCancel);
    }

    /**
     * Closes without returnData, so no listener is told of a choice; the dismiss listener still
     * resets state.
     */
    private void onCancel(View v) {
        picker.dismiss();
    }

    /**
     * returnData hands the current wheel positions to the select listener built in show() before
     * dismiss triggers reset(), so that listener still sees the loaded lists.
     */
    private void onSubmit(View v) {
        picker.returnData();
        picker.dismiss();
    }


    /**
     * Receives province, city and third-level beans taken at the confirmed positions; with type 1
     * the third bean is a hospital.
     */
    public interface OnMyAddressSelectListener {
        void onAddressSelected(AreasBean provinceBean, AreasBean cityBean, AreasBean districtBean);
    }

    /**
     * Receives only the third-level choice; isOther is the bean's is_other value passed unchanged.
     */
    public interface OnMyOptionsSelectListener {
        void onOptionsSelected(int id, String name, int isOther);
    }
}

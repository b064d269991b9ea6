/*
 * Shows a two-level province and city picker dialog whose lists are fetched from the server
 * through CommonRequest. showPicker stores a result listener and asks for the provinces. The
 * province response then asks for the cities of the selected province and draws the picker.
 * Scrolling the province wheel fetches cities again, and each response redraws the wheels through
 * buildAndShow. Confirming passes the chosen pair to the listeners, and dismissing the dialog
 * clears all state through reset, so the next showPicker starts from scratch.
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
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级城市滑动选择
 */
public class OptionsPickerTwoUtils {
    /**
     * Written into the layout's tvTitle by bindButtons each time the custom layout is bound.
     */
    public String title;
    /**
     * Built lazily by buildAndShow and set back to null by reset when the dialog is dismissed, so
     * each opening gets a new picker.
     */
    public OptionsPickerView<String> pickerView;
    /**
     * 省市区名称列表
     */
    public List<String> provinceNames=new ArrayList<>();
    /**
     * One inner list per province, in the same order as cityAreas; it is empty until a city
     * response arrives.
     */
    public List<List<String>> cityNames=new ArrayList<>();
    public List<AreasBean> provinceAreas=new ArrayList<>();
    public List<List<AreasBean>> cityAreas=new ArrayList<>();
    public Activity activity;
    /**
     * The current wheel positions, kept up to date by the scroll listener and used to restore the
     * selection after each redraw.
     */
    public int provinceIndex=0,cityIndex=0;
    public OnMyOptionsSelectListener optionsListener;
    /**
     * Each showPicker overload sets only its own listener; on confirm, every listener that is not
     * null is called.
     */
    public OnMyAddressSelectListener addressListener;

    /**
     * reset does not clear these, so every opening tries to preselect the same ids; newInstance
     * passes 0 for both.
     */
    public int initialProvinceId;
    public int initialCityId;

    public boolean isProvinceChanged=true;
    /**
     * True while the picker holds only the province wheel; buildAndShow uses it to switch between
     * one and two wheels.
     */
    public boolean isOneLevelLoaded=false;

    public OptionsPickerTwoUtils(Activity activity, String title, int initialProvinceId, int initialCityId) {
        this.activity=activity;
        this.title=title;
        this.initialProvinceId = initialProvinceId;
        this.initialCityId = initialCityId;
    }

    /**
     * 确定事件监听
     */
    private void bindButtons(View vwParent) {
        // The layout given to setLayoutRes must contain these three ids, or findViewById returns
        // null and the calls below fail.
        Button btnSubmit = (Button) vwParent.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) vwParent.findViewById(R.id.btnCancel);
        TextView tvTitle=(TextView) vwParent.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        btnSubmit.setOnClickListener(v -> onSubmitClick(v));
        btnCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onCancelClick(View v) {
        pickerView.dismiss();
    }
    private void onSubmitClick(View v) {
        // returnData makes the picker call the OnOptionsSelectListener set in buildAndShow with
        // the current wheel positions, and only then is the dialog closed.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * 创建对象 ,不需要选择
     * @param activity
     * @param title 标题
     */
    public static OptionsPickerTwoUtils newInstance(Activity activity, String title){
        return new OptionsPickerTwoUtils(activity, title,0,0);
    }

    /**
     *
     * @param activity
     * @param title 标题
     * @param initialCityId 默认的城市
     */
    public static OptionsPickerTwoUtils newInstanceWithIds(Activity activity, String title, int initialProvinceId, int initialCityId){
        return new OptionsPickerTwoUtils(activity, title,initialProvinceId,initialCityId);
    }


    /**
     * 重置数据
     */
    public void reset(){
        // Keeps activity, title and the initial ids, so the object can be shown again after it is
        // dismissed.
        provinceNames.clear();
        cityNames.clear();
        provinceAreas.clear();
        cityAreas.clear();
        isProvinceChanged=true;
        provinceIndex = 0;
        cityIndex=0;
        optionsListener=null;
        addressListener=null;
        pickerView=null;
        isOneLevelLoaded=false;
    }

    public void showPicker(OnMyOptionsSelectListener listener){
        optionsListener=listener;
        // Type 0 with parent 0 asks for the top level; the city request follows from the province
        // response.
        requestAreas(0,0);
    }
    public void showPicker(OnMyAddressSelectListener listener){
        addressListener=listener;
        requestAreas(0,0);
    }

    public interface OnMyOptionsSelectListener{
        /**
         * id and district1 are the chosen city's id and name, and hasTag is the city's getIs_other
         * value.
         */
        void onOptionsSelected(int id,String district1,int hasTag);
    }
public interface OnMyAddressSelectListener{
    void onAddressSelected(AreasBean province,AreasBean city);
}

    /**
     * 请求省市区列表
     * @param type 0:省 1:市
     * @param parentId
     */
    public void requestAreas(int type,int parentId) {
        // The call is asynchronous. A failure only shows a toast, so no picker appears if the
        // province request fails.
        CommonRequest.getCommonInstance().getV2Areas(type, parentId).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray array = json.getJSONArray("areas");
                // A missing or empty "areas" array returns early. The lists stay as they were and
                // nothing is shown, except for the cities of the current province: these are
                // cleared, leaving the province-only list.
                if (array == null || array.size() <= 0) {
                    if (type == 1 && provinceIndex < provinceAreas.size() && provinceAreas.get(provinceIndex).getId() == parentId) {
                        cityAreas.clear();
                        cityNames.clear();
                        buildAndShow();
                        pickerView.setSelectOptions(provinceIndex);
                    }
                    return;
                }
                // Every entry of the array is mapped to an AreasBean before either branch below
                // runs.
                List<AreasBean> areasBeans=new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject areasObject = array.getJSONObject(i);
                    AreasBean areasBean = areasObject.toJavaObject(AreasBean.class);
                    areasBeans.add(areasBean);
                }
                if(type==0){
                    provinceNames.clear();
                    provinceAreas.clear();
                    provinceAreas.addAll(areasBeans);
                    // Names longer than seven characters are cut to seven plus "...", so a
                    // ten-character name shows as its first seven characters and "...".
                    int index=0;
                    for (AreasBean areasBean : provinceAreas){
                        String name;
                        if(areasBean.getName().length()>7){
                            name=areasBean.getName().substring(0, 7)+"...";
                        }else{
                            name=areasBean.getName();
                        }
                        provinceNames.add(name);
                        // If several provinces share the id, the last one wins; if none matches,
                        // provinceIndex keeps its earlier value, which is 0 after reset.
                        if (areasBean.getId()==initialProvinceId){
                            provinceIndex = index;
                        }
                        index++;
                    }

                    LogUtil.logLongError("省请求完","shengOptions="+provinceIndex);
                    LogUtil.logLongError("省请求完","isCsheng="+isProvinceChanged);
                    // The city request only starts here. buildAndShow at the end of this method
                    // first shows the province wheel alone, and the city response redraws it with
                    // two wheels.
                    if(provinceIndex>0) { //默认地址不是第一
                        requestAreas(1,areasBeans.get(provinceIndex).getId());
                    }else if(isProvinceChanged){
                        requestAreas(1,areasBeans.get(0).getId());
                    }
                }else if(type==1){
                    // Drops a city response for a province that is no longer selected, for example
                    // when the user scrolled on before the reply came.
                    if (provinceIndex >= provinceAreas.size() || provinceAreas.get(provinceIndex).getId() != parentId) {
                        return;
                    }
                    //二级，内容
                    cityAreas.clear();
                    cityNames.clear();
                    // Every province gets its own copy of the same fetched city list. With 34
                    // provinces and 10 cities, that makes 34 lists of 10, so cityNames.size()
                    // matches provinceNames.size(), and only the entry at provinceIndex belongs to
                    // its province.
                    for (AreasBean areasBean : provinceAreas){
                        List<AreasBean> cityList =new ArrayList<>();
                        List<String> cityNameList =new ArrayList<>();
                        cityList.addAll(areasBeans);
                        cityAreas.add(cityList);

                        int index=0;
                        for (AreasBean areaBean : areasBeans) {
                            String name;
                            if (areaBean.getName().length() > 7) {
                                name = areaBean.getName().substring(0, 7) + "...";
                            } else {
                                name = areaBean.getName();
                            }
                            cityNameList.add(name);

                            // If no city matches, cityIndex keeps its value, which the scroll
                            // listener sets to 0 when the province changes.
                            if (areaBean.getId() == initialCityId) {
                                cityIndex = index;
                            }
                            index++;
                        }
                        cityNames.add(cityNameList);
                    }
                }
                buildAndShow();
            }
            @Override
            public void onFail(int code,String msg){
                MyToastUtil.showToast(msg);
            }
        });
    }

    public final void buildAndShow() {
        if(pickerView==null){
            pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置

                    LogUtil.logLongError("点击选择","options1="+options1);
                    LogUtil.logLongError("点击选择","options2="+options2);
                    LogUtil.logLongError("点击选择","options3="+options3);
                    // When no city response has arrived yet, cityAreas is empty and the confirm
                    // does nothing.
                    if (options1 >= cityAreas.size()) {
                        return;
                    }
                    AreasBean province=provinceAreas.get(options1);
                    AreasBean city=cityAreas.get(options1).get(options2);
                    LogUtil.logLongError("点击选择","areasBean1="+province.getName());
                    LogUtil.logLongError("点击选择","areasBean2="+city.getName());

                    if(optionsListener!=null)optionsListener.onOptionsSelected(city.getId(), city.getName(), city.getIs_other());
                    if(addressListener!=null)addressListener.onAddressSelected(province,city);

                }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    LogUtil.logLongError("滑动选择","options1="+options1);
                    LogUtil.logLongError("滑动选择","options2="+options2);
                    LogUtil.logLongError("滑动选择","options3="+options3);
                    //滑动时可能要重新跟新列表
                    if(options1!=provinceIndex){
                        isProvinceChanged=true;
                        provinceIndex =options1;
                        cityIndex =0;
                        LogUtil.logLongError("滑动选择","请求市="+provinceAreas.get(options1).getName());
                        requestAreas(1,provinceAreas.get(options1).getId());//刷新内容
                    }else if(options2!=cityIndex){
                        provinceIndex =options1;
                        cityIndex=options2;
                    }

                }
            }).setLayoutRes(R.layout.pickerview_custom_lunar_address, v -> bindButtons(v)).setLineSpacingMultiplier(2.2f)
                    .setDecorView((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setDividerColor(OtherUtils.getColor(R.color.main_color))
                    .setTextColorCenter(OtherUtils.getColor(R.color.main_color))
                    .setTextColorOut(OtherUtils.getColor(R.color.color_a4a4a4))
                    .setTextXOffset(1, 1, 1)
                    .build();
            // Any dismiss, whether by confirm, cancel or otherwise, calls reset, which drops this
            // picker and all loaded lists.
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    LogUtil.logLongError("弹窗", "关闭了");
                    reset();
                }
            });
        }
        LogUtil.logLongError("列表大小","oneList="+provinceNames.size());
        LogUtil.logLongError("列表大小","oneList="+cityNames.size());
        LogUtil.logLongError("准备复填","shengOptions="+ provinceIndex);
        LogUtil.logLongError("准备复填","shiOptions="+cityIndex);
        LogUtil.logLongError("弹窗","isShowing="+pickerView.isShowing());

        // With no provinces loaded, nothing is set or shown.
        if(provinceNames.size()>0){
            //选项1
            if(!isOneLevelLoaded){
                pickerView.setPicker(provinceNames);

                isOneLevelLoaded = true;
            }
            //选项2
            if(cityNames.size()>0) {
                if(isOneLevelLoaded){
                    pickerView.setPicker(provinceNames, cityNames);

                    isOneLevelLoaded = false;
                }
                if(cityNames.size()>0) {
                    pickerView.setPicker(provinceNames, cityNames);
                }
            }
            LogUtil.logLongError("弹窗", "showing");
            pickerView.show();
            // The selection is restored after show so that the wheels land on the current
            // positions after the data changes.
            if (cityNames.size() > 0) {
                try {
                    LogUtil.logLongError("弹窗", "shiOptions=" + cityIndex);
                    LogUtil.logLongError("弹窗", "twoList=" + cityNames.size());
                    LogUtil.logLongError("弹窗", "shengOptions=" + provinceIndex);
                    // If cityIndex is 5 but the current province has 3 cities, the selection falls
                    // back to (0, 0) and does not go past the end of the list.
                    if(cityIndex< cityNames.get(provinceIndex).size()) {
                        pickerView.setSelectOptions(provinceIndex, cityIndex);
                    }else{
                        pickerView.setSelectOptions(0, 0);
                    }
                } catch (Exception e) {
                    LogUtil.logLongError("弹窗", "异常了" + e.getMessage());
                }
            }
        }
    }
}

package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.widget.ArrayAdapter;
import androidx.fragment.app.FragmentManager;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonListDecWarehouseDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.OptionsPickerTwoUtils;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.List;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public JSONArray jsonArray;
    public ArrayAdapter arrayAdapter;
    public CommonListDecWarehouseDialog warehouseDialog;
    public WarehouseListBean.WarehouseBean selectedWarehouse;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> usageConfigAdapter;
    /** 仓库列表 */
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> extraUsageConfigAdapter;
    public FragmentManager fragmentManager;
    public OnCanJumpListener canJumpListener;
    public int provinceId;//省ID
    public OutlayAdapter outlayAdapter2;
    public int cityId;//城市ID
    public OutlayBean outlayBean;
    public String amount = "0";
    public String provinceName = "";//省名称
    public String cityName = "";//城市名称
    public int medicinalDisplayMode = 0;
    public List<String> dayUseOptions = new ArrayList<>();
    public boolean selectedState = false;
    public String extraText = "";
    public boolean enabledState = true;
    public boolean checkedState = false;
    public boolean loadedState = false;
    public boolean handledState = false;
    public int userId;

    /** 选择配送地区 */
    public final void showAreaPicker() {
        // The picker opens preselected on the current province and city IDs.
        OptionsPickerTwoUtils newInstance = OptionsPickerTwoUtils.newInstanceWithIds(activity, "选择配送区域", provinceId, cityId);
        newInstance.showPicker(new OptionsPickerTwoUtils.OnMyAddressSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAddressSelected(AreasBean province, AreasBean city) {
                LogUtil.logLongError(getProvinceTag(MedicationFragmentNew.this),"省="+province.getName());
                LogUtil.logLongError(getCityTag(MedicationFragmentNew.this),"城市="+city.getName());
                provinceId = province.getId();
                provinceName = province.getName();
                cityName = city.getName();
                cityId = city.getId();

                /** 本地缓存区域信息：省ID、省名称、市ID、市名称 */
                SPUtils.getInstance().put("doctor_province_id", provinceId);
                SPUtils.getInstance().put("doctor_province_name", provinceName);
                SPUtils.getInstance().put("doctor_city_id", cityId);
                SPUtils.getInstance().put("doctor_city_name", cityName);

                /** 更新界面展示：配送区域省名称（仅显示省） */
                ((FragmentMedicationBinding) peekBinding4(MedicationFragmentNew.this)).tvHerbsCity.setText("配送地区：" + provinceName);
                /** 更新模型数据：其他信息编辑（省ID） */
                EditOtherBean value = ((MedicationViewModel) peekViewModel3(MedicationFragmentNew.this)).getOtherLiveData().getValue();
                // With no edit bean yet, the province ID is only cached and displayed, not put on
                // the model.
                if (value != null) {
                    value.setPrescription_decocting_province_id(provinceId);
                }

                /** 草药煎法选中状态：自煎/药房煎制 */
                if (((FragmentMedicationBinding) peekBinding12(MedicationFragmentNew.this)).tvDecoctOneself.isSelected()) {
                    LogUtil.logLongError(peekTag13(MedicationFragmentNew.this),"自煎的不用判断=");
                } else {
                    /** 技术信息：当前选中的煎法信息 */
                    WarehouseListBean.TechnologyV4Bean technology = ((MedicationViewModel) peekViewModel9(MedicationFragmentNew.this)).getTechnologyLiveData().getValue();
                    /** 仓库信息：当前选中的仓库 */
                    WarehouseListBean.WarehouseBean warehouse = ((MedicationViewModel) peekViewModel11(MedicationFragmentNew.this)).getWarehouseLiveData().getValue();
                    ArrayList<AreasBean> areas_array = warehouse.areas_array;
                    //当前仓库的配送区域是否包含所选的省或市
                    if (areas_array != null && areas_array.size() > 0) {
                        boolean flag = false;
                        //循环判断
                        for (AreasBean areasBean : areas_array) {
                            // A warehouse supports the area when any of its area IDs matches
                            // either the province ID or the city ID. The first match ends the
                            // loop.
                            if (areasBean.getId() == provinceId || areasBean.getId() == cityId) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            //支持
                            LogUtil.logLongError(peekTag21(MedicationFragmentNew.this),"此地区支持");
                        } else {
                            //不支持,更新数据
                            LogUtil.logLongError(peekTag27(MedicationFragmentNew.this),"此地区不支持");
                            // The request reuses the current dosage text, selected count and the
                            // technology's seed type and group key. Only the area changes.
                            String concentration = peekDosageText(MedicationFragmentNew.this);
                            int usecount = peekSelectedCount(MedicationFragmentNew.this);
                            int seedType = technology.seed_type;
                            int groupKey = technology.group_key;
                            // The IDs go to the request as strings, so province 12 is sent as
                            // "12".
                            String addrprovinceId = provinceId + "";
                            String addrCityId = cityId + "";
                            // The value 1 asks the server for recommended warehouses.
                            int recommended_warehouse = 1;//推荐
                            //省、市更新仅更新仓库信息
                            CommonRequest.getInstance6()
                                    .getWarehouseListV4(concentration, seedType,  groupKey,  userId,  usecount, addrprovinceId, addrCityId,  recommended_warehouse)
                                    .subscribe(new BaseObserver<WarehouseListBean>() {
                                        @Override
                                        public void onSuccess(WarehouseListBean warehouseListBean) {
                                            //仓库
                                            warehouseList = warehouseListBean.warehouse_list;
                                            // A non-empty list refreshes the warehouse selection.
                                            // An empty or null list leaves the current warehouse
                                            // as it is and only recalculates the total.
                                            if (warehouseList != null && warehouseList.size() != 0) {
                                                invokeWarehouseRefresh(MedicationFragmentNew.this);
                                            } else {
                                                invokeCalculateTotal(MedicationFragmentNew.this);
                                            }
                                        }

                                        @Override
                                        public void onFail(int errCode, String errMsg) {
                                            // On failure only the message is shown. The province
                                            // and city are already stored, displayed and set on
                                            // the edit bean, and the warehouse list is left as it
                                            // was.
                                            MyToastUtil.showToast(errMsg);
                                        }
                                    });
                        }
                    } else {
                        //仓库没有配送区域
                        invokeCalculateTotal(MedicationFragmentNew.this);
                    }
                }
            }
        });
    }

    public void setOnCanJumpListener(OnCanJumpListener onCanJumpListener) {
        canJumpListener = onCanJumpListener;
    }

    public interface NumberDialogListener {
        void onNumberConfirmed(String number);
    }

    public interface OnSaveDialogListener {
        void onSave(String content);
    }

    public interface OnSaveDialogListener2 {
        void onSaveWithFlag(boolean isConfirm, String content);
    }

    public interface OnCanJumpListener {
        void onCanJump();
    }
}

/*
 * Bottom dialog that walks the user through a three-step pick: province, then city, then either a
 * hospital (type 1) or a district (type 2). A single level field decides what a list tap means.
 * Each tap stores the picked bean, blanks the list, advances level and asks AddressDialogViewModel
 * for the next list. Results flow back through the observers set in initData into itemNames and
 * the shared AddressAdapter. The three labels above the list reset the later steps, and confirm
 * hands the final choice to the listener that matches type.
 */
package com.nornenix.commonlibrary.dialog.address;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.databinding.DialogAddressBinding;
import com.nornenix.commonlibrary.dialog.address.bean.HospitalsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 地址选择弹窗
 */

public class AddressDialog extends BaseBindingDialogFragment<DialogAddressBinding, AddressDialogViewModel> {
    /**
     * Called on confirm for type 2 only; it also gates whether a picked district is shown in the
     * label.
     */
    public OnCitySelectListener citySelectListener;
    /**
     * Called on confirm for type 1 only; it also gates whether a picked hospital is shown in the
     * label.
     */
    public OnDetailSelectListener detailSelectListener;
    /**
     * 类型 1:医院 2:其他
     */
    public int type;
    /**
     * The area list currently on screen: provinces at level 0, cities at level 1, districts at
     * level 2; updateProvinces refills this same list object.
     */
    public List<AreasBean> provinces;
    /**
     * Hospital list of the current city, replaced by reference on each hospital result.
     */
    public List<HospitalsBean> hospitals;
    /**
     * 级别 0:省 1:市 2:县区或医院
     */
    public int level = 0;
    /**
     * Names of the rows on screen, handed to the adapter with setNewData; clearing it and
     * notifying blanks the list until the next result arrives.
     */
    public List<String> itemNames = new ArrayList<>();
    public AddressAdapter adapter;
    /**
     * Zero means no province; the value can also come from arguments, letting initData start
     * further down the chain.
     */
    public int provinceId;
    public int cityId;
    public AreasBean selectedProvince;
    public AreasBean selectedCity;
    public HospitalsBean selectedHospital;
    /**
     * Indices into the list shown at each step; -1 means not yet picked and blocks confirm.
     */
    public int selectedProvinceIndex = -1;
    public int selectedCityIndex = -1;
    public int selectedDetailIndex = -1;


    public void setOnCitySelectListener(OnCitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public void setOnDetailSelectListener(OnDetailSelectListener detailSelectListener) {
        this.detailSelectListener = detailSelectListener;
    }

    /**
     * Only type and title are set here; provinceId, cityId and the label names are also read from
     * arguments but default to 0 or null when absent.
     */
    public static AddressDialog newInstance(int type, String title) {
        AddressDialog addressDialog = new AddressDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        addressDialog.setArguments(args);
        return addressDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            provinceId = bundle.getInt("provinceId");
            cityId = bundle.getInt("cityId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_address;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Labels start from names passed in arguments; a missing key gives null, which shows as
        // empty text.
        binding.tvTitle.setText(bundle.getString("title"));
        binding.tvCity.setText(bundle.getString("cityName"));
        binding.tvProvince.setText(bundle.getString("provinceName"));
        binding.tvDetail.setText(bundle.getString("detailName"));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        setupAdapter();
        // Only an empty province label becomes the please-choose prompt; the city and detail
        // labels keep whatever came in.
        if (TextUtils.isEmpty(binding.tvProvince.getText().toString())) {
            binding.tvProvince.setText(R.string.str_please_choose);
        }
        binding.tvProvince.setOnClickListener(this::onProvinceClick);
        binding.tvCity.setOnClickListener(this::onCityClick);
        binding.tvDetail.setOnClickListener(this::onDetailClick);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in step order, so the toast names the earliest missing step; e.g.
                // with province and city picked but no hospital on type 1, it shows the hospital
                // prompt.
                if (selectedProvinceIndex == -1) {
                    MyToastUtil.showToast(R.string.str_select_province);
                } else if (selectedCityIndex == -1) {
                    MyToastUtil.showToast(R.string.str_select_city);
                } else if (type == 1 && selectedDetailIndex == -1) {
                    MyToastUtil.showToast(R.string.str_select_hospital);
                } else if (type == 2 && selectedDetailIndex == -1) {
                    MyToastUtil.showToast(R.string.str_select_detail);
                } else {
                    // A type other than 1 or 2 passes the checks once province and city are
                    // picked, and just closes without a callback.
                    if (type == 1) {
                        if (detailSelectListener != null) {
                            // The hospital is read again from the current list at confirm time;
                            // isOther is true for any non-zero is_other.
                            selectedHospital = hospitals.get(selectedDetailIndex);
                            detailSelectListener.onDetailSelected(selectedHospital.getId(), selectedHospital.getName(), selectedHospital.getIs_other() != 0);
                        }
                    } else if (type == 2) {
                        if (citySelectListener != null) {
                            // At level 2 the provinces list holds districts, so this index picks
                            // the district.
                            AreasBean selectedDetail = provinces.get(selectedDetailIndex);
                            citySelectListener.onCitySelected(selectedProvince, selectedCity, selectedDetail);
                        }
                    }
                    // Closes only after a complete pick; a failed check leaves the dialog open.
                    dismiss();
                }
            }
        });
    }

    /**
     * 设置适配器
     */
    public final void setupAdapter() {
        // Starts with an empty list and wires the tap handler; data arrives later through the
        // LiveData observers.
        adapter = new AddressAdapter(new ArrayList<>());
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Every tap first clears the highlight; only the level-2 branch sets it again.
                adapter.setSelectedPosition(-1);
                switch (level) {
                    case 0://点击了省
                        selectedProvinceIndex = position;
                        // The bean is kept by reference, so later refills of provinces with cities
                        // or districts do not lose it.
                        selectedProvince = provinces.get(position);
                        binding.tvProvince.setText(selectedProvince.getName());
                        binding.tvCity.setText(R.string.str_please_choose);
                        itemNames.clear();
                        adapter.notifyDataSetChanged();
                        //市
                        level = 1;
                        // Level moves before the request; because the rows were just blanked, no
                        // stale row can be tapped while cities load.
                        provinceId = selectedProvince.getId();
                        // Asks for level-1 areas under this province; the result comes back
                        // through updateProvinces.
                        viewModel.loadAreas(1, selectedProvince.getId(), type);
                        break;
                    case 1://点击了市
                        selectedCityIndex = position;
                        // At level 1 the provinces list holds cities.
                        selectedCity = provinces.get(position);
                        binding.tvCity.setText(selectedCity.getName());
                        binding.tvDetail.setText(R.string.str_please_choose);
                        itemNames.clear();
                        adapter.notifyDataSetChanged();
                        //区县
                        level = 2;
                        cityId = selectedCity.getId();
                        // Type 1 fetches the city's hospitals; any other type fetches its level-2
                        // areas.
                        if (type == 1) {
                            viewModel.loadHospitals(cityId);
                        } else {
                            viewModel.loadAreas(2, cityId, type);
                        }
                        break;
                    case 2://点击了区县或者医院
                        // Level 2 ends the chain: the pick is only stored and highlighted here,
                        // and is sent out on confirm.
                        selectedDetailIndex = position;
                        adapter.setSelectedPosition(position);
                        // The label changes only when the matching listener is set and its list
                        // exists; the index and highlight are stored either way.
                        if (type == 1) {
                            if (detailSelectListener != null && hospitals != null) {
                                // A position past the end of the hospital list aborts with a retry
                                // toast and closes the dialog.
                                if (position < hospitals.size()) {
                                    selectedHospital = hospitals.get(position);
                                    binding.tvDetail.setText(selectedHospital.getName());
                                } else {
                                    MyToastUtil.showToast(R.string.str_edit_fail_retry);
                                    dismiss();
                                }
                            }
                        } else {
                            if (citySelectListener != null && provinces != null) {
                                AreasBean selectDetail = provinces.get(position);
                                binding.tvDetail.setText(selectDetail.getName());
                            }
                        }
                        break;

                }
            }
        });
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The list must exist before observing, because updateProvinces fills it in place rather
        // than replacing it.
        provinces = new ArrayList<>();
        // Area results of every level arrive on this one LiveData; the ViewModel posts only
        // non-empty lists, so an empty reply leaves the cleared list blank.
        viewModel.getProvinceData().observe(this, this::updateProvinces);
        viewModel.getHospitalData().observe(this, new Observer<List<HospitalsBean>>() {
            @Override
            public void onChanged(@Nullable List<HospitalsBean> hospitalsBeans) {
                // Unlike areas, the hospital list is kept as the very reference the ViewModel
                // posted.
                hospitals = hospitalsBeans;
                itemNames.clear();
                for (HospitalsBean bean : hospitalsBeans) {
                    itemNames.add(bean.getName());
                }
                adapter.setNewData(itemNames);
            }
        });
        // The first list depends on ids from arguments, with 0 meaning absent: with cityId set it
        // loads hospitals or districts; with only provinceId, say 5, it calls loadAreas(1, 5,
        // type) for cities; otherwise it loads provinces.
        if (cityId != 0) {
            if (type == 1) {
                viewModel.loadHospitals(cityId);
            } else {
                viewModel.loadAreas(2, cityId, type);
            }
        } else if (provinceId != 0) {
            viewModel.loadAreas(1, provinceId, type);
        } else {
            loadProvinces();
        }
    }

    /**
     * Copies into the existing provinces list, so null just clears it, and rebuilds itemNames in
     * the same order, which keeps row positions equal to indices into provinces.
     */
    private void updateProvinces(List<AreasBean> provinces) {
        this.provinces.clear();
        if (provinces != null) {
            this.provinces.addAll(provinces);
        }
        itemNames.clear();
        for (AreasBean areasBean : this.provinces) {
            itemNames.add(areasBean.getName());
        }
        adapter.setNewData(itemNames);
    }

    /*************************************************************************************************************************************
     * Click listening management
     **************************************************************************************************************************************/


    private void onCloseClick(View view) {
        AddressDialog.this.dismiss();
    }

    /**
     * Tapping the province label restarts the pick: all three indices, provinceId and the lower
     * labels are cleared, and the top-level list is reloaded, as loadProvinces does.
     */
    private void onProvinceClick(View view) {
        //清除选中
        selectedProvinceIndex = -1;
        selectedCityIndex = -1;
        selectedDetailIndex = -1;
        itemNames.clear();
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        //清空显示的省市区数据
        provinceId = 0;
        binding.tvProvince.setText(R.string.str_please_choose);
        binding.tvCity.setText(null);
        binding.tvDetail.setText(null);
        //展示省列表
        level = 0;
        viewModel.loadAreas(level, 0, type);
    }

    /**
     * Tapping the city label keeps the province pick, clears the city and detail picks, and
     * reloads the cities under provinceId.
     */
    private void onCityClick(View view) {
        //清除选中
        selectedCityIndex = -1;
        selectedDetailIndex = -1;
        itemNames.clear();
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        //清空显示的市区数据
        cityId = 0;
        binding.tvCity.setText(R.string.str_please_choose);
        binding.tvDetail.setText(null);
        //展示市列表
        level = 1;
        viewModel.loadAreas(level, provinceId, type);
    }

    /**
     * Tapping the detail label drops only the detail pick and reloads the hospitals or districts
     * of cityId.
     */
    private void onDetailClick(View view) {
        //清除选中
        selectedDetailIndex = -1;
        itemNames.clear();
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        //清空细节显示的数据
        binding.tvDetail.setText(R.string.str_please_choose);
        //展示细节的列表
        level = 2;
        if (type == 1) {
            viewModel.loadHospitals(cityId);
        } else {
            viewModel.loadAreas(level, cityId, type);
        }
    }


    /***************************************************************************************************************************************
     * Interface
     ***************************************************************************************************************************************/
    public interface OnCitySelectListener {
        /**
         * Receives the beans of all three picks; the district comes from the level-2 list at
         * confirm time.
         */
        void onCitySelected(AreasBean selectedProvince, AreasBean selectedCity, AreasBean selectDetail);
    }

    public interface OnDetailSelectListener {
        /**
         * isOther carries whether the hospital's is_other value is non-zero.
         */
        void onDetailSelected(int hospitalId, String hospitalName, boolean isOther);
    }


    /***************************************************************************************************************************************
     * Network request management
     ***************************************************************************************************************************************/

    /**
     * 获取省级所有数据
     */
    public void loadProvinces() {
        // Level 0 with parent 0 requests the top-level list.
        viewModel.loadAreas(0, 0, type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, once the dialog window exists. It docks the window at the bottom at
        // full width with the bottom animation. The transparent background leaves only the
        // layout's own drawing visible.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

package com.cylefen.doctor.visits.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * The superclass is bound to the concrete binding and view-model types, not T and VM, so binding
 * and viewModel are cast to those types where used.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public WarehouseListBean.WarehouseBean selectedWarehouse;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology;
    public JSONArray jsonArray;
    public PopupWindow popupWindow;
    public ArrayAdapter arrayAdapter;
    public JSONObject extraJson;

    public boolean isFeeConfirmed = false;
    public boolean canSave = false;
    public int extraCount = 0;
    public String packagingText = "";
    public String dPillName = "";
    public boolean hasDPill = false;

    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeights = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();

    /**
     * Amounts are kept as text and must be parsed before arithmetic.
     */
    public String baseWeight = "0";
    public String discountAmount2 = "0";
    public boolean gfExtraInfoLoaded = false;
    public boolean isCheckShowImportDialog = false;
    public double consultationThreshold = 0.0;

    public String defaultValue = "100";

    /**
     * Created when the fragment is constructed, so it binds to the Looper of the constructing
     * thread; construction on a thread without a Looper throws.
     */
    public Handler handler = new Handler();

    public int herbsSortType = 0;

    public List<String> dayUseOptions = new ArrayList<>();

    /**
     * Keeps the passed object itself, so later changes to it show through here; null clears it.
     */
    private void onExtraJsonChanged(JSONObject json) {
        this.extraJson = json;
    }

    /**
     * The clicked view is ignored; the listener only forwards to its handler.
     */
    private void onActionViewClick(View view) {
        handleActionClick();
    }

    private void onSecondaryViewClick(View view) {
        handleSecondaryClick();
    }

    private void onRefreshViewClick(View view) {
        ((MedicationViewModel) viewModel).requestRefresh();
    }

    // 2 when external use is selected, otherwise 1
    private void onExternalUseClick(View view) {
        ((MedicationViewModel) viewModel).setMedicationUsage(((FragmentMedicationBinding) binding).tvExternalUse.isSelected() ? 2 : 1);
    }

    private void onToggleViewClick(View view) {
        handleToggleClick();
    }

    private void onSwitchViewClick(View view) {
        handleSwitchClick();
    }
}

/*
 * Runs a two-column picker for a prescription: the left list holds seed types, where a parent may
 * have children, and the right list holds the warehouses for the chosen seed type. initView reads
 * the previous technology and warehouse from intent JSON and the delivery area from preferences,
 * builds both lists and asks for seed types. The seed-type observer picks the selected entry and
 * calls loadHerbs, whose warehouse response refills the right list and replaces
 * technologyTypeItem. Choosing a warehouse passes through the open-state and tips dialogs to a
 * group_key comparison. finishWithResult then either posts an EventBus event or navigates to the
 * edit screen.
 */
package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.SelectFillLeftAdapter;
import com.cylefen.doctor.herbs.adapter.SelectFillRightAdapter;
import com.cylefen.doctor.herbs.databinding.ActivtitySelectionFillBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.SharePrefrencesUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.baselibrary.view.SimpleDividerItemDecoration;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.bean.SeedTypeListBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.DecoctEvent;
import com.nornenix.commonlibrary.event.SelectionDosageEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.OptionsPickerTwoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择补充药房
 */
@Route(path = "/herbs/SelectionFillActivtity")
public class SelectionFillActivtity extends BaseBindingActivity<ActivtitySelectionFillBinding, EditHerbsViewModel> {

    /**
     * Filled by the seed-type observer with clear/addAll rather than being reassigned, because
     * this list object was handed to leftAdapter at construction.
     */
    public List<SeedTypeListBean.ListBean> seedTypeList = new ArrayList<>();
    public List<WarehouseListBean.WarehouseBean> warehouseList = new ArrayList<>();
    public SelectFillRightAdapter rightAdapter;
    public SelectFillLeftAdapter leftAdapter;
    /**
     * The current seed type, which every loadHerbs request sends. Left-list clicks and the
     * seed-type observer both overwrite it.
     */
    public int seedType;
    /**
     * Assigned only in the seed-type observer, so left-list clicks reload with the last group key
     * set there.
     */
    public int groupKey;
    public int userId;
    /**
     * Id of the incoming warehouse, or 0 when none came in. It is read into rightAdapter only
     * once, at construction.
     */
    public int warehouseId = 0;
    /**
     * Seed type of the incoming technology, or 0 when none came in. It filters the left list in
     * single-seed-type mode and is given to rightAdapter at construction.
     */
    public int seedTypeOld = 0;
    /**
     * Filter flag sent with each warehouse request. 1 means on and anything else means off.
     * updateCheckName resets it to 0 on every seed type change.
     */
    public int medicineComplete = 0;
    /**
     * From the intent. It decides whether finishWithResult posts an event or navigates to the edit
     * screen.
     */
    public boolean isReturn = false;
    public int prescriptionType;
    /**
     * Technology parsed from the intent. Its group_key is what a new selection is compared against
     * before finishing.
     */
    public WarehouseListBean.TechnologyV4Bean technologyTypeItemOld;
    public WarehouseListBean.WarehouseBean warehouseBeanOld;
    public String technologyTypeItemJson;
    public String warehouseBeanJson;
    public String type;
    public int sTypeFrom;
    public String herbsList;
    public int medicinalDisplayMode;
    /**
     * Starts as the incoming technology. Each warehouse response replaces it with that response's
     * technology.
     */
    public WarehouseListBean.TechnologyV4Bean technologyTypeItem;
    public WarehouseListBean.WarehouseBean warehouseBean;
    //当前页数据是否只有一项 无左边列表
    public boolean isOneSeedType = false;
    //处方的图片地址
    public String imagesBeanUrl;

    /**
     * Stay 0 until read from preferences or from the doctor profile. loadHerbs sends them as
     * decimal strings.
     */
    public int provinceId;
    public int cityId;

    public String provinceName = "";
    public String cityName = "";

    /**
     * 加载药房数据
     */
    public final void loadHerbs() {
        // Sends three requests for the current seed type. The warehouse results come back through
        // the getWarehouseList observer in initData, and the banner results through the getBanner
        // observer.
        String appId = getAppId();
        // Area ids are joined to "" as strings, so an unset province becomes "0".
        mViewModel.loadWarehouseList(appId, seedType, groupKey,
                userId, sTypeFrom, provinceId + "", cityId + "", medicineComplete);
        mViewModel.loadBanner(5, "seed_type", seedType);
        mViewModel.reportSlides( "seed_type", String.valueOf(seedType));
    }

    /**
     * Called on every seed type change, so the medicine-complete filter never carries over to a
     * new seed type. Seed type 4 gets its own label string; every other value shares the default
     * label.
     */
    public final void updateCheckName() {
        medicineComplete = 0;
        if (seedType == 4) {
            mBinding.tvCheckName.setText(R.string.str_support_fried);
        } else {
            mBinding.tvCheckName.setText(R.string.str_medicine_complete);
        }
        updateMedicineCompleteIcon();
    }

    /**
     * Only the value 1 shows the selected icon; 0 or any other value shows the unselected one.
     */
    public final void updateMedicineCompleteIcon() {
        if (medicineComplete == 1) {
            mBinding.imMedicineComplete.setImageResource(R.mipmap.medicine_complete_y);
        } else {
            mBinding.imMedicineComplete.setImageResource(R.mipmap.medicine_complete_n);
        }
    }

    /**
     * Left list setup. A parent click collapses every parent and either expands the parent or uses
     * its own seed type; a child click only switches the seed type.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void initLeftList() {
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(this));

        leftAdapter = new SelectFillLeftAdapter(seedTypeList);
        // Example: tapping a parent with children [A, B] sets isZhang on that parent only, marks A
        // selected and B unselected, and reloads with A's seed_type. A parent without children
        // reloads with its own seed_type.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.setSelectedPosition(position);
            SeedTypeListBean.ListBean item = leftAdapter.getItem(position);
            List<SeedTypeListBean.ListBean> data = leftAdapter.getData();
            // All parents are collapsed first so that only the tapped parent ends up expanded.
            for (SeedTypeListBean.ListBean itemData : data) {
                itemData.isZhang = false;
            }

            if (item != null) {
                if (item.children != null && item.children.size() > 0) {
                    item.isZhang = true;
                    // 默认选择第一个子项
                    for (int i = 0; i < item.children.size(); i++) {
                        SeedTypeListBean.ListBean child = item.children.get(i);
                        if (i == 0) {
                            child.isSelect = true;
                            LogUtil.logLongError(TAG, "父项点击选择+" + child.seed_type);
                            seedType = child.seed_type;
                            updateCheckName();
                            loadHerbs();
                        } else {
                            child.isSelect = false;
                        }
                    }
                } else {
                    seedType = item.seed_type;
                    updateCheckName();
                    loadHerbs();
                }
            }
            // Every row's flags may have changed, so the whole list is redrawn.
            leftAdapter.notifyDataSetChanged();
        });

        //子项点击事件
        leftAdapter.setOnChildListener(new SelectFillLeftAdapter.OnChildListener() {
            @Override
            public void onChildClick(int pos, int childPosition, SeedTypeListBean.ListBean listBean) {
                LogUtil.logLongError(TAG, "子项点击p1+" + pos);
                LogUtil.logLongError(TAG, "子项点击p2+" + childPosition);
                LogUtil.logLongError(TAG, "子项点击seedType+" + listBean.seed_type);
                seedType = listBean.seed_type;
                updateCheckName();
                loadHerbs();
            }
        });

        mBinding.rvLeft.setAdapter(leftAdapter);
    }

    /**
     * Right list setup. Row clicks and tag clicks both lead to onWarehouseSelected; the info icon
     * opens the warehouse's detail page.
     */
    public final void initRightList() {
        mBinding.rvRight.setLayoutManager(new LinearLayoutManager(this));

        // The two ints are passed by value, so later changes to seedTypeOld or warehouseId do not
        // reach the adapter.
        rightAdapter = new SelectFillRightAdapter(warehouseList, seedTypeOld, warehouseId);
        mBinding.rvRight.addItemDecoration(new SimpleDividerItemDecoration(this, ConvertUtils.dp2px(10)));
        View headNull10View = View.inflate(this, com.nornenix.commonlibrary.R.layout.head_null_10, null);
        rightAdapter.addHeaderView(headNull10View);
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            WarehouseListBean.WarehouseBean item = rightAdapter.getItem(position);
            if (item != null) {
                onWarehouseSelected(item);
            }
        });
        rightAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, "暂无符合条件的药房"));
        // Only the iv_info view is handled. A warehouse with a null or empty detail_url opens
        // nothing.
        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WarehouseListBean.WarehouseBean warehouseBean = rightAdapter.getItem(position);
            final int id = view.getId();
            if (id == R.id.iv_info) {
                if (warehouseBean != null && !TextUtils.isEmpty(warehouseBean.detail_url)) {
                    Intent intent = new Intent(SelectionFillActivtity.this, WebViewX5Activity.class);
                    intent.putExtra("url", warehouseBean.detail_url);
                    startActivity(intent);
                }
            }
        });
        rightAdapter.setOnTagClickListener(new SelectFillRightAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                WarehouseListBean.WarehouseBean item = rightAdapter.getItem(position);
                if (item != null) {
                    onWarehouseSelected(item);
                }
            }
        });
        mBinding.rvRight.setAdapter(rightAdapter);
    }

    /**
     * 选择了某个药房
     */
    public final void onWarehouseSelected(WarehouseListBean.WarehouseBean item) {
        // The warehouse is stored and DecoctEvent(1) is posted before the open check, so a closed
        // warehouse still becomes warehouseBean even though its dialog ends the flow there.
        warehouseBean = item;
        EventBus.getDefault().post(new DecoctEvent(1));
        // Any is_open value other than 1 shows is_open_str in a dialog whose confirm button only
        // dismisses it, so no selection is confirmed.
        if (item.is_open != 1) {
            //弹窗提示
            CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), item.is_open_str);
            dialog.setButtonTexts("", getString(R.string.str_confirm));
            dialog.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
        } else {
            // Tips come from the technology of the latest warehouse response. Non-empty tips must
            // be confirmed before onConfirmSelection runs; null or empty tips skip the dialog.
            String tips = "";
            if (technologyTypeItem != null) {
                tips = technologyTypeItem.tips;
            }
            if (!TextUtils.isEmpty(tips)) {
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), tips);
                dialog.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        LogUtil.logLongError(TAG, "startEditHerbs=1");
                        onConfirmSelection();
                    }
                });
                dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
            } else {
                onConfirmSelection();
            }
        }
    }

    /**
     * 显示清除处方提示弹窗
     */
    public final void showCleanTipsDialog() {
        // Reached only from onConfirmSelection after both technology items were checked to be
        // non-null.
        LogUtil.logLongError(TAG, "showCleanTipsDialog");
        LogUtil.logLongError(TAG, "technologyTypeItemOld=seed_type=" + technologyTypeItemOld.seed_type);
        LogUtil.logLongError(TAG, "technologyTypeItemOld=group_key=" + technologyTypeItemOld.group_key);
        LogUtil.logLongError(TAG, "technologyTypeItem=seed_type=" + technologyTypeItem.seed_type);
        LogUtil.logLongError(TAG, "technologyTypeItem=group_key=" + technologyTypeItem.group_key);
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_clean_replace_herbs));
        // Confirming empties the herb list and finishes. Dismissing without confirming keeps the
        // screen open.
        dialog.setOnSureClickListener(v -> {
            //点击确认按钮，清空处方，重新填写
            onCleanDialogSure(dialog, v);
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * herbsList is sent only in the navigation branch of finishWithResult. In the isReturn branch,
     * clearing it changes nothing that is passed back.
     */
    private void onCleanDialogSure(CommonDialog dialog, View v) {
        dialog.dismiss();
        //清空处方列表
        herbsList = "";
        finishWithResult();
    }

    /**
     * Example: an old group_key of 2 and a new one of 3 lead to the clear-herbs dialog. Equal
     * keys, or either item being null, finish at once.
     */
    public void onConfirmSelection() {
        LogUtil.logLongError(TAG, "isReturn=" + isReturn);
        if (technologyTypeItem != null && technologyTypeItemOld != null) {
            //判断当前的剂型 和原剂型不相同的时候 弹窗提示
            if (technologyTypeItemOld.group_key != technologyTypeItem.group_key) {
                //如果技术类型不一样 弹窗提示
                showCleanTipsDialog();
                return;
            }
        }
        finishWithResult();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void finishWithResult() {
        // In return mode the chosen technology and warehouse go back in a SelectionDosageEvent to
        // whoever subscribes. Otherwise the edit screen is opened with the same extra keys this
        // screen reads in initView, and both beans are serialised to JSON.
        if (isReturn) {
            EventBus.getDefault().post(new SelectionDosageEvent(technologyTypeItem, warehouseBean));
            finish();
        } else {
            //选择好了跳转回编辑页面，并将所有数据返回回去
            ARouter.getInstance().build("/herbs/EditHerbsActivity")
                    .withString("type", type)
                    .withInt("sTypefrom", sTypeFrom)
                    .withInt("prescription_type", prescriptionType)
                    .withInt("medicinal_display_mode", medicinalDisplayMode)
                    .withInt("user_id", userId)
                    .withString("technologyTypeItem", GsonUtils.toJson(technologyTypeItem))
                    .withString("warehouseBean", GsonUtils.toJson(warehouseBean))
                    .withString("herbsList", herbsList)
                    .withString("imagesBeanUrl", imagesBeanUrl)
                    .navigation(SelectionFillActivtity.this);
            // Finishes after navigating, so this picker does not stay underneath the edit screen.
            finish();
        }
    }

    @Override
    public void initData() {
        // Each banner result from loadHerbs is shown as a slide dialog.
        mViewModel.getBanner().observe(this, new Observer<NewBannerBean>() {
            @Override
            public void onChanged(NewBannerBean newBannerBean) {
                mViewModel.showSlideDialog(SelectionFillActivtity.this, newBannerBean.slides);
            }
        });

        // A null response or an empty seed_type_list is ignored: the lists stay as they are and no
        // warehouse load follows.
        mViewModel.getSeedTypesList().observe(this, new Observer<SeedTypeListBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(SeedTypeListBean bean) {
                if (bean != null && bean.seed_type_list != null && bean.seed_type_list.size() > 0) {

                    seedTypeList.clear();
                    // Single-seed-type mode keeps only the first entry whose seed_type equals
                    // seedTypeOld and hides the left column. When nothing matches, the left list
                    // stays empty.
                    if (isOneSeedType) {
                        for (SeedTypeListBean.ListBean seedTypeBean : bean.seed_type_list) {
                            if (seedTypeBean.seed_type == seedTypeOld) {
                                seedTypeList.add(seedTypeBean);
                                break;
                            }
                        }
                        mBinding.rvLeft.setVisibility(View.GONE);
                    } else {
                        mBinding.rvLeft.setVisibility(View.VISIBLE);
                        seedTypeList.addAll(bean.seed_type_list);
                    }

                    // Restores the current technology's selection. Children are searched first;
                    // the labelled break leaves both loops at the first match. Children checked
                    // before the match have their isSelect cleared. Example: with parents P1 (seed
                    // 1) and P2 (children 7 and 8), seedType 8 selects child 8 and expands P2.
                    if (technologyTypeItem != null) {
                        seedType = technologyTypeItem.seed_type;
                        groupKey = technologyTypeItem.group_key;
                        boolean isOne = true;
                        //优先判断子项是不是满足，如果没有就判定父项
                        forBreak:
                        for (int i = 0; i < seedTypeList.size(); i++) {
                            SeedTypeListBean.ListBean item = seedTypeList.get(i);
                            if (item.children != null && item.children.size() > 0) {
                                //遍历子项
                                for (SeedTypeListBean.ListBean child : item.children) {
                                    child.isSelect = false;
                                    if (child.seed_type == seedType) {
                                        isOne = false;
                                        //选中状态
                                        child.isSelect = true;
                                        item.isZhang = true;
                                        break forBreak;
                                    }
                                }
                            }
                        }
                        LogUtil.logLongError(TAG, "isOne=" + isOne);
                        // No child matched, so a parent with the same seed_type is selected by
                        // position. When none matches, no position is set.
                        if (isOne) {
                            //没有子项或者没有匹配的子项 判定父项
                            for (int i = 0; i < seedTypeList.size(); i++) {
                                SeedTypeListBean.ListBean parent = seedTypeList.get(i);
                                if (parent.seed_type == seedType) {
                                    leftAdapter.setSelectedPosition(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        // No current technology: this default reads the first entry of the full
                        // response, not the filtered seedTypeList. A child is selected through its
                        // flags and a parent through the adapter position.
                        SeedTypeListBean.ListBean firstItem = bean.seed_type_list.get(0);
                        if (firstItem.children != null && firstItem.children.size() > 0) {
                            //如果有子项 默认选择第一个
                            seedType = firstItem.children.get(0).seed_type;
                            groupKey = firstItem.children.get(0).group_key;
                            firstItem.children.get(0).isSelect = true;
                            firstItem.isZhang = true;
                        } else {
                            //父项默认选第一个
                            leftAdapter.setSelectedPosition(0);
                            seedType = firstItem.seed_type;
                            groupKey = firstItem.group_key;
                        }
                    }

                    // The order matters. The rows are redrawn, updateCheckName resets the filter
                    // to 0, and only then is the warehouse list loaded for the chosen seed type.
                    leftAdapter.notifyDataSetChanged();
                    updateCheckName();
                    LogUtil.logLongError(TAG, "更新左边的数据");
                    updateMedicineCompleteIcon();
                    loadHerbs();
                }
            }
        });

        mViewModel.getWarehouseList().observe(this, new Observer<WarehouseListBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(WarehouseListBean bean) {
                // Replaced on every response, even when warehouse_list is null. In that case the
                // right list keeps its previous entries.
                technologyTypeItem = bean.technology;
                if (bean.warehouse_list != null) {
                    for (WarehouseListBean.WarehouseBean item : bean.warehouse_list) {
                        //为右侧的每一项处理
                        item.seed_type = technologyTypeItem.seed_type;
                    }
                    warehouseList.clear();
                    warehouseList.addAll(bean.warehouse_list);
                    rightAdapter.notifyDataSetChanged();
                    LogUtil.logLongError(TAG, "更新右边的数据");
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Missing int extras default to -1 and missing booleans to false.
        medicinalDisplayMode = getIntent().getIntExtra("medicinal_display_mode", 0);
        isOneSeedType = getIntent().getBooleanExtra("isOneSeedType", false);
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        sTypeFrom = getIntent().getIntExtra("sTypefrom", -1);
        prescriptionType = getIntent().getIntExtra("prescription_type", -1);
        userId = getIntent().getIntExtra("user_id", -1);
        herbsList = getIntent().getStringExtra("herbsList");

        type = getIntent().getStringExtra("type");
        technologyTypeItemJson = getIntent().getStringExtra("technologyTypeItem");
        warehouseBeanJson = getIntent().getStringExtra("warehouseBean");
        // When parsing yields null, the matching current and old fields keep their defaults.
        technologyTypeItemOld = GsonUtils.fromJson(technologyTypeItemJson, WarehouseListBean.TechnologyV4Bean.class);
        warehouseBeanOld = GsonUtils.fromJson(warehouseBeanJson, WarehouseListBean.WarehouseBean.class);
        // 处方的图片地址
        imagesBeanUrl = getIntent().getStringExtra("imagesBeanUrl");
        LogUtil.logLongError(TAG, "technologyTypeItemOld=" + technologyTypeItemJson);
        LogUtil.logLongError(TAG, "收到图片了imagesBeanUrl=" + imagesBeanUrl);
        LogUtil.logLongError(TAG, "sTypefrom=" + sTypeFrom);

        // Both current and old technology start as the same object, so the group_key comparison
        // matches until a warehouse response replaces technologyTypeItem.
        if (technologyTypeItemOld != null) {
            technologyTypeItem = technologyTypeItemOld;
            seedType = seedTypeOld = technologyTypeItemOld.seed_type;
        }
        if (warehouseBeanOld != null) {
            warehouseBean = warehouseBeanOld;
            warehouseId = warehouseBeanOld.id;
        }
        //缓存读取省市切换
        provinceId = SPUtils.getInstance().getInt("doctor_province_id", provinceId);
        provinceName = SPUtils.getInstance().getString("doctor_province_name", provinceName);
        cityId = SPUtils.getInstance().getInt("doctor_city_id", cityId);
        cityName = SPUtils.getInstance().getString("doctor_city_name", cityName);
        //判断默认是否有值没有用医生的
        if (provinceId <= 0 && cityId <= 0) {
            DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
            if (doctor != null) {
                provinceId = doctor.doctor_province_id;
                provinceName = doctor.doctor_province_name;
                cityId = doctor.doctor_city_id;
                cityName = doctor.doctor_city_name;
            }
        }
        // The label shows only the province name, not the city.
        mBinding.tvCity.setText("配送至：" + provinceName);
        LogUtil.logLongError(TAG, "收到药房IDwarehouseId=" + warehouseId);
        LogUtil.logLongError(TAG, "收到药房seedTypeOld=" + seedTypeOld);

        // leftAdapter and rightAdapter must exist before the seed type and warehouse responses
        // arrive, because their observers call setSelectedPosition and notifyDataSetChanged on
        // them.
        initLeftList();

        initRightList();

        mViewModel.getSeedTypes();

        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        mBinding.tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });

        //药全
        mBinding.llMedicineComplete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "药全请求");
                if (medicineComplete == 1) {
                    medicineComplete = 0;
                } else {
                    medicineComplete = 1;
                }
                updateMedicineCompleteIcon();
                loadHerbs();
            }

        });
    }

    /**
     * Returns "1" when no app id has been stored.
     */
    public final String getAppId() {
        return SharePrefrencesUtil.getString("myAppId", "1");
    }

    /**
     * The picker opens on the current ids. A selection is saved under the same preference keys
     * initView reads, so this screen reopens with it.
     */
    public final void showAddressPicker() {
        OptionsPickerTwoUtils util = OptionsPickerTwoUtils.newInstanceWithIds(this, "选择配送区域", provinceId, cityId);
        util.showPicker(new OptionsPickerTwoUtils.OnMyAddressSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAddressSelected(AreasBean provinceId, AreasBean cityId) {
                LogUtil.logLongError(TAG, "省=" + provinceId.getName());
                LogUtil.logLongError(TAG, "城市=" + cityId.getName());
                SelectionFillActivtity.this.provinceId = provinceId.getId();
                provinceName = provinceId.getName();
                cityName = cityId.getName();
                SelectionFillActivtity.this.cityId = cityId.getId();
                SPUtils.getInstance().put("doctor_province_id", SelectionFillActivtity.this.provinceId);
                SPUtils.getInstance().put("doctor_province_name", provinceName);
                SPUtils.getInstance().put("doctor_city_id", SelectionFillActivtity.this.cityId);
                SPUtils.getInstance().put("doctor_city_name", SelectionFillActivtity.this.cityName);
                mBinding.tvCity.setText("配送至：" + provinceName);
                // Posts the same DecoctEvent(1) as a warehouse pick, then reloads the warehouses
                // for the new area.
                EventBus.getDefault().post(new DecoctEvent(1));
                loadHerbs();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtity_selection_fill;
    }

    /**
     * Asks for seed types again. The observer then reselects an entry, resets the filter and
     * reloads the warehouses.
     */
    @Override
    public void onNetRefresh() {
        mViewModel.getSeedTypes();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}

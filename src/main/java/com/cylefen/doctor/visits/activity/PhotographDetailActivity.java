/*
 * Shows one photographed prescription record fetched by the id passed in the intent, and drives
 * its review, editing and delivery-address flows. initData wires view model observers, so every
 * server result arrives in a handler here rather than as a return value. A detail load fills
 * detailBean, requests a herb check, and then binds the recipe grid with must-sign flags. The mode
 * field is set by a button before updateStatus is called, and handleSaveResult branches on it:
 * mode 2 runs the signature check, mode 1 opens an editor and mode 3 opens the address list.
 * Sub-screens report back through onActivityResult by request code.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DetailOutlayAdapter;
import com.cylefen.doctor.visits.adapter.DetailRecipeAdapter;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.dorvino.doctor.visits.bean.PhotographDetailBean;
import com.app.doctor.visits.databinding.PhotographActivityDetailBinding;
import com.cylefen.doctor.visits.dialog.SignTipsDialog;
import com.cylefen.doctor.visits.viewmodel.PhotographViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Most handlers dereference detailBean, so they depend on a detail load having already completed.
 */
public class PhotographDetailActivity extends BaseBindingActivity<PhotographActivityDetailBinding, PhotographViewModel> {
    /**
     * Request code for the signature page; onActivityResult compares against it next to the
     * literal codes 49, 51 and 52.
     */
    private static final int REQUEST_CODE_SIGN = 53;
    /**
     * Taken from the intent extra "id"; -1 means no id was passed, and then no detail is
     * requested.
     */
    public int photographId;
    /**
     * Assigned only by showDetail when a non-null bean arrives; the same object is passed to the
     * binding and used by every later handler.
     */
    public PhotographDetailBean detailBean;
    /**
     * Recipe data returned by the prescription editor under request code 52; in modes 1 and 3,
     * bindRecipeData shows its recipes in place of the server detail.
     */
    public EditRecordBean editRecord;
    public DetailRecipeAdapter recipeAdapter;
    public DetailOutlayAdapter outlayAdapter;
    /**
     * The photo list of the current detail; onClick indexes it by slot, so a slot is only
     * clickable when showPhotos made it visible.
     */
    public List<PhotographDetailBean.PhotosBean> photos;
    /**
     * 1:编辑  2:复核且签名 3:修改收货地址
     */
    public int mode = 0;
    public AddressInfoBean addressInfo;
    /**
     * Entries from the herb check, each in the form "id,...|id,..."; a non-empty list alone is
     * enough to make the review show the sign dialog.
     */
    public ArrayList<String> recipeIds = new ArrayList<>();
    /**
     * Ids of recipe items that need a signature, gathered from the herb check and from both
     * collect methods; bindRecipeData and the signature result use it to flag adapter items.
     */
    public HashSet<Integer> signedIds = new HashSet<>();
    public boolean isSignImg = false; //true已经上传签名图片

    @Override
    public int getLayoutId() {
        return R.layout.photograph_activity_detail;
    }

    @Override
    public void initData() {
        // The observers must be registered before the first requestDetail below, so the detail
        // result already has a handler when it arrives.
        mViewModel.getDetailInfo().observe(this, this::showDetail);
        mViewModel.getUpload().observe(this, new Observer<UploadBean>() {
            @Override
            public void onChanged(UploadBean bean) {
                // The flag is true only for a non-null bean whose file has a non-empty url; a null
                // bean, missing file or empty url all give false.
                if (bean != null && bean.getFile() != null && !TextUtils.isEmpty(bean.getFile().getUrl())) {
                    isSignImg = true;
                } else {
                    isSignImg = false;
                }
                LogUtil.logLongError(TAG, "isSignImg=" + isSignImg);
            }
        });
        mViewModel.getStatusUpdated().observe(this, this::handleSaveResult);
        mViewModel.getHerbsCheckInfo().observe(this, this::handleCheckResult);
        // On success the detail is reloaded so the screen shows the changed record; null or false
        // is ignored.
        mViewModel.getSwitchDone().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success != null && success) {
                    MyToastUtil.showToast(R.string.str_edit_succeed);
                    mViewModel.requestDetail(photographId);
                }
            }
        });

        // Any value from getSaveDone ends the screen; onSignCleared does not look at the Boolean.
        mViewModel.getSaveDone().observe(this, this::onSignCleared);
        // STATION: Image upload → Save record
        mViewModel.getFileUploadResult().observe(this, this::onImageUploaded);


        // onNetRefresh repeats the same id read, so retrying after a network error follows the
        // same path.
        int id = getIntent().getIntExtra("id", -1);
        photographId = id;
        if (photographId != -1) {
            mViewModel.requestDetail(id);
        }
    }

    /**
     * Runs after updateStatus succeeds and acts on whichever mode the calling button set. A
     * refresh event is posted for every successful update, mode 0 included, though only modes 1, 2
     * and 3 lead on to another step.
     */
    private void handleSaveResult(Boolean success) {
        if (!success) return;
        
        EventBus.getDefault().post("RefreshPhotographActivity");
        // Both collect methods flag items and add ids to signedIds as a side effect, so they must
        // run before the dialog or a later bind reads those flags.
        if (mode == 2) {
            List<EditRecordBean.RecipeBean> recipes = recipeAdapter.getData();
            ArrayList<Integer> ids = new ArrayList<>();
            for (EditRecordBean.RecipeBean recipe : recipes) {
                ids.add(recipe.getId());
            }

            // Collect overdosed items
            ArrayList<EditRecordBean.RecipeBean> overMaxList = collectOverMaxItems();

            // Collect items that must be signed
            ArrayList<EditRecordBean.RecipeBean> duList = collectRequiredSignItems();
            LogUtil.logLongError(TAG, "isSignImg=" + isSignImg);
            LogUtil.logLongError(TAG, "十八反recipe_ids.size()=" + recipeIds.size());
            LogUtil.logLongError(TAG, "超量maxList.size()=" + overMaxList.size());
            LogUtil.logLongError(TAG, "毒麻duList.size()=" + duList.size());
            // With no herb conflicts, no over-limit items and no must-sign items, the record is
            // saved at once with -1 as the image id; otherwise the user must confirm or sign
            // first.
            if (recipeIds.size() <= 0 && overMaxList.size() <= 0 && duList.size() <= 0) {
                mViewModel.updateRecord(photographId, -1, detailBean.getVersion());
            } else {
                // The dialog starts with empty lists, and setArgumentsData then supplies the three
                // real lists before show.
                SignTipsDialog dialog = SignTipsDialog.newInstance(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                dialog.setOnSureClickListener(v -> onSignSureClick(dialog, v));
                dialog.setOnCancelClickListener(this::onSignCancelClick);
                dialog.setArgumentsData(recipeIds, overMaxList, duList);
                dialog.show(getSupportFragmentManager(), PhotographDetailActivity.class.getName());
            }
        } else {
            // Mode 1 comes from the edit button or from cancelling the sign dialog; mode 3 opens
            // the address list under request code 49, whose result onActivityResult handles.
            if (mode == 1) {
                openEditor();
            } else if (mode == 3) {
                // The record's user id is passed so the address list belongs to that patient.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("user_id", detailBean.getUser_id());
                startActivityForResult(intent, 49);
            }
        }
    }

    /**
     * A null result leaves recipeIds unchanged, but the recipe list is still rebound at the end.
     */
    private void handleCheckResult(CheckHerbsBean checkHerbsBean) {
        if (checkHerbsBean != null) {
            // A new list replaces the old one, so conflicts from an earlier check do not carry
            // over; signedIds, however, keeps its earlier ids.
            recipeIds = new ArrayList<>();
            // An empty message is taken to mean no conflicts, and the ids are then skipped.
            if (!TextUtils.isEmpty(checkHerbsBean.getMsg())) {
                recipeIds.addAll(checkHerbsBean.getRecipe_ids());
                // 添加到签名id list
                if (null != recipeIds && recipeIds.size() > 0) {
                    for (String each : recipeIds) {
                        // Each entry must contain "|"; the first number on each side is parsed.
                        // For example, "12,x|34,y" adds 12 and 34 to signedIds.
                        String[] temp1 = each.split("\\|");
                        String[] temp1_1 = temp1[0].split(",");
                        String[] temp1_2 = temp1[1].split(",");
                        signedIds.add(Integer.parseInt(temp1_1[0]));
                        signedIds.add(Integer.parseInt(temp1_2[0]));
                    }
                }
            }
        }
        // The bind runs even when the check result is null, because it is the step that fills the
        // recipe grid after each detail load.
        bindRecipeData(detailBean);
    }

    /**
     * STATION: Dialog confirmed → Either save record directly or jump to sign page
     */
    private void onSignSureClick(SignTipsDialog dialog, View view) {
        // isSignImg is set only by the getUpload observer, so a stale value here decides whether
        // the save runs straight away.
        if (isSignImg) {
            // STATION: Image already exists → Save record (not dismissing dialog yet)
            mViewModel.updateRecord(photographId, -1, detailBean.getVersion());
        } else {
            // No image → Dismiss dialog & jump to sign page
            dialog.dismiss();
            ARouter.getInstance()
                    .build("/visits/SignActivity")
                    .navigation(this, REQUEST_CODE_SIGN);
        }
    }

    /**
     * STATION: Dialog cancelled → Switch to edit mode
     */
    private void onSignCancelClick(View view) {
        // Setting mode before updateStatus makes handleSaveResult open the editor once the status
        // call succeeds.
        mode = 1;
        mViewModel.updateStatus(photographId, detailBean.getStatus());
    }

    /**
     * STATION: Image upload → Save updated record with new image id
     */
    private void onImageUploaded(UploadBean uploadBean) {
        // The new file id replaces the -1 that the no-signature save path sends.
        int id = uploadBean.getFile().getId();
        mViewModel.updateRecord(photographId, id, detailBean.getVersion());
    }

    /**
     * STATION: Save record success → Send event bus → Delete local image → Finish activity with RESULT_OK
     */
    private void onSignCleared(Boolean aBoolean) {

        // Only type 1 opens the success page, passing from 7 and the record's pid; the local
        // cleanup below runs for every type.
        if (detailBean.getType() == 1) {
            ARouter.getInstance()
                    .build("/visits/MedicationSucceedActivityNew")
                    .withInt("from", 7)
                    .withInt("pid", detailBean.getPid())
                    .navigation(PhotographDetailActivity.this);
        } else {
            if (detailBean.getType() == 2) {
            }
        }
        EventBus.getDefault().post("refreshDoctorBasics");
        LogUtil.logLongError("清空签名", "清空签名图片8");
        // The stored signature and the "prescription" image are deleted so that a later record
        // starts with no leftover signature.
        ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteSign();
        ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteImage("prescription");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {
        // uploadImage is also called after a signature is returned and on refresh.
        mViewModel.uploadImage();

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);

        Integer isAddition = DoctorInfoManager.getInstance().getIsAddition();
        Integer pharmacyType = DoctorInfoManager.getInstance().getPharmacyType();
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();

        // Both values are Integer objects compared with int literals, so they are unboxed; the
        // proxy flag is only ever set to true here and otherwise keeps its binding default.
        if (isAddition == 1 && pharmacyType == 2) {
            mBinding.setIsProxy(true);
        }

        mBinding.setRole(role);
        mBinding.setDoctorName(DoctorInfoManager.getInstance().getCredentialName());

        initRecipeList();
        initOutlayList();
    }

    /**
     * The fee list starts empty and is filled by bindRecipeData from the detail's outlay.
     */
    public final void initOutlayList() {
        outlayAdapter = new DetailOutlayAdapter(new ArrayList<>());
        mBinding.rvAmount.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAmount.setAdapter(outlayAdapter);
    }

    /**
     * The recipe grid defaults to two columns; bindRecipeData switches to a single column for
     * prescription type 3.
     */
    public final void initRecipeList() {
        recipeAdapter = new DetailRecipeAdapter(new ArrayList<>());
        mBinding.rvRecipe.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvRecipe.setAdapter(recipeAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(TAG, "requestCode=" + requestCode);
        // Any result other than RESULT_OK reloads the detail whatever the request code. On
        // RESULT_OK, only codes 49, 51, 52 and the sign code are handled, and any other code does
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 51) {
                mViewModel.requestDetail(photographId);
            } else if (requestCode == 52) {
                handleEditRecord(data);
            } else if (requestCode == REQUEST_CODE_SIGN) {
                // After signing, items whose id is in signedIds are flagged as signed, and the
                // adapter is refreshed so the flags show.
                mViewModel.uploadImage();

                List<EditRecordBean.RecipeBean> recipes = recipeAdapter.getData();
                for (EditRecordBean.RecipeBean each : recipes) {
                    if (signedIds.contains(each.getId())) {
                        each.setHasSign(true);
                    }
                }
                recipeAdapter.notifyDataSetChanged();
            } else if (requestCode == 49) {
                // The address list must return an AddressInfoBean under "item"; its id and the
                // record's pid are passed to toggleStatus.
                addressInfo = (AddressInfoBean) data.getSerializableExtra("item");
                mViewModel.toggleStatus(detailBean.getPid(), addressInfo.getId());
            }
        } else {
            mViewModel.requestDetail(photographId);
        }
    }

    /**
     * Review, edit and address buttons only set mode and call updateStatus, and the real action
     * follows in handleSaveResult.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_review) {
            EventBus.getDefault().post("refreshDoctorBasics");
            mode = 2;
            // Clearing starts a fresh set for this review pass, and the collect methods then
            // refill it.
            signedIds.clear();
            mViewModel.updateStatus(photographId, detailBean.getStatus());
        } else if (v.getId() == R.id.tv_save_as) {
            openEditor();
        } else if (v.getId() == R.id.tv_save_as2) {
            // Status 1 goes to the create screen under request code 31, with photographType 0 for
            // type 1 and 1 for any other type; any other status opens the editor.
            if (detailBean.getStatus() == 1) {
                if (detailBean.getType() == 1) {
                    startActivityForResult(PhotographCreateActivity.class, 31
                            , "photographType", 0
                            , "id", this.detailBean.getId()
                    );
                } else {
                    startActivityForResult(PhotographCreateActivity.class, 31
                            , "photographType", 1
                            , "id", this.detailBean.getId()
                    );
                }
            } else {
                openEditor();
            }
        } else if (v.getId() == R.id.tv_edit_prescription) {
            //编辑处方
            mode = 1;
            mViewModel.updateStatus(photographId, detailBean.getStatus());
        } else if (v.getId() == R.id.tv_edit_address) {
            //修改收货地址
            mode = 3;
            mViewModel.updateStatus(photographId, detailBean.getStatus());
        } else if (v.getId() == R.id.ll_visit_no) {
            ARouter.getInstance()
                    .build("/visits/VisitsDetailActivity")
                    .withInt("id", detailBean.getPrescription_items().getVid())
                    .withInt("startActivityType", 1)
                    .navigation();
        } else {

            // Any view not matched above ends up here; a view other than the three photos leaves
            // url empty, and the viewer still opens.
            String url = "";
            if (v.getId() == R.id.iv_photo_1) {
                url = UrlUtils.addBaseUrl(photos.get(0).getUrl());
            } else if (v.getId() == R.id.iv_photo_2) {
                url = UrlUtils.addBaseUrl(photos.get(1).getUrl());
            } else if (v.getId() == R.id.iv_photo_3) {
                url = UrlUtils.addBaseUrl(photos.get(2).getUrl());
            }

            //显示大图
            ARouter.getInstance()
                    .build("/app/PhotoShowActivity")
                    .withString("url", url)
                    .navigation();
        }
    }

    /**
     * Stores the edited record and switches to mode 1 so the coming reload shows the edited
     * recipes.
     */
    public final void handleEditRecord(Intent data) {
        editRecord = (EditRecordBean) data.getSerializableExtra("editRecordBean");
        mode = 1;
        mViewModel.requestDetail(photographId);
    }

    /**
     * The scroll view is shown even when the bean is null, and in that case all three photo slots
     * are hidden.
     */
    private void showDetail(PhotographDetailBean bean) {
        mBinding.scrollView.setVisibility(View.VISIBLE);
        if (bean != null) {
            detailBean = bean;
            mBinding.setDetailBean(detailBean);
            // The ids of all recipe items are sent for the herb check; with an empty or null list
            // no check is sent, so the grid is not rebound from this load.
            ArrayList<EditRecordBean.RecipeBean> detailRecipeList = bean.getPrescription_items().getDetail();
            if (null != detailRecipeList && detailRecipeList.size() > 0) {
                ArrayList<Integer> checkHerbsRequestDetailList = new ArrayList<>();
                for (EditRecordBean.RecipeBean each : detailRecipeList) {
                    checkHerbsRequestDetailList.add(each.getId());
                }
                //核中药
                mViewModel.requestHerbsCheck(checkHerbsRequestDetailList, 1);
            }
            showPhotos(bean);
        } else {
            mBinding.rlPhoto1.setVisibility(View.GONE);
            mBinding.rlPhoto2.setVisibility(View.GONE);
            mBinding.rlPhoto3.setVisibility(View.GONE);
        }
    }

    public final void showPhotos(PhotographDetailBean bean) {
        photos = bean.getPhotos();
        // Each slot is shown only when a photo exists for it; at most three photos are displayed.
        mBinding.rlPhoto1.setVisibility(photos.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.rlPhoto2.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        mBinding.rlPhoto3.setVisibility(photos.size() > 2 ? View.VISIBLE : View.GONE);
        if (photos.size() >= 3) {
            ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(photos.get(0).getUrl()), mBinding.ivPhoto1);
            ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(photos.get(1).getUrl()), mBinding.ivPhoto2);
            ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(photos.get(2).getUrl()), mBinding.ivPhoto3);
        } else if (photos.size() == 2) {
            ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(photos.get(0).getUrl()), mBinding.ivPhoto1);
            ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(photos.get(1).getUrl()), mBinding.ivPhoto2);
            mBinding.rlPhoto3.setVisibility(View.GONE);
        } else if (photos.size() == 1) {
            ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(photos.get(0).getUrl()), mBinding.ivPhoto1);
            mBinding.rlPhoto2.setVisibility(View.GONE);
            mBinding.rlPhoto3.setVisibility(View.GONE);
        }

        // Statuses -1 and 4 are grey and 0 to 3 use colorAided; 5, 6 and any other value leave the
        // colour as it was.
        int status = bean.getStatus();
        switch (status) {
            case -1:
            case 4:
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                break;
            case 1:
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAided));
                break;
            case 3:
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAided));
                break;
            case 0:
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAided));
                break;
            case 2:
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAided));
                break;
            case 5:
                break;
            case 6:
                break;
            default:
                break;
        }
    }

    public boolean isPending = false;

    /**
     * STATION: Jump to edit page
     */
    public final void openEditor() {
        // The route depends on status and type. Status 4 or type 2 uses the shorter record and the
        // prescription editor. Any other status with type 1 uses the full record and the
        // photograph editor. Any other type does nothing.
        PhotographDetailBean.PrescriptionItemsBean item = detailBean.getPrescription_items();
        int status = detailBean.getStatus();
        int defaultAddressId = -1;
        // Status 4 is checked first, so a type 2 record with status 4 opens the prescription
        // editor without a result code.
        if (status != 4 && detailBean.getType() != 2) {
            if (detailBean.getType() == 1) {
                int warehouseId;
                String warehouseName;
                if (detailBean.getPrescription_items() != null) {
                    warehouseId = detailBean.getPrescription_items().getWarehouse_id();
                    warehouseName = detailBean.getPrescription_items().getWarehouse_name();
                } else {
                    warehouseName = "";
                    warehouseId = 0;
                }
                // The outlay is turned into JSON with Gson and parsed back with fastjson, so the
                // record holds a fastjson array rather than the bean list.
                EditRecordBean recordBean = new EditRecordBean(detailBean.getArchive_info().getArchive_name()
                        , item.getDiagnosis()
                        , item.getDiagnosis_details()
                        , detailBean.getArchive_info().getRelationship()
                        , detailBean.getArchive_info().getArchive_id()
                        , detailBean.getArchive_info().getArchive_age()
                        , detailBean.getArchive_info().getDiff_month()
                        , detailBean.getArchive_info().getArchive_sex()
                        , item.getDetail()
                        , item.getAdvice()
                        , item.getCharge()
                        , item.getUsage()
                        , item.getUsage_extra()
                        , String.valueOf(item.getQuantity())
                        , item.getRevisit_date()
                        , TimeUtils.getNowString()
                        , detailBean.getId()
                        , item.getPrescriptions_type()
                        , item.getPrescriptions_seed_type()
                        , detailBean.getIs_show()
                        , detailBean.getPrice_hide()
                        , detailBean.getName()
                        , warehouseId
                        , warehouseName
                        , JSON.parseArray(GsonUtils.toJson(item.getOutlay()))
                        , item.getExtra()
                        , item.edit_medicine_toast
                );
                recordBean.setIs_preserve(detailBean.getIs_preserve());
                // -1 is sent when the prescription has no address info.
                int addressId = detailBean.getPrescription_items().getAddress_info() != null
                        ? detailBean.getPrescription_items().getAddress_info().getId() : defaultAddressId;
                ARouter.getInstance()
                        .build("/visits/PhotographEditActivity")
                        .withInt("user_id", detailBean.getUser_id()) //用户id
                        .withInt("from", 7)
                        .withInt("address_id", addressId)   //收货地址id
                        .withInt("type", item.getPrescriptions_type())
                        .withSerializable("editRecordBean", recordBean)   //编辑处方记录
                        .navigation(this, 51);
            }
        } else {
            // Warehouse values from detailBean go into the constructor, but the setters below then
            // overwrite them with the prescription item's warehouse.
            EditRecordBean recordBean = new EditRecordBean(detailBean.getName()
                    , item.getTreatment()
                    , item.getEffect()
                    , item.getUsage()
                    , item.getUsage_extra()
                    , item.getAdvice()
                    , item.getCharge()
                    , String.valueOf(item.getQuantity())
                    , detailBean.getId()
                    , item.getPrescriptions_type()
                    , item.getPrescriptions_seed_type()
                    , detailBean.getIs_show()
                    , 1
                    , detailBean.getIs_share()
                    , detailBean.getWarehouse_id()
                    , detailBean.getWarehouse_name()

                    , item.getDetail()
                    , JSON.parseArray(GsonUtils.toJson(item.getOutlay()))
                    , item.getExtra()
            );
            recordBean.setWarehouse_id(item.getWarehouse_id());
            recordBean.setWarehouse_name(item.getWarehouse_name());
            // For status 4 the id is set to -1 before the editor opens, and no result is expected;
            // type 2 opens the editor under request code 52, which leads to handleEditRecord.
            if (detailBean.getStatus() == 4) {
                recordBean.setId(-1);

                ARouter.getInstance()
                        .build("/visits/PrescriptionEditorActivityNew")
                        .withString("editRecordBean", GsonUtils.toJson(recordBean))
                        .withInt("from", 5)
                        .navigation();// 跳转到处方编辑界面
            } else if (detailBean.getType() == 2) {
                ARouter.getInstance()
                        .build("/visits/PrescriptionEditorActivityNew")
                        .withString("editRecordBean", GsonUtils.toJson(recordBean))
                        .withInt("from", 8)
                        .navigation(this, 52);
            }
        }
    }

    /**
     * Walks the adapter's current items, so it depends on bindRecipeData having run; items with
     * attribute 2 are flagged mustSign and added to signedIds.
     */
    public final ArrayList<EditRecordBean.RecipeBean> collectRequiredSignItems() {
        ArrayList<EditRecordBean.RecipeBean> duList = new ArrayList<>();
        for (int i = 0; i < recipeAdapter.getItemCount(); i++) {
            EditRecordBean.RecipeBean item = recipeAdapter.getItem(i);
            // attribute 2 must be signed
            if (item.getAttribute() == 2) {
                item.setMustSign(true);
                signedIds.add(item.getId());
                duList.add(item);
            }
        }
        return duList;
    }

    /**
     * An item is flagged once its weight reaches max_unit. For example, weight "30" with max_unit
     * 30 gives 0 and is flagged, while "29" gives -1 and is not.
     */
    public final ArrayList<EditRecordBean.RecipeBean> collectOverMaxItems() {
        ArrayList<EditRecordBean.RecipeBean> maxList = new ArrayList<>();
        for (int i = 0; i < recipeAdapter.getItemCount(); i++) {
            EditRecordBean.RecipeBean rb = recipeAdapter.getItem(i);

            // For type 2 the weight is first multiplied by the quantity, but flagging is limited
            // to prescriptions whose type is not 2.
            int type = detailBean.getPrescription_items().getPrescriptions_type();
            BigDecimal totalWeight;
            if (type == 2) {
                String basic = BigDecimalUtils.multiply(rb.getWeight(), String.valueOf(detailBean.getPrescription_items().getQuantity()));
                totalWeight = new BigDecimal(basic).subtract(rb.getMax_unit());
            } else {
                totalWeight = new BigDecimal(rb.getWeight()).subtract(rb.getMax_unit());
            }
            if (totalWeight.compareTo(BigDecimal.ZERO) >= 0) {
                if (type != 2) {
                    rb.setMustSign(true);
                    signedIds.add(rb.getId());
                    maxList.add(rb);
                }
            }
        }
        return maxList;
    }

    /**
     * Shared by the herb-check handler after every detail load; the prescription type sets the
     * display mode and the quantity is passed as the multiplier.
     */
    public final void bindRecipeData(PhotographDetailBean bean) {
        PhotographDetailBean.PrescriptionItemsBean item = bean.getPrescription_items();

        recipeAdapter.setDisplayMode(item.getPrescriptions_type());
        recipeAdapter.setMultiplier(item.getQuantity());

        // Modes 1 and 3 show editRecord's recipes once handleEditRecord has stored one; in every
        // other case the server detail is used.
        if (mode == 1) {
            if (null != editRecord) {
                recipeAdapter.setNewData(editRecord.getRecipe());
            } else {
                ArrayList<EditRecordBean.RecipeBean> detailRecipeList = item.getDetail();
                recipeAdapter.setNewData(detailRecipeList);
            }
        } else if (mode == 3) {
            // 修改收货地址
            if (null != editRecord) {
                recipeAdapter.setNewData(editRecord.getRecipe());
            } else {
                ArrayList<EditRecordBean.RecipeBean> detailRecipeList = item.getDetail();
                recipeAdapter.setNewData(detailRecipeList);
            }
        } else {
            ArrayList<EditRecordBean.RecipeBean> detailRecipeList = item.getDetail();
            recipeAdapter.setNewData(detailRecipeList);
        }
        outlayAdapter.setNewData(item.getOutlay());

        // A new layout manager is set on every bind, so the column count follows the type of the
        // current record.
        if (item.getPrescriptions_type() == 3) {
            mBinding.rvRecipe.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mBinding.rvRecipe.setLayoutManager(new GridLayoutManager(this, 2));
        }

        // Flags are only ever set to true here and never cleared, so an item already marked
        // mustSign stays marked within this adapter data.
        for (int i = 0; i < recipeAdapter.getItemCount(); i++) {
            EditRecordBean.RecipeBean mrb = recipeAdapter.getItem(i);
            //在需签名的id中则显示
            if (signedIds != null && signedIds.size() > 0) {
                if (signedIds.contains(mrb.getId())) {
                    mrb.setMustSign(true);
                }
            }
        }

        // The flags were changed in place on items already in the adapter, so a full refresh is
        // needed for the rows to redraw.
        recipeAdapter.notifyDataSetChanged();

    }

    /**
     * Reloads the detail and calls uploadImage again only when the intent carries an id.
     */
    @Override
    public void onNetRefresh() {
        int id = getIntent().getIntExtra("id", -1);
        photographId = id;
        if (id != -1) {
            mViewModel.requestDetail(id);
            mViewModel.uploadImage();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

package com.cylefen.doctor.visits.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.dorvino.doctor.visits.bean.CheckFreightBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.EditTextShakeHelper;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.utils.SharePrefrencesUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {


    public int clickCount = 0;

    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public String drugName = "";
    public String pillTypeName = "";
    public boolean isEditable = false;
    public int cityId, provinceId;
    public boolean isSubmitting = false;
    public int sTypeFrom;
    public int couponCount;
    public int userId;
    public static int currentUserId;
    public boolean freightFlag = false;
    public boolean awaitingFeeSetting = false;
    public boolean isAgeEdited = false;
    public boolean detailExpanded = true;
    public boolean initialized;

    public String provinceName = "";
    public String cityName = "";
    public String decoctionText = "";
    public String herbNameText = "";
    public boolean isSubmitting2 = false;
    public int medicinalDisplayMode = 0;
    /**
     * Amounts are kept as strings and start at "0" rather than being empty.
     */
    public String firstAmount = "0";
    public String secondAmount = "0";

    public MedicaRecipeAdapter recipeAdapter;
    public volatile int seedType;

    public int warehouseId;

    public JSONArray jsonArray;


    public interface NumberDialogListener {
        void onNumberSelected(String value);
    }


    private void showEditHerbsDialog(CommonDialog dialog) {
        dialog.show(getChildManager(), "toEditHerbsDialog");
    }


    public void shakeView(View view) {
        ((FragmentMedicationBinding) binding).scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                new EditTextShakeHelper(getContext()).shake(view);
                view.setBackgroundResource(R.drawable.shape_btn_f3_red1_4dp);
            }
        }, 300L);
    }


    /**
     * Uses the current seedType, warehouseId and userId, so these must be set before calling.
     */
    public void requestPriceData() {
        ((MedicationViewModel) viewModel).fetchPrescriptionConfig(seedType, warehouseId, userId);
    }


    // Shows the freight tips when the server asks for it, otherwise goes on with the submission
    public void observeFreightResult() {
        ((MedicationViewModel) viewModel).getFreightLiveData().observe(this, new Observer<CheckFreightBean>() {
            @Override
            public void onChanged(CheckFreightBean checkFreightBean) {
                // The in-progress flag is cleared before branching, so both the tips path and the
                // submission path start unlocked.
                setImportInProgress(MedicationFragmentNew.this, false);
                // This static field is shared by every instance and holds the user of the most
                // recent freight result.
                currentUserId = userId;
                LogUtil.logLongError(tag, "\u8fd0\u8d39\u56de\u8c031");
                // Only an is_show of exactly 1 shows the tips; any other value goes straight on to
                // the conflict check.
                if (checkFreightBean.is_show == 1) {
                    showFreightTips(checkFreightBean.tips, checkFreightBean.son_tips);
                } else {
                    submitToConflictCheck();
                }

            }
        });
    }

    public final void setTextValue(TextView textView, String text) {
        showNumberDialog(textView, text, null);
    }


    public void increaseClickCount() {
        clickCount++;
    }


    public final String getMyAppId() {
        // Returns "1" when no app id has been stored yet.
        return SharePrefrencesUtil.getString("myAppId", "1");
    }


    public final void buildDefaultUsage() {
        buildUsage(true);
    }


    public final int getSTypeFrom() {
        return sTypeFrom;
    }


    /**
     *  分享
     */
    public final void setNumberRange(String linkUrl, String linkTitle) {
        CommonRequest.getInstance6()
                .getConfigList()
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Without a config object in the response nothing is shared and the user
                        // gets no message.
                        if (data.containsKey("config")) {
                            JSONObject configInfo = data.getJSONObject("config");
                            // When the config lacks share_patient_scene, scene 2 is used as the
                            // default.
                            int share_patient_scene = configInfo.containsKey("share_patient_scene")
                                    ? configInfo.getInteger("share_patient_scene").intValue() : 2;
                            ShareUtils.shareByScene(share_patient_scene, OtherUtils.currentActivity, linkUrl, linkTitle, Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()), Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Only share errors reach the user as a toast; start, result
                                    // and cancel are ignored.
                                    MyToastUtil.e(throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medication;
    }
}

/*
 * Edits one topic handed in through the intent extras "content", "topicType", "description" and
 * "contentItem", and returns the edited values to the caller as a RESULT_OK result under the same
 * keys. initView fills the text fields, builds one editable row per incoming option inside
 * llRootTi, and wires four tabs that set topicType and call updateTopicTabs to switch between the
 * option panel and the description panel. Saving reads the options back from the rows in llRootTi,
 * so while editing those views hold the options, not contentItems. Leaving with changed text opens
 * a confirm dialog whose sure button finishes without setting a result.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisEditTopicBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

public class DiagnosisEditTopicActivity extends BaseBindingActivity<ActivityDiagnosisEditTopicBinding, BaseViewModel> {
    /**
     * Text as received; both back paths compare the current etContent text against it to decide
     * whether to prompt.
     */
    public String originalContent;
    /**
     * Types 2 and 3 use the option rows in llXuan; types 1 and 4 use the description field in
     * llWen.
     */
    public int topicType;
    public String description;
    public CommonDialog tipDialog;

    /**
     * Replaced by the incoming list in initView and cleared and refilled on every save attempt, so
     * it never holds stale options when the result is built.
     */
    public ArrayList<String> contentItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_edit_topic;
    }


    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        originalContent = getIntent().getStringExtra("content");
        // Defaults to 2, which selects the first tab, when the caller passes no type.
        topicType = getIntent().getIntExtra("topicType", 2);
        description = getIntent().getStringExtra("description");
        ArrayList<String> contents = getIntent().getStringArrayListExtra("contentItem");

        // Drops any rows already in the container so it holds only the rows built from the intent.
        mBinding.llRootTi.removeAllViews();
        if (contents != null && contents.size() > 0) {
            contentItems = contents;
            // 添加选项
            for (String option : contentItems) {
                // Inflated with no parent and added below; the clear button's listener captures
                // this row, so it removes only its own row.
                View itemView = View.inflate(DiagnosisEditTopicActivity.this, R.layout.item_edit_choice, null);
                View ivClear = itemView.findViewById(R.id.iv_clear);
                EditText etOption = itemView.findViewById(R.id.et_option);
                etOption.setText(option);
                ivClear.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mBinding.llRootTi.removeView(itemView);
                    }
                });
                mBinding.llRootTi.addView(itemView);
            }
        }

        // Runs after topicType is read so the matching tab and panel show on entry.
        updateTopicTabs();
        if (!TextUtils.isEmpty(originalContent))
            mBinding.etContent.setText(originalContent);
        if (!TextUtils.isEmpty(description))
            mBinding.etDescription.setText(description);

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightTextClickListener(this::onSaveClick);
        // Tabs map to types out of order: conTab1 gives 2, conTab2 gives 3, conTab3 gives 1,
        // conTab4 gives 4.
        mBinding.conTab1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                topicType = 2;
                updateTopicTabs();
            }
        });
        mBinding.conTab2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                topicType = 3;
                updateTopicTabs();

            }
        });

        mBinding.conTab3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                topicType = 1;
                updateTopicTabs();

            }
        });

        mBinding.conTab4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                topicType = 4;
                updateTopicTabs();

            }
        });
        mBinding.llAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A new row starts empty; rows left blank are skipped when saving.
                View itemView = View.inflate(DiagnosisEditTopicActivity.this, R.layout.item_edit_choice, null);
                View ivClear = itemView.findViewById(R.id.iv_clear);
                ivClear.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mBinding.llRootTi.removeView(itemView);
                    }
                });
                mBinding.llRootTi.addView(itemView);
            }
        });
    }

    /**
     * Only etContent is compared, so changing just the options, type or description finishes
     * without a prompt.
     */
    private void onBackClick(View view) {
        String content = mBinding.etContent.getText().toString();
        if (!content.equals(originalContent))
            showSaveDialog();
        else
            finish();
    }

    private void onSaveClick(View view) {
        String content = mBinding.etContent.getText().toString();
        // Text that is only whitespace counts as empty: a toast is shown and the screen stays
        // open.
        if (TextUtils.isEmpty(content.trim())) {
            MyToastUtil.showToastRes(R.string.str_topic_null_tips);
        } else {
            contentItems.clear();
            String ti;
            // For option types the description is sent as an empty string and each row's trimmed
            // text is collected, e.g. rows "A", "  ", "B" give the list [A, B].
            if (topicType == 3 || topicType == 2) {
                ti = "";
                // 选项不为空
                for (int i = 0; i < mBinding.llRootTi.getChildCount(); i++) {
                    View chaildView = mBinding.llRootTi.getChildAt(i);
                    EditText etOption = chaildView.findViewById(R.id.et_option);
                    String option = etOption.getText().toString().trim();
                    if (!TextUtils.isEmpty(option)) {
                        contentItems.add(option);
                    }
                }
                // With no rows, or only blank ones, a toast is shown and the method returns
                // without setting a result.
                if(contentItems.size() == 0){
                    MyToastUtil.showToast("请添加选项");
                    return;
                }
            } else {
                // Types 1 and 4 send the description text untrimmed, and contentItems stays empty
                // because it was cleared above.
                ti = mBinding.etDescription.getText().toString();
            }
            // The keys match those read in initView, so the caller can pass this result back in
            // for a later edit.
            Intent intent = new Intent();
            intent.putExtra("content", content);
            intent.putExtra("description", ti);
            intent.putExtra("topicType", topicType);
            intent.putExtra("contentItem", contentItems);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Confirming the dialog drops the edits: the dialog is closed and the activity finishes
     * without calling setResult.
     */
    private void onSaveDialogSure(View view) {
        tipDialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        String content = mBinding.etContent.getText().toString();
        if (!content.equals(originalContent))
            showSaveDialog();
        else
            finish();
    }

    /**
     * All four tabs are first reset to hidden marker, plain background and normal text, so at most
     * one tab appears selected; a type outside 1 to 4 leaves every tab unselected and the panel
     * visibility unchanged.
     */
    public final void updateTopicTabs() {
        mBinding.im1.setVisibility(View.INVISIBLE);
        mBinding.im2.setVisibility(View.INVISIBLE);
        mBinding.im3.setVisibility(View.INVISIBLE);
        mBinding.im4.setVisibility(View.INVISIBLE);
        mBinding.conTab1.setBackgroundResource(R.drawable.shape_btn_ef_5dp);
        mBinding.conTab2.setBackgroundResource(R.drawable.shape_btn_ef_5dp);
        mBinding.conTab3.setBackgroundResource(R.drawable.shape_btn_ef_5dp);
        mBinding.conTab4.setBackgroundResource(R.drawable.shape_btn_ef_5dp);
        mBinding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvTab4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (topicType == 2) {
            mBinding.im1.setVisibility(View.VISIBLE);
            mBinding.llXuan.setVisibility(View.VISIBLE);
            mBinding.llWen.setVisibility(View.GONE);
            mBinding.conTab1.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
            mBinding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (topicType == 3) {
            mBinding.llXuan.setVisibility(View.VISIBLE);
            mBinding.im2.setVisibility(View.VISIBLE);
            mBinding.llWen.setVisibility(View.GONE);
            mBinding.conTab2.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
            mBinding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (topicType == 1) {
            mBinding.im3.setVisibility(View.VISIBLE);
            mBinding.llXuan.setVisibility(View.GONE);
            mBinding.conTab3.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
            mBinding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.llWen.setVisibility(View.VISIBLE);
            mBinding.tvTips.setText("引导患者填写回答内容");
        } else if (topicType == 4) {
            mBinding.im4.setVisibility(View.VISIBLE);
            mBinding.llWen.setVisibility(View.VISIBLE);
            mBinding.llXuan.setVisibility(View.GONE);
            mBinding.tvTips.setText("引导提示患者上传图片内容");
            mBinding.conTab4.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
            mBinding.tvTab4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 是否保存
     */
    public final void showSaveDialog() {
        // Created on first use and kept in tipDialog, so later calls reuse the same dialog and
        // listener.
        if (tipDialog == null) {
            tipDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
            tipDialog.setOnSureClickListener(this::onSaveDialogSure);
        }
        // If the dialog is already added, this call dismisses it instead of showing it a second
        // time.
        if (tipDialog.isAdded()) {
            tipDialog.dismiss();
        } else {
            tipDialog.show(getSupportFragmentManager(), "editDialog");
        }
    }
}

/*
 * Lets the user enter a herbal prescription by typing, by photo or by voice, and turns it into a
 * list of recognised herbs. initView reads the seed type and warehouse id from the intent and
 * registers with EventBus. initData wires the view model's image-config, upload and medicine
 * LiveData, plus all the button listeners. Typed text and uploaded photo ids both go to
 * loadMedicine; a result carrying items opens QuickInputListActivity, otherwise the returned text
 * fills the input box. Voice input fetches a token first, then appends recognised speech to the
 * box, and the screen closes itself when the list screen posts its finish event.
 */
package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.bean.ImgConfigBean;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.cylefen.doctor.herbs.databinding.ActivityQuickInputBinding;
import com.cylefen.doctor.herbs.viewmodel.RecipeDetailViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.PermissionsUtil;
import com.nornenix.commonlibrary.bean.AlibabaTokenBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.SpeechRecognitionDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/herbs/QuickInputActivity")
public class QuickInputActivity extends BaseBindingActivity<ActivityQuickInputBinding, RecipeDetailViewModel> {
    /**
     * Read from the intent in initView, defaulting to 0, and passed unchanged to every
     * loadMedicine call together with warehouseId.
     */
    public int seedType;
    public int warehouseId;
    public int requestCode = 21;
    /**
     * Photo picked in llAdd's listener; onUploadResult deletes it from disk once an upload result
     * arrives, so it only points at a real file between those two points.
     */
    public File cacheFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_input;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice, so initView must run only once per instance.
        EventBus.getDefault().register(this);
        seedType = getIntent().getIntExtra("seed_type", 0);
        warehouseId = getIntent().getIntExtra("warehouse_id", 0);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etContent.setText("");
            }
        });
    }

    @Override
    public void initData() {
        mBinding.tvTips1.setText(Html.fromHtml(Utils.getApp().getString(R.string.str_quick_input_tips6)));
        mBinding.tvTips2.setText(Html.fromHtml(Utils.getApp().getString(R.string.str_quick_input_tips7)));
        // Also requested again by onNetRefresh; the observer below redraws from whichever config
        // arrives each time.
        mViewModel.loadImgConfig(9);
        mViewModel.getImgConfig().observe(this, new Observer<ImgConfigBean>() {
            @Override
            public void onChanged(ImgConfigBean imgConfigBean) {
                // Each of the two sample images is shown only when its section, its list and its
                // first url are all present; otherwise the ImageView keeps its layout default and
                // gets no click listener, so tapping it does nothing.
                if (imgConfigBean.print_prescription != null
                        && imgConfigBean.print_prescription.img_list != null
                        && imgConfigBean.print_prescription.img_list.size() > 0) {
                    String imageUrl = imgConfigBean.print_prescription.img_list.get(0).url;
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageUtil.displayImageDefault(QuickInputActivity.this, imageUrl, mBinding.img1);
                        mBinding.img1.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                ARouter.getInstance().build("/app/PhotoShowActivity")
                                        .withString("url", imageUrl)
                                        .navigation();
                            }
                        });
                    }
                }
                if (imgConfigBean.screenshot_of_prescription_text != null
                        && imgConfigBean.screenshot_of_prescription_text.img_list != null
                        && imgConfigBean.screenshot_of_prescription_text.img_list.size() > 0) {
                    String imageUrl = imgConfigBean.screenshot_of_prescription_text.img_list.get(0).url;
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageUtil.displayImageDefault(QuickInputActivity.this, imageUrl, mBinding.img2);
                        mBinding.img2.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                ARouter.getInstance().build("/app/PhotoShowActivity")
                                        .withString("url", imageUrl)
                                        .navigation();
                            }
                        });
                    }
                }
            }
        });
        mViewModel.getUpload().observe(this, this::onUploadResult);
        mViewModel.getMedicine().observe(this, new Observer<MedicineBySthBean>() {
            @Override
            public void onChanged(MedicineBySthBean medicineBySthBean) {
                // Type 1 means the response carries a parsed herb list, sent as Parcelables to the
                // confirmation screen; a null or empty list does nothing at all. Any other type is
                // treated as plain text and replaces the input box unless that text is empty.
                if (medicineBySthBean.type == 1) {
                    if (medicineBySthBean.items != null && medicineBySthBean.items.size() > 0) {
                        LogUtil.logLongError(TAG, "有识别到的药材");
                        ARouter.getInstance().build("/herbs/QuickInputListActivity")
                                                .withParcelableArrayList("itemStr", medicineBySthBean.items)  // 添加 Parcelable 数据
                                                .navigation();
                    }
                } else {
                    if (!TextUtils.isEmpty(medicineBySthBean.content)) {
                        mBinding.etContent.setText(medicineBySthBean.content);
                    }
                }
            }
        });
        mBinding.tvInput.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Blank input only shows a toast; otherwise the text is sent with flag 1 and file
                // id 0, the counterpart of onUploadResult, which sends flag 0, the uploaded file
                // id and empty text.
                String content = mBinding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showResToast(R.string.str_quick_input_tips10);
                } else {
                    mViewModel.loadMedicine(seedType, warehouseId, 1, 0, content);
                }
            }
        });
        mBinding.llAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Limit 1, so only the first file is kept and compressed; a null or empty
                // selection leaves cacheFile unchanged and requests nothing.
                SelectorPhotoUtil.selectPictureWithLimit(QuickInputActivity.this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
                    @Override
                    public void onSelected(List<File> fileList) {
                        if (fileList != null && fileList.size() > 0) {
                            cacheFile = fileList.get(0);
                            mViewModel.compressImageAsync(QuickInputActivity.this, cacheFile.getAbsolutePath());
                        }
                    }
                });
            }
        });
        mBinding.llVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String[] VOICE = {"android.permission.RECORD_AUDIO"};
                // Recognition starts only after RECORD_AUDIO is granted; a denial leaves the
                // screen as it is.
                PermissionsUtil.requestPermissions(QuickInputActivity.this, new PermissionsUtil.OnMyPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean isAll) {
                        // 权限请求成功
                        startSpeechRecognition();

                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean isNever) {

                    }
                }, VOICE);
            }
        });
    }

    /**
     * Runs for every upload result: the local copy is removed first whether or not the upload
     * produced a file, and recognition is requested only when the result holds a file object.
     */
    private void onUploadResult(UploadBean uploadBean) {
        if (cacheFile != null && cacheFile.exists()) {
            boolean isDelete = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + isDelete);
        }
        if (uploadBean.getFile() != null) {
            int fileId = uploadBean.getFile().getId();
            mViewModel.loadMedicine(seedType, warehouseId, 0, fileId, "");
        }
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadImgConfig(9);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by QuickInputListActivity when the user saves, so saving on the list screen closes
     * both screens at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String key) {
        if ("finishQuickInputActivity".equals(key)) {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }
    
    /**
     * The dialog needs the app key and token from this request before it can be built; an empty
     * token shows a toast and no dialog opens.
     */
    public final void startSpeechRecognition() {
        // 获取token
        CommonRequest.getCommonInstance().getAlibabaToken().subscribe(new BaseObserver<AlibabaTokenBean>() {
            @Override
            public void onSuccess(AlibabaTokenBean alibabaTokenBean) {
                if(TextUtils.isEmpty(alibabaTokenBean.token)){
                    MyToastUtil.showToast("获取不到token");
                    return;
                }
                SpeechRecognitionDialog recognitionDialog = SpeechRecognitionDialog.newInstance(alibabaTokenBean.app_key, alibabaTokenBean.token);
                recognitionDialog.setOnStopListener(new SpeechRecognitionDialog.OnStopListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResult(final String text) {
                        LogUtil.logLongError("识别到语音：",text);
                        // Recognised text is appended to what is already typed, so existing text
                        // "A" and result "B" give "AB"; the current text is read in the callback
                        // and the view update is posted with runOnUiThread.
                        final String oldText;
                        oldText = mBinding.etContent.getText().toString();
                        LogUtil.logLongError("识别到接=：",oldText);
                        runOnUiThread(new Runnable() {
                            @SuppressLint({"LongLogTag", "SetTextI18n"})
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(oldText)) {
                                    mBinding.etContent.setText(text);
                                }else{
                                    mBinding.etContent.setText(oldText + text);
                                }
                            }
                        });
                    }

                    @Override
                    public void onStop() {
                        LogUtil.logLongError(TAG,"停止了");
                    }
                });
                recognitionDialog.show(getSupportFragmentManager(), TAG); // 显示对话框
            }

            @Override
            public void onFail(int errorType, String errorMsg) {
            }
        });

    }
}

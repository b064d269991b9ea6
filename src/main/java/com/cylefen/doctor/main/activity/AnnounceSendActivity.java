/*
 * Lets a doctor write an announcement with up to four pictures and publish it either as a new
 * notice or for an existing notice passed in the intent as "item", whose id is sent along. The
 * text box, the images list and the group fields isAll, isGroupSend, groupIds and groupName hold
 * the form state. Edit-mode restore, the group-list result, the group picker result and the
 * send-to-groups toggle all change that state, and refreshGroupSelector and refreshImageViews
 * redraw the screen from it. The view model's LiveData supply the group list, the notice count,
 * upload results and publish success. A new notice can be kept as a JSON draft in
 * SharedPreferences under "AnnounceSendActivityTemp", which is restored on the next open and
 * cleared when publishing succeeds or the user chooses not to save.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityAnnounceSendBinding;
import com.cylefen.doctor.main.bean.DoctorNoticeCountBean;
import com.cylefen.doctor.main.bean.DoctorNoticeListBean;
import com.cylefen.doctor.main.event.RefreshMassListEvent;
import com.cylefen.doctor.main.viewmodel.MassSendViewModel;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布公告
 * 功能：选择群发分组
 */
public class AnnounceSendActivity extends BaseBindingActivity<ActivityAnnounceSendBinding, MassSendViewModel> {

    /**
     * Request code for the group picker; onActivityResult applies the returned group only when the
     * result carries this code.
     */
    public final int requestCode = 19;
    public String content;
    /**
     * Uploaded pictures in display order; slots 1 to 4 mirror indexes 0 to 3, and the add tile
     * disappears at four, so the list never grows past four through this screen.
     */
    public List<UploadBean.FileBean> images = new ArrayList<>();
    /**
     * True when the chosen target is every patient; submitNotice then sends "all" instead of
     * groupIds.
     */
    public boolean isAll = false;
    /**
     * Whether the notice goes to a patient group at all; when false, submitNotice sends an empty
     * group id string whatever the other group fields hold.
     */
    public boolean isGroupSend = false;
    public String groupIds = "";
    public String groupName = "";
    /**
     * Zero means a new notice; a non-zero id comes from the edited item and disables the
     * save-draft prompt.
     */
    public int noticeId = 0;
    public CommonDialog exitDialog;
    /**
     * Last picked photo file, deleted once an upload result arrives.
     */
    public File cachePhotoFile;

    @Override
    public void initData() {
        // Observers are registered before the loads start, and LiveData hands the latest value to
        // an active observer, so results arriving early are not lost.
        mViewModel.getDoctorGroups().observe(this, new Observer<DoctorGroupListBean>() {
            @Override
            public void onChanged(DoctorGroupListBean listBean) {
                int groupAllCount = 0;
                if (listBean.group_list != null && listBean.group_list.size() > 0) {
                    GroupBean groupBean = listBean.group_list.get(0);
                    groupAllCount = groupBean.getCount();
                }
                // A group-list result selects all patients only when all patients or no group is set
                // yet, keeping groups already set by restoreFromBean or by the group picker. The first
                // entry's count is shown as the total, e.g. 12 gives "全部患者(12人)". A null or empty
                // list shows 0.
                if (isAll || TextUtils.isEmpty(groupName)) {
                    isAll = true;
                    groupName = "全部患者(" + groupAllCount + "人)";
                    groupIds = "";
                }
                refreshGroupSelector();
            }
        });
        // Each upload result appends one picture and deletes the cached source file.
        mViewModel.getUploadResult().observe(this, this::onImageUploaded);
        mViewModel.getUpdateSuccess().observe(this,this::onPublishResult);
        mViewModel.loadGroupPage(1);
        mViewModel.loadNoticeCount();
        // Shows the count from the server as text such as "5条"; a null result leaves the previous
        // text.
        mViewModel.getNoticeCount().observe(this, new Observer<DoctorNoticeCountBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(DoctorNoticeCountBean bean) {
                if(bean!=null){
                    mBinding.tvCountTips.setText(bean.number+"条");
                }
            }
        });

    }

    @Override
    public void initView() {
        // 角色为 2 时隐藏群发选项
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
            mBinding.llSendT.setVisibility(View.GONE);
            mBinding.viewT.setVisibility(View.GONE);
        } else {
            mBinding.llSendT.setVisibility(View.VISIBLE);
            mBinding.viewT.setVisibility(View.VISIBLE);
        }

        refreshGroupSelector();
        mBinding.titleLayout.setOnLeftImageClickListener(this::onTitleBackClick);
        // Keeps the counter in step with the text, e.g. 42 characters shows "42/300".
        mBinding.etContent.addTextChangedListener(
                new MyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        mBinding.tvCount.setText(s.length() + "/300");
                    }
                });

        // A notice passed in switches the screen to edit mode; otherwise any saved draft is
        // restored.
        DoctorNoticeListBean.ListBean item = (DoctorNoticeListBean.ListBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            mBinding.tvSend.setText("发布为当前公告");
            noticeId = item.id;
            restoreFromBean(item);
        } else {
            mBinding.tvSend.setText("发布公告");
            // An empty value here, written when a draft is discarded or a notice is published,
            // skips the restore.
            String cache = SPUtils.getInstance().getString("AnnounceSendActivityTemp");
            LogUtil.logLongError(TAG, "缓存==获取==" + cache);
            if (!TextUtils.isEmpty(cache)) {
                DoctorNoticeListBean.ListBean listBean = GsonUtils.fromJson(cache, DoctorNoticeListBean.ListBean.class);
                restoreFromBean(listBean);
            }
        }

        // Passes the current groupIds to the picker so it can show the existing choice; the reply
        // is handled in onActivityResult.
        mBinding.tvSelect.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityForResult(AnnounceSelectGroupActivity.class, requestCode, "sGroupIds", groupIds);
            }
        });
        // Publishing runs only after validateInput accepts the text and group choice.
        mBinding.tvSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "发送=");
                if (validateInput()) {
                    submitNotice();
                }
            }
        });

        // Toggles sending to groups and redraws the check icon; the chosen group is kept either
        // way.
        mBinding.llAllC.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isGroupSend = !isGroupSend;
                refreshGroupSelector();
            }
        });

        // The add tile is the only way to pick a picture, and refreshImageViews hides it at four
        // images.
        mBinding.rlPhoto0.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectPhoto();
            }
        });
        // Preview taps read the image at the slot's index; a slot is visible only when that index
        // exists.
        mBinding.ivPhoto1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String url = images.get(0).getUrl();
                previewPhoto(url);
            }
        });

        mBinding.ivPhoto2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String url = images.get(1).getUrl();
                previewPhoto(url);
            }
        });

        mBinding.ivPhoto3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String url = images.get(2).getUrl();
                previewPhoto(url);
            }
        });

        mBinding.ivPhoto4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String url = images.get(3).getUrl();
                previewPhoto(url);
            }
        });

        // Each delete icon removes its slot's index; later images shift down and the redraw moves
        // them left.
        mBinding.ivPhotoC1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                removeImage(0);
            }
        });

        mBinding.ivPhotoC2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                removeImage(1);
            }
        });

        mBinding.ivPhotoC3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                removeImage(2);
            }
        });

        mBinding.ivPhotoC4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                removeImage(3);
            }
        });
        // Draws the images restored above, or just the add tile when there are none.
        refreshImageViews();
    }


    /**
     * Reads and trims the text into content; blank text fails, and when sending to groups an empty
     * groupName fails too.
     */
    public final boolean validateInput() {
        content = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyToastUtil.showToast(R.string.str_pulish_content_not_empty);
            return false;
        }
        if (isGroupSend) {
            if (TextUtils.isEmpty(groupName)) {
                MyToastUtil.showToast("请选择发送的患者分组");
                return false;
            }
        }
        return true;
    }

    /**
     * Indexes past the end are ignored, so a stale tap cannot throw.
     */
    public final void removeImage(int i) {
        if (i >= images.size()) {
            return;
        }
        images.remove(i);
        refreshImageViews();
    }

    /**
     * 收集界面参数
     */
    public Map<String, Object> collectParams() {
        // Keys match the fields of DoctorNoticeListBean.ListBean that restoreFromBean reads, so
        // the JSON made from this map parses back into that bean as a draft.
        content = mBinding.etContent.getText().toString().trim();
        Map<String, Object> params = new HashMap<>(8);
        params.put("content", content);
        params.put("img_array", images);
        params.put("sGroupName", groupName);
        params.put("sGroupIds", groupIds);
        params.put("isAll", isAll);
        params.put("isGroupSend", isGroupSend);
        return params;
    }


    /**
     * Every slot, delete icon and image is reset first so that a removal leaves no stale picture
     * behind.
     */
    public final void refreshImageViews() {
        mBinding.ivPhotoC1.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC2.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC3.setVisibility(View.INVISIBLE);
        mBinding.ivPhotoC4.setVisibility(View.INVISIBLE);
        mBinding.ivPhoto1.setImageResource(0);
        mBinding.ivPhoto2.setImageResource(0);
        mBinding.ivPhoto3.setImageResource(0);
        mBinding.ivPhoto4.setImageResource(0);
        mBinding.rlPhoto0.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto1.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto2.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto3.setVisibility(View.INVISIBLE);
        mBinding.rlPhoto4.setVisibility(View.INVISIBLE);
        // Only the first four images are drawn, one per fixed slot.
        for (int i = 0; i < images.size(); i++) {
            UploadBean.FileBean uploadBean = images.get(i);
            if (i == 0) {
                mBinding.rlPhoto1.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto1);
                mBinding.ivPhotoC1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                mBinding.rlPhoto2.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto2);
                mBinding.ivPhotoC2.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                mBinding.rlPhoto3.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto3);
                mBinding.ivPhotoC3.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                mBinding.rlPhoto4.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getUrl()), mBinding.ivPhoto4);
                mBinding.ivPhotoC4.setVisibility(View.VISIBLE);
            }

        }
        // With up to three images the add tile shows and slot 4 collapses; at four, the add tile
        // goes and slot 4 shows.
        if (images.size() <= 3) {
            mBinding.rlPhoto0.setVisibility(View.VISIBLE);
            mBinding.rlPhoto4.setVisibility(View.GONE);
        } else {
            mBinding.rlPhoto0.setVisibility(View.GONE);
            mBinding.rlPhoto4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 还原数据
     */
    public final void restoreFromBean(DoctorNoticeListBean.ListBean listBean) {
        // Used for both edit mode and drafts; it overwrites the text, the group fields and the
        // images from the bean.
        String content = listBean.content;
        mBinding.etContent.setText(content);
        this.groupName = listBean.sGroupName;
        this.groupIds = listBean.sGroupIds;
        this.isAll = listBean.isAll;
        this.isGroupSend = listBean.isGroupSend;
        refreshGroupSelector();
        // Copies only id and url into new beans, so a null or empty img_array leaves the list
        // empty.
        images.clear();
        if (listBean.img_array != null && listBean.img_array.size() > 0) {
            for (UploadBean.FileBean bean : listBean.img_array) {
                UploadBean.FileBean fileBean = new UploadBean.FileBean();
                fileBean.setId(bean.getId());
                fileBean.setUrl(bean.getUrl());
                images.add(fileBean);
            }
        }
        refreshImageViews();
    }

    /**
     * Logs the group state, then sends the trimmed text, the group target and the image ids to the
     * view model with noticeId.
     */
    public final void submitNotice() {
        LogUtil.logLongError(TAG, "sGroupIds=" + groupIds);
        LogUtil.logLongError(TAG, "isAll=" + isAll);
        LogUtil.logLongError(TAG, "isGroupSend=" + isGroupSend);
        String content = mBinding.etContent.getText().toString().trim();
        String sGroupIds = "";
        // Group target rule: not sending to groups gives "", sending to all gives "all", otherwise
        // the picker's groupIds.
        if (isGroupSend) {
            sGroupIds = isAll ? "all" : groupIds;
        }
        StringBuilder imgArray = new StringBuilder();
        List<Integer> imgArrayList = new ArrayList<>();
        // Null entries and id 0 are skipped, and the trailing comma is cut below, e.g. ids 5, 0
        // and 7 give "5,7".
        for (UploadBean.FileBean image : images) {
            if (image != null && image.getId() != 0) {
                imgArrayList.add(image.getId());
            }
        }
        for (Integer img : imgArrayList) {
            imgArray.append(img).append(",");
        }
        if (imgArray.length() > 0) {
            imgArray = new StringBuilder(imgArray.substring(0, imgArray.length() - 1));
        }
        LogUtil.logLongError(TAG, "上传的img=" + imgArray);
        mViewModel.submitNotice(noticeId, content, sGroupIds, imgArray.toString());
    }

    /**
     * Draws the toggle icon from isGroupSend and shows groupName in the main color, or a grey
     * prompt when it is empty.
     */
    public final void refreshGroupSelector() {
        if (isGroupSend) {
            mBinding.imSelect.setImageResource(R.mipmap.round_check_fill);
        } else {
            mBinding.imSelect.setImageResource(R.mipmap.round);
        }
        if (!TextUtils.isEmpty(groupName)) {
            mBinding.tvSelect.setTextColor(getResources().getColor(R.color.main_color));
            mBinding.tvSelect.setText(groupName);
        } else {
            mBinding.tvSelect.setTextColor(getResources().getColor(R.color.color_a7a7a7));
            mBinding.tvSelect.setText("选择发送的患者分组");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // groupName takes the returned name on every successful result, before the request code is
        // checked.
        if (resultCode == RESULT_OK) {
            String groupName = data.getStringExtra("sGroupName");
            this.groupName = groupName;
            // A non-empty name from the picker forces group sending on and takes its isAll flag
            // and ids.
            if (requestCode == this.requestCode && !TextUtils.isEmpty(groupName)) {
                isGroupSend = true;
                isAll = data.getBooleanExtra("isAll", false);
                this.groupIds = data.getStringExtra("sGroupIds");
                refreshGroupSelector();
            }

        }
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadNoticeCount();
    }

    /**
     * 预览图片
     */
    public void previewPhoto(String url) {
        // The stored url gets the base URL added before it is routed to the photo viewer.
        String theUrl = UrlUtils.addBaseUrl(url);
        ARouter.getInstance().build("/app/PhotoShowActivity")
                .withString("url", theUrl)
                .navigation();
    }

    @Override
    public void onBackPressed() {
        // Back, and the title's back arrow, ask about saving only when hasUnsavedContent is true;
        // otherwise the screen closes at once.
        if (hasUnsavedContent()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void onTitleBackClick(View view) {
        onBackPressed();
    }

    public final boolean hasUnsavedContent() {
        // Only new notices with any text count, untrimmed, so text made only of spaces still
        // prompts.
        return !TextUtils.isEmpty(mBinding.etContent.getText().toString()) && noticeId == 0;
    }

    public final void showSaveDialog() {
        // The dialog is built once and reused on later back presses.
        if (exitDialog == null) {
            exitDialog = CommonDialog.newInstance(getString(R.string.str_save_tips), "");
            exitDialog.setButtonTexts(getString(R.string.str_no_save_temp),
                    getString(R.string.str_save_temp));
            exitDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing not to save clears the draft, so the next open starts empty.
                    SPUtils.getInstance().put("AnnounceSendActivityTemp", "");
                    finish();
                }
            });
            exitDialog.setOnSureClickListener(this::saveDraft);
        }
        exitDialog.show(getSupportFragmentManager(), UserInfoActivity.class.getSimpleName());
    }

    private void saveDraft(View view) {
        // Saves the current form as JSON under the draft key, then closes.
        exitDialog.dismiss();
        Map<String, Object> drafts = collectParams();
        LogUtil.logLongError(TAG, "缓存==保存==" + GsonUtils.toJson(drafts));
        SPUtils.getInstance().put("AnnounceSendActivityTemp", GsonUtils.toJson(drafts));
        finish();
    }

    /**
     * 图片上传完成后删除缓存文件并刷新图片列表
     */
    private void onImageUploaded(UploadBean uploadBean) {
        // The picked file is removed once its upload result arrives; the log records whether
        // deletion worked.
        if (cachePhotoFile != null && cachePhotoFile.exists()) {
            boolean delete = cachePhotoFile.delete();
            LogUtil.logLongError(TAG,"缓存文件删除状态:"+delete);
        }
        // Appends the uploaded file so that it fills the next free slot.
        images.add(uploadBean.getFile());
        refreshImageViews();
    }

    public final void selectPhoto() {
        // Picks one photo, keeps it for later deletion and gives its path to the view model; an
        // empty pick does nothing.
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> files) {
                if (files != null && files.size() > 0) {
                    cachePhotoFile = files.get(0);
                    mViewModel.compressAsync(AnnounceSendActivity.this, cachePhotoFile.getAbsolutePath());
                }
            }
        });
    }

    private void onPublishResult(Boolean success){
        // Null or false is ignored; success notifies list screens through EventBus, clears the
        // draft and closes.
        if(success!=null&&success){
            MyToastUtil.showToast("发布成功");
            EventBus.getDefault().post(new RefreshMassListEvent());
            SPUtils.getInstance().put("AnnounceSendActivityTemp", "");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_send;
    }
}

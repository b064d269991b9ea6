/*
 * Wraps the PictureSelector gallery for picking images. It asks for camera and storage permissions
 * and opens the picker only when they are granted, and the picked images go back to a
 * SelectorPhotoListener as File objects. selectPicture picks one image and sends it through the
 * Luban compression engine, the square UCrop crop engine and the sandbox copy engine defined here.
 * selectPictureWithLimit picks up to a given count with none of those engines, and copies each
 * result into the app's external cache itself. Both methods set a window animation on the shared
 * static style before each launch. buildCropOptions reads that same object for the crop screen
 * colors and writes crops under the directory from getSandboxPath.
 */
package com.nornenix.commonlibrary.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.nornenix.baselibrary.utils.GlideEngine;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.PermissionsUtil;
import com.nornenix.commonlibrary.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 选择图片工具类
 */
public class SelectorPhotoUtil {
    /**
     * One style instance is shared by every picker launch and by buildCropOptions. The reference
     * is final but the object is mutable, so an animation set by either picker method stays on it
     * for all later callers.
     */
    public static final PictureSelectorStyle style = new PictureSelectorStyle();

    /**
     * 设置裁剪选项
     *
     * @param activity 当前 Activity
     * @return UCrop 裁剪配置
     */
    public static UCrop.Options buildCropOptions(Activity activity) {
        // Builds the options the crop engine applies: a fixed crop with frame and grid shown,
        // bottom controls visible, output written into the app sandbox, and GIF and WEBP sources
        // kept out of cropping.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // Free-style cropping is off, so this 1:1 ratio keeps the crop box square and every crop
        // comes out square whatever the source's shape.
        options.withAspectRatio(1f, 1f);
        // getSandboxPath creates the Sandbox folder if it is missing, so the crop writer gets an
        // existing directory whose path ends in a separator.
        options.setCropOutputPathDir(getSandboxPath(activity));
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getMimeTypes());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100f);

        // UI 设置
        if (style.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle selectMainStyle = style.getSelectMainStyle();
            boolean isDarkStyle = selectMainStyle.isDarkStatusBarBlack();
            int statusBarColor = selectMainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStyle);

            // The one status bar color also tints the toolbar, so the top of the crop screen is a
            // single color.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
            }

            // The toolbar widget color follows the picker's title text color and is checked on its
            // own. A valid bar color can therefore still pair with the white fallback here.
            TitleBarStyle selectTitleBarStyle = style.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(selectTitleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(selectTitleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        }

        return options;
    }

    /**
     * 选择图片
     *
     * @param activity 当前 Activity
     * @param listener 选择结果回调
     */
    public static void selectPicture(Activity activity, SelectorPhotoListener listener) {
        // The three permissions are requested together. The listener is reached only through
        // onGranted, which does not check isAll, while onDenied only shows a toast.
        String[] deniedPermissionList = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionsUtil.requestPermissions(activity, new PermissionsUtil.OnMyPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                // The enter and exit animation is written into the shared style before each
                // launch, so it also applies to any later picker that uses getPictureStyle.
                PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
                animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
                animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
                getPictureStyle().setWindowAnimationStyle(animationStyle);

                // Picker with the compress, crop and sandbox-copy engines attached. The files
                // handed back are built from the compressed path of each picture, or from its
                // available path when compression produced none.
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setSelectorUIStyle(getPictureStyle())
                        .setLanguage(0)
                        .setImageEngine(GlideEngine.getInstance())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setCropEngine(new ImageFileCropEngine(activity))
                        .setSandboxFileEngine(new UriToFileTransformEngine() {
                            @Override
                            public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                // With no callback there is nowhere to report the copy, so nothing
                                // is copied. Otherwise the picker gets the source path paired with
                                // its sandbox copy.
                                if (call != null) {
                                    String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
                                    call.onCallback(srcPath, sandboxPath);
                                }
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // A null or empty result returns without calling the listener.
                                if (result != null && result.size() > 0) {
                                    List<File> fileList = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        LocalMedia media = result.get(i);
                                        String fileCache = media.getCompressPath() != null ? media.getCompressPath() : media.getAvailablePath();
                                        // The File is built without checking that it exists. Its
                                        // existence is only logged, so a missing file still
                                        // reaches the listener.
                                        File file = new File(fileCache);
                                        LogUtil.logLongError("PictureSelector新图片选择框架=", "fileCache=" + file.getAbsolutePath());
                                        LogUtil.logLongError("PictureSelector新图片选择框架=", "fileCache=exists=" + file.exists());
                                        fileList.add(file);
                                    }
                                    // Each picked item yields one File, so with a maximum of one
                                    // the listener gets a single-element list. A null listener
                                    // simply drops the result.
                                    if (listener != null) {
                                        listener.onSelected(fileList);
                                    }
                                }
                            }

                            // Cancelling the picker does nothing, so callers get no signal when
                            // the user backs out.
                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied(List<String> permissions, boolean isAll) {
                MyToastUtil.showToast("相机或存储权限被拒绝，无法选择图片");
            }
        }, new String[][]{deniedPermissionList});
    }

    /**
     * 选择图片
     *
     * @param activity 当前 Activity
     * @param listener 选择结果回调
     */
    public static void selectPictureWithLimit(Activity activity, int filLen, SelectorPhotoListener listener) {
        String[] deniedPermissionList = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionsUtil.requestPermissions(activity, new PermissionsUtil.OnMyPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
                animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
                animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
                getPictureStyle().setWindowAnimationStyle(animationStyle);
                // Unlike selectPicture, no compress, crop, sandbox or language setting is
                // attached, so this handler does its own copying of the picked originals. filLen
                // sets how many images may be picked.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(filLen).setSelectorUIStyle(getPictureStyle())
                        .setImageEngine(GlideEngine.getInstance())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    List<File> fileList = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        LocalMedia media = result.get(i);
                                        String avaPath = media.getAvailablePath();
                                        LogUtil.logLongError("PictureSelector新图片选择框架=", "availablePath=" + avaPath);
                                        // On API 28 and below, the available path is used as a
                                        // plain file path. Above that, it is parsed as a URI
                                        // string and read through the ContentResolver.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {// Android 9 (API 28) 及以下
                                            File file = new File(activity.getExternalCacheDir(), FileUtil.generateUniqueFileName(avaPath));//Android中的 getExternalCacheDir() 方法获取的  是专门的缓存文件，就是自己应用独享的可以直接访问的额
                                            // Only a copy that FileUtil.copyFile reports as
                                            // successful is added, so a failed item is dropped
                                            // with no notice to the caller.
                                            boolean copied = FileUtil.copyFile(new File(avaPath), file);
                                            LogUtil.logLongError("PictureSelector新图片选择框架=", "fileCache=" + file.getAbsolutePath());
                                            LogUtil.logLongError("PictureSelector新图片选择框架=", "fileCache=exists=" + file.exists());
                                            if (copied) {
                                                fileList.add(file);
                                            }
                                        } else {
                                            // The name is "xc", then the loop index, then the
                                            // current millis, then .jpg. For example, the third
                                            // item at millis T becomes xc2T.jpg. The index keeps
                                            // names from one result apart even within one
                                            // millisecond, and the .jpg suffix is fixed whatever
                                            // the source format.
                                            File file = new File(activity.getExternalCacheDir(), "xc" + i + System.currentTimeMillis() + ".jpg");//Android中的 getExternalCacheDir() 方法获取的  是专门的缓存文件，就是自己应用独享的可以直接访问的额
                                            ContentResolver resolver = activity.getApplicationContext().getContentResolver();
                                            boolean copied = false;
                                            try (InputStream inputStream = resolver.openInputStream(Uri.parse(avaPath))) {
                                                FileOutputStream fos = null;
                                                try {
                                                    fos = new FileOutputStream(file);
                                                    // Streams the content into the cache file in
                                                    // 1024-byte chunks until read returns -1.
                                                    byte[] buf = new byte[1024];
                                                    int len = 0;
                                                    while ((len = inputStream.read(buf)) != -1) {
                                                        fos.write(buf, 0, len);
                                                        LogUtil.logLongError("PictureSelector新图片选择框架=", "写数据=len=" + len);
                                                    }
                                                    // This is set only after the loop finishes without
                                                    // an IOException, so a copy broken part-way leaves
                                                    // copied false.
                                                    copied = true;
                                                } catch (IOException e) {
                                                    LogUtil.logLongError("copyFile", "复制文件异常" + e.getMessage());
                                                    e.printStackTrace();
                                                } finally {
                                                    try {
                                                        if (inputStream != null) {
                                                            inputStream.close();
                                                        }
                                                        if (fos != null) {
                                                            fos.close();
                                                        }
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // 复制失败时忽略，不返回目标文件
                                            }
                                            // Reached whether or not the copy succeeded; the file
                                            // is added only when the copy completed. Its existence
                                            // is only logged.
                                            LogUtil.logLongError("PictureSelector新图片选择框架=", "fileCache=" + file.getAbsolutePath());
                                            LogUtil.logLongError("PictureSelector新图片选择框架=", "fileCache=exists=" + file.exists());
                                            if (copied) {
                                                fileList.add(file);
                                            }
                                        }
                                    }
                                    // Unlike selectPicture, the listener is skipped when every
                                    // copy failed, so it never receives an empty list.
                                    if (listener != null && !fileList.isEmpty()) {
                                        listener.onSelected(fileList);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied(List<String> permissions, boolean isAll) {
                MyToastUtil.showToast("相机或存储权限被拒绝，无法选择图片");
            }
        }, new String[][]{deniedPermissionList});
    }


    // 获取裁剪选项
    public static UCrop.Options getCropOptions(Activity activity) {
        // Delegates to buildCropOptions, so each call builds fresh options from the shared style's
        // colors at that moment.
        return buildCropOptions(activity);
    }

    // 获取自定义样式
    public static PictureSelectorStyle getPictureStyle() {
        // Returns the shared static instance itself, so changes made through it reach every later
        // launch and crop screen.
        return style;
    }

    // 获取 MIME 类型
    public static String[] getMimeTypes() {
        // These are the types the crop options skip, passed to setSkipCropMimeType.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * Resolves the Sandbox folder under the external files directory, creating it with mkdirs when
     * it is absent. For example, a files directory of /x/files gives /x/files/Sandbox/.
     */
    public static String getSandboxPath(Activity activity) {
        File externalFilesDir = activity.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return customFile.getAbsolutePath() + File.separator;
    }

    // 图片选择结果回调接口
    public interface SelectorPhotoListener {
        /**
         * Receives picked images as File objects. Both picker methods call it only when at least
         * one file was produced.
         */
        void onSelected(List<File> fileList);
    }

    // 自定义压缩引擎
    public static class ImageFileCompressEngine implements CompressFileEngine {
        /**
         * The constructor is private, so only SelectorPhotoUtil's code creates the engine, as
         * selectPicture does on each launch.
         */
        private ImageFileCompressEngine() {
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Sends every source URI through Luban with an ignoreBy threshold of 1000. Each
            // outcome is reported back to the picker through call, keyed by the source.
            Luban.with(context).load(source).ignoreBy(1000).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // The new name keeps the source's extension, or .jpg when there is none. For
                    // example, pic.png becomes CMP_ plus a generated name plus .png, and a name
                    // with no dot gets .jpg.
                    int index = filePath.lastIndexOf(".");
                    String postfix = ".jpg";
                    if (index != -1) {
                        postfix = filePath.substring(index);
                    }
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                // Any path for which isUrlHasGif is false is compressed whatever the left operand
                // gives. A path it flags as GIF is compressed only if it is also an image and not
                // http.
                @Override
                public boolean apply(String path) {
                    // && binds before ||, so this reads as (image && !http) || !gif.
                    return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(String source, Throwable e) {
                    // A failure maps the source to null rather than dropping it, so the failed
                    // source still gets a callback.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // A success maps the source to the compressed file's absolute path.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

            }).launch();
        }
    }

    // 自定义裁剪引擎
    public static class ImageFileCropEngine implements CropFileEngine {
        /**
         * The activity is used to build the crop options, which need it for the sandbox directory
         * and the color resources.
         */
        public Activity activity;

        public ImageFileCropEngine(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Options are rebuilt on every crop, so they reflect the shared style at that moment.
            UCrop.Options options = getCropOptions(activity);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Loading is skipped when isContextAlive rejects the context, so no Glide
                    // request starts for it.
                    if (!ImageLoaderUtils.isContextAlive(context)) {
                        return;
                    }
                    // Previews are loaded with a fixed 180x180 size override.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // Decodes a Bitmap at the size UCrop passes in and hands it back through call.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // Clearing the target reports null to call, so UCrop still gets a
                            // callback when there is no bitmap.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                    });
                }
            });
            // Starting through the fragment's host activity and the fragment itself sends the crop
            // result back to that fragment under requestCode. requireActivity throws if the
            // fragment is not attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }


}

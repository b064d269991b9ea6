/*
 * File helpers: copying and clearing files, reading a Bitmap from a content Uri, saving a Bitmap
 * as JPEG in the app's external Pictures directory, and splitting or building file names. Failures
 * are caught and reported through the return value: false, null or the input string.
 * generateUniqueFileName builds its names from the current time plus getFileExtension.
 */
package com.nornenix.commonlibrary.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.nornenix.baselibrary.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtil {

    /**
     * 复制文件
     * @param targetFile 要复制的文件对象
     * @param newFile 粘贴到的文件对象
     * @return 复制是否成功
     */
    public static boolean copyFile(File targetFile, File newFile) {
        // Overwrites newFile. IOExceptions are logged and swallowed; the result tells the caller
        // whether the copy succeeded.
        FileInputStream input = null;
        FileOutputStream output = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            input = new FileInputStream(targetFile);  // 获取文件的字节数输入流对象
            output = new FileOutputStream(newFile);   // 获取文件的字节数输出流对象
            inChannel = input.getChannel();    // 获取文件输入管道对象
            outChannel = output.getChannel();  // 获取文件输出管道对象
            // Copies from position 0 for the full input size in one call.
            inChannel.transferTo(0, inChannel.size(), outChannel);   // 把数据从输入管道拷贝到输出管道
            return true;
        } catch (IOException e) {
            LogUtil.logLongError("copyFile","复制文件异常"+e.getMessage());
            e.printStackTrace();
        } finally {
            // Every opened stream and channel is closed here whether the copy succeeded or not; a
            // failure while closing is only printed, and the earlier return value stands.
            try {
                if (input != null) {
                    input.close();  // 关闭输入字节流
                }
                if (inChannel != null) {
                    inChannel.close();  // 关闭输入管道
                }
                if (output != null) {
                    output.close();  // 关闭输出字节流
                }
                if (outChannel != null) {
                    outChannel.close();  // 关闭输出管道
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 删除目录下的文件
     *
     * @return 目录不存在或为空时返回 false
     */
    public static boolean deleteFiles(File file) {
        if (!file.exists()) {
            return false;
        }

        // 只删除目录下的文件，不递归删除子目录
        File[] fileList = file.listFiles();
        LogUtil.logLongError("删除","fileList："+(fileList==null?"files = null":fileList.length));
        if (fileList == null || fileList.length == 0) {
            return false;
        }
        for (File tempFile : fileList) {
            // Subdirectories are skipped, and the result is true even when a delete fails.
            if (tempFile.isFile()) {
                LogUtil.logLongError("删除","文件："+tempFile.getAbsolutePath());
                tempFile.delete();
            }
        }
        return true;
    }




    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Opened read-only; any failure, including a null descriptor, ends in the catch and
            // yields null.
            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取文件的扩展名，没有扩展名时返回原字符串
     */
    public static String getFileExtension(String str) {
        if (str != null && str.length() > 0) {
            // "photo.tar.gz" gives "gz"; "notes" has no dot and "name." ends with one, so both are
            // returned unchanged.
            int i = str.lastIndexOf('.');
            if (i > -1 && i < str.length() - 1) {
                return str.substring(i + 1);
            }
        }

        return str;
    }


    // 删除文件的扩展名
    public static String removeFileExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int i = fileName.lastIndexOf('.');
            // Unlike getFileExtension, a trailing dot is removed too: "name." gives "name",
            // "a.b.jpg" gives "a.b", ".hidden" gives "".
            if (i > -1 && i < fileName.length()) {
                return fileName.substring(0, i);
            }
        }
        return fileName;
    }

    // 保存Bitmap到本地文件
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        String savePath = externalFilesDir.getAbsolutePath(); // 保存到应用程序外部存储的Pictures目录下
        File dirFile = new File(savePath);
        if (!dirFile.exists()) {
            // mkdir creates only the last directory level.
            dirFile.mkdir();
        }
        // The name is the current millisecond, so two saves in the same millisecond share one file
        // name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dirFile, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 80; the file is returned only when compress reports success,
            // otherwise null.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            if (success) {
                return file;
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成一个唯一的文件名
     */
    public static String generateUniqueFileName(String originalFileName) {
        long currentTimeMillis = System.currentTimeMillis();
        // For "photo.png" this gives the current milliseconds followed by ".png".
        return currentTimeMillis + "." + getFileExtension(originalFileName);
    }



    public static String getExternalFilesDirPath(Context context) {
        // An empty type names the root of the app's external files directory rather than a
        // subfolder.
        return context.getExternalFilesDir("").getAbsolutePath();

    }
}

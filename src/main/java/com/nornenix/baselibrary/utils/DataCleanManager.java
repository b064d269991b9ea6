/*
 * Deletes local app storage and measures cache size. Each clear method resolves a directory from
 * the Context and hands it to the recursive deleteDir: the cache dir, the files dir, or the
 * databases or shared_prefs folder under the data directory. clearAllData runs those four in
 * order, then deletes any extra paths. getTotalCacheSize adds up the internal and external cache
 * through getFolderSize and formats the total with formatFileSize.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;


public class DataCleanManager {

    public static void clearAllCache(Context context) {

        deleteDir(context.getCacheDir());

    }


    public static void clearDatabases(Context context) {

        // The path is built from the app's data directory as reported by the Context.
        deleteDir(new File(context.getApplicationInfo().dataDir, "databases"));

    }


    public static void clearSharedPreference(Context context) {

        deleteDir(new File(context.getApplicationInfo().dataDir, "shared_prefs"));

    }


    public static void clearDatabaseByName(Context context, String dbName) {

        context.deleteDatabase(dbName);

    }


    public static void clearFiles(Context context) {

        deleteDir(context.getFilesDir());

    }


    /**
     * Deletes children depth-first before the directory itself, because File.delete removes only
     * empty directories. The first child that fails stops the walk and returns false, leaving the
     * remaining entries in place. A plain file skips the loop and is deleted directly.
     */
    public static boolean deleteDir(File dir) {

        if (dir != null && dir.isDirectory()) {

            String[] children = dir.list();

            for (int i = 0; i < children.length; i++) {

                boolean success = deleteDir(new File(dir, children[i]));

                if (!success) {

                    return false;

                }

            }

        }

        return dir.delete();

    }

    /**
     * isDelete applies only to the top path, because every child is visited with true. As a
     * result, deleteFiles(dir, false) empties dir but keeps it. A directory is removed only if it
     * is empty after its children are processed. Exceptions are printed, not thrown.
     */
    public static void deleteFiles(String path, boolean isDelete) {
        if (TextUtils.isEmpty(path)){
            return;
        }
        try {
            File newPath = new File(path);
            if (newPath.isDirectory()) {
                File[] files = newPath.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFiles(files[i].getAbsolutePath(), true);
                }
            }

            if (isDelete) {
                if (!newPath.isDirectory()) {
                    newPath.delete();
                } else {
                    if (newPath.listFiles().length == 0) {
                        newPath.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When there is no external cache directory, getFolderSize fails inside its own try and counts
     * that side as 0.
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        long cacheSize2 = getFolderSize(context.getExternalCacheDir());


        LogUtil.logLongError("缓存大小", "内部缓存大小=" + cacheSize);

        LogUtil.logLongError("缓存大小", "外部缓存大小=" + cacheSize2);


        cacheSize = (cacheSize + cacheSize2);

        return formatFileSize(cacheSize);
    }


    /**
     * Recursively adds up file lengths; directory entries themselves add nothing. Any exception,
     * such as listFiles returning null for a path that is not a readable directory, is caught, and
     * the size summed so far is returned.
     */
    public static long getFolderSize(File file) {

        long size = 0;

        try {

            File[] fileList = file.listFiles();

            for (int i = 0; i < fileList.length; i++) {

                if (fileList[i].isDirectory()) {

                    size = size + getFolderSize(fileList[i]);

                } else {

                    size = size + fileList[i].length();

                }

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return size;

    }

    /**
     * Divides by 1024 at each step and stops at the first unit whose next quotient would fall
     * below 1, rounding HALF_UP to two decimals. For example, 1536 bytes gives "1.50KB". Sizes
     * under 1024 are returned raw, so 500 gives "500.0Byte" because size is a double.
     */
    public static String formatFileSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));

            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";

        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));

            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";

        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));

            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";

        }

        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";

    }


    /**
     * The four clears run first. Extra paths are deleted last, each through deleteDir, and a null
     * varargs array skips them.
     */
    public static void clearAllData(Context context, String... filepath) {

        DataCleanManager.clearAllCache(context);

        DataCleanManager.clearDatabases(context);

        DataCleanManager.clearSharedPreference(context);

        DataCleanManager.clearFiles(context);

        if (filepath == null) {

            return;

        }

        for (String filePath : filepath) {

            DataCleanManager.cleanCustomCache(filePath);

        }

    }


    public static void cleanCustomCache(String filePath) {

        DataCleanManager.deleteDir(new File(filePath));

    }

}

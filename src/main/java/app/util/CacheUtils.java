/*
 * Measures and clears the app's cache directories. getTotalCacheSize adds the size of the internal
 * cache directory and, when external storage is mounted, the size of the external cache directory,
 * then turns the byte count into a label with formatSize. clearCache empties the same two
 * directories with deleteFiles. Both getDirSize and deleteFiles recurse into subdirectories.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存计算器
 */
public class CacheUtils {


    /**
     * Divides by 1024 step by step and picks the first unit whose value is under 1024, rounding
     * half up to two places; for example, 1536 bytes gives 1.5, shown as "1.50K", and 3145728
     * bytes gives "3.00M".
     */
    public static String formatSize(double length) {
        String result = "";

        double kiloBytes = length / 1024;
        if (kiloBytes < 1) {
            // Any size under 1024 bytes, including 0, reads as "0K".
            return "0K";
        }

        double megaBytes = kiloBytes / 1024;
        if (megaBytes < 1) {
            result = new BigDecimal(Double.toString(kiloBytes)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "K";
            return result;
        }
        double gigaBytes = megaBytes / 1024;
        if (gigaBytes < 1) {
            result = new BigDecimal(Double.toString(megaBytes)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "M";
            return result;
        }
        double teraBytes = gigaBytes / 1024;
        if (teraBytes < 1) {
            result = new BigDecimal(Double.toString(gigaBytes)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
            return result;
        }
        result = new BigDecimal(teraBytes).setScale(2,
                BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
        return result;
    }

    public static void clearCache(Context context) {
        // 清理内部缓存
        deleteFiles(context.getCacheDir());
        // 外部缓存也计入缓存大小，一并清理
        if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
            deleteFiles(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the children, emptying each subdirectory before it is deleted. Failures are ignored.
     */
    public static void deleteFiles(File file) {
        if (file == null) {
            return;
        }
        if (file.exists() && file.isDirectory()) {
            // Each entry is emptied first because File.delete removes a directory only when it is
            // empty; the directory passed in is itself kept.
            for (File files : file.listFiles()) {
                deleteFiles(files);
                files.delete();
            }
        }
    }

    /**
     * 遍历文件
     */
    public static long getDirSize(File file) {
        long size = 0;
        try {
            File[] children = file.listFiles();
            // If file is null or listFiles returns null, the exception is caught below and the sum
            // so far is returned, which is 0 at this point.
            for (int i = 0; i < children.length; i++) {
                // 子目录递归计算，文件直接取大小
                size += children[i].isDirectory() ? getDirSize(children[i]) : children[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    public static String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        try {
            cacheSize = CacheUtils.getDirSize(context.getCacheDir());
            if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += CacheUtils.getDirSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String cacheStr = CacheUtils.formatSize(cacheSize);
        return cacheStr;
    }

}

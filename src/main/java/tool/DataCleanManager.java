/*
 * Measures and empties the app's internal cache directory and, when getExternalCacheDir returns
 * one, the external cache directory, walking each tree recursively. The size is the sum of plain
 * file lengths, formatted in steps of 1024. Clearing deletes the contents but keeps the cache
 * directories themselves.
 */
package tool;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理: 应用的缓存目录及外部缓存目录(存在时)
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            cacheSize += getFolderSize(externalCacheDir);
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            deleteContents(externalCacheDir);
        }
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a missing, unreadable or non-directory path, and that is
        // treated as having nothing to delete.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory; failed
                // deletes are ignored and the file stays.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] children = file.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            // Directories add only the sizes of their contents, not an entry size of their own.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * 格式化单位, 如 0.0Byte, 12.5KB, 1.2MB
     */
    private static String getFormatSize(double size) {
        if (size < 1024) {
            // Below 1024 the double is concatenated as is, so 0 gives "0.0Byte" and 512 gives
            // "512.0Byte".
            return size + "Byte";
        }
        // For example, 12800 bytes gives 12.5 and "12.5KB"; Locale.US keeps the decimal point a
        // dot in every locale.
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return String.format(Locale.US, "%.1fKB", kiloByte);
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return String.format(Locale.US, "%.1fMB", megaByte);
        }
        return String.format(Locale.US, "%.1fGB", megaByte / 1024);
    }
}

/*
 * Deletes the app's stored files from the cache and files directories, and from the external cache
 * on Froyo and later. Each tree is emptied recursively, but the top directories stay. Logout
 * cleanup takes the same path.
 */
package com.yt.gcgl.httpdriver.helper;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * 清除本应用的缓存与文件
 */
public class DataCleanManager {
    /**
     * 清除内部缓存、外部缓存和 files 目录（列表缓存也在其中）
     */
    public static void clearAppCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
        deleteFilesByDirectory(context.getFilesDir());
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 退出登录时清除本应用的数据
     */
    public static void cleanApplicationData(Context context) {
        clearAppCache(context);
    }

    public static boolean isMethodsCompat(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * Subdirectories are emptied before their own delete, since a directory must be empty to be
     * deleted. A null argument, a non-directory or a failed listing is ignored.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) return;
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteFilesByDirectory(f);
            f.delete();
        }
    }
}

/*
 * Stores lists as UTF-8 JSON files in the app files directory, one file per key, and reads them
 * back as typed lists with Gson. A save overwrites the earlier file for that key, and write errors
 * are only logged. Reads return null when the file is absent or cannot be parsed. DataCleanManager
 * empties this same directory.
 */
package com.yt.gcgl.httpdriver.main;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

/**
 * 列表缓存：以 JSON 存在 files 目录下以 key 命名的文件里
 */
public class CacheManager {

    public static void saveToJson(Context context, String key, List<?> list) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(context.getFilesDir(), key)), "UTF-8")) {
            new Gson().toJson(list, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 缓存的列表；没有缓存或读取失败时为 null
     */
    public static List<?> readListJson(Context context, String key, Class<?> clazz) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) return null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            // The parameterized List type makes Gson build elements of clazz rather than generic
            // maps.
            return new Gson().fromJson(reader, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

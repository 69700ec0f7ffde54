/*
 * Saves a list as one JSON string under a key in a private SharedPreferences file and reads it
 * back. A single editor is created in the constructor and reused by every write.
 */
package com.yt.gcgl.httpdriver.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {

    private SharedPreferences sPreferences;
    private SharedPreferences.Editor editor;

    public ListDataSave(Context context, String preferenceName) {
        sPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = sPreferences.edit();
    }

    /**
     * 保存List
     *
     * @param tag      key
     * @param datalist list of data
     */
    public <T> void setDataList(String tag, List<T> datalist) {

        // A null or empty list removes the key instead of storing "[]", so getDataList then
        // returns a new empty list.
        if (null == datalist || datalist.size() <= 0) {
            editor.remove(tag);
            editor.commit();
            return;
        }

        Gson gson = new Gson();

        String strJson = gson.toJson(datalist);
        // clear() runs before the put, so saving one list deletes every other key in the same
        // preferences file.
        editor.clear();
        editor.putString(tag, strJson);
        // commit writes synchronously and blocks until the write is done.
        editor.commit();

    }

    /**
     * 获取List
     *
     * @param tag key
     */
    public <T> List<T> getDataList(String tag) {

        List<T> datalist = new ArrayList<T>();
        String strJson = sPreferences.getString(tag, null);
        // A missing key yields a new empty ArrayList, never null.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();

        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());

        return datalist;

    }

    /**
     * 清除缓存数据
     */
    public void clearData() {
        editor.clear().commit();
    }

}

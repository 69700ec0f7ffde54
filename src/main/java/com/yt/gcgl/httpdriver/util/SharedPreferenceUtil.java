/*
 * Wraps a single SharedPreferences file whose handle, editor and instance live in static fields.
 * Every instance reads and writes the file opened most recently. initUtil builds the first
 * instance and later ignores its configName. Calling the constructor directly swaps the shared
 * file for every user.
 */
package com.yt.gcgl.httpdriver.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储未加密或者无需加密的数据
 */
public class SharedPreferenceUtil {
    private static SharedPreferences mSp;
    private static SharedPreferences.Editor mEditor;
    private static SharedPreferenceUtil spUtil;


    public SharedPreferenceUtil(Context ctx,String configName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mSp = ctx.getSharedPreferences(configName, Context.MODE_PRIVATE);//MODE_PRIVATE定义spf文件的读写状态
        mEditor = mSp.edit();
        spUtil = this;
    }

    public static SharedPreferenceUtil initUtil(Context ctx,String configName){
        // Only the first call's configName counts; later calls get the existing instance even if
        // they pass another name.
        if(spUtil==null){
            spUtil = new SharedPreferenceUtil(ctx,configName);
        }
        return spUtil;
    }

    public SharedPreferences.Editor getEditor() {
        return mEditor;
    }

    public String getString(String key, String defValue){
        return mSp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue){
        return mSp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue){
        return  mSp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue){
        return mSp.getLong(key, defValue);
    }

    public float getFloat(String key, float defValue){
        return mSp.getFloat(key, defValue);
    }

    /**
     * A null key or value is rejected and returns false without writing. Writes use commit, which
     * blocks until the value is on disk and returns whether it succeeded.
     */
    public boolean put(String key, String value){
        if(key!=null&&value!=null){
            mEditor.putString(key,value);
            return mEditor.commit();
        }
        return false;
    }

    public boolean put(String key, boolean value){
        mEditor.putBoolean(key,value);
        return mEditor.commit();
    }

    public boolean put(String key, int value){
        mEditor.putInt(key,value);
        return mEditor.commit();
    }

    /**
     * Stored as a String, so it must be read back with getString and parsed. getFloat on this key
     * would throw ClassCastException.
     */
    public boolean put(String key, double value){
        return put(key, String.valueOf(value));
    }

    /**
     * Also stored as a String, not as a float, so getFloat cannot read it back.
     */
    public boolean put(String key, float value){
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value){
        mEditor.putLong(key,value);
        return mEditor.commit();
    }
}

/*
 * Callback contract that receives a single CrashInfo.
 */
package com.yt.gcgl.httpdriver.util.Crash;

public  interface MCrashCallBack {
     void onCrash(CrashInfo crashInfo);
}

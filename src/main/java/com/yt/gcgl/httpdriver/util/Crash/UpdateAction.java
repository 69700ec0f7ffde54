/*
 * Asks the server whether a newer build exists and, if so, shows an update dialog. checkUpdate
 * posts the installed versionCode with AppType 2 to App/AppUpdate.php through HttpUtils, then
 * compares the returned version code with the local one. It opens UpdateDialog2 when updatetype is
 * 2 and UpdateDialog otherwise. The static helpers read the app label and version details from
 * PackageManager.
 */
package com.yt.gcgl.httpdriver.util.Crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.udate.AppVersionData;
import com.yt.gcgl.httpdriver.util.ApiCallback;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.UpdateDialog;
import com.yt.gcgl.httpdriver.util.UpdateDialog2;

import java.util.HashMap;

public class UpdateAction {
    private AppCompatActivity context;
    /**
     * When true, checkUpdate ignores UpdateDialog.isUpdate and shows the up-to-date message if
     * nothing newer is found.
     */
    private boolean isSkip = false;
    public UpdateAction(AppCompatActivity activity) {
        context = activity;
    }

    public UpdateAction(AppCompatActivity activity, boolean isSkip) {
        context = activity;
        this.isSkip = isSkip;
    }

    public void checkUpdate() {
        // Skips the request entirely when the static flag is set and isSkip is false.
        if (UpdateDialog.isUpdate && !isSkip) {
            return;
        }

        HashMap<String, Object> paramMap = HttpUtils.getParamMap();
        paramMap.put("versionCode",getVersionCode(context));
        paramMap.put("AppType",2);
        HttpUtils.getInstance().post("App/AppUpdate.php", paramMap,
                new ApiCallback<AppVersionData.DataBean>() {
                    @Override
                    public void onSuccess(int code, AppVersionData.DataBean result) {
                        int cvs = getVersionCode(context);
                        // Example: installed 12 and server "13" gives 13 > 12, so a dialog opens.
                        // Server "12" opens no dialog. A non-numeric string throws, and HttpUtils
                        // turns that into onFailure(-1), which shows nothing.
                        int vs = Integer.parseInt(result.getVersionCode());
                        if (vs > cvs) {
                            if(result.getUpdatetype()==2){
                                showUpdateDialog2(context, result);
                            }else{
                                showUpdateDialog(context, result);
                            }

                        } else if (isSkip) {
                            DialogHelper.getMessageDialog(context, "", "已经是最新版本了").create().show();
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only code 3 is treated as up to date, and only when isSkip is set. Other
                        // failures stay silent.
                        if (code == 3 && isSkip) {
                            DialogHelper.getMessageDialog(context, "", "已经是最新版本了").create().show();
                        }

                    }
                });
    }
    /**
     * Both show methods use the same fragment tag and no-title MyDialogStyle. They differ only in
     * the dialog class.
     */
    public static void showUpdateDialog(AppCompatActivity context, AppVersionData.DataBean dataBean) {
        FragmentManager fm = context.getSupportFragmentManager();
        UpdateDialog mlsd = UpdateDialog.newInstance(dataBean);
        mlsd.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
        mlsd.show(fm, "UpdateDialog");
    }
    public static void showUpdateDialog2(AppCompatActivity context, AppVersionData.DataBean dataBean) {
        FragmentManager fm = context.getSupportFragmentManager();
        UpdateDialog2 mlsd = UpdateDialog2.newInstance(dataBean);
        mlsd.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
        mlsd.show(fm, "UpdateDialog");
    }


    /**
     * Returns null on any failure. A label given as a literal string has labelRes 0, so getString
     * throws and this method returns null.
     */
    public synchronized static String  getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            int labelRes = pinfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Returns 0 on failure, so any server version of 1 or more would then count as newer.
     */
    public synchronized static int getVersionCode(Context context) {

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            return pinfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns an empty string on failure, whereas getAppName returns null.
     */
    public synchronized static String getVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            return pinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}

/*
 * Static navigation helpers. Each builds a Bundle of extras such as "page", "mid", "apply" or
 * "index" and starts the target activity through one private openNewPage. openDriverReceiptPage
 * picks one of four receipt screens from the apply data. clearAppCache clears the cache on a
 * worker thread and can show a toast with the result through a Handler. showLogin asks for
 * confirmation, then restarts the app at the login screen.
 */
package com.yt.gcgl.httpdriver.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.activity.AddNewAddressActivitySD;
import com.yt.gcgl.httpdriver.activity.CarLocActivity;
import com.yt.gcgl.httpdriver.activity.DriverDayOffActivity;
import com.yt.gcgl.httpdriver.activity.DriverDayOffListActivity;
import com.yt.gcgl.httpdriver.activity.DriverReceiptActivity;
import com.yt.gcgl.httpdriver.activity.DriverReceiptActivity1;
import com.yt.gcgl.httpdriver.activity.DriverReceiptActivityAY;
import com.yt.gcgl.httpdriver.activity.DriverReceiptActivityZuLin;
import com.yt.gcgl.httpdriver.activity.LoginActivity;
import com.yt.gcgl.httpdriver.activity.RepairApplyActivity;
import com.yt.gcgl.httpdriver.activity.SettingActivity;
import com.yt.gcgl.httpdriver.activity.UpdatePwdActivity;
import com.yt.gcgl.httpdriver.app.BaseApplication;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.detail.UserDetailActivity;
import com.yt.gcgl.httpdriver.helper.DataCleanManager;
import com.yt.gcgl.httpdriver.main.DriverDayOffPageActivity;
import com.yt.gcgl.httpdriver.main.DriverRepairPageActivity;
import com.yt.gcgl.httpdriver.main.DriverWodeActivity;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

import java.util.List;

/**
 * UI帮助类
 *
 */
public class UIHelper {

    /**
     * Shared across calls: each clearAppCache call replaces it. A worker reads it only when it
     * finishes, so its result goes to the handler set most recently, or nowhere.
     */
    static Handler handler;


    /**
     * 打开个人页面
     *
     * @param context
     */
    public static void openPersonalPage(Context context) {
        Bundle bundle = new Bundle();
        // The receiving activity reads the "page" value; each page helper here sends its own
        // number.
        bundle.putInt("page", 1);
        openNewPage(context, UserDetailActivity.class, bundle);
    }
    public static void openRepairPage(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("page", 3);
        openNewPage(context, DriverRepairPageActivity.class, bundle);
    }
    public static void openDayoffjiluPage(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("page", 4);
        openNewPage(context, DriverDayOffPageActivity.class, bundle);
    }
    public static void openRepairaddPage(Context context,int proid){
        Bundle bundle = new Bundle();
        bundle.putInt("mid", proid);

        openNewPage(context, RepairApplyActivity.class, bundle);
    }
    public static void opendayoffApplyPage2(Context context,int proid){
        Bundle bundle = new Bundle();
        bundle.putInt("mid", proid);

        openNewPage(context, DriverDayOffActivity.class, bundle);
    }


    /**
     * 打开司机收车页面
     *
     * @param ac
     * @param data
     */
    public static void openDriverReceiptPage(Context ac, Apply data,List<String> cus) {
        Bundle bundle = new Bundle();
        // Apply must be Serializable for the receipt screen to read it back under the "apply" key.
        bundle.putSerializable("apply", data);
        // Checks run in this order, and the first match wins. City "410200" with usemode "02" goes
        // to DriverReceiptActivity1. Otherwise usemode "04" goes to DriverReceiptActivityZuLin.
        // Otherwise a cus list containing "m=1304" goes to DriverReceiptActivityAY. Anything else
        // goes to DriverReceiptActivity. getCityid is called on directly, so it must not be null.
        if(data.getCityid().equals("410200")&&data.getUsemode().equals("02")){
            openNewPage(ac, DriverReceiptActivity1.class, bundle);
        }else{
            if("04".equals(data.getUsemode())){
                openNewPage(ac, DriverReceiptActivityZuLin.class, bundle);
            }else{
                if(cus.contains("m=1304")){
                    openNewPage(ac, DriverReceiptActivityAY.class, bundle);
                }else{
                    openNewPage(ac, DriverReceiptActivity.class, bundle);
                }
            }
        }

    }


    /**
     * 打开地址页面
     *
     * @param ac
     * @param data
     */
    public static void openAddAddrPage(Context ac, Apply data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("apply", data);
        openNewPage(ac, AddNewAddressActivitySD.class, bundle);
    }

    /**
     * 打开定位页面
     *
     * @param ac
     * @param data
     */
    public static void openCarLocPage(Context ac, Apply data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("apply", data);
        openNewPage(ac, CarLocActivity.class, bundle);
    }

    public static void openCarLocPage2(Context ac, pincarApply data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("apply", data);
        openNewPage(ac, CarLocActivity.class, bundle);
    }

    /**
     * 打开司机我的页面
     *
     * @param context
     */
    public static void openDriverWodePage(Context context) {
        openNewPage(context, DriverWodeActivity.class);
    }

    /**
     * 打开设置页面
     *
     * @param context
     */
    public static void openSettingPage(Context context) {
        openNewPage(context, SettingActivity.class);
    }
    public static void openweihuPage(Context context){
        openNewPage(context, DriverDayOffListActivity.class);
    }
    public static void openDayoffPage(Context context){
        openNewPage(context, DriverDayOffListActivity.class);
    }
    public static void openDayoffApplyPage(Context context){
        openNewPage(context, DriverDayOffActivity.class);
    }

    /**
     * 打开修改密码
     *
     * @param context
     */
    public static void openUpdatePwdPage(Context context) {
        openNewPage(context, UpdatePwdActivity.class);
    }

    /**
     * 显示登录界面
     *
     * @param context
     */
    public static void openLoginPage(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        openNewPage(context, LoginActivity.class, bundle);
    }

    /**
     * 打开新页面
     *
     * @param context
     * @param newPage
     */
    public static void openNewPage(Context context,
                                   Class<? extends Activity> newPage) {
        // Opens the page with no extras.
        openNewPage(context, newPage, null);
    }

    private static void openNewPage(Context context, Class<? extends Activity> newPage,
                                    Bundle data) {
        Intent intent = new Intent();
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity when starting a new
        // screen.
        intent.setClass(context, newPage);
        // When data is null, no extras are attached.
        if (null != data)
            intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * 清除app缓存
     *
     * @param showToast 是否提示清除结果
     */
    public static void clearAppCache(boolean showToast) {
        // The no-argument Handler binds to the calling thread's Looper, so with showToast true
        // this must run on a thread that has one, normally the main thread. With showToast false
        // the handler is cleared and the result is not reported.
        handler = !showToast?null:new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    SimplexToast.show("缓存清除成功");
                } else {
                    SimplexToast.show("缓存清除失败");
                }
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                // what is 1 for success and -1 for any exception thrown while clearing.
                Message msg = new Message();
                try {
                    DataCleanManager.clearAppCache(BaseApplication.context());
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                // Sending to the handler moves the toast back onto the handler's thread; the
                // worker thread never touches the UI.
                if(handler!=null) {
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * 未登录对话框
     * */
    public static void showLogin(final Activity activity){
        // The dialog's false argument is passed straight to DialogHelper.getConfirmDialog. The
        // listener runs when the dialog's button is clicked.
        DialogHelper.getConfirmDialog(activity, activity.getString(R.string.nologin), false, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // NEW_TASK together with CLEAR_TASK empties the back stack, so login becomes the
                // only screen and Back cannot return to pages that needed a login.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(activity, LoginActivity.class);
                Bundle bundle = new Bundle();
                // Same "index" value of 1 that openLoginPage sends.
                bundle.putInt("index",1);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }).show();
    }
}

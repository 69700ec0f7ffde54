/*
 * Runs the settings screen. On start it shows the installed version name and the combined size of
 * the internal files, cache and external cache directories. One click handler routes four views to
 * clearing the cache after a confirmation, an update check through UpdateAction, the
 * password-change page, or a logout request. A successful logout response clears the account and
 * restarts the login screen in a fresh task; any other response shows its message or sends the
 * user to login. An XML-based version check can be started through the builder field, and its
 * missions are cancelled in onDestroy.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.helper.DataCleanManager;
import com.yt.gcgl.httpdriver.udate.VersionInfo;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.Crash.UpdateAction;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SettingActivity extends AccountBaseActivity {

    @Override
    protected void initWidget() {
        // Both text views are written right after this call, so they must already be bound when
        // initWidget runs.
        super.initWidget();
        calculateCacheSize();
        tv_versioname.setText(TDevice.getVersionName());
    }

    @BindView(R.id.setting_tv_versioname)
    TextView tv_versioname;

    @BindView(R.id.tv_cache_size)
    TextView tv_cache;

    /**
     * Adds up the three directory sizes and shows the total. For example, files 2048 bytes plus
     * cache 1024 plus external 0 gives 3072, which TDevice.formatFileSize turns into the label.
     */
    private void calculateCacheSize() {
        long fileSize = 0;
        File filesDir = getFilesDir();
        File cacheDir = getCacheDir();

        fileSize += TDevice.getDirSize(filesDir);
        fileSize += TDevice.getDirSize(cacheDir);

        // 外部缓存目录自 API 8 起可用
        if (DataCleanManager.isMethodsCompat(8)) {
            File externalCacheDir = getApplicationContext().getExternalCacheDir();
            fileSize += TDevice.getDirSize(externalCacheDir);
        }
        // A total that is not positive skips formatting and shows this literal label.
        String cacheSize = "0KB";

        if (fileSize > 0) {
            cacheSize = TDevice.formatFileSize(fileSize);
        }

        tv_cache.setText(cacheSize);
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_setting);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }
    /**
     * Shared handler for the four views that SettingActivity_ViewBinding wires to it, dispatched
     * by view id.
     */
    @OnClick({R.id.setting_ll_clearcache, R.id.setting_ll_checkversion, R.id.setting_ll_updatepwd, R.id.setting_tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_ll_clearcache:
            {
                DialogHelper.getConfirmDialog(SettingActivity.this, "是否清空缓存?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The label is reset to the default string rather than
                                    // recalculated from the directories.
                                    UIHelper.clearAppCache(true);
                                    tv_cache.setText(getString(R.string.cachesizedef));
                                }
                            }).show();
            }
            break;
            case R.id.setting_ll_checkversion:
                checkUpdate();
                break;
            case R.id.setting_ll_updatepwd:
                UIHelper.openUpdatePwdPage(this);
                break;
            case R.id.setting_tv_logout:
                // Logout needs connectivity. Offline, it only shows the network-error toast and
                // sends no request.
                if (!TDevice.hasInternet()) {
                    showToastForKeyBord(R.string.footer_type_net_error);
                    return;
                } else {
                    requestLogout();
                }
                break;
        }
    }
    /**
     * Held in a field so the response listener can attach a force-update listener to the same
     * builder after the version data arrives.
     */
    private DownloadBuilder builder;
    /**
     * Fetches an XML version descriptor, reads it with a pull parser, and compares its version
     * code with the installed one. It returns UIData for the download dialog, or shows an "already
     * latest" message and returns null.
     */
    private void update(){

        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("http://updates.example/app/driverappversion.xml")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        Log.e("DemoService",result);
                        VersionInfo info=null;
                        try {
                            XmlPullParserFactory pullParserFactory;
                            pullParserFactory = XmlPullParserFactory.newInstance();
                            pullParserFactory.setNamespaceAware(true);
                            XmlPullParser parser = pullParserFactory.newPullParser();
                            // The response string is turned back into bytes and the parser is told
                            // they are UTF-8.
                            parser.setInput(new ByteArrayInputStream(result.getBytes()), "utf-8");
                            int eventType = parser.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                String nodeName = parser.getName();
                                switch (eventType) {
                                    case XmlPullParser.START_DOCUMENT:
                                        // The VersionInfo is created at document start. Only the
                                        // version, name, url and desc tags fill it, and nextText
                                        // reads each element's text.
                                        info = new VersionInfo();
                                        break;
                                    case XmlPullParser.START_TAG:
                                        if ("version".equals(nodeName)) {
                                            // The version element's text must be a decimal integer
                                            // for parseInt.
                                            info.setVersionCode(Integer.parseInt(parser.nextText()));
                                        } else if ("name".equals(nodeName)) {
                                            info.setName(parser.nextText());
                                        } else if ("url".equals(nodeName)) {
                                            info.setUrl( parser.nextText());
                                        } else if ("desc".equals(nodeName)) {
                                            info.setDesc( parser.nextText());
                                        }

                                        break;
                                }
                                eventType = parser.next();
                            }
                        } catch (XmlPullParserException e) {

                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                       // An update is offered only when the remote version code is strictly
                       // greater than the installed one.
                       int versionCode= TDevice.getVersionCode();
                        if(info.getVersionCode()>versionCode){

                            if (info.getName().contains("_")) {
                                // Takes the major number after the underscore. For a name
                                // "app_2.1.0", splitting on "_" gives "2.1.0" and then on "."
                                // gives 2. Against an installed name "1.5.3" (major 1), 2 > 1 sets
                                // the force-update listener, which finishes this activity.
                                int v = Integer.valueOf(info.getName().split("_")[1].split("\\.")[0]);
                                if(v>Integer.valueOf(TDevice.getVersionName().split("\\.")[0])){
                                    builder.setForceUpdateListener(new ForceUpdateListener() {
                                        @Override
                                        public void onShouldForceUpdate() {
                                            finish();
                                        }
                                    });
                                }
                            }

                                                 // The dialog gets the title, the desc text as
                                                 // content, and the url as the download source.
                                                 return UIData.create().setDownloadUrl(info.getUrl()).setTitle("检测到新版本").setContent(info.getDesc());
                        }else{
                            DialogHelper.getMessageDialog(SettingActivity.this,"","已经是最新版本了").create().show();
                            return null;
                        }

                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        builder.setForceRedownload(true);
        // Starts the check with the application context. Outstanding missions are cancelled in
        // onDestroy.
        builder.executeMission(getApplicationContext());

    }


    /**
     * Logged-out users are sent to the login page with no request. Otherwise the logout call shows
     * a wait dialog before it runs and hides it after, and transport errors go to
     * requestFailureHint.
     */
    private void requestLogout() {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
        } else {
            DriverApi.logout(new StringCallback() {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    showFocusWaitDialog();
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    hideWaitDialog();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    requestFailureHint(e);
                }

                @Override
                public void onResponse(String response, int id) {
                    // A response that fails to parse or handle is reported the same way as a
                    // network error.
                    try {
                        dealReceivedHandle(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        requestFailureHint(e);
                    }
                }
            });
        }
    }
    /**
     * Parses the reply as a ResultBean. On success it hides the keyboard, logs the account out
     * (the runnable resets the cache label), shows the server message and replaces the task with
     * LoginActivity. On failure it either opens login for an expired token or shows the message.
     */
    private void dealReceivedHandle(String response) {

        ResultBean result = FormatCondition.getGson().fromJson(response,
                new TypeToken<ResultBean>() {
                }.getType());

        if (result.isSuccess()) {
            // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only
            // if one does.
            View focusView = getCurrentFocus();
            if (focusView != null) {
                hideKeyBoard(focusView.getWindowToken());
            }
            AccountHelper.logout(tv_cache, new Runnable() {
                @Override
                public void run() {
                    tv_cache.setText(getString(R.string.cachesizedef));
                }
            });
            showToastForKeyBord(result.getMessage());

            Intent intent = new Intent();
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
            // Together they remove every earlier activity in the task, so back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                // The message comes from a second parse of the raw response through
                // FormatCondition.getResultBean.
                showToastForKeyBord(FormatCondition.getResultBean(response).getMessage());
            }
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any version-check download or request started by the builder so it does not
        // outlive the screen.
        AllenVersionChecker.getInstance().cancelAllMission(getApplicationContext());
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        UpdateAction updateAction = new UpdateAction(this, true);
        updateAction.checkUpdate();
    }
}

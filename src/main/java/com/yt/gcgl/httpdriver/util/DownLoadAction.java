/*
 * Downloads an APK over HTTP on an AsyncTask, shows progress in a notification and an ApiCallback,
 * then hands the file to the system package installer. The constructor starts DownloadTask at
 * once. onPreExecute posts the notification and picks a timestamped file in the directory from
 * getApkPath. doInBackground copies the bytes and publishes a running byte count, and
 * onProgressUpdate turns that count into a percentage through downLoading. The task and the outer
 * methods share file, totalSize, builder, notificationManager and preProgress, so initNotification
 * has to run before updateNotification or cancelNotification touch builder or notificationManager.
 * loadFile is a second route through DownloadUtils and a JsDownloadListener that ends in the same
 * downSuccess.
 */
package com.yt.gcgl.httpdriver.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;

public class DownLoadAction {
    private Context mContext;
    private String url;
    /**
     * Divisor that turns a byte count into a percentage; 0 means the length is unknown and
     * progress is not reported.
     */
    private long totalSize;
    /**
     * Target APK, set before each download starts and read by downSuccess for the callback, chmod
     * and install intent.
     */
    File file;
    private ApiCallback fileCallback;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private int preProgress = 0; //上一次的进度
    private String channelID = "apk_install_gw";
    /**
     * One fixed id, so update and cancel address the same notification that initNotification
     * posted.
     */
    private int NOTIFY_ID = 1000;


    public DownLoadAction(Context mContext, String url, ApiCallback fileCallback) {
        this.mContext = mContext;
        this.fileCallback = fileCallback;
        this.url = url;

        // Starts the download right away, so creating the object is enough to begin;
        // AsyncTask.execute has to be called on the main thread.
        new DownloadTask().execute(url);
    }

    //异步tesk下载
    private class DownloadTask extends AsyncTask<String, Integer, Void> {
        private boolean success;
        private String failMessage;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            initNotification();
            // The name carries the current time in milliseconds, so repeated downloads land in
            // separate files rather than overwriting one.
            file = new File(getApkPath(), "HNYT" + System.currentTimeMillis() + ".apk");
        }

        @Override
        protected Void doInBackground(String... strings) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL downloadUrl = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) downloadUrl.openConnection();

                //在打开网络输入流，设置
                urlConnection.setRequestProperty("Accept-Encoding", "identity");

                //按百分之一计的文件大小
                int contentLength = urlConnection.getContentLength();
                // totalSize becomes one hundredth of the length, at least 1: for 250000 bytes it
                // is 2500, so a later count of 125000 gives 50. A length of -1 (none sent) gives
                // 0, which turns progress reporting off.
                totalSize = contentLength > 0 ? Math.max(1, contentLength / 100) : 0;

                // Only an exact zero length is rejected; an unknown length of -1 still downloads,
                // just without progress.
                if (contentLength == 0) {
                    failMessage = "下载文件大小为0，请联系客服";
                    return null;
                }

                is = downloadUrl.openStream();

                fos = new FileOutputStream(file);

                byte[] buf = new byte[1024];
                int ch = -1;
                int count = 0;

                while ((ch = is.read(buf)) != -1) {
                    count += ch;
                    //publishProgress会调用onProgressUpdate()方法来执行UI线程更新进度
                    publishProgress(count);
                    fos.write(buf, 0, ch);
                }

                is.close();
                fos.close();
                // success is set only after the whole copy and both closes finish; any exception
                // leaves it false.
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes both streams on the exception path as well; on success they were already
                // closed above.
                CloseUtils.closeIO(fos, is);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            long val = values[0];
            //进度给回调
            if (totalSize > 0) {
                // Guarded because downLoading divides by totalSize, which is 0 when the length is
                // unknown.
                downLoading(val);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            //完毕
            if (success) {
                // onPostExecute runs on the main thread, so both the success and failure branches
                // touch the notification and callback from there.
                downSuccess();
            } else {
                cancelNotification();
                if (failMessage != null) {
                    SimplexToast.show(failMessage);
                }
                fileCallback.onFailure(0, failMessage);
            }
        }
    }

    //下载
    private void loadFile() {
        initNotification();
        DownloadUtils downloadUtils = new DownloadUtils(DriverApi.API_URL, new JsDownloadListener() {
            @Override
            public void onStartDownload(long length) {
                // This route stores the listener's length as given, without the division by 100
                // that the task applies.
                setMax(length);
            }

            @Override
            public void onProgress(int progress) {
                downLoading(progress);
            }

            @Override
            public void onFail(String errorInfo) {
                Log.d("DownLoadService", errorInfo);
            }
        });
        // The file is chosen before download starts, so downSuccess in onComplete sees it.
        file = new File(getApkPath(), "HNYT" + System.currentTimeMillis() + ".apk");
        downloadUtils.download(url, file, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                downSuccess();
            }
        });

    }


    //获取app下载存储路径
    public String getApkPath() {
        String cachePath = null;
        // Prefers the app's external "apk" directory. It falls back to an apk folder on shared
        // external storage when that returns null, and uses internal files storage when external
        // storage is not mounted. The directory is created if missing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = mContext.getExternalFilesDir("apk");
            if (file != null) {
                cachePath = file.getAbsolutePath();
            } else {
                cachePath = Environment.getExternalStorageDirectory() + "/apk/";
            }
        } else {
            cachePath = mContext.getFilesDir() + File.separator + "apk";
        }

        File file = new File(cachePath);

        if (!file.exists()) {
            file.mkdirs();
        }

        return cachePath;
    }

    //设置文件总大小
    public void setMax(long maxCount) {
        totalSize = maxCount;
    }

    //通知UI更新进度，并记录进度
    public void downLoading(long progress) {
        //处理文件大小
        long program = progress / totalSize;
        //处理UI显示
        updateNotification(program);
        // program is the integer quotient progress / totalSize; with the task's totalSize it is a
        // percentage, e.g. 125000 / 2500 = 50. The callback receives that value and totalSize, not
        // the raw byte count.
        fileCallback.onLoading(program, totalSize);
    }

    //下载完成的在回调 callback
    public void downSuccess() {
        Log.d("DownLoadService", "downSuccess");
        // The callback hears of success before the notification is removed and the installer
        // opens.
        if (fileCallback != null) {
            try {
                fileCallback.onSuccess(0, file);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //处理notification
        cancelNotification();

        // Sets mode 644 so other users can read the file; exec starts the process without waiting
        // for it, and errors only print a stack trace.
        chmod(file.getAbsolutePath());

        //安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //由于没有在Activity环境下启动Activity,设置下面的标签
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //在Android 7.0写入URI权限，通过Intent把路由权限传递给到打开（安装）目标App（系统应用）。
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //在Android 7.0之后，FileProvider是专门用来替换原来的Uri.fromFile()的方案
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.yt.gcgl.httpdriver.fileprovider", file);
            //呼出安装界面
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        mContext.startActivity(intent);
    }

    //修改文件权限
    public static void chmod(String path) {
        String command = "chmod 644 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //初始化Notification
    public void initNotification() {

        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.app_icon)
                .setContentText("0%")
                .setContentTitle("智能公务车")
                .setDefaults(8)
                .setSound(null)
                .setVibrate(null);

        // Android 8.0 and later need a channel for the notification to show; this one has sound
        // and vibration off, and creating it again with the same id on later calls is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelID, "智能公务车", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(Uri.EMPTY, null);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(channelID);
        }

        //设置进度条
        builder.setProgress(100, 0, false);
        // Posts the notification at 0% right away, so later updates replace it under the same id.
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    //更新Notification
    public void updateNotification(long progress) {
        int downloadProgress = (int) progress;

        // Re-posts only when the value rises above the previous call's: a sequence 49, 49, 50
        // posts at the first 49 and at 50.
        if (preProgress < downloadProgress) {
            //设置进度
            builder.setContentText(downloadProgress + "%");
            builder.setProgress(100, downloadProgress, false);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }

        // Stored on every call, so a lower value becomes the new baseline.
        preProgress = downloadProgress;
    }

    public void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }


}

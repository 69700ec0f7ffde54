/*
 * Callbacks through which a download reports its total length, progress and failure text.
 */
package com.yt.gcgl.httpdriver.util;

public interface JsDownloadListener {
    //开始下载
    void onStartDownload(long length);

    //下载进度
    void onProgress(int progress);

    //下载失败
    void onFail(String errorInfo);

}

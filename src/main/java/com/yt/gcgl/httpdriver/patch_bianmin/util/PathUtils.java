/*
 * Asks the media scanner to index one file path, with no MIME type and no callback.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class PathUtils {

    /**
     * 让媒体库收录新下载的文件
     */
    public static void noticeMediaScanner(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}

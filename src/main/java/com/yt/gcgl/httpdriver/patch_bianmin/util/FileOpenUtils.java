/*
 * Opens a local file in another app chosen by the system, taking the MIME type from the file
 * extension.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.yt.gcgl.httpdriver.widget.SimplexToast;

import java.io.File;
import java.util.Locale;

public class FileOpenUtils {

    /**
     * 按扩展名用其他应用打开文件
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        // Takes the text after the last dot, lower-cased. A name without a dot yields the whole
        // name.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android N a file URI cannot be shared with other apps, so a FileProvider content
        // URI with temporary read permission is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.yt.gcgl.httpdriver.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK lets this start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SimplexToast.show("没有可以打开该文件的应用");
        }
    }
}

// Stand-in for the RichText library: shows HTML in a TextView through Html.fromHtml. Images are not fetched, so
// there is no image cache to set up or release.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public static void initCacheDir(Context context) {
    }

    public static void clear(Object tag) {
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source));
    }
}

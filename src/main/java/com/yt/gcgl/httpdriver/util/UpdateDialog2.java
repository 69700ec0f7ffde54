/*
 * Mandatory-update variant that keeps UpdateDialog's content and download flow but cannot be
 * cancelled and has no cancel button.
 */
package com.yt.gcgl.httpdriver.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.udate.AppVersionData;

public class UpdateDialog2 extends UpdateDialog {

    public static UpdateDialog2 newInstance(AppVersionData.DataBean dataBean) {
        UpdateDialog2 dialog = new UpdateDialog2();
        dialog.setArguments(args(dataBean));
        // Blocks back-key dismissal, and also makes the parent's onSuccess skip dismissing, so the
        // dialog stays open after the download.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hides the cancel button after the parent has wired its listener, so no cancel path
        // remains.
        view.findViewById(R.id.btn_update_cancel).setVisibility(View.GONE);
        return view;
    }
}

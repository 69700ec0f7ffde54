/*
 * Shows an app-update prompt built from an AppVersionData.DataBean passed through fragment
 * arguments. Tapping update sets the static isUpdate flag, disables the button and starts a
 * DownLoadAction. Its ApiCallback shows progress on the button and dismisses the dialog on success
 * only if the dialog is cancelable. On failure it restores the button, so the user can retry.
 */
package com.yt.gcgl.httpdriver.util;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.udate.AppVersionData;

import java.io.File;

public class UpdateDialog extends DialogFragment {
    /**
     * A static flag shared by all instances. It is set to true on an update tap and is never reset
     * in this class.
     */
    public static boolean isUpdate = false;

    public static UpdateDialog newInstance(AppVersionData.DataBean dataBean) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args(dataBean));
        return dialog;
    }

    /**
     * Package-visible so that UpdateDialog2 can build the same arguments. The bean travels as
     * Serializable inside the fragment arguments.
     */
    static Bundle args(AppVersionData.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AppVersionData.DataBean data = (AppVersionData.DataBean) getArguments().getSerializable("data");
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText("发现新版本 " + data.getVersionName());
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(data.getContent());
        final Button btnUpdate = view.findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isUpdate = true;
                // The original label is saved so a failure can restore it after progress text has
                // replaced it.
                final CharSequence label = btnUpdate.getText();
                btnUpdate.setEnabled(false);
                new DownLoadAction(getActivity().getApplicationContext(), data.getUrl(), new ApiCallback<File>() {
                    @Override
                    public void onLoading(long progress, long total) {
                        // A percent sign is appended, so progress is shown as given, and total is
                        // not used.
                        btnUpdate.setText(progress + "%");
                    }

                    @Override
                    public void onSuccess(int code, File result) {
                        // Non-cancelable dialogs such as UpdateDialog2 stay open after success.
                        // dismissAllowingStateLoss still works if the callback arrives after the
                        // activity has saved its state.
                        if (isCancelable()) {
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        btnUpdate.setText(label);
                        btnUpdate.setEnabled(true);
                    }
                });
            }
        });
        view.findViewById(R.id.btn_update_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}

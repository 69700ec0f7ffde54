/*
 * Shows one image-list entry: an optional picture loaded with Glide and an optional attachment
 * link. Tapping the picture opens ImageScanActivity with that single URL. Tapping the attachment
 * first checks write-storage permission. It then opens a copy in the app's external Downloads
 * folder if a file named after the path's last segment exists, and otherwise downloads the
 * attachment with OkDownload and opens the result. When permission has to be requested, a grant is
 * sent on to onActivityResult, which repeats the open-or-download step. The loading view dlv is
 * shown from download start to download end.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.ImageScanActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.util.FileOpenUtils;
import com.yt.gcgl.httpdriver.patch_bianmin.util.PathUtils;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

import java.io.File;
import java.util.ArrayList;

public class ShowPicFragment extends Fragment {

    private static final String KEY_URL = "URL";
    private ImageView ivPic;
    private LinearLayout llAnnex;
    private TextView tvAnnex;
    private DataLoadingView dlv;

    private NewECarDetail.TxtUrl txtUrl;
    /**
     * One request code is shared by requestPermissions and the checks in
     * onRequestPermissionsResult and onActivityResult.
     */
    private static final Integer REQUEST_CODE_4_PERMISSION = 112;

    public static ShowPicFragment getInstance(NewECarDetail.TxtUrl txtUrl) {
        ShowPicFragment fragment = new ShowPicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, JSON.toJSONString(txtUrl));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_pic, null);
        initPageParams();
        findView(view);
        setLayout();
        setListener();
        return view;
    }

    private void setLayout() {
        // The attachment row is shown only when F is present and its filepath is non-empty; the
        // filename becomes the link text.
        if (txtUrl.getF() != null && !StringUtils.isEmpty(txtUrl.getF().getFilepath())) {
            llAnnex.setVisibility(View.VISIBLE);
            tvAnnex.setText(txtUrl.getF().getFilename());
        } else {
            llAnnex.setVisibility(View.GONE);
        }
        // An empty URL hides the image; otherwise Glide shows the waiting drawable while loading
        // and ic_no_img if loading fails.
        if (StringUtils.isEmpty(txtUrl.getUrl())) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(txtUrl.getUrl())
                    .placeholder(R.drawable.waiting)
                    .error(R.drawable.ic_no_img)
                    .into(ivPic);
        }
    }

    private void setListener() {
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer is handed a list holding only this entry's URL.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(txtUrl.getUrl());
                ImageScanActivity.go(getActivity(), 1, urls);
            }
        });
        tvAnnex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewECarDetail.AnnexInfo annex = txtUrl.getF();
                // With no path there is nothing to open or download, so a toast is shown and the
                // handler returns.
                if (StringUtils.isEmpty(annex.getFilepath())) {
                    SimplexToast.show("\u672a\u627e\u5230\u8d44\u6e90");
                    return;
                }
                // Permission is checked before the Downloads folder is touched; when it is
                // missing, the open-or-download step runs later from onRequestPermissionsResult
                // instead of here.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_4_PERMISSION);
                } else {
                    String path = annex.getFilepath();
                    // The local lookup uses the path's last segment, while downLoadFile lets the
                    // response choose the file name, so an existing copy is found only when the
                    // two names match.
                    String lastPathSegment = getLastPathSegment(path);
                    File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), lastPathSegment);
                    if (file.exists()) {
                        FileOpenUtils.openFile(getActivity(), file);
                    } else {
                        downLoadFile(annex);
                    }
                }
            }
        });
    }

    /**
     * Returns the text after the last slash, for example "docs/a.pdf" gives "a.pdf". A path ending
     * in a slash, such as "docs/", or a path with no slash at all is returned unchanged.
     */
    private String getLastPathSegment(String filepath) {
        int i = filepath.lastIndexOf('/');
        if (i != -1) {
            if (i < filepath.length() - 1) {
                filepath = filepath.substring(i + 1);
            }
        }
        return filepath;
    }

    private void downLoadFile(NewECarDetail.AnnexInfo annex) {
        // Saves into the app's external Downloads folder with the name taken from the response.
        // setPassIfAlreadyCompleted(false) makes it download again even if the same task finished
        // before.
        DownloadTask task = new DownloadTask.Builder(annex.getFilepath(),
                getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
                .setFilenameFromResponse(true)
                .setPassIfAlreadyCompleted(false)
                .build();
        task.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                // Shows the loading view for the length of the download.
                dlv.setPbShowListener(null).loading();
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // The loading view is hidden for every end cause, before the outcome is checked.
                dlv.setDismissListener(null).dismiss();
                // SAME_TASK_BUSY is reported when an identical task is already running, so nothing
                // new was downloaded.
                if (cause == EndCause.SAME_TASK_BUSY) {
                    SimplexToast.show("\u76f8\u540c\u4efb\u52a1\u6b63\u5728\u8fdb\u884c");
                } else if (cause == EndCause.COMPLETED) {
                    String path = task.getFile().getAbsolutePath();
                    // The fragment may have been detached while the download ran; the
                    // media-scanner notice and file open run only while an activity is still
                    // attached, but the toast is shown either way.
                    if (getActivity() != null) {
                        PathUtils.noticeMediaScanner(getActivity(), path);
                        FileOpenUtils.openFile(getActivity(), new File(path));
                    }
                    Log.e("========", "path=" + path);
                    SimplexToast.show("\u5df2\u4e0b\u8f7d\u81f3" + path);
                } else if (cause == EndCause.CANCELED) {
                    SimplexToast.show("\u53d6\u6d88\u4e0b\u8f7d");
                } else {
                    SimplexToast.show("\u4e0b\u8f7d\u5931\u8d25");
                }
            }
        });
    }

    private void initPageParams() {
        // Reverses the JSON encoding done in getInstance.
        txtUrl = JSON.parseObject(getArguments().getString(KEY_URL), NewECarDetail.TxtUrl.class);
    }

    private void findView(View view) {
        ivPic = view.findViewById(R.id.iv_pic);
        llAnnex = view.findViewById(R.id.ll_annex);
        tvAnnex = view.findViewById(R.id.tv_annex);
        dlv = view.findViewById(R.id.dlv);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission was requested.
        if (requestCode == REQUEST_CODE_4_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Reuses the open-or-download branch of onActivityResult; the resultCode of 0 and the
            // null data are not read there.
            onActivityResult(requestCode, 0, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the click handler's step: open the local copy named after the last path segment
        // if it exists, otherwise download it.
        if (requestCode == REQUEST_CODE_4_PERMISSION) {
            NewECarDetail.AnnexInfo annex = txtUrl.getF();
            String lastPathSegment = getLastPathSegment(annex.getFilepath());
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                    lastPathSegment);
            if (file.exists()) {
                FileOpenUtils.openFile(getActivity(), file);
            } else {
                downLoadFile(annex);
            }
        }
    }

}

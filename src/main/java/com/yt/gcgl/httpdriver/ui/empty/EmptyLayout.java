/*
 * The constructor inflates the progress bar, image and text, starts in the loading state and
 * installs its own click handler on the whole layout. setErrorType sets the state and each child's
 * visibility. The click handler passes clicks to the setOnLayoutClickListener listener only in the
 * error and no-data states. setNoDataContent must come before setErrorType(NODATA) to change the
 * text shown.
 */
package com.yt.gcgl.httpdriver.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;

/**
 * 列表和详情的空状态层：加载中、网络错误、无数据或隐藏。错误和无数据时点击会交给点击监听重新加载
 */
public class EmptyLayout extends FrameLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ProgressBar mLoading;
    private final ImageView mImage;
    private final TextView mText;
    /**
     * Any other value shows the layout with the progress bar and image hidden and the text
     * unchanged.
     */
    private int mErrorState;
    private String mNoDataContent;
    private OnClickListener mListener;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_error_layout, this, true);
        mLoading = findViewById(R.id.animProgress);
        mImage = findViewById(R.id.img_error_layout);
        mText = findViewById(R.id.tv_error_layout);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks while loading are dropped, so tapping the spinner never reaches the
                // listener.
                if ((mErrorState == NETWORK_ERROR || mErrorState == NODATA) && mListener != null) {
                    mListener.onClick(v);
                }
            }
        });
        setErrorType(NETWORK_LOADING);
    }

    public void setErrorType(int type) {
        mErrorState = type;
        // HIDE_LAYOUT uses GONE, so the hidden layout takes no space.
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        mLoading.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
        mImage.setVisibility(type == NETWORK_ERROR || type == NODATA ? VISIBLE : GONE);
        if (type == NETWORK_ERROR) {
            mImage.setImageResource(R.drawable.ic_net_error);
            mText.setText(R.string.footer_type_net_error);
        } else if (type == NODATA) {
            mImage.setImageResource(R.drawable.base_no_data);
            // A null custom text falls back to the default no-data string.
            mText.setText(mNoDataContent != null ? mNoDataContent : getContext().getString(R.string.error_view_no_data));
        } else if (type == NETWORK_LOADING) {
            mText.setText(R.string.loading);
        }
    }

    public int getErrorState() {
        return mErrorState;
    }

    public void setNoDataContent(String content) {
        mNoDataContent = content;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        mListener = listener;
    }
}

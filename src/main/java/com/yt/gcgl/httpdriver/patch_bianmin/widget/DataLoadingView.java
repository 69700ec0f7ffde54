/*
 * An overlay for data loading that switches between two child regions: a progress area holding an
 * image loaded with Glide, and a tip area with an icon and a message for empty or failed results.
 * The constructor reads the look and the margins from styled attributes once. show(), loading()
 * and noData() make the whole view visible and display one region, while dismiss() hides the view;
 * each of these steps runs its optional callback afterwards. getStatus() works out the current
 * state only from the visibilities those calls set, and the is* helpers read it.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yt.gcgl.httpdriver.R;

public class DataLoadingView extends FrameLayout {
    public static final String TIP_REQUEST_FAIL = "加载失败";
    public static final String TIP_NO_DATA = "暂无数据";

    private LinearLayout llTip;
    private ImageView ivTip;
    private TextView tvTip;
    private FrameLayout flPb;
    private ImageView imageView;

    public DataLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot set to true, so it becomes this view's children
        // and the findViewById calls below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_data_loading, this, true);
        llTip = view.findViewById(R.id.ll_tip);
        ivTip = view.findViewById(R.id.iv_tip);
        tvTip = view.findViewById(R.id.tv_tip);
        flPb = view.findViewById(R.id.fl_pb);
        // An empty listener still makes the progress area clickable, so taps on it are used up
        // there and do not reach views beneath the overlay.
        flPb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        imageView = findViewById(R.id.image_view);

        Glide.with(context).load(R.drawable.waiting).into(imageView);

        // The numeric indices below are positions in the R.styleable.DataLoadingView array, and
        // each read falls back to a default when its attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DataLoadingView);

        if (a != null) {

            //NoData区域
            //-->图标
            int imageRes = a.getResourceId(7, R.drawable.base_no_data);
            ivTip.setImageResource(imageRes);
            //-->文字
            CharSequence message = a.getText(9);
            // A missing message and an empty one both fall back to the request-failed tip.
            if (message == null || "".equals(message.toString())) {
                tvTip.setText(TIP_REQUEST_FAIL);
            } else {
                tvTip.setText(message);
            }
            //-->提示文字字体颜色
            int messageColor = a.getColor(8, Color.parseColor("#323232"));
            tvTip.setTextColor(messageColor);

            //-->NoData处背景色
            int bgColor = a.getColor(6, Color.parseColor("#ffffff"));
            llTip.setBackground(new ColorDrawable(bgColor));
            //-->NoData处上下距离
            float marginNodateTop = a.getDimension(3, 0);
            float marginNodateBottom = a.getDimension(2, 0);
            // The cast to FrameLayout.LayoutParams needs the tip area's parent in the layout to be
            // a FrameLayout. Dimensions are truncated, so 12.7 px becomes a 12 px margin.
            LayoutParams lp2 = (LayoutParams) llTip.getLayoutParams();
            lp2.setMargins(0, (int) marginNodateTop, 0, (int) marginNodateBottom);
            llTip.setLayoutParams(lp2);

            //ProgressBar
            //-->Progressbar上下位置
            float marginProgressTop = a.getDimension(1, 0);
            float marginProgressBottom = a.getDimension(0, 0);
            LayoutParams lp = (LayoutParams) flPb.getLayoutParams();
            lp.setMargins(0, (int) marginProgressTop, 0, (int) marginProgressBottom);
            flPb.setLayoutParams(lp);

            //ProgressBar
            //-->Progressbar上下位置
            float marginPbTop = a.getDimension(5, 0);
            float marginPbBottom = a.getDimension(4, 0);
            LayoutParams limaeParams = (LayoutParams) imageView.getLayoutParams();
            limaeParams.setMargins(0, (int) marginPbTop, 0, (int) marginPbBottom);
            imageView.setLayoutParams(limaeParams);
            a.recycle();
        }
    }


    public interface VisibleChangeListener {
        void execute();
    }

    /**
     * Optional callbacks, each run after its step has updated the visibility; when one is null,
     * nothing is called.
     */
    private VisibleChangeListener pbShowListener;
    private VisibleChangeListener noDataShowListener;
    private VisibleChangeListener dismissListener;

    /**
     * The tip is hidden before the progress area is shown so that only one region is visible,
     * which getStatus relies on.
     */
    private void showPb() {
        llTip.setVisibility(GONE);
        flPb.setVisibility(VISIBLE);
        if (pbShowListener != null) {
            pbShowListener.execute();
        }
    }

    public DataLoadingView setPbShowListener(VisibleChangeListener pbShowListener) {
        this.pbShowListener = pbShowListener;
        return this;
    }

    private void showNoData() {
        flPb.setVisibility(GONE);
        llTip.setVisibility(VISIBLE);
        if (noDataShowListener != null) {
            noDataShowListener.execute();
        }
    }

    public DataLoadingView setNoDataShowListener(VisibleChangeListener noDataShowListener) {
        this.noDataShowListener = noDataShowListener;
        return this;
    }

    /**
     * Only the outer view is hidden. The child visibilities are kept, and the next show call
     * resets them.
     */
    public void dismiss() {
        setVisibility(GONE);
        if (dismissListener != null) {
            dismissListener.execute();
        }
    }

    public DataLoadingView setDismissListener(VisibleChangeListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Deprecated
    public DataLoadingView show(boolean noData) {
        // Visibility is set on the whole view before the region switch, so a dismissed overlay
        // reappears and the callbacks run with the view already visible.
        setVisibility(VISIBLE);
        if (noData) {
            showNoData();
        } else {
            showPb();
        }

        return this;
    }

    public DataLoadingView setNoDataClickListener(OnClickListener clickListener) {
        // A null listener is ignored, and any listener set earlier stays in place.
        if (clickListener != null) {
            llTip.setOnClickListener(clickListener);
        }
        return this;
    }

    public Status getStatus() {
        // HIDE is checked first because a GONE overlay keeps its children's visibilities. After
        // that the progress area decides: any visibility other than VISIBLE, INVISIBLE included,
        // gives SHOWING_NO_DATA without looking at the tip area.
        if (getVisibility() == View.GONE) {
            return Status.HIDE;
        }

        if (flPb.getVisibility() == View.VISIBLE) {
            return Status.SHOWING_PROBRESS_BAR;
        }

        return Status.SHOWING_NO_DATA;
    }

    /**
     * 最终状态，不会做后续变化
     */
    public boolean isEnsureStatus() {
        // HIDE and SHOWING_NO_DATA count as settled states; only the progress state is expected to
        // change.
        Status stuatus = getStatus();

        switch (stuatus) {
            case HIDE:
            case SHOWING_NO_DATA:
                return true;
        }

        return false;
    }

    public boolean isLoading() {
        if (getStatus() == Status.SHOWING_PROBRESS_BAR) {
            return true;
        }
        return false;
    }

    public boolean isNoData() {
        if (getStatus() == Status.SHOWING_NO_DATA) {
            return true;
        }
        return false;
    }

    public boolean isDismiss() {
        if (getStatus() == Status.HIDE) {
            return true;
        }
        return false;
    }


    private void changeProgressBarAppearance(Context context, ProgressBar progressBar) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.waiting);
        progressBar.setIndeterminateDrawable(drawable);
    }


    public DataLoadingView setText(String msg) {
        tvTip.setText(msg);
        postInvalidate();
        return this;
    }

    public DataLoadingView setText(boolean netNetWrok) {
        // true selects the no-data tip and false the request-failed tip.
        if (netNetWrok) {
            return setText(TIP_NO_DATA);
        }

        return setText(TIP_REQUEST_FAIL);
    }

    public DataLoadingView setNoDataMargin(Context context, Integer top, Integer bottom) {
        // top and bottom are in dp and converted with dp2px; since they are Integer, a null value
        // fails when it is unboxed.
        LayoutParams lp = (LayoutParams) llTip.getLayoutParams();
        lp.setMargins(0, dp2px(context, top), 0, dp2px(context, bottom));
        llTip.setLayoutParams(lp);
        return this;
    }

    public DataLoadingView setNoClickMargin(Context context, Integer top, Integer bottom) {
        // Sets dp margins on the progress area, the same container that styled attributes 1 and 0
        // set up in the constructor.
        LayoutParams lp = (LayoutParams) flPb.getLayoutParams();
        lp.setMargins(0, dp2px(context, top), 0, dp2px(context, bottom));
        flPb.setLayoutParams(lp);
        return this;
    }

    public DataLoadingView setPbMargin(Context context, Integer top, Integer bottom) {
        // Sets dp margins on the loading image inside the progress area.
        LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
        lp.setMargins(0, dp2px(context, top), 0, dp2px(context, bottom));
        imageView.setLayoutParams(lp);
        return this;
    }

    public DataLoadingView setNoDataImageResource(int resid) {
        ivTip.setImageResource(resid);
        return this;
    }

    public DataLoadingView loading() {
        // loading() and noData() are the non-deprecated ways in to show(false) and show(true).
        return show(false);
    }

    public DataLoadingView noData() {
        return show(true);
    }

    //dp转化px
    private int dp2px(Context context, float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 1.5, 15 dp gives 22.5 + 0.5 = 23 px, and at density 2.0 it gives 30.5, truncated to 30.
        return (int) (dpVal * scale + 0.5f);
    }


    //DataLoadingView的三种状态
    public enum Status {
        /**
         * These constants are computed by getStatus from the child visibilities and are not stored
         * in the view.
         */
        SHOWING_PROBRESS_BAR(0), SHOWING_NO_DATA(1), HIDE(2);

        Status(int value) {
            this.value = value;
        }

        private int value = 0;
    }
}

/*
 * The zoom is kept as a matrix applied in onDraw together with a scale factor. The scale
 * detector's listener updates both. onTouchEvent decides for each gesture whether touches still go
 * to the normal image view handling.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 双指缩放（1 到 4 倍，以两指中点为中心）的图片；单指点按仍是普通点击
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;
    private boolean mPinching;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale is clamped to 1..4, so at 3.5 a factor of 1.5 gives 4, not 5.25.
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                if (scale == 1f) {
                    // Back at 1 the matrix is reset, which also drops any offset left from zooming
                    // around a focus point.
                    mMatrix.reset();
                } else {
                    // postScale takes the ratio to the new scale, so going from 2 to 3 multiplies
                    // by 1.5.
                    mMatrix.postScale(scale / mScale, scale / mScale, detector.getFocusX(), detector.getFocusY());
                }
                mScale = scale;
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mPinching = false;
        }
        // When a second finger lands, the normal handling gets one cancel, so a press already
        // under way does not end as a click.
        if (event.getPointerCount() > 1 && !mPinching) {
            mPinching = true;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return mPinching || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * A text field whose right-hand compound drawable acts as a clear button: when a listener is set,
 * a press inside that drawable's horizontal band empties the text and notifies the listener
 * instead of getting normal touch handling.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RightDrawEditText extends AppCompatEditText {
    private DrawableRightClickListener listener;

    public RightDrawEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightDrawEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RightDrawEditText(Context context) {
        super(context);
    }

    public void setDrawableRightClick(DrawableRightClickListener listener) {
        this.listener = listener;
    }

    public void removeDrawableRightClick() {
        listener = null;
    }

    public interface DrawableRightClickListener {
        void onDrawableRightClickListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {

            // Index 2 of the compound drawables is the right one. The hit band starts at the width
            // minus the drawable's width minus the right padding, for example 500 − 40 − 10 = 450,
            // and the vertical position is not checked.
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable != null && event.getX() >= (getWidth() - drawable.getIntrinsicWidth() - getPaddingRight())) {
                // 点击删除按钮
                setText("");
                listener.onDrawableRightClickListener();
                // Returning false without calling super skips the default editing response to this
                // press, and the view does not claim the rest of the gesture.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}

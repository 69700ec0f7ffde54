/*
 * A rating bar fixed to five stars in whole-star steps, with thin wrappers for setting the value
 * and toggling user input.
 */
package com.yt.gcgl.httpdriver.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

/**
 * 五星评分条
 */
public class CustomRatingBar extends AppCompatRatingBar {

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        // A step of 1 rounds both touches and set values to whole stars; for example,
        // setStar(3.6f) shows 4.
        setStepSize(1);
    }

    public void setStar(float star) {
        setRating(star);
    }

    /**
     * false 时只显示分数，不能点选
     */
    public void setmClickable(boolean clickable) {
        setIsIndicator(!clickable);
    }
}

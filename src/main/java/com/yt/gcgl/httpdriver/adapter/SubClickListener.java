/*
 * Callback receiving a clicked view and the position of its row.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.view.View;

public interface SubClickListener {
    void OnbtnClickListener(View view, int position);
}

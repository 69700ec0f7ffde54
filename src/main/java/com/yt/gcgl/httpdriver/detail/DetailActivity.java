/*
 * Base screen for a detail page: it hosts the subclass's DetailFragment, wires it to a
 * DetailPresenter, and uses an EmptyLayout for loading and error states. initWidget reads the
 * "apply" id and "page" mode extras, adds the fragment, then builds the presenter. The first load
 * is posted to run after setup; later loads come from taps on the empty layout. The presenter
 * reports back through hideEmptyLayout and showErrorLayout.
 */
package com.yt.gcgl.httpdriver.detail;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @description 详情基类
 *
 */
public abstract class DetailActivity extends BackActivity implements DetailContract.EmptyView,Runnable {

    protected EmptyLayout mEmptyLayout;
    protected DetailPresenter mPresenter;
    protected abstract DetailFragment getDetailFragment();

    protected DetailFragment mDetailFragment;

    @Override
    protected void initWidget() {
        super.initWidget();
        setSwipeBackEnable(true);
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_comment);

        mEmptyLayout = (EmptyLayout) findViewById(R.id.lay_error);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a load are ignored, so only one request runs at a time.
                if ( mEmptyLayout.getErrorState() == EmptyLayout.NETWORK_LOADING) return;
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mPresenter.getDetail();
            }
        });

        // Both extras default to 0 when absent; page 0 makes the presenter request over the
        // network, while 1 and 2 skip it.
        int apid = getIntent().getIntExtra("apply",0);
        int ident = getIntent().getIntExtra("page",0);

        // The fragment is assigned first because the presenter's constructor calls setPresenter on
        // it.
        addFragment(R.id.lay_container, mDetailFragment = getDetailFragment());
        mPresenter = new DetailPresenter(mDetailFragment, DetailActivity.this,apid,ident);

        // Posting defers the first request until the view's message queue runs it, after this
        // setup returns.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDetail();
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    /**
     * Hides the overlay, then calls onPageFinished, which does nothing unless the fragment
     * overrides it.
     */
    @Override
    public void run() {
        hideEmptyLayout();
        mDetailFragment.onPageFinished();
    }


    protected boolean getExtraBool(Object bool){
        // Boolean.valueOf gives true only for "true" in any letter case; null gives false.
        return bool == null ? false : Boolean.valueOf(bool.toString());
    }

    protected int getExtraInt(Object iint){
        // Parses through Double so "3.0" gives 3 and "3.9" gives 3 by truncation; text that is not
        // a number throws NumberFormatException.
        return iint == null ? 0 : Double.valueOf(iint.toString()).intValue();
    }

    protected String getExtraString(Object s){
        return s == null ? "" : s.toString();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Groups quick successive ACTION_UP events into one callback: each release cancels the pending
     * timer and starts a new 400 ms one, so only the last fires. Three taps 200 ms apart give one
     * onMultiTouch call with count 3, 400 ms after the third.
     */
    private abstract class OnDoubleTouchListener implements View.OnTouchListener {
        private long lastTouchTime = 0;
        private AtomicInteger touchCount = new AtomicInteger(0);
        private Runnable mRun = null;
        private Handler mHandler = new Handler(getMainLooper());


        OnDoubleTouchListener() {

        }

        abstract void onMultiTouch(View view, MotionEvent event, int touchCount);

        void removeCallback() {
            if (mRun != null) {
                mHandler.removeCallbacks(mRun);
                mRun = null;
            }
        }

        int getMultiTouchInterval() {
            return 400;
        }

        public boolean onTouch(final View v, final MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                final long now = lastTouchTime = System.currentTimeMillis();
                touchCount.incrementAndGet();
                removeCallback();
                mHandler.postDelayed(mRun = new Runnable() {
                    @Override
                    public void run() {
                        if (now == lastTouchTime) {
                            onMultiTouch(v, event, touchCount.get());
                            touchCount.set(0);
                        }
                    }
                }, getMultiTouchInterval());
            }
            return true;
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_v2;
    }
}

/*
 * The layout is its own refresh listener and forwards pull-to-refresh to
 * SuperRefreshLayoutListener.onRefreshing. A scroll listener on each direct RecyclerView child
 * calls onScrollToBottom once a downward scroll can go no further. mIsLoading stays true from
 * onLoadMore until the caller calls onComplete, which also stops the refresh spinner.
 */
package com.yt.gcgl.httpdriver.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新；其中的 RecyclerView 向上滑到底时加载更多
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private SuperRefreshLayoutListener mListener;
    private boolean mCanLoadMore = true;
    private boolean mIsLoading;

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation so that children declared in XML exist; only direct children are
        // checked.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 means the content moved up, and canScrollVertically(1) being
                        // false means the end of the list is reached.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            onScrollToBottom();
                        }
                    }
                });
            }
        }
    }

    private void onScrollToBottom() {
        if (mListener == null) return;
        // The listener hears of every bottom scroll, even when load-more is then skipped.
        mListener.onScrollToBottom();
        // Prevents duplicate loads: nothing starts while a load is running, during a refresh, or
        // after setCanLoadMore(false).
        if (mCanLoadMore && !mIsLoading && !isRefreshing()) {
            mIsLoading = true;
            mListener.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.onRefreshing();
        }
    }

    /**
     * 刷新或加载更多结束
     */
    public void onComplete() {
        mIsLoading = false;
        setRefreshing(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        mListener = listener;
    }

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();

        void onScrollToBottom();
    }
}

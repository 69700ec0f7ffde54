// Stand-in for the SmartRefreshLayout library: the refresh layout as its listeners see it. Only the members the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}

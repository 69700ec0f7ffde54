/*
 * Base fragment for a paged, pull-to-refresh RecyclerView list whose rows arrive as JSON. initData
 * wires the adapter, refresh layout and empty layout, then builds one StringCallback, mHandler.
 * Subclasses pass mHandler to the request they start in requestData; its responses go through
 * dealwithResponse into setListData, and errors go to onRequestError. isRefreshing, set by
 * onRefreshing and cleared by onComplete, decides whether a response replaces the list or is
 * appended to it. Page state lives in mBean, and counts from each successful response are
 * forwarded to the host activity through OnRefreashGoodRListener.
 */
package com.yt.gcgl.httpdriver.fragment;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.DayoffApply;
import com.yt.gcgl.httpdriver.bean.apply.RepairApply;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.RecyclerRefreshLayout;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements
        RecyclerRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnItemClickListener,
        View.OnClickListener {


    /**
     * True from onRefreshing until onComplete. setListData reads it to choose between replacing
     * and appending rows.
     */
    protected boolean isRefreshing;
    /**
     * The single response callback that subclasses hand to their HTTP requests. Built in initData.
     */
    protected Callback mHandler;
    /**
     * Current page state. On refresh it is replaced by the received page; on load-more only
     * page_now is copied into it.
     */
    protected PageBean<T> mBean;
    protected BaseRecyclerAdapter<T> mAdapter;

    protected RecyclerView mRecyclerView;
    protected RecyclerRefreshLayout mRefreshLayout;
    protected EmptyLayout mErrorLayout;
    /**
     * When non-zero, a response body with a success marker also opens the row at index mposition
     * via jumpage.
     */
    protected int PAGEJUMP = 0;
    protected int mposition = 0;
    /**
     * These values and mmgroupflag are copied from the last successful response and passed to the
     * host activity.
     */
    protected int goodnum = 0;
    protected int YCJL_num = 0;
    protected int mmgroupflag;
    /** The subclass's local refresh receiver, registered with its view and unregistered here. */
    protected BroadcastReceiver mRefreshReceiver;

    private OnRefreashGoodRListener goodlistener;

    @Override
    protected void initWidget(View root) {
        // The layout must contain views with ids recyclerView, refreshLayout and error_layout of
        // these types, or the casts and later calls fail.
        mRecyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        mRefreshLayout = (RecyclerRefreshLayout) root.findViewById(R.id.refreshLayout);
        mErrorLayout = (EmptyLayout) root.findViewById(R.id.error_layout);
    }

    @Override
    public void initData() {
        mBean = new PageBean<>();
        mAdapter = getRecyclerAdapter();
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mErrorLayout.setOnLayoutClickListener(this);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setLayoutManager(getLayoutManager());
        // Hides the soft keyboard as soon as the user starts dragging the list, if some view in
        // the activity has focus.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState && getActivity() != null
                        && getActivity().getCurrentFocus() != null) {
                    TDevice.hideSoftKeyboard(getActivity().getCurrentFocus());
                }
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        // Routes each request through the fragment. onResponse parses the body, and any exception
        // thrown while parsing is sent to onError and so to onRequestError. onAfter calls
        // onRequestFinish, which stops the refresh indicator.
        mHandler = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onRequestError();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onRequestFinish();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    dealwithResponse(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(null, e, 0);
                }
            }

        };
        // With an empty view, a loading state is shown first. Cached rows, when available, are
        // displayed at once and then refreshed in the background. With no cache, the refresh
        // starts directly behind the loading view.
        if (isNeedEmptyView()) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            mRefreshLayout.setVisibility(View.GONE);
            mBean = new PageBean<>();
            List<T> cache = isNeedCache() ? getCachedListData() : null;
            mBean.setTable(cache);
            if (cache == null) {
                mBean.setTable(new ArrayList<T>());
                onRefreshing();
            } else {
                mAdapter.addAll(mBean.getTable());
                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // Posting to the root defers the spinner and the refresh until the view is laid
                // out, so the refresh indicator can show.
                mRoot.post(new Runnable() {

                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(true);
                        onRefreshing();
                    }
                });
            }
        } else {
            mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.post(new Runnable() {

                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                    onRefreshing();
                }
            });
        }

    }

    /**
     * These four methods return fixed bean classes for subclasses that need a class object for one
     * of the apply types.
     */
    protected Class<Apply> getCacheClass() {
        return Apply.class;
    }

    protected Class<RepairApply> getCacheClass2() {
        return RepairApply.class;
    }
    protected Class<DayoffApply> getCacheClass4() {
        return DayoffApply.class;
    }
    protected Class<pincarApply> getCacheClass3() {
        return pincarApply.class;
    }

    /**
     * 解析列表请求返回的数据
     */
    public void dealwithResponse(String response) {
        // A body without the success marker is either an expired-token response, which opens the
        // login screen, or any other failure, which ends paging and reports an error.
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<PageBean<T>> resultBean = FormatCondition.getGson().fromJson(response, getType());
            // Only a parsed result whose isSuccess is true reaches setListData and
            // onRequestSuccess. An expired token opens the login screen, and any other result
            // shows the server message and ends paging.
            if (resultBean != null&&resultBean.isSuccess()) {

                setListData(resultBean.getData());
                onRequestSuccess(resultBean.getCode(), resultBean.getGood_rate(),resultBean.getYCJL_count(),resultBean.getGroupflag());

            } else if(resultBean.isTkoenExpried()) {
                UIHelper.showLogin(getActivity());
            } else {
                //后台返回的success为false，这里做一下处理
                SimplexToast.show(getActivity(), resultBean.getMessage());
                mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                onRequestError();
            }
            // Runs after any of the three branches above whenever PAGEJUMP is set. The rows must
            // be Apply instances, and mposition must be below the list size.
            if(PAGEJUMP!=0){
                //需要跳转操作
                List<T> list = resultBean.getData().getTable();
                if (list.size()>0) {
                    jumpage((Apply) list.get(mposition));
                }
            }
        } else if (FormatCondition.isTokenExPriedResult(response)) {
            UIHelper.showLogin(getActivity());
        } else {
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            onRequestError();
        }
    }

    protected abstract void jumpage(Apply apply);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }


    //空布局的点击
    @Override
    public void onClick(View v) {
        // Clicking the empty or error layout shows the loading state again and retries from the
        // first request.
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        onRefreshing();
    }

    //条目的点击
    @Override
    public void onItemClick(int position, long itemId) {
    }

    @Override
    public void onScrollToBottom() {
    }

    protected boolean isNeedEmptyView() {
        return true;
    }

    protected boolean isNeedCache() {
        return true;
    }

    protected void onRequestSuccess(int code, int rate, int ycjlCount, int mmgroupflag) {
        goodnum = rate;
        YCJL_num = ycjlCount;
        this.mmgroupflag = mmgroupflag;
        if(getActivity()!=null)
        {
            // The host activity must implement OnRefreashGoodRListener, because the cast throws
            // ClassCastException otherwise.
            goodlistener = (OnRefreashGoodRListener) getActivity();
            if(goodlistener!=null)
                goodlistener.refreashGoodConfirmCount(goodnum,YCJL_num,mmgroupflag);

        }


    }

    protected void onRequestFinish() {
        onComplete();
    }

    @Override
    public void onRefreshing() {
        isRefreshing = true;
        // Hides the footer during a refresh so no loading or no-more state shows under the
        // refreshed rows.
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);

        // requestData runs 200 ms later, on the looper of the thread that called onRefreshing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        }, 200);
    }

    @Override
    public void onLoadMore() {
        // During a refresh the footer stays hidden; otherwise it shows the loading state while the
        // next page is fetched.
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        // When the last page is already loaded (for example page_now 3 of page_all 3), no request
        // is made and the adapter is set to STATE_NO_MORE.
        if (mBean.getPage_all() == mBean.getPage_now()) {
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
        } else {
            requestData();
        }
    }


    @Override
    public void onDestroyView() {
        // The receiver is unregistered when the view goes away and the field is cleared, so a
        // later call does not unregister it twice.
        if (mRefreshReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRefreshReceiver);
            mRefreshReceiver = null;
        }
        super.onDestroyView();
    }

    protected void onRequestError() {
        onComplete();
        // The full-screen error is shown only when no rows are displayed. Existing rows stay
        // visible, and only the footer changes to the load-error state.
        if (mAdapter.getItems().size() == 0) {
            if (isNeedEmptyView()) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
        mAdapter.setState(BaseRecyclerAdapter.STATE_LOAD_ERROR, true);

    }

    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }


    protected void setListData(PageBean<T> list) {

        // Copied before the branch so that load-more keeps page_all from the last refresh. For
        // example, after a refresh with page_all 3, loading page 2 sets page_now to 2 while
        // page_all stays 3.
        mBean.setPage_now(list.getPage_now());

        if (isRefreshing) {
            // A refresh takes the received page as the new mBean, clears the old rows, allows
            // load-more again and saves the rows to the cache.
            mBean = list;
            mAdapter.clear();
            mAdapter.addAll(mBean.getTable());
            mRefreshLayout.setCanLoadMore(true);
            if (isNeedCache()) {
                saveCachedListData();
            }
        } else {
            mAdapter.addAll(list.getTable());
        }
        // A null table or fewer than 10 rows marks the end of the list. For example, 7 rows set
        // STATE_NO_MORE.
        if (list.getTable() == null || list.getTable().size() < 10) {
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
        }
        // After the merge, any rows show the list. With no rows, either the no-data view or
        // nothing is shown, depending on isNeedEmptyView.
        if (mAdapter.getItems().size() > 0) {
            mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        } else if (isNeedEmptyView()) {
            mErrorLayout.setNoDataContent(getString(R.string.error_view_no_data));
            mErrorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }


    /**
     * No request by default. Subclasses start their request here and pass mHandler as its
     * callback.
     */
    protected void requestData() {

    }

    /**
     * Returns the rows to show before the first response, or null when no cache exists, which
     * starts a fresh load instead.
     */
    protected abstract List<T> getCachedListData();

    protected abstract void saveCachedListData();

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    /**
     * Must describe the ResultBean<PageBean<T>> shape, because Gson uses it to parse each response
     * in dealwithResponse.
     */
    protected abstract Type getType();

    /**
     * Vertical, non-reversed linear list by default. Subclasses can override it for another
     * arrangement.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }


    /**
     * Implemented by the host activity to receive the three counts from each successful response.
     */
    public interface OnRefreashGoodRListener
    {
        void refreashGoodConfirmCount(int goodConfirmNum, int YCJL_count, int groupflag);
    }


}

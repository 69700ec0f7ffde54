/*
 * Shows a paged list of pincarApply records loaded through DriverApi.getPincarApplys, whose reply
 * goes to the inherited mHandler and is parsed with the type from getType. Each row's sub-button
 * sends one of two commands for that record: a driver-out command when
 * FormatCondition.isdriverconfirm2 accepts it, otherwise a driver-confirm command. Both reply
 * handlers reset mBean and call onRefreshing, so the list reloads unless the token has expired.
 * The page argument from instantiate picks which of three cache keys getCachedListData and
 * saveCachedListData use. A local broadcast carrying data "refreash" clears the list and reloads
 * it.
 */
package com.yt.gcgl.httpdriver.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.adapter.PincarAdapter;
import com.yt.gcgl.httpdriver.adapter.SubClickListener;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.main.CacheManager;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class PincarFragment extends BaseRecyclerViewFragment<pincarApply> implements SubClickListener {
    public static final String BUNDLE_KEY_USER_ID = "BUNDLE_KEY_USER_ID";
    public static final String PAGE_ID = "page";
    public static final int PAGE_FIRSTPAGE = 0;
    public static final int PAGE_WODECOMPLETED = 1;
    public static final int PAGE_WODECOMPLETING = 2;

    /**
     * Cache keys start with the runtime class name, so each subclass gets keys separate from this
     * class.
     */
    protected String CACHE_FIRSTP = getClass().getName() + "FIRSTPAGE";
    protected String CACHE_WODEPCPMPELTEING = getClass().getName() + "WODEPCPMPELTEING";
    protected String CACHE_WODEPCPMPELTED = getClass().getName() + "WODEPCPMPELTED";
    /**
     * Read from the arguments in initBundle; a value outside 0 to 2 makes getCachedListData return
     * null and saveCachedListData do nothing.
     */
    public int page;
    public DriverFirstPageActivity mmdpa;

    /**
     * 初始化
     */
    public static Fragment instantiate(long id, int page) {
        // Both the id and the page go into the arguments, but initBundle here reads back only the
        // page.
        Bundle args = new Bundle();
        args.putLong(BUNDLE_KEY_USER_ID, id);
        args.putInt(PAGE_ID, page);
        Fragment fragment = new PincarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 重新加载事件
     *
     * @param savedInstanceState
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // LocalBroadcastManager needs a context, so without an activity no receiver is registered.
        if (getActivity() == null) {
            return;
        }
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager
                .getInstance(getActivity());
        IntentFilter mIntentFilter = new IntentFilter();
        // Only broadcasts sent through LocalBroadcastManager inside this app with this action
        // reach the receiver.
        mIntentFilter.addAction("android.intent.action.CART_BROADCAST");
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                if (data.equals("refreash")) {
                    // Replaces the page state with an empty table, sets the adapter to STATE_HIDE,
                    // shows the loading layout and hides the refresh layout before reloading.
                    mBean = new PageBean<>();
                    mBean.setTable(new ArrayList<pincarApply>());
                    mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mRefreshLayout.setVisibility(View.GONE);
                    onRefreshing();
                }
            }
        };
        // The receiver is kept in the inherited mRefreshReceiver field.
        mLocalBroadcastManager.registerReceiver(mRefreshReceiver, mIntentFilter);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 when the key is missing, which is PAGE_FIRSTPAGE.
        page = bundle.getInt(PAGE_ID);
    }

    @Override
    protected void requestData() {
        super.requestData();
        requestApplysData();
    }

    /**
     * 网络请求
     */
    private void requestApplysData() {
        // A user who is not logged in is sent to the login screen and no request is made.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(getActivity());
            return;
        }
        // A refresh always asks for page 1; otherwise the next page is asked for, e.g. page_now 2
        // gives a request for page 3.
        int p = 1;
        if (!isRefreshing) {
            p = mBean.getPage_now() + 1;
        }
        DriverApi.getPincarApplys(p, mHandler);
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this fragment so the adapter's sub-button clicks reach OnbtnClickListener.
        mAdapter.setSubClickListener(this);
    }

    @Override
    protected List<pincarApply> getCachedListData() {
        // Each case returns, so no case falls through to the next.
        switch (page) {
            case PAGE_WODECOMPLETING:
                return (List<pincarApply>) CacheManager
                        .readListJson(getActivity(), CACHE_WODEPCPMPELTEING, getCacheClass3());
            case PAGE_WODECOMPLETED:
                return (List<pincarApply>) CacheManager
                        .readListJson(getActivity(), CACHE_WODEPCPMPELTED, getCacheClass3());

            case PAGE_FIRSTPAGE:
                return (List<pincarApply>) CacheManager
                        .readListJson(getActivity(), CACHE_FIRSTP, getCacheClass3());
        }
        return null;
    }

    /**
     * Element class that getCachedListData hands to CacheManager.readListJson.
     */
    @Override
    protected Class<pincarApply> getCacheClass3() {
        return pincarApply.class;
    }

    @Override
    protected void saveCachedListData() {
        // Writes the current table under the same key that getCachedListData reads for this page.
        switch (page) {
            case PAGE_WODECOMPLETING:
                CacheManager.saveToJson(getActivity(), CACHE_WODEPCPMPELTEING, mBean.getTable());

                break;
            case PAGE_WODECOMPLETED:

                CacheManager.saveToJson(getActivity(), CACHE_WODEPCPMPELTED, mBean.getTable());
                break;
            case PAGE_FIRSTPAGE:

                CacheManager.saveToJson(getActivity(), CACHE_FIRSTP, mBean.getTable());
        }
    }

    @Override
    protected BaseRecyclerAdapter<pincarApply> getRecyclerAdapter() {
        return new PincarAdapter(getActivity(), 2);
    }

    @Override
    protected boolean isNeedCache() {
        return false;
    }

    @Override
    protected Type getType() {

        // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
        // ResultBean<PageBean<pincarApply>> rather than a raw ResultBean.
        Type type = new TypeToken<ResultBean<PageBean<pincarApply>>>() {
        }.getType();
        return type;
    }

    @Override
    public void onItemClick(int position, long id) {
        final pincarApply apply = mAdapter.getItem(position);
        if (apply == null) return;
    }


    @Override
    protected void jumpage(Apply apply) {
    }


    @Override
    public void OnbtnClickListener(final View view, final int mposition) {
        final pincarApply apply = mAdapter.getItem(mposition);
        // The position is stored in the inherited mposition before the null check, so it changes
        // even when no item is found.
        this.mposition = mposition;
        if (apply == null) return;
        // Clicks on any view other than item_sublist_btn are ignored.
        if (view.getId() == R.id.item_sublist_btn) {
            // isdriverconfirm2 chooses the command: true sends the driver-out command, false sends
            // the driver-confirm command.
            if (FormatCondition.isdriverconfirm2(apply)) {
                if (!AccountHelper.isLogin()) {
                    UIHelper.showLogin(getActivity());
                    return;
                }
                DriverApi.cmdApplyDriverOutpincar(apply.getId(), new StringCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The loading layout stays up from before the request until onAfter hides
                        // it.
                        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Tapping the error layout calls requestData, which reloads the list but
                        // does not resend the command.
                        mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                requestData();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A failure while parsing or handling the reply is printed and the list
                        // reloads.
                        try {
                            // Logs the raw reply under the tag "response" before it is parsed.
                            Log.d("response", ":" + response);
                            driveroutSuccess(response, apply);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mRefreshLayout.setRefreshing(true);
                            mBean = new PageBean<>();
                            onRefreshing();
                        }
                    }
                });
            } else {
                // Same login check as the other branch, repeated so that neither command is sent
                // without a login.
                if (!AccountHelper.isLogin()) {
                    UIHelper.showLogin(getActivity());
                    return;
                }
                DriverApi.cmdApplyDriverpincarConfirm(apply.getId(), new StringCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                requestData();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Any exception while parsing or handling the reply is printed and the
                            // list reloads from an empty PageBean.
                            driverconfirmSuccess(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mRefreshLayout.setRefreshing(true);
                            mBean = new PageBean<>();
                            onRefreshing();
                        }
                    }
                });
            }
        }
    }

    private void driverconfirmSuccess(String response) {
        // Parsed as a raw ResultBean, because only the success flag, the message and the token
        // state are read.
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean bean = FormatCondition.getGson().fromJson(response, type);
        // Success and ordinary failure both show the server message and reload the list; only an
        // expired token goes to the login screen without a reload.
        if (bean.isSuccess()) {
            SimplexToast.show(bean.getMessage());
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
        } else {
            if (bean.isTkoenExpried()) {
                UIHelper.showLogin(getActivity());
            } else {
                SimplexToast.show(bean.getMessage());
                mRefreshLayout.setRefreshing(true);
                mBean = new PageBean<>();
                onRefreshing();
            }
        }
    }

    /**
     * Same flow as driverconfirmSuccess, but it opens login with openLoginPage and also sets the
     * inherited PAGEJUMP to 1 after each reload it starts.
     */
    private void driveroutSuccess(String response, pincarApply apply) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean bean = FormatCondition.getGson().fromJson(response, type);
        if (bean.isSuccess()) {
            SimplexToast.show(bean.getMessage());
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
            PAGEJUMP = 1;

        } else {
            if (bean.isTkoenExpried()) {
                UIHelper.openLoginPage(getActivity());
            } else {
                SimplexToast.show(bean.getMessage());
                mRefreshLayout.setRefreshing(true);
                mBean = new PageBean<>();
                onRefreshing();
                PAGEJUMP = 1;
            }
        }
    }

}

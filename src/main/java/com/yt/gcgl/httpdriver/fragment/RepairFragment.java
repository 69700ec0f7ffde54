/*
 * Shows a paged list of RepairApply records loaded through DriverApi.getRepairApplys, with the
 * reply going to the inherited mHandler and parsed with the type from getType. Tapping a row opens
 * RepairDetailActivity for that record, and tapping its sub-button opens the repair add page with
 * the record's mid. A local broadcast carrying data "refreash" clears the list and reloads it. The
 * cache methods use the class name as their single key, so every page value reads and writes the
 * same cached list.
 */
package com.yt.gcgl.httpdriver.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.adapter.SubClickListener;
import com.yt.gcgl.httpdriver.adapter.repairAdapter;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.RepairApply;
import com.yt.gcgl.httpdriver.detail.RepairDetailActivity;
import com.yt.gcgl.httpdriver.main.CacheManager;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RepairFragment extends BaseRecyclerViewFragment<RepairApply> implements SubClickListener {
    public static final String REPAIR_KEY_USER_ID = "REPAIR_KEY_USER_ID";
    /**
     * Argument key for the page; instantiate and initBundle have to use the same key.
     */
    public static final String PAGE_ID = "page2";
    public static final int PAGE_FIRSTPAGE = 0;
    public static final int PAGE_WODECOMPLETED = 1;
    public static final int PAGE_WODECOMPLETING = 2;
    public static final int PAGE = 3;
    /**
     * Set from the arguments in initBundle; the caching methods here do not read it.
     */
    private int page;

    public static Fragment instantiate(long id, int page) {
        Bundle args = new Bundle();
        args.putLong(REPAIR_KEY_USER_ID, id);
        args.putInt(PAGE_ID, page);
        Fragment fragment = new RepairFragment();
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
        if (getActivity() == null) {
            return;
        }
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager
                .getInstance(getActivity());
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("android.intent.action.CART_BROADCAST");
        // On data "refreash" the receiver empties the table, sets the adapter to STATE_HIDE, shows
        // the loading layout and hides the refresh layout, then reloads.
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                if (data.equals("refreash")) {
                    mBean = new PageBean<>();
                    mBean.setTable(new ArrayList<RepairApply>());
                    mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mRefreshLayout.setVisibility(View.GONE);
                    onRefreshing();
                }
            }
        };
        mLocalBroadcastManager.registerReceiver(mRefreshReceiver, mIntentFilter);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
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
        // A refresh always asks for page 1; otherwise the next page is asked for, e.g. page_now 4
        // gives a request for page 5.
        int p = 1;
        if (!isRefreshing) {
            p = mBean.getPage_now() + 1;
        }

        DriverApi.getRepairApplys(p, mHandler);
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this fragment so the adapter's sub-button clicks reach OnbtnClickListener.
        mAdapter.setSubClickListener(this);
    }

    @Override
    protected List<RepairApply> getCachedListData() {
        // The key is the runtime class name alone, so the page argument does not split the cache.
        return (List<RepairApply>) CacheManager
                .readListJson(getActivity(), getClass().getName(), getCacheClass2());
    }

    @Override
    protected Class<RepairApply> getCacheClass2() {
        return RepairApply.class;
    }

    @Override
    protected void saveCachedListData() {
        // Writes the current table under the same class-name key that getCachedListData reads.
        CacheManager.saveToJson(getActivity(), getClass().getName(), mBean.getTable());
    }

    @Override
    protected BaseRecyclerAdapter<RepairApply> getRecyclerAdapter() {
        return new repairAdapter(getActivity(), 2);
    }

    @Override
    protected boolean isNeedCache() {
        return false;
    }

    @Override
    protected Type getType() {

        // The anonymous TypeToken subclass keeps the generic type, so Gson can build
        // ResultBean<PageBean<RepairApply>>.
        Type type = new TypeToken<ResultBean<PageBean<RepairApply>>>() {
        }.getType();
        return type;
    }

    @Override
    public void onItemClick(int position, long id) {
        RepairApply apply = mAdapter.getItem(position);
        if (apply == null) return;
        // Only a row with an item at that position opens the detail screen.
        RepairDetailActivity.show(getActivity(), apply);
    }


    @Override
    protected void jumpage(Apply apply) {
    }


    @Override
    public void OnbtnClickListener(View view, int mposition) {
        RepairApply apply = mAdapter.getItem(mposition);
        // The position is stored in the inherited mposition before the null check.
        this.mposition = mposition;
        if (apply == null) return;
        if (view.getId() == R.id.item_sublist_btn) {
            // Only item_sublist_btn reacts; it opens the repair add page for the record's mid.
            UIHelper.openRepairaddPage(getActivity(), apply.getMid());
        }
    }


}

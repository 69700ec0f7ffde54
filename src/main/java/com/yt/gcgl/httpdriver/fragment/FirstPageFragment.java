/*
 * Shows a paged list of applications in one of three modes chosen by the page argument. Each row's
 * buttons open location, address or receipt pages, or send confirm and departure commands.
 * requestData picks apply type 5 for the completed mode and 4 otherwise, and asks DriverApi for
 * page 1 on refresh or for the next page, delivering the reply to mHandler. Each mode reads and
 * writes its rows under its own cache key. After a command reply, mBean is reset and onRefreshing
 * reloads. A confirm reply also asks the hosting activity to refresh its count through
 * OnRefreashViewListener.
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
import com.yt.gcgl.httpdriver.adapter.FirstPageAdapter;
import com.yt.gcgl.httpdriver.adapter.SubClickListener;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.detail.ApplyDetailActivity;
import com.yt.gcgl.httpdriver.detail.ApplySHHDetailActivity;
import com.yt.gcgl.httpdriver.main.CacheManager;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.ListDataSave;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/*
 * 
 * 待车列表
 * 
 */
public class FirstPageFragment extends BaseRecyclerViewFragment<Apply>
        implements SubClickListener {

    /**
     * Modes passed to instantiate and kept in page. They choose the cache key, the apply type sent
     * to the server, and whether the host activity is taken as a listener.
     */
    public final static int PAGE_FIRSTPAGE = 0;
    public final static int PAGE_WODECOMPLETED = 1;// 完成
    public final static int PAGE_WODECOMPLETING = 2;// 未完成

    public final static String PAGE_ID = "page";

    /**
     * One cache key per mode, prefixed with the runtime class name so a subclass gets separate
     * entries.
     */
    protected String CACHE_FIRSTP = this.getClass().getName() + "FIRSTPAGE";
    protected String CACHE_WODEPCPMPELTEING = this.getClass().getName() + "WODEPCPMPELTEING";
    protected String CACHE_WODEPCPMPELTED = this.getClass().getName() + "WODEPCPMPELTED";

    /***************************传递User对象***********************************/
    public static final String BUNDLE_KEY_USER_ID = "BUNDLE_KEY_USER_ID";
    /****************************************************************/


    public int page;

    /**
     * Assigned only in FIRSTPAGE mode and null otherwise, which is why every call to it is
     * null-checked.
     */
    private OnRefreashViewListener listener;

    public ListDataSave dataSave;

    /**
     * Menu ids loaded in initBundle and handed to the driver receipt page.
     */
    private List<String> listmenuid = new ArrayList<>();

    private DriverFirstPageActivity activity;

    /**
     * Packs the user id and mode into the arguments Bundle under BUNDLE_KEY_USER_ID and "page".
     */
    public static Fragment instantiate(long userid, int page) {
        Bundle b = new Bundle();
        b.putLong(BUNDLE_KEY_USER_ID, userid);
        b.putInt(PAGE_ID, page);
        FirstPageFragment fragment = new FirstPageFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // In FIRSTPAGE mode the host activity must implement OnRefreashViewListener; otherwise the
        // cast throws ClassCastException.
        if (page == PAGE_FIRSTPAGE){
            listener = (OnRefreashViewListener) getActivity();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        LocalBroadcastManager broadcastManager = LocalBroadcastManager
                .getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");// 注册广播的类型
        broadcastManager.registerReceiver(mRefreshReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String mes = intent.getStringExtra("data");
                // Only the exact payload "refreash" empties mBean and reloads, using the same
                // adapter and error states and hidden refresh layout as DayOffFragment.
                if (mes.equals("refreash")) {
                    mBean = new PageBean<>();
                    mBean.setTable(new ArrayList<Apply>());
                    FirstPageFragment.this.mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
                    FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    FirstPageFragment.this.mRefreshLayout.setVisibility(View.GONE);
                    onRefreshing();
                }
            }
        }, intentFilter);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        page = bundle.getInt(PAGE_ID);
        // Menu ids come from the "Meunidlist" entry of the "savem" store.
        dataSave = new ListDataSave(getActivity(),"savem");
        for(int i=0;i<dataSave.getDataList("Meunidlist").size();i++){
            String meunid = dataSave.getDataList("Meunidlist").get(i).toString();
            // Drops the first and last character of each stored text; for example, ABCD becomes
            // BC. A text shorter than two characters makes substring throw.
            meunid = meunid.substring(1,meunid.length()-1);
            listmenuid.add(meunid);
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The completed mode sends apply type 5; the first page and the not-completed mode both
        // send 4.
        if (page != PAGE_WODECOMPLETED){
            requestApplysData(4);
        }else {
            requestApplysData(5);
        }
    }

    /**
     * 获得申请数据
     *
     */
    private void requestApplysData(int applyType) {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(getActivity());
        } else {
            // A refresh asks for page 1; loading more asks for page_now + 1, so page_now 2
            // requests page 3.
            int nextPageToken = 1;
            if (!isRefreshing) {
                nextPageToken = mBean.getPage_now() + 1;
            }
            DriverApi.getNotCompleteApplys(applyType, nextPageToken,mHandler);
        }
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter.setSubClickListener(this);// 子控件单击事件
    }

    @Override
    protected List<Apply> getCachedListData() {
        List<Apply> applies = null;
        // Each mode reads its own key; an unrecognised page value returns null.
        switch (page) {
            case PAGE_FIRSTPAGE:
                applies =  (List<Apply>) CacheManager.readListJson(
                        getActivity(), CACHE_FIRSTP, getCacheClass());
                break;
            case PAGE_WODECOMPLETED:
                applies =  (List<Apply>) CacheManager.readListJson(
                        getActivity(), CACHE_WODEPCPMPELTED, getCacheClass());
                break;
            case PAGE_WODECOMPLETING:
                applies =  (List<Apply>) CacheManager.readListJson(
                        getActivity(), CACHE_WODEPCPMPELTEING, getCacheClass());
                break;
            default:
                break;
        }
        return applies;
    }

    /**
     * 获得缓存的类型
     *
     */
    @Override
    protected Class<Apply> getCacheClass() {
        // Element class passed to CacheManager.readListJson when cached rows are read.
        return Apply.class;
    }

    @Override
    protected void  jumpage(Apply apply) {
        // PAGEJUMP is cleared before the location page opens; driveroutSuccess sets it back to 1.
        PAGEJUMP = 0;
        UIHelper.openCarLocPage(getActivity(),apply);
    }

    @Override
    protected void saveCachedListData() {
        // Writes under the same per-mode key that getCachedListData reads; an unrecognised page
        // value saves nothing.
        switch (page) {
            case PAGE_FIRSTPAGE:
                CacheManager.saveToJson(getActivity(), CACHE_FIRSTP,
                        mBean.getTable());
                break;
            case PAGE_WODECOMPLETED:
                CacheManager.saveToJson(getActivity(), CACHE_WODEPCPMPELTED,
                        mBean.getTable());
                break;
            case PAGE_WODECOMPLETING:
                CacheManager.saveToJson(getActivity(), CACHE_WODEPCPMPELTEING,
                        mBean.getTable());
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseRecyclerAdapter<Apply> getRecyclerAdapter() {
        FirstPageAdapter adapter = new FirstPageAdapter(getActivity(), 2);
        return adapter;
    }


    @Override
    protected Type getType() {
        // The TypeToken subclass keeps the nested generic type so the reply parses as ResultBean
        // of PageBean of Apply.
        Type type = new TypeToken<ResultBean<PageBean<Apply>>>() {
        }.getType();
        return type;
    }

    @Override
    public void onItemClick(int position, long id) {
        Apply apply = mAdapter.getItem(position);
        if (null == apply) {
            return;
        }
        // Usemode "04" opens the SHH detail screen with the whole Apply. Every other value,
        // including null, opens the normal detail by apid, because the literal sits on the left of
        // equals.
        if ("04".equals(apply.getUsemode())) {
            ApplySHHDetailActivity.show(getActivity(), apply);
        } else {
            ApplyDetailActivity.show(getActivity(), apply.getApid());
        }
    }

    @Override
    public void OnbtnClickListener(View view, int mposition2) {
        final Apply apply = mAdapter.getItem(mposition2);
        // mposition is stored before the null check, so it holds the clicked row even when no item
        // is found.
        this.mposition = mposition2;
        if (null == apply) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_sublist_tv_into:// 进场
                UIHelper.openCarLocPage(getActivity(), apply);
                break;
            case R.id.item_sublist_btn2:// 补充地址
                UIHelper.openAddAddrPage(getActivity(), apply);
                break;
            case R.id.item_sublist_btn:
                // The main button's action follows the application state as FormatCondition judges
                // it. isdriverout opens the receipt page with the menu ids, isdriverconfirm sends
                // the departure command, and anything else sends the confirm command.
                if(FormatCondition.isdriverout(apply)){
                    UIHelper.openDriverReceiptPage(getActivity(), apply,listmenuid);
                }else if(FormatCondition.isdriverconfirm(apply)){//出场
                    if (!AccountHelper.isLogin()) {
                        UIHelper.showLogin(getActivity());
                        return;
                    }
                    // onBefore sets NETWORK_LOADING and onAfter HIDE_LAYOUT around the request.
                    // On failure, NETWORK_ERROR is shown and tapping the layout calls requestData,
                    // which reloads the list rather than resending this command.
                    DriverApi.cmdApplyDriverOut(apply.getApid(),0,new StringCallback() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                            FirstPageFragment.this.mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                    requestData();
                                }
                            });
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                Log.d("response", ":" + response);
                                // apply is final so this callback can pass the clicked row on.
                                driveroutSuccess(response,apply);
                            } catch (Exception e) {
                                // A reply that fails to parse is logged and the list reloads.
                                e.printStackTrace();
                                mRefreshLayout.setRefreshing(true);
                                mBean = new PageBean<>();
                                onRefreshing();
                            }
                        }
                    });
                }else {
                    if (!AccountHelper.isLogin()) {
                        UIHelper.showLogin(getActivity());
                        return;
                    }
                    // Same error-layout sequence as the departure command, with the reply going to
                    // driverconfirmSuccess.
                    DriverApi.cmdApplyDriverConfirm(apply.getApid(),new StringCallback() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                            FirstPageFragment.this.mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FirstPageFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                    requestData();
                                }
                            });
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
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
                break;
            default:
                break;
        }
    }

    /**
     * Parses the reply as a bare ResultBean. Success and ordinary failure both show the server
     * message, reset mBean, reload, and ask a present listener to refresh the confirm count. An
     * expired token only opens the login page.
     */
    private void driverconfirmSuccess(String info) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean applylists = FormatCondition.getGson().fromJson(info, type);
        if (applylists.isSuccess()) {
            SimplexToast.show(applylists.getMessage());// 显示Toast
            // setRefreshing(true) shows the refresh indicator at once, and the fresh PageBean
            // drops the old rows before onRefreshing requests page 1.
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
            if (listener != null){
                listener.refreashDriverConfirmCount();
            }
        }else if (applylists.isTkoenExpried()) {
            UIHelper.showLogin(getActivity());
        }else {
            SimplexToast.show(applylists.getMessage());// 显示Toast
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
            if (listener != null){
                listener.refreashDriverConfirmCount();
            }
        }
    }

    /**
     * Same handling as driverconfirmSuccess, but without notifying the listener.
     */
    private void driverjieSuccess(String info) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean applylists = FormatCondition.getGson().fromJson(info, type);
        if (applylists.isSuccess()) {
            SimplexToast.show(applylists.getMessage());// 显示Toast
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
        } else if (applylists.isTkoenExpried()) {
            UIHelper.showLogin(getActivity());
        }else {
            SimplexToast.show(applylists.getMessage());// 显示Toast
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
        }
    }

    /**
     * Like driverconfirmSuccess, but it sets PAGEJUMP to 1 after reloading and calls openLoginPage
     * rather than showLogin on an expired token.
     */
    private void driveroutSuccess(String info,Apply apply) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean applylists = FormatCondition.getGson().fromJson(info, type);
        if (applylists.isSuccess()) {
            SimplexToast.show(applylists.getMessage());// 显示Toast
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
            PAGEJUMP = 1;
        } else if (applylists.isTkoenExpried()) {
            UIHelper.openLoginPage(getActivity());
        }else {
            SimplexToast.show(applylists.getMessage());// 显示Toast
            mRefreshLayout.setRefreshing(true);
            mBean = new PageBean<>();
            onRefreshing();
            PAGEJUMP = 1;
        }
    }


    @Override
    protected boolean isNeedCache() {
        return false;
    }

    /**
     * Implemented by the host activity in FIRSTPAGE mode; called after any confirm reply that is
     * not a token expiry.
     */
    public interface OnRefreashViewListener {
        void refreashDriverConfirmCount();
    }
}

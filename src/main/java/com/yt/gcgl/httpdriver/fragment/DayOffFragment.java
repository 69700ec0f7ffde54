/*
 * Shows the signed-in user's day-off applications as a paged list and lets each row be withdrawn
 * or edited. The base list fragment drives loading through requestData. That method asks DriverApi
 * for page 1 when refreshing and for the page after mBean's current page otherwise, with the reply
 * going to the shared mHandler. getType lets the reply be parsed as a ResultBean wrapping a
 * PageBean of DayoffApply. A local broadcast carrying "refreash" empties mBean and restarts
 * loading. Row buttons open confirmation dialogs: one sends a request through DriverApi.gechedan
 * and then reloads, and the other opens an edit page for the same id.
 */
package com.yt.gcgl.httpdriver.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.adapter.DayoffAdapter;
import com.yt.gcgl.httpdriver.adapter.SubClickListener;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.DayoffApply;
import com.yt.gcgl.httpdriver.detail.DayoffDetailActivity;
import com.yt.gcgl.httpdriver.main.CacheManager;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 
 * 我的申请列表
 * 
 */
public class DayOffFragment extends BaseRecyclerViewFragment<DayoffApply>
        implements SubClickListener {

    /**
     * Page identifiers a caller passes to instantiate; the chosen value travels in the arguments
     * Bundle under PAGE_ID.
     */
    public final static int PAGE_FIRSTPAGE = 0;
    public final static int PAGE_WODECOMPLETED = 1;// 完成
    public final static int PAGE_WODECOMPLETING = 2;// 未完成
    public final static int PAGE = 4;
    /**
     * Bundle key for the page value; it is "page2" here, not the "page" key FirstPageFragment
     * uses.
     */
    public final static String PAGE_ID = "page2";
    /***************************传递User对象***********************************/
    public static final String REPAIR_KEY_USER_ID = "REPAIR_KEY_USER_ID";
    /****************************************************************/
    private int page;
    /**
     * Packs the user id and page into the arguments Bundle, which the system keeps when it
     * recreates the fragment; initBundle reads the page back from it.
     */
    public static Fragment instantiate(long userid, int page) {
        Bundle b = new Bundle();
        b.putLong(REPAIR_KEY_USER_ID, userid);
        b.putInt(PAGE_ID, page);
        DayOffFragment fragment = new DayOffFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // LocalBroadcastManager needs a context, so a detached fragment registers no receiver at
        // all.
        if (getActivity() == null) {
            return;
        }
        LocalBroadcastManager broadcastManager = LocalBroadcastManager
                .getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Only local broadcasts with this action reach the receiver, which reads its command from
        // the "data" string extra.
        intentFilter.addAction("android.intent.action.CART_BROADCAST");// 注册广播的类型
        broadcastManager.registerReceiver(mRefreshReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String mes = intent.getStringExtra("data");
                // Only the exact payload "refreash" triggers a reload; any other text is ignored.
                if (mes.equals("refreash")) {
                    // Replacing mBean with an empty page before onRefreshing drops the rows
                    // already held, so the reload starts from nothing. NETWORK_LOADING is what
                    // the request callbacks in FirstPageFragment set before a request starts.
                    mBean = new PageBean<>();
                    mBean.setTable(new ArrayList<DayoffApply>());
                    DayOffFragment.this.mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
                    DayOffFragment.this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    DayOffFragment.this.mRefreshLayout.setVisibility(View.GONE);
                    onRefreshing();
                }
            }
        }, intentFilter);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getInt returns 0 when PAGE_ID was never put, which is the same value as PAGE_FIRSTPAGE.
        page = bundle.getInt(PAGE_ID);
    }

    @Override
    protected void requestData() {
        super.requestData();
        requestApplysData();
    }

    private void requestApplysData() {
        // Without a login only the login page opens and no request is sent.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(getActivity());
        } else {
            // Paging is 1-based. A refresh always asks for page 1, while loading more asks for
            // page_now + 1; for example, page_now 3 requests page 4. The reply is delivered to
            // mHandler.
            int nextPageToken = 1;
            if (!isRefreshing) {
                nextPageToken = mBean.getPage_now() + 1;
            }
            DriverApi.getDayoffApplys(nextPageToken, mHandler);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Routes clicks on buttons inside a row to OnbtnClickListener below.
        mAdapter.setSubClickListener(this);// 子控件单击事件
    }

    @Override
    protected List<DayoffApply> getCachedListData() {
        // Reads the list cached under this class's name, the same key saveCachedListData writes,
        // using getCacheClass2 for the element class.
        List<DayoffApply>  mlists = (List<DayoffApply> ) CacheManager.readListJson(
                getActivity(), getClass().getName(), getCacheClass2());
        return mlists;
    }

    /**
     * 获得缓存的类型
     *
     */
    @Override
    protected Class<DayoffApply> getCacheClass4() {
        // Element class for cached rows.
        return DayoffApply.class;
    }


    @Override
    protected void saveCachedListData() {
        // Stores only mBean's rows, keyed by the runtime class name so getCachedListData finds
        // them under the same key.
        CacheManager.saveToJson(getActivity(), getClass().getName(),
                mBean.getTable());
    }

    @Override
    protected BaseRecyclerAdapter<DayoffApply> getRecyclerAdapter() {
        DayoffAdapter adapter = new DayoffAdapter(getActivity(), 2);
        return adapter;
    }


    @Override
    protected Type getType() {
        // An anonymous TypeToken subclass keeps the full nested generic type, which a plain class
        // literal would lose to erasure. This lets Gson build ResultBean of PageBean of
        // DayoffApply.
        Type type = new TypeToken<ResultBean<PageBean<DayoffApply>>>() {
        }.getType();
        return type;
    }

    @Override
    public void onItemClick(int position, long id) {
        DayoffApply apply = mAdapter.getItem(position);
        // No item at that position means no detail page opens.
        if (null == apply) {
            return;
        }
        DayoffDetailActivity.show(getActivity(), apply);
    }

    @Override
    public void OnbtnClickListener(View view, int mposition2) {
        DayoffApply apply = mAdapter.getItem(mposition2);
        // mposition is recorded before the null check, so the clicked row is remembered even when
        // its item is missing. Any view id other than the two buttons does nothing.
        this.mposition = mposition2;
        if (null == apply) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_killdan:
                showchexiao(apply.getId());
                break;
            case R.id.item_sublist_btn:
                showxiugai(apply.getId());
                break;
        }
    }

    @Override
    protected boolean isNeedCache() {
        return false;
    }

    @Override
    protected void jumpage(Apply apply) {
    }

    /**
     * Asks for confirmation before opening the edit page for this application id; id is final so
     * the button listener can capture it.
     */
    private void showxiugai(final int id){
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom6_dialog,null);
        AlertDialog myDialog=new AlertDialog.Builder(getActivity()).setView(view).
                setPositiveButton("确定", new DialogInterface.OnClickListener()
                {// 显示确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UIHelper.opendayoffApplyPage2(getActivity(), id);
                    }
                }).
                setNegativeButton("取消", new DialogInterface.OnClickListener()
                {// 显示取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        // AlertDialog buttons are only available once the dialog is shown, so the colours and
        // width are applied after show.
        myDialog.show();// 显示确定取消按钮
        int color = getResources().getColor(R.color.colorPrimaryDark1);
        myDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);// 设置‘确定’按钮的颜色
        myDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);// 设置‘取消’按钮的颜色
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        // Width is 80% of the display width in pixels; for example, a 1080-pixel screen gives an
        // 864-pixel dialog.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        myDialog.getWindow().setAttributes(lp);
    }

    /**
     * Asks for confirmation, then sends 6 together with the application id through
     * DriverApi.gechedan.
     */
    private void showchexiao(final int id){
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom5_dialog,null);
        AlertDialog myDialog=new AlertDialog.Builder(getActivity()).setView(view).
                setPositiveButton("确定", new DialogInterface.OnClickListener()
                {// 显示确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Without a network connection nothing is sent and only the network-error
                        // toast appears.
                        if (TDevice.hasInternet()) {
                            DriverApi.gechedan(6,id,new StringCallback() {
                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        Type type = new TypeToken<ResultBean>() {}.getType();
                                        // The reply is parsed as a bare ResultBean only to read
                                        // its message. Success and token expiry are decided from
                                        // the raw text by FormatCondition.
                                        ResultBean applylists = FormatCondition.getGson().fromJson(response, type);
                                        if (FormatCondition.isSuccessResult(response)){
                                            SimplexToast.show(applylists.getMessage());// 显示Toast

                                            // Both success and ordinary failure reload the list so
                                            // it matches the server. Only an expired-token reply
                                            // skips the reload and opens the login page instead.
                                            onRefreshing();
                                        }else{
                                            if (FormatCondition.isTokenExPriedResult(response)) {
                                                UIHelper.showLogin(getActivity());
                                            }else{
                                                SimplexToast.show(applylists.getMessage());// 显示Toast
                                                onRefreshing();
                                            }
                                        }

                                    } catch (Exception e) {
                                        // A reply that fails to parse is logged and the list
                                        // reloads.
                                        e.printStackTrace();
                                        onRefreshing();
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SimplexToast.show(getString(R.string.request_error_hint));
                                }
                            });

                        } else {
                            SimplexToast.show(getString(R.string.footer_type_net_error));// 显示提示
                        }
                    }
                }).
                setNegativeButton("取消", new DialogInterface.OnClickListener()
                {// 显示取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        myDialog.show();// 显示确定取消按钮
        int color = getResources().getColor(R.color.colorPrimaryDark1);
        myDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);// 设置‘确定’按钮的颜色
        myDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);// 设置‘取消’按钮的颜色
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        // Same 80%-of-display width as the edit dialog.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        myDialog.getWindow().setAttributes(lp);
    }




}

/*
 * Shows a paged list of purchase-intent records for the company whose id and name arrive as launch
 * extras, filtered by the vehicle-model text typed into the search box. initData reads the token
 * and extras, binds the views, builds the list and requests page one, then wires the listeners.
 * getData, refresh and loadMore all call HttpMethods.listUserBuyIntent with the shared pageSize
 * and pageNumber, and each writes into the one list handed to the adapter. getData drives the
 * full-screen DataLoadingView, while refresh and loadMore only end the pull gestures of the
 * SmartRefreshLayout. pageNumber holds the next page to ask for: getData and refresh set it to 1,
 * and every load advances it after a non-empty page.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.BuyIntentRecord;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter.BuyIntentRecordAdapter;
import com.yt.gcgl.httpdriver.patch_bianmin.util.CollectionUtils;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 购买意向记录
 */
public class BuyIntentRecordActivity extends AccountBaseActivity {
    /**
     * Extra keys written by go and read back in initPageParams.
     */
    private static final String KEY_COID = "COID";
    private static final String KEY_COMPANY_NAME = "company_name";

    private EditText etVehicleModel;
    private TextView tvQuery;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DataLoadingView dlv;
    /**
     * The token comes from the current account, and coid and companyName come from the launch
     * intent; all three are sent unchanged with every request.
     */
    private String token;
    private String coid;
    private String companyName;
    /**
     * pageSize is fixed at 20 rows. pageNumber is the page the next request fetches, e.g. after
     * the first page loads it is 2, so a pull-up asks for page 2.
     */
    private Integer pageSize;
    private Integer pageNumber;
    /**
     * The adapter is built over this instance, so loads clear it or add to it in place and then
     * call notifyDataSetChanged; child-click positions index straight into it.
     */
    private List<BuyIntentRecord.BuyIntentRecordItem> list;
    private BuyIntentRecordAdapter adapter;

    /**
     * Starts the screen from an Activity, passing the company id and name that every request is
     * scoped to.
     */
    public static void go(Activity act,String coid,String companyName){
        Intent i=new Intent(act, BuyIntentRecordActivity.class);
        i.putExtra(KEY_COID,coid);
        i.putExtra(KEY_COMPANY_NAME,companyName);
        act.startActivity(i);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_buy_intent_record;
    }

    @Override
    protected String getTitleStr() {
        return "购买意向记录";
    }

    @Override
    protected void initData() {
        super.initData();
        // Order matters: params before getData because the request needs token and coid; findView
        // before initRecyclerView and getData because both use the views; setListener1 after
        // initRecyclerView because it attaches to the adapter.
        initPageParams();
        findView();
        initRecyclerView();
        getData();
        setListener1();
    }

    private void setListener1(){
        // Pull-down reloads page one through refresh, and pull-up appends the next page through
        // loadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // The query button does a full reload with the loading overlay, using whatever is in the
        // search box at that moment.
        tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_company_man_tel:
                        // An empty or null number does nothing.
                        String companymantel=list.get(position).getCompanymantel();
                        if (StringUtils.isEmpty(companymantel)){
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        String callPhone=companymantel;
                        // The number is prefixed only if it lacks the scheme, e.g. "123" becomes
                        // "tel:123", so Uri.parse yields a tel URI; ACTION_DIAL opens the dialer
                        // with it filled in rather than placing the call.
                        if (!callPhone.startsWith("tel:")){
                            callPhone="tel:"+callPhone;
                        }
                        Uri data = Uri.parse(callPhone);
                        intent.setData(data);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        list=new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new BuyIntentRecordAdapter(R.layout.item_buy_intent_record,list);
        recyclerView.setAdapter(adapter);
    }
    
    /**
     * First-page load used on open, on query and on retry from the no-data view. It resets
     * pageNumber to 1, hides the list behind the loading view, and replaces the list on success.
     */
    public void getData() {
        pageNumber=1;
        hideInputMethod(tvQuery);
        Observer observer=new Observer<BaseData<BuyIntentRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // While the request is in flight the refresh layout is made invisible and the
                // loading view is shown.
                dlv.setPbShowListener(new DataLoadingView.VisibleChangeListener() {
                    @Override
                    public void execute() {
                        refreshLayout.setVisibility(View.INVISIBLE);
                    }
                }).loading();
            }

            @Override
            public void onNext(BaseData<BuyIntentRecord> baseData) {
                // Only code 1 counts as success; any other code shows the retryable no-data view
                // and toasts the server message.
                if (baseData.getCode() == 1){
                    List<BuyIntentRecord.BuyIntentRecordItem> tmpList = baseData.getData().getTable();
                    // An empty first page shows a no-data view that retries getData when tapped.
                    // The old list rows stay in place, and the refresh layout stays invisible.
                    if (CollectionUtils.isEmpty(tmpList)) {
                        dlv.setNoDataClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        }).setText(true).noData();
                    } else {
                        list.clear();
                        list.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                        // Advances pageNumber from 1 to 2, so the first loadMore asks for page 2.
                        pageNumber++;
                        // The list is shown again only when the loading view's dismiss listener
                        // runs.
                        dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
                            @Override
                            public void execute() {
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }).dismiss();
                    }
                }else {
                    dlv.setNoDataClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    }).setText(true).noData();
                    SimplexToast.show(baseData.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also falls back to the retrying no-data view, passing false to
                // setText where the other cases pass true.
                dlv.setNoDataClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                }).setText(false).noData();
            }

            @Override
            public void onComplete() {

            }
        };
        // The keyword is the trimmed search text, and pageNumber is 1 here.
        HttpMethods.getInstance().listUserBuyIntent(observer,
                token,
                coid,
                companyName,
                etVehicleModel.getText().toString().trim(),
                pageSize,
                pageNumber
        );
    }

    /**
     * Pull-down version of getData: it has no loading overlay, and it ends the refresh gesture in
     * every outcome.
     */
    private void refresh(){
        hideInputMethod(tvQuery);
        pageNumber=1;
        Observer observer=new Observer<BaseData<BuyIntentRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<BuyIntentRecord> baseData) {
                if (baseData.getCode() == 1){
                    List<BuyIntentRecord.BuyIntentRecordItem> tmpList = baseData.getData().getTable();
                    if (CollectionUtils.isEmpty(tmpList)) {
                        // Unlike getData, an empty first page here also clears the shown rows
                        // before showing the no-data view.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        dlv.setNoDataClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        }).setText(true).noData();
                    } else {
                        list.clear();
                        list.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                    }
                }else {
                    SimplexToast.show(baseData.getMessage());
                }
                // finishRefresh runs after success and after a non-1 code, and onError calls it
                // too, so the spinner stops in each path.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().listUserBuyIntent(observer,
                token,
                coid,
                companyName,
                etVehicleModel.getText().toString().trim(),
                pageSize,
                pageNumber
        );


    }

    /**
     * pageNumber is not reset, so this fetches the page after the last one loaded. Rows are
     * appended, and an empty page leaves pageNumber unchanged, so the next pull asks for the same
     * page again.
     */
    private void loadMore(){
        hideInputMethod(tvQuery);
        Observer observer=new Observer<BaseData<BuyIntentRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<BuyIntentRecord> baseData) {
                if (baseData.getCode() == 1){
                    List<BuyIntentRecord.BuyIntentRecordItem> tmpList = baseData.getData().getTable();
                    if (! CollectionUtils.isEmpty(tmpList)) {
                        list.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                    }
                }else {
                    SimplexToast.show(baseData.getMessage());
                }
                // Ends the load-more gesture for both success and non-1 codes; onError does the
                // same.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().listUserBuyIntent(observer,
                token,
                coid,
                companyName,
                etVehicleModel.getText().toString().trim(),
                pageSize,
                pageNumber
        );
    }

    //隐藏键盘
    private boolean hideInputMethod(View focusView) {
        // The view's window token picks the window whose keyboard is closed; no caller uses the
        // returned boolean.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    private void initPageParams() {
        token = AccountHelper.getUser().getToken();
        coid=getIntent().getStringExtra(KEY_COID);
        companyName=getIntent().getStringExtra(KEY_COMPANY_NAME);
        // Fixed page size of 20, and the first request starts at page 1.
        pageSize=20;
        pageNumber=1;
    }

    private void findView() {
        etVehicleModel=findViewById(R.id.et_vehicle_model);
        tvQuery=findViewById(R.id.tv_query);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView=findViewById(R.id.recyclerview);
        dlv=findViewById(R.id.dlv);
    }
}

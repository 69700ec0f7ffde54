/*
 * Lists news items of one fixed type, with a title search, pull-to-refresh and paged loading.
 * initPageParams fixes the query parameters, and three loaders share them: getData for the first
 * load and for searches, behind the full-screen loading view; refresh for pull-down; and loadMore
 * for appending. Each loader sends PN as the last request argument. PN moves forward by one only
 * after a non-empty page arrives, so it always names the next page to request. newsItems is the
 * list the adapter shows, and tapping an item opens NewsDetailActivity with that item's id.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsList;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter.NewsAdapter;
import com.yt.gcgl.httpdriver.patch_bianmin.util.CollectionUtils;
import com.yt.gcgl.httpdriver.patch_bianmin.util.RightDrawEditText;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends AccountBaseActivity {

    /**
     * Query fields sent unchanged on every request, except title, which the search box sets, and
     * PN, which the loaders reset and advance.
     */
    private Integer LX,PN,PZ;
    private String newstype,created1,created2,title,token;

    private RightDrawEditText rdetSearch;
    private TextView tvSearch;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DataLoadingView dlv;
    private NewsAdapter adapter;
    /**
     * Backing list for the adapter. The loaders change it in place and then notify the adapter,
     * and item clicks read from it by position.
     */
    private List<NewsList.NewsItem> newsItems;

    public static void go(Activity activity){
        Intent intent=new Intent(activity,NewsListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected String getTitleStr() {
        return "以旧换新";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_list;
    }

    /**
     * initPageParams must run before getData because the request reads those fields. setListener1
     * comes after initRecyclerView because it attaches a listener to the adapter.
     */
    @Override
    protected void initData() {
        super.initData();
        initPageParams();
        findView();
        initRecyclerView();
        getData();
        setListener1();
    }

    private void initRecyclerView() {
        newsItems=new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new NewsAdapter(R.layout.item_news,newsItems);
        recyclerView.setAdapter(adapter);
    }

    private void setListener1() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed; a blank entry shows the box's hint as a toast instead of
                // searching.
                String str=rdetSearch.getText().toString().trim();
                if (StringUtils.isEmpty(str)){
                    ToastUtils.showLong(rdetSearch.getHint().toString());
                }else {
                    // The new title also applies to later refresh and load-more requests, and
                    // getData restarts paging from PN 1.
                    title=str;
                    getData();
                }
            }
        });
        rdetSearch.setDrawableRightClick(new RightDrawEditText.DrawableRightClickListener() {
            @Override
            public void onDrawableRightClickListener() {
                // The clear icon drops the title filter and reloads the first page without it.
                rdetSearch.setText("");
                title="";
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes newsItems, which every loader keeps in step with what the
                // adapter shows.
                NewsDetailActivity.go(NewsListActivity.this,newsItems.get(position).getId());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Hides the soft keyboard through the window token of the given view; callers ignore the
     * returned flag.
     */
    private boolean hideInputMethod(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * First-page load, used on entry, on search and by every retry view. It resets PN to 1 and,
     * unlike refresh, hides the list behind the loading view until the reply arrives.
     */
    private void getData() {
        PN=1;
        hideInputMethod(tvSearch);
        Observer<BaseData<NewsList>> observer=new Observer<BaseData<NewsList>>() {
            @Override
            public void onSubscribe(Disposable d) {
                dlv.setPbShowListener(new DataLoadingView.VisibleChangeListener() {
                    @Override
                    public void execute() {
                        refreshLayout.setVisibility(View.INVISIBLE);
                    }
                }).loading();
            }

            @Override
            public void onNext(BaseData<NewsList> newsListBaseData) {
                if (newsListBaseData.getCode()==1){
                    List<NewsList.NewsItem> list=newsListBaseData.getData().getTable();
                    // An empty first page shows the retry view but leaves newsItems unchanged.
                    if (CollectionUtils.isEmpty(list)){
                        dlv.setNoDataClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        }).setText(true).noData();
                    }else {
                        newsItems.clear();
                        newsItems.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Example: PN goes from 1 to 2 here, so the next loadMore asks for page 2.
                        PN++;
                        dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
                            @Override
                            public void execute() {
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }).dismiss();
                    }
                }else{
                    // A code other than 1 shows the retry view together with the server's message.
                    dlv.setNoDataClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    }).setText(true).noData();
                    ToastUtils.showLong(newsListBaseData.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors pass false to setText, where non-success replies pass true.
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
        HttpMethods.getInstance().getNewsList(observer,LX,token,newstype,title,created1,created2,PZ,PN);
    }

    /**
     * Pull-down reload of the first page. The list stays visible, and finishRefresh runs after
     * every reply and every error so the refresh header never stays open.
     */
    private void refresh() {
        PN=1;
        hideInputMethod(tvSearch);
        Observer<BaseData<NewsList>> observer=new Observer<BaseData<NewsList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<NewsList> newsListBaseData) {
                if (newsListBaseData.getCode()==1){
                    List<NewsList.NewsItem> list=newsListBaseData.getData().getTable();
                    // An empty first page clears the list and shows the retry view, and tapping it
                    // runs getData.
                    if (CollectionUtils.isEmpty(list)){
                        newsItems.clear();
                        adapter.notifyDataSetChanged();
                        dlv.setNoDataClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        }).setText(true).noData();
                    }else {
                        newsItems.clear();
                        newsItems.addAll(list);
                        adapter.notifyDataSetChanged();
                        PN++;
                    }
                }else {
                    // On a non-success code the current items stay in place and only the message
                    // is shown.
                    ToastUtils.showLong(newsListBaseData.getMessage());
                }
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
        HttpMethods.getInstance().getNewsList(observer,LX,token,newstype,title,created1,created2,PZ,PN);
    }

    /**
     * Appends the page named by PN, which is not reset here. PN advances only when the page has
     * items, so an empty or failed page leaves it unchanged and the next pull-up asks for the same
     * page again. Example: after the first load PN is 2, and a page with items makes it 3.
     */
    private void loadMore() {
        hideInputMethod(tvSearch);
        Observer<BaseData<NewsList>> observer=new Observer<BaseData<NewsList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<NewsList> newsListBaseData) {
                if (newsListBaseData.getCode()==1){
                    List<NewsList.NewsItem> list=newsListBaseData.getData().getTable();
                    if (!CollectionUtils.isEmpty(list)){
                        newsItems.addAll(list);
                        adapter.notifyDataSetChanged();
                        PN++;
                    }
                }else {
                    ToastUtils.showLong(newsListBaseData.getMessage());
                }
                // Ends the load-more animation after any reply; onError does the same.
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
        HttpMethods.getInstance().getNewsList(observer,LX,token,newstype,title,created1,created2,PZ,PN);
    }

    /**
     * Fixed values for the list query: PZ stays 20 on every request and PN starts at 1. The token
     * is read once here, and every later request reuses it.
     */
    private void initPageParams() {
        LX=2;
        token= AccountHelper.getUser().getToken();
        newstype="06";
        created1="";
        created2="";
        title="";
        PZ=20;
        PN=1;
    }

    private void findView() {
        rdetSearch=findViewById(R.id.rdet_search);
        tvSearch=findViewById(R.id.tv_search);
        refreshLayout=findViewById(R.id.refreshLayout);
        recyclerView=findViewById(R.id.recyclerview);
        dlv=findViewById(R.id.dlv);
    }
}

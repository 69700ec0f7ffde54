/*
 * Shows one news item fetched by id. The id comes in the launching Intent, getData requests the
 * item, and the reply decides how it is shown. An item with no URL fills the title, click count,
 * date and rich-text body inside scrollView; otherwise scrollView is hidden and webView loads the
 * URL. DataLoadingView dlv covers flContent during the request and becomes a tappable retry view
 * on failure, and the request's Disposable is kept so onDestroy can cancel it.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NewsDetailActivity extends AccountBaseActivity {

    /**
     * Intent extra key shared by go, which writes the id, and initPageParams, which reads it back.
     */
    private static final String KEY_ID="ID";
    private String id;
    
    private TextView tvTitle,tvCreated,tvReadCount,tvContent;
    private WebView webView;

    private ScrollView scrollView;
    private FrameLayout flContent;
    private DataLoadingView dlv;
    private Disposable disposable;

    /**
     * Starts the screen for one item id, which travels only as an Intent extra, so the new
     * activity must read it in initPageParams.
     */
    public static void go(Activity activity,String id){
        Intent intent=new Intent(activity,NewsDetailActivity.class);
        intent.putExtra(KEY_ID,id);
        activity.startActivity(intent);
    }

    @Override
    protected String getTitleStr() {
        return "详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    /**
     * The order matters because the request reads id and its callbacks touch dlv, flContent and
     * the text views, so both must be set before getData runs. RichText gets its cache directory
     * before any body is rendered.
     */
    @Override
    protected void initData() {
        super.initData();
        initPageParams();
        findView();
        RichText.initCacheDir(this);
        getData();
    }

    /**
     * Builds the observer and starts the detail request. Tapping the retry view calls getData
     * again, which repeats the whole cycle, loading state included.
     */
    private void getData() {
        Observer<BaseData<NewsDetail>> observer=new Observer<BaseData<NewsDetail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can dispose the latest request if the screen closes before the
                // reply arrives.
                disposable=d;
                // The listener is set before loading() so flContent is hidden while the progress
                // view shows.
                dlv.setPbShowListener(new DataLoadingView.VisibleChangeListener() {
                    @Override
                    public void execute() {
                        flContent.setVisibility(View.INVISIBLE);
                    }
                }).loading();
            }

            @Override
            public void onNext(BaseData<NewsDetail> newsDetailBaseData) {
                // Only a code of 1 counts as success; any other code shows the server's message
                // and the retry view.
                if (newsDetailBaseData.getCode()==1){
                    NewsDetail data=newsDetailBaseData.getData();
                    // An empty or null URL selects the native text layout; a non-empty URL hands
                    // display to the WebView and leaves the text views unset.
                    if (StringUtils.isEmpty(data.getUrl())) {
                        scrollView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        tvTitle.setText(data.getTitle());
                        tvReadCount.setText("点击次数："+data.getReadcount());
                        tvCreated.setText(data.getCreated());
                        RichText.from(data.getBody()).into(tvContent);
                    }else{
                        scrollView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        initWebView(data.getUrl());
                    }
                    // Runs in both branches above and shows flContent again once the loading view
                    // is dismissed.
                    dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
                        @Override
                        public void execute() {
                            flContent.setVisibility(View.VISIBLE);
                        }
                    }).dismiss();
                }else {
                    // setText gets true here on a non-success reply and false in onError on a
                    // transport error; both paths wire the same retry.
                    dlv.setNoDataClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    }).setText(true).noData();
                    ToastUtils.showLong(newsDetailBaseData.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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
        // Sends the user's current token and the item id, with a fixed 1 as the second argument.
        HttpMethods.getInstance().getNewsDetail(observer, 1,AccountHelper.getUser().getToken(), id);
    }

    /**
     * Configures and loads the WebView used when the item has a URL. Its client drives dlv again,
     * so the page stays hidden from onPageStarted until onPageFinished.
     */
    private void initWebView(String url) {
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dlv.setPbShowListener(new DataLoadingView.VisibleChangeListener() {
                    @Override
                    public void execute() {
                        webView.setVisibility(View.INVISIBLE);
                    }
                }).loading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
                    @Override
                    public void execute() {
                        webView.setVisibility(View.VISIBLE);
                    }
                }).dismiss();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // Mixed content mode exists only from Lollipop on, hence the version check; it lets an
            // https page load http resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Together with overview mode and the wide viewport, a 1 percent initial scale makes the
        // page open zoomed out to its full width.
        webView.setInitialScale(1);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Releases RichText resources tied to this activity and cancels a pending detail request
        // before the base class tears down.
        RichText.clear(this);
        if (disposable!=null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initPageParams() {
        id=getIntent().getStringExtra(KEY_ID);
    }

    private void findView() {
        tvTitle=findViewById(R.id.tv_title);
        flContent=findViewById(R.id.fl_content);
        scrollView=findViewById(R.id.scroll_view);
        tvCreated=findViewById(R.id.tv_created);
        tvReadCount=findViewById(R.id.tv_read_count);
        tvContent=findViewById(R.id.tv_content);
        webView=findViewById(R.id.wv);
        dlv=findViewById(R.id.dlv);
    }
}

/*
 * Lists vehicles filtered by brand and company text, with pull-to-refresh and paging in a
 * SmartRefreshLayout. There are three request paths: getData runs on start, on the query button
 * and on no-data retry, and shows a full loading view; refresh replaces the list from a pull;
 * loadMore appends the next page. PN is shared by all three: getData and refresh reset it to 1,
 * and each non-empty page advances it, so it holds the next page to fetch. Clicking an item opens
 * NewECarDetail2Activity, and a disclaimer dialog is shown whenever initData runs.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarList;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter.NewECarAdapter;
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
 * 新能源汽车列表
 */

public class NewECarListActivity extends AccountBaseActivity{
	private EditText etBrand;
	private EditText etCompany;
	private TextView tvQuery;
	private SmartRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private DataLoadingView dlv;

	private Dialog mDialog;

	/**
	 * Passed as the request code when the detail screen is started for a result.
	 */
	private static final Integer REQUEST_CODE_4_NEW_E_CAR_DETAIL = 321;

	private String token;
	/**
	 * Next page to request, not the last one loaded; for example, after pages 1 and 2 succeed it
	 * is 3.
	 */
	private Integer PN;// 页号/页面num
	private Integer PZ;// 页面大小/页面size
	/**
	 * The adapter is built on this same instance, so rows change only by mutating it in place
	 * followed by notifyDataSetChanged.
	 */
	private List<NewECarList.NewECarItem> list;
	// Filters of the last getData/refresh; loadMore pages through these.
	private String queryBrand;
	private String queryCompany;

	private NewECarAdapter adapter;

	public static void go(Activity activity) {
		Intent intent = new Intent(activity, NewECarListActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_new_e_car_list;
	}

	@Override
	protected String getTitleStr() {
		return "新能源汽车";
	}

	@Override
	protected void initData() {
		// initRecyclerView must precede setListener1, which registers on the adapter, and findView
		// must precede both.
		super.initData();
		initPageParams();
		findView();
		initRecyclerView();
		getData();
		setListener1();
		showDialog();
	}

	private void setListener1() {
		tvQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new query always restarts at page 1 with the fields' current text.
				getData();
			}
		});
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			// 下拉刷新
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				refresh();
			}
			// 上拉加载
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				loadMore();
			}
		});
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position indexes list directly because the adapter was created over this
				// very list.
				NewECarList.NewECarItem newECarItem = list.get(position);
				NewECarDetail2Activity.go(NewECarListActivity.this,newECarItem.getId(),newECarItem.getCoid(),newECarItem.getCarbrand(),REQUEST_CODE_4_NEW_E_CAR_DETAIL);
			}
		});
	}

	private void initRecyclerView() {
		list = new ArrayList<>();
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new NewECarAdapter(R.layout.item_new_e_car,list);
		recyclerView.setAdapter(adapter);
	}

	private void showDialog(){
		mDialog = new Dialog(this);

		mDialog.setContentView(R.layout.dialog_disclaimer);

		Window window = mDialog.getWindow();

		WindowManager.LayoutParams lp = window.getAttributes();
		// Width is set on the attributes before setAttributes applies them; combined with the
		// transparent background, the dialog layout spans the screen.
		lp.width = getScreenWidth(this);//设置宽度占满屏幕
		window.setAttributes(lp);

		//让对话框显示透明背景
		window.setBackgroundDrawableResource(android.R.color.transparent);

		//获得控件
		TextView tvContent = (TextView) mDialog.findViewById(R.id.tv_content);
		TextView tvRight = (TextView) mDialog.findViewById(R.id.tv_right);
		tvContent.setText("　　本系统仅为省直单位干部职工提供新能源汽车优惠和以旧换新政策信息，未收取任何费用，对所发布的内容、陈述等保持中立，不对其准确性、可靠性或完善性提供任何明示或暗示保证。请广大干部职工按需、慎重选择和消费，对内容有任何疑问请与相关企业沟通联系，因推送内容引起的任何纠纷与本系统无关。\n" +
				"　　以上声明的最终解释权归本系统所有，感谢您的合作！\n");

		tvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});

		mDialog.show();
	}

	/**
	 * 获取屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point outSize = new Point();
		wm.getDefaultDisplay().getSize(outSize);
		// Width in pixels of the default display, read into outSize by getSize.
		return outSize.x;
	}

	public void getData(){
		hideInputMethod(tvQuery);
		// Resetting PN and freezing the filters here lets later loadMore calls page through this
		// query even if the fields are edited afterwards without pressing query.
		PN = 1;
		queryBrand = etBrand.getText().toString().trim();
		queryCompany = etCompany.getText().toString().trim();
		Observer observer = new Observer<BaseData<NewECarList>>() {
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
			public void onNext(BaseData<NewECarList> result) {
				if(result.getCode() == 1){
					List<NewECarList.NewECarItem> newECarItemList = result.getData().getTable();
					// An empty first page shows the no-data view with a retry instead of the list;
					// PN stays 1.
					if(CollectionUtils.isEmpty(newECarItemList)){
						dlv.setNoDataClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getData();
							}
						}).setText(true).noData();
					}else{
						list.clear();
						list.addAll(newECarItemList);
						adapter.notifyDataSetChanged();
						// After a full first page of 20, PN becomes 2, which loadMore then
						// requests.
						++PN;
						dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
							@Override
							public void execute() {
								refreshLayout.setVisibility(View.VISIBLE);
							}
						}).dismiss();
					}
				}else{
					dlv.setNoDataClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getData();
						}
					}).setText(true).noData();
					SimplexToast.show(result.getMessage());
				}

			}

			@Override
			public void onError(Throwable e) {
				// Network or parse errors show the no-data view with false text and, unlike the
				// detail screen, no toast.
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
		HttpMethods.getInstance().getBrandCompanyList(observer,token,queryBrand,queryCompany,PZ,PN);
	}

	/**
	 * Same reset as getData but with no loading overlay; the refresh spinner is stopped on every
	 * outcome.
	 */
	private void refresh(){
		hideInputMethod(tvQuery);
		PN = 1;
		queryBrand = etBrand.getText().toString().trim();
		queryCompany = etCompany.getText().toString().trim();
		Observer observer = new Observer<BaseData<NewECarList>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(BaseData<NewECarList> result) {
				if(result.getCode() == 1){
					List<NewECarList.NewECarItem> newECarItemList = result.getData().getTable();
					if(CollectionUtils.isEmpty(newECarItemList)){
						// An empty refresh clears the old rows so results from an earlier query
						// are not left on screen.
						list.clear();
						adapter.notifyDataSetChanged();
						dlv.setNoDataClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getData();
							}
						}).setText(true).noData();
					}else{
						list.clear();
						list.addAll(newECarItemList);
						adapter.notifyDataSetChanged();
						++PN;
					}
				}else{
					SimplexToast.show(result.getMessage());
				}
				// Reached for both success and error codes, so the pull indicator never stays
				// spinning after a response.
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
		HttpMethods.getInstance().getBrandCompanyList(observer,token,queryBrand,queryCompany,PZ,PN);
	}

	/**
	 * Uses the stored filters and PN without rereading the fields. An empty page leaves PN
	 * unchanged: with 45 matches, pages 1 to 3 bring 20, 20 and 5 rows and leave PN at 4, and page
	 * 4 comes back empty so later pulls ask for page 4 again.
	 */
	private void loadMore(){
		hideInputMethod(tvQuery);
		Observer observer = new Observer<BaseData<NewECarList>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(BaseData<NewECarList> result) {
				if(result.getCode() == 1){
					List<NewECarList.NewECarItem> newECarItemList = result.getData().getTable();
					if(!CollectionUtils.isEmpty(newECarItemList)){
						list.addAll(newECarItemList);
						adapter.notifyDataSetChanged();
						++PN;
					}

				}else{
					SimplexToast.show(result.getMessage());
				}
				// Always ends the load-more state, whatever the result code.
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
		HttpMethods.getInstance().getBrandCompanyList(observer,token,queryBrand,queryCompany,PZ,PN);
	}

	private boolean hideInputMethod(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Returns whether the keyboard was hidden; every caller here ignores the result.
		boolean isHidden = imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
		return isHidden;
	}
	private void initPageParams() {
		token = AccountHelper.getUser().getToken();
		// Page size 20 is sent with every list request.
		PZ = 20;
		PN = 1;
	}

	@Override
	protected void onDestroy() {
		// Dismissing a still-showing dialog before destruction avoids the window leaking with its
		// activity.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		super.onDestroy();
	}

	private void findView() {
		etBrand = (EditText) findViewById(R.id.et_brand);
		etCompany = (EditText) findViewById(R.id.et_company);
		tvQuery = (TextView) findViewById(R.id.tv_query);
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		dlv = (DataLoadingView) findViewById(R.id.dlv);
	}
}

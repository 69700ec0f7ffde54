/*
 * Shows one vehicle's details. It reads id, coid and carbrand from the launching intent and the
 * token from the logged-in user, then requests the detail with HttpMethods.getBrandCompanyDetail.
 * A success code builds a three-page ViewPager, then styles its tabs, then attaches the selection
 * listeners, and that order matters because tab styling needs the tabs that setupWithViewPager
 * creates. Loading hides the content through the DataLoadingView, and a failure turns it into a
 * no-data view whose click calls getData again.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter.TopFragmentAdapter;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.BuyIntentFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.CarSystemInfoFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.CompanyInfoFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 新能源汽车详情页
 */

public class NewECarDetail2Activity extends AccountBaseActivity{
	private LinearLayout llContent;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private DataLoadingView dlv;

	/**
	 * Filled by initPageParams and passed unchanged to the detail request; token and coid also go
	 * to the third page's fragment.
	 */
	private String token;
	private String id;
	private String coid;
	private String carbrand;

	/**
	 * Extra keys shared by go, which writes them, and initPageParams, which reads them back.
	 */
	private static final String KEY_ID = "ID";
	private static final String KEY_COID = "COID";
	private static final String KEY_CAR_BRAND = "CAR_BRAND";
	/**
	 * Tab titles; their order must match the position branches in getItem and the index checks in
	 * initTabLayout, and their count sets both the page count and the offscreen limit.
	 */
	private String[] type = new String[]{ "企业信息","车辆信息","购买意向" };
	private TopFragmentAdapter fragmentAdapter;

	public static void go(Activity activity, String id, String coid,String carbrand, int REQUEST_CODE) {
		Intent intent = new Intent(activity, NewECarDetail2Activity.class);
		intent.putExtra(KEY_ID, id);
		intent.putExtra(KEY_COID,coid);
		intent.putExtra(KEY_CAR_BRAND,carbrand);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_new_e_car_detail2;
	}

	@Override
	protected String getTitleStr() {
		return "详情";
	}

	@Override
	protected void initData() {
		// Order matters: the request needs the fields set by initPageParams, and its callbacks use
		// dlv and llContent, which findView must assign first.
		super.initData();
		initPageParams();
		findView();
		getData();
	}

	private void getData(){
		Observer observer = new Observer<BaseData<NewECarDetail>>() {
			@Override
			public void onSubscribe(Disposable d) {
				// The show listener hides the content while the progress view is up, so no
				// half-built pages are visible.
				dlv.setPbShowListener(new DataLoadingView.VisibleChangeListener() {
					@Override
					public void execute() {
						llContent.setVisibility(View.INVISIBLE);
					}
				}).loading();
			}

			@Override
			public void onNext(BaseData<NewECarDetail> result) {
				// Only code 1 counts as success; any other code shows the server message and the
				// retry view.
				if(result.getCode() == 1){
					dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
						@Override
						public void execute() {
							llContent.setVisibility(View.VISIBLE);
						}
					}).dismiss();
					NewECarDetail detail = result.getData();
					// Adapter and tabs are built only here, after data exists, because every
					// fragment is created from this detail.
					initViewPager(detail);
					initTabLayout();
					setListener1();
				}else{
					SimplexToast.show(result.getMessage());
					// Unlike onError, this branch passes true to setText, so the two failures can
					// show different no-data text.
					dlv.setNoDataClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getData();
						}
					}).setText(true).noData();
				}

			}

			@Override
			public void onError(Throwable e) {
				SimplexToast.show("加载失败");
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
		HttpMethods.getInstance().getBrandCompanyDetail(observer,token,id,coid,carbrand);
	}

	private void initViewPager(final NewECarDetail detail) {
		// 创建 adapter
		fragmentAdapter = new TopFragmentAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				if(position==0){
					return CompanyInfoFragment.getInstance(detail);
				}else if(position==1){
					return CarSystemInfoFragment.getInstance(detail.getCarsystemList());
				}else{
					return BuyIntentFragment.getInstance(token,coid,detail.getCompanyname(),detail.getCarsystemList());
				}
			}
		};
		for (int i = 0; i < type.length; i++) {
			fragmentAdapter.add(type[i]);
		}
		viewPager.setAdapter(fragmentAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// With a limit of 3 all pages stay attached, so switching tabs never recreates a fragment.
		viewPager.setOffscreenPageLimit(type.length);
	}

	/**
	 * Must run after setupWithViewPager, since getTabAt returns the tabs that call created and the
	 * loop reads one per title.
	 */
	private void initTabLayout() {
		// 隐藏选中指示线
		tabLayout.setSelectedTabIndicatorHeight(0);
		// 创建 tab
		Resources resources = getResources();
		for (int i = 0; i < type.length; i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			tab.setCustomView(R.layout.item_tab_hollow);
			View view = tab.getCustomView();
			TextView tvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
			View vLine = view.findViewById(R.id.v_line);
			tvTabName.setTextSize(16);
			tvTabName.setText(type[i]);
			// Tab 0 is styled as selected by hand because the pager starts on page 0 and the
			// selection listener is not yet attached to do it.
			if(i == 0){
				view.setSelected(true);
				tvTabName.setTextColor(resources.getColor(R.color.toolbar_end));
				vLine.setVisibility(View.VISIBLE);
			}else{
				view.setSelected(false);
				tvTabName.setTextColor(resources.getColor(R.color.black));
				vLine.setVisibility(View.INVISIBLE);
			}
		}

		// 设置tab间分隔线
		LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
		// The strip is the TabLayout's first child; SHOW_DIVIDER_MIDDLE draws the divider only
		// between tabs, never before the first or after the last.
		linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider_vertical));
	}
	private void setListener1() {
		// These callbacks repeat the selected and unselected colours and line visibility from
		// initTabLayout, so both paths must change together.
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());

				View view = tab.getCustomView();
				TextView tvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
				View vLine = view.findViewById(R.id.v_line);
				tvTabName.setTextColor(getResources().getColor(R.color.toolbar_end));
				vLine.setVisibility(View.VISIBLE);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				View view = tab.getCustomView();
				TextView tvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
				View vLine = view.findViewById(R.id.v_line);
				tvTabName.setTextColor(getResources().getColor(R.color.black));
				vLine.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Any page change, by swipe or tab, drops the keyboard left open by an input on
				// another page.
				hideKeyBoard();	// 切换页卡时，隐藏键盘
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	// 隐藏键盘
	private void hideKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Any view in this window would give the needed token; llContent is used because it is
		// always present.
		imm.hideSoftInputFromWindow(llContent.getWindowToken(),0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initPageParams() {
		// Assumes a logged-in user; the token is read once and reused for every retry.
		token = AccountHelper.getUser().getToken();
		id = getIntent().getStringExtra(KEY_ID);
		coid = getIntent().getStringExtra(KEY_COID);
		carbrand = getIntent().getStringExtra(KEY_CAR_BRAND);
	}

	private void findView() {
		llContent = (LinearLayout) findViewById(R.id.ll_content);
		tabLayout = (TabLayout) findViewById(R.id.tablayout);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		dlv = (DataLoadingView) findViewById(R.id.dlv);
	}

}

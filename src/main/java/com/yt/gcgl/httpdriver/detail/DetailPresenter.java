/*
 * Loads a detail record for a detail screen and routes the result to the fragment and to the
 * activity's empty layout. mIdent picks the mode: 0 requests the record by apid and parses it in
 * dealReceivedData; 1 and 2 skip the network and hand the current mBean to the view at once.
 * Loading, error and no-data states go to EmptyView, the record itself to
 * View.showGetDetailSuccess.
 */
package com.yt.gcgl.httpdriver.detail;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

/**
 * @description 获取数据
 */

public class DetailPresenter implements DetailContract.Presenter {

	private final DetailContract.View mView;
	/**
	 * Error and no-data layouts are suppressed whenever this is non-null.
	 */
	private ApplyDetail mCacheBean;
	private Base mBean;
	private int apid;
	private int mIdent;

	private final DetailContract.EmptyView mEmptyView;

	DetailPresenter(DetailContract.View mView, DetailContract.EmptyView emptyView,  int id, int ident) {
		this.mView = mView;
		this.apid = id;
		this.mIdent = ident;

		this.mEmptyView = emptyView;
		mView.setPresenter(this);
	}


	@Override
	public void scrollToTop() {
		mView.showScrollToTop();
	}

	@Override
	public void getDetail() {

		// Any other mIdent does nothing.
		switch (mIdent){
			case 0:
				DriverApi.getApplyDetail(apid, new StringCallback() {
					@Override
					public void onBefore(Request request, int id) {
						super.onBefore(request, id);
						// Loading state shows before the request; an answer hides it in onResponse,
						// an error replaces it in onError.
						mEmptyView.showErrorLayout(EmptyLayout.NETWORK_LOADING);
					}

					@Override
					public void onAfter(int id) {
						super.onAfter(id);
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						if (mCacheBean != null) return;
						mEmptyView.showErrorLayout(EmptyLayout.NETWORK_ERROR);
					}

					@Override
					public void onResponse(String s, int id) {
						Log.d("s",s);
						mEmptyView.showErrorLayout(EmptyLayout.HIDE_LAYOUT);
						try {
							dealReceivedData(s);
						} catch (Exception e) {
							e.printStackTrace();
							// If parsing throws, the error layout returns unless a cached bean is
							// held.
							if (mCacheBean == null) mEmptyView.showErrorLayout(EmptyLayout.NETWORK_ERROR);
						}
					}
				});

				break;
			case 1:
			case 2 :
				// mBean is null here unless an earlier response set it, so the view may receive
				// null.
				mEmptyView.showErrorLayout(EmptyLayout.HIDE_LAYOUT);
				mView.showGetDetailSuccess(mBean);
				break;
		}
	}

	/**
	 * 解析接收到的数据
	 *
	 * @param s
	 */
	private void dealReceivedData(String s) {

		switch (mIdent) {
			case 0:
				if (FormatCondition.isSuccessResult(s)) {

					ResultBean<ApplyDetail> gpsBeans = FormatCondition.getApplyDetailBeans(s);
					if (gpsBeans.isSuccess() && gpsBeans != null && gpsBeans.getData() != null) {

						mBean = gpsBeans.getData();
						mEmptyView.showErrorLayout(EmptyLayout.HIDE_LAYOUT);
						mView.showGetDetailSuccess(mBean);

					} else {
						if (mCacheBean != null) return;
						mEmptyView.showErrorLayout(EmptyLayout.NODATA);
					}
				} else {
					// An expired token hides the layout and passes null to the view rather than
					// showing an error.
					if (FormatCondition.isTokenExPriedResult(s)){
						mEmptyView.showErrorLayout(EmptyLayout.HIDE_LAYOUT);
						mView.showGetDetailSuccess(null);
					}else {
						SimplexToast.show(FormatCondition.getResultBean(s).getMessage());
					}
				}

				break;
			case 1:

				// TypeToken keeps the generic ResultBean<Base> type, which a plain class literal
				// would lose to erasure.
				Type type1 = new TypeToken<ResultBean<Base>>() {
				}.getType();
				ResultBean<Base> bean = FormatCondition.getGson().fromJson(s,type1);

				if(bean.isSuccess()){
					mBean = bean.getData();
					mEmptyView.showErrorLayout(EmptyLayout.HIDE_LAYOUT);
					mView.showGetDetailSuccess(mBean);
				} else if (!bean.isTkoenExpried()) {
					if (mCacheBean != null) return;
					mEmptyView.showErrorLayout(EmptyLayout.NODATA);
				}

				break;
		}

	}
}

/*
 * Base for detail fragments: keeps the presenter given by setPresenter and supplies empty defaults
 * for the view callbacks and click handling, so subclasses override only what they use.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;

import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.fragment.BaseFragment;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

/**
 * 详情Fragment
 *
 */
public abstract class DetailFragment extends BaseFragment implements DetailContract.View, View.OnClickListener {


	protected DetailContract.Presenter mPresenter;
	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void setPresenter(DetailContract.Presenter presenter) {
		// Called from the DetailPresenter constructor, so this is set as soon as a presenter
		// exists.
		mPresenter = presenter;
	}

	public void onPageFinished(){}
	@Override
	public void showNetworkError(int strResId) {
		// With no context held, the error is dropped without a toast.
		if(mContext == null) return;

		SimplexToast.show(mContext,mContext.getResources().getString(strResId));
	}

	@Override
	public void showGetDetailSuccess(Base bean) {

	}

	protected String getExtraString(Object s){
		return s == null ? "" : s.toString();
	}
	@Override
	public void showScrollToTop() {

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}
}

/*
 * Interfaces linking a detail screen's activity (EmptyView), its DetailPresenter (Presenter) and
 * its fragment (View).
 */
package com.yt.gcgl.httpdriver.detail;

import com.yt.gcgl.httpdriver.bean.Base;

/**
 * @description 契约类
 *
 */

interface DetailContract {

	interface EmptyView {

		void hideEmptyLayout();

		void showErrorLayout(int errorType);
	}

	interface Presenter extends BasePresenter {

		void getDetail();

		void scrollToTop();

	}

	interface View extends BaseView<Presenter> {

		void showGetDetailSuccess(Base bean);

		void showScrollToTop();

	}
}

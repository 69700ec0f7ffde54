/*
 * Contract for a view that receives its presenter and reports network errors by an int reason
 * code.
 */
package com.yt.gcgl.httpdriver.detail;

public interface BaseView<Presenter extends BasePresenter>{

    void setPresenter(Presenter presenter);

    void showNetworkError(int reason);

}

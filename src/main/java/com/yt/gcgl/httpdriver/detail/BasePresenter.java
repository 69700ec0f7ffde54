/*
 * Empty marker type used as the upper bound for BaseView's presenter type parameter.
 */
package com.yt.gcgl.httpdriver.detail;

public interface BasePresenter {
}

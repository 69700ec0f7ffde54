/*
 * Base callback for asynchronous API work. Subclasses must implement success and failure, and can
 * override the progress and unify hooks, which do nothing by default.
 */
package com.yt.gcgl.httpdriver.util;

import org.json.JSONException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ApiCallback<T> {
    /**
     * Reads T from the direct subclass's declared superclass, as in new ApiCallback<File>(){}; a
     * subclass that does not name T directly makes this cast fail.
     */
    public Type mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public void onUnify() {
    }

    public void onLoading(long progress, long total) {
    }

    public abstract void onSuccess(int code, T result) throws JSONException;

    public abstract void onFailure(int code, String msg);
}

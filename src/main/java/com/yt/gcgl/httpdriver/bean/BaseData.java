/*
 * Generic reply holder that pairs an integer code and a message with a payload of type T, exposed
 * through getters only.
 */
package com.yt.gcgl.httpdriver.bean;

public class BaseData<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

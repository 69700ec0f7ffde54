/*
 * Reply with an integer code, a message, a payload of type T and three extra integer fields.
 * isSuccess compares the code with 1 and isTkoenExpried with 3; any other code makes both return
 * false.
 */
package com.yt.gcgl.httpdriver.bean;

public class ResultBean<T> {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_TOKEN_EXPIRED = 3;

    private int code;
    private String message;
    private T data;
    private int good_rate;
    private int YCJL_count;
    private int groupflag;

    public boolean isSuccess() {
        // For example, code 3 gives false here and true in isTkoenExpried.
        return code == CODE_SUCCESS;
    }

    public boolean isTkoenExpried() {
        return code == CODE_TOKEN_EXPIRED;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getGood_rate() {
        return good_rate;
    }

    public int getYCJL_count() {
        return YCJL_count;
    }

    public int getGroupflag() {
        return groupflag;
    }
}

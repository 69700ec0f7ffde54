/*
 * Read-only holder for a response code, message and untyped data payload, with getters and no
 * setters.
 */
package com.yt.gcgl.httpdriver.util;

public class ApiResponse {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}

/*
 * Holds a verify_code string and a deadtime string, both read through getters only.
 */
package com.yt.gcgl.httpdriver.bean;

public class YanzhengMa {

    private String verify_code;
    private String deadtime;

    public String getVerify_code() {
        return verify_code;
    }

    public String getDeadtime() {
        return deadtime;
    }
}

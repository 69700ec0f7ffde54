/*
 * Pairs an integer coid with a companyname string, both read through getters only.
 */
package com.yt.gcgl.httpdriver.bean;

public class danweiinfoBean {

    private int coid;
    private String companyname;

    public int getCoid() {
        return coid;
    }

    public String getCompanyname() {
        return companyname;
    }
}

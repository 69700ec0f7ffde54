/*
 * Holds one companyname string, read through a getter only.
 */
package com.yt.gcgl.httpdriver.bean;

public class OilAddr {

    private String companyname;

    public String getCompanyname() {
        return companyname;
    }
}

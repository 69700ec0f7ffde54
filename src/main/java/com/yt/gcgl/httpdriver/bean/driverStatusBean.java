/*
 * Holds an integer id and type, begin and end time strings and a mark. The times stay strings, and
 * nothing here parses or orders them.
 */
package com.yt.gcgl.httpdriver.bean;

public class driverStatusBean {

    private int id;
    private int type;
    private String begintime;
    private String endtime;
    private String mark;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getMark() {
        return mark;
    }
}

/*
 * Serializable row of a day-off application. It holds an id, the aname and acompanyname strings,
 * offname, begin and end time strings, a mark, a reason, an integer status and updatenum.
 * Serializable lets it be put in a Bundle extra. Every field is read through a getter, and times
 * stay unparsed strings.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import java.io.Serializable;

public class DayoffApply implements Serializable {

    private int id;
    private String aname;
    private String acompanyname;
    private String offname;
    private String begintime;
    private String endtime;
    private String mark;
    private String reason;
    private int status;
    private int updatenum;

    public int getId() {
        return id;
    }

    public String getAname() {
        return aname;
    }

    public String getAcompanyname() {
        return acompanyname;
    }

    public String getOffname() {
        return offname;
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

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdatenum() {
        return updatenum;
    }
}

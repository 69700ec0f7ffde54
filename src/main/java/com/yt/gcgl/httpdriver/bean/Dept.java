/*
 * Holds a department's depid, name and applymode, with the name normalised so that a read never
 * returns null.
 */
package com.yt.gcgl.httpdriver.bean;

public class Dept {
    private int depid;
    private String departname;
    private int applymode;

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
    }

    public String getDepartname() {
        // The getter guards as well as the setter because departname starts as null until the
        // setter first runs.
        return departname == null ? "" : departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname == null ? "" : departname;
    }


    public int getApplymode() {
        return applymode;
    }

    public void setApplymode(int applymode) {
        this.applymode = applymode;
    }
}

/*
 * Holds one repair application row as a serializable data holder: each private field has a public
 * getter that returns it and a public setter that stores its argument unchanged, with no
 * validation or derived values. Unset fields stay null, 0 or 0.0f.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import java.io.Serializable;

/**
 * Because it implements Serializable, every field below is part of its Java-serialized form. All
 * the fields are primitives or String, which serialize on their own.
 */
public class RepairApply implements Serializable {
    /**
     * num, mid and id are three separate ints, and none is derived from another. Each reads 0
     * until set.
     */
    private int num;
    private int mid;
    private String carname;
    private String carbrandsys;
    private String companyname;
    private String agenttel;
    private String wxcompanyname;
    /**
     * The creation time is kept as raw text and never parsed here.
     */
    private String created;
    private String mtproject;
    /**
     * status, auditflag and approveflag are bare int codes, set independently with no range check.
     */
    private int status;
    private int auditflag;
    private int approveflag;

    private String mtcompanyname;
    private int id;
    /**
     * A float cost that reads 0.0f when unset, the same as an explicit zero.
     */
    private float resultcost;


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarbrandsys() {
        return carbrandsys;
    }

    public void setCarbrandsys(String carbrandsys) {
        this.carbrandsys = carbrandsys;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getAgenttel() {
        return agenttel;
    }

    public void setAgenttel(String agenttel) {
        this.agenttel = agenttel;
    }

    public String getWxcompanyname() {
        return wxcompanyname;
    }

    public void setWxcompanyname(String wxcompanyname) {
        this.wxcompanyname = wxcompanyname;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getMtproject() {
        return mtproject;
    }

    public void setMtproject(String mtproject) {
        this.mtproject = mtproject;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuditflag() {
        return auditflag;
    }

    public void setAuditflag(int auditflag) {
        this.auditflag = auditflag;
    }

    public int getApproveflag() {
        return approveflag;
    }

    public void setApproveflag(int approveflag) {
        this.approveflag = approveflag;
    }

    public String getMtcompanyname() {
        return mtcompanyname;
    }

    public void setMtcompanyname(String mtcompanyname) {
        this.mtcompanyname = mtcompanyname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getResultcost() {
        return resultcost;
    }

    /**
     * Any float is stored, including negative values and NaN. No rounding is applied.
     */
    public void setResultcost(float resultcost) {
        this.resultcost = resultcost;
    }
}

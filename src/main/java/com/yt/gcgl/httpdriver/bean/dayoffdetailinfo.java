/*
 * Holds one record of identifiers, status codes, audit details, names and time strings as mutable
 * fields with plain accessors and no superclass. Nothing is parsed, compared or validated, so
 * every getter returns the last value set, or 0 or null when none was.
 */
package com.yt.gcgl.httpdriver.bean;

public class dayoffdetailinfo {
    /**
     * id, offid and type have no assigned defaults, so an absent value reads 0 and looks the same
     * as a real 0.
     */
    private int id;
    private int offid;
    private int type;
    /**
     * begintime, endtime, created, updated and auditdate are Strings stored verbatim; no setter
     * parses them or compares one with another.
     */
    private String begintime;
    private String endtime;
    private String created;
    private String updated;
    /**
     * isdelete is an int, not a boolean, so any integer is accepted rather than just two states.
     */
    private int isdelete;
    private String mark;
    /**
     * acid, uacid and auditacid are distinct int fields with similar names and separate accessors,
     * so passing one in place of another still compiles.
     */
    private int acid;
    /**
     * usertype and utype are independent fields; setting one leaves the other unchanged.
     */
    private int usertype;
    private int utype;
    private int uacid;
    private int auditacid;
    private int status;
    private String auditdate;
    private String auditor;
    private String offname;
    private String aname;
    private String uname;
    private int caraddress;
    private String acompanyname;
    private String drivertel;
    private String reason;
    /**
     * updatenum is only stored here; no method increments it, so any counting happens where the
     * setter is called.
     */
    private int updatenum;
    /**
     * Appcmd_id begins with a capital letter, unlike the other fields, yet its accessors are named
     * getAppcmd_id and setAppcmd_id.
     */
    private int Appcmd_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOffid() {
        return offid;
    }

    public void setOffid(int offid) {
        this.offid = offid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getAcid() {
        return acid;
    }

    public void setAcid(int acid) {
        this.acid = acid;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public int getUacid() {
        return uacid;
    }

    public void setUacid(int uacid) {
        this.uacid = uacid;
    }

    public int getAuditacid() {
        return auditacid;
    }

    public void setAuditacid(int auditacid) {
        this.auditacid = auditacid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getOffname() {
        return offname;
    }

    public void setOffname(String offname) {
        this.offname = offname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getCaraddress() {
        return caraddress;
    }

    public void setCaraddress(int caraddress) {
        this.caraddress = caraddress;
    }

    public String getAcompanyname() {
        return acompanyname;
    }

    public void setAcompanyname(String acompanyname) {
        this.acompanyname = acompanyname;
    }

    public String getDrivertel() {
        return drivertel;
    }

    public void setDrivertel(String drivertel) {
        this.drivertel = drivertel;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getUpdatenum() {
        return updatenum;
    }

    public void setUpdatenum(int updatenum) {
        this.updatenum = updatenum;
    }

    public int getAppcmd_id() {
        return Appcmd_id;
    }

    public void setAppcmd_id(int appcmd_id) {
        // The parameter appcmd_id differs from the field Appcmd_id in case, so it does not shadow
        // the field and no this prefix is needed.
        Appcmd_id = appcmd_id;
    }
}

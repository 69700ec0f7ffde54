/*
 * Serializable, read-only record of a repair application. It covers the applying company and
 * department, the vehicle, the repair request, the audit and approval trail, and the outcome.
 * Every field has a getter and none has a setter, so an instance keeps whatever values its fields
 * were given when it was built. Dates and several amounts, such as buyprice and mtbudget, are
 * strings, while mileage and resultcost are floats.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import java.io.Serializable;

public class RepairApplyDetail implements Serializable {

    /**
     * Applicant fields: company and department names, the integer applydepid, and the created time
     * string.
     */
    private String companyname;
    private String departname;
    private int applydepid;
    private String created;
    /**
     * Vehicle fields: cid, carname, brand series, vin, engine number, dbnum, output and seats. The
     * purchase date and price are strings, and mileage is a float.
     */
    private int cid;
    private String carname;
    private String carbrandsys;
    private String vin;
    private String enginenumber;
    private String dbnum;
    private String caroutput;
    private String seats;
    private String buydate;
    private String buyprice;
    private float mileage;
    private String techStatus;
    /**
     * Repair request fields: the integer mtcoid, two workshop name strings, budget, project,
     * reason, fund source, agent contact strings, remark and manname.
     */
    private int mtcoid;
    private String wxcompanyname;
    private String mtcompanyname;
    private String mtbudget;
    private String mtproject;
    private String mtreason;
    private String fundfrom;
    private String agent;
    private String agentname;
    private String agenttel;
    private String remark;
    private String manname;
    /**
     * special, status, auditflag and approveflag are plain ints. No constant in this class defines
     * what their values mean.
     */
    private int special;
    private int status;
    private int auditflag;
    private int approveflag;
    /**
     * The audit step has name, date, op and tel strings. The approve step repeats the same four
     * fields, and a second approve step uses the same names with a 2 suffix.
     */
    private String auditname;
    private String auditdate;
    private String auditop;
    private String audittel;
    private String approvename;
    private String approvedate;
    private String approveop;
    private String approvetel;
    private String approvename2;
    private String approvedate2;
    private String approveop2;
    private String approvetel2;
    /**
     * Outcome fields: resultcost as a float, the result date, resultproject and mtresult text,
     * then the confirm name, date and op strings.
     */
    private float resultcost;
    private String resultdate;
    private String resultproject;
    private String mtresult;
    private String confirmname;
    private String confirmdate;
    private String confirmop;

    public String getCompanyname() {
        return companyname;
    }

    public String getDepartname() {
        return departname;
    }

    public int getApplydepid() {
        return applydepid;
    }

    public String getCreated() {
        return created;
    }

    public int getCid() {
        return cid;
    }

    public String getCarname() {
        return carname;
    }

    public String getCarbrandsys() {
        return carbrandsys;
    }

    public String getVin() {
        return vin;
    }

    public String getEnginenumber() {
        return enginenumber;
    }

    public String getDbnum() {
        return dbnum;
    }

    public String getCaroutput() {
        return caroutput;
    }

    public String getSeats() {
        return seats;
    }

    public String getBuydate() {
        return buydate;
    }

    public String getBuyprice() {
        return buyprice;
    }

    public float getMileage() {
        return mileage;
    }

    public String getTechStatus() {
        return techStatus;
    }

    public int getMtcoid() {
        return mtcoid;
    }

    public String getWxcompanyname() {
        return wxcompanyname;
    }

    public String getMtcompanyname() {
        return mtcompanyname;
    }

    public String getMtbudget() {
        return mtbudget;
    }

    public String getMtproject() {
        return mtproject;
    }

    public String getMtreason() {
        return mtreason;
    }

    public String getFundfrom() {
        return fundfrom;
    }

    public String getAgent() {
        return agent;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getAgenttel() {
        return agenttel;
    }

    public String getRemark() {
        return remark;
    }

    public String getManname() {
        return manname;
    }

    /**
     * Returns special exactly as stored. This class gives no meaning to its values.
     */
    public int getSpecial() {
        return special;
    }

    public int getStatus() {
        return status;
    }

    public int getAuditflag() {
        return auditflag;
    }

    public int getApproveflag() {
        return approveflag;
    }

    public String getAuditname() {
        return auditname;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public String getAuditop() {
        return auditop;
    }

    public String getAudittel() {
        return audittel;
    }

    public String getApprovename() {
        return approvename;
    }

    public String getApprovedate() {
        return approvedate;
    }

    public String getApproveop() {
        return approveop;
    }

    public String getApprovetel() {
        return approvetel;
    }

    public String getApprovename2() {
        return approvename2;
    }

    public String getApprovedate2() {
        return approvedate2;
    }

    public String getApproveop2() {
        return approveop2;
    }

    public String getApprovetel2() {
        return approvetel2;
    }

    public float getResultcost() {
        return resultcost;
    }

    public String getResultdate() {
        return resultdate;
    }

    public String getResultproject() {
        return resultproject;
    }

    public String getMtresult() {
        return mtresult;
    }

    public String getConfirmname() {
        return confirmname;
    }

    public String getConfirmdate() {
        return confirmdate;
    }

    public String getConfirmop() {
        return confirmop;
    }
}

/*
 * Holds one vehicle-use application as a plain serializable record: ids for the passenger, car,
 * driver, department and companies, trip times and addresses with coordinate strings, status flags
 * and a group of float cost figures. Callers fill it through setters and read it through getters.
 * Nothing is computed except the two flag checks isDriverConfirm and isSettle. Some text fields
 * are normalized so null never leaves them and comes back as the empty string, while others pass
 * null through unchanged, so a reader must know which group a field is in before calling methods
 * on its value.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written and read back with all its fields, since
 * every field is either a primitive or a String.
 */
public class Apply implements Serializable {

    // 申请的id
    private int apid;
    // 乘车人id
    private int seid;
    // 车辆id
    private int cid;
    // 司机的id
    private int drid;
    // 部门的名称
    private String departname;
    // 公司的名称
    private String companyname;
    // 车辆的型号
    private String carname;
    // 用车公司的id
    private int usecompanyid;
    // 乘车人名称
    private String usemanname;
    // 乘车人电话
    private String usemantel;
    // 乘车人数目
    private int usemancount;
    //部门id
    private int depid;
    // 申请开始时间
    private String begindate;
    // 申请结束时间
    private String enddate;
    // 用车时间
    private String usebegindate;
    // 用车地点
    private String usebeginaddress;
    //出发地经纬度
    private String begingdPoint;
    // 到达地点
    private String useendaddress;
    //到达地经纬度
    private String endgdPoint;
    //申请状态
    private int applystatus;
    //实时用车费用
    private float carusecost;
    /**
     * needcost is stored and returned exactly as set and, like the other float cost fields, stays
     * 0.0 until its setter runs; the class never adds these amounts together.
     */
    private float needcost;
    //司机自定义裕车费
    private float custom_cost;
    //司机金额超出
    private float excesscharge;
    private float custom_oilprice;
    //补助
    private float driversubsidy;
    //过路费
    private float roadcost;
    //加油费
    private float oilcost;
    //修改费用
    private float modifycost;
    //其他费用
    private float othercost;
    //打折
    private float discounts;
    //api接口中字段,实收金额
    private float driverPay;
    //api接口中字段,实际费用
    private float driverpaycost;
    //司机是否确认，1:是
    private int Driverconfirmflag;
    //城市id
    private String cityid;
    //用车方式
    private String usemode;
    //公司类型
    private int companytype;
    //追加id
    private int reacid;
    //集团标志
    private int groupflag;
    /**
     * num is read and written only through getNum and setNum, with no range check, and stays 0 on
     * a new object.
     */
    private int num;
    //结算方式
    private String settletype;
    //接到任务时间
    private String receivetime;
    //是否已结算，1:是
    private int isSettle;
    /**
     * isturnSocial keeps the raw int handed to setIsturnSocial, and unlike isSettle it has no
     * boolean helper, so callers compare the value themselves.
     */
    private int isturnSocial;
    //是否共乘  0：否，1：是
    private int iscarpool;

    private int pid;//用车目的

    private String useenddate;// 用车结束时间

    /**
     * moredays is stored without null normalization, so getMoredays returns null until a non-null
     * value is set.
     */
    private String moredays;


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getApid() {
        return apid;
    }

    public void setApid(int apid) {
        this.apid = apid;
    }

    public int getSeid() {
        return seid;
    }

    public void setSeid(int seid) {
        this.seid = seid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getDrid() {
        return drid;
    }

    public void setDrid(int drid) {
        this.drid = drid;
    }

    public String getDepartname() {
        // The getter also maps null to "" because a newly constructed object still holds null
        // here, and the setter's normalization only covers values that pass through it.
        return departname == null ? "" : departname;
    }

    public void setDepartname(String departname) {
        // Storing "" for a null argument keeps the field non-null after any set, so the stored
        // value and the getter output agree; for example setDepartname(null) followed by
        // getDepartname() yields "".
        this.departname = departname == null ? "" : departname;
    }



    public String getCompanyname() {
        return companyname == null ? "" : companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname == null ? "" : companyname;
    }

    public String getCarname() {
        return carname == null ? "" : carname;
    }

    public void setCarname(String carname) {
        this.carname = carname == null ? "" : carname;
    }

    public int getUsecompanyid() {
        return usecompanyid;
    }

    public void setUsecompanyid(int usecompanyid) {
        this.usecompanyid = usecompanyid;
    }

    public String getUsemanname() {
        return usemanname == null ? "" : usemanname;
    }

    public void setUsemanname(String usemanname) {
        this.usemanname = usemanname == null ? "" : usemanname;
    }

    public String getUsemantel() {
        return usemantel == null ? "" : usemantel;
    }

    public void setUsemantel(String usemantel) {
        this.usemantel = usemantel == null ? "" : usemantel;
    }

    public int getUsemancount() {
        return usemancount;
    }

    public void setUsemancount(int usemancount) {
        this.usemancount = usemancount;
    }

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
    }

    public String getUsebegindate() {
        return usebegindate == null ? "" : usebegindate;
    }

    public void setUsebegindate(String usebegindate) {
        this.usebegindate = usebegindate == null ? "" : usebegindate;
    }

    public String getUsebeginaddress() {
        return usebeginaddress == null ? "" : usebeginaddress;
    }

    public void setUsebeginaddress(String usebeginaddress) {
        this.usebeginaddress = usebeginaddress == null ? "" : usebeginaddress;
    }


    public String getBegingdPoint() {
        return begingdPoint == null ? "" : begingdPoint;
    }

    public void setBegingdPoint(String begingdPoint) {
        this.begingdPoint = begingdPoint == null ? "" : begingdPoint;
    }

    public String getUseendaddress() {
        return useendaddress == null ? "" : useendaddress;
    }

    public void setUseendaddress(String useendaddress) {
        this.useendaddress = useendaddress == null ? "" : useendaddress;
    }

    public String getEndgdPoint() {
        return endgdPoint == null ? "" : endgdPoint;
    }

    public void setEndgdPoint(String endgdPoint) {
        this.endgdPoint = endgdPoint == null ? "" : endgdPoint;
    }

    public int getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(int applystatus) {
        this.applystatus = applystatus;
    }

    public float getCustom_cost() {
        return custom_cost;
    }

    public void setCustom_cost(float custom_cost) {
        this.custom_cost = custom_cost;
    }

    public float getExcesscharge() {
        return excesscharge;
    }

    public void setExcesscharge(float excesscharge) {
        this.excesscharge = excesscharge;
    }

    public float getCustom_oilprice() {
        return custom_oilprice;
    }

    public void setCustom_oilprice(float custom_oilprice) {
        this.custom_oilprice = custom_oilprice;
    }

    public float getDriversubsidy() {
        return driversubsidy;
    }

    public void setDriversubsidy(float driversubsidy) {
        this.driversubsidy = driversubsidy;
    }

    public float getRoadcost() {
        return roadcost;
    }

    public void setRoadcost(float roadcost) {
        this.roadcost = roadcost;
    }

    public float getOilcost() {
        return oilcost;
    }

    public void setOilcost(float oilcost) {
        this.oilcost = oilcost;
    }

    public float getModifycost() {
        return modifycost;
    }

    public void setModifycost(float modifycost) {
        this.modifycost = modifycost;
    }

    public float getOthercost() {
        return othercost;
    }

    public void setOthercost(float othercost) {
        this.othercost = othercost;
    }

    public float getDiscounts() {
        return discounts;
    }

    public void setDiscounts(float discounts) {
        this.discounts = discounts;
    }

    public float getDriverPay() {
        return driverPay;
    }

    public void setDriverPay(float driverPay) {
        this.driverPay = driverPay;
    }

    /**
     * The backing field is spelled with a capital D while the accessors use lower case, and the
     * setter can assign without this because the parameter differs from the field in case.
     */
    public int getDriverconfirmflag() {
        return Driverconfirmflag;
    }

    public void setDriverconfirmflag(int driverconfirmflag) {
        Driverconfirmflag = driverconfirmflag;
    }

    public String getBegindate() {
        return begindate == null ? "" : begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate == null ? "" : begindate;
    }

    public String getEnddate() {
        return enddate == null ? "" : enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate == null ? "" : enddate;
    }

    public float getCarusecost() {
        return carusecost;
    }

    public void setCarusecost(float carusecost) {
        this.carusecost = carusecost;
    }

    public float getNeedcost() {
        return needcost;
    }

    public void setNeedcost(float needcost) {
        this.needcost = needcost;
    }

    public float getDriverpaycost() {
        return driverpaycost;
    }

    public void setDriverpaycost(float driverpaycost) {
        this.driverpaycost = driverpaycost;
    }

    /**
     * Only the exact value 1 counts as confirmed: after setDriverconfirmflag(1) this returns true,
     * while 0, 2 or -1 all give false.
     */
    public boolean isDriverConfirm() {
        return this.Driverconfirmflag == 1;
    }

    /**
     * Two accessors read the same field: getIsSettle returns the raw int so any stored code
     * survives, while isSettle() reduces it to true only when it equals 1.
     */
    public int getIsSettle(){
        return isSettle;
    }

    public boolean isSettle() {
        return isSettle == 1;
    }

    public void setIsSettle(int isSettle) {
        this.isSettle = isSettle;
    }

    /**
     * From here on the String fields settletype, cityid, usemode and receivetime are returned
     * exactly as stored, so a value that was never set comes back as null rather than "".
     */
    public String getSettletype() {
        return settletype;
    }

    public void setSettletype(String settletype) {
        this.settletype = settletype;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getUsemode() {
        return usemode;
    }

    public void setUsemode(String usemode) {
        this.usemode = usemode;
    }

    public int getCompanytype() {
        return companytype;
    }

    public void setCompanytype(int companytype) {
        this.companytype = companytype;
    }

    public int getReacid() {
        return reacid;
    }

    public void setReacid(int reacid) {
        this.reacid = reacid;
    }

    public int getGroupflag() {
        return groupflag;
    }

    public void setGroupflag(int groupflag) {
        this.groupflag = groupflag;
    }

    public String getReceivetime() {
        return receivetime;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }

    public int getIsturnSocial(){
        return isturnSocial;
    }
    public void setIsturnSocial(int isturnSocial){
        this.isturnSocial = isturnSocial;
    }
    /**
     * The raw int comes back as stored, and values other than 0 and 1 are not rejected anywhere in
     * this class.
     */
    public int getIscarpool(){
        return iscarpool;
    }
    public void setIscarpool(int iscarpool){
        this.iscarpool = iscarpool;
    }

    /**
     * pid is stored without validation, so 0 after construction cannot be told apart from an
     * explicit setPid(0).
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Unlike usebegindate, which reads back as "" when unset, useenddate reads back as null, so
     * code comparing the two dates must handle both forms.
     */
    public String getUseenddate() {
        return useenddate;
    }

    public void setUseenddate(String useenddate) {
        this.useenddate = useenddate;
    }

    public String getMoredays() {
        return moredays;
    }

    /**
     * The argument is stored as given, null included, and replaces any earlier value.
     */
    public void setMoredays(String moredays) {
        this.moredays = moredays;
    }
}

/*
 * Holds the full record of one vehicle-use request as plain state: who asked, when and where, the
 * audit and approval steps, the dispatch with its driver and car, the trip's times and mileage,
 * ratings, cost items and settlement flags. The class does no work beyond storing and returning
 * values: each getter reads one field and each setter overwrites one field, with no validation,
 * parsing or cross-field computation. A few members add small conversions: several int flags are
 * also exposed as booleans that are true only for the value 1, and two string getters turn null
 * into an empty string. Nothing here enforces an order of calls, so any field may be read before
 * it is set and then yields its Java default.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import com.yt.gcgl.httpdriver.bean.Base;

/**
 * Every field starts at its Java default (0, 0.0f or null) until its setter runs. Apart from
 * getSettle and getGradecarmark, the string getters return null for unset values, so callers that
 * print or compare these strings must handle null themselves.
 */
public class ApplyDetail extends Base {

    /**
     * The request's numeric key; an object whose setter was never called reports 0, which callers
     * cannot tell apart from a stored 0.
     */
    private int apid;// 申请id
    private String ordernumber;// 申请单号
    private String usemanname;// 用车人名字
    private String usemantel;// 电话
    private int usemancount;// 人数
    private int applyacid;// 申请人id
    private String applyname;// 申请人名
    private String applydate;// 申请时间
    private String usebegindate;// 开始时间
    private String useenddate;// 结束时间
    /**
     * Because an int defaults to 0, a fresh object already reads as the first status in the list
     * above, even before any status has been assigned.
     */
    private int applystatus;// 申请状态 0:审核中 1：已审核 2、已调度 3、已拒绝
    private String usebeginaddress;// 开始地点
    private String useendaddress;// 结束地点
    private String usereason;// 用车事由
    private String usereasoninput;
    private String usemark;// 备注
    private int usecompanyid;// 用车单位id
    private int dispatchacid;// 调度人id
    private String usercompanyname;// 用车单位名
    private String dispname;// 调度人名字
    private String dispatchdate;// 调度时间
    private String usemode;// 接车方式:加C 为市内车辆
    private String begingdPoint;// 开始定位
    private String endgdPoint;//** 结束定位
    private int usedays;// 用车天数
    /**
     * Money amounts in this class are floats stored exactly as given; nothing here rounds them,
     * checks their sign or combines them.
     */
    private float driversubsidy;// 驾驶员补助
    private float modifycost;// 车辆修理费
    private float custom_cost;// 驻外/协议费用
    private String cityid;//*城市代吗
    private String extmark;//外派意见
    /**
     * Read two ways: getIscity returns the raw int, while iscity() reduces it to a boolean that is
     * true only for 1, so a stored 2 reads as 2 and as false.
     */
    private int iscity;//* 是否市内
    private int nation;//外派标记
    private int longmode;//远程接车事由
    private String carcondition;// 车辆情况
    private String carpropertytext;// 车辆性质
    //审核
    private int auditacid;// 审核人id
    private String auditor;// 审核人
    private int auditdept;// 审核部门*
    private int auditresult;//审核结果
    private String auditdate;//审核时间
    private String reason;//审核原因
    private int reacid;//复议人id
    private String rename;//复议人姓名
    private String areaid;//区域id
    private String score;//驾驶员评分
    private String refuseReason;//不通过原因分析
    private int cardetailgrade;// 车辆品牌与性能评分
    private int servicegrade;// 服务态度评分
    private int carsafegrade;// 车辆安全条件评分
    private int othergrade;// 其它评分
    //批准
    private int approveacid;//批准人id*
    private int approvedept;//批准部门*
    private String approver;//批准人名
    private int approveresult;//批准结果
    private String approvedate;//批准时间
    private int approveacid2;//批准人id*
    private String approver2;//批准人名
    private String approvedate2;//批准时间
    //批准调度科
    private int dispdept;//调度部门*
    private int drid;
    private int cid;// 驾驶员证号
    private String drivername;// 驾驶员姓名
    private String drivernumber;// 驾驶证号
    private String drivertel;// 驾驶员电话
    private int drivergrade;// 驾驶员评分
    private int carbrand;// 车辆品牌
    private String carname;// 车辆车牌
    private int seats;// 乘坐人数
    private int seid;// 车辆id
    private int pid;// 调度单号id
    private String driverconfirmdate;// 驾驶员确认时间
    /**
     * Raw confirmation flag with two views: getDriverconfirmflag returns the int as stored, and
     * isDriverconfirmflag returns true only when it equals 1.
     */
    private int driverconfirmflag;
    private String drivercompletedate;// 驾驶员操作完成时间
    private String begindate;// 开始使用时间
    private String enddate;// 结束使用时间
    /**
     * Kept as text, like drivingmileage, startmileage and returnmileage below; nothing in this
     * class parses these strings or keeps them consistent with each other, so any arithmetic on
     * them happens in the caller.
     */
    private String mileage;// 行驶里程
    private int carmodel;// 车辆型号 2凌渡
    private String carmodename;// 车辆型号名
    /**
     * The default 0 is none of the listed result codes, so a value of 0 means no result has been
     * stored yet.
     */
    private int sendresult;// 结果 1：完成 2：驳回 3：误发
    /**
     * These cost fields are independent of each other; no method here adds them up, so a caller
     * that changes one must recompute any total it depends on.
     */
    private float oilcost;
    private float othercost;
    private float roadcost;
    private float yearcheckcost;
    private float carusecost;
    private float discounts;
    private float needcost;
    private float driverpaycost;
    private float electricfree;
    private float ds;//滴滴补贴
    private int depid;//部门id(司机部门)
    /**
     * Only an int getter and setter exist for this field; no boolean view is provided, so callers
     * compare against 1 themselves.
     */
    private int isPass;//1:已通过审思考
    /**
     * This int flag is separate from the String field settle below: isSettle() and getIsSettle()
     * read it, setSettle(int) writes it, while getSettle() reads only the string.
     */
    private int isSettle;//是否结算 1:已经结算
    private String departname;// 部门名(司机部门)
    private int applycarmode;//申请人用车方式
    /**
     * Read only through getSettle, which turns null into an empty string; no method shown here
     * writes this field.
     */
    private String settle;//结算状态
    private float premium;//附加费
    private String receivetime;//接单时间
    private float usecartime;//用车时间
    private float room_cost;//住宿费
    private float meal_cost;//餐费
    /**
     * Stored as given; it is not derived from room_cost, meal_cost or any other cost here. For
     * example, with room_cost 100 and meal_cost 50, total_cost still reads 0 until setTotal_cost
     * is called.
     */
    private float total_cost;//总费
    private int iscarpool;// 可拼车 1：拼车
    private String alterreason;// 修改里程原因
    /**
     * Exposed as a boolean through isDrivercompleteflag, which is true only when the stored value
     * equals 1, and written as an int through setDrivercompleteflag.
     */
    private int drivercompleteflag;// 完成
    private String oldendpoint;// 修改里程地址
    private String oldendaddress;// 修改里程地址
    private String alterapproverN;// 批准人姓名
    private String alterapprovemark;// 批准人评论
    private String alterapprovedate;// 批准时间
    private String alterauditorN;// 审核人姓名
    private String alterauditmark;// 审核人评论
    private String alterauditdate;// 审核时间
    /**
     * With the default 0 a fresh object reads as not yet audited according to the codes listed
     * here.
     */
    private int alterstatus;// 审核状态0未审核/1已审核
    private String carbrandsys;// 车辆品牌系
    private String drivingmileage;// 行驶里程
    private String startmileage;// 启程里程
    private String returnmileage;// 返程里程
    /**
     * Although it holds codes, this is a String, so comparisons must use text such as "1" rather
     * than the int 1, and an unset value is null rather than 0.
     */
    private String chargetype;///审核单位 1:自己单位审核 2：第三方单位审核
    private int isaudit;//是否审核 7：被拒绝审核
    /**
     * The default 0 lies outside the two listed types, so 0 marks a record where the type was
     * never stored.
     */
    private int settletype;//附加费类型 1:收取 2:不收取
    private String carfrom;//车辆来源
    private float excesscharge; /**超收费   代理方*/
    private float custom_oilprice;/**超收费   车主方*/
    private float driverPay;/**司机预估费用*/
    /**
     * Written through setNeedDriver(int) and read only through isNeedDriver(), which turns it into
     * a boolean that is true only for 1.
     */
    private int isNeedDriver;//是否需要司机

    /**
     * Returns the raw stored int, including values other than 0 and 1, unlike iscity(), which
     * reduces it to true or false.
     */
    public int getIscity() {
        return iscity;
    }

    public int getLongmode() {
        return longmode;
    }

    public void setLongmode(int longmode) {
        this.longmode = longmode;
    }

    /**
     * These three members hold a second approver's id, name and date; they are separate from
     * approveacid, approver and approvedate, and setting one group does not touch the other.
     */
    public int getApproveacid2() {
        return approveacid2;
    }

    public void setApproveacid2(int approveacid2) {
        this.approveacid2 = approveacid2;
    }

    public String getApprover2() {
        return approver2;
    }

    public void setApprover2(String approver2) {
        this.approver2 = approver2;
    }

    public String getApprovedate2() {
        return approvedate2;
    }

    public void setApprovedate2(String approvedate2) {
        this.approvedate2 = approvedate2;
    }

    /**
     * A text time with no parsing here; the format is whatever the caller stored.
     */
    public String getReceivetime() {
        return receivetime;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    /**
     * Reads gradecarmark, which is declared further down, and returns an empty string instead of
     * null when it is unset.
     */
    public String getGradecarmark() {
        return gradecarmark==null?"":gradecarmark;
    }

    public float getUsecartime() {
        return usecartime;
    }

    public void setUsecartime(float usecartime) {
        this.usecartime = usecartime;
    }

    public float getRoom_cost() {
        return room_cost;
    }

    public void setRoom_cost(float room_cost) {
        this.room_cost = room_cost;
    }

    public float getMeal_cost() {
        return meal_cost;
    }

    public void setMeal_cost(float meal_cost) {
        this.meal_cost = meal_cost;
    }

    public float getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(float total_cost) {
        this.total_cost = total_cost;
    }

    /**
     * The four partial scores (car detail, service, safety, other) are stored independently; the
     * class does not combine them into drivergrade or cargrade.
     */
    public int getCardetailgrade() {
        return cardetailgrade;
    }

    public void setCardetailgrade(int cardetailgrade) {
        this.cardetailgrade = cardetailgrade;
    }

    public int getServicegrade() {
        return servicegrade;
    }

    public void setServicegrade(int servicegrade) {
        this.servicegrade = servicegrade;
    }

    public int getCarsafegrade() {
        return carsafegrade;
    }

    public void setCarsafegrade(int carsafegrade) {
        this.carsafegrade = carsafegrade;
    }

    public int getOthergrade() {
        return othergrade;
    }

    public void setOthergrade(int othergrade) {
        this.othergrade = othergrade;
    }

    /**
     * Reads the String field settle, not the int isSettle, and returns an empty string when settle
     * is null; setSettle(int) does not affect what this getter returns.
     */
    public String getSettle() {
        return settle==null?"":settle;
    }

    public String getCarcondition() {
        return carcondition;
    }

    public void setCarcondition(String carcondition) {
        this.carcondition = carcondition;
    }

    public String getCarpropertytext() {
        return carpropertytext;
    }

    public void setCarpropertytext(String carpropertytext) {
        this.carpropertytext = carpropertytext;
    }

    public String getCarbrandsys() {
        return carbrandsys;
    }

    public void setCarbrandsys(String carbrandsys) {
        this.carbrandsys = carbrandsys;
    }

    public String getAlterreason() {
        return alterreason;
    }

    public void setAlterreason(String alterreason) {
        this.alterreason = alterreason;
    }

    public String getOldendaddress() {
        return oldendaddress;
    }

    public void setOldendaddress(String oldendaddress) {
        this.oldendaddress = oldendaddress;
    }

    public String getAlterapprovedate() {
        return alterapprovedate;
    }

    public void setAlterapprovedate(String alterapprovedate) {
        this.alterapprovedate = alterapprovedate;
    }

    public String getAlterapproverN() {
        return alterapproverN;
    }

    public void setAlterapproverN(String alterapproverN) {
        this.alterapproverN = alterapproverN;
    }

    public String getAlterauditdate() {
        return alterauditdate;
    }

    public void setAlterauditdate(String alterauditdate) {
        this.alterauditdate = alterauditdate;
    }

    public String getAlterauditorN() {
        return alterauditorN;
    }

    public void setAlterauditorN(String alterauditorN) {
        this.alterauditorN = alterauditorN;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public int getAlterstatus() {
        return alterstatus;
    }

    public void setAlterstatus(int alterstatus) {
        this.alterstatus = alterstatus;
    }

    /**
     * Returns 0 when no id has been set, because int fields default to 0.
     */
    public int getApid() {
        return apid;
    }

    public void setApid(int apid) {
        this.apid = apid;
    }

    public String getUsemanname() {
        return usemanname;
    }

    public void setUsemanname(String usemanname) {
        this.usemanname = usemanname;
    }

    public int getUsecompanyid() {
        return usecompanyid;
    }

    public void setUsecompanyid(int usecompanyid) {
        this.usecompanyid = usecompanyid;
    }

    public String getUsemantel() {
        return usemantel;
    }

    public void setUsemantel(String usemantel) {
        this.usemantel = usemantel;
    }

    public int getUsemancount() {
        return usemancount;
    }

    public void setUsemancount(int usemancount) {
        this.usemancount = usemancount;
    }

    public String getUsebegindate() {
        return usebegindate;
    }

    public void setUsebegindate(String usebegindate) {
        this.usebegindate = usebegindate;
    }

    public String getUseenddate() {
        return useenddate;
    }

    public void setUseenddate(String useenddate) {
        this.useenddate = useenddate;
    }

    public String getUsebeginaddress() {
        return usebeginaddress;
    }

    public void setUsebeginaddress(String usebeginaddress) {
        this.usebeginaddress = usebeginaddress;
    }

    public String getUseendaddress() {
        return useendaddress;
    }

    public void setUseendaddress(String useendaddress) {
        this.useendaddress = useendaddress;
    }

    public String getUsereason() {
        return usereason;
    }

    public void setUsereason(String usereason) {
        this.usereason = usereason;
    }

    public String getUsemark() {
        return usemark;
    }

    public void setUsemark(String usemark) {
        this.usemark = usemark;
    }

    public int getApplyacid() {
        return applyacid;
    }

    public void setApplyacid(int applyacid) {
        this.applyacid = applyacid;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    /**
     * Returns the int code as stored; no range check is made, so values outside the listed codes
     * pass through unchanged.
     */
    public int getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(int applystatus) {
        this.applystatus = applystatus;
    }

    public int getDispatchacid() {
        return dispatchacid;
    }

    public void setDispatchacid(int dispatchacid) {
        this.dispatchacid = dispatchacid;
    }

    public String getDispname() {
        return dispname;
    }

    public void setDispname(String dispname) {
        this.dispname = dispname;
    }

    public String getDispatchdate() {
        return dispatchdate;
    }

    public void setDispatchdate(String dispatchdate) {
        this.dispatchdate = dispatchdate;
    }

    public String getUsemode() {
        return usemode;
    }

    public void setUsemode(String usemode) {
        this.usemode = usemode;
    }

    public String getBegingdPoint() {
        return begingdPoint;
    }

    public void setBegingdPoint(String begingdPoint) {
        this.begingdPoint = begingdPoint;
    }

    public String getEndgdPoint() {
        return endgdPoint;
    }

    public void setEndgdPoint(String endgdPoint) {
        this.endgdPoint = endgdPoint;
    }

    public int getUsedays() {
        return usedays;
    }

    public void setUsedays(int usedays) {
        this.usedays = usedays;
    }

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(int carmodel) {
        this.carmodel = carmodel;
    }

    public int getSeid() {
        return seid;
    }

    public void setSeid(int seid) {
        this.seid = seid;
    }

    public int getDrid() {
        return drid;
    }

    public void setDrid(int drid) {
        this.drid = drid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getDrivernumber() {
        return drivernumber;
    }

    public void setDrivernumber(String drivernumber) {
        this.drivernumber = drivernumber;
    }

    public String getDrivertel() {
        return drivertel;
    }

    public void setDrivertel(String drivertel) {
        this.drivertel = drivertel;
    }

    public int getNation() {
        return nation;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public int getCarbrand() {
        return carbrand;
    }

    public void setCarbrand(int carbrand) {
        this.carbrand = carbrand;
    }

    public int getSeats() {
        return seats;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public String getDriverconfirmdate() {
        return driverconfirmdate;
    }

    public void setDriverconfirmdate(String driverconfirmdate) {
        this.driverconfirmdate = driverconfirmdate;
    }

    public String getDrivercompletedate() {
        return drivercompletedate;
    }

    public void setDrivercompletedate(String drivercompletedate) {
        this.drivercompletedate = drivercompletedate;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Returns the stored code unchanged; 0 means setSendresult was never called or was called with
     * 0.
     */
    public int getSendresult() {
        return sendresult;
    }

    public void setSendresult(int sendresult) {
        this.sendresult = sendresult;
    }

    public float getOilcost() {
        return oilcost;
    }

    public void setOilcost(float oilcost) {
        this.oilcost = oilcost;
    }

    public float getOthercost() {
        return othercost;
    }

    public void setOthercost(float othercost) {
        this.othercost = othercost;
    }

    public float getRoadcost() {
        return roadcost;
    }

    public void setRoadcost(float roadcost) {
        this.roadcost = roadcost;
    }

    public float getModifycost() {
        return modifycost;
    }

    public void setModifycost(float modifycost) {
        this.modifycost = modifycost;
    }

    public float getYearcheckcost() {
        return yearcheckcost;
    }

    public void setYearcheckcost(float yearcheckcost) {
        this.yearcheckcost = yearcheckcost;
    }

    /**
     * Backed by the field mark declared near the end of the class; the later position does not
     * matter in Java, because all instance fields exist before any method runs.
     */
    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Returns the int rating; the String score field is a separate value with its own getter, and
     * this class does not convert between the two.
     */
    public int getDrivergrade() {
        return drivergrade;
    }

    public void setDrivergrade(int drivergrade) {
        this.drivergrade = drivergrade;
    }

    /**
     * Backed by cargrade, declared near the end of the class alongside the other rating fields.
     */
    public int getCargrade() {
        return cargrade;
    }

    public void setCargrade(int cargrade) {
        this.cargrade = cargrade;
    }

    public String getGrademark() {
        return grademark;
    }

    public void setGrademark(String grademark) {
        this.grademark = grademark;
    }

    public int getGradeacid() {
        return gradeacid;
    }

    public void setGradeacid(int gradeacid) {
        this.gradeacid = gradeacid;
    }

    public String getGradedate() {
        return gradedate;
    }

    public void setGradedate(String gradedate) {
        this.gradedate = gradedate;
    }

    public String getUsercompanyname() {
        return usercompanyname;
    }

    public void setUsercompanyname(String usercompanyname) {
        this.usercompanyname = usercompanyname;
    }

    public int getSettletype() {
        return settletype;
    }

    public void setSettletype(int settletype) {
        this.settletype = settletype;
    }

    public String getChargetype() {
        return chargetype;
    }

    public void setChargetype(String chargetype) {
        this.chargetype = chargetype;
    }

    public int getIsaudit() {
        return isaudit;
    }

    public void setIsaudit(int isaudit) {
        this.isaudit = isaudit;
    }

    public String getCarmodename() {
        return carmodename;
    }

    public void setCarmodename(String carmodename) {
        this.carmodename = carmodename;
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

    public float getDriverPay() {
        return driverPay;
    }

    public void setDriverPay(float driverPay) {
        this.driverPay = driverPay;
    }

    public int getAuditacid() {
        return auditacid;
    }

    public void setAuditacid(int auditacid) {
        this.auditacid = auditacid;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public int getAuditresult() {
        return auditresult;
    }

    public void setAuditresult(int auditresult) {
        this.auditresult = auditresult;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public int getApproveacid() {
        return approveacid;
    }

    public void setApproveacid(int approveacid) {
        this.approveacid = approveacid;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public int getApproveresult() {
        return approveresult;
    }

    public void setApproveresult(int approveresult) {
        this.approveresult = approveresult;
    }

    public String getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(String approvedate) {
        this.approvedate = approvedate;
    }

    public int getAuditdept() {
        return auditdept;
    }

    public void setAuditdept(int auditdept) {
        this.auditdept = auditdept;
    }

    public int getApprovedept() {
        return approvedept;
    }

    public void setApprovedept(int approvedept) {
        this.approvedept = approvedept;
    }

    public int getDispdept() {
        return dispdept;
    }

    public void setDispdept(int dispdept) {
        this.dispdept = dispdept;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public int getApplycarmode() {
        return applycarmode;
    }

    public void setApplycarmode(int applycarmode) {
        this.applycarmode = applycarmode;
    }

    /**
     * Backed by updatedate, declared near the end of the class; it is text and returns null until
     * set.
     */
    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    /**
     * Maps the int flag to a boolean by testing for exactly 1: a stored 1 gives true, while 0, 2
     * or -1 all give false.
     */
    public boolean isDriverconfirmflag() {
        return driverconfirmflag == 1 ? true : false;
    }

    public void setDriverconfirmflag(int driverconfirmflag) {
        this.driverconfirmflag = driverconfirmflag;
    }

    /**
     * Same rule as isDriverconfirmflag: only a stored 1 counts as complete, so an unset field
     * reads as false.
     */
    public boolean isDrivercompleteflag() {
        return drivercompleteflag==1?true:false;
    }

    public void setDrivercompleteflag(int drivercompleteflag) {
        this.drivercompleteflag = drivercompleteflag;
    }

    /**
     * The int field and this method share the name isNeedDriver; the method turns the stored int
     * into a boolean that is true only for 1, and no method here returns the raw int.
     */
    public boolean isNeedDriver() {
        return isNeedDriver==1?true:false;
    }

    /**
     * Takes the int form, so the boolean returned by isNeedDriver depends on the caller passing
     * exactly 1.
     */
    public void setNeedDriver(int isNeedDriver) {
        this.isNeedDriver = isNeedDriver;
    }

    /**
     * Named in lower case, unlike the other boolean accessors; it returns true only when the
     * stored int equals 1, for example 1 gives true and 0 or 3 give false.
     */
    public boolean iscity() {
        return iscity == 1 ? true : false;
    }

    public void setIscity(int iscity) {
        this.iscity = iscity;
    }

    /**
     * Tests the int field isSettle, not the String settle, and is true only when the stored value
     * equals 1.
     */
    public boolean isSettle() {
        return isSettle==1?true:false;
    }

    /**
     * Returns the same int that isSettle() tests, for callers that need codes other than 1.
     */
    public int getIsSettle() {
        return isSettle;
    }

    /**
     * Despite its name, this writes the int field isSettle, so it changes isSettle() and
     * getIsSettle() but leaves getSettle(), which reads the String field settle, unchanged.
     */
    public void setSettle(int isSettle) {
        this.isSettle = isSettle;
    }

    public float getDiscounts() {
        return discounts;
    }

    public void setDiscounts(float discounts) {
        this.discounts = discounts;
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
     * Returns the text code as stored; it may be null when unset.
     */
    public String getCityid() {
        return cityid;
    }

    /**
     * Backed by companytype, declared near the end of the class; it returns 0 until set.
     */
    public int getCompanytype() {
        return companytype;
    }

    public void setCompanytype(int companytype) {
        this.companytype = companytype;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public float getElectricfree() {
        return electricfree;
    }

    public void setElectricfree(float electricfree) {
        this.electricfree = electricfree;
    }

    /**
     * Returns the raw int without conversion; callers decide how to read codes other than the one
     * listed on the field.
     */
    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getStartmileage() {
        return startmileage;
    }

    public void setStartmileage(String startmileage) {
        this.startmileage = startmileage;
    }

    public String getReturnmileage() {
        return returnmileage;
    }

    public void setReturnmileage(String returnmileage) {
        this.returnmileage = returnmileage;
    }

    public String getDrivingmileage() {
        return drivingmileage;
    }

    public void setDrivingmileage(String drivingmileage) {
        this.drivingmileage = drivingmileage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReacid() {
        return reacid;
    }

    public void setReacid(int reacid) {
        this.reacid = reacid;
    }

    public String getRename() {
        return rename;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    public String getExtmark() {
        return extmark;
    }

    public void setExtmark(String extmark) {
        this.extmark = extmark;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getApplyname() {
        return applyname;
    }

    public void setApplyname(String applyname) {
        this.applyname = applyname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * These fields are declared after most methods but behave like every other instance field,
     * starting at their defaults when the object is created.
     */
    private String mark;
    private int cargrade;// 车辆评分
    private String grademark;// 评分备注
    /**
     * Has no comment of its own and is read only through getGradecarmark, which maps null to an
     * empty string.
     */
    private String gradecarmark;
    private int gradeacid;// 评分人id
    private String gradedate;// 评分时间
    private int companytype;//企业类型
    private String updatedate;// 修改时间

    /**
     * Raw int view of the confirmation flag; isDriverconfirmflag gives the boolean view of the
     * same field.
     */
    public int getDriverconfirmflag() {
        return driverconfirmflag;
    }

    /**
     * Returns the int as stored, with no boolean view; callers compare it against the value listed
     * on the field themselves.
     */
    public int getIscarpool() {
        return iscarpool;
    }

    public void setIscarpool(int iscarpool) {
        this.iscarpool = iscarpool;
    }

    public String getUsereasoninput() {
        return usereasoninput;
    }

    public void setUsereasoninput(String usereasoninput) {
        this.usereasoninput = usereasoninput;
    }

    /**
     * Returns the stored float unchanged; it stays 0.0f until setDs is called.
     */
    public float getDs() {
        return ds;
    }

    public void setDs(float ds) {
        this.ds = ds;
    }

    /**
     * Returns the source text as stored, or null when it was never set.
     */
    public String getCarfrom() {
        return carfrom;
    }

    public void setCarfrom(String carfrom) {
        this.carfrom = carfrom;
    }
}

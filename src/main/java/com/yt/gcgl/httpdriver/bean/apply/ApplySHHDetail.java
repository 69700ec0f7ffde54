/*
 * Holds the detail of one application record as a plain data holder: each private field has a
 * public getter that returns it unchanged and a public setter that stores its argument as given,
 * with no checks, conversion or derived values. A nested static type, Table3Price, describes one
 * price entry, and the outer object keeps a list of them in its Price field. Nothing here depends
 * on call order. Unset fields keep Java defaults, so a value read before its setter runs is null,
 * 0 or 0.0f.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import com.yt.gcgl.httpdriver.bean.Base;

import java.util.List;

/**
 * Besides what it inherits from Base, each field here pairs with one getter and one setter named
 * after it. Since no constructor is declared, instances come from the implicit no-argument
 * constructor and are then filled field by field.
 */
public class ApplySHHDetail extends Base {
    /**
     * The int identifiers start at 0 when never set, and a getter then returns 0, which cannot be
     * told apart from an id that was set to 0.
     */
    private int apid;
    private String applydate;
    private String usemantel;
    private String usemanname;
    private int applyacid;
    /**
     * Unlike usecompanyid and confirmcoid, which are int, this id is a String, so it can be null
     * or hold text that is not numeric; callers that compare company ids must handle both types.
     */
    private String othercompanyid;
    private int usecompanyid;
    private int confirmcoid;
    private int depid;

    /**
     * Addresses and times are kept as raw text. This class never parses them, so a malformed value
     * is stored and returned as is.
     */
    private String usebeginaddress;
    private String useendaddress;
    /**
     * Nothing here checks that usebegindate comes before useenddate or that either one is in any
     * date format.
     */
    private String usebegindate;
    private String useenddate;
    /**
     * A plain int with no range check, so 0 or a negative count is accepted and returned
     * unchanged.
     */
    private int usemancount;
    /**
     * A status code stored as a bare int. The class gives the values no names and checks no
     * allowed range.
     */
    private int applystatus;
    private String gradedate;

    private String usercompanyname;
    private String departname;
    private String ordernumber;
    private String carbrandsys;
    private String carname;
    /**
     * The distance and fare values are independent floats. Nothing here computes truefare from
     * nudefare, custom_cost or drivendistance, so callers must keep them consistent.
     */
    private float drivendistance;
    private float nudefare;
    private float truefare;
    /**
     * The underscore carries into the accessors (getCustom_cost/setCustom_cost), so bean
     * introspection sees a property named custom_cost rather than a camel-case name.
     */
    private float custom_cost;
    private String drivername;
    private String drivertel;
    private String carmodename;
    private int iscity;
    private String usereason;
    private String usemark;
    private String mark;
    private String companymantel;
    private String companymanname;
    private String confirmcompany;
    private String carmodeltext;
    /**
     * An int, while the cost fields are float. This class never fills it from the fees or prices,
     * so it holds only what a caller sets.
     */
    private int total;
    /**
     * The begin and end points are plain strings. No coordinate parsing or validation happens
     * here.
     */
    private String begingdPoint;
    private String endgdPoint;
    private int carbrand;
    private int carmodel;
    private int cid;
    private int seid;
    /**
     * A flag stored as an int rather than a boolean, so any int is accepted. The accessors are
     * getIsNeedDriver/setIsNeedDriver, which keeps the "is" prefix in the property name.
     */
    private int isNeedDriver;
    private int drid;
    private String drivercompletedate;
    private String approver;
    private String approvedate;
    private String auditer;
    private String auditdate;
    /**
     * isaudit, auditresult and approveresult are separate ints. No code here keeps them in step,
     * so for example an audit result can be set while isaudit stays 0.
     */
    private int isaudit;
    private int socialcarmode;

    private int auditresult;
    private int approveresult;
    private String confirmdate;
    /**
     * The confirmation flag and its date string are set independently. A non-zero flag with a null
     * date, or the reverse, is stored without complaint.
     */
    private int driverconfirmflag;
    private String driverconfirmdate;


    /**
     * The city and area selections are kept as strings, like othercompanyid, rather than the int
     * ids used elsewhere. An unset value reads as null, not 0.
     */
    private String cityid;
    private String selectcityid;
    private String selectareaid;
    private String secity;
    private String searea;


    /**
     * Each fee is stored separately, and none is added into truefare or total by this class.
     */
    private float overtimefee;
    private float overmfee;
    private float roomfee;
    private float yearcheckcost;
    private float eatfee;
    private float roadcost;


    /**
     * usedays and dayprice are both stored as given. Their product is not computed here, so a cost
     * of, say, 3 days at 200.0 per day must be worked out by the caller.
     */
    private int usedays;
    /**
     * This dayprice belongs to the application. It is distinct from Table3Price.dayprice, and
     * nothing copies one into the other.
     */
    private float dayprice;
    private int oldusemode;

    private String cancelmark;

    /**
     * The field name starts with a capital P while its accessors are getPrice/setPrice. It stays
     * null until setPrice is called.
     */
    private List<Table3Price> Price;

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCancelmark() {
        return cancelmark;
    }

    public void setCancelmark(String cancelmark) {
        this.cancelmark = cancelmark;
    }

    public int getUsedays() {
        return usedays;
    }

    public void setUsedays(int usedays) {
        this.usedays = usedays;
    }

    public float getDayprice() {
        return dayprice;
    }

    public void setDayprice(float dayprice) {
        this.dayprice = dayprice;
    }

    public int getOldusemode() {
        return oldusemode;
    }

    public void setOldusemode(int oldusemode) {
        this.oldusemode = oldusemode;
    }

    public String getSelectcityid() {
        return selectcityid;
    }

    public void setSelectcityid(String selectcityid) {
        this.selectcityid = selectcityid;
    }

    public String getSelectareaid() {
        return selectareaid;
    }

    public void setSelectareaid(String selectareaid) {
        this.selectareaid = selectareaid;
    }

    public String getSecity() {
        return secity;
    }

    public void setSecity(String secity) {
        this.secity = secity;
    }

    public String getSearea() {
        return searea;
    }

    public void setSearea(String searea) {
        this.searea = searea;
    }

    public float getOvertimefee() {
        return overtimefee;
    }

    public void setOvertimefee(float overtimefee) {
        this.overtimefee = overtimefee;
    }

    public float getOvermfee() {
        return overmfee;
    }

    public void setOvermfee(float overmfee) {
        this.overmfee = overmfee;
    }

    public float getRoomfee() {
        return roomfee;
    }

    public void setRoomfee(float roomfee) {
        this.roomfee = roomfee;
    }

    public float getYearcheckcost() {
        return yearcheckcost;
    }

    public void setYearcheckcost(float yearcheckcost) {
        this.yearcheckcost = yearcheckcost;
    }

    public float getEatfee() {
        return eatfee;
    }

    public void setEatfee(float eatfee) {
        this.eatfee = eatfee;
    }

    public float getRoadcost() {
        return roadcost;
    }

    public void setRoadcost(float roadcost) {
        this.roadcost = roadcost;
    }

    /**
     * Returns the stored list reference itself, or null if never set, so changes made through the
     * returned list are seen by this object.
     */
    public List<Table3Price> getPrice() {
        return Price;
    }

    /**
     * The assignment needs no "this." because the parameter price and the field Price differ in
     * case. Renaming the parameter to Price would shadow the field and turn this into a
     * self-assignment that leaves the field unchanged.
     */
    public void setPrice(List<Table3Price> price) {
        Price = price;
    }

    public int getApid() {
        return apid;
    }

    public void setApid(int apid) {
        this.apid = apid;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getUsemantel() {
        return usemantel;
    }

    public void setUsemantel(String usemantel) {
        this.usemantel = usemantel;
    }

    public String getUsemanname() {
        return usemanname;
    }

    public void setUsemanname(String usemanname) {
        this.usemanname = usemanname;
    }

    public int getApplyacid() {
        return applyacid;
    }

    public void setApplyacid(int applyacid) {
        this.applyacid = applyacid;
    }

    public String getOthercompanyid() {
        return othercompanyid;
    }

    public void setOthercompanyid(String othercompanyid) {
        this.othercompanyid = othercompanyid;
    }

    public int getUsecompanyid() {
        return usecompanyid;
    }

    public void setUsecompanyid(int usecompanyid) {
        this.usecompanyid = usecompanyid;
    }

    public int getConfirmcoid() {
        return confirmcoid;
    }

    public void setConfirmcoid(int confirmcoid) {
        this.confirmcoid = confirmcoid;
    }

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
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

    public int getUsemancount() {
        return usemancount;
    }

    public void setUsemancount(int usemancount) {
        this.usemancount = usemancount;
    }

    public int getApplystatus() {
        return applystatus;
    }

    /**
     * Stores any int, including values no other code recognizes. Validation, if any, has to happen
     * before this call.
     */
    public void setApplystatus(int applystatus) {
        this.applystatus = applystatus;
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

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getCarbrandsys() {
        return carbrandsys;
    }

    public void setCarbrandsys(String carbrandsys) {
        this.carbrandsys = carbrandsys;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public float getDrivendistance() {
        return drivendistance;
    }

    public void setDrivendistance(float drivendistance) {
        this.drivendistance = drivendistance;
    }

    public float getNudefare() {
        return nudefare;
    }

    public void setNudefare(float nudefare) {
        this.nudefare = nudefare;
    }

    public float getTruefare() {
        return truefare;
    }

    public void setTruefare(float truefare) {
        this.truefare = truefare;
    }

    public float getCustom_cost() {
        return custom_cost;
    }

    public void setCustom_cost(float custom_cost) {
        this.custom_cost = custom_cost;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getDrivertel() {
        return drivertel;
    }

    public void setDrivertel(String drivertel) {
        this.drivertel = drivertel;
    }

    public String getCarmodename() {
        return carmodename;
    }

    public void setCarmodename(String carmodename) {
        this.carmodename = carmodename;
    }

    public int getIscity() {
        return iscity;
    }

    public void setIscity(int iscity) {
        this.iscity = iscity;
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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getCompanymantel() {
        return companymantel;
    }

    public void setCompanymantel(String companymantel) {
        this.companymantel = companymantel;
    }

    public String getCompanymanname() {
        return companymanname;
    }

    public void setCompanymanname(String companymanname) {
        this.companymanname = companymanname;
    }

    public String getConfirmcompany() {
        return confirmcompany;
    }

    public void setConfirmcompany(String confirmcompany) {
        this.confirmcompany = confirmcompany;
    }

    public String getCarmodeltext() {
        return carmodeltext;
    }

    public void setCarmodeltext(String carmodeltext) {
        this.carmodeltext = carmodeltext;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public int getCarbrand() {
        return carbrand;
    }

    public void setCarbrand(int carbrand) {
        this.carbrand = carbrand;
    }

    public int getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(int carmodel) {
        this.carmodel = carmodel;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getSeid() {
        return seid;
    }

    public void setSeid(int seid) {
        this.seid = seid;
    }

    public int getIsNeedDriver() {
        return isNeedDriver;
    }

    /**
     * Takes any int, not only 0 or 1, because the field is an int rather than a boolean.
     */
    public void setIsNeedDriver(int isNeedDriver) {
        this.isNeedDriver = isNeedDriver;
    }

    public int getDrid() {
        return drid;
    }

    public void setDrid(int drid) {
        this.drid = drid;
    }

    public String getDrivercompletedate() {
        return drivercompletedate;
    }

    public void setDrivercompletedate(String drivercompletedate) {
        this.drivercompletedate = drivercompletedate;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(String approvedate) {
        this.approvedate = approvedate;
    }

    public String getAuditer() {
        return auditer;
    }

    public void setAuditer(String auditer) {
        this.auditer = auditer;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public int getIsaudit() {
        return isaudit;
    }

    public void setIsaudit(int isaudit) {
        this.isaudit = isaudit;
    }

    public int getSocialcarmode() {
        return socialcarmode;
    }

    public void setSocialcarmode(int socialcarmode) {
        this.socialcarmode = socialcarmode;
    }

    public int getAuditresult() {
        return auditresult;
    }

    public void setAuditresult(int auditresult) {
        this.auditresult = auditresult;
    }

    public int getApproveresult() {
        return approveresult;
    }

    public void setApproveresult(int approveresult) {
        this.approveresult = approveresult;
    }

    public String getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(String confirmdate) {
        this.confirmdate = confirmdate;
    }

    public int getDriverconfirmflag() {
        return driverconfirmflag;
    }

    public void setDriverconfirmflag(int driverconfirmflag) {
        this.driverconfirmflag = driverconfirmflag;
    }

    public String getDriverconfirmdate() {
        return driverconfirmdate;
    }

    public void setDriverconfirmdate(String driverconfirmdate) {
        this.driverconfirmdate = driverconfirmdate;
    }

    /**
     * Being a static nested class, it holds no reference to an ApplySHHDetail and can be created
     * on its own, for example while a list for setPrice is built before the outer object exists.
     */
    public static class Table3Price {

        private int id;
        /**
         * coid links the entry to a company by number, and companyname is stored beside it. The
         * class does not check that the two agree.
         */
        private int coid;                   //公司Id
        private String companyname;
        /**
         * cartype and cartypeN form a code and text pair that are set separately. Both must be
         * updated together for them to stay consistent.
         */
        private int cartype;
        private String cartypeN;
        private int priceunit;                   //计费单位
        /**
         * Like cartype and cartypeN, prceunittype and prceunittypeN are an int and String pair
         * with no link enforced between them.
         */
        private int prceunittype;
        private String prceunittypeN;
        /**
         * The day, month, half-year and year rates are independent, so a monthprice is not derived
         * from dayprice. Each stays 0.0f unless set.
         */
        private float dayprice;                  //每天的价格
        private float monthprice;                   //每月的价格
        private float halfyearprice;                   //每半年的价格
        private float yearprice;                   //每一年的价格
        /**
         * Three separate floats. This class does not choose among them or relate them to
         * priceunit.
         */
        private float milprice1;
        private float milprice2;
        private float milprice3;

        public String getPrceunittypeN() {
            return prceunittypeN;
        }

        public void setPrceunittypeN(String prceunittypeN) {
            this.prceunittypeN = prceunittypeN;
        }

        public int getPrceunittype() {
            return prceunittype;
        }

        public void setPrceunittype(int prceunittype) {
            this.prceunittype = prceunittype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCoid() {
            return coid;
        }

        public void setCoid(int coid) {
            this.coid = coid;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public int getCartype() {
            return cartype;
        }

        public void setCartype(int cartype) {
            this.cartype = cartype;
        }

        public String getCartypeN() {
            return cartypeN;
        }

        public void setCartypeN(String cartypeN) {
            this.cartypeN = cartypeN;
        }

        public int getPriceunit() {
            return priceunit;
        }

        public void setPriceunit(int priceunit) {
            this.priceunit = priceunit;
        }

        public float getDayprice() {
            return dayprice;
        }

        /**
         * Sets only this entry's daily rate. The outer ApplySHHDetail.dayprice is unaffected.
         */
        public void setDayprice(float dayprice) {
            this.dayprice = dayprice;
        }

        public float getMonthprice() {
            return monthprice;
        }

        public void setMonthprice(float monthprice) {
            this.monthprice = monthprice;
        }

        public float getHalfyearprice() {
            return halfyearprice;
        }

        public void setHalfyearprice(float halfyearprice) {
            this.halfyearprice = halfyearprice;
        }

        public float getYearprice() {
            return yearprice;
        }

        public void setYearprice(float yearprice) {
            this.yearprice = yearprice;
        }

        public float getMilprice1() {
            return milprice1;
        }

        public void setMilprice1(float milprice1) {
            this.milprice1 = milprice1;
        }

        public float getMilprice2() {
            return milprice2;
        }

        public void setMilprice2(float milprice2) {
            this.milprice2 = milprice2;
        }

        public float getMilprice3() {
            return milprice3;
        }

        public void setMilprice3(float milprice3) {
            this.milprice3 = milprice3;
        }
    }
}

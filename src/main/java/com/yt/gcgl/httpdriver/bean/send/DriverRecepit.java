/*
 * Collects one rental receipt's values into a single object built through the nested Builder:
 * contact person, rental period, oil, road, electric and custom charges, mileage, and a set of
 * counters and unit prices. Callers chain any subset of Builder setters and call build(). The
 * private constructor copies every field, and the outer class exposes only getters afterwards.
 * Most String getters turn null into "". The exceptions are status, roadcost, the three mileage
 * strings, custom_name and custom_unit, which return their raw value and can come back null. Unset
 * ints read as 0 and unset floats as 0.0.
 */
package com.yt.gcgl.httpdriver.bean.send;

public class DriverRecepit {
    private String usemanname;//经办人姓名
    private String usemantel;//经办人电话
    private String begindate;//起租时间
    private String enddate;//结束时间
    private String mark;
    private String status;//状态
    private String address;//地址
    private String oilDate;//确认日期
    /**
     * Quantities and amounts from here through electricfree are kept as text, not numbers. The
     * class never parses them, so whatever format the caller passes, such as "120.50", is returned
     * verbatim.
     */
    private String oillitre;//油升
    private String oilGrade;//油单价
    private String oilcost;//油金额
    private String roadcost;//过路费
    private String othercost;//其他费
    private String modifycost;//燃油附加费
    private String custom_cost;//自定收费金额
    private String custom_oilprice;//自定收费单价
    private String excesscharge;//超租费
    private String driversubsidy;//驾驶补助
    private String electricfree;//电费补贴
    private String remarks;//订单说明
    /**
     * The four electric values are text as well, and all of their getters map null to "".
     */
    private String electricbegindate;//日期
    private String electrichour;//时间
    private String elecaddress;//充电地
    private String electricdegree;//度数
    private int settlement;//出单车队ID
    /**
     * The three mileage values are text too, but unlike most strings here their getters do not
     * replace null with "".
     */
    private String startmileage;//起租公里
    private String returnmileage;//回租公里
    private String mileage;//公里/路程
    /**
     * isOil and isDriver are ints rather than booleans; the class attaches no meaning to
     * particular values and passes them through unchanged.
     */
    private int isOil;//燃油费
    private int isDriver;//驾驶补助
    private int oiltype;//燃油型号Id
    /**
     * Float storage is binary: 7.5f is held exactly, while 0.1f is held as 0.100000001490116…, so
     * sums of such prices can drift by tiny amounts.
     */
    private float oilprice;//燃油单价
    private float driverprice;//驾驶补助单价
    private int drivertype;//驾驶补助类型Id
    /**
     * custom_name and custom_unit, like status, are returned raw by their getters, so an unset
     * value reads as null rather than "".
     */
    private String custom_name;
    private String custom_unit;
    private float custom_price;
    /**
     * days and hours are plain ints with no range check; zero or negative values pass through
     * build() unchanged.
     */
    private int days;
    private int ds;
    private int hours;
    private int checkhour;//数量/小时
    /**
     * From here on the floats default to 0.0f and the ints to 0 when never set, so an unset value
     * and an explicit zero cannot be told apart.
     */
    private float checkhourmore;
    private float d_t_price;
    private int checkmil;
    private float checkmilmore;
    /**
     * countmonth, countweek and counthalfday are independent ints; nothing ties them to each other
     * or to begindate and enddate.
     */
    private int countmonth;
    private int countweek;
    private int counthalfday;
    /**
     * The d_ floats and ints are stored and returned with no computation, and this class derives
     * no totals from them.
     */
    private float d_tom;
    private float d_tom_price;
    private float d_t;
    private int d_t_day;
    private float checkdaymore;
    private float d_t_day_price;

    /**
     * Copies builder state field by field. The assignment order differs from the declaration
     * order, which does no harm because each line reads only its own builder field. Any field
     * added to Builder must also be copied here, or it will stay at its default without any error.
     */
    private DriverRecepit(Builder builder) {
        usemanname = builder.usemanname;
        usemantel = builder.usemantel;
        begindate = builder.begindate;
        enddate = builder.enddate;
        mark = builder.mark;
        status = builder.status;
        address = builder.address;
        oilDate = builder.oilDate;
        oillitre = builder.oillitre;
        oilGrade = builder.oilGrade;
        oilcost = builder.oilcost;
        roadcost = builder.roadcost;
        othercost = builder.othercost;
        modifycost = builder.modifycost;
        custom_cost = builder.custom_cost;
        custom_oilprice = builder.custom_oilprice;
        excesscharge = builder.excesscharge;
        driversubsidy = builder.driversubsidy;
        electricfree = builder.electricfree;
        remarks = builder.remarks;
        electricbegindate = builder.electricbegindate;
        electrichour = builder.electrichour;
        elecaddress = builder.elecaddress;
        electricdegree = builder.electricdegree;
        settlement = builder.settlement;
        startmileage = builder.startmileage;
        returnmileage = builder.returnmileage;
        mileage = builder.mileage;
        isOil = builder.isOil;
        isDriver = builder.isDriver;
        oiltype = builder.oiltype;
        oilprice = builder.oilprice;
        driverprice = builder.driverprice;
        drivertype = builder.drivertype;
        custom_name = builder.custom_name;
        custom_unit = builder.custom_unit;
        custom_price = builder.custom_price;
        days = builder.days;
        ds = builder.ds;
        hours = builder.hours;
        countmonth = builder.countmonth;
        countweek = builder.countweek;
        counthalfday = builder.counthalfday;
        d_tom = builder.d_tom;
        checkmil = builder.checkmil;
        checkmilmore = builder.checkmilmore;
        d_tom_price = builder.d_tom_price;
        d_t = builder.d_t;
        checkhour = builder.checkhour;
        checkhourmore = builder.checkhourmore;
        d_t_price = builder.d_t_price;
        d_t_day = builder.d_t_day;
        checkdaymore = builder.checkdaymore;
        d_t_day_price = builder.d_t_day_price;
    }


    /**
     * Returns "" instead of null. Most String getters below follow this pattern, so callers can
     * concatenate or compare those values without a null check.
     */
    public String getUsemanname() {
        if(usemanname==null){
            return "";
        }else {
            return usemanname;
        }
    }

    public String getUsemantel() {
        if(usemantel==null){
            return "";
        }else {
            return usemantel;
        }
    }

    public String getBegindate() {
        if(begindate==null){
            return "";
        }else {
            return begindate;
        }
    }

    public String getEnddate() {
        if(enddate==null){
            return "";
        }else {
            return enddate;
        }
    }

    public String getMark() {
        if(mark==null){
            return "";
        }else {
            return mark;
        }
    }

    /**
     * Unlike its neighbours, this getter returns status as stored, so it is null when
     * Builder.status() was never called.
     */
    public String getStatus() {
        return status;
    }

    public String getAddress() {
        if(address==null){
            return "";
        }else {
            return address;
        }
    }

    public String getOilDate() {
        if(oilDate==null){
            return "";
        }else {
            return oilDate;
        }
    }

    public String getOillitre() {
        if(oillitre==null){
            return "";
        }else {
            return oillitre;
        }
    }

    public String getOilGrade() {
        if(oilGrade==null){
            return "";
        }else {
            return oilGrade;
        }
    }

    /**
     * Amount text comes back unchanged; only null is replaced, so "0" and "" stay distinct.
     */
    public String getOilcost() {
        if(oilcost==null){
            return "";
        }else {
            return oilcost;
        }
    }

    /**
     * Returns roadcost raw, so an unset value reads null here, while othercost just below reads ""
     * in the same case.
     */
    public String getRoadcost() {
        return roadcost;
    }

    public String getOthercost() {
        if(othercost==null){
            return "";
        }else {
            return othercost;
        }
    }

    public String getModifycost() {
        if(modifycost==null){
            return "";
        }else {
            return modifycost;
        }
    }

    public String getCustom_cost() {
        if(custom_cost==null){
            return "";
        }else {
            return custom_cost;
        }
    }

    public String getCustom_oilprice() {
        if(custom_oilprice==null){
            return "";
        }else {
            return custom_oilprice;
        }
    }

    public String getExcesscharge() {
        if(excesscharge==null){
            return "";
        }else {
            return excesscharge;
        }
    }

    public String getDriversubsidy() {
        if(driversubsidy==null){
            return "";
        }else {
            return driversubsidy;
        }
    }

    public String getElectricfree() {
        if(electricfree==null){
            return "";
        }else {
            return electricfree;
        }
    }

    public String getRemarks() {
        if(remarks==null){
            return "";
        }else {
            return remarks;
        }
    }

    public String getElectricbegindate() {
        if(electricbegindate==null){
            return "";
        }else {
            return electricbegindate;
        }
    }

    public String getElectrichour() {
        if(electrichour==null){
            return "";
        }else {
            return electrichour;
        }
    }

    public String getElecaddress() {
        if(elecaddress==null){
            return "";
        }else {
            return elecaddress;
        }
    }

    public String getElectricdegree() {
        if(electricdegree==null){
            return "";
        }else{
            return electricdegree;
        }
    }

    public int getSettlement() {
        return settlement;
    }

    /**
     * startmileage, returnmileage and mileage are returned raw. A caller parsing them must handle
     * both cases: Float.parseFloat throws NullPointerException on null and NumberFormatException
     * on the "" that the normalized getters return.
     */
    public String getStartmileage() {
        return startmileage;
    }

    public String getReturnmileage() {
        return returnmileage;
    }

    public String getMileage() {
        return mileage;
    }

    /**
     * Returns the int as set; an unset flag reads 0, the same as an explicit 0.
     */
    public int getIsOil() {
        return isOil;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public int getOiltype() {
        return oiltype;
    }

    /**
     * Returns the float as stored: oilprice(7.5f) reads back exactly 7.5, while 0.1f reads back as
     * the nearest float, not one tenth.
     */
    public float getOilprice() {
        return oilprice;
    }

    public float getDriverprice() {
        return driverprice;
    }

    public int getDrivertype() {
        return drivertype;
    }

    /**
     * Raw value, so null when custom_name() was never called.
     */
    public String getCustom_name() {
        return custom_name;
    }

    public String getCustom_unit() {
        return custom_unit;
    }

    public float getCustom_price() {
        return custom_price;
    }

    public int getDays() {
        return days;
    }

    public int getDs() {
        return ds;
    }

    public int getHours() {
        return hours;
    }

    public int getCountmonth() {
        return countmonth;
    }

    public int getCountweek() {
        return countweek;
    }

    public int getCounthalfday() {
        return counthalfday;
    }

    /**
     * This and the remaining getters are direct reads with no conversion; each value appears
     * exactly as the builder received it.
     */
    public float getD_tom() {
        return d_tom;
    }

    public int getCheckmil() {
        return checkmil;
    }

    public float getCheckmilmore() {
        return checkmilmore;
    }

    public float getD_tom_price() {
        return d_tom_price;
    }

    public float getD_t() {
        return d_t;
    }

    public int getCheckhour() {
        return checkhour;
    }

    public float getCheckhourmore() {
        return checkhourmore;
    }

    public float getD_t_price() {
        return d_t_price;
    }

    public int getD_t_day() {
        return d_t_day;
    }

    public float getCheckdaymore() {
        return checkdaymore;
    }

    public float getD_t_day_price() {
        return d_t_day_price;
    }

    /**
     * Mirrors every field of the outer class one for one, starting from Java defaults. Setters may
     * be called in any order and any number of times, and the last call for a field wins.
     */
    public static final class Builder {
        private String usemanname;
        private String usemantel;
        private String begindate;
        private String enddate;
        private String mark;
        private String status;
        private String address;
        private String oilDate;
        private String oillitre;
        private String oilGrade;
        private String oilcost;
        private String roadcost;
        private String othercost;
        private String modifycost;
        private String custom_cost;
        private String custom_oilprice;
        private String excesscharge;
        private String driversubsidy;
        private String electricfree;
        private String remarks;
        private String electricbegindate;
        private String electrichour;
        private String elecaddress;
        private String electricdegree;
        private int settlement;
        private String startmileage;
        private String returnmileage;
        private String mileage;
        private int isOil;
        private int isDriver;
        private int oiltype;
        private float oilprice;
        private float driverprice;
        private int drivertype;
        private String custom_name;
        private String custom_unit;
        private float custom_price;
        private int days;
        private int ds;
        private int hours;
        private int checkhour;
        private float checkhourmore;
        private float d_t_price;
        private int checkmil;
        private float checkmilmore;
        private int countmonth;
        private int countweek;
        private int counthalfday;
        private float d_tom;
        private float d_tom_price;
        private float d_t;
        private int d_t_day;
        private float checkdaymore;
        private float d_t_day_price;

        public Builder() {
        }

        /**
         * Each setter stores its argument and returns this, so calls chain as new
         * Builder().usemanname(a).usemantel(b).build().
         */
        public Builder usemanname(String val) {
            usemanname = val;
            return this;
        }

        public Builder usemantel(String val) {
            usemantel = val;
            return this;
        }

        public Builder begindate(String val) {
            begindate = val;
            return this;
        }

        public Builder enddate(String val) {
            enddate = val;
            return this;
        }

        public Builder mark(String val) {
            mark = val;
            return this;
        }

        /**
         * Accepts null, which getStatus() will later return as null rather than "".
         */
        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder address(String val) {
            address = val;
            return this;
        }

        public Builder oilDate(String val) {
            oilDate = val;
            return this;
        }

        public Builder oillitre(String val) {
            oillitre = val;
            return this;
        }

        public Builder oilGrade(String val) {
            oilGrade = val;
            return this;
        }

        public Builder oilcost(String val) {
            oilcost = val;
            return this;
        }

        public Builder roadcost(String val) {
            roadcost = val;
            return this;
        }

        public Builder othercost(String val) {
            othercost = val;
            return this;
        }

        public Builder modifycost(String val) {
            modifycost = val;
            return this;
        }

        public Builder custom_cost(String val) {
            custom_cost = val;
            return this;
        }

        public Builder custom_oilprice(String val) {
            custom_oilprice = val;
            return this;
        }

        public Builder excesscharge(String val) {
            excesscharge = val;
            return this;
        }

        public Builder driversubsidy(String val) {
            driversubsidy = val;
            return this;
        }

        /**
         * No lookup or range check happens; any int, including 0 or a negative number, is stored
         * as is.
         */
        public Builder settlement(int val) {
            settlement = val;
            return this;
        }

        public Builder startmileage(String val) {
            startmileage = val;
            return this;
        }

        public Builder returnmileage(String val) {
            returnmileage = val;
            return this;
        }

        public Builder mileage(String val) {
            mileage = val;
            return this;
        }

        public Builder electricfree(String val) {
            electricfree = val;
            return this;
        }

        public Builder remarks(String val) {
            remarks = val;
            return this;
        }

        public Builder electricbegindate(String val) {
            electricbegindate = val;
            return this;
        }

        public Builder electrichour(String val) {
            electrichour = val;
            return this;
        }

        public Builder elecaddress(String val) {
            elecaddress = val;
            return this;
        }

        public Builder electricdegree(String val) {
            electricdegree = val;
            return this;
        }

        /**
         * Takes any int; the class imposes no 0/1 restriction on this flag or on isDriver.
         */
        public Builder isOil(int val) {
            isOil = val;
            return this;
        }

        public Builder isDriver(int val){
            isDriver=val;
            return this;
        }

        public Builder oiltype(int val) {
            oiltype = val;
            return this;
        }

        /**
         * The parameter is float, so a double argument needs an f suffix or a cast, as in
         * oilprice(7.5f). A value like 0.1 narrowed to float becomes 0.100000001490116….
         */
        public Builder oilprice(float val) {
            oilprice = val;
            return this;
        }

        public Builder driverprice(float val){
            driverprice=val;
            return this;
        }

        public Builder drivertype(int val) {
            drivertype = val;
            return this;
        }

        public Builder custom_name(String val) {
            custom_name = val;
            return this;
        }

        public Builder custom_unit(String val) {
            custom_unit = val;
            return this;
        }

        public Builder custom_price(float val) {
            custom_price = val;
            return this;
        }

        public Builder days(int val) {
            days = val;
            return this;
        }

        public Builder ds(int val) {
            ds = val;
            return this;
        }

        public Builder hours(int val) {
            hours = val;
            return this;
        }

        public Builder countmonth(int val) {
            countmonth = val;
            return this;
        }

        public Builder countweek(int val) {
            countweek = val;
            return this;
        }

        public Builder counthalfday(int val) {
            counthalfday = val;
            return this;
        }

        public Builder d_tom(float val) {
            d_tom = val;
            return this;
        }

        public Builder checkmil(int val) {
            checkmil = val;
            return this;
        }

        public Builder checkmilmore(float val) {
            checkmilmore = val;
            return this;
        }

        public Builder d_tom_price(float val) {
            d_tom_price = val;
            return this;
        }

        public Builder d_t(float val) {
            d_t = val;
            return this;
        }

        /**
         * checkhour takes an int, so fractional counts cannot be expressed here, whereas
         * checkhourmore next to it is a float.
         */
        public Builder checkhour(int val){
            checkhour=val;
            return this;
        }

        public Builder checkhourmore(float val) {
            checkhourmore = val;
            return this;
        }
        public Builder d_t_price(float val){
            d_t_price = val;
            return this;
        }

        public Builder d_t_day(int val) {
            d_t_day = val;
            return this;
        }

        public Builder checkdaymore(float val) {
            checkdaymore = val;
            return this;
        }

        public Builder d_t_day_price(float val) {
            d_t_day_price = val;
            return this;
        }

        /**
         * Each call builds a new, independent object. The builder keeps its state, so it can be
         * adjusted and built again for a second receipt without affecting the first.
         */
        public DriverRecepit build() {
            return new DriverRecepit(this);
        }
    }
}

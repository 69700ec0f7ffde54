/*
 * Holds the expense details a driver fills in for one trip as an object assembled only through the
 * nested Builder. Callers create a Builder, chain its setters in any order, then call build(),
 * whose private constructor copies every builder field into the new instance once. The built
 * object offers only getters, so its values stay fixed after construction. Most String getters
 * turn an unset null into an empty string, while numeric fields that were never set read back as
 * zero.
 */
package com.yt.gcgl.httpdriver.bean.send;

/**
 * Description:自有车，司机填写费用信息
 */

public class DriverRecepitsd {

    /*
    * 派车信息：开始时间，结束时间，时长，用车时间，备注，状态
    * */
    private String begindate;
    private String enddate;
    private String wt;
    private String usecartime;
    private String mark;
    private String status;
    /*
    * 地址
    * */
    private String address;
    /*
    * 加油时间, 加油升数 ， 加油标准,  加油金额 ,
    * */
    private String oilDate,oillitre,oilGrade,oilcost;

    /*过路费*/
    private String roadcost;
    /*其他费, 修车费
    * */
    private String othercost,modifycost;

    /*
    * 年检费
    * 定制金额,  定制剩余油价(元),  征收金额(超出收费)
    * */
    private String yearcheckcost,custom_cost,custom_oilprice,excesscharge;
    /*
    * 司机补贴
    * */
    private String driversubsidy;
    /*
    * 公里数数据
    * */
    private String startmileage,returnmileage,drivingmileage;
    /*
    * 免费充电度数  备注
    * */
    private String electricfree,remarks;
    /*
    * 充电时间,充电时长, 充电地址,充电度数
    * */
    private String electricbegindate,electrichour,elecaddress,electricdegree;



    /**
     * 是否是油卡
     * 是否是省内
     * 油卡类型
     * 油卡充值金额
     * 工资类型
     * 工资
     * 定制类型名称
     * 定制类型计价单位
     * 定制类型 价格
     * 每年几天
     * 每年几班
     * 每天几小时
     * 包月数量
     * 包周数量
     * 包半天数量
     */
    private int isOil,isDriver,oiltype;
    /**
     * Unlike the String expense fields above, these are primitives, so a value never passed to the
     * builder reads back as 0 or 0.0f rather than as an empty string.
     */
    private float oilprice,driverprice;
    private int drivertype;
    private String custom_name,custom_unit;
    private float custom_price;
    /**
     * These counts are held as int and arrive from the builder unchecked, so zero or negative
     * values pass straight through to the getters.
     */
    private int days,ds,hours,countmonth,countweek,counthalfday,checkmil,checkhour,d_t_day;
    private float d_tom,checkmilmore,d_tom_price,d_t,checkhourmore,d_t_price,checkdaymore,d_t_day_price;


    /**
     * Private, so Builder.build() is the only way to get an instance. Strings are immutable and
     * the rest are primitives, so setter calls made on the builder after build() do not change an
     * object that was already built.
     */
    private DriverRecepitsd(Builder builder) {
        begindate = builder.begindate;
        enddate = builder.enddate;
        wt = builder.wt;
        usecartime = builder.usecartime;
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
        yearcheckcost = builder.yearcheckcost;
        custom_cost = builder.custom_cost;
        custom_oilprice = builder.custom_oilprice;
        excesscharge = builder.excesscharge;
        driversubsidy = builder.driversubsidy;
        // Mileage values are copied as given: drivingmileage is not computed from startmileage and
        // returnmileage here, so the caller must keep the three consistent.
        startmileage = builder.startmileage;
        returnmileage = builder.returnmileage;
        drivingmileage = builder.drivingmileage;
        electricfree = builder.electricfree;
        remarks = builder.remarks;
        electricbegindate = builder.electricbegindate;
        electrichour = builder.electrichour;
        elecaddress = builder.elecaddress;
        electricdegree = builder.electricdegree;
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
     * Maps an unset value to "", so new Builder().build().getBegindate() yields an empty string
     * instead of null. The other guarded String getters follow the same rule.
     */
    public String getBegindate() {
        return begindate == null?"":begindate;
    }

    public String getEnddate() {
        return enddate == null?"":enddate;
    }

    public String getWt() {
        return wt == null?"":wt;
    }

    public String getUsecartime() {
        return usecartime == null?"":usecartime;
    }

    public String getMark() {
        return mark == null?"":mark;
    }

    /**
     * This getter has no null guard, unlike most of its neighbours: if status was never set it
     * returns null, so callers must check before using the result.
     */
    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address == null?"":address;
    }

    public String getOilDate() {
        return oilDate == null?"":oilDate;
    }

    public String getOillitre() {
        return oillitre== null?"":oillitre;
    }

    public String getOilGrade() {
        return oilGrade== null?"":oilGrade;
    }

    public String getOilcost() {
        return oilcost== null?"":oilcost;
    }

    /**
     * This getter also has no null guard: it returns null when roadcost was never given to the
     * builder, while getOthercost next to it returns "".
     */
    public String getRoadcost() {
        return roadcost;
    }

    public String getOthercost() {
        return othercost == null?"":othercost;
    }

    public String getModifycost() {
        return modifycost== null?"":modifycost;
    }

    public String getYearcheckcost() {
        return yearcheckcost== null?"":yearcheckcost;
    }

    public String getCustom_cost() {
        return custom_cost== null?"":custom_cost;
    }

    public String getCustom_oilprice() {
        return custom_oilprice== null?"":custom_oilprice;
    }

    public String getExcesscharge() {
        return excesscharge == null?"":excesscharge;
    }

    public String getDriversubsidy() {
        return driversubsidy == null?"":driversubsidy;
    }

    public String getStartmileage() {
        return startmileage== null?"":startmileage;
    }

    public String getReturnmileage() {
        return returnmileage== null?"":returnmileage;
    }

    public String getDrivingmileage() {
        return drivingmileage== null?"":drivingmileage;
    }

    public String getElectricfree() {
        return electricfree== null?"":electricfree;
    }

    public String getRemarks() {
        return remarks== null?"":remarks;
    }

    public String getElectricbegindate() {
        return electricbegindate== null?"":electricbegindate;
    }

    public String getElectrichour() {
        return electrichour== null?"":electrichour;
    }

    public String getElecaddress() {
        return elecaddress== null?"":elecaddress;
    }

    public String getElectricdegree() {
        return electricdegree== null?"":electricdegree;
    }

    /**
     * Returns 0 when the builder never received a value, and callers cannot tell that apart from
     * an explicit 0.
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
     * Returns the float exactly as it was stored; an unset price reads as 0.0f.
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
     * No null guard here or in getCustom_unit: both return null when unset, unlike the guarded
     * String expense getters.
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
     * A mutable holder that mirrors each field of the outer class one to one. It has no
     * synchronization, so a single thread should fill one instance before calling build().
     */
    public static final class Builder {
        private String begindate;
        private String enddate;
        private String wt;
        private String usecartime;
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
        private String yearcheckcost;
        private String custom_cost;
        private String custom_oilprice;
        private String excesscharge;
        private String driversubsidy;
        private String startmileage;
        private String returnmileage;
        private String drivingmileage;
        private String electricfree;
        private String remarks;
        private String electricbegindate;
        private String electrichour;
        private String elecaddress;
        private String electricdegree;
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
        private int countmonth;
        private int countweek;
        private int counthalfday;
        private float d_tom;
        private int checkmil;
        private float checkmilmore;
        private float d_tom_price;
        private float d_t;
        private int checkhour;
        private float checkhourmore;
        private float d_t_price;
        private int d_t_day;
        private float checkdaymore;
        private float d_t_day_price;

        /**
         * Takes no required arguments: every field starts as null or zero, so build() succeeds
         * even when no setter was called.
         */
        public Builder() {
        }

        /**
         * Each setter stores its argument without checks and returns this, which allows chains
         * such as new Builder().begindate(a).enddate(b).build(). Calling the same setter twice
         * keeps the second value.
         */
        public Builder begindate(String val) {
            begindate = val;
            return this;
        }

        public Builder enddate(String val) {
            enddate = val;
            return this;
        }

        public Builder wt(String val) {
            wt = val;
            return this;
        }

        public Builder usecartime(String val) {
            usecartime = val;
            return this;
        }

        public Builder mark(String val) {
            mark = val;
            return this;
        }

        /**
         * A null passed here is returned as null later, because getStatus does not replace it with
         * an empty string.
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

        /**
         * A null passed here is not turned into "" when read back, because getRoadcost has no null
         * guard.
         */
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

        public Builder yearcheckcost(String val) {
            yearcheckcost = val;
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

        public Builder startmileage(String val) {
            startmileage = val;
            return this;
        }

        public Builder returnmileage(String val) {
            returnmileage = val;
            return this;
        }

        public Builder drivingmileage(String val) {
            drivingmileage = val;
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
         * Accepts any int: nothing limits these whether-style values to 0 or 1.
         */
        public Builder isOil(int val) {
            isOil = val;
            return this;
        }

        public Builder isDriver(int val) {
            isDriver = val;
            return this;
        }

        public Builder oiltype(int val) {
            oiltype = val;
            return this;
        }

        /**
         * Float setters take the value as given, with no rounding or range check.
         */
        public Builder oilprice(float val) {
            oilprice = val;
            return this;
        }

        public Builder driverprice(float val) {
            driverprice = val;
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

        public Builder checkhour(int val) {
            checkhour = val;
            return this;
        }

        public Builder checkhourmore(float val) {
            checkhourmore = val;
            return this;
        }

        public Builder d_t_price(float val) {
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
         * Can be called more than once. Each call returns a new, independent object holding the
         * builder's current values, so one builder can produce several variants.
         */
        public DriverRecepitsd build() {
            return new DriverRecepitsd(this);
        }
    }
}

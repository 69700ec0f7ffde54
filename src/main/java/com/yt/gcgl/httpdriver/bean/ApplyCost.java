/*
 * Holds one cost breakdown as plain numbers: totals and per-item costs, flags and prices for oil
 * and driver, a custom charge, whole-number duration counts, three groups of check* and d_t*
 * values, start and return odometer readings, and m1, m2 and install. No method computes or checks
 * anything, so each value is whatever the last write gave it. Unset numbers read as 0 rather than
 * null. Six fields, totalprice through mileage, have getters but no setters, so callers using this
 * class's methods can read them but not assign them.
 */
package com.yt.gcgl.httpdriver.bean;

public class ApplyCost {
    /**
     * Stored as a bare int with no range check; an unset value and an explicit 0 both read 0, so
     * the two cannot be told apart.
     */
    private int settletype;
    /**
     * totalprice, excesscharge, drivercost, oilcost, driverPay and mileage have no setter, so
     * through this class's API they stay at 0.0f unless written some other way.
     */
    private float totalprice;
    private float excesscharge;
    private float drivercost;
    private float oilcost;
    private float driverPay;
    private float mileage;
    /**
     * Declared among the getter-only fields, but buness_cost has both a getter and a setter.
     */
    private float buness_cost;
    /**
     * isOil and isDriver are int flags, not booleans, so any int is accepted; nothing here limits
     * them to 0 and 1.
     */
    private int isOil;
    private int isDriver;
    /**
     * oiltype/oilprice and drivertype/driverprice each pair an int code with a float price;
     * nothing in this class multiplies a price into oilcost or drivercost.
     */
    private int oiltype;
    private float oilprice;
    private float driverprice;
    private int drivertype;
    /**
     * custom_name and custom_unit can stay null, while every other field here is a primitive that
     * defaults to 0.
     */
    private String custom_name;
    private String custom_unit;
    private float custom_price;
    /**
     * days, ds, hours and the three count* fields are ints, so a fractional duration has to be
     * rounded before it is set.
     */
    private int days;
    private int ds;
    private int hours;
    private int countmonth;
    private int countweek;
    private int counthalfday;
    /**
     * d_tom, checkmil, checkmilmore and d_tom_price form one group, d_t with checkhour,
     * checkhourmore and d_t_price a second, and d_t_day with checkdaymore and d_t_day_price a
     * third. checkmil, checkhour and d_t_day are ints, and the rest are floats. No value in a
     * group is computed from another.
     */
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
     * Both readings are whole numbers, and nothing in this class derives mileage or m2 from them,
     * so keeping these values consistent is up to the caller.
     */
    private int startmileage;
    private int returnmileage;
    private float m1;//一口价

    private float m2;//里程差


    public float getBuness_cost() {
        return buness_cost;
    }

    public void setBuness_cost(float buness_cost) {
        this.buness_cost = buness_cost;
    }

    public int getSettletype() {
        return settletype;
    }

    public void setSettletype(int settletype) {
        this.settletype = settletype;
    }

    public float getTotalprice() {
        return totalprice;
    }

    public float getExcesscharge() {
        return excesscharge;
    }

    public float getDrivercost() {
        return drivercost;
    }

    public float getOilcost() {
        return oilcost;
    }

    public float getDriverPay() {
        return driverPay;
    }

    public float getMileage() {
        return mileage;
    }

    public int getIsOil() {
        return isOil;
    }

    public void setIsOil(int isOil) {
        this.isOil = isOil;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }

    public int getOiltype() {
        return oiltype;
    }

    public void setOiltype(int oiltype) {
        this.oiltype = oiltype;
    }

    public float getOilprice() {
        return oilprice;
    }

    public void setOilprice(float oilprice) {
        this.oilprice = oilprice;
    }

    public float getDriverprice() {
        return driverprice;
    }

    public void setDriverprice(float driverprice) {
        this.driverprice = driverprice;
    }

    public int getDrivertype() {
        return drivertype;
    }

    public void setDrivertype(int drivertype) {
        this.drivertype = drivertype;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getCustom_unit() {
        return custom_unit;
    }

    public void setCustom_unit(String custom_unit) {
        this.custom_unit = custom_unit;
    }

    public float getCustom_price() {
        return custom_price;
    }

    public void setCustom_price(float custom_price) {
        this.custom_price = custom_price;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getDs() {
        return ds;
    }

    public void setDs(int ds) {
        this.ds = ds;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getCountmonth() {
        return countmonth;
    }

    public void setCountmonth(int countmonth) {
        this.countmonth = countmonth;
    }

    public int getCountweek() {
        return countweek;
    }

    public void setCountweek(int countweek) {
        this.countweek = countweek;
    }

    public int getCounthalfday() {
        return counthalfday;
    }

    public void setCounthalfday(int counthalfday) {
        this.counthalfday = counthalfday;
    }

    public float getD_tom() {
        return d_tom;
    }

    public void setD_tom(float d_tom) {
        this.d_tom = d_tom;
    }

    public int getCheckmil() {
        return checkmil;
    }

    public void setCheckmil(int checkmil) {
        this.checkmil = checkmil;
    }

    public float getCheckmilmore() {
        return checkmilmore;
    }

    public void setCheckmilmore(float checkmilmore) {
        this.checkmilmore = checkmilmore;
    }

    public float getD_tom_price() {
        return d_tom_price;
    }

    public void setD_tom_price(float d_tom_price) {
        this.d_tom_price = d_tom_price;
    }

    public float getD_t() {
        return d_t;
    }

    public void setD_t(float d_t) {
        this.d_t = d_t;
    }

    public int getCheckhour() {
        return checkhour;
    }

    public void setCheckhour(int checkhour) {
        this.checkhour = checkhour;
    }

    public float getCheckhourmore() {
        return checkhourmore;
    }

    public void setCheckhourmore(float checkhourmore) {
        this.checkhourmore = checkhourmore;
    }

    public float getD_t_price() {
        return d_t_price;
    }

    public void setD_t_price(float d_t_price) {
        this.d_t_price = d_t_price;
    }

    public int getD_t_day() {
        return d_t_day;
    }

    public void setD_t_day(int d_t_day) {
        this.d_t_day = d_t_day;
    }

    public float getCheckdaymore() {
        return checkdaymore;
    }

    public void setCheckdaymore(float checkdaymore) {
        this.checkdaymore = checkdaymore;
    }

    public float getD_t_day_price() {
        return d_t_day_price;
    }

    public void setD_t_day_price(float d_t_day_price) {
        this.d_t_day_price = d_t_day_price;
    }

    public int getStartmileage() {
        return startmileage;
    }

    public void setStartmileage(int startmileage) {
        this.startmileage = startmileage;
    }

    public int getReturnmileage() {
        return returnmileage;
    }

    public void setReturnmileage(int returnmileage) {
        this.returnmileage = returnmileage;
    }

    public float getM1() {
        return m1;
    }

    public void setM1(float m1) {
        this.m1 = m1;
    }

    public float getM2() {
        return m2;
    }

    public void setM2(float m2) {
        this.m2 = m2;
    }

    /**
     * Declared after the other accessors, but install is an ordinary int field like the rest and
     * defaults to 0.
     */
    private int install;

    public int getInstall() {
        return install;
    }

    public void setInstall(int install) {
        this.install = install;
    }
}

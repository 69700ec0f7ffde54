/*
 * Carries a cost breakdown shaped like ApplyCost, but every field except install is a String and
 * install is an Integer. Nothing is parsed or validated, so a field can hold any text or null, and
 * the code that reads it must do any arithmetic after parsing. Compared with ApplyCost, it lacks
 * buness_cost, hours, countmonth, countweek, counthalfday, startmileage and returnmileage, and it
 * adds m3. Unlike ApplyCost, every field has both a getter and a setter.
 */
package com.yt.gcgl.httpdriver.bean;

public class ApplyCostVO {
    /**
     * These are the six fields that ApplyCost exposes only through getters; here each has a
     * setter, and an unset one reads null rather than 0.
     */
    private String totalprice;
    private String excesscharge;
    private String drivercost;
    private String oilcost;
    private String driverPay;
    private String mileage;
    /**
     * settletype is a String here but an int in ApplyCost. Moving a value across needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String settletype;
    /**
     * The flags are text here, so a check against them is a string comparison, and null means the
     * flag was never set.
     */
    private String isOil;
    private String isDriver;
    private String oiltype;
    private String oilprice;
    private String driverprice;
    private String drivertype;
    private String custom_name;
    private String custom_unit;
    private String custom_price;
    /**
     * days and ds are ints in ApplyCost; a value such as "1.5" here would make Integer.parseInt
     * throw rather than round.
     */
    private String days;
    private String ds;
    /**
     * The three groups keep ApplyCost's names and order: d_tom first, then d_t, then d_t_day. Here
     * every member is text, including checkmil, checkhour and d_t_day, which are ints there.
     */
    private String d_tom;
    private String checkmil;
    private String checkmilmore;
    private String d_tom_price;
    private String d_t;
    private String checkhour;
    private String checkhourmore;
    private String d_t_price;
    private String d_t_day;
    private String checkdaymore;
    private String d_t_day_price;
    /**
     * m1 and m2 have counterparts in ApplyCost; m3 has none.
     */
    private String m1;//一口价
    private String m2;//里程差
    private String m3;//免费里程数

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getExcesscharge() {
        return excesscharge;
    }

    public void setExcesscharge(String excesscharge) {
        this.excesscharge = excesscharge;
    }

    public String getDrivercost() {
        return drivercost;
    }

    public void setDrivercost(String drivercost) {
        this.drivercost = drivercost;
    }

    public String getOilcost() {
        return oilcost;
    }

    public void setOilcost(String oilcost) {
        this.oilcost = oilcost;
    }

    public String getDriverPay() {
        return driverPay;
    }

    public void setDriverPay(String driverPay) {
        this.driverPay = driverPay;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getSettletype() {
        return settletype;
    }

    public void setSettletype(String settletype) {
        this.settletype = settletype;
    }

    public String getIsOil() {
        return isOil;
    }

    public void setIsOil(String isOil) {
        this.isOil = isOil;
    }

    public String getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(String isDriver) {
        this.isDriver = isDriver;
    }

    public String getOiltype() {
        return oiltype;
    }

    public void setOiltype(String oiltype) {
        this.oiltype = oiltype;
    }

    public String getOilprice() {
        return oilprice;
    }

    public void setOilprice(String oilprice) {
        this.oilprice = oilprice;
    }

    public String getDriverprice() {
        return driverprice;
    }

    public void setDriverprice(String driverprice) {
        this.driverprice = driverprice;
    }

    public String getDrivertype() {
        return drivertype;
    }

    public void setDrivertype(String drivertype) {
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

    public String getCustom_price() {
        return custom_price;
    }

    public void setCustom_price(String custom_price) {
        this.custom_price = custom_price;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public String getD_tom() {
        return d_tom;
    }

    public void setD_tom(String d_tom) {
        this.d_tom = d_tom;
    }

    public String getCheckmil() {
        return checkmil;
    }

    public void setCheckmil(String checkmil) {
        this.checkmil = checkmil;
    }

    public String getCheckmilmore() {
        return checkmilmore;
    }

    public void setCheckmilmore(String checkmilmore) {
        this.checkmilmore = checkmilmore;
    }

    public String getD_tom_price() {
        return d_tom_price;
    }

    public void setD_tom_price(String d_tom_price) {
        this.d_tom_price = d_tom_price;
    }

    public String getD_t() {
        return d_t;
    }

    public void setD_t(String d_t) {
        this.d_t = d_t;
    }

    public String getCheckhour() {
        return checkhour;
    }

    public void setCheckhour(String checkhour) {
        this.checkhour = checkhour;
    }

    public String getCheckhourmore() {
        return checkhourmore;
    }

    public void setCheckhourmore(String checkhourmore) {
        this.checkhourmore = checkhourmore;
    }

    public String getD_t_price() {
        return d_t_price;
    }

    public void setD_t_price(String d_t_price) {
        this.d_t_price = d_t_price;
    }

    public String getD_t_day() {
        return d_t_day;
    }

    public void setD_t_day(String d_t_day) {
        this.d_t_day = d_t_day;
    }

    public String getCheckdaymore() {
        return checkdaymore;
    }

    public void setCheckdaymore(String checkdaymore) {
        this.checkdaymore = checkdaymore;
    }

    public String getD_t_day_price() {
        return d_t_day_price;
    }

    public void setD_t_day_price(String d_t_day_price) {
        this.d_t_day_price = d_t_day_price;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getM3() {
        return m3;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    /**
     * Integer, not int, so install can be null here; auto-unboxing a null into ApplyCost's int
     * install throws NullPointerException.
     */
    private Integer install;

    public Integer getInstall() {
        return install;
    }

    public void setInstall(Integer install) {
        this.install = install;
    }
}

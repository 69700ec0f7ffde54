/*
 * Holds one priced option tied to a car model: an id, the carmodel number with brand and
 * descriptive strings, a custom charge, three count-and-more pairs for hours, mileage and days,
 * and the oil and driver flags with their types and prices. Many names and types match ApplyCost:
 * the custom_* fields, checkhour, checkhourmore, checkmil, checkmilmore, checkdaymore, isOil,
 * isDriver, and the oil and driver types and prices. Those can be copied across field for field
 * without conversion. ApplyCost has no checkday, though; its day group uses d_t_day. No method
 * validates or computes anything.
 */
package com.yt.gcgl.httpdriver.bean;

/**
 * 用车申请结算方式
 */
public class SettleWay {
    /**
     * An int, so 0 is both the default for an unset option and a possible real id, and the two
     * cannot be told apart.
     */
    private int id;
    private int carmodel; // 品牌车型

    private String custom_name;
    private float custom_price;
    private String custom_unit;
    private String brandname;
    private String carmodeltext;
    /**
     * seats and caroutput are Strings, not numbers, so any text, including non-numeric text, is
     * stored unchanged.
     */
    private String seats;
    private String caroutput;
    private String memo;
    /**
     * Each int count (checkhour, checkmil, checkday) is followed by a float named after it with
     * "more" appended; the class does not tie one value to the other.
     */
    private int checkhour;
    private float checkhourmore;
    private int checkmil;
    private float checkmilmore;
    private int checkday;
    private float checkdaymore;

    /**
     * isOil and isDriver are ints that accept any value. drivertype and oiltype are int codes that
     * sit alongside the float driverprice and oilprice.
     */
    private int isOil;
    private int isDriver;
    private float driverprice;
    private int drivertype;
    private int oiltype;
    private float oilprice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(int carmodel) {
        this.carmodel = carmodel;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public float getCustom_price() {
        return custom_price;
    }

    public void setCustom_price(float custom_price) {
        this.custom_price = custom_price;
    }

    public String getCustom_unit() {
        return custom_unit;
    }

    public void setCustom_unit(String custom_unit) {
        this.custom_unit = custom_unit;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getCarmodeltext() {
        return carmodeltext;
    }

    public void setCarmodeltext(String carmodeltext) {
        this.carmodeltext = carmodeltext;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getCaroutput() {
        return caroutput;
    }

    public void setCaroutput(String caroutput) {
        this.caroutput = caroutput;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public int getCheckday() {
        return checkday;
    }

    public void setCheckday(int checkday) {
        this.checkday = checkday;
    }

    public float getCheckdaymore() {
        return checkdaymore;
    }

    public void setCheckdaymore(float checkdaymore) {
        this.checkdaymore = checkdaymore;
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
}

/*
 * Holds one pricing record as mutable fields, each with a getter and a setter that do no checks or
 * arithmetic. Every value read back is exactly what was last set, or the Java default (0 for
 * numbers, null for strings) when nothing was. Field names keep the underscore spelling of the
 * sample keys listed above, so each field and its key match by name.
 */
package com.yt.gcgl.httpdriver.bean;

public class SettleWay1 {

    /**
     * id : 16
     * carmodel : 801
     * custom_name : 经济服务费
     * custom_price : 201
     * custom_unit : 元/订单
     * brandname : 吉利3
     * carmodeltext : 吉利经济兵
     * seats : 六座
     * caroutput : 2.4T
     * memo : test3
     * checkhour : 60
     * checkhourmore : 30
     * checkmil : 190
     * checkmilmore : 0.89
     * checkday : 300
     * checkdaymore : 20D
     */

    private int id;
    private int carmodel;
    private String custom_name;
    /**
     * custom_price is a float, so the sample 201 reads back as 201.0; whole amounts up to 16777216
     * are exact, and fractional ones are only approximate.
     */
    private float custom_price;
    private String custom_unit;
    private String brandname;
    private String carmodeltext;
    /**
     * seats and caroutput are text, with values like the samples 六座 and 2.4T, so comparing them as
     * numbers requires parsing first.
     */
    private String seats;
    private String caroutput;
    private String memo;
    /**
     * The check fields come in pairs: an int base value followed by a float "more" value. The base
     * setters take int, so a fractional value such as 2.5 must be cast and becomes 2.
     */
    private int checkhour;
    private float checkhourmore;
    private int checkmil;
    /**
     * Like the other float fields, a value such as the sample 0.89 is held as the nearest float,
     * about 0.8899999857, so exact equality tests against a decimal literal can fail.
     */
    private float checkmilmore;
    private int checkday;
    private float checkdaymore;
    /**
     * An object whose isOil was never set holds 0, the first option in the trailing comment, so a
     * missing value looks the same as an explicit 0.
     */
    private int isOil;//0不包，1使用系统燃料费
    private int isDriver;//0不包司机费，1使用系统司机费。
    /**
     * driverprice reads 0.0 when unset, and its setter is independent of setIsDriver, so nothing
     * here keeps the two consistent.
     */
    private float driverprice;//不包含司机费时才有司机费

    private int drivertype;//司机级别
    private int oiltype;
    /**
     * oiltype and oilprice default to 0 and 0.0 and are stored without reference to isOil.
     */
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

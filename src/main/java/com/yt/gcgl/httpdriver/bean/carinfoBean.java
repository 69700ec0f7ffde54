/*
 * Holds one vehicle's descriptive attributes as mutable fields with plain getters and setters,
 * extending Base. Nothing is validated or derived, so values read back exactly as stored, with 0
 * or null for anything unset.
 */
package com.yt.gcgl.httpdriver.bean;

public class carinfoBean extends Base{

    private int num;
    private int cid;
    private String carname;
    private String carbrandsys;
    private String vin;
    private String enginenumber;
    private String dbnum;
    /**
     * caroutput and seats are kept as text, not numbers, so arithmetic or numeric sorting on them
     * requires parsing.
     */
    private String caroutput;
    private String seats;
    /**
     * buydate is a String that is never parsed, so any date format passes through unchanged and
     * any ordering by it is textual.
     */
    private String buydate;
    /**
     * buyprice and mileage are floats with about seven significant digits; a mileage of 123456.78,
     * for instance, is stored as 123456.78125, so large values lose precision at the second
     * decimal place.
     */
    private float buyprice;
    private float mileage;
    private String techStatus;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarbrandsys() {
        return carbrandsys;
    }

    public void setCarbrandsys(String carbrandsys) {
        this.carbrandsys = carbrandsys;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEnginenumber() {
        return enginenumber;
    }

    public void setEnginenumber(String enginenumber) {
        this.enginenumber = enginenumber;
    }

    public String getDbnum() {
        return dbnum;
    }

    public void setDbnum(String dbnum) {
        this.dbnum = dbnum;
    }

    public String getCaroutput() {
        return caroutput;
    }

    public void setCaroutput(String caroutput) {
        this.caroutput = caroutput;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getBuydate() {
        return buydate;
    }

    public void setBuydate(String buydate) {
        this.buydate = buydate;
    }

    public float getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(float buyprice) {
        this.buyprice = buyprice;
    }

    public float getMileage() {
        return mileage;
    }

    public void setMileage(float mileage) {
        this.mileage = mileage;
    }

    public String getTechStatus() {
        return techStatus;
    }

    public void setTechStatus(String techStatus) {
        this.techStatus = techStatus;
    }
}

/*
 * Holds the text values of one driver receipt, plus references to two CustomDatePicker objects,
 * two default time strings and two int fields. It can be built empty, leaving the Strings and
 * pickers null and the ints 0. It can also be filled in one call by the fourteen-argument
 * constructor. Either way, every field can still be changed later through its setter.
 */
package com.yt.gcgl.httpdriver.bean;

import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;

public class DriverReceiptVO {

    private String begindate;//开始时间
    private String enddate;//结束时间
    private String custom_cost;//花费
    private String startmileage;//出车公里
    private String returnmileage;//收车公里
    private String drivingmileage;//驾驶公里
    private String usecartime;//用车时间
    private String mark;//备注

    /**
     * These hold references to the picker objects, not copies, so the bean and whatever created
     * the pickers share the same instances.
     */
    private CustomDatePicker beginDatePicker, endDatePicker;
    /**
     * Kept separate from begindate and enddate; nothing in this class copies a default time into
     * either date.
     */
    private String defaultBeginTime, defaultEndTime;


    /**
     * Both are ints, so an unset value reads 0 and any int is accepted.
     */
    private int install;
    private int isturnSocial;


    /**
     * Leaves every String and picker null and both ints 0, for filling through the setters.
     */
    public DriverReceiptVO() {
    }

    /**
     * Arguments follow field declaration order. The first eight and the eleventh and twelfth are
     * all Strings, so swapping two of them still compiles and silently stores values in the wrong
     * fields. For example, passing returnmileage before startmileage would store the later reading
     * as the start.
     */
    public DriverReceiptVO(String begindate, String enddate, String custom_cost, String startmileage, String returnmileage, String drivingmileage, String usecartime, String mark, CustomDatePicker beginDatePicker, CustomDatePicker endDatePicker, String defaultBeginTime, String defaultEndTime, int install, int isturnSocial) {
        this.begindate = begindate;
        this.enddate = enddate;
        this.custom_cost = custom_cost;
        this.startmileage = startmileage;
        this.returnmileage = returnmileage;
        this.drivingmileage = drivingmileage;
        this.usecartime = usecartime;
        this.mark = mark;
        this.beginDatePicker = beginDatePicker;
        this.endDatePicker = endDatePicker;
        this.defaultBeginTime = defaultBeginTime;
        this.defaultEndTime = defaultEndTime;
        this.install = install;
        this.isturnSocial = isturnSocial;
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

    public String getCustom_cost() {
        return custom_cost;
    }

    public void setCustom_cost(String custom_cost) {
        this.custom_cost = custom_cost;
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

    /**
     * Stored as given; this class does not derive drivingmileage from startmileage and
     * returnmileage, so keeping the three consistent is up to the caller.
     */
    public void setDrivingmileage(String drivingmileage) {
        this.drivingmileage = drivingmileage;
    }

    public String getUsecartime() {
        return usecartime;
    }

    public void setUsecartime(String usecartime) {
        this.usecartime = usecartime;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public CustomDatePicker getBeginDatePicker() {
        return beginDatePicker;
    }

    public void setBeginDatePicker(CustomDatePicker beginDatePicker) {
        this.beginDatePicker = beginDatePicker;
    }

    public CustomDatePicker getEndDatePicker() {
        return endDatePicker;
    }

    public void setEndDatePicker(CustomDatePicker endDatePicker) {
        this.endDatePicker = endDatePicker;
    }

    public String getDefaultBeginTime() {
        return defaultBeginTime;
    }

    public void setDefaultBeginTime(String defaultBeginTime) {
        this.defaultBeginTime = defaultBeginTime;
    }

    public String getDefaultEndTime() {
        return defaultEndTime;
    }

    public void setDefaultEndTime(String defaultEndTime) {
        this.defaultEndTime = defaultEndTime;
    }

    public int getInstall() {
        return install;
    }

    public void setInstall(int install) {
        this.install = install;
    }

    public int getIsturnSocial() {
        return isturnSocial;
    }

    public void setIsturnSocial(int isturnSocial) {
        this.isturnSocial = isturnSocial;
    }
}

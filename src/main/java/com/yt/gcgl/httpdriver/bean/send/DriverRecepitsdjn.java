/*
 * Carries the costs a driver uploads, together with the int apid and settletype, as an object
 * filled only through the nested Builder. Callers chain setters on a Builder and call build(),
 * which copies each value into a new instance through the private constructor. Every String getter
 * returns an empty string for a value that was never set, and both int fields read 0 when left
 * unset.
 */
package com.yt.gcgl.httpdriver.bean.send;

/**
 * Description: 司机上传的费用
 */

public class DriverRecepitsdjn {

    private int apid;
    private String begindate;
    private String enddate;
    private String usecartime;
    private int settletype;
    private String custom_cost;
    private String room_cost;
    private String meal_cost;
    private String roadcost;
    private String yearcheckcost;
    /**
     * Stored as given: it is not computed from the individual cost fields, so a caller must keep
     * it consistent with them.
     */
    private String total_cost;
    private String buness_cost;
    /*
    * 公里数数据
    * */
    private String startmileage;
    private String returnmileage;
    private String drivingmileage;

    private String mark;

    /**
     * Private, so building through Builder is the only path. Each field is copied once and nothing
     * is validated.
     */
    private DriverRecepitsdjn(Builder builder) {
        apid = builder.apid;
        begindate = builder.begindate;
        enddate = builder.enddate;
        usecartime = builder.usecartime;
        settletype = builder.settletype;
        custom_cost = builder.custom_cost;
        room_cost = builder.room_cost;
        meal_cost = builder.meal_cost;
        roadcost = builder.roadcost;
        yearcheckcost = builder.yearcheckcost;
        total_cost = builder.total_cost;
        buness_cost = builder.buness_cost;
        startmileage = builder.startmileage;
        returnmileage = builder.returnmileage;
        drivingmileage = builder.drivingmileage;
        mark = builder.mark;
    }

    /**
     * Returns 0 when apid was never set, the same value as an explicit 0.
     */
    public int getApid() {
        return apid;
    }

    /**
     * Returns "" instead of null when unset, so new Builder().build().getBegindate() yields an
     * empty string.
     */
    public String getBegindate() {
        return begindate == null?"":begindate;
    }

    public String getEnddate() {
        return enddate == null?"":enddate;
    }

    public String getUsecartime() {
        return usecartime == null?"":usecartime;
    }

    /**
     * Returns 0 when unset.
     */
    public int getSettletype() {
        return settletype;
    }

    public String getCustom_cost() {
        return custom_cost == null?"":custom_cost;
    }

    public String getRoom_cost() {
        return room_cost == null?"":room_cost;
    }

    public String getMeal_cost() {
        return meal_cost == null?"":meal_cost;
    }

    public String getRoadcost() {
        return roadcost == null?"":roadcost;
    }

    public String getYearcheckcost() {
        return yearcheckcost == null?"":yearcheckcost;
    }

    public String getTotal_cost() {
        return total_cost == null?"":total_cost;
    }

    public String getStartmileage() {
        return startmileage == null?"":startmileage;
    }

    public String getReturnmileage() {
        return returnmileage== null?"":returnmileage;
    }

    public String getDrivingmileage() {
        return drivingmileage== null?"":drivingmileage;
    }

    public String getBuness_cost() {
        return buness_cost== null?"":buness_cost;
    }


    public String getMark() {
        return mark == null?"":mark;
    }


    /**
     * A mutable, unsynchronized mirror of the outer fields. Fill it on one thread before calling
     * build().
     */
    public static final class Builder {
        private int apid;
        private String begindate;
        private String enddate;
        private String usecartime;
        private int settletype;
        private String custom_cost;
        private String room_cost;
        private String meal_cost;
        private String roadcost;
        private String yearcheckcost;
        private String total_cost;
        private String buness_cost;
        private String startmileage;
        private String returnmileage;
        private String drivingmileage;
        private String mark;

        public Builder() {
        }

        /**
         * Stores the value unchecked and returns this for chaining. If the setter is called twice,
         * the later value wins.
         */
        public Builder apid(int val) {
            apid = val;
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

        public Builder usecartime(String val) {
            usecartime = val;
            return this;
        }

        public Builder settletype(int val) {
            settletype = val;
            return this;
        }

        public Builder custom_cost(String val) {
            custom_cost = val;
            return this;
        }

        public Builder room_cost(String val) {
            room_cost = val;
            return this;
        }

        public Builder meal_cost(String val) {
            meal_cost = val;
            return this;
        }

        public Builder roadcost(String val) {
            roadcost = val;
            return this;
        }

        public Builder yearcheckcost(String val) {
            yearcheckcost = val;
            return this;
        }

        public Builder total_cost(String val) {
            total_cost = val;
            return this;
        }

        public Builder buness_cost(String val) {
            buness_cost = val;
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

        public Builder mark(String val) {
            mark = val;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's current values. Later setter
         * calls do not change instances that were already built.
         */
        public DriverRecepitsdjn build() {
            return new DriverRecepitsdjn(this);
        }
    }
}

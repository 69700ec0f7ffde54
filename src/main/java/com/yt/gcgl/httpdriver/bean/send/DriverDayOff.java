/*
 * Carries one leave request, plus the int values LX and id, assembled through the nested Builder.
 * Builder setters chain by returning the builder, and build() hands it to a private constructor
 * that copies all nine fields. After that the object offers only getters. Every String getter maps
 * null to "", so a field never set reads as empty, while an unset int reads as 0.
 */
package com.yt.gcgl.httpdriver.bean.send;

public class DriverDayOff {
    private int LX;
    private int id;
    private int type;//请假类型
    private int offid;//请假人id
    private String offname;//请假人姓名
    private String begintime;//请假开始时间
    private String endtime;//请假结束时间
    private String mark;//请假天数
    private String reason;//请假原因

    /**
     * Private, so instances come only from Builder.build(). Copying each field means later setter
     * calls on the same builder leave the built object untouched.
     */
    private DriverDayOff(Builder builder) {
        LX = builder.LX;
        id = builder.id;
        type = builder.type;
        offid = builder.offid;
        offname = builder.offname;
        begintime = builder.begintime;
        endtime = builder.endtime;
        mark = builder.mark;
        reason = builder.reason;
    }

    public int getLX() {
        return LX;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getOffid() {
        return offid;
    }

    public String getOffname() {
        if (offname==null){
            return "";
        }else {
            return offname;
        }
    }

    /**
     * Times are kept as text exactly as given; nothing checks their format or that begintime comes
     * before endtime.
     */
    public String getBegintime() {
        if (begintime==null){
            return "";
        }else {
            return begintime;
        }
    }

    public String getMark() {
        if (mark==null){
            return "";
        }else {
            return mark;
        }
    }

    public String getReason() {
        if (reason==null){
            return "";
        }else {
            return reason;
        }
    }

    public String getEndtime() {
        if (endtime==null){
            return "";
        }else {
            return endtime;
        }
    }

    /**
     * Setters overwrite without complaint, so the last call wins: type(1).type(2) builds with type
     * 2.
     */
    public static final class Builder {
        private int LX;
        private int id;
        private int type;
        private int offid;
        private String offname;
        private String begintime;
        private String endtime;
        private String mark;
        private String reason;

        public Builder() {
        }

        public Builder LX(int val) {
            LX = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder offid(int val) {
            offid = val;
            return this;
        }

        public Builder offname(String val) {
            offname = val;
            return this;
        }

        public Builder begintime(String val) {
            begintime = val;
            return this;
        }

        public Builder endtime(String val) {
            endtime = val;
            return this;
        }

        public Builder mark(String val) {
            mark = val;
            return this;
        }

        public Builder reason(String val) {
            reason = val;
            return this;
        }

        /**
         * No validation runs: a missing offname or reason is allowed and later reads as "".
         */
        public DriverDayOff build() {
            return new DriverDayOff(this);
        }
    }
}

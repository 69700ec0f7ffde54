/*
 * Records a driver status entry, with three int values, begin and end times and a note, built
 * through the nested Builder. Callers chain setters and call build(); after that only getters
 * exist. The String getters return an empty string when unset, and the ints default to 0.
 */
package com.yt.gcgl.httpdriver.bean.send;

/**
 * 请假，离职，污染
 */

public class DriverStatus {

    private int LX;
    private int id;
    private int type;
    private String begintime;
    private String endtime;
    private String mark;

    /**
     * Private, so instances come only from Builder.build(). Values are copied as given, and the
     * end time is not checked against the begin time.
     */
    private DriverStatus(Builder builder) {
        LX = builder.LX;
        id = builder.id;
        type = builder.type;
        begintime = builder.begintime;
        endtime = builder.endtime;
        mark = builder.mark;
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

    /**
     * Returns "" rather than null when no time was set.
     */
    public String getBegintime() {
        return begintime == null?"":begintime;
    }

    public String getEndtime() {
        return endtime == null?"":endtime;
    }

    public String getMark() {
        return mark== null?"":mark;
    }


    public static final class Builder {
        private int LX;
        private int id;
        private int type;
        private String begintime;
        private String endtime;
        private String mark;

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

        /**
         * Each call yields a new independent instance, so one builder can be reused.
         */
        public DriverStatus build() {
            return new DriverStatus(this);
        }
    }
}

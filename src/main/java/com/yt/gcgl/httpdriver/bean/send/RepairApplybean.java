/*
 * Request body for a repair application, built in one step: callers set values on the nested
 * Builder through chained setters, and build() copies every builder field into a new
 * RepairApplybean through its private constructor. The bean has only getters, so its values cannot
 * be changed after build(). Most String getters return an empty string instead of null. Int fields
 * read 0 when their setter was never called.
 */
package com.yt.gcgl.httpdriver.bean.send;

/**
 * 维修申请的实体类
 */


public class RepairApplybean {
    /*
     *    维修申请信息
     */
    private int LX;
    private String token;
    private int mid;               /*维修申请信息ID*/
    private int cid;               /*车辆ID*/
    private int applydepid;        /*申请部门ID*/
    private String carname;        /*车辆描述*/
    private int agentcoid;         /*维修的协议公司id*/
    private String mtproject;      /*维修项目*/
    private String mtbudget;       /*维修预算*/
    private String fundfrom;       /*资金来源*/

    private int mtcoid;/* 维修商id*/

    private String mtreason;      /*维修原因*/
    private String agent;         /*经办人（用户描述）*/
    private String agenttel;      /*联系电话*/
    private String remark;       /*备注*/


    /**
     * Private, so Builder.build() is the only way to create an instance. It copies all fifteen
     * builder fields one by one, so a field added to Builder but not assigned here would keep its
     * default value.
     */
    private RepairApplybean(Builder builder) {
        LX = builder.LX;
        token = builder.token;
        mid = builder.mid;
        cid = builder.cid;
        applydepid = builder.applydepid;
        carname = builder.carname;
        agentcoid = builder.agentcoid;
        mtproject = builder.mtproject;
        mtbudget = builder.mtbudget;
        fundfrom = builder.fundfrom;
        mtcoid = builder.mtcoid;
        mtreason = builder.mtreason;
        agent = builder.agent;
        agenttel = builder.agenttel;
        remark = builder.remark;
    }

    public int getLX() {
        return LX;
    }

    /**
     * Unlike most of the String getters, token is returned as stored, so it is null if the builder
     * never set it.
     */
    public String getToken() {
        return token;
    }

    public int getMid() {
        return mid;
    }

    public int getCid() {
        return cid;
    }

    public int getApplydepid() {
        return applydepid;
    }

    public String getCarname() {
        // A carname that was never set returns "" instead of null, so callers can concatenate or
        // compare it without a null check; the other String getters below behave the same way.
        return carname == null ? "" : carname;
    }

    public int getAgentcoid() {
        return agentcoid;
    }

    public String getMtproject() {
        return mtproject == null ? "" : mtproject;
    }

    public String getMtbudget() {
        return mtbudget == null ? "" : mtbudget;
    }

    public String getFundfrom() {
        return fundfrom == null ? "" : fundfrom;
    }

    public int getMtcoid() {
        return mtcoid;
    }

    public String getMtreason() {
        return mtreason == null ? "" : mtreason;
    }

    public String getAgent() {
        return agent == null ? "" : agent;
    }

    public String getAgenttel() {
        return agenttel == null ? "" : agenttel;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * Collects values before construction. Each setter stores its argument and returns this, so
     * calls can be chained, and a later call to the same setter overwrites the earlier value.
     */
    public static final class Builder {
        private int LX;
        private String token;
        private int mid;
        private int cid;
        private int applydepid;
        private String carname;
        private int agentcoid;
        private String mtproject;
        private String mtbudget;
        private String fundfrom;
        private int mtcoid;
        private String mtreason;
        private String agent;
        private String agenttel;
        private String remark;

        public Builder() {
        }

        public Builder LX(int val) {
            LX = val;
            return this;
        }

        public Builder token(String val) {
            token = val;
            return this;
        }

        public Builder mid(int val) {
            mid = val;
            return this;
        }

        public Builder cid(int val) {
            cid = val;
            return this;
        }

        public Builder applydepid(int val) {
            applydepid = val;
            return this;
        }

        public Builder carname(String val) {
            carname = val;
            return this;
        }

        public Builder agentcoid(int val) {
            agentcoid = val;
            return this;
        }

        public Builder mtproject(String val) {
            mtproject = val;
            return this;
        }

        public Builder mtbudget(String val) {
            mtbudget = val;
            return this;
        }

        public Builder fundfrom(String val) {
            fundfrom = val;
            return this;
        }

        public Builder mtcoid(int val) {
            mtcoid = val;
            return this;
        }

        public Builder mtreason(String val) {
            mtreason = val;
            return this;
        }

        public Builder agent(String val) {
            agent = val;
            return this;
        }

        public Builder agenttel(String val) {
            agenttel = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }

        /**
         * Each call creates a new bean from the builder's current values, so the builder can be
         * changed and built again without affecting beans already returned.
         */
        public RepairApplybean build() {
            return new RepairApplybean(this);
        }
    }
}

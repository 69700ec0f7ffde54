/*
 * Bundles two int values (LX, apid), a token and start/end address text with their point strings
 * into one object built through the nested Builder. Callers chain Builder setters in any order and
 * then call build(). The private constructor copies the builder's fields, and the outer class has
 * no setters, so the values stay as built. The four address getters turn null into an empty
 * string, while getToken returns the token as stored.
 */
package com.yt.gcgl.httpdriver.bean.send;

public class AddAddrbean {
    private int LX;
    private String token;
    private int apid;
    private String usebeginaddress;
    private String begingdPoint;
    private String useendaddress;
    private String endgdPoint;

    /**
     * Only Builder.build() can reach this constructor. Because the fields are copied here, later
     * setter calls on the same builder do not change an object that was already built.
     */
    private AddAddrbean(Builder builder) {
        LX = builder.LX;
        token = builder.token;
        apid = builder.apid;
        usebeginaddress = builder.usebeginaddress;
        begingdPoint = builder.begingdPoint;
        useendaddress = builder.useendaddress;
        endgdPoint = builder.endgdPoint;
    }

    public int getLX() {
        return LX;
    }

    public String getToken() {
        return token;
    }

    public int getApid() {
        return apid;
    }

    public String getUsebeginaddress() {
        if (usebeginaddress==null){
            return "";
        }
        return usebeginaddress;
    }

    public String getBegingdPoint() {
        if (begingdPoint==null){
            return "";
        }
        return begingdPoint;
    }

    public String getUseendaddress() {
        if (useendaddress==null){
            return "";
        }
        return useendaddress;
    }

    /**
     * Reads the endgdPoint field and, like the other address getters, maps null to "" so an unset
     * end point reads as empty.
     */
    public String getEendgdPoint() {
        if (endgdPoint==null){
            return "";
        }
        return endgdPoint;
    }

    public static final class Builder {
        private int LX;
        private String token;
        private int apid;
        private String usebeginaddress;
        private String begingdPoint;
        private String useendaddress;
        private String endgdPoint;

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

        public Builder apid(int val) {
            apid = val;
            return this;
        }

        public Builder usebeginaddress(String val) {
            usebeginaddress = val;
            return this;
        }

        public Builder begingdPoint(String val) {
            begingdPoint = val;
            return this;
        }

        public Builder useendaddress(String val) {
            useendaddress = val;
            return this;
        }

        public Builder endgdPoint(String val) {
            endgdPoint = val;
            return this;
        }

        /**
         * No checks run here: unset ints stay 0 and unset strings stay null. The same builder can
         * be built again to get a separate object.
         */
        public AddAddrbean build() {
            return new AddAddrbean(this);
        }
    }
}

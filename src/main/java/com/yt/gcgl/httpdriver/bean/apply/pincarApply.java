/*
 * Serializable pooled application with an id, order1, an integer applystatus, usemode, dispname
 * and a list of Table1List trip rows. Each row carries apid, an order number, the user's company,
 * name and phone, and begin and end dates and addresses, all read through getters.
 */
package com.yt.gcgl.httpdriver.bean.apply;

import java.io.Serializable;
import java.util.List;

public class pincarApply implements Serializable {

    private int id;
    private String order1;
    private int applystatus;
    private String usemode;
    private String dispname;
    private List<Table1List> list;

    public int getId() {
        return id;
    }

    public String getOrder1() {
        return order1;
    }

    public int getApplystatus() {
        return applystatus;
    }

    public String getUsemode() {
        return usemode;
    }

    public String getDispname() {
        return dispname;
    }

    /**
     * Returns the stored list itself, which is null if the field was never set.
     */
    public List<Table1List> getList() {
        return list;
    }

    /**
     * The nested rows implement Serializable too. Without that, serializing a pincarApply whose
     * list holds rows would fail with NotSerializableException.
     */
    public static class Table1List implements Serializable {

        private int apid;
        private String ordernumber;
        private String usercompanyname;
        private String usemanname;
        private String usemantel;
        private String usebegindate;
        private String useenddate;
        private String usebeginaddress;
        private String useendaddress;

        public int getApid() {
            return apid;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getUsercompanyname() {
            return usercompanyname;
        }

        public String getUsemanname() {
            return usemanname;
        }

        public String getUsemantel() {
            return usemantel;
        }

        public String getUsebegindate() {
            return usebegindate;
        }

        public String getUseenddate() {
            return useenddate;
        }

        public String getUsebeginaddress() {
            return usebeginaddress;
        }

        public String getUseendaddress() {
            return useendaddress;
        }
    }
}

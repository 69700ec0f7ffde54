/*
 * Holds one page of results: paging counters plus a list of entries, each a nested
 * DriverFreeDayItem. The counters are Integer rather than int, so a value absent from the source
 * stays null instead of 0. Unboxing a null counter into an int throws NullPointerException. No
 * link is kept between rowscount, the page counts and the size of table; each holds whatever was
 * set.
 */
package com.yt.gcgl.httpdriver.bean;

import java.util.List;

public class DriverFreeDay {
    /**
     * Stored as given; nothing checks that page_now falls within page_all or that page_size is
     * positive.
     */
    private Integer page_size;
    private Integer page_all;
    private Integer page_now;
    private Integer rowscount;
    /**
     * table is null until set. The getter returns the stored list itself, so changes made through
     * it show in this object.
     */
    private List<DriverFreeDayItem> table;

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    public Integer getPage_all() {
        return page_all;
    }

    public void setPage_all(Integer page_all) {
        this.page_all = page_all;
    }

    public Integer getPage_now() {
        return page_now;
    }

    public void setPage_now(Integer page_now) {
        this.page_now = page_now;
    }

    public Integer getRowscount() {
        return rowscount;
    }

    public void setRowscount(Integer rowscount) {
        this.rowscount = rowscount;
    }

    public List<DriverFreeDayItem> getTable() {
        return table;
    }

    public void setTable(List<DriverFreeDayItem> table) {
        this.table = table;
    }

    /**
     * Static nested class, so an item can be created on its own without an enclosing DriverFreeDay
     * instance.
     */
    public static class DriverFreeDayItem {
        /**
         * Every item field except num is a String, so ids, status and dates stay as text and must
         * be parsed by readers; num is an Integer and may be null.
         */
        private String id;//申请ID
        private String status;//状态值

        private String freedate;//司机休假日期
        private String drid;//司机ID
        private String drivername;//司机姓名
        private String created;//创建时间
        private String updated;//更新时间
        /**
         * acid/acidtype and uacid/uacidtype are two parallel pairs of the same shape, each holding
         * a String value and a String type.
         */
        private String acid;
        private String acidtype;
        private String uacid;
        private String uacidtype;
        private Integer num;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFreedate() {
            return freedate;
        }

        public void setFreedate(String freedate) {
            this.freedate = freedate;
        }

        public String getDrid() {
            return drid;
        }

        public void setDrid(String drid) {
            this.drid = drid;
        }

        public String getDrivername() {
            return drivername;
        }

        public void setDrivername(String drivername) {
            this.drivername = drivername;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public String getAcid() {
            return acid;
        }

        public void setAcid(String acid) {
            this.acid = acid;
        }

        public String getAcidtype() {
            return acidtype;
        }

        public void setAcidtype(String acidtype) {
            this.acidtype = acidtype;
        }

        public String getUacid() {
            return uacid;
        }

        public void setUacid(String uacid) {
            this.uacid = uacid;
        }

        public String getUacidtype() {
            return uacidtype;
        }

        public void setUacidtype(String uacidtype) {
            this.uacidtype = uacidtype;
        }
    }
}

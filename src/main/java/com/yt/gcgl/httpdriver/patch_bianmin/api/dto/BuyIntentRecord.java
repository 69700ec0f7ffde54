/*
 * Holds one page of published purchase-intent records: four boxed Integer paging counters plus a
 * list of BuyIntentRecordItem rows, each row a flat set of strings. Both classes have an empty
 * constructor, with setters to fill fields one by one, and an all-arguments constructor that
 * assigns each argument as given. No method validates, converts or derives anything, so every
 * value read back is exactly what was last stored, including null.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.api.dto;

import java.util.List;

/**
 * 采购意向—发布记录
 */
public class BuyIntentRecord{
    /**
     * The paging counters are boxed Integers, so an unset one reads back as null, and unboxing it
     * into an int throws NullPointerException. Nothing checks that page_now falls within page_all
     * or that the table length matches page_size.
     */
    private Integer page_size;
    private Integer page_all;
    private Integer page_now;
    private Integer rowscount;
    private List<BuyIntentRecordItem> table;

    public BuyIntentRecord() {
    }

    /**
     * Assigns all five fields directly. The list reference is kept as passed, not copied, so later
     * changes the caller makes to that list show through getTable.
     */
    public BuyIntentRecord(Integer page_size, Integer page_all, Integer page_now, Integer rowscount, List<BuyIntentRecordItem> table) {
        this.page_size = page_size;
        this.page_all = page_all;
        this.page_now = page_now;
        this.rowscount = rowscount;
        this.table = table;
    }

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

    public List<BuyIntentRecordItem> getTable() {
        return table;
    }

    public void setTable(List<BuyIntentRecordItem> table) {
        this.table = table;
    }

    /**
     * One published record. All nine fields are Strings, including the publish time and the
     * enterprise ID, so whoever reads them must do any parsing of dates or numbers.
     */
    public static class BuyIntentRecordItem{
        private String num;                //编号
        private String id;             //流水号
        private String companyname;         //公司名称
        private String companymanname;          //联系人
        private String companymantel;           //电话
        private String created;        //发布时间
        private String vehicleModel;         //规格型号
        private String carbrand;         //品牌
        private String coid;        //企业ID

        public BuyIntentRecordItem() {
        }

        /**
         * Takes the nine values in field order, num first and coid last. Because every parameter
         * is a String, swapping two arguments still compiles and stores them in the wrong fields
         * without complaint.
         */
        public BuyIntentRecordItem(String num, String id, String companyname, String companymanname, String companymantel, String created, String vehicleModel, String carbrand, String coid) {
            this.num = num;
            this.id = id;
            this.companyname = companyname;
            this.companymanname = companymanname;
            this.companymantel = companymantel;
            this.created = created;
            this.vehicleModel = vehicleModel;
            this.carbrand = carbrand;
            this.coid = coid;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getCompanymanname() {
            return companymanname;
        }

        public void setCompanymanname(String companymanname) {
            this.companymanname = companymanname;
        }

        public String getCompanymantel() {
            return companymantel;
        }

        public void setCompanymantel(String companymantel) {
            this.companymantel = companymantel;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getCarbrand() {
            return carbrand;
        }

        public void setCarbrand(String carbrand) {
            this.carbrand = carbrand;
        }

        public String getCoid() {
            return coid;
        }

        public void setCoid(String coid) {
            this.coid = coid;
        }
    }
}

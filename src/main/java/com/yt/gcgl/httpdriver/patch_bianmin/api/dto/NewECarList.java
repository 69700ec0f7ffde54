/*
 * Holds one page of new-energy vehicle listings: four boxed Integer paging counters and a list of
 * NewECarItem rows, each row a set of strings. Both classes are plain holders with empty and
 * all-arguments constructors, getters and setters. Nothing validates the page values or derives
 * one from another.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.api.dto;

import java.util.List;

/**
 * 新能源车列表
 */
public class NewECarList {
    /**
     * Unset counters read back as null, so unboxing them to int throws NullPointerException. The
     * class does not check that page_now lies within page_all or that table has at most page_size
     * rows.
     */
    private Integer page_size;
    private Integer page_all;
    private Integer page_now;
    private Integer rowscount;
    private List<NewECarItem> table;

    public NewECarList() {
    }

    /**
     * The table reference is stored as given, not copied, and both an empty list and a null list
     * are accepted.
     */
    public NewECarList(Integer page_size, Integer page_all, Integer page_now, Integer rowscount, List<NewECarItem> table) {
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

    public List<NewECarItem> getTable() {
        return table;
    }

    public void setTable(List<NewECarItem> table) {
        this.table = table;
    }

    public static class NewECarItem{
        private String num;   //--编号
        private String id;   //--流水号
        private String companyname;
        /**
         * carbrandN and carbrand are two separate String fields with their own accessors. The
         * constructor fills them from different arguments, so neither is ever copied from the
         * other here.
         */
        private String carbrandN;//--品牌
        private String created;//--发布时间
        /**
         * readcount is a String in this row type, unlike the Integer readcount in
         * NewsList.NewsItem, so numeric sorting or summing needs parsing first.
         */
        private String readcount;//--浏览量
        private String url;//--首图地址
        private String carbrand;//--品牌
        private String coid;//--企业ID

        public NewECarItem() {
        }

        public NewECarItem(String num, String id, String companyname, String carbrandN, String created, String readcount, String url, String carbrand, String coid) {
            this.num = num;
            this.id = id;
            this.companyname = companyname;
            this.carbrandN = carbrandN;
            this.created = created;
            this.readcount = readcount;
            this.url = url;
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

        public String getCarbrandN() {
            return carbrandN;
        }

        public void setCarbrandN(String carbrandN) {
            this.carbrandN = carbrandN;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getReadcount() {
            return readcount;
        }

        public void setReadcount(String readcount) {
            this.readcount = readcount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

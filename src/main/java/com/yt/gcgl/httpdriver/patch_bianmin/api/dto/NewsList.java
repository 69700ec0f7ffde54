/*
 * Holds one page of news headlines: four boxed Integer paging counters plus a list of NewsItem
 * rows. Unlike the list rows in BuyIntentRecord and NewECarList, this row keeps num and readcount
 * as Integer. Both classes only store and return values through constructors, getters and setters.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.api.dto;

import java.util.List;

/**
 * 新闻列表
 */
public class NewsList{
    /**
     * Each counter is a boxed Integer that is null until set, and unboxing a null one throws
     * NullPointerException. No relation between page_now, page_all, rowscount and the table length
     * is enforced.
     */
    private Integer page_size;
    private Integer page_all;
    private Integer page_now;
    private Integer rowscount;
    private List<NewsItem> table;

    public NewsList() {
    }

    public NewsList(Integer page_size, Integer page_all, Integer page_now, Integer rowscount, List<NewsItem> table) {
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

    public List<NewsItem> getTable() {
        return table;
    }

    public void setTable(List<NewsItem> table) {
        this.table = table;
    }

    /**
     * One headline row. num and readcount are Integer while id and created are Strings, so created
     * stays as text and any ordering by date must parse it first.
     */
    public static class NewsItem{
        private Integer num;
        private String id;
        private String title;
        private String created;
        private Integer readcount;

        public NewsItem() {
        }

        /**
         * Assigns the five arguments in field order. Passing null for num or readcount is allowed,
         * and the getter then returns null.
         */
        public NewsItem(Integer num, String id, String title, String created, Integer readcount) {
            this.num = num;
            this.id = id;
            this.title = title;
            this.created = created;
            this.readcount = readcount;
        }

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public Integer getReadcount() {
            return readcount;
        }

        public void setReadcount(Integer readcount) {
            this.readcount = readcount;
        }
    }
}

/*
 * One page of results: the page count page_all, the current page page_now and the rows in table,
 * each of type T. Only page_now and table have setters, so a caller can replace those two but not
 * page_all.
 */
package com.yt.gcgl.httpdriver.bean;

import java.util.List;

public class PageBean<T> {

    private int page_all;
    private int page_now;
    private List<T> table;

    public int getPage_all() {
        return page_all;
    }

    public int getPage_now() {
        return page_now;
    }

    public void setPage_now(int page_now) {
        this.page_now = page_now;
    }

    public List<T> getTable() {
        return table;
    }

    public void setTable(List<T> table) {
        this.table = table;
    }
}

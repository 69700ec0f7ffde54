/*
 * Wraps a list named table of Table rows, each pairing an integer cid with a carname string. The
 * list is null until it is assigned.
 */
package com.yt.gcgl.httpdriver.bean;

import java.util.List;

public class carnameinfo {

    private List<Table> table;

    public List<Table> getTable() {
        return table;
    }

    public static class Table {

        private int cid;
        private String carname;

        public int getCid() {
            return cid;
        }

        public String getCarname() {
            return carname;
        }
    }
}

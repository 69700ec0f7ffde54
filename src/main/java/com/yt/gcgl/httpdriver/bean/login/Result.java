/*
 * Holds one login result as two lists: table1 carries UserBean rows and table2 carries MenuId
 * rows. Each setter stores the given reference and each getter returns that same reference.
 */
package com.yt.gcgl.httpdriver.bean.login;

import com.yt.gcgl.httpdriver.bean.MenuId;
import com.yt.gcgl.httpdriver.bean.UserBean;

import java.util.List;

public class Result {
    private List<UserBean> table1;
    private List<MenuId> table2;

    public List<UserBean> getTable1() {
        return table1;
    }

    public void setTable1(List<UserBean> table1) {
        this.table1 = table1;
    }

    public List<MenuId> getTable2() {
        return table2;
    }

    public void setTable2(List<MenuId> table2) {
        this.table2 = table2;
    }
}

/*
 * Wraps a single integer count, sl, with its accessors.
 */
package com.yt.gcgl.httpdriver.bean;

public class jiaobiaonum {

    /**
     * sl : 1
     */

    private int sl;

    public int getSl() {
        return sl;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }
}

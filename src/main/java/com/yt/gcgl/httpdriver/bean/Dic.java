/*
 * Pairs an int dic_id with its String dic_value.
 */
package com.yt.gcgl.httpdriver.bean;

public class Dic {
    private int dic_id;
    private String dic_value;

    public int getDic_id() {
        return dic_id;
    }

    public void setDic_id(int dic_id) {
        this.dic_id = dic_id;
    }

    public String getDic_value() {
        return dic_value;
    }

    public void setDic_value(String dic_value) {
        this.dic_value = dic_value;
    }

    /**
     * Yields dic_value alone, dropping the id, and returns null if dic_value was never set.
     */
    @Override
    public String toString() {
        return dic_value;
    }
}

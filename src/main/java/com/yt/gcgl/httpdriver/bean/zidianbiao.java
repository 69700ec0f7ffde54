/*
 * Pairs a dictionary id with its display text.
 */
package com.yt.gcgl.httpdriver.bean;

public class zidianbiao {

    /**
     * dic_id : 24
     * dic_value : 80万以下
     */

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
     * toString returns only dic_value, so the sample pair prints as 80万以下 without its id, and the
     * result is null until dic_value is set.
     */
    @Override
    public String toString() {
        return dic_value;
    }
}

/*
 * Holds an id string and a text string, each read through a getter.
 */
package com.yt.gcgl.httpdriver.bean;

public class bxxiangmubean {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}

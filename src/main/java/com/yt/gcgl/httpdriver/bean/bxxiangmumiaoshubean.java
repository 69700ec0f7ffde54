/*
 * Holds a single text string, read through a getter only.
 */
package com.yt.gcgl.httpdriver.bean;

public class bxxiangmumiaoshubean {

    private String text;

    public String getText() {
        return text;
    }
}

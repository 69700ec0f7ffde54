/*
 * Holds a single private string m, with no accessors.
 */
package com.yt.gcgl.httpdriver.bean;

public class MenuId {

    private String m;
}

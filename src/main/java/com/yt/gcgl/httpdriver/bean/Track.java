/*
 * Holds two double values, la and lo, read through getters only.
 */
package com.yt.gcgl.httpdriver.bean;

public class Track {

    private double la;
    private double lo;

    public double getLa() {
        return la;
    }

    public double getLo() {
        return lo;
    }
}

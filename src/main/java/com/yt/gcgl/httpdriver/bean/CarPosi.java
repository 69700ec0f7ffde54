/*
 * Holds two double values, la and lo, with a gpsTime string, all read through getters only.
 */
package com.yt.gcgl.httpdriver.bean;

public class CarPosi {

    private double la;
    private double lo;
    private String gpsTime;

    public double getLa() {
        return la;
    }

    public double getLo() {
        return lo;
    }

    public String getGpsTime() {
        return gpsTime;
    }
}

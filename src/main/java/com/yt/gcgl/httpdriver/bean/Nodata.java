package com.yt.gcgl.httpdriver.bean;

/**
 * 空数据类
 */
public class Nodata {
}

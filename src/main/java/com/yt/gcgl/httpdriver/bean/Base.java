/*
 * Empty abstract type whose only effect is to make its subclasses Serializable.
 */
package com.yt.gcgl.httpdriver.bean;

import java.io.Serializable;

public abstract class Base implements Serializable {
}

/*
 * Holds the running application object in a static field and passes property reads and removals to
 * TDevice, with itself as the context.
 */
package com.yt.gcgl.httpdriver.app;

import android.app.Application;

import com.yt.gcgl.httpdriver.widget.TDevice;

import java.util.Properties;

/**
 * 全局对象
 * <p>
 * </p>
 *
 */
public class BaseApplication  extends Application {
    static BaseApplication _context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set on each onCreate, so context() returns null until the application has been created.
        _context = (BaseApplication) getApplicationContext();
    }

    public static synchronized BaseApplication context() {
        return _context;
    }

    public Properties getProperties() {
        return TDevice.getProps(this);
    }

    public String getProperty(String key) {
        return TDevice.getProp(this, key);
    }

    public void removeProperty(String... key) {
        TDevice.removeProp(this, key);
    }
}

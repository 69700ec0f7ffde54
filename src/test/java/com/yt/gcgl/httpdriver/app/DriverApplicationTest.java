/*
 * Checks how the application derives the stored device id: reinit reads the android_id setting and
 * stores its MD5 as 32 lowercase hex digits in DriverSharedPreference, and with an empty
 * android_id it hashes a random value instead.
 */
package com.yt.gcgl.httpdriver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.yt.gcgl.httpdriver.util.DriverSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {
    /**
     * The stored id is cleared first so that reinit has to derive a new one.
     */
    private String deviceIdAfterStart(String androidId) {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), "android_id", androidId);
        DriverSharedPreference.getInstance().putDeviceUUID("");
        app.reinit();
        return DriverSharedPreference.getInstance().getDeviceUUID();
    }

    @Test
    public void deviceIdIsMd5OfAndroidId() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DriverApplication);
        // MD5("abc")
        assertEquals("900150983cd24fb0d6963f7d28e17f72", deviceIdAfterStart("abc"));
    }

    @Test
    public void deviceIdIsMd5OfRandomIdWithoutAndroidId() {
        String first = deviceIdAfterStart("");
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        // The result is not the hash of the empty string, and a second run gives another id, so a
        // fresh random value is hashed each time.
        assertNotEquals(MD5.get32MD5Str(""), first);
        assertNotEquals(first, deviceIdAfterStart(""));
    }
}

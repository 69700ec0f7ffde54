/*
 * Tests the startup path: the welcome screen finishes after its delay and hands over either to the
 * guide or straight to login, depending on the first-install flag in DriverSharedPreference. Each
 * test starts the stub backend and stops it afterwards.
 */
package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.util.DriverSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    /**
     * Builds Welcome and advances the main looper's clock by two seconds so its delayed hand-off
     * runs, then returns the activity it started.
     */
    private Activity splash() throws Exception {
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
        return TestApp.next(welcome);
    }

    @Test
    public void welcomeOpensLogin() throws Exception {
        // With putFirstInstall called before the splash, the welcome screen is expected to skip
        // the guide.
        DriverSharedPreference.getInstance().putFirstInstall();
        assertTrue(splash() instanceof LoginActivity);
    }

    @Test
    public void firstInstallGoesThroughTheGuideToLogin() throws Exception {
        Activity guide = splash();
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        View button = guide.findViewById(R.id.guide_btn);
        // The guide has four pages, and its button stays invisible until the last page (index 3)
        // is current.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, button.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertTrue(TestApp.next(guide) instanceof LoginActivity);
        // Leaving the guide through its button clears the first-install flag.
        assertFalse(DriverSharedPreference.getInstance().isFirstInstall());
    }
}

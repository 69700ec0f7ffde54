package com.yt.gcgl.httpdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.support.v4.view.ViewPager;

import com.yt.gcgl.httpdriver.activity.GuideActivity;
import com.yt.gcgl.httpdriver.activity.Welcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command, not a test (its name keeps it out of the test run): the stand-in
 * backend, then DriverApplication and the launcher activity Welcome under Robolectric, through the
 * splash (and on a first install through the guide) to the next screen, whose texts it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestApp.start();
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity next = TestApp.next(welcome);
        if (next instanceof GuideActivity) {
            // a first install: page to the last picture, whose button leads on
            ViewPager pager = next.findViewById(R.id.guide_vp);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            next.findViewById(R.id.guide_btn).performClick();
            System.out.println("=== GuideActivity: " + pager.getAdapter().getCount() + " pages ===");
            next = TestApp.next(next);
        }
        System.out.println("=== " + next.getClass().getSimpleName() + " ===");
        System.out.print(TestApp.texts(next));
        TestApp.backend.stop();
    }
}

/*
 * Robolectric tests for shared widgets and helpers: CustomDatePicker keeping a picked time within
 * its start and end bounds, the JudgePasswordStrong checks, and how EmptyLayout responds to taps
 * and visibility in each state. The date-picker tests confirm the dialog through the helper
 * confirm, and the picker's callback reports its result through the one-slot field chosen.
 */
package com.yt.gcgl.httpdriver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.JudgePasswordStrong;
import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;
import com.yt.gcgl.httpdriver.widget.time.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Rules of the shared widgets that screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    /**
     * A one-slot array lets the anonymous callback store the picked time, which confirm then
     * returns.
     */
    private final String[] chosen = new String[1];

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, because AppCompat views need an
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * A dayToPick of 0 keeps the shown day. The looper is idled after pressing OK so the callback
     * has run before chosen[0] is read.
     */
    private String confirm(CustomDatePicker picker, String shown, int dayToPick) {
        picker.show(shown);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dayToPick > 0) ((NumberPicker) dialog.findViewById(R.id.dp_day)).setValue(dayToPick);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chosen[0];
    }

    @Test
    public void datePickerReturnsTheShownTimeAndStaysInsideItsBounds() {
        CustomDatePicker picker = new CustomDatePicker(activity(), "t", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                chosen[0] = DateFormatUtils.long2Str(timestamp, true);
            }
        }, "2018-03-10 08:00", "2018-03-20 18:00");
        assertEquals("2018-03-15 12:30", confirm(picker, "2018-03-15 12:30", 0));
        // Bounds are 2018-03-10 08:00 to 2018-03-20 18:00. Day 25 ends at the upper bound, day 2
        // ends at the lower bound, and a shown time before the range starts at the lower bound.
        assertEquals("2018-03-20 18:00", confirm(picker, "2018-03-15 12:30", 25));
        assertEquals("2018-03-10 08:00", confirm(picker, "2018-03-15 12:30", 2));
        assertEquals("2018-03-10 08:00", confirm(picker, "2017-01-01 00:00", 0));
    }

    @Test
    public void passwordNeedsEightCharsWithLettersDigitsAndASpecialChar() {
        // Eight letters-and-digits pass, while seven characters, letters only or digits only fail.
        // isSpecialChar accepts "@" but not "-".
        assertTrue(JudgePasswordStrong.passwordStrong("abcd1234"));
        assertFalse(JudgePasswordStrong.passwordStrong("abc1234"));
        assertFalse(JudgePasswordStrong.passwordStrong("abcdefgh"));
        assertFalse(JudgePasswordStrong.passwordStrong("12345678"));
        assertTrue(JudgePasswordStrong.isSpecialChar("abcd1234@"));
        assertFalse(JudgePasswordStrong.isSpecialChar("abcd-1234"));
    }

    @Test
    public void emptyLayoutReloadsOnTapOnlyInErrorOrNoDataState() {
        EmptyLayout layout = new EmptyLayout(activity(), null);
        final int[] taps = new int[1];
        layout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taps[0]++;
            }
        });
        layout.setErrorType(2);
        // In state 2 a tap does not reach the listener. In states 1 and 3 it does, and state 3
        // shows the text from setNoDataContent. State 4 hides the layout.
        layout.performClick();
        assertEquals(0, taps[0]);
        layout.setErrorType(1);
        assertEquals(1, layout.getErrorState());
        layout.performClick();
        assertEquals(1, taps[0]);
        layout.setNoDataContent("无数据");
        layout.setErrorType(3);
        assertEquals("无数据", ((TextView) layout.findViewById(R.id.tv_error_layout)).getText().toString());
        layout.performClick();
        assertEquals(2, taps[0]);
        layout.setErrorType(4);
        assertEquals(View.GONE, layout.getVisibility());
    }
}

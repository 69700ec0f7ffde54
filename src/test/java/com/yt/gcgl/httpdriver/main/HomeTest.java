/*
 * Tests the driver's home page after login against the stub backend: trip rows whose buttons
 * follow each trip's state, paging to the end of the list, the empty and expired-session states,
 * the single-car and car-pool tabs, the header counts, double back to exit, and the duty status
 * screen. The row helper finds a trip or car-pool item by id in the list of the last added
 * fragment and lays that list out so the row has a view. trip and copy read the stub backend's
 * trips table, so assertions see what the app sent.
 */
package com.yt.gcgl.httpdriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.activity.SetdriverStatusActivity;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.fragment.FirstPageFragment;
import com.yt.gcgl.httpdriver.fragment.PincarFragment;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.widget.RecyclerRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private DriverFirstPageActivity home;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        home = TestApp.login("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    @Test
    public void acceptStartAndOpenATripsScreens() {
        // Each tap moves the row button one step, from accept to start to return. The first step
        // sets Driverconfirmflag to 1; the second sets applystatus 4 and a begin date.
        TestApp.until(() -> button(1001) != null);
        assertEquals("接单", button(1001).getText().toString());
        TestApp.click(button(1001));
        TestApp.until(() -> "出车".equals(button(1001).getText().toString()));
        assertEquals(1, trip(1001).get("Driverconfirmflag").getAsInt());
        TestApp.click(button(1001));
        TestApp.until(() -> "回车".equals(button(1001).getText().toString()));
        assertEquals(4, trip(1001).get("applystatus").getAsInt());
        assertNotEquals("", trip(1001).get("begindate").getAsString());
        Intent[] map = new Intent[1];
        // The map screen starts only after the start request returns, so the test polls for the
        // next started activity; the array carries the intent out of the lambda.
        TestApp.until(() -> (map[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("CarLocActivity", name(map[0]));
        TestApp.click(button(1001));
        // Only the prefix is checked, so the class name may carry a suffix.
        assertTrue(name(started()).startsWith("DriverReceiptActivity"));
        // After the start, btn2 is visible, and it opens the address screen.
        assertEquals(View.VISIBLE, row(1001).findViewById(R.id.item_sublist_btn2).getVisibility());
        TestApp.click(row(1001).findViewById(R.id.item_sublist_btn2));
        assertEquals("AddNewAddressActivitySD", name(started()));
        TestApp.click(row(1001).findViewById(R.id.item_sublist_tv_into));
        assertEquals("CarLocActivity", name(started()));
        TestApp.click(row(1001));
        Intent detail = started();
        assertEquals("ApplyDetailActivity", name(detail));
        // The detail intent carries the trip's apid under the "apply" extra.
        assertEquals(1001, detail.getIntExtra("apply", 0));
        TestApp.click(row(1005));
        assertEquals("ApplySHHDetailActivity", name(started()));
    }

    @Test
    public void rowButtonsFollowTheTripsState() {
        TestApp.until(() -> button(1001) != null);
        assertEquals("接单", button(1001).getText().toString());
        assertEquals(View.GONE, row(1001).findViewById(R.id.item_sublist_btn2).getVisibility());
        assertEquals("出车", button(1002).getText().toString());
        assertEquals("回车", button(1003).getText().toString());
        assertEquals(View.VISIBLE, row(1003).findViewById(R.id.item_sublist_btn2).getVisibility());
        assertEquals("回车", button(1004).getText().toString());
        assertEquals(View.GONE, row(1007).findViewById(R.id.item_sublist_btnll).getVisibility());
        assertEquals("示例运输公司（撤单）", ((TextView) row(1007).findViewById(R.id.item_sublist_tv_cpy)).getText().toString());
        // Trip 1006 is not in this driver's home list, so row returns null.
        assertEquals(null, row(1006));
        // Direct checks of the FormatCondition predicates. Status 12 with confirm flag 1 counts as
        // confirmed, and with flag 0 as waiting to be accepted. Status 4 with a begin date and an
        // empty receive time counts as both out and waiting for pickup; once the receive and end
        // times are set, neither holds. Status 5 counts as complete.
        Apply a = new Apply();
        a.setApplystatus(12);
        a.setDriverconfirmflag(1);
        assertTrue(FormatCondition.isdriverconfirm(a));
        a.setDriverconfirmflag(0);
        assertTrue(FormatCondition.isdriverjiedan(a) && !FormatCondition.isdriverconfirm(a));
        a.setApplystatus(4);
        a.setBegindate("2024-05-18 08:05:00");
        a.setReceivetime("");
        assertTrue(FormatCondition.isdriverout(a) && FormatCondition.isdriverdaijiedao(a));
        a.setReceivetime("2024-05-18 08:20:00");
        a.setEnddate("2024-05-18 11:00:00");
        assertFalse(FormatCondition.isdriverout(a) || FormatCondition.isdriverdaijiedao(a));
        a.setApplystatus(5);
        assertTrue(FormatCondition.isdrivercomplete(a));
    }

    @Test
    public void listPagesToItsEndThenShowsEmptyAndExpired() throws Exception {
        TestApp.until(() -> button(1001) != null);
        // Twelve copies are added to the six shown trips. The first page holds 10 items, and
        // scrolling loads the other 8 for 18 in all.
        for (int i = 0; i < 12; i++) TestApp.backend.table("trips").add(copy(1001, 3000 + i));
        RecyclerRefreshLayout pull = home.findViewById(R.id.refreshLayout);
        pull.onRefresh();
        TestApp.until(() -> items().size() == 10);
        list().scrollBy(0, 100000);
        TestApp.until(() -> items().size() == 18);
        // The second page held fewer than 10 items (8), so the list stops paging: the trip added
        // later is not loaded by scrolling.
        TestApp.backend.table("trips").add(copy(1001, 3100));
        list().scrollBy(0, -200);
        list().scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(18, items().size());
        // Setting drid to 0 on every trip empties this driver's list, so the refresh shows NODATA.
        TestApp.backend.table("trips").forEach(t -> t.getAsJsonObject().addProperty("drid", 0));
        pull.onRefresh();
        EmptyLayout empty = home.findViewById(R.id.error_layout);
        TestApp.until(() -> empty.getErrorState() == EmptyLayout.NODATA);
        assertTrue(TestApp.texts(home).contains("暂无数据"));
        // A token that no longer matches makes the next refresh show the login dialog, whose
        // positive button starts LoginActivity.
        TestApp.backend.find("drivers", "acid", 101).addProperty("token", "expired");
        pull.onRefresh();
        TestApp.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您尚未登录，请先登录", ((TextView) login.findViewById(android.R.id.message)).getText().toString());
        TestApp.click(login.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LoginActivity", name(started()));
    }

    @Test
    public void homeShowsCountsSwitchesTabsAndExitsOnSecondBack() {
        TextView count = home.findViewById(R.id.firstpage_tv_applynum), good = home.findViewById(R.id.firstpage_tv_goodnum);
        TestApp.until(() -> "98".equals(good.getText().toString()));
        assertEquals("2", count.getText().toString());
        Button status = home.findViewById(R.id.bn_driver_status);
        assertEquals("待出车", status.getText().toString());
        assertEquals(View.VISIBLE, status.getVisibility());
        // The car-pool tab label is expected to contain an asterisk.
        assertTrue(((Button) home.findViewById(R.id.bt_pincar_right)).getText().toString().contains("*"));
        TestApp.click(home.findViewById(R.id.bt_pincar_right));
        TestApp.until(() -> last() instanceof PincarFragment && items().size() == 3);
        TestApp.click(home.findViewById(R.id.toolbar_btn));
        // Returns RESULT_OK for the activity the toolbar button started. The check afterwards is
        // that home reloads and still has one fragment on the car-pool tab with 3 items, not a
        // second fragment stacked on top.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        TestApp.until(() -> home.getSupportFragmentManager().getFragments().size() == 1 && last() instanceof PincarFragment && items().size() == 3);
        TestApp.click(home.findViewById(R.id.bt_dancar_left));
        TestApp.until(() -> last() instanceof FirstPageFragment && items().size() == 6);
        // Four-second gaps sit between the presses: each press after a gap only shows the exit
        // tip, and the third, immediate press finishes the page, so the exit window is shorter
        // than four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        home.onBackPressed();
        assertEquals(home.getString(R.string.tip_double_click_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void acceptAndStartACarPoolTrip() {
        TestApp.click(home.findViewById(R.id.bt_pincar_right));
        // Car-pool rows are looked up by pincar id. Accepting 301 sets the confirm flag on trip
        // 1102, and starting it sets pincar 301 to status 5 and trip 1101 to status 4 and hides
        // the row's buttons.
        TestApp.until(() -> last() instanceof PincarFragment && button(301) != null);
        assertEquals("接单", button(301).getText().toString());
        assertEquals("出车", button(302).getText().toString());
        assertEquals(View.GONE, row(303).findViewById(R.id.item_sublist_btnll).getVisibility());
        TestApp.click(button(301));
        TestApp.until(() -> "出车".equals(button(301).getText().toString()));
        assertEquals(1, trip(1102).get("Driverconfirmflag").getAsInt());
        TestApp.click(button(301));
        TestApp.until(() -> row(301).findViewById(R.id.item_sublist_btnll).getVisibility() == View.GONE);
        assertEquals(5, TestApp.backend.find("pincars", "id", 301).get("applystatus").getAsInt());
        assertEquals(4, trip(1101).get("applystatus").getAsInt());
        // The row's sub-list holds the pool's two trips; tapping the second opens the detail of
        // trip 1102.
        ListView sub = row(301).findViewById(R.id.sonListView_item);
        assertEquals(2, sub.getAdapter().getCount());
        TestApp.click(sub.getAdapter().getView(1, null, sub));
        Intent detail = started();
        assertEquals("ApplyDetailActivity", name(detail));
        assertEquals(1102, detail.getIntExtra("apply", 0));
    }

    @Test
    public void setTheDutyStatusFromTheHomeButton() throws Exception {
        Button status = home.findViewById(R.id.bn_driver_status);
        TestApp.until(() -> "待出车".equals(status.getText().toString()));
        TestApp.click(status);
        SetdriverStatusActivity set = TestApp.next(home);
        EditText reason = set.findViewById(R.id.et_set_status), mark = set.findViewById(R.id.et_beizhu);
        // The status screen first loads the current duty, so the test waits for its remark before
        // reading the reason.
        TestApp.until(() -> "探亲".equals(mark.getText().toString()));
        assertEquals("休假", reason.getText().toString());
        TestApp.click(set.findViewById(R.id.set_statusll));
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons.getAdapter().getView(3, null, reasons), 3, 3);
        assertEquals("修车", reason.getText().toString());
        // The order is needed for the messages: a start at its latest value lies after the default
        // end, then an end at its latest equals the start, and a start at its earliest finally
        // gives a valid range.
        pick(set, R.id.starttime_editll, true);
        TestApp.click(set.findViewById(R.id.todo_button));
        assertEquals(set.getString(R.string.start_after_endtime), ShadowToast.getTextOfLatestToast());
        pick(set, R.id.endtime_editll, true);
        TestApp.click(set.findViewById(R.id.todo_button));
        assertEquals(set.getString(R.string.start_equal_endtime), ShadowToast.getTextOfLatestToast());
        pick(set, R.id.starttime_editll, false);
        String begin = ((TextView) set.findViewById(R.id.edit_starttime)).getText().toString();
        TestApp.click(set.findViewById(R.id.todo_button));
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.until(set::isFinishing);
        JsonObject duty = TestApp.backend.find("duties", "id", 1);
        assertEquals(6, duty.get("type").getAsInt());
        // The end time is the maximum of every picker wheel; seconds are stored as ":00", which is
        // also appended to the shown begin time.
        assertEquals("2027-12-31 23:59:00", duty.get("endtime").getAsString());
        assertEquals(begin + ":00", duty.get("begintime").getAsString());
        TestApp.until(() -> "修车".equals(status.getText().toString()));
        assertEquals("修车时间：" + begin + ":00至2027-12-31 23:59:00",
                ((TextView) home.findViewById(R.id.tv_showtime)).getText().toString());
    }

    /** Opens a time field's picker, turns every wheel to its end or its start, and confirms. */
    private static void pick(Activity screen, int field, boolean latest) {
        TestApp.click(screen.findViewById(field));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.dp_year, R.id.dp_month, R.id.dp_day, R.id.dp_hour, R.id.dp_minute}) {
            NumberPicker p = d.findViewById(id);
            p.setValue(latest ? p.getMaxValue() : p.getMinValue());
        }
        TestApp.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the work posted by the positive button so the field shows the picked time before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject copy(int apid, int newApid) {
        // deepCopy keeps the new trip from sharing JSON with the original; only apid changes.
        JsonObject t = trip(apid).deepCopy();
        t.addProperty("apid", newApid);
        return t;
    }


    private static JsonObject trip(int apid) {
        return TestApp.backend.find("trips", "apid", apid);
    }

    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    private static String name(Intent i) {
        // Strips the package: "a.b.CarLocActivity" becomes "CarLocActivity".
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * The last added fragment is treated as the tab on screen; the tab test checks that a reload
     * leaves only one.
     */
    private Fragment last() {
        List<Fragment> f = home.getSupportFragmentManager().getFragments();
        return f.get(f.size() - 1);
    }

    private RecyclerView list() {
        return last().getView().findViewById(R.id.recyclerView);
    }

    private List<?> items() {
        return ((BaseRecyclerAdapter<?>) list().getAdapter()).getItems();
    }

    /** The laid-out row of the trip (apid) or car-pool trip (id) in the shown list, or null. */
    private View row(int id) {
        RecyclerView list = list();
        List<?> items = items();
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            // Items of type Apply are matched by apid, and any other item is cast to pincarApply
            // and matched by id, which throws for any third type.
            if (o instanceof Apply ? ((Apply) o).getApid() == id : ((pincarApply) o).getId() == id) {
                list.scrollToPosition(i);
                // The list is laid out at 1080x800, so a row can still lack a view holder, and
                // then null is returned.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 800);
                RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(i);
                return vh == null ? null : vh.itemView;
            }
        }
        return null;
    }

    private TextView button(int id) {
        View row = row(id);
        return row == null ? null : row.findViewById(R.id.item_sublist_btn);
    }
}

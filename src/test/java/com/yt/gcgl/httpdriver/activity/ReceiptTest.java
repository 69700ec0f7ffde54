/*
 * Walks the driver receipt screens end to end. A driver logs in and either opens a trip's receipt
 * from the home list or starts a given receipt class directly, then fills fields through clicks,
 * dialogs and pickers and saves. The assertions read the receipts, rentalreturns and trips tables
 * of the TestApp backend to check what each screen sent, then watch the home list drop the trip.
 * Shown fees depend on backend answers, so the tests wait with TestApp.until or settle before
 * reading them or saving. Each test asserts the receipt class it expects for its driver and trip.
 */
package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.detail.ApplyDetailActivity;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    /**
     * Set by open or start at login. list and row read the trip list from its fragments, so
     * neither works before one of those has run.
     */
    private DriverFirstPageActivity home;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    @Test
    public void receiptAYCompletesTheTripWithTheBackendsFee() throws Exception {
        Activity r = open("13800000001", 1003);
        assertTrue(r instanceof DriverReceiptActivityAY);
        // The settle way and the fee are both filled in from backend answers, so the test waits
        // for both before reading them.
        TestApp.until(() -> !text(r, R.id.drivereceipt_zhe).isEmpty() && !text(r, R.id.drivereceipt_jsfs).isEmpty());
        assertEquals("按次计费", text(r, R.id.drivereceipt_jsfs));
        assertEquals("2024-05-18 08:05", text(r, R.id.drivereceipt_startime));
        // Ending at 12:00 makes the fee 429.00 and the mileage 130.0. Typing 25.5 as the road toll
        // then gives 429.00 + 25.5 = 454.50, the cost later stored.
        pick(r, R.id.drivereceipt_endtime, 2024, 5, 18, 12, 0);
        TestApp.until(() -> "429.00".equals(text(r, R.id.drivereceipt_zhe)));
        assertEquals("130.0", text(r, R.id.drivingmileage));
        type(r, R.id.drivereceipt_road, "25.5");
        assertEquals("454.50", text(r, R.id.drivereceipt_zhe));
        type(r, R.id.drivereceipt_repair, "30");
        type(r, R.id.drivereceipt_other, "12");
        type(r, R.id.drivereceipt_remark, "洗车");
        type(r, R.id.drivereceipt_oil, "200");
        // choose picks item 1 of each list dialog; the stored address, oil grade and car condition
        // are the values behind those items.
        choose(r, R.id.drivereceipt_img_oiladdr, 1);
        type(r, R.id.drivereceipt_edit_oilnum, "28.5");
        choose(r, R.id.drivereceipt_tv_oilgrade, 1);
        choose(r, R.id.car_status_reason, 1);
        submit(r);
        JsonObject rec = receipt(1003);
        assertEquals("2024-05-18 12:00:00", rec.get("enddate").getAsString());
        assertEquals("中石油南阳机场加油站", rec.get("address").getAsString());
        assertEquals("2462", rec.get("oilGrade").getAsString());
        assertEquals("良", rec.get("carcondition").getAsString());
        assertEquals("454.5", rec.get("cost").getAsString());
        // After the save the backend holds status 5 for the trip. The home list then loses 1003
        // and shows 1004, while the home page stays open.
        assertEquals(5, TestApp.backend.find("trips", "apid", 1003).get("applystatus").getAsInt());
        TestApp.until(() -> row(1003) == null && row(1004) != null);
        assertFalse(home.isFinishing());
        ApplyDetailActivity.show(home, 1003);
        Activity detail = TestApp.next(home);
        // The detail page of 1003 must show a mileage of 12130.0 and the saved end time.
        TestApp.until(() -> TestApp.texts(detail).contains("12130.0"));
        assertTrue(TestApp.texts(detail).contains("2024-05-18 12:00"));
    }

    @Test
    public void receipt1ForCity410200UseMode02SendsThePriceRule() throws Exception {
        Activity r = open("13800000001", 1004);
        assertTrue(r instanceof DriverReceiptActivity1);
        // Moving the start of trip 1004 to 14:00 drops the fee from 330.00 to 306.00. Road 18 and
        // other 5 then bring it to 306 + 18 + 5 = 329.00.
        TestApp.until(() -> "330.00".equals(text(r, R.id.drivereceipt_zhe)));
        pick(r, R.id.drivereceipt_startime, 2024, 5, 18, 14, 0);
        TestApp.until(() -> "306.00".equals(text(r, R.id.drivereceipt_zhe)));
        assertEquals("70.0", text(r, R.id.drivingmileage));
        type(r, R.id.drivereceipt_road, "18");
        type(r, R.id.drivereceipt_other, "5");
        type(r, R.id.drivereceipt_remark, "停车");
        assertEquals("329.00", text(r, R.id.drivereceipt_zhe));
        type(r, R.id.drivereceipt_elec, "35");
        type(r, R.id.drivereceipt_sp_elecadress, "单位充电桩");
        type(r, R.id.drivereceipt_edit_elecnum, "40");
        type(r, R.id.drivereceipt_sp_elecctime, "1.5");
        submit(r);
        JsonObject rec = receipt(1004);
        assertEquals("2024-05-18 14:00:00", rec.get("begindate").getAsString());
        // Besides the typed electricity fields, the stored receipt carries the price-rule fields
        // custom_name, custom_oilprice and checkmilmore.
        assertEquals("按次计费", rec.get("custom_name").getAsString());
        assertEquals("56.0", rec.get("custom_oilprice").getAsString());
        assertEquals("2.5", rec.get("checkmilmore").getAsString());
        assertEquals("单位充电桩", rec.get("elecaddress").getAsString());
        assertEquals("324.0", rec.get("cost").getAsString());
        assertEquals(5, TestApp.backend.find("trips", "apid", 1004).get("applystatus").getAsInt());
        TestApp.until(() -> row(1004) == null);
    }

    @Test
    public void receiptForADriverWithoutMenu1304() throws Exception {
        Activity r = open("13800000002", 2003);
        assertTrue(r instanceof DriverReceiptActivity);
        TestApp.until(() -> "310.00".equals(text(r, R.id.drivereceipt_zhe)));
        assertEquals("75.0", text(r, R.id.drivingmileage));
        // A return mileage of 56080 moves the driving mileage from 75.0 to 80.0. The fee of 310
        // plus the road toll of 12 gives the stored cost of 322.0.
        type(r, R.id.returnmileage, "56080");
        assertEquals("80.0", text(r, R.id.drivingmileage));
        type(r, R.id.drivereceipt_road, "12");
        type(r, R.id.drivereceipt_shijiuser, "蒋二");
        submit(r);
        JsonObject rec = receipt(2003);
        assertEquals("56080", rec.get("returnmileage").getAsString());
        assertEquals("80.0", rec.get("mileage").getAsString());
        assertEquals("蒋二", rec.get("usemanname").getAsString());
        assertEquals("322.0", rec.get("cost").getAsString());
        // The typed actual user also replaces usemanname on the trip row itself.
        assertEquals("蒋二", TestApp.backend.find("trips", "apid", 2003).get("usemanname").getAsString());
        TestApp.until(() -> row(2003) == null);
    }

    @Test
    public void timeChecksRefuseABadRange() throws Exception {
        Activity r = open("13800000002", 2003);
        TestApp.until(() -> "310.00".equals(text(r, R.id.drivereceipt_zhe)));
        // The toasts show the end stays at 12:00. A 13:00 start is refused with
        // start_after_endtime, a 12:00 start with start_equal_endtime, and the fee keeps 310.00.
        pick(r, R.id.drivereceipt_startime, 2024, 5, 18, 13, 0);
        assertEquals(r.getString(R.string.start_after_endtime), ShadowToast.getTextOfLatestToast());
        pick(r, R.id.drivereceipt_startime, 2024, 5, 18, 12, 0);
        assertEquals(r.getString(R.string.start_equal_endtime), ShadowToast.getTextOfLatestToast());
        assertEquals("310.00", text(r, R.id.drivereceipt_zhe));
        // The toast is reset so the next check can only pass on a new toast. Saving repeats the
        // equal-time refusal, keeps the screen open and writes no receipt.
        ShadowToast.reset();
        TestApp.click(r.findViewById(R.id.drivereceipt_save));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(r.getString(R.string.start_equal_endtime), ShadowToast.getTextOfLatestToast());
        assertFalse(r.isFinishing());
        assertEquals(0, TestApp.backend.table("receipts").size());
    }

    @Test
    public void rentalReturnRecordsTheReturnAndTheTripLeavesTheList() throws Exception {
        // Trip 1005 opens the rental screen. It saves without a confirm dialog and writes a row to
        // rentalreturns.
        Activity r = open("13800000001", 1005);
        assertTrue(r instanceof DriverReceiptActivityZuLin);
        assertEquals("2024-05-19 07:05", text(r, R.id.drivereceipt_startime));
        pick(r, R.id.drivereceipt_endtime, 2024, 5, 21, 18, 30);
        TestApp.click(r.findViewById(R.id.drivereceipt_save));
        TestApp.until(r::isFinishing);
        JsonObject ret = TestApp.backend.table("rentalreturns").get(0).getAsJsonObject();
        assertEquals(1005, ret.get("apid").getAsInt());
        assertEquals("2024-05-21 18:30:00", ret.get("enddate").getAsString());
        assertEquals(5, TestApp.backend.find("trips", "apid", 1005).get("applystatus").getAsInt());
        TestApp.until(() -> row(1005) == null && row(1003) != null);
    }

    @Test
    public void receiptSdTakesTheSettleWayFeeAndExtraCosts() throws Exception {
        // Started directly with trip 1004. The test waits for both the settle way and the 12290.0
        // return mileage before touching the end time.
        Activity r = start(DriverReceiptActivitysd.class, 1004);
        TestApp.until(() -> "按次计费".equals(text(r, R.id.drivereceipt_jsfs)) && "12290.0".equals(text(r, R.id.returnmileage)));
        // the mileages just shown ask for fees again; those answers must not come after the new end time's
        TestApp.settle();
        assertEquals("2024-05-18 13:05", text(r, R.id.drivereceipt_startime));
        // Ending at 17:00 gives a driving mileage of 100.0, so the stored return mileage is 12130
        // + 100 = 12230.0, with 12130.0 being the start mileage the sdyt test sees for 1004. The
        // total of 330.00 plus road 20, parking 10 and other 5 gives the trip's needcost of 365.
        pick(r, R.id.drivereceipt_endtime, 2024, 5, 18, 17, 0);
        TestApp.until(() -> "330.00".equals(text(r, R.id.drivereceipt_tv_carusetotal)));
        assertEquals("100.0", text(r, R.id.drivingmileage));
        type(r, R.id.drivereceipt_road, "20");
        type(r, R.id.drivereceipt_stopcar, "10");
        type(r, R.id.drivereceipt_other, "5");
        type(r, R.id.drivereceipt_remark, "洗车");
        choose(r, R.id.car_status_reason, 1);
        submit(r);
        JsonObject rec = receipt(1004);
        // This screen's enddate is asserted without seconds, unlike the other receipts.
        assertEquals("2024-05-18 17:00", rec.get("enddate").getAsString());
        assertEquals("80.0", rec.get("custom_oilprice").getAsString());
        assertEquals("10", rec.get("yearcheckcost").getAsString());
        assertEquals("良", rec.get("carcondition").getAsString());
        assertEquals("12230.0", rec.get("returnmileage").getAsString());
        JsonObject trip = TestApp.backend.find("trips", "apid", 1004);
        assertEquals(5, trip.get("applystatus").getAsInt());
        assertEquals(365, trip.get("needcost").getAsInt());
    }

    @Test
    public void receiptSdjnAddsRoomAndMealToTheOperatingFee() throws Exception {
        Activity r = start(DriverReceiptActivitysdjn.class, 1003);
        // The actual user is prefilled, and the et_xclc mileage goes from 290.0 to 130.0 once the
        // end is 12:00.
        assertEquals("孙三", text(r, R.id.drivereceipt_shijiuser));
        TestApp.until(() -> "290.0".equals(text(r, R.id.et_xclc)));
        pick(r, R.id.drivereceipt_endtime, 2024, 5, 18, 12, 0);
        TestApp.until(() -> "130.0".equals(text(r, R.id.et_xclc)));
        assertEquals("150.0", text(r, R.id.et_yunying));
        assertEquals("4", text(r, R.id.et_ycshc));
        type(r, R.id.et_zhusu, "80");
        type(r, R.id.et_huoshi, "45.5");
        type(r, R.id.et_guolu, "20");
        type(r, R.id.et_tingche, "10");
        // et_heji is the operating fee plus the typed costs: 150 + 80 + 45.5 + 20 + 10 = 305.50.
        // That is also the trip's needcost, while buness_cost holds 429.0.
        assertEquals("305.50", text(r, R.id.et_heji));
        submit(r);
        JsonObject rec = receipt(1003);
        assertEquals("2024-05-18 08:05:00", rec.get("begindate").getAsString());
        assertEquals("45.5", rec.get("meal_cost").getAsString());
        assertEquals("429.0", rec.get("buness_cost").getAsString());
        assertEquals("1", rec.get("settletype").getAsString());
        JsonObject trip = TestApp.backend.find("trips", "apid", 1003);
        assertEquals(5, trip.get("applystatus").getAsInt());
        assertEquals("305.50", trip.get("needcost").getAsString());
    }

    @Test
    public void receiptSdytSendsTheServiceFeeAndMileage() throws Exception {
        Activity r = start(DriverReceiptActivitySDytjzjiaoyun.class, 1004);
        // The test waits for the loaded return mileage, and then for et_ycshc after the end is
        // set, before it reads the 150.0 service fee and the 100.0 mileage.
        TestApp.until(() -> "12290.0".equals(text(r, R.id.returnmileage)));
        pick(r, R.id.drivereceipt_endtime, 2024, 5, 18, 17, 0);
        TestApp.until(() -> "4".equals(text(r, R.id.et_ycshc)));
        assertEquals("150.0", text(r, R.id.drivereceipt_wt));
        assertEquals("100.0", text(r, R.id.drivingmileage));
        type(r, R.id.drivereceipt_remark, "送站");
        submit(r);
        JsonObject rec = receipt(1004);
        assertEquals("150.0", rec.get("custom_cost").getAsString());
        assertEquals("12130.0", rec.get("startmileage").getAsString());
        assertEquals("送站", rec.get("mark").getAsString());
        JsonObject trip = TestApp.backend.find("trips", "apid", 1004);
        assertEquals("2024-05-18 17:00:00", trip.get("enddate").getAsString());
        assertEquals(150, trip.get("needcost").getAsInt());
    }

    /** Starts a receipt screen as UIHelper.openDriverReceiptPage does, with the trip of the home list. */
    private Activity start(Class<? extends Activity> screen, int apid) throws Exception {
        home = TestApp.login("13800000001", "abc12345");
        // Waits until the trip's row is laid out, then puts the list's own Apply for that apid
        // into the extras under apply. If no item matches, the screen starts without it.
        TestApp.until(() -> row(apid) != null);
        Bundle b = new Bundle();
        for (Object a : ((BaseRecyclerAdapter<?>) list().getAdapter()).getItems()) if (((Apply) a).getApid() == apid) b.putSerializable("apply", (Apply) a);
        home.startActivity(new Intent(home, screen).putExtras(b));
        return TestApp.next(home);
    }

    private Activity open(String phone, int apid) throws Exception {
        // Logs in, waits for the row and taps its item_sublist_btn. The app decides which receipt
        // class appears, and the caller asserts it.
        home = TestApp.login(phone, "abc12345");
        TestApp.until(() -> row(apid) != null);
        TestApp.click(row(apid).findViewById(R.id.item_sublist_btn));
        return TestApp.next(home);
    }

    /** Saves once the fee requests that the screen has sent are answered, and confirms. */
    private void submit(Activity r) throws ReflectiveOperationException {
        TestApp.settle();
        TestApp.click(r.findViewById(R.id.drivereceipt_save));
        // If the save is refused without a new dialog, the cast or the isShowing check fails here
        // rather than later.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        TestApp.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.until(r::isFinishing);
    }

    private static JsonObject receipt(int apid) {
        // Returns the first receipt row with this apid, or fails the test when none was written.
        for (JsonElement e : TestApp.backend.table("receipts")) {
            if (e.getAsJsonObject().get("apid").getAsInt() == apid) return e.getAsJsonObject();
        }
        throw new AssertionError("no receipt for " + apid);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        // The field is clicked before its text is set, so any click handler runs first, as it
        // would for a user.
        TestApp.click(a.findViewById(id));
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Picks an item of a field's list dialog (tapping again until its list has loaded). */
    private static void choose(Activity a, int id, int item) {
        // The click is repeated inside the condition because the list may not be loaded after one
        // tap. It stops once a showing AlertDialog has a list view.
        TestApp.until(() -> {
            TestApp.click(a.findViewById(id));
            Object d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && ((AlertDialog) d).isShowing() && ((AlertDialog) d).getListView() != null;
        });
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(item);
        // Idling the main looper runs whatever the item click posted before the caller reads
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets a date-time field through its picker dialog. */
    private static void pick(Activity a, int field, int... ymdhm) {
        // ymdhm holds year, month, day, hour and minute in the order of ids, and each value goes
        // straight into its NumberPicker. So May is set as 5, and passing fewer than five values
        // throws.
        TestApp.click(a.findViewById(field));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] ids = {R.id.dp_year, R.id.dp_month, R.id.dp_day, R.id.dp_hour, R.id.dp_minute};
        for (int i = 0; i < ids.length; i++) ((NumberPicker) d.findViewById(ids[i])).setValue(ymdhm[i]);
        TestApp.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The laid-out row of trip apid in the home page's list, or null. */
    private View row(int apid) {
        RecyclerView list = list();
        List<?> items = ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (((Apply) items.get(i)).getApid() != apid) continue;
            // Scrolling, then measuring and laying out at a fixed 1080 by 800, makes the
            // RecyclerView bind a holder for position i. If no holder is bound, row returns null.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 800);
            RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(i);
            return vh == null ? null : vh.itemView;
        }
        return null;
    }

    private RecyclerView list() {
        List<Fragment> f = home.getSupportFragmentManager().getFragments();
        // Takes the last fragment the manager holds and that fragment's recyclerView. It throws if
        // there is no fragment or the fragment has no view.
        return f.get(f.size() - 1).getView().findViewById(R.id.recyclerView);
    }
}

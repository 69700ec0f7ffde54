/*
 * Drives the car-location map screen and the add-address screen through Robolectric against the
 * TestApp backend. It then checks markers, circles, polylines, dialogs and started intents on the
 * AMap instance. Before each test, setUp logs a driver in and fixes the device location;
 * afterwards, tearDown stops the backend. Trips are read from the backend's trips table by apid
 * and turned into Apply objects with the app's own Gson. The screens therefore get the same data
 * the app would hand them. Markers are found by their title text, and views by their id.
 */
package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.bean.CarPosi;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * The page shown after login; every screen under test is opened from it or from a page it
     * opens.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        home = TestApp.login("13800000001", "abc12345");
        // Coarse location is granted before the fix is simulated. The fix sets the position and
        // the 30 m accuracy that the own-position marker and the accuracy circle are later
        // compared with.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.995);
        here.setLongitude(112.53);
        here.setAccuracy(30);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    /**
     * Reads the stored trip row with this apid and maps it to Apply, so the screens get the
     * backend's data rather than an object built by hand.
     */
    private Apply trip(int apid) {
        return FormatCondition.getGson().fromJson(TestApp.backend.find("trips", "apid", apid), Apply.class);
    }

    /**
     * Opens the map through the same UIHelper call the app uses, then returns the activity that
     * TestApp.next yields for home.
     */
    private CarLocActivity openMap(int apid) throws Exception {
        UIHelper.openCarLocPage(home, trip(apid));
        return TestApp.next(home);
    }

    private static AMap map(Activity loc) {
        return ((MapView) loc.findViewById(R.id.loc_map)).getMap();
    }

    /**
     * Linear scan over the on-screen markers that returns the first whose title equals the given
     * one. It returns null when there is none, so callers can wait for a marker to appear.
     */
    private static Marker marker(AMap map, String title) {
        for (Marker m : map.getMapScreenMarkers()) if (title.equals(m.getTitle())) return m;
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void carPositionOwnPositionRouteNaviAndReceipt() throws Exception {
        CarLocActivity loc = openMap(1003);
        AMap map = map(loc);
        // Two markers are expected once loading ends: the car, whose object is a CarPosi, and the
        // own-position marker titled 定位.
        TestApp.waitFor(() -> map.getMapScreenMarkers().size() == 2);
        Marker car = null;
        for (Marker m : map.getMapScreenMarkers()) if (m.getObject() instanceof CarPosi) car = m;
        assertEquals(32.9866, ((CarPosi) car.getObject()).getLa(), 1e-9);
        assertEquals(32.995, marker(map, "定位").getPosition().latitude, 1e-9);
        Circle accuracy = map.getCircles().get(0);
        assertEquals(30, accuracy.getRadius(), 1e-9);
        assertEquals(112.53, accuracy.getCenter().longitude, 1e-9);

        // Tapping loc_iv_loc asks for the route. A drawn polyline is the sign that the answer
        // arrived, and only then are the info text and the 起点 and 终点 markers checked.
        TestApp.click(loc.findViewById(R.id.loc_iv_loc));
        TestApp.waitFor(() -> !map.getPolylines().isEmpty());
        assertEquals("孙三 13900000013\n12分钟(8.2公里)", text(loc, R.id.loc_tv_userinfo));
        assertEquals(32.981, marker(map, "起点").getPosition().latitude, 1e-9);
        assertEquals(32.990, marker(map, "终点").getPosition().latitude, 1e-9);

        // Only this one navigation package is installed. With it, the test expects the sheet to
        // hide btmap_baidu and the started intent to target that package, with the end point and
        // its name in the data.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(loc.getPackageManager()).installPackage(amap);
        TestApp.click(loc.findViewById(R.id.loc_tv_navi));
        Dialog bottom = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, bottom.findViewById(R.id.btmap_baidu).getVisibility());
        TestApp.click(bottom.findViewById(R.id.btmap_gaode));
        Intent navi = shadowOf(loc).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().contains("&dlat=32.990&dlon=112.528&dname=南阳站"));

        TestApp.click(loc.findViewById(R.id.loc_tv_receipt));
        // The class name is matched with contains, so any class whose simple name begins with
        // DriverReceiptActivity passes.
        assertTrue(shadowOf(loc).getNextStartedActivity().getComponent().getClassName().contains(".DriverReceiptActivity"));
    }

    @Test
    public void ownPositionFoundOnlyAfterAPauseIsDrawn() throws Exception {
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // The fix from setUp is kept aside and then cleared, so the screen opens with no last
        // known location.
        Location here = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        UIHelper.openCarLocPage(home, trip(1003));
        // Built with an ActivityController instead of TestApp.next, so the same instance can be
        // paused and resumed.
        ActivityController<CarLocActivity> loc = Robolectric.buildActivity(CarLocActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The first pause and resume happen with no location. After the fix is restored, a second
        // pause and resume must bring up the 定位 marker and the 30 m circle.
        loc.pause().resume();
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        loc.pause().resume();
        AMap map = map(loc.get());
        TestApp.waitFor(() -> marker(map, "定位") != null);
        assertEquals(30, map.getCircles().get(0).getRadius(), 1e-9);
    }

    @Test
    public void addedAddressGoesIntoTheTripAndItsRoute() throws Exception {
        UIHelper.openAddAddrPage(home, trip(1003));
        AddNewAddressActivitySD add = TestApp.next(home);
        // The trip's existing end point is prefilled in etendadd10.
        assertEquals("南阳站", text(add, R.id.etendadd10));
        // iv_startjia and iv_endjia1 each add an address field. The first field gets a place the
        // backend can resolve, and the second gets one it cannot.
        TestApp.click(add.findViewById(R.id.iv_startjia));
        ((EditText) add.findViewById(R.id.etendadd1)).setText("南阳汉画馆");
        TestApp.click(add.findViewById(R.id.iv_endjia1));
        ((EditText) add.findViewById(R.id.etendadd2)).setText("无名路");
        submit(add);
        // The unresolvable address makes the save fail with a toast naming it. iv_endjian2 then
        // removes that field, and the second save goes through and closes the screen.
        TestApp.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("无法定位地址：无名路"));
        TestApp.click(add.findViewById(R.id.iv_endjian2));
        submit(add);
        TestApp.waitFor(add::isFinishing);
        // Addresses and points are stored joined by |, with each point written longitude first. So
        // 112.545,33.004 is the added stop, and its latitude 33.004 is what the 途经点 marker is
        // later checked against.
        JsonObject row = TestApp.backend.find("trips", "apid", 1003);
        assertEquals("南阳汉画馆|南阳站", row.get("useendaddress").getAsString());
        assertEquals("112.545,33.004|112.528,32.990", row.get("endgdPoint").getAsString());

        CarLocActivity loc = openMap(1003);
        // The reopened map shows the added stop in loc_tv_start3 and the end in loc_tv_to. Once
        // the route is drawn, the stop is expected to split it into two polylines.
        assertEquals("南阳汉画馆|南阳站", text(loc, R.id.loc_tv_start3) + "|" + text(loc, R.id.loc_tv_to));
        AMap map = map(loc);
        TestApp.click(loc.findViewById(R.id.loc_iv_loc));
        TestApp.waitFor(() -> marker(map, "途经点") != null);
        assertEquals(33.004, marker(map, "途经点").getPosition().latitude, 1e-9);
        assertEquals(2, map.getPolylines().size());
    }

    private static void submit(AddNewAddressActivitySD add) {
        // Saving asks for confirmation, and the positive button of the latest AlertDialog confirms
        // it.
        TestApp.click(add.findViewById(R.id.btn_do));
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void trackOfAFinishedTripAndItsTimeChecks() throws Exception {
        // toolbar_btn opens a page whose list's first row has an item_sublist_tv_into link. That
        // link leads to the map in track mode: the title shows title_track and the navigation
        // button is gone.
        TestApp.click(home.findViewById(R.id.toolbar_btn));
        Activity mine = TestApp.next(home);
        RecyclerView completed = mine.findViewById(R.id.recyclerView);
        TestApp.until(() -> completed.findViewHolderForAdapterPosition(0) != null);
        View into = completed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sublist_tv_into);
        assertEquals(View.VISIBLE, into.getVisibility());
        TestApp.click(into);
        CarLocActivity loc = TestApp.next(mine);
        AMap map = map(loc);
        assertTrue(TestApp.texts(loc).contains(loc.getString(R.string.title_track)));
        assertEquals(View.GONE, loc.findViewById(R.id.loc_tv_navi).getVisibility());
        TestApp.click(loc.findViewById(R.id.loc_iv_loc));
        TestApp.waitFor(() -> !map.getPolylines().isEmpty());
        // The first polyline holds the 5 track points stored for this trip.
        assertEquals(5, map.getPolylines().get(0).getPoints().size());

        // The stored row of trip 1006 is edited between taps, and the test expects each tap to use
        // the new times. The three cases are an empty end date, an end earlier than the begin
        // date, and a one-hour range with no recorded points. The last one yields the null_track
        // dialog and leaves the map without polylines.
        JsonObject row = TestApp.backend.find("trips", "apid", 1006);
        row.addProperty("enddate", "");
        TestApp.click(loc.findViewById(R.id.loc_iv_loc));
        TestApp.waitFor(() -> "开始时间和结束时间不能为空".equals(ShadowToast.getTextOfLatestToast()));
        row.addProperty("enddate", "2024-05-10 07:00:00");
        TestApp.click(loc.findViewById(R.id.loc_iv_loc));
        TestApp.waitFor(() -> "开始时间不能晚于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        row.addProperty("begindate", "2024-05-12 08:00:00");
        row.addProperty("enddate", "2024-05-12 09:00:00");
        TestApp.click(loc.findViewById(R.id.loc_iv_loc));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(loc.getString(R.string.null_track), message.getText().toString());
        assertTrue(map.getPolylines().isEmpty());
    }
}

/*
 * Tests the trip detail screens against the stub backend after logging in as one driver: the
 * normal and social-car details opened from home list rows or directly by apid, the error layout
 * and its reload, the token-expired dialog leading back to login, and the evaluation detail's
 * grades. tapRow waits for the home list, lays it out and clicks the row whose Apply has the
 * wanted apid.
 */
package com.yt.gcgl.httpdriver.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.activity.LoginActivity;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.widget.CustomRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stubserver.Backend;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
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
    public void tripRowOpensItsDetailBySection() throws Exception {
        // tapRow returns the home page, so TestApp.next yields the detail that the row click
        // started.
        ApplyDetailActivity detail = TestApp.next(tapRow(1001));
        TestApp.waitFor(() -> TestApp.texts(detail).contains("SQ20240520001"));
        String t = TestApp.texts(detail);
        for (String s : new String[]{"调度完成", "赵一", "南阳站", "卧龙岗", "马审核", "王调度", "张三", "13800000001"}) assertTrue(s, t.contains(s));
        // HIDE_LAYOUT means a loaded detail hides the error overlay.
        assertEquals(EmptyLayout.HIDE_LAYOUT, ((EmptyLayout) detail.findViewById(R.id.lay_error)).getErrorState());

        // show opens a detail by apid straight from a context, without going through the list.
        ApplyDetailActivity.show(home, 1006);
        ApplyDetailActivity done = TestApp.next(home);
        TestApp.waitFor(() -> TestApp.texts(done).contains("已完成"));
        t = TestApp.texts(done);
        for (String s : new String[]{"需结算费用（元）", "120.0", "司机准时", "10086"}) assertTrue(s, t.contains(s));
        // Star ratings are compared with zero tolerance, so the grades must map to whole stars.
        assertEquals(5f, ((CustomRatingBar) done.findViewById(R.id.audit_drivergrade)).getRating(), 0f);
        assertEquals(4f, ((CustomRatingBar) done.findViewById(R.id.audit_cargrade)).getRating(), 0f);
    }

    @Test
    public void errorStateReloadsOnTapAndExpiredTokenAsksToLogIn() throws Exception {
        // Port and token are saved before the stop so that a backend restarted on the same port
        // still accepts this session.
        int port = TestApp.backend.port();
        String token = TestApp.backend.find("drivers", "acid", 101).get("token").getAsString();
        TestApp.backend.stop();
        ApplyDetailActivity.show(home, 1002);
        ApplyDetailActivity detail = TestApp.next(home);
        EmptyLayout empty = detail.findViewById(R.id.lay_error);
        // With the backend down, the detail switches its error layout to NETWORK_ERROR.
        TestApp.waitFor(() -> empty.getErrorState() == EmptyLayout.NETWORK_ERROR);
        assertTrue(TestApp.texts(detail).contains("网络错误，请检查网络"));

        TestApp.backend = Backend.start(port);
        TestApp.backend.find("drivers", "acid", 101).addProperty("token", token);
        // Tapping the error layout retries the request; once it succeeds the layout is GONE.
        TestApp.click(empty);
        TestApp.waitFor(() -> TestApp.texts(detail).contains("SQ20240520002"));
        assertEquals(View.GONE, empty.getVisibility());

        // A blank server token makes the next request fail as expired. The latest dialog is
        // recorded first so the wait can tell a new dialog from an old one.
        TestApp.backend.find("drivers", "acid", 101).addProperty("token", "");
        Dialog before = ShadowDialog.getLatestDialog();
        ApplyDetailActivity.show(home, 1001);
        ApplyDetailActivity expired = TestApp.next(home);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before checking that login was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.next(expired) instanceof LoginActivity);
    }

    @Test
    public void socialCarRowShowsItsSocialDetail() throws Exception {
        ApplySHHDetailActivity detail = TestApp.next(tapRow(1005));
        TestApp.waitFor(() -> TestApp.texts(detail).contains("示例租车公司"));
        String t = TestApp.texts(detail);
        for (String s : new String[]{"SQ20240519001", "周五", "越野车", "何经理", "张三"}) assertTrue(s, t.contains(s));
    }

    @Test
    public void evaluationDetailShowsTheGrades() throws Exception {
        // The evaluation detail is opened by Intent with seid and two timestamps that are 25 hours
        // apart; the screen is expected to show the deduction for costs not entered within 24
        // hours.
        home.startActivity(new Intent(home, UserSHHEvaluateHNDetailActivity.class).putExtra("seid", 206)
                .putExtra("drivercompletedate", "2024-05-11 13:00:00").putExtra("useenddate", "2024-05-10 12:00:00"));
        UserSHHEvaluateHNDetailActivity ev = TestApp.next(home);
        TextView total = ev.findViewById(R.id.tv_allcount);
        TestApp.waitFor(() -> "综合评分：85 分".equals(total.getText().toString()));
        assertEquals("系统扣分项：未在24小时之内及时录入费用扣5分", ((TextView) ev.findViewById(R.id.kcardetail11)).getText().toString());
        assertEquals("司机准时", ((TextView) ev.findViewById(R.id.applypage_hnshh_edit_vremark)).getText().toString());
        assertTrue(((RadioButton) ev.findViewById(R.id.rb4_cardetail2)).isChecked());
        assertTrue(((RadioButton) ev.findViewById(R.id.rb3_cardetail5)).isChecked());
    }

    /** Waits for the home list, taps the row of the trip; returns the home page that starts its detail. */
    private DriverFirstPageActivity tapRow(int apid) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Idles 100 ms per attempt so the list's delayed load can run before the adapter is
        // checked again.
        TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        List<?> items = ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (((Apply) items.get(i)).getApid() != apid) continue;
            list.scrollToPosition(i);
            // The list is measured and laid out at a fixed 1080x1920 so that the scrolled-to row
            // has a view holder to click.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TestApp.click(list.findViewHolderForAdapterPosition(i).itemView);
            return home;
        }
        // Reached when no loaded item has the given apid.
        throw new AssertionError("no row " + apid);
    }
}

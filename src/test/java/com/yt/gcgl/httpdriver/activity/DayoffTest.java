/*
 * Robolectric tests of the driver's days-off and free-day screens. They cover the entry list with
 * its pending count, applying, and the record list with detail, revoke and edit. They also list,
 * cancel, filter and add free days. Each test gets a fresh app and backend and logs in driver
 * 13800000001, whose home page starts the screens. A list that starts a child screen is kept under
 * an ActivityController: it is paused and stopped while the child is up, then restarted and
 * resumed to reload what the child changed. Results are checked both on screen and in the
 * backend's tables.
 */
package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.detail.DayoffDetailActivity;
import com.yt.gcgl.httpdriver.main.DriverDayOffPageActivity;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.util.UIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayoffTest {
    /**
     * The home page left open by the login in setUp; the helpers start screens from it.
     */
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

    /** The days-off entries as the mine page opens them, kept under a controller to pause and resume. */
    private ActivityController<DriverDayOffListActivity> entries() {
        // openDayoffPage only records a start on home. The screen is then built from that recorded
        // intent, as Android would start it.
        UIHelper.openDayoffPage(home);
        return Robolectric.buildActivity(DriverDayOffListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Sets the open date picker's wheels and confirms. */
    private static void pick(int y, int mo, int d, int h, int mi) {
        // The latest dialog must be the date picker. Its five wheels are set in year, month, day,
        // hour, minute order, so pick(2025, 3, 10, 8, 0) gives 2025-03-10 08:00.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] ids = {R.id.dp_year, R.id.dp_month, R.id.dp_day, R.id.dp_hour, R.id.dp_minute};
        int[] values = {y, mo, d, h, mi};
        for (int i = 0; i < ids.length; i++) ((NumberPicker) dialog.findViewById(ids[i])).setValue(values[i]);
        confirm();
    }

    private static void confirm() {
        // Taps the latest alert's positive button, then idles so the screen's reaction runs before
        // the next assertion.
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of a list, scrolled into view, or null while the list has none there. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind a holder. Idling 20 ms lets the layout pass run, so
        // findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Joins the text of each visible TextView with a trailing '|', depth first, skipping
        // hidden subtrees. A null or hidden view gives an empty string, so a check against an
        // unbound row just fails to match and the wait retries.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void entriesShowPendingCountAndOpenApplyAndRecords() throws Exception {
        DriverDayOffListActivity list = entries().get();
        TextView badge = list.findViewById(R.id.tvnum_unithistory);
        // The badge shows how many requests are pending. One is pending before any apply, and
        // until moves the clock for the screen's delayed work.
        TestApp.until(() -> "1".equals(badge.getText().toString()));
        TestApp.click(list.findViewById(R.id.ll_qingjia));
        assertTrue(TestApp.next(list) instanceof DriverDayOffActivity);
        TestApp.click(list.findViewById(R.id.ll_history));
        assertTrue(TestApp.next(list) instanceof DriverDayOffPageActivity);
    }

    @Test
    public void applyForACarDayOffStoresItAndListsItFirst() throws Exception {
        ActivityController<DriverDayOffListActivity> screen = entries();
        DriverDayOffListActivity list = screen.get();
        TestApp.click(list.findViewById(R.id.ll_qingjia));
        DriverDayOffActivity apply = TestApp.next(list);
        // The list is paused and stopped while the apply screen covers it, as Android would do.
        screen.pause().stop();
        TestApp.click(apply.findViewById(R.id.changtu_no));
        View car = apply.findViewById(R.id.ll_carname22);
        // The car list comes from the backend, so the car row is tapped each round until its alert
        // with a list view appears.
        TestApp.until(() -> {
            TestApp.click(car);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("豫R67890", ((TextView) apply.findViewById(R.id.tx_carname)).getText().toString());
        TestApp.click(apply.findViewById(R.id.applypage_edit_vuserStartT));
        pick(2025, 3, 10, 8, 0);
        TestApp.click(apply.findViewById(R.id.applypage_edit_vuserEndT));
        pick(2025, 3, 12, 18, 30);
        ((EditText) apply.findViewById(R.id.applypage_edit_vuserReason)).setText("车辆保养");
        // Submitting asks for confirmation first, and confirm taps it.
        TestApp.click(apply.findViewById(R.id.applypage_btn_submit));
        confirm();
        TestApp.until(apply::isFinishing);
        assertEquals("提交成功", toast());
        // The backend had four dayoffs rows, so the new one gets id 5. It stores times with
        // seconds, the car as offid 502 and offname, the reason as mark, and status 0.
        JsonObject row = TestApp.backend.find("dayoffs", "id", 5);
        assertEquals("2025-03-10 08:00:00|2025-03-12 18:30:00|502|豫R67890|车辆保养|0", String.join("|", row.get("begintime").getAsString(),
                row.get("endtime").getAsString(), row.get("offid").getAsString(), row.get("offname").getAsString(), row.get("mark").getAsString(), row.get("status").getAsString()));
        // Restarting and resuming the list reloads its counts, so the badge goes from 1 to 2.
        screen.restart().resume();
        TextView badge = list.findViewById(R.id.tvnum_unithistory);
        TestApp.until(() -> "2".equals(badge.getText().toString()));
        TestApp.click(list.findViewById(R.id.ll_history));
        RecyclerView rows = TestApp.next(list).findViewById(R.id.recyclerView);
        TestApp.until(() -> rows.getAdapter().getItemCount() > 4);
        // Row 0 is the new request, shown with minute-precision times and a revoke action.
        assertEquals("示例运输公司:张三|待审核|请假范围: 豫R67890|请假开始时间: 2025-03-10 08:00|请假结束时间: 2025-03-12 18:30|请假原因: 车辆保养|撤销|", texts(row(rows, 0)));
    }

    @Test
    public void recordsPageOpenDetailRevokeAndEdit() throws Exception {
        // Ten copies of row 2 get ids 100 to 109 and created times in 2023, making 14 rows in all.
        for (int i = 0; i < 10; i++) {
            JsonObject old = TestApp.backend.find("dayoffs", "id", 2).deepCopy();
            old.addProperty("id", 100 + i);
            old.addProperty("created", "2023-01-0" + i % 9 + " 09:00:00");
            TestApp.backend.table("dayoffs").add(old);
        }
        DriverDayOffListActivity list = entries().get();
        TestApp.click(list.findViewById(R.id.ll_history));
        DriverDayOffPageActivity records = TestApp.next(list);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // The first page holds 10 rows. Scrolling far past the end loads the other 4.
        TestApp.until(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        TestApp.until(() -> rows.getAdapter().getItemCount() == 14);

        TestApp.click(row(rows, 0));
        DayoffDetailActivity detail = TestApp.next(records);
        TestApp.until(() -> TestApp.texts(detail).contains("探亲"));
        assertTrue(TestApp.texts(detail).contains("请假状态\n待审核"));

        // Revoking row 0 sets dayoffs row 3 to status 3. The row then shows 撤单 and no longer
        // offers 撤销.
        TestApp.click(row(rows, 0).findViewById(R.id.item_killdan));
        confirm();
        TestApp.until(() -> texts(row(rows, 0)).contains("撤单"));
        assertEquals(3, TestApp.backend.find("dayoffs", "id", 3).get("status").getAsInt());
        assertFalse(texts(row(rows, 0)).contains("撤销"));

        // The edit action on row 2 opens the apply screen filled with that request's times, with
        // changtu_no disabled.
        TestApp.click(row(rows, 2).findViewById(R.id.item_sublist_btn));
        confirm();
        DriverDayOffActivity edit = TestApp.next(records);
        EditText start = edit.findViewById(R.id.applypage_edit_vuserStartT);
        TestApp.until(() -> start.getText().length() > 0);
        assertEquals("2024-05-06 08:00:00", start.getText().toString());
        assertFalse(edit.findViewById(R.id.changtu_no).isEnabled());
        TestApp.click(edit.findViewById(R.id.applypage_edit_vuserEndT));
        // Only the end time and an edit reason are changed; the request keeps its start time and
        // reason.
        pick(2024, 5, 8, 18, 0);
        ((EditText) edit.findViewById(R.id.edit_xiugReason)).setText("多请一天");
        TestApp.click(edit.findViewById(R.id.applypage_btn_submit));
        confirm();
        TestApp.until(edit::isFinishing);
        // After the edit screen finishes, the record list shows row 2 as 修改待审核 with the edit
        // reason added.
        TestApp.until(() -> texts(row(rows, 2)).contains("修改待审核"));
        assertEquals("示例运输公司:张三|修改待审核|请假范围: 张三|请假开始时间: 2024-05-06 08:00|请假结束时间: 2024-05-08 18:00|请假原因: 家中有事|修改原因: 多请一天|撤销|",
                texts(row(rows, 2)));
    }

    /** The free days as the mine page opens them, kept under a controller to pause and resume. */
    private ActivityController<DriverFreeDayActivity> freeDays() {
        // go records a start on home, and the screen is built from that intent as with the entries
        // screen.
        DriverFreeDayActivity.go(home);
        return Robolectric.buildActivity(DriverFreeDayActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void freeDaysCancelOneAndFilterByDate() throws Exception {
        DriverFreeDayActivity days = freeDays().get();
        RecyclerView rows = days.findViewById(R.id.recyclerview);
        // Three free days are listed at first, with 2024-08-01 in row 0.
        TestApp.until(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(rows, 0)).contains("空闲时间：2024-08-01"));
        // Cancelling asks in a dialog confirmed through tv_right_ensure. Afterwards freedays row 1
        // has status "0" and leaves the list.
        TestApp.click(row(rows, 0).findViewById(R.id.tv_cancel));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ensure));
        TestApp.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("0", TestApp.backend.find("freedays", "id", 1).get("status").getAsString());
        assertTrue(texts(row(rows, 0)).contains("空闲时间：2024-08-15"));
        // Filtering from 2024-08-10 to 2024-08-31 leaves the single row 2024-08-15. The hour and
        // minute wheels are set to 0.
        TestApp.click(days.findViewById(R.id.tv_begin_time_format));
        pick(2024, 8, 10, 0, 0);
        TestApp.click(days.findViewById(R.id.tv_end_time_format));
        pick(2024, 8, 31, 0, 0);
        TestApp.click(days.findViewById(R.id.tv_check));
        TestApp.until(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).contains("空闲时间：2024-08-15"));
    }

    @Test
    public void addFreeDaysInTheCalendarThenPageThroughThem() throws Exception {
        ActivityController<DriverFreeDayActivity> screen = freeDays();
        DriverFreeDayActivity days = screen.get();
        RecyclerView rows = days.findViewById(R.id.recyclerview);
        TestApp.click(days.findViewById(R.id.tv_add));
        AddDriverFreeDayActivity add = TestApp.next(days);
        screen.pause().stop();
        assertEquals("张三", ((TextView) add.findViewById(R.id.tv_name)).getText().toString());
        // The calendar opens in a popup window, whose views are flattened to find the month
        // ViewPager.
        TestApp.click(add.findViewById(R.id.rl_calendar));
        shadowOf(Looper.getMainLooper()).idle();
        List<View> all = new ArrayList<>();
        collect(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), all);
        ViewPager pager = (ViewPager) all.stream().filter(v -> v instanceof ViewPager).findFirst().get();
        all.clear();
        // A pager keeps neighbouring pages as children, so only the child whose left edge equals
        // the pager's scroll offset, the page on screen, is searched.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) collect(pager.getChildAt(i), all);
        }
        // Only shown views of the class named DayView are kept. The first 21 are tapped, and the
        // calendar field then lists 21 comma-separated days.
        all.removeIf(v -> !v.isShown() || !v.getClass().getSimpleName().equals("DayView"));
        for (View day : all.subList(0, 21)) TestApp.click(day);
        assertEquals(21, ((TextView) add.findViewById(R.id.tv_calendar)).getText().toString().split(",").length);
        TestApp.click(add.findViewById(R.id.tv_submit));
        TestApp.until(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        screen.restart();
        // The list was stopped under its controller, so the result is handed to it after restart
        // and before resume.
        shadowOf(days).receiveResult(new Intent(days, AddDriverFreeDayActivity.class), Activity.RESULT_OK, null);
        screen.resume();
        // The first page shows 20 rows and loading more adds 4, while the freedays table now holds
        // 26 rows.
        TestApp.until(() -> rows.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) days.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestApp.until(() -> rows.getAdapter().getItemCount() == 24);
        assertEquals(26, TestApp.backend.table("freedays").size());
    }

    @Test
    public void dateAndFormChecks() throws Exception {
        DriverDayOffListActivity list = entries().get();
        TestApp.click(list.findViewById(R.id.ll_qingjia));
        DriverDayOffActivity apply = TestApp.next(list);
        View submit = apply.findViewById(R.id.applypage_btn_submit);
        TestApp.click(submit);
        // Missing start and end times are refused only when submit is tapped.
        assertEquals("请选择开始时间", toast());
        TestApp.click(apply.findViewById(R.id.applypage_edit_vuserStartT));
        pick(2025, 3, 10, 8, 0);
        TestApp.click(submit);
        assertEquals("请选择结束时间", toast());
        TestApp.click(apply.findViewById(R.id.applypage_edit_vuserEndT));
        pick(2025, 3, 10, 8, 0);
        // An end equal to the start, and later an end before the start, are refused as soon as the
        // picker is confirmed.
        assertEquals("开始时间与结束时间相等", toast());
        TestApp.click(apply.findViewById(R.id.applypage_edit_vuserEndT));
        pick(2025, 3, 9, 18, 0);
        assertEquals("开始时间晚于结束时间", toast());
        TestApp.click(submit);
        assertEquals("请填写请假原因", toast());
        ((EditText) apply.findViewById(R.id.applypage_edit_vuserReason)).setText("探亲");
        TestApp.click(apply.findViewById(R.id.changtu_no));
        TestApp.click(submit);
        // With changtu_no chosen a car is required, and shinei_yes drops that need.
        assertEquals("请选择车辆", toast());
        TestApp.click(apply.findViewById(R.id.shinei_yes));
        // Clearing the toasts means the next assertion sees only this submit's toast. The end time
        // left at 2025-03-09 18:00 is still refused there.
        ShadowToast.reset();
        TestApp.click(submit);
        assertEquals("开始时间晚于结束时间", toast());
        // No refused submit stored anything, so the table keeps its four rows.
        assertEquals(4, TestApp.backend.table("dayoffs").size());
        TestApp.click(apply.findViewById(R.id.applypage_edit_vuserEndT));
        pick(2025, 3, 11, 18, 0);
        TestApp.click(submit);
        confirm();
        TestApp.until(apply::isFinishing);
        assertEquals(5, TestApp.backend.table("dayoffs").size());
        TestApp.click(submit);
        // The finished apply screen refuses a second submit.
        assertEquals("请不要重复提交申请", toast());

        DriverFreeDayActivity days = freeDays().get();
        TestApp.click(days.findViewById(R.id.tv_end_time_format));
        pick(2024, 8, 1, 0, 0);
        TestApp.click(days.findViewById(R.id.tv_check));
        // On the free-day list, an end without a start and then a start after the end are refused
        // when checking.
        assertEquals("请选择开始时间", toast());
        TestApp.click(days.findViewById(R.id.tv_begin_time_format));
        pick(2024, 8, 2, 0, 0);
        TestApp.click(days.findViewById(R.id.tv_check));
        assertEquals("开始时间不能大于结束时间", toast());
        TestApp.click(days.findViewById(R.id.tv_add));
        AddDriverFreeDayActivity add = TestApp.next(days);
        TestApp.click(add.findViewById(R.id.tv_submit));
        // Submitting with no day chosen is refused and the add screen stays open.
        assertEquals("请选择空闲时间", toast());
        assertFalse(add.isFinishing());
    }

    private static void collect(View v, List<View> out) {
        // Adds each view before its children, so the list is in depth-first pre-order.
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}

/*
 * Robolectric tests of the driver's repair screens, run against the stub backend that TestApp
 * starts: the records list, a record's detail, and the apply form used both for new requests and
 * for edits. setUp logs in as one driver and opens the repair records page, so every test starts
 * from that list. tearDown stops the backend after each test. The private helpers drive the form:
 * choose retries a tap until a picker dialog has enough entries, type and text write and read
 * fields directly, and confirm taps save, accepts the dialog and waits for the form to finish.
 */
package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.main.DriverRepairPageActivity;
import com.yt.gcgl.httpdriver.util.UIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    /**
     * The records screen opened in setUp; the tests start further screens from it and fetch them
     * with TestApp.next.
     */
    private DriverRepairPageActivity records;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        DriverFirstPageActivity home = TestApp.login("13800000001", "abc12345");
        UIHelper.openRepairPage(home);
        records = TestApp.next(home);
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    @Test
    public void recordsListOpenDetailAndAddAndShowEmpty() throws Exception {
        // The list loads asynchronously, so the test first waits for a known plate before checking
        // the row's status text.
        TestApp.until(() -> TestApp.texts(records).contains("豫R67890"));
        assertTrue(TestApp.texts(records).contains("审批通过"));
        TestApp.click(row(records, 0));
        Activity detail = TestApp.next(records);
        TestApp.until(() -> TestApp.texts(detail).contains("1080.5"));
        // Label and value have to appear next to each other, joined by newlines, in the screen's
        // text dump, so this also checks their order.
        assertTrue(TestApp.texts(detail).contains("维保项目\n更换轮胎\n维保描述\n轮胎磨损"));
        TestApp.click(records.findViewById(R.id.repair_add));
        RepairApplyActivity apply = TestApp.next(records);
        // A new request shows the submit caption on the save button, and the unit field is filled
        // in before the user types anything.
        assertEquals("提交|示例运输公司", text(apply, R.id.repair_save) + "|" + text(apply, R.id.apply_danwei));
        // Removing the seeded repair and reopening the page checks that an empty response shows
        // the no-data text instead of a stale list.
        TestApp.backend.table("repairs").remove(0);
        UIHelper.openRepairPage(records);
        DriverRepairPageActivity empty = TestApp.next(records);
        TestApp.until(() -> TestApp.texts(empty).contains(empty.getString(R.string.error_view_no_data)));
    }

    @Test
    public void applyShowsInRecordsAndDetailAndEditsByMid() throws Exception {
        RepairApplyActivity apply = openApply();
        choose(apply, R.id.carname, 0);
        choose(apply, R.id.changjia, 1);
        type(apply, R.id.jingfeiyusuan, "800");
        choose(apply, R.id.baoyangxiangmu, 0);
        // The description choices depend on the chosen project, so the tap is repeated until the
        // dialog lists two entries; entry 1 is then picked.
        TestApp.until(() -> {
            TestApp.click(apply.findViewById(R.id.apply_weibaomiaoshu));
            return dialog().getListView().getCount() == 2;
        });
        dialog().getListView().performItemClick(null, 1, 1);
        type(apply, R.id.zijiaweibaomiaoshu, "异响");
        choose(apply, R.id.jingfeilaiyuan, 0);
        confirm(apply);
        // The new record is read straight from the backend table by its mid, 9002, to check what
        // the form sent.
        JsonObject r = TestApp.backend.find("repairs", "mid", 9002);
        assertEquals("豫R12345", r.get("carname").getAsString());
        assertEquals("更换机油", r.get("mtproject").getAsString());
        // The picked description and the typed extra description are joined with a semicolon into
        // mtreason.
        assertEquals("机油渗漏;异响", r.get("mtreason").getAsString());
        assertEquals("宛城汽车维修中心|财政拨款|车队一", r.get("wxcompanyname").getAsString() + "|" + r.get("fundfrom").getAsString()
                + "|" + r.get("departname").getAsString());
        // Waits until the records list has reloaded and shows the new project.
        TestApp.until(() -> TestApp.texts(records).contains("更换机油\n"));
        // Changing the stored JSON in place changes what the backend serves next, so the detail is
        // expected to show the status text for special 3 and status 1.
        r.addProperty("special", 3);
        r.addProperty("status", 1);
        TestApp.click(row(records, 0));
        Activity detail = TestApp.next(records);
        TestApp.until(() -> TestApp.texts(detail).contains("800\n维保项目\n更换机油\n维保描述\n机油渗漏;异响\n经费来源\n财政拨款"));
        assertTrue(TestApp.texts(detail).contains("状态\n待二级管理员审核"));

        // The row's item_sublist_btn opens the same apply form in edit mode, which is recognised
        // by its save caption.
        TestApp.click(row(records, 0).findViewById(R.id.item_sublist_btn));
        RepairApplyActivity edit = TestApp.next(records);
        TestApp.waitFor(() -> "修改保存".equals(text(edit, R.id.repair_save)));
        // The edit form splits mtreason back at the semicolon into the picked part and the typed
        // part.
        TestApp.until(() -> "机油渗漏".equals(text(edit, R.id.weibaomiaoshu)) && "异响".equals(text(edit, R.id.zijiaweibaomiaoshu)));
        assertEquals("修改保存|豫R12345|更换机油", text(edit, R.id.repair_save) + "|" + text(edit, R.id.carname) + "|" + text(edit, R.id.baoyangxiangmu));
        type(edit, R.id.jingfeiyusuan, "950.5");
        confirm(edit);
        // The update keeps the same record: the budget changes, the reason survives, and the table
        // still holds two repairs (the seeded one and the new one).
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("950.5|机油渗漏;异响", r.get("mtbudget").getAsString() + "|" + r.get("mtreason").getAsString());
        assertEquals(2, TestApp.backend.table("repairs").size());
    }

    @Test
    public void applyChecksEachFieldInOrder() throws Exception {
        RepairApplyActivity apply = openApply();
        // Each failed save must toast the first field that is still missing, so the fields are
        // filled one at a time in the order the form checks them.
        saveSays(apply, "请选择车牌");
        choose(apply, R.id.carname, 1);
        saveSays(apply, "请选择修理厂家");
        choose(apply, R.id.changjia, 0);
        saveSays(apply, "请填写维保经费预算");
        // Budget input is cut to two decimal places without rounding: 12.345 becomes 12.34.
        type(apply, R.id.jingfeiyusuan, "12.345");
        assertEquals("12.34", text(apply, R.id.jingfeiyusuan));
        saveSays(apply, "请选择或填写维保项目");
        // A typed custom project (zijiabaoyangxiangmu) satisfies the project check just as a
        // picked one does.
        type(apply, R.id.zijiabaoyangxiangmu, "洗车");
        saveSays(apply, "请选择或填写维保项目描述");
        type(apply, R.id.zijiaweibaomiaoshu, "外观脏");
        saveSays(apply, "请选择维保经费来源");
        // The typed number has 21 digits (11 + 10). It is rejected with a toast, and the field
        // keeps only its first 20 characters.
        type(apply, R.id.lianxidianhua, "138000000011380000000");
        assertEquals("请输入正确的电话号码|13800000001138000000", ShadowToast.getTextOfLatestToast() + "|" + text(apply, R.id.lianxidianhua));

        // Two departments are removed before a new form is opened; the form is then expected to
        // toast that the unit has no department, and save asks for one.
        TestApp.backend.table("departments").remove(0);
        TestApp.backend.table("departments").remove(0);
        TestApp.click(records.findViewById(R.id.repair_add));
        RepairApplyActivity noDept = TestApp.next(records);
        TestApp.until(() -> "该单位未建立部门".equals(ShadowToast.getTextOfLatestToast()));
        saveSays(noDept, "请建立并选择部门");
        // None of the failed saves may create a record, so the table still holds only the seeded
        // repair.
        assertEquals(1, TestApp.backend.table("repairs").size());
    }

    /** The add button of the records, with the lists of the form loaded and the department chosen. */
    private RepairApplyActivity openApply() throws Exception {
        TestApp.click(records.findViewById(R.id.repair_add));
        RepairApplyActivity apply = TestApp.next(records);
        // The department name appears only once the form's lists have loaded, so waiting for it
        // makes the later pickers usable.
        TestApp.until(() -> "车队一".equals(text(apply, R.id.deptname)));
        return apply;
    }

    /** Taps a picker field, waiting for its list to arrive, and picks an entry. */
    private static void choose(Activity a, int id, int which) {
        // The tap is repeated because the picker can open before its list arrives; the loop ends
        // once the latest dialog is a showing AlertDialog with more than `which` entries.
        TestApp.until(() -> {
            TestApp.click(a.findViewById(id));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && dialog().getListView() != null && dialog().getListView().getCount() > which;
        });
        ListView list = dialog().getListView();
        list.performItemClick(list.getChildAt(which), which, which);
        // Dismissing the dialog keeps the next choose call from taking this one as the showing
        // picker.
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * Save opens a confirmation dialog; its positive button sends the request, and the form
     * finishing marks a successful submission.
     */
    private static void confirm(Activity a) {
        TestApp.click(a.findViewById(R.id.repair_save));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.until(a::isFinishing);
    }

    /**
     * Only fits saves that fail validation, where the latest toast is the message and the form
     * stays open.
     */
    private static void saveSays(Activity a, String toast) {
        TestApp.click(a.findViewById(R.id.repair_save));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, which would
     * throw here, so the callers use only the first row.
     */
    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits as TestApp.waitFor does, letting the screens' delayed requests (200-400 ms) run. */
}

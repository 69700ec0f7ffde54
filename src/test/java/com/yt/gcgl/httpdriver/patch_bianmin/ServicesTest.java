/*
 * Robolectric tests for the service screens opened from ServiceListActivity: the news list with
 * paging, search and detail; the new-car list with its filters, detail tabs and picture viewer;
 * and the purchase-intent form with its record list. The helper open logs in, opens the service
 * list and taps one entry. Because lists and details fill in later, tests use TestApp.waitFor on
 * adapter counts or shown text before asserting. Tests seed the news and buycars tables directly
 * and read buycars back to check what the form sent. The helpers row, detail, fragment and toast
 * wrap the waits and lookups that several tests repeat.
 */
package com.yt.gcgl.httpdriver.patch_bianmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.BuyIntentRecordActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.ImageScanActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.NewECarDetail2Activity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.NewECarListActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.NewsDetailActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.NewsListActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.ServiceListActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.BuyIntentFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.CarSystemInfoFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.CompanyInfoFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment.ShowRichTextFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    @Test
    public void newsListPagesSearchesAndOpensTheDetail() throws Exception {
        // Adds 20 copies of news row 2 with new ids and titles. The date cycles through the tens
        // digit of the day; for example, i = 13 gives id "1013" and created "2020-04-13 08:00:00".
        for (int i = 0; i < 20; i++) {
            JsonObject n = TestApp.backend.find("news", "id", "2").deepCopy();
            n.addProperty("id", "10" + i);
            n.addProperty("title", "回收资讯" + i);
            n.addProperty("created", "2020-04-1" + i % 10 + " 08:00:00");
            TestApp.backend.table("news").add(n);
        }
        NewsListActivity news = TestApp.next(open(R.id.ll_car_scrap));
        RecyclerView list = news.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = news.findViewById(R.id.refreshLayout);
        // The first page holds 20 rows. Loading more brings the count to 22, and refreshing goes
        // back to the first 20, which shows that refresh replaces the rows rather than appending
        // to them.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 20);
        refresh.autoLoadMore();
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 22);
        refresh.autoRefresh();
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 20);
        TestApp.click(news.findViewById(R.id.tv_search));
        // Searching with an empty box shows the toast hint instead of running a query. It is read
        // through toast() because the text may sit in the toast's own view.
        TestApp.waitFor(() -> "请输入标题搜索".equals(toast()));
        ((EditText) news.findViewById(R.id.rdet_search)).setText("补贴");
        TestApp.click(news.findViewById(R.id.tv_search));
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        TestApp.click(row(list, 0));
        NewsDetailActivity detail = TestApp.next(news);
        TestApp.waitFor(() -> TestApp.texts(detail).contains("以旧换新补贴政策发布"));
        // The detail shows the click count, and its body is a Spanned with exactly one StyleSpan,
        // so the rich text is rendered with formatting rather than shown as raw text.
        assertTrue(TestApp.texts(detail).contains("点击次数：13"));
        Spanned body = (Spanned) ((TextView) detail.findViewById(R.id.tv_content)).getText();
        assertTrue(body.toString().contains("购买新能源汽车可申请补贴。"));
        assertEquals(1, body.getSpans(0, body.length(), StyleSpan.class).length);
    }

    @Test
    public void newECarsFilterAndShowTheCompanyCarsAndPictures() throws Exception {
        NewECarListActivity cars = TestApp.next(open(R.id.xincar_ll));
        // The list opens with a dialog already showing, and tapping its tv_right view dismisses
        // it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = cars.findViewById(R.id.recyclerview);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) cars.findViewById(R.id.et_brand)).setText("星辰");
        TestApp.click(cars.findViewById(R.id.tv_query));
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1 && TestApp.texts(cars).contains("示例汽车贸易公司"));
        ((EditText) cars.findViewById(R.id.et_brand)).setText("");
        ((EditText) cars.findViewById(R.id.et_company)).setText("新能源");
        TestApp.click(cars.findViewById(R.id.tv_query));
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1 && TestApp.texts(cars).contains("远航"));
        NewECarDetail2Activity detail = detail(cars);
        assertEquals("0371-61111111", ((TextView) detail.findViewById(R.id.tv_dealer_tel)).getText().toString());
        Fragment systems = fragment(detail, CarSystemInfoFragment.class);
        // Index 1 of the system-info fragment's children must be a ShowRichTextFragment holding
        // the second car's text.
        Fragment e5 = systems.getChildFragmentManager().getFragments().get(1);
        assertTrue(e5 instanceof ShowRichTextFragment);
        assertEquals("续航520公里，七座。", ((TextView) e5.getView().findViewById(R.id.tv_content)).getText().toString().trim());
        ImageView pic = fragment(detail, CompanyInfoFragment.class).getChildFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.iv_pic);
        // The picture is tapped only after its bitmap has loaded.
        TestApp.waitFor(() -> pic.getDrawable() instanceof BitmapDrawable);
        TestApp.click(pic);
        ImageScanActivity scan = TestApp.next(detail);
        assertEquals("1", ((TextView) scan.findViewById(R.id.tv_all_position)).getText().toString());
        TestApp.click(scan.findViewById(R.id.piv));
        // Tapping the image in the viewer closes the viewer.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void purchaseIntentIsSentAndListedWithTheDriversOthers() throws Exception {
        // Seeds 21 rows for company 31: 20 with acid 101 and one with acid 102. Dates cycle from
        // the 1st to the 9th of May; for example, i = 9 gives "2020-05-01 09:00:00".
        for (int i = 0; i < 21; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", "9" + i);
            r.addProperty("acid", i < 20 ? 101 : 102);
            r.addProperty("coid", "31");
            r.addProperty("vehicleModel", "远航E3");
            r.addProperty("created", "2020-05-0" + (i % 9 + 1) + " 09:00:00");
            TestApp.backend.table("buycars").add(r);
        }
        NewECarListActivity cars = TestApp.next(open(R.id.xincar_ll));
        NewECarDetail2Activity detail = detail(cars);
        ((EditText) detail.findViewById(R.id.et_customer)).setText("张三");
        ((EditText) detail.findViewById(R.id.et_phone_number)).setText("13800000001");
        ((EditText) detail.findViewById(R.id.et_vehicle_model)).setText("远航E5");
        TestApp.click(detail.findViewById(R.id.tv_submit));
        TestApp.waitFor(detail::isFinishing);
        // The sent row carries the car's company id 31 and the logged-in driver's acid 101
        // alongside the typed phone.
        JsonObject sent = TestApp.backend.find("buycars", "customer", "张三");
        assertEquals("31", sent.get("coid").getAsString());
        assertEquals(101, sent.get("acid").getAsInt());
        assertEquals("13800000001", sent.get("phonenumber").getAsString());
        NewECarDetail2Activity again = detail(cars);
        TestApp.click(again.findViewById(R.id.tv_record));
        BuyIntentRecordActivity records = TestApp.next(again);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // The count of 21 equals the 20 seeded acid-101 rows plus the one just submitted, so the
        // acid-102 row is not among them. The first page shows 20 and loading more adds the last
        // one.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 20);
        String rows = TestApp.texts(records);
        assertTrue(rows.contains("远航E5\n") && rows.contains("示例新能源汽车销售公司") && rows.contains("0371-61111111"));
        ((SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void purchaseFormAsksForEachEmptyField() throws Exception {
        NewECarListActivity cars = TestApp.next(open(R.id.xincar_ll));
        NewECarDetail2Activity detail = detail(cars);
        int[] fields = {R.id.et_customer, R.id.et_phone_number, R.id.et_vehicle_model};
        String[] hints = {"请输入购车人姓名", "请输入联系电话", "请输入意向车型"};
        for (int i = 0; i < fields.length; i++) {
            // Each submit is made while field i and every later field are still empty, so the
            // toast names the first empty field. " 1 " then fills that field before the next
            // submit.
            TestApp.click(detail.findViewById(R.id.tv_submit));
            assertEquals(hints[i], ShadowToast.getTextOfLatestToast());
            ((EditText) detail.findViewById(fields[i])).setText(" 1 ");
        }
        // After the last field is filled no submit follows, so nothing may have been sent and the
        // detail must still be open.
        assertEquals(0, TestApp.backend.table("buycars").size());
        assertFalse(detail.isFinishing());
    }

    /** Logs driver 101 in, opens the services as the mine page does, and taps one entry. */
    private ServiceListActivity open(int entry) throws Exception {
        DriverFirstPageActivity home = TestApp.login("13800000001", "abc12345");
        ServiceListActivity.go(home);
        ServiceListActivity services = TestApp.next(home);
        TestApp.click(services.findViewById(entry));
        return services;
    }

    private static View row(RecyclerView list, int position) {
        // An item counted by the adapter may not yet have a bound view holder, so the helper waits
        // for the holder before returning its row view.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the first row's detail and waits for its tabs. */
    private static NewECarDetail2Activity detail(NewECarListActivity cars) throws Exception {
        TestApp.click(row(cars.findViewById(R.id.recyclerview), 0));
        NewECarDetail2Activity detail = TestApp.next(cars);
        // Returns only when the BuyIntentFragment is attached and the dealer's company name is
        // shown, so callers can use the form and the text right away.
        TestApp.waitFor(() -> fragment(detail, BuyIntentFragment.class) != null && TestApp.texts(detail).contains("示例新能源汽车销售公司"));
        return detail;
    }

    /** The latest toast's text, also when it shows its text in its own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Falls back to ShadowToast's recorded text when there is no toast, no custom view, or no
        // message view inside it.
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        // Returns the first fragment in the activity's manager that is an instance of type, or
        // null when none is attached yet, so it can be used inside waitFor.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }
}

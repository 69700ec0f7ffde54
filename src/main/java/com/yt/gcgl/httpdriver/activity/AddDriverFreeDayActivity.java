/*
 * Lets the logged-in driver pick one or more free days from a calendar popup and submit them to
 * the server. onCreate first reads the driver's name, token and id from AccountHelper, then binds
 * the views and attaches click listeners. Tapping the calendar row builds a CalendarPopupWindow
 * whose callback joins the chosen dates into selectDay and shows them. Submit checks selectDay,
 * then calls HttpMethods.addDriverFreeDay; a success code sets RESULT_OK before closing, so the
 * caller that used go() learns of it through its activity result.
 */
package com.yt.gcgl.httpdriver.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.Nodata;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.widget.CalendarPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class AddDriverFreeDayActivity extends AppCompatActivity {


    private RelativeLayout rlBg;
    private LinearLayout llContent;
    private TextView tvCancel;
    private TextView tvName;
    private RelativeLayout rlCalendar;
    private TextView tvCalendar;
    private TextView tvSubmit;

    /**
     * Starts this screen for a result so the caller can react when RESULT_OK comes back; on API 21
     * and above it uses a scene transition, which byebye matches with finishAfterTransition.
     */
    public static void go(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddDriverFreeDayActivity.class);
        if (Build.VERSION.SDK_INT >= 21 && activity instanceof Activity) {
            activity.startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 司机id
     */
    private String drid;
    /**
     * 司机名称
     */
    private String drivername;
    /**
     * 用户token
     */
    private String token;
    /**
     * 选择的日期
     */
    private String selectDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver_free_day);

        // initPageParams must run before tvName.setText, which reads drivername, and findView must
        // run before setListener, or the listeners would be set on null views.
        initPageParams();
        findView();

        tvName.setText(drivername);
        setListener();

    }

    /**
     * 选择日期
     */
    private void initPopupWindow() {
        // A new popup is built on every tap of the calendar row, anchored to rlCalendar; the
        // chosen days come back only through this callback.
        CalendarPopupWindow calendarPopupWindow = new CalendarPopupWindow(this, rlCalendar, new CalendarPopupWindow.CalendarSelectCallback() {

            @Override
            public void onSelect(List<CalendarDay> selectDays) {
                // A null or empty selection resets selectDay to "", so submit will show the toast
                // instead of sending.
                if (isEmpty(selectDays)) {
                    selectDay = "";
                } else {
                    // Each date is formatted as yyyy-MM-dd and followed by a comma, so two days
                    // give "yyyy-MM-dd,yyyy-MM-dd" once the trailing comma is dropped.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < selectDays.size(); i++) {
                        CalendarDay day = selectDays.get(i);
                        Date date = day.getDate();
                        sb.append(new SimpleDateFormat("yyyy-MM-dd").format(date));
                        sb.append(",");
                    }
                    // Safe because this branch has at least one date, so the buffer ends with a
                    // comma.
                    sb.deleteCharAt(sb.length() - 1);
                    selectDay = sb.toString();
                }
                tvCalendar.setText(selectDay);
            }
        });
    }

    /**
     * Treats null and an empty collection alike, so the popup callback needs no separate null
     * check.
     */
    public static boolean isEmpty(Collection coll) {
        if (coll == null) {
            return true;
        }
        if (coll.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    private void setListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byebye();
            }
        });
        rlCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPopupWindow();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches both null, before any selection was made, and "", after the selection
                // was cleared.
                if (StringUtils.isEmpty(selectDay)) {
                    Toast.makeText(AddDriverFreeDayActivity.this, "请选择空闲时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                addDriverFreeDay();
            }
        });
        rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byebye();
            }
        });
        // The empty listener makes the content area take its own clicks, so taps inside it don't
        // close the screen the way taps on rlBg do.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void addDriverFreeDay() {

        Observer<BaseData<Nodata>> observer = new Observer<BaseData<Nodata>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseData<Nodata> baseResult) {
                // Only code 1 counts as success; any other code shows the server's message and
                // leaves the screen open with the selection kept for another try.
                if (baseResult.getCode() == 1) {
                    setResult(RESULT_OK);
                    byebye();
                } else {
                    Toast.makeText(AddDriverFreeDayActivity.this, baseResult.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request or parsing failures show a generic toast; selectDay is untouched, so the
                // user can submit again.
                Toast.makeText(AddDriverFreeDayActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };

        // Sends the token, the comma-joined dates and the driver id; the outcome arrives through
        // the observer above.
        HttpMethods.getInstance().addDriverFreeDay(observer, token, selectDay, drid);
    }

    private void byebye() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    private void initPageParams() {
        drivername = AccountHelper.getUser().getManname();
        token = AccountHelper.getUser().getToken();
        // The account id is turned into a string by concatenation so it can be passed with the
        // other string parameters.
        drid = AccountHelper.getUser().getAcid() + "";
    }

    private void findView() {
        rlBg = findViewById(R.id.rl_bg);
        llContent = findViewById(R.id.ll_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvName = findViewById(R.id.tv_name);
        rlCalendar = findViewById(R.id.rl_calendar);
        tvCalendar = findViewById(R.id.tv_calendar);
        tvSubmit = findViewById(R.id.tv_submit);
    }
}

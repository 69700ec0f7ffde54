/*
 * Five NumberPickers for year, month, day, hour and minute are matched by index across FIELDS, IDS
 * and mPickers, so the orders must stay aligned. The constructor parses the bounds, gives each
 * column a fixed range and builds the dialog, and show seeds the columns from a time string. Each
 * column change rebuilds a time from all columns, clamps it and writes it back, so invalid
 * combinations snap to valid ones. OK passes the clamped millisecond value to Callback.
 */
package com.yt.gcgl.httpdriver.widget.time;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.yt.gcgl.httpdriver.R;

import java.util.Calendar;

/**
 * 年、月、日（可选时、分）选择对话框；所选时间总在构造时给的起止时间之内
 */
public class CustomDatePicker implements NumberPicker.OnValueChangeListener {
    /**
     * Indexes 3 and 4 are the hour and minute columns that setCanShowPreciseTime hides.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] IDS = {R.id.dp_year, R.id.dp_month, R.id.dp_day, R.id.dp_hour, R.id.dp_minute};

    private final Callback mCallback;
    private final long mBeginTime;
    private final long mEndTime;
    private final NumberPicker[] mPickers = new NumberPicker[IDS.length];
    private final AlertDialog mDialog;

    /**
     * @param beginTime 最早可选时间，"yyyy-MM-dd HH:mm"
     * @param endTime   最晚可选时间，"yyyy-MM-dd HH:mm"
     */
    public CustomDatePicker(Context context, String title, Callback callback, String beginTime, String endTime) {
        mCallback = callback;
        mBeginTime = DateFormatUtils.str2Long(beginTime, true);
        mEndTime = DateFormatUtils.str2Long(endTime, true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mBeginTime);
        int beginYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(mEndTime);
        // Column ranges are fixed: years span the begin to end year, and the day column always
        // allows 31. Days past the month end and times outside the bounds are corrected in
        // getSelectedTime.
        int[][] ranges = {{beginYear, calendar.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        for (int i = 0; i < IDS.length; i++) {
            mPickers[i] = view.findViewById(IDS[i]);
            mPickers[i].setMinValue(ranges[i][0]);
            mPickers[i].setMaxValue(ranges[i][1]);
            mPickers[i].setOnValueChangedListener(this);
        }
        mDialog = new AlertDialog.Builder(context).setTitle(title).setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.onTimeSelected(getSelectedTime());
                    }
                }).create();
    }

    /**
     * @param dateStr 初始选中的时间，"yyyy-MM-dd HH:mm"；超出范围时取最近的边界
     */
    public void show(String dateStr) {
        setSelectedTime(DateFormatUtils.str2Long(dateStr, true));
        mDialog.show();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Snap-back on every change; for example, choosing day 31 in a 30-day month resets the day
        // column to 30.
        setSelectedTime(getSelectedTime());
    }

    /**
     * 各列当前值组成的时间；日超出当月天数时取月末，再限制在起止时间之内
     */
    private long getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The month column is 1-12 while Calendar months are 0-based, hence the -1. Day 1 is set
        // first so that getActualMaximum reflects the chosen month.
        calendar.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
        // Example: day 31 in February of a non-leap year becomes day 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(mPickers[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.HOUR_OF_DAY, mPickers[3].getValue());
        calendar.set(Calendar.MINUTE, mPickers[4].getValue());
        // Because of the clamp order, begin wins if begin is later than end.
        return Math.max(mBeginTime, Math.min(mEndTime, calendar.getTimeInMillis()));
    }

    private void setSelectedTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(mBeginTime, Math.min(mEndTime, time)));
        for (int i = 0; i < IDS.length; i++) {
            // Adding 1 to the month converts Calendar's 0-based month back to the 1-12 column.
            mPickers[i].setValue(calendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    /**
     * 是否显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mPickers[3].setVisibility(visibility);
        mPickers[4].setVisibility(visibility);
    }

    public void setScrollLoop(boolean canLoop) {
        for (NumberPicker picker : mPickers) {
            picker.setWrapSelectorWheel(canLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        // A value of 0 turns off window animations for the dialog.
        mDialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_Dialog : 0);
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}

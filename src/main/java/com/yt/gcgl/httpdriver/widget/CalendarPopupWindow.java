/*
 * Creating an instance is enough to display it: the constructor builds the calendar, sets up the
 * popup and ends with showAsDropDown, so the anchor must already be attached to a window.
 */
package com.yt.gcgl.httpdriver.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.List;

/**
 * 在 anchor 下方弹出的多选日历；每次选中或取消都回调当前全部选中的日期
 */
public class CalendarPopupWindow extends PopupWindow {

    public CalendarPopupWindow(Context context, View anchor, final CalendarSelectCallback callback) {
        super(context);
        final MaterialCalendarView calendarView = new MaterialCalendarView(context);
        calendarView.setBackgroundColor(0xFFFFFFFF);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        // Reports widget.getSelectedDates() rather than the single changed date, so the callback
        // can replace its stored set each time. Deselecting the last date reports an empty list.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                callback.onSelect(widget.getSelectedDates());
            }
        });
        setContentView(calendarView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a transparent background drawable, lets an
        // outside tap or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        showAsDropDown(anchor);
    }

    public interface CalendarSelectCallback {
        void onSelect(List<CalendarDay> selectDays);
    }
}

/*
 * Reformats date text for display and falls back to the input unchanged.
 */
package com.yt.gcgl.httpdriver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间文本转换
 */
public class TimeUtils {

    /**
     * "yyyy-MM-dd…" 转为 "yyyy年MM月dd日"；不能解析时原样返回
     */
    public static String transferTimeFormat1(String time) {
        // parse reads only a leading yyyy-MM-dd and ignores any trailing time text. Lenient
        // parsing may roll an out-of-range day into the next month instead of failing. Null input
        // is returned as null.
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }
}

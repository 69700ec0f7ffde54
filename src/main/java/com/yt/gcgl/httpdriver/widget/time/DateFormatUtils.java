/*
 * Converts epoch-millisecond timestamps to date text and back. An isPreciseTime flag chooses
 * between a date-only pattern and a date-and-minute pattern.
 */
package com.yt.gcgl.httpdriver.widget.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间戳与 "yyyy-MM-dd HH:mm"（或 "yyyy-MM-dd"）文本互转
 */
public class DateFormatUtils {
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(getPattern(isPreciseTime), Locale.CHINA).format(timestamp);
    }

    /**
     * @return 时间戳；文本为空或格式不符时为 0
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        if (dateStr == null) return 0;
        try {
            // parse reads only the leading match, so "2025-03-10 08:00" with isPreciseTime false
            // gives that day's midnight. Unparsable or empty text ends in the catch.
            return new SimpleDateFormat(getPattern(isPreciseTime), Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String getPattern(boolean isPreciseTime) {
        return isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}

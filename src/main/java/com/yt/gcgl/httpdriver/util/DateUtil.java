/*
 * Formats Dates to text and parses text to Dates with SimpleDateFormat, creating a fresh formatter
 * for each call. A null date formats to "", and a parse failure returns null. The string helpers
 * cut "yyyy-MM-dd HH:mm:ss" text at spaces and colons without parsing it. getOnlineStatus parses a
 * timestamp in either of two layouts and compares it with the current time.
 */
package com.yt.gcgl.httpdriver.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具
 */

public class DateUtil {

    /**
     * 日期格式化
     */
    public static String formatStr_yyyyMMdd = "yyyy-MM-dd";
    public static String formatStr_yyyyMMddHH = "yyyy-MM-dd HH";
    public static String formatStr_yyyyMMddHHmm = "yyyy-MM-dd HH:mm";
    public static String formatStr_yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static String formatStr_yyyyMMddHHmmss1 = "yyyy/MM/dd HH:mm:ss";
    public static String[] formatStr = {"yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd HH",
            "yyyy-MM-dd"};

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static String format(Date date) {
        if (date == null)
            return "";
        return getFormatter(YYYY_MM_DD).format(date);
    }

    private static java.text.SimpleDateFormat getFormatter(String pattern) {
        // SimpleDateFormat is not thread-safe, so no formatter is kept and shared between callers.
        return new java.text.SimpleDateFormat(pattern);
    }

    public static String format(final Date date, final String pattern) {
        if (date == null)
            return "";
        return getFormatter(pattern).format(date);
    }

    /**
     * Any failure, including a null date, prints a message and returns null.
     */
    public static Date parse(final String date, final String pattern) {
        Date result = null;
        try {
            result = getFormatter(pattern).parse(date);
        } catch (Exception e) {
            System.out.println("不能被解析为日期");
        }
        return result;
    }

    public static Date format(final String date) {
        if (date == "")
            return null;
        Date fm = null;
        try {
            // parse reads only a leading match, so "2015-09-02 09:55" gives midnight on 2015-09-02
            // and the extra text is ignored.
            fm = getFormatter(YYYY_MM_DD).parse(date);
        } catch (Exception e) {
            return null;
        }
        return fm;
    }

    public static Date format(final String date, final String pattern) {
        if (date == "")
            return null;
        Date fm = null;
        try {
            fm = getFormatter(pattern).parse(date);
        } catch (Exception e) {
            return null;
        }
        return fm;
    }

    /**
     * 时间字符转 以分钟分割
     *
     */
    public static String getyyyymmddHHMM(String iSTime) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(iSTime)) {
            return iSTime;
        }
        if (iSTime.contains("/")) {
            iSTime = iSTime.replace("/", "-");
        }
        // For "2015/09/02 09:55:09", slashes become dashes and the text is cut at the last colon
        // (index 16), giving "2015-09-02 09:55". A time such as "09:55" has no dash and stays as
        // it is.
        int index = iSTime.lastIndexOf(":");
        if (iSTime.contains("-") && index >= 0) {
            iSTime = iSTime.substring(0, index);
        }
        return iSTime;
    }

    /**
     * 时间字符转 年月日 例： 2015-09-02 09:55:09 转换 2015-09-02
     *
     */
    public static String getyyyymmdd(String iSTime) {
        if (TextUtils.isEmpty(iSTime)) {
            return "";
        }
        // Text without a space is returned whole.
        return iSTime.split(" ")[0];
    }

    /**
     * 时间字符转 时分秒 例： 2015-09-02 09:55:09 转换 09:55:09
     */
    public static String getHHMMss(String iSTime) {
        if (TextUtils.isEmpty(iSTime)) {
            return "";
        }
        // Only the second space-separated token is returned, and "" when there is none.
        if (iSTime.split(" ").length > 1)
            return iSTime.split(" ")[1];
        return "";
    }

    /**
     * 得到时分 获取mm之前的 例如 2015-09-02 09:55:09 转换 09:55
     *
     */
    public static String getHHMM(String bCh) {
        if (TextUtils.isEmpty(bCh)) {
            return "";
        }

        String HHMMss = getHHMMss(bCh);
        int len = HHMMss.length();
        // Drops the last three characters, which assumes a ":ss" suffix: "09:55:09" gives "09:55",
        // but "09:55" gives "09".
        if (len < 3) {
            return HHMMss;
        }
        return HHMMss.substring(0, len - 3);
    }

    public static boolean getOnlineStatus(String bCh) {
        // Tries the slash layout first and falls back to the dash layout; false only when neither
        // parses.
        Date tmpDStr = format(bCh, formatStr_yyyyMMddHHmmss1);
        if (tmpDStr == null) {
            tmpDStr = format(bCh, formatStr_yyyyMMddHHmmss);
        }

        if (tmpDStr == null) {
            return false;
        }

        Date currentDate = new Date();
        // s is the age in milliseconds, and 180000 ms is 3 minutes. A timestamp in the future
        // gives a negative s and so also counts as online.
        long s = currentDate.getTime() - tmpDStr.getTime();

        return s < 180000; // 3分钟算在线
    }

}

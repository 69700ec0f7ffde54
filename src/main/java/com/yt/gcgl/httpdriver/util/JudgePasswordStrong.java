/*
 * Two independent password checks, and both return false for null.
 */
package com.yt.gcgl.httpdriver.util;

import java.util.regex.Pattern;

/**
 * 密码强度：至少 8 位且同时含字母和数字；另须含特殊字符（"-" 不算，由调用处单独放行）
 */
public class JudgePasswordStrong {
    /**
     * Matches one ASCII or full-width punctuation character. The hyphen is not in the class, so it
     * never counts.
     */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()_+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘；：”“’。，、？]");

    public static boolean isSpecialChar(String password) {
        return password != null && SPECIAL.matcher(password).find();
    }

    /**
     * Special characters are not required here. Example: abc12345 passes, while abcdefgh fails for
     * lacking a digit.
     */
    public static boolean passwordStrong(String password) {
        return password != null && password.length() >= 8
                && Pattern.compile("[A-Za-z]").matcher(password).find()
                && Pattern.compile("[0-9]").matcher(password).find();
    }
}

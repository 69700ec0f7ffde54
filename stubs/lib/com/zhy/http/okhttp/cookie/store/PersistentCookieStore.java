// Stand-in for the okhttputils library (com.zhy.http.okhttp): cookies kept in SharedPreferences,
// one entry per host holding its cookies as Set-Cookie lines.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
    }

    @Override
    public void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = get(url);
        Set<String> lines = new HashSet<>();
        for (Cookie c : kept) {
            boolean replaced = false;
            for (Cookie n : cookies) {
                replaced |= n.name().equals(c.name());
            }
            if (!replaced) lines.add(c.toString());
        }
        for (Cookie n : cookies) {
            if (n.expiresAt() > System.currentTimeMillis()) lines.add(n.toString());
        }
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    /**
     * Reads and parses SharedPreferences on every call, with no in-memory cookie cache as the
     * library keeps.
     */
    @Override
    public List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getStringSet(url.host(), new HashSet<String>())) {
            Cookie c = Cookie.parse(url, line);
            if (c != null && c.expiresAt() > System.currentTimeMillis() && c.matches(url)) cookies.add(c);
        }
        return cookies;
    }
}

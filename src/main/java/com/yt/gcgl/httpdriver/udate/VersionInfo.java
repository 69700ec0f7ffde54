/*
 * Mutable holder for an app version: a numeric version code, a name, a URL and a description.
 */
package com.yt.gcgl.httpdriver.udate;

public class VersionInfo {
    /**
     * This code is numeric, unlike the string code in AppVersionData, so it can be compared
     * directly.
     */
    private int versionCode;
    private String name;
    private String url;
    private String desc;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

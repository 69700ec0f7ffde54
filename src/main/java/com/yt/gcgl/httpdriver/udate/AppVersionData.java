/*
 * Data holder for an app update: version code and name as strings, update notes, a URL and a
 * numeric update type.
 */
package com.yt.gcgl.httpdriver.udate;

import java.io.Serializable;

public class AppVersionData {

    /**
     * Serializable, so it can be put into an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        private String versionCode;
        private String versionName;
        private String content;
        private String url;
        private int updatetype;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getUpdatetype() {
            return updatetype;
        }
    }
}

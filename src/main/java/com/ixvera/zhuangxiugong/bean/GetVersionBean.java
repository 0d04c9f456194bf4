/*
 * Holds the newest version's number, display name, notes and update flags. All five fields are
 * Strings, even the flags, so callers compare them as text. A missing value stays null, and any
 * comparison has to allow for that.
 */
package com.ixvera.zhuangxiugong.bean;

import java.io.Serializable;

/**
 * The latest app version. Serializable because it travels to CheckUpdataActivity in an Intent.
 */
public class GetVersionBean implements Serializable {
    private String version;
    private String version_name;
    private String app_readme;
    private String is_update_apk;
    private String force;

    public String getVersion() {
        return version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getApp_readme() {
        return app_readme;
    }

    public String getIs_update_apk() {
        return is_update_apk;
    }

    public String getForce() {
        return force;
    }
}

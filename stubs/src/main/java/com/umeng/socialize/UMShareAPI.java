// Stand-in for UMeng Share's UMShareAPI (WeChat sign-in and sharing service, not reachable here).
// getPlatformInfo answers with the profile this stand-in holds (keys unionid, openid, name, iconurl, gender);
// tests may replace it with setProfile, and setProfile(null) makes sign-in fail.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> profile = defaultProfile();
    private UMShareConfig config = new UMShareConfig();

    private static Map<String, String> defaultProfile() {
        Map<String, String> map = new HashMap<>();
        map.put("unionid", "stub-unionid-0001");
        map.put("openid", "stub-openid-0001");
        map.put("name", "微信用户");
        map.put("iconurl", "");
        map.put("gender", "男");
        return map;
    }

    public static synchronized void setProfile(Map<String, String> newProfile) {
        profile = newProfile == null ? null : new HashMap<>(newProfile);
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** Results of the platform apps would arrive here; this stand-in starts none, so there is nothing to do. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> answer;
        synchronized (UMShareAPI.class) {
            answer = profile == null ? null : new HashMap<>(profile);
        }
        listener.onStart(platform);
        if (answer == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("sign-in refused"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, answer);
        }
    }
}

// Stand-in for UMeng Share's UMShareConfig (not served): options for sign-in requests.
package com.umeng.socialize;

public class UMShareConfig {
    public boolean isNeedAuthOnGetUserInfo;
}

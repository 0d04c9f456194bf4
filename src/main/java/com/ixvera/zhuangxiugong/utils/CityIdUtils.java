package com.ixvera.zhuangxiugong.utils;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;

/**
 * 定位城市在 data.json 里的城市 id (与首页 Const.cityCode 同一套 id), 按省、市名匹配, 与 HomeFragment.getCityId 相同.
 */
public class CityIdUtils {

    /** The data.json id of the located city, or "" when the location has no such city. */
    public static String cityId(String dataJson, BDLocation location) {
        if (TextUtils.isEmpty(location.getProvince()) || TextUtils.isEmpty(location.getCity())) {
            return "";
        }
        String province = location.getProvince().replace("省", "");
        String city = location.getCity().replace("市", "");
        for (PrivinceListBean p : JSONUtils.jsonString2Beans(dataJson, PrivinceListBean.class)) {
            if (p.getName().contains(province)) {
                for (PrivinceListBean.CiytBean c : p.getChild()) {
                    if (c.getName().contains(city)) {
                        return "" + c.getId();
                    }
                }
            }
        }
        return "";
    }
}

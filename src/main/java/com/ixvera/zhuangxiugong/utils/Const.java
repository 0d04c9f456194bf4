/*
 * Process-wide mutable state held in public static fields: the page size, the city chosen in the
 * app, the last located place and coordinates, and the pin price. It also holds fixed event codes.
 * Readers see whatever was last written; the strings start empty and singlePrice starts at 0.
 */
package com.ixvera.zhuangxiugong.utils;

/**
 * 全局常量与当前选择的城市/定位; 事件 id 用于 EventBus 的 MessageEvent.type
 */
public class Const {
    /** 每页条数 */
    public static String limit = "10";

    /** 当前选择的省市区及其 id */
    public static String privince = "";
    public static String city = "";
    public static String country = "";
    public static String provinceCode = "";
    /**
     * This cityCode lives only in memory; PreferenceProvider keeps its own saved cityCode, and the
     * two are separate stores.
     */
    public static String cityCode = "";

    /** 定位得到的省市区与经纬度 */
    public static String locationProvince = "";
    /**
     * LocationService overwrites the located fields on every fix; locationCountry receives the
     * district, and lat and lng hold the coordinates as decimal text.
     */
    public static String locationCity = "";
    public static String locationCountry = "";
    public static String lat = "";
    public static String lng = "";

    /** 置顶单价 (服务器配置 top_point) */
    public static int singlePrice;

    /**
     * Event codes run consecutively from 1001 to 1038, one value per name, so a received code
     * identifies exactly one constant; a new code takes the next free value, 1039.
     */
    public static final int getIsDetailChangeComment = 1001;
    public static final int isAliBand = 1002;
    public static final int isApplyWithdraw = 1003;
    public static final int isAreaChoose = 1004;
    public static final int isAreaCityChoose = 1005;
    public static final int isAttentionChange = 1006;
    public static final int isAttentionEdit = 1007;
    public static final int isAttentionFinish = 1008;
    public static final int isCommend = 1009;
    public static final int isDetailChangeCollect = 1010;
    public static final int isDetailChangeThumb = 1011;
    public static final int isDynamicDelete = 1012;
    public static final int isEditExampleSuccess = 1013;
    public static final int isExampleDetailChange = 1014;
    public static final int isHomeCityChange = 1015;
    public static final int isIntroiceChange = 1016;
    public static final int isKeywordChange = 1017;
    public static final int isLocationChooise = 1018;
    public static final int isMessageChange = 1019;
    public static final int isMoneyChange = 1020;
    public static final int isPriceChoose = 1021;
    public static final int isProjectDelete = 1022;
    public static final int isPublishDynamic = 1023;
    public static final int isPublishTrueCase = 1024;
    public static final int isPublishWorker = 1025;
    public static final int isSaveService = 1026;
    public static final int isScanChange = 1027;
    public static final int isSelectJob = 1028;
    public static final int isServiceDesignChoose = 1029;
    public static final int isServiceWideChoose = 1030;
    public static final int isSingleAttentionChange = 1031;
    public static final int isTopOrderSuccess = 1032;
    public static final int isUpdateData = 1033;
    public static final int isVideoAttentionChange = 1034;
    public static final int isVideoCollectChange = 1035;
    public static final int isVideoCommentChange = 1036;
    public static final int isVideoThumbChange = 1037;
    public static final int isWxBand = 1038;
}

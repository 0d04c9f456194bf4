/*
 * Constants shared by the network and event code: the base address requests are built on, the
 * preference file name and the token key, the error code used for failures that carry no server
 * code, and the event tag that RxBasicsObserver posts and BasicsActivity subscribes to when the
 * token has expired.
 */
package com.ixvera.base.config;

public class BasicsConfig {

    /**
     * 基础地址
     */
    public static final String BASICS_CONFIG_HOST_URL = "http://service.example/api/v1/";

    /**
     * sp名称
     */
    public static final String BASICS_CONFIG_SP_NAME = "";
    /**
     * token
     */
    public static final String BASICS_CONFIG_SP_TOKEN_KEY = "token";
    /**
     * 请求错误码
     */
    public static final int BASICS_CONFIG_ERROR_CODE = 0;

    /**
     * rxbus event 通知内容
     */
    public class EventConfig {

        /**
         * token失效
         */
        public static final String EVENT_CONFIG_TOKEN_BE_OVERDUE = "token_be_overdue";
    }
}

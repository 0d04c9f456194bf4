/*
 * Holds a wide mix of fields in one shared model: payment flags, about and agreement texts, a logo
 * and qrcode, six numeric counters, a name and count, order identifiers and a virtual-money
 * balance. Each field has a plain getter and setter with no validation. A single instance may have
 * only some fields set, and the rest stay null or 0.
 */
package com.ixvera.zhuangxiugong.bean;

public class CommonModel {

    /**
     * is_alipay and is_wxpay are ints, not booleans, so any meaning of their values is left to the
     * code that reads them.
     */
    private int is_alipay;
    private int is_wxpay;
    /**
     * String fields start as null, so readers must allow for that on any field that was not
     * filled.
     */
    private String result;
    private String about_info;
    private String record_varchar;
    private String logo;
    private String module_class;
    /**
     * id is an int here, while order_id below is a String; the two keep separate types and are not
     * converted into each other.
     */
    private int id;
    private String true_name;
    private String qrcode;
    private String user_agreement;
    private String content;
    /**
     * The six counters from gl_list to su_list are plain ints, so an unset counter reads as 0.
     */
    private int gl_list;
    private int lw_list;
    private int cm_list;
    private int co_list;
    private int at_list;
    private int su_list;
    private String name;
    /**
     * num is an int count paired with name above it; neither is linked to the other by any code
     * here.
     */
    private int num;
    private String order_sn;
    private String order_id;
    /**
     * The balance is held as text, not as a number, so it must be parsed before any arithmetic and
     * keeps whatever format it was given.
     */
    private String user_virtual_money;

    /**
     * Getters return the stored value directly and setters store their argument without any checks
     * or copying.
     */
    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
    }

    public int getIs_wxpay() {
        return is_wxpay;
    }

    public void setIs_wxpay(int is_wxpay) {
        this.is_wxpay = is_wxpay;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAbout_info() {
        return about_info;
    }

    public void setAbout_info(String about_info) {
        this.about_info = about_info;
    }

    public String getRecord_varchar() {
        return record_varchar;
    }

    public void setRecord_varchar(String record_varchar) {
        this.record_varchar = record_varchar;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getModule_class() {
        return module_class;
    }

    public void setModule_class(String module_class) {
        this.module_class = module_class;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGl_list() {
        return gl_list;
    }

    public void setGl_list(int gl_list) {
        this.gl_list = gl_list;
    }

    public int getLw_list() {
        return lw_list;
    }

    public void setLw_list(int lw_list) {
        this.lw_list = lw_list;
    }

    public int getCm_list() {
        return cm_list;
    }

    public void setCm_list(int cm_list) {
        this.cm_list = cm_list;
    }

    public int getCo_list() {
        return co_list;
    }

    public void setCo_list(int co_list) {
        this.co_list = co_list;
    }

    public int getAt_list() {
        return at_list;
    }

    public void setAt_list(int at_list) {
        this.at_list = at_list;
    }

    public int getSu_list() {
        return su_list;
    }

    public void setSu_list(int su_list) {
        this.su_list = su_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }
}

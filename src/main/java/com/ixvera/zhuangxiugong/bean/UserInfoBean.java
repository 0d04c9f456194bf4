/*
 * Holds one user profile: identity, avatar and nickname, sex, work and business labels, contact
 * details, balance figures, profile texts, background images, service details and four counters.
 * Every field has a plain getter and setter without checks, so a profile can be partly filled, and
 * unset fields read as null or 0.
 */
package com.ixvera.zhuangxiugong.bean;

public class UserInfoBean {

    /**
     * id is a String here, so it is compared or passed on as text, not as a number.
     */
    private String id;
    private String head_img;
    private String user_nickname;
    /**
     * sex is a numeric value, while sex_name holds display text separately; neither is derived
     * from the other in this class.
     */
    private int sex;
    private String work_status_id;
    private String business_id;
    private String url;
    /**
     * is_attention is an int, unlike is_show, which is kept as a String, so the two flags need
     * different comparisons.
     */
    private int is_attention;
    private String work_name;
    private String business_name;
    private String wx_number;
    private String mobile;
    /**
     * is_show being text means comparisons use String equality, not ==, and a null value is
     * possible when unset.
     */
    private String is_show;
    /**
     * The business vice ids and business_vice_name are stored as single strings; any splitting
     * into separate entries happens outside this class.
     */
    private String business_vice_ids;
    /**
     * Both money figures are strings, so any sum or comparison needs parsing first and keeps
     * whatever formatting the value carries.
     */
    private String user_virtual_money;
    private String total_consumption_virtual_money;
    private String sex_name;
    private String business_vice_name;
    private String individual_resume;
    private String address;
    /**
     * background_img and background are separate fields with no link between them here; setting
     * one leaves the other unchanged.
     */
    private String background_img;
    private String background;
    private String service_wide_name;
    private String disgn_good_at_name;
    private String service_area;
    private String draw_offer;
    /**
     * The four counters are ints and read as 0 when never set, which cannot be told apart from a
     * real zero count.
     */
    private int attention_count;
    private int collect_count;
    private int fans_count;
    private int give_like_count;

    /**
     * Getters return the stored reference or value as it is, and setters overwrite it without
     * validation, copying or change notification.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 for a profile whose attention flag was never set.
     */
    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    /**
     * Returns null until setId is called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWork_status_id() {
        return work_status_id;
    }

    public void setWork_status_id(String work_status_id) {
        this.work_status_id = work_status_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getWx_number() {
        return wx_number;
    }

    public void setWx_number(String wx_number) {
        this.wx_number = wx_number;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getBusiness_vice_ids() {
        return business_vice_ids;
    }

    public void setBusiness_vice_ids(String business_vice_ids) {
        this.business_vice_ids = business_vice_ids;
    }

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }

    public String getTotal_consumption_virtual_money() {
        return total_consumption_virtual_money;
    }

    public void setTotal_consumption_virtual_money(String total_consumption_virtual_money) {
        this.total_consumption_virtual_money = total_consumption_virtual_money;
    }

    public String getSex_name() {
        return sex_name;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    public String getBusiness_vice_name() {
        return business_vice_name;
    }

    public void setBusiness_vice_name(String business_vice_name) {
        this.business_vice_name = business_vice_name;
    }

    public String getIndividual_resume() {
        return individual_resume;
    }

    public void setIndividual_resume(String individual_resume) {
        this.individual_resume = individual_resume;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getService_wide_name() {
        return service_wide_name;
    }

    public void setService_wide_name(String service_wide_name) {
        this.service_wide_name = service_wide_name;
    }

    public String getDisgn_good_at_name() {
        return disgn_good_at_name;
    }

    public void setDisgn_good_at_name(String disgn_good_at_name) {
        this.disgn_good_at_name = disgn_good_at_name;
    }

    public String getService_area() {
        return service_area;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public String getDraw_offer() {
        return draw_offer;
    }

    public void setDraw_offer(String draw_offer) {
        this.draw_offer = draw_offer;
    }

    /**
     * Counts come back exactly as stored; nothing here keeps them non-negative or updates them
     * when other fields change.
     */
    public int getAttention_count() {
        return attention_count;
    }

    public void setAttention_count(int attention_count) {
        this.attention_count = attention_count;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getGive_like_count() {
        return give_like_count;
    }

    /**
     * Overwrites the like count with the given value, so callers that change it must supply the
     * full new total.
     */
    public void setGive_like_count(int give_like_count) {
        this.give_like_count = give_like_count;
    }
}

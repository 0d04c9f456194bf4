/*
 * Holds application configuration values read through plain getters and setters, with no checks or
 * derived values.
 */
package com.ixvera.zhuangxiugong.bean;

public class AppConfigBean {

    private int id;
    private int invite_type;
    private int invite_class;
    /**
     * The two ratios are kept as text, while register_money and top_point are whole numbers; any
     * parsing of the ratios is up to the caller.
     */
    private String first_ratio;
    private String second_ratio;
    private int register_money;
    private int top_point;

    /**
     * Unset int fields read as 0 and unset String fields as null, because the class has no
     * initialisers.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInvite_type() {
        return invite_type;
    }

    public void setInvite_type(int invite_type) {
        this.invite_type = invite_type;
    }

    public int getInvite_class() {
        return invite_class;
    }

    public void setInvite_class(int invite_class) {
        this.invite_class = invite_class;
    }

    public String getFirst_ratio() {
        return first_ratio;
    }

    public void setFirst_ratio(String first_ratio) {
        this.first_ratio = first_ratio;
    }

    public String getSecond_ratio() {
        return second_ratio;
    }

    public void setSecond_ratio(String second_ratio) {
        this.second_ratio = second_ratio;
    }

    public int getRegister_money() {
        return register_money;
    }

    public void setRegister_money(int register_money) {
        this.register_money = register_money;
    }

    public int getTop_point() {
        return top_point;
    }

    public void setTop_point(int top_point) {
        this.top_point = top_point;
    }
}

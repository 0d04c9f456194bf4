/*
 * Holds an existing case loaded back for editing: its text, location, media and project details.
 * Nothing in the class writes these fields, so they are filled reflectively from outside. A key
 * missing from the input leaves a String or List field null and an int field 0.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * A case as loaded for editing.
 */
public class EditExampleInfo {
    private String title;
    private String content;
    private String address;
    /**
     * Region ids are kept as Strings here, unlike the int ids further down, so callers compare and
     * pass them as text.
     */
    private String province_id;
    private String city_id;
    private int is_type;
    private String thumb;
    private String video_path;
    /**
     * Each element carries an image id and URL; the list is null, not empty, when the input lacks
     * it.
     */
    private List<ImageBean> images_arr;
    private int project_type_id;
    private String category_name;
    private String project_name;
    private String project_house_type;
    private String project_area;
    private int design_id;
    private String decor_name;
    private int drawtype_id;
    private String drawtype_name;
    /**
     * The amount is text, so any numeric use needs parsing by the caller.
     */
    private String draw_money;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public int getIs_type() {
        return is_type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo_path() {
        return video_path;
    }

    public List<ImageBean> getImages_arr() {
        return images_arr;
    }

    public int getProject_type_id() {
        return project_type_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_house_type() {
        return project_house_type;
    }

    public String getProject_area() {
        return project_area;
    }

    public int getDesign_id() {
        return design_id;
    }

    public String getDecor_name() {
        return decor_name;
    }

    public int getDrawtype_id() {
        return drawtype_id;
    }

    public String getDrawtype_name() {
        return drawtype_name;
    }

    public String getDraw_money() {
        return draw_money;
    }
}

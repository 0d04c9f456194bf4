package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * A case as loaded for editing.
 */
public class EditExampleInfo {
    private String title;
    private String content;
    private String address;
    private String province_id;
    private String city_id;
    private int is_type;
    private String thumb;
    private String video_path;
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
    private String draw_money;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public int getIs_type() {
        return is_type;
    }

    public void setIs_type(int is_type) {
        this.is_type = is_type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public List<ImageBean> getImages_arr() {
        return images_arr;
    }

    public void setImages_arr(List<ImageBean> images_arr) {
        this.images_arr = images_arr;
    }

    public int getProject_type_id() {
        return project_type_id;
    }

    public void setProject_type_id(int project_type_id) {
        this.project_type_id = project_type_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_house_type() {
        return project_house_type;
    }

    public void setProject_house_type(String project_house_type) {
        this.project_house_type = project_house_type;
    }

    public String getProject_area() {
        return project_area;
    }

    public void setProject_area(String project_area) {
        this.project_area = project_area;
    }

    public int getDesign_id() {
        return design_id;
    }

    public void setDesign_id(int design_id) {
        this.design_id = design_id;
    }

    public String getDecor_name() {
        return decor_name;
    }

    public void setDecor_name(String decor_name) {
        this.decor_name = decor_name;
    }

    public int getDrawtype_id() {
        return drawtype_id;
    }

    public void setDrawtype_id(int drawtype_id) {
        this.drawtype_id = drawtype_id;
    }

    public String getDrawtype_name() {
        return drawtype_name;
    }

    public void setDrawtype_name(String drawtype_name) {
        this.drawtype_name = drawtype_name;
    }

    public String getDraw_money() {
        return draw_money;
    }

    public void setDraw_money(String draw_money) {
        this.draw_money = draw_money;
    }
}

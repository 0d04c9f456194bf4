/*
 * Collects everything needed for one video publication: text, region ids, local and uploaded video
 * locations, cover image, project details and, when editing, the id of the existing post. Every
 * value is a String except the edit flag, and each starts null until set. Two setEdit overloads
 * write the same flag, so whichever runs last decides whether the post counts as an edit.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A video publication filled in by a publish screen and posted on RxBus to MainActivity, which
 * uploads the video and then publishes.
 */
public class UploadVideoBean {
    private String title;
    private String content;
    /**
     * Media kind and publish kind are kept as text here, unlike the int is_type in SearchBean or
     * PublishData.
     */
    private String is_type;
    private String published_type;
    private String address;
    private String provinceId;
    private String cityId;
    /**
     * localVideoUrl is the on-device source; videoUrl and videoImageUrl are separate slots, so
     * setting one does not fill the others.
     */
    private String localVideoUrl;
    private String videoUrl;
    private String videoImageUrl;
    private String photoUrl;
    private String images;
    /**
     * Id of the post being changed when editing; the class does not tie it to the edit flag, so
     * callers keep the two consistent.
     */
    private String dynamicId;
    /**
     * Defaults to false, so a bean whose edit flag is never set counts as a new publication.
     */
    private boolean edit;
    /**
     * Project details start here; the style id, design-type id and price are Strings too, so
     * callers validate or parse them.
     */
    private String projectTypeId;
    private String projectName;
    private String projectHuXing;
    private String projectArea;
    private String projectStyleId;
    private String projectDesignTypeId;
    private String projectPrice;

    /**
     * "2" = edit, "1" = new publication.
     */
    public void setEdit(String edit) {
        // The comparison starts from the literal, so null or any other text gives false.
        // setEdit("2") yields true, while setEdit("1") or setEdit(null) yields false.
        this.edit = "2".equals(edit);
    }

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

    public String getIs_type() {
        return is_type;
    }

    public void setIs_type(String is_type) {
        this.is_type = is_type;
    }

    public String getPublished_type() {
        return published_type;
    }

    public void setPublished_type(String published_type) {
        this.published_type = published_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLocalVideoUrl() {
        return localVideoUrl;
    }

    public void setLocalVideoUrl(String localVideoUrl) {
        this.localVideoUrl = localVideoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * This boolean overload writes the same field as setEdit(String); if both are called, the
     * later call wins.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(String projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectHuXing() {
        return projectHuXing;
    }

    public void setProjectHuXing(String projectHuXing) {
        this.projectHuXing = projectHuXing;
    }

    public String getProjectArea() {
        return projectArea;
    }

    public void setProjectArea(String projectArea) {
        this.projectArea = projectArea;
    }

    public String getProjectStyleId() {
        return projectStyleId;
    }

    public void setProjectStyleId(String projectStyleId) {
        this.projectStyleId = projectStyleId;
    }

    public String getProjectDesignTypeId() {
        return projectDesignTypeId;
    }

    public void setProjectDesignTypeId(String projectDesignTypeId) {
        this.projectDesignTypeId = projectDesignTypeId;
    }

    public String getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
    }
}

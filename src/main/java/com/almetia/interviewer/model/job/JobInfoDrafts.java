/*
 * Holds the state of a job posting being edited so a form can be saved and refilled later:
 * pick-list choices stored as an int position plus a display name, a province/city/area location
 * with coordinates, free-text fields, chosen images and a flag saying whether a draft exists.
 * Accessors only store and return values; nothing checks that a position matches its name or that
 * the three location levels agree. A new instance reads 0 for every position, null for every
 * String and the list, and false for the flag.
 */
package com.almetia.interviewer.model.job;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class JobInfoDrafts {

    //// choose position & 具体岗位
    private String job; // 其他岗位
    private String job_id; // 岗位id

    /**
     * Each choice is split into a position and a name that callers must set together; setting only
     * the name leaves the position at its earlier value, or 0 on a fresh object.
     */
    private int job_type_position;
    private String job_type_name;
    private int job_money_position;
    private String job_money_name;
    /**
     * welfareName and welfare are separate Strings with independent setters; neither is derived
     * from the other.
     */
    private String welfareName;
    private String welfare;

    //// choose location
    private int province_location; // 省位置
    private String province; // 省
    private int city_location; // 市位置
    private String city; // 市
    private int area_location; // 县位置
    private String area; // 县
    private String address; // 详细地址

    /**
     * Coordinates are kept as text; any parsing is left to the caller.
     */
    private String longitude; // 经度
    private String latitude; // 纬度

    private int job_exp_position;
    private String job_exp_name;
    private int job_deucation_position;
    private String job_deucation_name;

    //// 手输
    private String duty; // 职位描述
    private String demand; // 任职要求
    private String address2; // 工作地点

    //// selected images
    List<LocalMedia> selectImages;

    //// have draft or not
    private boolean havaDraft;

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public boolean isHavaDraft() {
        return havaDraft;
    }

    public void setHavaDraft(boolean havaDraft) {
        this.havaDraft = havaDraft;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public int getJob_type_position() {
        return job_type_position;
    }

    public void setJob_type_position(int job_type_position) {
        this.job_type_position = job_type_position;
    }

    public String getJob_type_name() {
        return job_type_name;
    }

    public void setJob_type_name(String job_type_name) {
        this.job_type_name = job_type_name;
    }

    public int getJob_money_position() {
        return job_money_position;
    }

    public void setJob_money_position(int job_money_position) {
        this.job_money_position = job_money_position;
    }

    public String getJob_money_name() {
        return job_money_name;
    }

    public void setJob_money_name(String job_money_name) {
        this.job_money_name = job_money_name;
    }

    public String getWelfareName() {
        return welfareName;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setWelfareName(String welfareName) {
        this.welfareName = welfareName;
    }

    public int getProvince_location() {
        return province_location;
    }

    public void setProvince_location(int province_location) {
        this.province_location = province_location;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCity_location() {
        return city_location;
    }

    public void setCity_location(int city_location) {
        this.city_location = city_location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getArea_location() {
        return area_location;
    }

    public void setArea_location(int area_location) {
        this.area_location = area_location;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getJob_exp_position() {
        return job_exp_position;
    }

    public void setJob_exp_position(int job_exp_position) {
        this.job_exp_position = job_exp_position;
    }

    public String getJob_exp_name() {
        return job_exp_name;
    }

    public void setJob_exp_name(String job_exp_name) {
        this.job_exp_name = job_exp_name;
    }

    public int getJob_deucation_position() {
        return job_deucation_position;
    }

    public void setJob_deucation_position(int job_deucation_position) {
        this.job_deucation_position = job_deucation_position;
    }

    public String getJob_deucation_name() {
        return job_deucation_name;
    }

    public void setJob_deucation_name(String job_deucation_name) {
        this.job_deucation_name = job_deucation_name;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    /**
     * Returns the stored list itself; changes made by the caller alter this draft.
     */
    public List<LocalMedia> getSelectImages() {
        return selectImages;
    }

    /**
     * Keeps the caller's list reference instead of copying it.
     */
    public void setSelectImages(List<LocalMedia> selectImages) {
        this.selectImages = selectImages;
    }


}

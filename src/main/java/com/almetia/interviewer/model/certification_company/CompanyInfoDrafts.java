/*
 * Mutable holder for company profile values together with a havaDraft flag. The values are the
 * edited header and company image URLs, name, type, size, contact, phone, industry, profict text,
 * province, city and area ids with names, address and coordinates. Every field has a getter and a
 * setter, and nothing is derived or validated. Callers therefore have to keep each id consistent
 * with its paired name themselves. The class does not extend BaseResult.
 */
package com.almetia.interviewer.model.certification_company;

public class CompanyInfoDrafts {

    /**
     * Defaults to false, so a new instance reports no draft even after other setters have run,
     * until setHavaDraft(true) is called.
     */
    private boolean havaDraft;
    /**
     * headerImgUrl_edit and companyImgUrl_edit are the only image fields. Unlike
     * CertificationInfoResult, there is no non-edit counterpart.
     */
    private String headerImgUrl_edit;
    private String companyName;
    /**
     * company_type_id and company_type_name are set separately and nothing keeps them matched, so
     * setting only the id leaves the earlier name in place. The same holds for the size and
     * industry pairs.
     */
    private int company_type_id;
    private String company_type_name;
    private int company_size_id;
    private String company_size_name;
    private String contact;
    private String phone;
    /**
     * industry_id reads 0 until set, so an unset id looks the same as a real 0.
     */
    private int industry_id;
    private String industry_name;
    /**
     * profict holds text and is not tied to any id.
     */
    private String profict;
    /**
     * Each region uses *_location for the int id and the bare name (province, city, area) for the
     * text. This is the reverse of the *_id and *_name pattern used for type, size and industry.
     */
    private int province_location;
    private String province;
    private int city_location;
    private String city;
    private int area_location;
    private String area;
    private String address;
    /**
     * Longitude and latitude are strings, as in AuthComResult, so values move between the two
     * without conversion.
     */
    private String longitude;
    private String latitude;
    private String companyImgUrl_edit;

    public boolean isHavaDraft() {
        return havaDraft;
    }

    /**
     * Nothing else changes this flag, and clearing the other fields does not reset it.
     */
    public void setHavaDraft(boolean havaDraft) {
        this.havaDraft = havaDraft;
    }

    public String getHeaderImgUrl_edit() {
        return headerImgUrl_edit;
    }

    public void setHeaderImgUrl_edit(String headerImgUrl_edit) {
        this.headerImgUrl_edit = headerImgUrl_edit;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompany_type_id() {
        return company_type_id;
    }

    public void setCompany_type_id(int company_type_id) {
        this.company_type_id = company_type_id;
    }

    public String getCompany_type_name() {
        return company_type_name;
    }

    public void setCompany_type_name(String company_type_name) {
        this.company_type_name = company_type_name;
    }

    public int getCompany_size_id() {
        return company_size_id;
    }

    public void setCompany_size_id(int company_size_id) {
        this.company_size_id = company_size_id;
    }

    public String getCompany_size_name() {
        return company_size_name;
    }

    public void setCompany_size_name(String company_size_name) {
        this.company_size_name = company_size_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(int industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getProfict() {
        return profict;
    }

    public void setProfict(String profict) {
        this.profict = profict;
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

    public String getCompanyImgUrl_edit() {
        return companyImgUrl_edit;
    }

    public void setCompanyImgUrl_edit(String companyImgUrl_edit) {
        this.companyImgUrl_edit = companyImgUrl_edit;
    }
}

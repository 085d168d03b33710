/*
 * Holds a response whose data part is one company record exposed through getters. It covers
 * profile text, welfare, images and logo, and industry, size, type and region as int codes with
 * text beside them. It also carries the address and coordinates, contact details, and licence
 * fields such as credit code, legal person and registration values. ComPageResult reuses this
 * DataBean as its own data type, so any change here changes both responses.
 */
package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class AuthComResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * weal holds one string while weal_str holds a list of strings, and this class does not
         * derive one from the other.
         */
        private String weal;
        private List<String> weal_str;
        /**
         * images_str is a list of strings and is null, not empty, when absent.
         */
        private List<String> images_str;
        private String logo_str;
        private String start_time;
        /**
         * Each coded value comes as an int paired with a *_str text. An unset code reads 0, which
         * cannot be told apart from a real 0.
         */
        private int industry_id;
        private String industry_str;
        private int companySize;
        private String companySize_str;
        private String profile;
        /**
         * province, city and area follow the same pattern, with an int code plus its *_str text,
         * and the two are never cross-checked here.
         */
        private int province;
        private String province_str;
        private int city;
        private String city_str;
        private int area;
        private String area_str;
        private String address;
        /**
         * Coordinates are strings, unlike the int codes, so any numeric use needs parsing.
         */
        private String longitude;
        private String latitude;
        private String contact;
        private String contactNumber;
        /**
         * license_str through legal_idcard mirror YyzzResult.DataBean (name, credit_code, type,
         * legal, register_money, register_date). Here, however, type is an int with type_str as
         * its text, while YyzzResult keeps type as a String.
         */
        private String license_str;
        /**
         * Unlike the snake_case fields, companyName, companySize and contactNumber use camel case.
         */
        private String companyName;
        private String credit_code;
        private int type;
        private String type_str;
        private String legal;
        private String register_money;
        private String register_date;
        private String legal_idcard;

        public String getWeal() {
            return weal;
        }

        public List<String> getWeal_str() {
            return weal_str;
        }

        public List<String> getImages_str() {
            return images_str;
        }

        public String getLogo_str() {
            return logo_str;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getIndustry_id() {
            return industry_id;
        }

        public String getIndustry_str() {
            return industry_str;
        }

        public int getCompanySize() {
            return companySize;
        }

        public String getCompanySize_str() {
            return companySize_str;
        }

        public String getProfile() {
            return profile;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_str() {
            return province_str;
        }

        public int getCity() {
            return city;
        }

        public String getCity_str() {
            return city_str;
        }

        public int getArea() {
            return area;
        }

        public String getArea_str() {
            return area_str;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getLicense_str() {
            return license_str;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public int getType() {
            return type;
        }

        public String getType_str() {
            return type_str;
        }

        public String getLegal() {
            return legal;
        }

        public String getRegister_money() {
            return register_money;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getLegal_idcard() {
            return legal_idcard;
        }
    }
}

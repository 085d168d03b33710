/*
 * Response shape for a list of company addresses: BaseResult's fields plus data, whose list holds
 * one ComAddrModle per address. No setter or constructor here assigns the fields, so they are
 * filled from outside the class.
 */
package com.almetia.interviewer.ui.addr;

import com.almetia.interviewer.model.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ComAddrListResult extends BaseResult {

    /**
     * Null when the response carried no data; getData does not guard against that.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ComAddrModle> list;

        public List<ComAddrModle> getList() {
            return list;
        }
    }

    /**
     * Serializable, so one address can be put into a Bundle or Intent extra; DataBean is not.
     */
    public static class ComAddrModle implements Serializable {

        private int id;
        /**
         * Region ids; province_str, city_str and area_str are the matching display names.
         */
        private int province;
        private int city;
        private int area;
        private String province_str;
        private String city_str;
        private String area_str;
        private String address;
        private String detail_address;
        /**
         * Coordinates are kept as strings and must be parsed by callers.
         */
        private String longitude;
        private String latitude;

        public int getId() {
            return id;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getArea() {
            return area;
        }

        public String getProvince_str() {
            return province_str;
        }

        public String getCity_str() {
            return city_str;
        }

        public String getArea_str() {
            return area_str;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}

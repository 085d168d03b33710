/*
 * A server response whose data gives the province, city and area of a location, each as a numeric
 * code with its name.
 */
package com.almetia.interviewer.model;

public class LocationMsgResult extends BaseResult {

    /**
     * Stays null when the body has no data. Under LenientGsonConverterFactory a non-object value
     * here, such as [] or a string, is also read as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Under the lenient converter, a code sent as "12" reads as 12, and "" or non-numeric text
         * leaves the field at 0.
         */
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int area;
        private String area_name;

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}

/*
 * Holds a response whose data part nests one location, with its longitude and latitude kept as
 * strings.
 */
package com.almetia.interviewer.model;

public class PonitLocationResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {

            /**
             * Kept as String, so any numeric use needs parsing and may fail on malformed text.
             */
            private String lng;
            private String lat;

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }
        }
    }
}

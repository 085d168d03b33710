/*
 * A value object for one located position: coordinates plus province, city, district, feature name
 * and address, all set only by the constructor. Only latitude, longitude and the feature name can
 * be read through getters.
 */
package com.almetia.interviewer.model;

/**
 * A located position with its reverse-geocoded address parts; kept as JSON by SPUtils.saveLocationMsg.
 */
public class LocationModle {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String featureName;
    private String address;

    /**
     * Arguments follow field order, so latitude comes before longitude, and the two are easy to
     * swap by mistake.
     */
    public LocationModle(double latitude, double longitude, String province, String city, String district,
                         String featureName, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.featureName = featureName;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getFeatureName() {
        return featureName;
    }
}

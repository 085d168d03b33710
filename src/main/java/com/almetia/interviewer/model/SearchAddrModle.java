package com.almetia.interviewer.model;

/**
 * One address search hit: place name, its address and the distance text shown beside it.
 */
public class SearchAddrModle {

    /**
     * All fields are set once in the constructor and there are no setters, so an instance never
     * changes after creation.
     */
    private String name;
    private String address;
    private String distance;

    public SearchAddrModle(String name, String address, String distance) {
        this.name = name;
        this.address = address;
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}

/*
 * Each address part is a String that stays null until its own setter runs; nothing here validates
 * or formats the parts.
 */
package com.zennolia.bean;

import android.location.Location;

/**
 * A location and the address that reverse geocoding found for it.
 */
public class GeoAddress {
    /**
     * Set only by the one-argument constructor and never changed; the no-argument constructor
     * leaves it null.
     */
    private Location location;
    private String address;
    private String city;
    private String state;
    /**
     * Held as text, so any leading zeros in a postal code are kept.
     */
    private String pincode;
    private String sublocality;

    public GeoAddress() {
    }

    public GeoAddress(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getSublocality() {
        return sublocality;
    }

    public void setSublocality(String sublocality) {
        this.sublocality = sublocality;
    }
}

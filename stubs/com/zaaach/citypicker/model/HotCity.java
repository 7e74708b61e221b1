package com.zaaach.citypicker.model;

/**
 * Replacement of the app's modified CityPicker (not served): a city of the hot-city grid.
 */
public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}

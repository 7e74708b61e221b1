package com.zaaach.citypicker.model;

/**
 * Replacement of the app's modified CityPicker (not served): a city of the recently visited grid.
 */
public class FangWenBean extends City {

    public FangWenBean(String name, String province, String code) {
        super(name, province, "最近访问", code);
    }
}

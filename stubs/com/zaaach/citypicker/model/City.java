package com.zaaach.citypicker.model;

import android.text.TextUtils;

/**
 * Replacement of the app's modified CityPicker (not served): a city with its province, pinyin and
 * area code. Its section is the pinyin's first letter, or the pinyin itself when that is a heading
 * such as "热门城市".
 */
public class City {

    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char c = pinyin.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase();
        }
        return pinyin;
    }
}

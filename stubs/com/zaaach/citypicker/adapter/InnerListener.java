package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

/**
 * Replacement of the app's modified CityPicker (not served): the picker screen's side of its
 * lists, told when a city is picked and when the location row asks to locate again.
 */
public interface InnerListener {

    void dismiss(int position, City data);

    void locate();
}

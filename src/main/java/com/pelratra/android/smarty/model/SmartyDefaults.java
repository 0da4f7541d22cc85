/*
 * Builds fallback Smarty results from JSON string resources parsed with Gson: one city, plus an
 * origin airport and a destination airport. Each call reads its resource and parses it again with
 * a fresh Gson instance, so nothing is cached between calls.
 */
package com.pelratra.android.smarty.model;

import android.content.Context;

import com.google.gson.Gson;
import com.pelratra.android.appbase.AppResources;

public class SmartyDefaults {

    /**
     * Private constructor; the class offers only static methods.
     */
    private SmartyDefaults() { }

    public static SmartyResultCity defaultCity(Context context) {
        String defaultCityJson = context.getString(AppResources.AppBaseStrings.smarty_default_city_json);
        Gson gson = new Gson();
        return gson.fromJson(defaultCityJson, SmartyResultCity.class);
    }

    public static SmartyResultAirport defaultDestination(Context context) {
        String defaultDestJson = context.getString(AppResources.AppBaseStrings.smarty_default_destination_json);
        Gson gson = new Gson();
        return gson.fromJson(defaultDestJson, SmartyResultAirport.class);
    }

    public static SmartyResultAirport defaultOrigin(Context context) {
        String defaultOriginJson = context.getString(AppResources.AppBaseStrings.smarty_default_origin_json);
        Gson gson = new Gson();
        return gson.fromJson(defaultOriginJson, SmartyResultAirport.class);
    }
}

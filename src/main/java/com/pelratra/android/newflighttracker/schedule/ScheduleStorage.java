/*
 * Keeps the last airport picked for the schedule, as a code and a localized city name, in the
 * app's private SharedPreferences. Both getters return null until the first write.
 * readSmartyAirport writes the code and the city together, and only when the picked code differs
 * from the stored one.
 */
package com.pelratra.android.newflighttracker.schedule;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelratra.android.smarty.model.SmartyResultAirport;

/**
 * Stores the selected schedule airport code and city name.
 */
public class ScheduleStorage {

    private static final String NAME_PREFERENCES = "ScheduleStorage.NAME_PREFERENCES";

    private static final String KEY_AIRPORT_CODE = "ScheduleStorage.KEY_AIRPORT_CODE";

    private static final String KEY_CITY = "ScheduleStorage.KEY_CITY";

    private ScheduleStorage() {
        // Throws even when reached through reflection, so the class can never be instantiated.
        throw new AssertionError("static methods only");
    }

    public static String getAirportCode(Context context) {
        return getStorage(context).getString(KEY_AIRPORT_CODE, null);
    }

    public static String getCity(Context context) {
        return getStorage(context).getString(KEY_CITY, null);
    }

    private static SharedPreferences getStorage(Context context) {
        return context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void readSmartyAirport(Context context, SmartyResultAirport smartyResultAirport) {
        String code = smartyResultAirport.getAirportCode();
        // The stored code is null before the first write.
        String airportCode = getAirportCode(context);

        // Calling equals on the new code means a null stored value always counts as different, so
        // the first pick is always written. apply saves asynchronously and returns at once.
        if (!code.equals(airportCode)) {
            getStorage(context).edit()
                    .putString(KEY_AIRPORT_CODE, code)
                    .putString(KEY_CITY, smartyResultAirport.getLocalizedCityName())
                    .apply();
        }
    }
}

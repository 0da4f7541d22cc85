package com.pelratra.android.preferences

import app.preferences.AppPreferences

class SettingsFlightPriceOptionProvider(private val applicationSettings: AppPreferences) : FlightPriceOptionProvider {

    /**
     * The infant-in-lap override forces TOTAL_TAXES. Without it the result is always PERSON_TAXES,
     * and any stored flights price option string is ignored.
     */
    override fun getSelectedFlightsPriceOption(): PriceDisplayMode {
        return if (applicationSettings.isFlightsPriceOptionInfantInLapOverride) {
            PriceDisplayMode.TOTAL_TAXES
        } else {
            PriceDisplayMode.PERSON_TAXES
        }
    }
}

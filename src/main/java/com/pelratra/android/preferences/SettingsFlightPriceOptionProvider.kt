package com.pelratra.android.preferences

import app.preferences.AppPreferences

class SettingsFlightPriceOptionProvider(private val applicationSettings: AppPreferences) : FlightPriceOptionProvider {

    /**
     * The infant-in-lap override forces TOTAL_TAXES. Without it the result is the stored flights
     * price option, or the country default when none is stored.
     */
    override fun getSelectedFlightsPriceOption(): PriceDisplayMode {
        return if (applicationSettings.isFlightsPriceOptionInfantInLapOverride) {
            PriceDisplayMode.TOTAL_TAXES
        } else {
            PriceDisplayMode.valueOf(applicationSettings.flightsPriceOptionNoInfantLapOverride)
        }
    }
}

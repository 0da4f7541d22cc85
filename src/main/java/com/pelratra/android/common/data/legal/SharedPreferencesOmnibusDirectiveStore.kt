/*
 * Stores the banner dismissal flags in one private SharedPreferences file, with one boolean key
 * per product; the file is looked up again on every call rather than held in a field.
 */
package com.pelratra.android.common.data.legal

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesOmnibusDirectiveStore(private val context: Context) : OmnibusDirectiveBannerStore {

    /**
     * Removes every key in the file, so all three banners read as not dismissed afterwards.
     */
    override fun clear() {
        getPreferences().edit().clear().apply()
    }

    /**
     * A flag that was never written reads as false, so each banner counts as not dismissed until
     * its setter stores true.
     */
    override fun isCarsOmnibusDirectiveBannerDismissed(): Boolean =
        getPreferences().getBoolean(KEY_CARS_BANNER_DISMISSED, false)

    override fun isFlightsOmnibusDirectiveBannerDismissed(): Boolean =
        getPreferences().getBoolean(KEY_FLIGHTS_BANNER_DISMISSED, false)

    override fun isStaysOmnibusDirectiveBannerDismissed(): Boolean =
        getPreferences().getBoolean(KEY_STAYS_BANNER_DISMISSED, false)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, without
     * reporting a failure to the caller.
     */
    override fun setCarsOmnibusDirectiveBannerDismissed(value: Boolean) {
        getPreferences().edit().putBoolean(KEY_CARS_BANNER_DISMISSED, value).apply()
    }

    override fun setFlightsOmnibusDirectiveBannerDismissed(value: Boolean) {
        getPreferences().edit().putBoolean(KEY_FLIGHTS_BANNER_DISMISSED, value).apply()
    }

    override fun setStaysOmnibusDirectiveBannerDismissed(value: Boolean) {
        getPreferences().edit().putBoolean(KEY_STAYS_BANNER_DISMISSED, value).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * The file name and keys are already persisted on devices, so changing any of these
         * strings makes stored dismissals unreadable.
         */
        private const val PREFERENCES_NAME = "com.pelratra.android.search.common.omnibus.OmnibusDirectiveStorage"

        private const val KEY_CARS_BANNER_DISMISSED = "User.OmnibusDirectiveBannerCarsDismissed"
        private const val KEY_FLIGHTS_BANNER_DISMISSED = "User.OmnibusDirectiveBannerFlightsDismissed"
        private const val KEY_STAYS_BANNER_DISMISSED = "User.OmnibusDirectiveBannerStaysDismissed"
    }
}

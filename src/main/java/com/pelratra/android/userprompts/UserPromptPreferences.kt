/*
 * Persists the app's record of which user prompts, onboarding sheets and permission screens have
 * been shown, plus a launch counter and accumulated in-app time, by implementing
 * UserPromptTracking over one injected SharedPreferences. Each getter reads a single key with a
 * fixed default, so a key that was never written reads as false, 0, or, for the sign-in prompt
 * date, the current time. Setters open an editor, write one or two keys and call Editor.apply(),
 * which updates the in-memory values at once and writes to disk in the background. No state is
 * held outside the preferences object.
 */
package com.pelratra.android.userprompts

import android.content.SharedPreferences
import app.screentime.UserPromptTracking
import java.time.Instant

/**
 * All reads and writes go through the injected SharedPreferences, so instances built over the same
 * preferences file see the same values.
 */
class UserPromptPreferences(private val sharedPreferences: SharedPreferences) : UserPromptTracking {

    /**
     * Returns 0 until incrementLauncherCounter has run at least once.
     */
    override fun currentLaunchCount(): Int = sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 0)

    /**
     * The stored value is a running total built up by setCurrentTimeUsage, not the last value
     * passed in.
     */
    override fun getCurrentTimeUsage(): Int = sharedPreferences.getInt(KEY_APP_IN_APP_TIME, 0)

    /**
     * With no stored date the fallback is the moment of the call, so a caller measuring time since
     * the prompt gets roughly zero elapsed until setDatePromptedForSignIn has been called.
     */
    override fun getDatePromptedForSignIn(): Long {
        return sharedPreferences.getLong(KEY_SIGNIN_PROMPT_DATE_SHOWN, Instant.now().toEpochMilli())
    }

    /**
     * Epoch milliseconds written by setPushAuthorizationFromSaveForLaterShown; 0 means that method
     * has never run, which makes this value double as the shown flag for that path.
     */
    override fun getPushAuthorizationScreenPresentedFromSaveForLater(): Long {
        return sharedPreferences.getLong(KEY_PUSH_AUTHORIZATION_FROM_SAVE_FOR_LATER_SHOWN_TIMESTAMP, 0)
    }

    /**
     * Epoch milliseconds written by setPushAuthorizationShown together with its flag; 0 when that
     * method has never run.
     */
    override fun getPushAuthorizationScreenPresentedTimestamp(): Long {
        return sharedPreferences.getLong(KEY_PUSH_AUTHORIZATION_SHOWN_TIMESTAMP, 0)
    }

    override fun isNativePushPromptShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_NATIVE_PUSH_PROMPT_SHOWN, false)
    }

    override fun isSignInPromptShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_SIGNIN_PROMPT_SHOWN, false)
    }

    override fun hasUserInteractedWithFlexibleDates(): Boolean {
        return sharedPreferences.getBoolean(KEY_FLEXIBLE_DATES_INTERACTION, false)
    }

    /**
     * The value lives in persistent preferences, so it survives a process restart and stays true
     * until a caller writes false.
     */
    override fun isExcludingPromptShownInThisAppLaunch(): Boolean {
        return sharedPreferences.getBoolean(KEY_EXCLUDING_PROMPT_WAS_SHOWN_IN_THIS_APP_LAUNCH, false)
    }

    override fun isFlexibleDatesOnboardingShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_FLEXIBLE_DATES_ONBOARDING_SHOWN, false)
    }

    override fun isLocaleMatchingDialogShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_LOCALE_MATCHING_DIALOG_SHOWN, false)
    }

    override fun isLocationPermissionPromptShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_LOCATION_PERMISSION_SHOWN, false)
    }

    override fun isPriceAlertBottomSheetShownCarsFrontDoor(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_ALERT_MODEL_CARS_FRONT_DOOR_SHOWN, false)
    }

    override fun isPriceAlertBottomSheetShownCarsRP(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_ALERT_MODEL_CARS_RP_SHOWN, false)
    }

    override fun isPriceAlertBottomSheetShownFlightsFrontDoor(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_ALERT_MODEL_FLIGHT_FRONT_DOOR_SHOWN, false)
    }

    override fun isPriceAlertBottomSheetShownFlightsRP(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_ALERT_MODEL_FLIGHTS_RP_SHOWN, false)
    }

    override fun isPriceAlertBottomSheetShownStaysFrontDoor(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_ALERT_MODEL_STAYS_FRONT_DOOR_SHOWN, false)
    }

    override fun isPriceAlertBottomSheetShownStaysRP(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_ALERT_MODEL_STAYS_RP_SHOWN, false)
    }

    override fun isPriceCheckBottomSheetShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRICE_CHECK_ONBOARDING_SHOWN, false)
    }

    override fun isPushAuthorizationScreenPresented(): Boolean {
        return sharedPreferences.getBoolean(KEY_PUSH_AUTHORIZATION_SHOWN, false)
    }

    override fun isPushAuthorizationScreenPresentedAfterAndroid13Upgrade(): Boolean {
        return sharedPreferences.getBoolean(KEY_PUSH_AUTHORIZATION_AFTER_ANDROID_13_UPGRADE_SHOWN, false)
    }

    override fun isPushAuthorizationScreenPresentedFromTrips(): Boolean {
        return sharedPreferences.getBoolean(KEY_PUSH_AUTHORIZATION_FROM_TRIPS_SHOWN, false)
    }

    /**
     * Reads the current count and writes back count plus one, so starting from nothing the first
     * call stores 1 and the third stores 3.
     */
    override fun incrementLauncherCounter() {
        val currentLaunchCount = sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 0)
        sharedPreferences.edit().putInt(KEY_APP_LAUNCH_COUNT, currentLaunchCount + 1).apply()
    }

    /**
     * Adds time to the stored total rather than replacing it: a stored 120 followed by a call with
     * 30 leaves 150, and a negative argument lowers the total.
     */
    override fun setCurrentTimeUsage(time: Int) {
        val currentTimeUsage = sharedPreferences.getInt(KEY_APP_IN_APP_TIME, 0)
        sharedPreferences.edit().putInt(KEY_APP_IN_APP_TIME, currentTimeUsage + time).apply()
    }

    /**
     * Stored as epoch milliseconds so getDatePromptedForSignIn can return it as a Long.
     */
    override fun setDatePromptedForSignIn(now: Instant) {
        sharedPreferences.edit().putLong(KEY_SIGNIN_PROMPT_DATE_SHOWN, now.toEpochMilli()).apply()
    }

    override fun setNativePushPromptShown(isExecuted: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NATIVE_PUSH_PROMPT_SHOWN, isExecuted).apply()
    }

    override fun setExcludingPromptShownInThisAppLaunch(value: Boolean) {
        // The first apply is Kotlin's scope function, which runs the block on the editor and
        // returns it; the trailing apply() is Editor.apply, which commits the change. Leaving out
        // the second one discards the write.
        sharedPreferences.edit().apply {
            putBoolean(KEY_EXCLUDING_PROMPT_WAS_SHOWN_IN_THIS_APP_LAUNCH, value)
        }.apply()
    }

    override fun setFlexibleDatesOnboardingShown(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_FLEXIBLE_DATES_ONBOARDING_SHOWN, isExecuted)
        }.apply()
    }

    /**
     * Takes no argument and only ever writes true; this class offers no way to reset it.
     */
    override fun setLocaleMatchingDialogShown() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_LOCALE_MATCHING_DIALOG_SHOWN, true)
        }.apply()
    }

    override fun setLocationPermissionPromptShown() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_LOCATION_PERMISSION_SHOWN, true)
        }.apply()
    }

    /**
     * Removes the key instead of writing false, so isLocationPermissionPromptShown falls back to
     * its default of false and the prompt reads as never shown.
     */
    override fun clearLocationPermissionPromptShown() {
        sharedPreferences.edit().apply {
            remove(KEY_LOCATION_PERMISSION_SHOWN)
        }.apply()
    }

    override fun setPriceAlertBottomSheetShownCarsFrontDoor(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_ALERT_MODEL_CARS_FRONT_DOOR_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPriceAlertBottomSheetShownCarsRP(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_ALERT_MODEL_CARS_RP_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPriceAlertBottomSheetShownFlightsFrontDoor(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_ALERT_MODEL_FLIGHT_FRONT_DOOR_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPriceAlertBottomSheetShownFlightsRP(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_ALERT_MODEL_FLIGHTS_RP_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPriceAlertBottomSheetShownStaysFrontDoor(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_ALERT_MODEL_STAYS_FRONT_DOOR_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPriceAlertBottomSheetShownStaysRP(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_ALERT_MODEL_STAYS_RP_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPriceCheckBottomSheetShown(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRICE_CHECK_ONBOARDING_SHOWN, isExecuted)
        }.apply()
    }

    override fun setPushAuthorizationAfterAndroid13UpgradeShown() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PUSH_AUTHORIZATION_AFTER_ANDROID_13_UPGRADE_SHOWN, true)
        }.apply()
    }

    /**
     * Only a timestamp is recorded for this path, with no separate boolean; the time comes from
     * System.currentTimeMillis, which is on the same epoch-millisecond scale as
     * Instant.toEpochMilli.
     */
    override fun setPushAuthorizationFromSaveForLaterShown() {
        sharedPreferences.edit().apply {
            putLong(KEY_PUSH_AUTHORIZATION_FROM_SAVE_FOR_LATER_SHOWN_TIMESTAMP, System.currentTimeMillis())
        }.apply()
    }

    override fun setPushAuthorizationFromTripsShown() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PUSH_AUTHORIZATION_FROM_TRIPS_SHOWN, true)
        }.apply()
    }

    /**
     * Writes the flag and its timestamp in one editor so both land in the same commit, and the two
     * getters cannot see one updated without the other.
     */
    override fun setPushAuthorizationShown() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PUSH_AUTHORIZATION_SHOWN, true)
            putLong(KEY_PUSH_AUTHORIZATION_SHOWN_TIMESTAMP, System.currentTimeMillis())
        }.apply()
    }

    override fun setSignInPromptShown(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SIGNIN_PROMPT_SHOWN, value).apply()
    }

    override fun setUserHasInteractedWithFlexibleDates(isExecuted: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(KEY_FLEXIBLE_DATES_INTERACTION, isExecuted)
        }.apply()
    }

    /**
     * The key strings are the identifiers of data already stored on devices. Renaming a constant
     * is harmless, but changing its string value makes earlier saved values unreachable, and the
     * getter then returns its default.
     */
    companion object {
        private const val KEY_APP_LAUNCH_COUNT = "com.pelratra.android.preferences.KEY_APP_LAUNCH_COUNT"
        private const val KEY_APP_IN_APP_TIME = "com.pelratra.android.preferences.KEY_APP_IN_APP_TIME"
        private const val KEY_SIGNIN_PROMPT_DATE_SHOWN = "com.pelratra.android.preferences.KEY_SIGNIN_PROMPT_DATE_SHOWN"
        private const val KEY_NATIVE_PUSH_PROMPT_SHOWN = "com.pelratra.android.preferences.KEY_NATIVE_PUSH_PROMPT_SHOWN"
        private const val KEY_SIGNIN_PROMPT_SHOWN = "com.pelratra.android.preferences.KEY_SIGNIN_PROMPT_SHOWN"
        private const val KEY_FLEXIBLE_DATES_INTERACTION = "com.pelratra.android.preferences.KEY_FLEXIBLE_DATES_INTERACTION"
        private const val KEY_EXCLUDING_PROMPT_WAS_SHOWN_IN_THIS_APP_LAUNCH = "com.pelratra.android.preferences.KEY_EXCLUDING_PROMPT_WAS_SHOWN_IN_THIS_APP_LAUNCH"
        private const val KEY_FLEXIBLE_DATES_ONBOARDING_SHOWN = "com.pelratra.android.preferences.KEY_FLEXIBLE_DATES_ONBOARDING_SHOWN"
        private const val KEY_LOCALE_MATCHING_DIALOG_SHOWN = "com.pelratra.android.preferences.KEY_LOCALE_MATCHING_DIALOG_SHOWN"
        private const val KEY_LOCATION_PERMISSION_SHOWN = "com.pelratra.android.preferences.KEY_LOCATION_PERMISSION_SHOWN"
        private const val KEY_PRICE_ALERT_MODEL_CARS_FRONT_DOOR_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_ALERT_MODEL_CARS_FRONT_DOOR_SHOWN"
        /**
         * The stored string differs from the constant name, so the constant name cannot be used to
         * find this entry in the preferences file.
         */
        private const val KEY_PRICE_ALERT_MODEL_CARS_RP_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_ALERT_MODEL_CARS_SHOWN"
        private const val KEY_PRICE_ALERT_MODEL_FLIGHTS_RP_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_ALERT_MODEL_FLIGHT_SHOWN"
        private const val KEY_PRICE_ALERT_MODEL_FLIGHT_FRONT_DOOR_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_ALERT_MODEL_FLIGHT_FRONT_DOOR_SHOWN"
        private const val KEY_PRICE_ALERT_MODEL_STAYS_FRONT_DOOR_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_ALERT_MODEL_STAYS_FRONT_DOOR_SHOWN"
        /**
         * As with the cars and flights RP keys, the string value, not the constant name, has to
         * stay fixed for stored values to keep being read.
         */
        private const val KEY_PRICE_ALERT_MODEL_STAYS_RP_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_ALERT_MODEL_STAYS_SHOWN"
        private const val KEY_PUSH_AUTHORIZATION_SHOWN = "com.pelratra.android.preferences.KEY_PUSH_AUTHORIZATION_SHOWN"
        private const val KEY_PUSH_AUTHORIZATION_SHOWN_TIMESTAMP = "com.pelratra.android.preferences.KEY_PUSH_AUTHORIZATION_SHOWN_TIMESTAMP"
        private const val KEY_PUSH_AUTHORIZATION_FROM_TRIPS_SHOWN = "com.pelratra.android.preferences.KEY_PUSH_AUTHORIZATION_FROM_TRIPS_SHOWN"
        private const val KEY_PUSH_AUTHORIZATION_AFTER_ANDROID_13_UPGRADE_SHOWN = "com.pelratra.android.preferences.KEY_PUSH_AUTHORIZATION_AFTER_ANDROID_13_UPGRADE_SHOWN"
        private const val KEY_PUSH_AUTHORIZATION_FROM_SAVE_FOR_LATER_SHOWN_TIMESTAMP = "com.pelratra.android.preferences.KEY_PUSH_AUTHORIZATION_FROM_SAVE_FOR_LATER_SHOWN_TIMESTAMP"
        private const val KEY_PRICE_CHECK_ONBOARDING_SHOWN = "com.pelratra.android.preferences.KEY_PRICE_CHECK_ONBOARDING_SHOWN"

        /**
         * The only public constant in the companion; the private key constants are not visible
         * outside this class.
         */
        const val USER_PROMPT_TRACKING = "com.pelratra.android.preferences.USER_PROMPT_TRACKING"
    }
}

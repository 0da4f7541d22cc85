/*
 * Most getters are paired with a setter on the same record. A caller reads a shown flag or a
 * timestamp before showing a prompt, then writes it once the prompt is shown. Storage and default
 * values are left to each implementation.
 */
package app.screentime

import java.time.Instant

/**
 * What the app records about the prompts it has shown (sign-in, push authorization, price alert
 * and price check sheets, flexible dates, location, locale matching) and about app launches and
 * time spent, so that each prompt is shown at the right moment and not repeated.
 */
interface UserPromptTracking {
    fun currentLaunchCount(): Int
    /**
     * The unit is not fixed by this interface; setCurrentTimeUsage stores the new value.
     */
    fun getCurrentTimeUsage(): Int
    /**
     * Returned as a Long, while setDatePromptedForSignIn takes an Instant, so the implementation
     * chooses the conversion.
     */
    fun getDatePromptedForSignIn(): Long
    /**
     * The matching setters take no time argument, so any timestamp stored here comes from the
     * implementation.
     */
    fun getPushAuthorizationScreenPresentedFromSaveForLater(): Long
    fun getPushAuthorizationScreenPresentedTimestamp(): Long
    fun isNativePushPromptShown(): Boolean
    fun isSignInPromptShown(): Boolean
    fun hasUserInteractedWithFlexibleDates(): Boolean
    fun isExcludingPromptShownInThisAppLaunch(): Boolean
    fun isFlexibleDatesOnboardingShown(): Boolean
    fun isLocaleMatchingDialogShown(): Boolean
    fun isLocationPermissionPromptShown(): Boolean
    /**
     * Price alert sheet flags are kept separately for each vertical and for front door and RP
     * screens, so marking one shown does not suppress another.
     */
    fun isPriceAlertBottomSheetShownCarsFrontDoor(): Boolean
    fun isPriceAlertBottomSheetShownCarsRP(): Boolean
    fun isPriceAlertBottomSheetShownFlightsFrontDoor(): Boolean
    fun isPriceAlertBottomSheetShownFlightsRP(): Boolean
    fun isPriceAlertBottomSheetShownStaysFrontDoor(): Boolean
    fun isPriceAlertBottomSheetShownStaysRP(): Boolean
    fun isPriceCheckBottomSheetShown(): Boolean
    fun isPushAuthorizationScreenPresented(): Boolean
    fun isPushAuthorizationScreenPresentedAfterAndroid13Upgrade(): Boolean
    fun isPushAuthorizationScreenPresentedFromTrips(): Boolean
    fun incrementLauncherCounter()
    fun setCurrentTimeUsage(time: Int)
    fun setDatePromptedForSignIn(now: Instant)
    fun setNativePushPromptShown(isExecuted: Boolean)
    fun setExcludingPromptShownInThisAppLaunch(value: Boolean)
    fun setFlexibleDatesOnboardingShown(isExecuted: Boolean)
    /**
     * Takes no value, and no method here clears this flag once it is set.
     */
    fun setLocaleMatchingDialogShown()
    fun setLocationPermissionPromptShown()
    /**
     * The only clear method here; it resets the flag that setLocationPermissionPromptShown sets.
     */
    fun clearLocationPermissionPromptShown()
    fun setPriceAlertBottomSheetShownCarsFrontDoor(isExecuted: Boolean)
    fun setPriceAlertBottomSheetShownCarsRP(isExecuted: Boolean)
    fun setPriceAlertBottomSheetShownFlightsFrontDoor(isExecuted: Boolean)
    fun setPriceAlertBottomSheetShownFlightsRP(isExecuted: Boolean)
    fun setPriceAlertBottomSheetShownStaysFrontDoor(isExecuted: Boolean)
    fun setPriceAlertBottomSheetShownStaysRP(isExecuted: Boolean)
    fun setPriceCheckBottomSheetShown(isExecuted: Boolean)
    fun setPushAuthorizationAfterAndroid13UpgradeShown()
    fun setPushAuthorizationFromSaveForLaterShown()
    fun setPushAuthorizationFromTripsShown()
    fun setPushAuthorizationShown()
    fun setSignInPromptShown(value: Boolean)
    fun setUserHasInteractedWithFlexibleDates(isExecuted: Boolean)
}

/*
 * Declares the trips feature's stored values and flags: sharing recipients, show-all and tooltip
 * settings tied to a user email, IDs of trips updated by silent push, shown check-in
 * notifications, swipe demo flags, and the privacy policy URL. Only the sharing-recipient methods
 * suspend.
 */
package com.pelratra.android.trips.common

import com.pelratra.android.trips.models.checkin.NotificationFlightKey
import com.pelratra.android.trips.models.share.TripSharingRecipient

interface TripsPreferences2 {
    /**
     * Suspending, so it is called from a coroutine, unlike the synchronous accessors below.
     */
    suspend fun getSharingRecipients(): List<TripSharingRecipient>
    suspend fun saveSharingRecipients(sharingRecipients: List<TripSharingRecipient>)
    fun isShowingAllTrips(userEmail: String): Boolean
    fun setShowAllTrips(isShowingAllTrips: Boolean, userEmail: String)
    fun hasUserForwardedEmail(): Boolean
    fun setUserHasForwardedEmail(hasForwardedEmail: Boolean)
    fun clearUserHasForwardedEmail()
    var tripRefreshed: String?
    fun doNotShowTripNotificationsTooltip(userEmail: String)
    fun increaseTripDetailsScreenOpenTimes(userEmail: String)
    fun getTripDetailsScreenOpenTimes(userEmail: String): Int
    var tripsLastUpdatedTimestamp: Long
    fun checkForSilentPush()
    /**
     * Nullable element type matches the nullable tripId accepted by the add and remove methods
     * below.
     */
    val tripsUpdatedFromSilentNotification: Set<String?>
    fun addTripUpdatedFromSilentNotification(tripId: String?)
    fun removeTripsUpdatedFromSilentNotification(tripId: String?)
    val shownCheckInNotifications: List<NotificationFlightKey>
    fun saveShownCheckInNotification(checkInNotification: NotificationFlightKey)
    val eventsIdsShownAsInaccurate: Set<String>
    fun addToListOfEventsIdsShownAsInaccurate(tripEventId: String)
    fun setSwipeDemoAnimationShown()
    fun swipeDemoAnimationHasBeenShown(): Boolean
    val privacyPolicyUrl: String
    fun setWishlistSwipeDemoAnimationShown()
    fun wishlistSwipeDemoAnimationHasBeenShown(): Boolean
    fun isTripEventEditWarned(tripId: String): Boolean
    fun saveTripEventEditWarned(tripId: String)
    fun savePrivacyPolicyUrl(privacyPolicyLink: String)
}

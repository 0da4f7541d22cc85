/*
 * Stores the trips feature's flags, counters, ID sets and JSON lists in a single SharedPreferences
 * instance behind TripsPreferences2. Some values are kept per user by appending the email to a key
 * prefix, while the rest are global. ID sets are updated by reading the set, building a new one
 * and writing it back, and the write is skipped when nothing changes. Lists of
 * NotificationFlightKey and TripSharingRecipient are stored as Gson JSON strings and decoded
 * through the TypeToken subclasses. Only the two sharing-recipient methods are suspend and switch
 * to the IO dispatcher; every other call runs on the caller's thread.
 */
package com.pelratra.android.trips.common

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.pelratra.android.trips.models.checkin.NotificationFlightKey
import com.pelratra.android.trips.models.share.TripSharingRecipient
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class TripsSharedPreferenceRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val dispatchers: CoroutineDispatchers
) : TripsPreferences2 {

    /**
     * Returns 0 when nothing has been stored for this email.
     */
    override fun getTripDetailsScreenOpenTimes(userEmail: String): Int =
        sharedPreferences.getInt(KEY_TRIP_DETAILS_SCREEN_OPEN_TIMES_PREFIX + userEmail, 0)

    override fun increaseTripDetailsScreenOpenTimes(userEmail: String) =
        sharedPreferences.edit {
            // Reads inside the edit block and then writes the old value plus one, so a missing key
            // becomes 1.
            val openTimes = sharedPreferences.getInt(KEY_TRIP_DETAILS_SCREEN_OPEN_TIMES_PREFIX + userEmail, 0)
            putInt(KEY_TRIP_DETAILS_SCREEN_OPEN_TIMES_PREFIX + userEmail, openTimes + 1)
        }

    override fun doNotShowTripNotificationsTooltip(userEmail: String) =
        sharedPreferences.edit {
            // Overwrites the same per-user counter with NOTIFICATIONS instead of incrementing it,
            // so later reads return that value and later increments continue from it.
            putInt(KEY_TRIP_DETAILS_SCREEN_OPEN_TIMES_PREFIX + userEmail, NOTIFICATIONS)
        }

    /**
     * Reads Long.MAX_VALUE when no timestamp has ever been saved, which compares larger than any
     * stored timestamp.
     */
    override var tripsLastUpdatedTimestamp: Long
        get() = sharedPreferences.getLong(KEY_TRIPS_LAST_UPDATED_TIMESTAMP, Long.MAX_VALUE)
        set(timestamp) = sharedPreferences.edit {
            putLong(KEY_TRIPS_LAST_UPDATED_TIMESTAMP, timestamp)
        }

    override fun saveTripEventEditWarned(tripId: String) =
        with(sharedPreferences) {
            // orEmpty covers a null from getStringSet. The returned set is only read, and + builds
            // a new set, because the instance that SharedPreferences hands back must not be
            // modified.
            val warnedEvents = getStringSet(KEY_WARNED_TRIP_EVENT_EDITS, emptySet()).orEmpty()
            // Skips the write when the ID is already present, so repeated calls leave the stored
            // set unchanged.
            if (!warnedEvents.contains(tripId)) {
                val editableEvents = warnedEvents + tripId
                edit {
                    putStringSet(KEY_WARNED_TRIP_EVENT_EDITS, editableEvents)
                }
            }
        }

    override fun isTripEventEditWarned(tripId: String): Boolean {
        val warnedEvents = sharedPreferences.getStringSet(KEY_WARNED_TRIP_EVENT_EDITS, emptySet()).orEmpty()
        return warnedEvents.contains(tripId)
    }

    override fun addTripUpdatedFromSilentNotification(tripId: String?) =
        with(sharedPreferences) {
            val updatedTripIds = getStringSet(KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION, emptySet()).orEmpty()
            // Uses the same read, copy and write pattern on the silent-notification set, and a
            // trip ID that is already present causes no write.
            if (!updatedTripIds.contains(tripId)) {
                val updatedTripsIds = updatedTripIds + tripId
                sharedPreferences.edit {
                    putStringSet(KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION, updatedTripsIds)
                }
            }
        }

    override val tripsUpdatedFromSilentNotification: Set<String?>
        get() = sharedPreferences.getStringSet(KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION, emptySet()).orEmpty()

    override fun removeTripsUpdatedFromSilentNotification(tripId: String?) =
        with(sharedPreferences) {
            val updatedTripIds = getStringSet(KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION, emptySet()).orEmpty()
            // Nothing is written when the ID is absent. Removing the last ID deletes the key
            // instead of storing an empty set, and readers then fall back to emptySet.
            if (updatedTripIds.contains(tripId)) {
                val updatedTripsIds = updatedTripIds - tripId
                edit {
                    if (updatedTripsIds.isEmpty()) {
                        remove(KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION)
                    } else {
                        putStringSet(KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION, updatedTripsIds)
                    }
                }
            }
        }

    /**
     * This is a global flag, not a per-user one, and it is false until set.
     */
    override fun hasUserForwardedEmail(): Boolean =
        sharedPreferences.getBoolean(KEY_USER_FORWARDED_EMAIL, false)

    override fun setUserHasForwardedEmail(hasForwardedEmail: Boolean) =
        sharedPreferences.edit {
            putBoolean(KEY_USER_FORWARDED_EMAIL, hasForwardedEmail)
        }

    override fun clearUserHasForwardedEmail() =
        sharedPreferences.edit {
            // Removing the key makes hasUserForwardedEmail return its false default again.
            remove(KEY_USER_FORWARDED_EMAIL)
        }

    /**
     * Nothing in this class resets this flag, so once it is set the demo reads as shown.
     */
    override fun setSwipeDemoAnimationShown() =
        sharedPreferences.edit {
            putBoolean(KEY_SWIPE_DEMO_HAS_BEEN_SHOWN, true)
        }

    override fun swipeDemoAnimationHasBeenShown(): Boolean =
        sharedPreferences.getBoolean(KEY_SWIPE_DEMO_HAS_BEEN_SHOWN, false)

    /**
     * Uses a separate key from the trips swipe demo, so the two demos are tracked independently.
     */
    override fun setWishlistSwipeDemoAnimationShown() =
        sharedPreferences.edit {
            putBoolean(KEY_WISHLIST_SWIPE_DEMO_HAS_BEEN_SHOWN, true)
        }

    override fun wishlistSwipeDemoAnimationHasBeenShown(): Boolean =
        sharedPreferences.getBoolean(KEY_WISHLIST_SWIPE_DEMO_HAS_BEEN_SHOWN, false)

    override val shownCheckInNotifications: List<NotificationFlightKey>
        get() {
            // A missing or blank entry yields an empty list without calling Gson, and a JSON null
            // that decodes to null also becomes an empty list.
            val servicesJson = sharedPreferences.getString(KEY_CHECK_IN_NOTIFICATIONS_HAS_SHOWN, "")
            return if (servicesJson.isNullOrBlank()) emptyList()
            else gson.fromJson<List<NotificationFlightKey>>(servicesJson, CheckInNotificationsTypeToken().type) ?: emptyList()
        }

    override fun checkForSilentPush() {
        // Shares the TRIPS_REFRESHED key with tripRefreshed. A stored non-empty value is removed,
        // and an absent or empty one causes no write.
        val value = sharedPreferences.getString(TripsSharedPreferenceRepositoryImpl.TRIPS_REFRESHED, "")
        if (value.orEmpty().isNotEmpty()) {
            sharedPreferences.edit {
                remove(TRIPS_REFRESHED)
            }
        }
    }

    override fun saveShownCheckInNotification(checkInNotification: NotificationFlightKey) {
        // Appends without checking for duplicates, so saving the same key twice stores it twice.
        // The whole list is re-serialized on every save.
        val newList = shownCheckInNotifications + checkInNotification
        val newValue = gson.toJson(newList)
        sharedPreferences.edit {
            putString(KEY_CHECK_IN_NOTIFICATIONS_HAS_SHOWN, newValue)
        }
    }

    override val privacyPolicyUrl: String
        get() = requireNotNull(sharedPreferences.getString(KEY_GOOGLE_PRIVACY_POLICY_URL, GOOGLE_PRIVACY_POLICY_URL))

    override fun savePrivacyPolicyUrl(privacyPolicyLink: String) =
        sharedPreferences.edit {
            // Blank removes the entry, so the getter falls back to the default URL.
            if (privacyPolicyLink.isBlank()) {
                remove(KEY_GOOGLE_PRIVACY_POLICY_URL)
            } else {
                putString(KEY_GOOGLE_PRIVACY_POLICY_URL, privacyPolicyLink)
            }
        }

    override fun setShowAllTrips(isShowingAllTrips: Boolean, userEmail: String) =
        sharedPreferences.edit {
            // Stores one flag per user, which isShowingAllTrips reads back with the same prefix
            // and email.
            putBoolean(KEY_TRIPS_FILTER_STATUS_PREFIX + userEmail, isShowingAllTrips)
        }

    /**
     * Defaults to true when nothing is saved for this email.
     */
    override fun isShowingAllTrips(userEmail: String): Boolean =
        sharedPreferences.getBoolean(KEY_TRIPS_FILTER_STATUS_PREFIX + userEmail, true)

    override var tripRefreshed: String?
        get() = sharedPreferences.getString(TripsSharedPreferenceRepositoryImpl.TRIPS_REFRESHED, "").orEmpty()
        set(tripID) = sharedPreferences.edit {
            if (tripID.isNullOrBlank()) {
                remove(TRIPS_REFRESHED)
            } else {
                putString(TRIPS_REFRESHED, tripID)
            }
        }

    override val eventsIdsShownAsInaccurate: Set<String>
        get() = sharedPreferences.getStringSet(KEY_SHOWN_REPORT_INACCURACY_EVENTS, emptySet()).orEmpty()

    override fun addToListOfEventsIdsShownAsInaccurate(tripEventId: String) =
        with(sharedPreferences) {
            // A new event ID is added to a fresh copy of the set, and an ID that is already
            // present causes no write.
            val eventsIds = getStringSet(KEY_SHOWN_REPORT_INACCURACY_EVENTS, emptySet()).orEmpty()
            if (!eventsIds.contains(tripEventId)) {
                val newList = eventsIds + tripEventId
                edit {
                    putStringSet(KEY_SHOWN_REPORT_INACCURACY_EVENTS, newList)
                }
            }
        }

    override suspend fun getSharingRecipients(): List<TripSharingRecipient> =
        withContext(dispatchers.io) {
            // Decoding runs on the IO dispatcher. A missing or blank entry, or JSON that decodes
            // to null, gives an empty list.
            sharedPreferences.getString(KEY_TRIPS_SHARING_RECIPIENTS, "")?.takeUnless { it.isBlank() }?.let { jsonString ->
                gson.fromJson<List<TripSharingRecipient>>(jsonString, SharingRecipientsTypeToken().type)
            }.orEmpty()
        }

    override suspend fun saveSharingRecipients(recipients: List<TripSharingRecipient>) =
        withContext(dispatchers.io) {
            // Serialization and the edit call both run on the IO dispatcher.
            sharedPreferences.edit {
                // An empty list removes the key rather than writing "[]".
                if (recipients.isNotEmpty()) putString(KEY_TRIPS_SHARING_RECIPIENTS, gson.toJson(recipients))
                else remove(KEY_TRIPS_SHARING_RECIPIENTS)
            }
        }

    companion object {
        /**
         * This constant is public, unlike the keys below, and this class never reads it.
         */
        const val TRIPS_PREFERENCES = "com.pelratra.android.trips.common.TripsSharedPreferenceRepository"
        private const val KEY_SHOWN_REPORT_INACCURACY_EVENTS = "com.pelratra.android.preferences.KEY_SHOWN_REPORT_INACCURACY_EVENTS"
        private const val KEY_WARNED_TRIP_EVENT_EDITS = "com.pelratra.android.preferences.KEY_WARNED_TRIP_EVENT_EDITS"
        private const val KEY_TRIPS_LAST_UPDATED_TIMESTAMP = "com.pelratra.android.trips.common.TripsSharedPreferenceRepository.KEY_TRIPS_LAST_UPDATED_TIMESTAMP"
        private const val KEY_GOOGLE_PRIVACY_POLICY_URL = "com.pelratra.android.trips.common.TripsSharedPreferenceRepository.KEY_GOOGLE_PRIVACY_POLICY_URL"
        private const val GOOGLE_PRIVACY_POLICY_URL = "https://developers.google.com/terms/api-services-user-data-policy#additional_requirements_for_specific_api_scopes"
        private const val KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION = "com.pelratra.android.preferences.KEY_TRIPS_UPDATED_FROM_SILENT_NOTIFICATION"
        private const val KEY_USER_FORWARDED_EMAIL = "com.pelratra.android.preferences.KEY)USER_FORWARDED_EMAIL"
        private const val KEY_SWIPE_DEMO_HAS_BEEN_SHOWN = "com.pelratra.android.preferences.KEY_SWIPE_DEMO_HAS_BEEN_SHOWN"
        private const val KEY_WISHLIST_SWIPE_DEMO_HAS_BEEN_SHOWN = "com.pelratra.android.preferences.KEY_WISHLIST_SWIPE_DEMO_HAS_BEEN_SHOWN"
        private const val KEY_CHECK_IN_NOTIFICATIONS_HAS_SHOWN = "com.pelratra.android.preferences.KEY_CHECK_IN_NOTIFICATIONS_HAS_SHOWN"
        private const val TRIPS_REFRESHED = "com.pelratra.android.trips.common.TripsRefreshed"
        /**
         * Prefixes ending in an underscore get the user's email appended directly, giving one key
         * per user.
         */
        private const val KEY_TRIPS_FILTER_STATUS_PREFIX = "com.pelratra.android.trips.common.KEY_TRIPS_FILTER_STATUS_PREFIX_"
        private const val KEY_TRIPS_SHARING_RECIPIENTS = "com.pelratra.android.trips.common.TripsSharedPreferenceRepository.KEY_TRIPS_SHARING_RECIPIENTS"
        private const val KEY_TRIP_DETAILS_SCREEN_OPEN_TIMES_PREFIX = "com.pelratra.android.preferences.KEY_TRIP_DETAILS_SCREEN_OPEN_TIMES_PREFIX_"
        /**
         * doNotShowTripNotificationsTooltip writes this value into the per-user open-times
         * counter.
         */
        private const val NOTIFICATIONS = 3
    }
}

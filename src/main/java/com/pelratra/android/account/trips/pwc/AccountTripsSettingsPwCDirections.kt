/*
 * Builds the navigation actions that open the auto-share add/edit dialog, the auto-share delete
 * dialog and the sync delete dialog. A caller gets a NavDirections from a companion factory and
 * hands it to navigation. Navigation reads actionId to pick the graph action and arguments to fill
 * the destination's bundle. Each direction stores one model under a fixed key, and the readers of
 * that key must use the same name.
 */
package com.pelratra.android.account.trips.pwc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelratra.android.R
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import java.io.Serializable

/**
 * Simple class for storing directions to the auto-share's add/edit, auto-share delete, and sync delete dialogs.
 */
class AccountTripsSettingsPwCDirections private constructor() {
    /**
     * The direction classes are private, so these factories are the only way to build them. Each
     * factory returns the NavDirections interface and passes its argument through unchanged.
     */
    companion object {
        /**
         * @return  nav direction to the add or edit dialog with the given [TripsPreferencesNewTripShare], if any.
         */
        fun settingsToAutoShareAddEdit(
            newTripsShare: TripsPreferencesNewTripShare?
        ): NavDirections = SettingsToAutoShareAddEdit(newTripsShare)

        /**
         * @return nav direction to the delete dialog with the correct [TripsPreferencesNewTripShare].
         */
        fun settingsToAutoShareDelete(
            newTripsShare: TripsPreferencesNewTripShare
        ): NavDirections = SettingsToAutoShareDelete(newTripsShare)

        /**
         * @return nav direction to the disable dialog with the correct [TripsPreferencesInboxSubscription].
         */
        fun settingsToSyncDelete(
            subscription: TripsPreferencesInboxSubscription
        ): NavDirections = SettingsToSyncDelete(subscription)
    }

    private data class SettingsToAutoShareAddEdit(
        val newTripsShare: TripsPreferencesNewTripShare?
    ) : NavDirections {
        override val actionId: Int get() = R.id.settingsToAutoShareAddEdit

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested first, so a model implementing both interfaces is stored as a
            // Parcelable. The check runs on every read of arguments, so a model implementing
            // neither throws here, not at construction.
            if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                // The nullable cast lets a null share through, and it is stored as a null value
                // under "newTripsShare". The delete variants cast to non-null types, which their
                // non-null parameters make safe to do.
                result.putParcelable("newTripsShare", this.newTripsShare as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                result.putSerializable("newTripsShare", this.newTripsShare as Serializable?)
            } else {
                throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Uses the same key and storage rule as the add/edit direction, but the share is required.
     */
    private data class SettingsToAutoShareDelete(
        val newTripsShare: TripsPreferencesNewTripShare
    ) : NavDirections {
        override val actionId: Int get() = R.id.settingsToAutoShareDelete

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                result.putParcelable("newTripsShare", this.newTripsShare as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                result.putSerializable("newTripsShare", this.newTripsShare as Serializable)
            } else {
                throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class SettingsToSyncDelete(
        val subscription: TripsPreferencesInboxSubscription
    ) : NavDirections {
        override val actionId: Int get() = R.id.settingsToSyncDelete

        override val arguments: Bundle get() {
            val result = Bundle()
            // AccountTripsSettingsPwCSyncDeleteFragmentArgs.fromBundle reads back this same
            // "subscription" key. Renaming either side makes that parser throw for a missing
            // required argument.
            if (Parcelable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
                result.putParcelable("subscription", this.subscription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
                result.putSerializable("subscription", this.subscription as Serializable)
            } else {
                throw UnsupportedOperationException(TripsPreferencesInboxSubscription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}

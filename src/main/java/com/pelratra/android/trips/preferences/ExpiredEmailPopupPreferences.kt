/*
 * Keeps the names of hidden expired email connection popups as a string set in a private
 * SharedPreferences file. Reads return the stored set. Hiding copies the set, adds one name and
 * saves it back. Clearing removes the whole entry.
 */
package com.pelratra.android.trips.preferences

import android.content.Context
import androidx.collection.ArraySet

class ExpiredEmailPopupPreferences {

    companion object {
        private const val TRIPS_PREFERENCES: String =
            "com.pelratra.android.trips.common.TripsSharedPreferenceRepository"
        private const val KEY_HIDDEN_EXPIRED_EMAIL_CONNECTION_POPUPS: String =
            "KEY_HIDDEN_EXPIRED_EMAIL_CONNECTION_POPUPS"

        @JvmStatic
        fun getHiddenExpiredEmailConnectionPopups(context: Context): Set<String> {
            // When nothing has been stored yet, the empty ArraySet default comes back, so callers
            // always receive a set.
            return context.getSharedPreferences(TRIPS_PREFERENCES, Context.MODE_PRIVATE)
                .getStringSet(KEY_HIDDEN_EXPIRED_EMAIL_CONNECTION_POPUPS, ArraySet())!!
        }

        fun hideExpiredEmailConnectionPopup(context: Context, popupName: String) {
            val sharedPreferences = context.getSharedPreferences(TRIPS_PREFERENCES, Context.MODE_PRIVATE)
            // Copy, since the set returned by SharedPreferences must not be modified in place
            val hiddenPopups = getHiddenExpiredEmailConnectionPopups(context).toMutableSet()
            // Adding a name that is already present leaves the set unchanged, so hiding the same
            // popup twice is harmless.
            hiddenPopups.add(popupName)

            // apply writes to disk in the background, but an immediate read already sees the new
            // set.
            sharedPreferences.edit()
                .putStringSet(KEY_HIDDEN_EXPIRED_EMAIL_CONNECTION_POPUPS, hiddenPopups)
                .apply()
        }

        @JvmStatic
        fun clear(context: Context) {
            context.getSharedPreferences(TRIPS_PREFERENCES, Context.MODE_PRIVATE).edit()
                .remove(KEY_HIDDEN_EXPIRED_EMAIL_CONNECTION_POPUPS)
                .apply()
        }
    }
}

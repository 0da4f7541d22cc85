/*
 * Records which announcement keys have been shown, as boolean flags in one private
 * SharedPreferences file.
 */
package com.pelratra.android.featureannouncement

import android.content.Context
import android.content.SharedPreferences

object AnnouncementPreferences {

    private const val PREFERENCES_NAME = "ANNOUNCEMENTS_PREFERENCES"

    private fun getStorage(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A key that was never saved reads as false, so it stays viewable until saveViewed runs.
     */
    fun canView(context: Context, key: String) = !getStorage(context).getBoolean(key, false)

    fun saveViewed(context: Context, key: String) {
        getStorage(context).edit().putBoolean(key, true).apply()
    }
}

/*
 * Holds the navigation arguments for the country screen and converts them to and from a Bundle or
 * a SavedStateHandle. Both keys, "countryCode" and "titleResId", are required, and reading throws
 * IllegalArgumentException when either key is absent. countryCode may hold null, but titleResId is
 * an Int and cannot. The to* methods write the same keys the from* methods read, so a round trip
 * gives back equal arguments.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class CountryFragmentArgs(
    val countryCode: String?,

    val titleResId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryFragmentArgs {
            // The class loader is set before any value is read so that the Bundle's contents
            // unparcel with this app's classes.
            bundle.classLoader = CountryFragmentArgs::class.java.classLoader
            // Presence is checked separately from the value because a key explicitly holding null
            // is valid here and yields a null countryCode.
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val countryCode = bundle.getString("countryCode")

            if (!bundle.containsKey("titleResId")) {
                throw IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getInt returns 0 when the stored value is not an Int, so a wrongly typed
            // value is not caught here.
            val titleResId = bundle.getInt("titleResId")
            return CountryFragmentArgs(countryCode, titleResId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountryFragmentArgs {
            if (!savedStateHandle.contains("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val countryCode = savedStateHandle.get<String?>("countryCode")

            if (!savedStateHandle.contains("titleResId")) {
                throw IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, a key that is present but holds null is rejected here.
            val titleResId = savedStateHandle.get<Int?>("titleResId") ?: throw IllegalArgumentException("Argument \"titleResId\" of type integer does not support null values")
            return CountryFragmentArgs(countryCode, titleResId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, even when countryCode is null, so the presence checks in
        // fromBundle pass on a round trip.
        result.putString("countryCode", this.countryCode)
        result.putInt("titleResId", this.titleResId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["countryCode"] = this.countryCode
        result["titleResId"] = this.titleResId
        return result
    }

    override fun toString(): String {
        return "TravelersPwCCountryFragmentArgs(countryCode=${this.countryCode}, titleResId=${this.titleResId})"
    }
}

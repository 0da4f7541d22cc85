/*
 * Holds the navigation arguments for the hotel amenities screen and converts them to and from a
 * Bundle or a SavedStateHandle, always under the key "amenityTypes". The key is required: reading
 * from either source throws IllegalArgumentException when it is absent. A present key holding null
 * is accepted, because the array is nullable.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelersPwCHotelAmenitiesFragmentArgs(
    val amenityTypes: Array<String>?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersPwCHotelAmenitiesFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = TravelersPwCHotelAmenitiesFragmentArgs::class.java.classLoader
            val __amenityTypes: Array<String>?
            if (bundle.containsKey("amenityTypes")) {
                __amenityTypes = bundle.getStringArray("amenityTypes")
            } else {
                throw IllegalArgumentException("Required argument \"amenityTypes\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCHotelAmenitiesFragmentArgs(__amenityTypes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelersPwCHotelAmenitiesFragmentArgs {
            val __amenityTypes: Array<String>?
            if (savedStateHandle.contains("amenityTypes")) {
                // The typed get is unchecked, so a value of another type under this key fails only
                // where the array is used.
                __amenityTypes = savedStateHandle["amenityTypes"]
            } else {
                throw IllegalArgumentException("Required argument \"amenityTypes\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCHotelAmenitiesFragmentArgs(__amenityTypes)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // A null array is still written under the key, so fromBundle accepts the result rather
        // than throwing.
        __result.putStringArray("amenityTypes", this.amenityTypes)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Like toBundle, a null array is stored under the key, keeping the round trip through
        // fromSavedStateHandle valid.
        __result["amenityTypes"] = this.amenityTypes
        return __result
    }
}

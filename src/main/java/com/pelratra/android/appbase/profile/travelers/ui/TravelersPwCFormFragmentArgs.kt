/*
 * Holds the one travelerId argument of the traveler form screen and moves it to and from a Bundle
 * or a SavedStateHandle under the key "travelerId". Both writers always store the key, and both
 * readers demand it, so a round trip always succeeds.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelersPwCFormFragmentArgs(
    val travelerId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("travelerId", this.travelerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("travelerId", this.travelerId)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersPwCFormFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read, so
            // unparceling uses the app's loader.
            bundle.classLoader = TravelersPwCFormFragmentArgs::class.java.classLoader
            val __travelerId : String?
            if (bundle.containsKey("travelerId")) {
                __travelerId = bundle.getString("travelerId")
            } else {
                throw IllegalArgumentException("Required argument \"travelerId\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCFormFragmentArgs(__travelerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TravelersPwCFormFragmentArgs {
            val __travelerId : String?
            if (savedStateHandle.contains("travelerId")) {
                __travelerId = savedStateHandle["travelerId"]
            } else {
                throw IllegalArgumentException("Required argument \"travelerId\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCFormFragmentArgs(__travelerId)
        }
    }
}

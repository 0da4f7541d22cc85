/*
 * Converts the single nullable carType navigation argument between a typed value and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write it under the key "carType", and
 * fromBundle and fromSavedStateHandle read it back under the same key. Presence is checked on the
 * key, not the value, so a stored null is accepted, while a missing key throws
 * IllegalArgumentException.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelersPwCCarTypeFragmentArgs(
    val carType: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carType", this.carType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("carType", this.carType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersPwCCarTypeFragmentArgs {
            // The class loader is set before any read so that values the bundle unparcels resolve
            // against this app's classes.
            bundle.setClassLoader(TravelersPwCCarTypeFragmentArgs::class.java.getClassLoader())
            val carType : String?
            if (bundle.containsKey("carType")) {
                carType = bundle.getString("carType")
            } else {
                throw IllegalArgumentException("Required argument \"carType\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCCarTypeFragmentArgs(carType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelersPwCCarTypeFragmentArgs {
            val carType : String?
            if (savedStateHandle.contains("carType")) {
                carType = savedStateHandle["carType"]
            } else {
                throw IllegalArgumentException("Required argument \"carType\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCCarTypeFragmentArgs(carType)
        }
    }
}

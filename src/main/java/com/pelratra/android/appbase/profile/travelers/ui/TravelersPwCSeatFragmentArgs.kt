/*
 * Converts the single nullable seatType navigation argument between a typed value and a Bundle or
 * SavedStateHandle. The two to-methods write it under the key "seatType", and the two
 * from-factories read it back under that key. An explicitly stored null is returned as null, but a
 * missing key throws IllegalArgumentException.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelersPwCSeatFragmentArgs(
    val seatType: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seatType", this.seatType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("seatType", this.seatType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersPwCSeatFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve any unparcelled
            // values against this app's classes.
            bundle.setClassLoader(TravelersPwCSeatFragmentArgs::class.java.getClassLoader())
            val seatType : String?
            if (bundle.containsKey("seatType")) {
                seatType = bundle.getString("seatType")
            } else {
                throw IllegalArgumentException("Required argument \"seatType\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCSeatFragmentArgs(seatType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelersPwCSeatFragmentArgs {
            val seatType : String?
            if (savedStateHandle.contains("seatType")) {
                seatType = savedStateHandle["seatType"]
            } else {
                throw IllegalArgumentException("Required argument \"seatType\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCSeatFragmentArgs(seatType)
        }
    }
}

/*
 * Holds the navigation arguments for the traveler gender screen and converts them to and from a
 * Bundle or a SavedStateHandle. "gender" and "fallbackGender" are required keys whose values may
 * be null, and a missing key throws IllegalArgumentException. "isExtendedGendersAvailable" is
 * optional and defaults to false when absent. The to* methods always write all three keys, so a
 * round trip gives back equal arguments.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class TravelersGenderFragmentArgs(
    val gender: String?,

    val fallbackGender: String?,

    val isExtendedGendersAvailable: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersGenderFragmentArgs {
            // The class loader is set before reading so the Bundle's contents unparcel with this
            // app's classes.
            bundle.classLoader = TravelersGenderFragmentArgs::class.java.classLoader
            // The check is on the key rather than the value, because a stored null is a valid
            // gender.
            if (!bundle.containsKey("gender")) {
                throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
            }
            val gender = bundle.getString("gender")

            if (!bundle.containsKey("fallbackGender")) {
                throw IllegalArgumentException("Required argument \"fallbackGender\" is missing and does not have an android:defaultValue")
            }
            val fallbackGender = bundle.getString("fallbackGender")

            // A missing key gives false. Bundle.getBoolean also returns false when the stored
            // value is not a Boolean.
            val isExtendedGendersAvailable = if (bundle.containsKey("isExtendedGendersAvailable")) {
                bundle.getBoolean("isExtendedGendersAvailable")
            } else {
                false
            }
            return TravelersGenderFragmentArgs(gender, fallbackGender, isExtendedGendersAvailable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelersGenderFragmentArgs {
            if (!savedStateHandle.contains("gender")) {
                throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
            }
            val gender = savedStateHandle.get<String?>("gender")
            if (!savedStateHandle.contains("fallbackGender")) {
                throw IllegalArgumentException("Required argument \"fallbackGender\" is missing and does not have an android:defaultValue")
            }
            val fallbackGender = savedStateHandle.get<String?>("fallbackGender")
            // Here an absent key also gives false, but a key that is present and holds null
            // throws. For example, a handle containing gender="F", fallbackGender=null and no flag
            // gives the flag false.
            val isExtendedGendersAvailable: Boolean = if (savedStateHandle.contains("isExtendedGendersAvailable")) {
                savedStateHandle.get<Boolean?>("isExtendedGendersAvailable") ?: throw IllegalArgumentException("Argument \"isExtendedGendersAvailable\" of type boolean does not support null values")
            } else {
                false
            }
            return TravelersGenderFragmentArgs(gender, fallbackGender, isExtendedGendersAvailable)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gender", this.gender)
        result.putString("fallbackGender", this.fallbackGender)
        // The flag is always written, even when false, so both readers find the key and take the
        // stored value rather than the default.
        result.putBoolean("isExtendedGendersAvailable", this.isExtendedGendersAvailable)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["gender"] = this.gender
        result["fallbackGender"] = this.fallbackGender
        // Writing all three keys keeps fromSavedStateHandle from throwing on the two required keys
        // when this handle is read back.
        result["isExtendedGendersAvailable"] = this.isExtendedGendersAvailable
        return result
    }

    override fun toString(): String {
        return "TravelersPwCGenderFragmentArgs(gender=${this.gender}, fallbackGender=${this.fallbackGender}, isExtendedGendersAvailable=${this.isExtendedGendersAvailable})"
    }
}

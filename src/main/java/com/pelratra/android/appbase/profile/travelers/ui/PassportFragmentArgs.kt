/*
 * Carries the one required Passport argument for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "passport". The writers pick Parcelable or
 * Serializable storage from Passport's class at runtime. The readers reject a missing or null
 * value with IllegalArgumentException, so both sides must use the same key.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.appbase.profile.travelers.model.Passport
import java.io.Serializable

data class PassportFragmentArgs(
    val passport: Passport
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins if Passport implements both; a class with neither throws
        // UnsupportedOperationException before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(Passport::class.java)) {
            result.putParcelable("passport", this.passport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Passport::class.java)) {
            result.putSerializable("passport", this.passport as Serializable)
        } else {
            throw UnsupportedOperationException(Passport::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same type choice and key as toBundle, for callers that restore state through a
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Passport::class.java)) {
            result.set("passport", this.passport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Passport::class.java)) {
            result.set("passport", this.passport as Serializable)
        } else {
            throw UnsupportedOperationException(Passport::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Reports the fields for logging; the prefix is fixed text, so renaming the class leaves it
     * unchanged.
     */
    override fun toString(): String = "TravelersPwCPassportFragmentArgs(passport=$passport)"

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassportFragmentArgs {
            // Points the bundle at this class's loader so the stored Passport class can be
            // resolved while the bundle is unpacked.
            bundle.classLoader = PassportFragmentArgs::class.java.classLoader
            val __passport : Passport?
            if (bundle.containsKey("passport")) {
                if (Parcelable::class.java.isAssignableFrom(Passport::class.java) ||
                    Serializable::class.java.isAssignableFrom(Passport::class.java)) {
                    // Uses the untyped, deprecated get plus a cast, which works for either storage
                    // form; the DEPRECATION suppression covers it.
                    __passport = bundle.get("passport") as Passport?
                } else {
                    throw UnsupportedOperationException(Passport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key.
                if (__passport == null) {
                    throw IllegalArgumentException("Argument \"passport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue")
            }
            return PassportFragmentArgs(__passport)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassportFragmentArgs {
            // Mirrors fromBundle, but needs no class loader setup and reads through the handle's
            // typed get.
            val __passport : Passport?
            if (savedStateHandle.contains("passport")) {
                if (Parcelable::class.java.isAssignableFrom(Passport::class.java) ||
                    Serializable::class.java.isAssignableFrom(Passport::class.java)) {
                    __passport = savedStateHandle.get<Passport?>("passport")
                } else {
                    throw UnsupportedOperationException(Passport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__passport == null) {
                    throw IllegalArgumentException("Argument \"passport\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue")
            }
            return PassportFragmentArgs(__passport)
        }
    }
}

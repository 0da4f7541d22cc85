/*
 * Converts the single required newTripsShare argument between a typed object and the key-value
 * forms used by navigation, which are a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value under the key "newTripsShare", and fromBundle and
 * fromSavedStateHandle read that same key back, so the key string must stay identical in all four
 * methods. Each direction picks the Parcelable path when the type is Parcelable, falls back to
 * Serializable, and otherwise throws UnsupportedOperationException. Reading also throws
 * IllegalArgumentException when the key is absent or holds null, so a constructed instance always
 * carries a non-null share.
 */
package com.pelratra.android.account.trips.pwc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import java.io.Serializable

data class AutoShareDeleteFragmentArgs(
    val newTripsShare: TripsPreferencesNewTripShare
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
            result["newTripsShare"] = this.newTripsShare as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
            result["newTripsShare"] = this.newTripsShare as Serializable
        } else {
            throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "AccountTripsSettingsPwCAutoShareDeleteFragmentArgs(newTripsShare=$newTripsShare)"

    companion object {
        /**
         * The deprecation suppression covers the untyped bundle.get call below.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoShareDeleteFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unparcel the app's own
            // TripsPreferencesNewTripShare class when the value is read.
            bundle.classLoader = AutoShareDeleteFragmentArgs::class.java.classLoader
            val __newTripsShare : TripsPreferencesNewTripShare?
            if (bundle.containsKey("newTripsShare")) {
                if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                    // The cast targets the nullable type, so a stored null gets through here and
                    // is rejected by the explicit null check that follows rather than by a cast
                    // exception.
                    __newTripsShare = bundle.get("newTripsShare") as TripsPreferencesNewTripShare?
                } else {
                    throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__newTripsShare == null) {
                    throw IllegalArgumentException("Argument \"newTripsShare\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"newTripsShare\" is missing and does not have an android:defaultValue")
            }
            return AutoShareDeleteFragmentArgs(__newTripsShare)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoShareDeleteFragmentArgs {
            val __newTripsShare : TripsPreferencesNewTripShare?
            if (savedStateHandle.contains("newTripsShare")) {
                if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                    // The value is read untyped and then cast, matching the Bundle path, so both
                    // readers accept either a Parcelable or a Serializable stored value.
                    __newTripsShare = savedStateHandle.get<Any>("newTripsShare") as TripsPreferencesNewTripShare?
                } else {
                    throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__newTripsShare == null) {
                    throw IllegalArgumentException("Argument \"newTripsShare\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newTripsShare\" is missing and does not have an android:defaultValue")
            }
            return AutoShareDeleteFragmentArgs(__newTripsShare)
        }
    }
}

/*
 * Holds the single nullable trip-share argument for the auto-share add/edit screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "newTripsShare". Writers check at
 * runtime which interface the model class implements and store the value as Parcelable or
 * Serializable. Readers accept either interface and cast the stored value back. On read, the key
 * must be present even when its value is null; if it is absent, IllegalArgumentException is
 * thrown. If the class implements neither interface, writing, or reading a present key, throws
 * UnsupportedOperationException.
 */
package com.pelratra.android.account.trips.pwc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import androidx.navigation.NavArgs
import java.io.Serializable

data class AutoShareAddEditFragmentArgs(
    val newTripsShare: TripsPreferencesNewTripShare?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. A null newTripsShare is still written under the key, which is enough for
        // fromBundle to succeed and return null.
        if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
            result.putParcelable("newTripsShare", this.newTripsShare as? Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
            result.putSerializable("newTripsShare", this.newTripsShare as? Serializable?)
        } else {
            throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order as toBundle, so both destinations hold the value under the same key
        // and type.
        if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
            result.set("newTripsShare", this.newTripsShare as? Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
            result.set("newTripsShare", this.newTripsShare as? Serializable?)
        } else {
            throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "AccountTripsSettingsPwCAutoShareAddEditFragmentArgs(newTripsShare=$newTripsShare)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoShareAddEditFragmentArgs {
            // Parcelable entries are unparcelled lazily, so the loader must be set before get() or
            // the model class may not be found.
            bundle.setClassLoader(AutoShareAddEditFragmentArgs::class.java.classLoader)
            val __newTripsShare : TripsPreferencesNewTripShare?
            if (bundle.containsKey("newTripsShare")) {
                if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                    // The cast allows null but throws ClassCastException if the key holds a value
                    // of another type.
                    __newTripsShare = bundle.get("newTripsShare") as TripsPreferencesNewTripShare?
                } else {
                    throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so the key is mandatory even though its value may
                // be null.
                throw IllegalArgumentException("Required argument \"newTripsShare\" is missing and does not have an android:defaultValue")
            }
            return AutoShareAddEditFragmentArgs(__newTripsShare)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoShareAddEditFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the key-present, null-allowed and
            // missing-key rules match fromBundle.
            val __newTripsShare : TripsPreferencesNewTripShare?
            if (savedStateHandle.contains("newTripsShare")) {
                if (Parcelable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripsPreferencesNewTripShare::class.java)) {
                    __newTripsShare = savedStateHandle.get<TripsPreferencesNewTripShare?>("newTripsShare")
                } else {
                    throw UnsupportedOperationException(TripsPreferencesNewTripShare::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newTripsShare\" is missing and does not have an android:defaultValue")
            }
            return AutoShareAddEditFragmentArgs(__newTripsShare)
        }
    }
}

/*
 * Carries the sync delete dialog's one required argument, the inbox subscription, between a typed
 * object and either the nav argument bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value under "subscription", and fromBundle and fromSavedStateHandle read it from that
 * key, so each pair round-trips. Both readers reject a missing key or a null value with
 * IllegalArgumentException. Every method throws UnsupportedOperationException if the model type is
 * neither Parcelable nor Serializable.
 */
package com.pelratra.android.account.trips.pwc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import java.io.Serializable

/**
 * Data gathered from the sync delete screen's argument bundle.
 *
 * @param subscription  specific details of the account associated with the provided email.
 */
data class AccountTripsSettingsPwCSyncDeleteFragmentArgs(
    val subscription: TripsPreferencesInboxSubscription
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when the type implements both, which matches the storage choice in
        // AccountTripsSettingsPwCDirections, so the bundle has the same shape from either source.
        if (Parcelable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(TripsPreferencesInboxSubscription::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first rule deciding
        // the cast.
        if (Parcelable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
            result.set("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
            result.set("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(TripsPreferencesInboxSubscription::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTripsSettingsPwCSyncDeleteFragmentArgs {
            // Sets the class loader before any read so unparcelling can find the app's own model
            // class.
            bundle.setClassLoader(AccountTripsSettingsPwCSyncDeleteFragmentArgs::class.java.classLoader)
            val __subscription : TripsPreferencesInboxSubscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
                    // The nullable cast lets a stored null reach the null check instead of failing
                    // here. A value of another type throws ClassCastException.
                    __subscription = bundle.get("subscription") as TripsPreferencesInboxSubscription?
                } else {
                    throw UnsupportedOperationException(TripsPreferencesInboxSubscription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and " +
                    "does not have an android:defaultValue")
            }
            if (__subscription == null) {
                throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was " +
                    "passed a null value.")
            }
            return AccountTripsSettingsPwCSyncDeleteFragmentArgs(__subscription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountTripsSettingsPwCSyncDeleteFragmentArgs {
            val __subscription : TripsPreferencesInboxSubscription?
            if (savedStateHandle.contains("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripsPreferencesInboxSubscription::class.java)) {
                    __subscription = savedStateHandle.get<TripsPreferencesInboxSubscription?>("subscription")
                } else {
                    throw UnsupportedOperationException(TripsPreferencesInboxSubscription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and " +
                    "does not have an android:defaultValue")
            }
            if (__subscription == null) {
                throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was " +
                    "passed a null value")
            }
            return AccountTripsSettingsPwCSyncDeleteFragmentArgs(__subscription)
        }
    }
}

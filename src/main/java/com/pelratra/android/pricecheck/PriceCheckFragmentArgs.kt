/*
 * Holds the single sharedUri argument for the price-check screen and moves it in and out of a
 * Bundle or SavedStateHandle under the key "sharedUri". Unlike the error screen's arguments, this
 * key must be present when reading: both from- methods throw IllegalArgumentException if it is
 * missing. A present key that holds null still yields a null sharedUri. Because android.net.Uri
 * implements Parcelable, every method takes the Parcelable branch.
 */
package com.pelratra.android.pricecheck

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class PriceCheckFragmentArgs(
        val sharedUri: Uri?
) : NavArgs {
    /**
     * Writes the key even when sharedUri is null. This is what lets fromBundle accept a null value
     * without tripping its required-argument check.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("sharedUri", this.sharedUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("sharedUri", this.sharedUri as Serializable?)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("sharedUri", this.sharedUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("sharedUri", this.sharedUri as Serializable?)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceCheckFragmentArgs {
            // Lets the Parcelable Uri be unmarshalled with this class's loader.
            bundle.classLoader = PriceCheckFragmentArgs::class.java.classLoader
            // Only the key's presence is checked, not its value. For example, a bundle built by
            // PriceCheckFragmentArgs(null).toBundle() passes this check and returns a null
            // sharedUri.
            if (!bundle.containsKey("sharedUri")) {
                throw IllegalArgumentException("Required argument \"sharedUri\" is missing and does not have an android:defaultValue")
            }

            val sharedUri : Uri?
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                sharedUri = bundle.get("sharedUri") as Uri?
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return PriceCheckFragmentArgs(sharedUri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceCheckFragmentArgs {
            // Applies the same presence-only rule as fromBundle, checking the handle's keys before
            // get is called.
            if (!savedStateHandle.contains("sharedUri")) {
                throw IllegalArgumentException("Required argument \"sharedUri\" is missing and does not have an android:defaultValue")
            }

            val sharedUri : Uri?
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                sharedUri = savedStateHandle.get<Uri?>("sharedUri")
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return PriceCheckFragmentArgs(sharedUri)
        }
    }
}

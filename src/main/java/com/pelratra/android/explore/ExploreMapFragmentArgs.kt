/*
 * Carries the explore map screen's navigation arguments: an optional explore request and a flag
 * that defaults to true. The same two keys are written to and read from either a Bundle or a
 * SavedStateHandle, so each to- and from- pair must agree on key names and defaults. Whether the
 * request is stored as Parcelable or Serializable is decided at runtime by checking which
 * interface ExploreRequest implements.
 */
package com.pelratra.android.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.common.data.explore.ExploreRequest
import java.io.Serializable

data class ExploreMapFragmentArgs(
    val exploreRequest: ExploreRequest? = null,
    val isRootDestination: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Only one branch runs. If ExploreRequest implements neither interface, no request key is
        // written, and fromBundle then yields a null request.
        if (Parcelable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
            result.putParcelable("exploreRequest", this.exploreRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
            result.putSerializable("exploreRequest", this.exploreRequest as Serializable?)
        }

        // Written every time, so fromBundle on this bundle never falls back to the default.
        result.putBoolean("isRootDestination", this.isRootDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
            result.set("exploreRequest", this.exploreRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
            result.set("exploreRequest", this.exploreRequest as Serializable?)
        }

        result.set("isRootDestination", this.isRootDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreMapFragmentArgs {
            // Setting the class loader lets the bundle unparcel ExploreRequest from this app's
            // classes.
            bundle.classLoader = ExploreMapFragmentArgs::class.java.classLoader
            val exploreRequest: ExploreRequest?
            if (bundle.containsKey("exploreRequest")) {
                // Throws only when the key is present but ExploreRequest is a type a bundle
                // couldn't have stored.
                if (!Parcelable::class.java.isAssignableFrom(ExploreRequest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExploreRequest::class.java)
                ) {
                    throw UnsupportedOperationException(ExploreRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null stored under the key reads back as null through the nullable cast.
                exploreRequest = bundle.get("exploreRequest") as ExploreRequest?
            } else {
                exploreRequest = null
            }

            val isRootDestination: Boolean
            if (bundle.containsKey("isRootDestination")) {
                isRootDestination = bundle.getBoolean("isRootDestination")
            } else {
                // A missing key falls back to the same default as the constructor parameter.
                isRootDestination = true
            }

            return ExploreMapFragmentArgs(exploreRequest, isRootDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExploreMapFragmentArgs {
            val exploreRequest: ExploreRequest?
            if (savedStateHandle.contains("exploreRequest")) {
                if (!Parcelable::class.java.isAssignableFrom(ExploreRequest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExploreRequest::class.java)
                ) {
                    throw UnsupportedOperationException(ExploreRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null comes back as a null request, matching the constructor default.
                exploreRequest = savedStateHandle.get<ExploreRequest?>("exploreRequest")
            } else {
                exploreRequest = null
            }

            val isRootDestination: Boolean
            if (savedStateHandle.contains("isRootDestination")) {
                // A key that is present but holds null is rejected here. On the Bundle path,
                // getBoolean returns false in that case instead.
                isRootDestination = savedStateHandle.get<Boolean?>("isRootDestination")
                    ?: throw IllegalArgumentException("Argument \"isRootDestination\" of type boolean does not support null values")
            } else {
                isRootDestination = true
            }

            return ExploreMapFragmentArgs(exploreRequest, isRootDestination)
        }
    }
}

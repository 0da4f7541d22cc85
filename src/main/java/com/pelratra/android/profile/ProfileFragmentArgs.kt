/*
 * Carries the profile destination's single navigation argument, isRootDestination, and converts it
 * to and from a Bundle or SavedStateHandle under the key "isRootDestination". Both readers fall
 * back to true when the key is absent, which matches the constructor default, so an empty Bundle
 * yields ProfileFragmentArgs(true).
 */
package com.pelratra.android.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val isRootDestination: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRootDestination", this.isRootDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isRootDestination", this.isRootDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val isRootDestination: Boolean
            if (bundle.containsKey("isRootDestination")) {
                isRootDestination = bundle.getBoolean("isRootDestination")
            } else {
                isRootDestination = true
            }

            return ProfileFragmentArgs(isRootDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val isRootDestination: Boolean
            if (savedStateHandle.contains("isRootDestination")) {
                // A key that is present but holds null is rejected rather than defaulted, because
                // the argument is a non-null Boolean; only a missing key gets true.
                isRootDestination = savedStateHandle.get<Boolean>("isRootDestination")
                    ?: throw IllegalArgumentException("Argument \"isRootDestination\" of type boolean does not support null values")
            } else {
                isRootDestination = true
            }

            return ProfileFragmentArgs(isRootDestination)
        }
    }
}

/*
 * Holds two boolean navigation arguments for the trip summaries container screen and converts them
 * to and from a Bundle or a SavedStateHandle. Each writer stores a value under a key equal to its
 * property name, and each reader looks up the same key, so a round trip keeps both values. A
 * missing key falls back to true on every path, matching the constructor defaults. The
 * SavedStateHandle reader also rejects a key that is present but holds null.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TripSummariesContainerFragmentArgs(
    val showSessionInvalidPrompt: Boolean = true,
    val isRootDestination: Boolean = true,
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle on this result never uses its fallback values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showSessionInvalidPrompt", this.showSessionInvalidPrompt)
        result.putBoolean("isRootDestination", this.isRootDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showSessionInvalidPrompt"] = this.showSessionInvalidPrompt
        result["isRootDestination"] = this.isRootDestination
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripSummariesContainerFragmentArgs {
            // Sets the loader the Bundle uses to unparcel its contents, before any key is read.
            bundle.setClassLoader(TripSummariesContainerFragmentArgs::class.java.classLoader)
            val __showSessionInvalidPrompt : Boolean
            // The containsKey check is needed because getBoolean returns false for an absent key;
            // without it an empty Bundle would give (false, false) instead of the defaults (true,
            // true).
            if (bundle.containsKey("showSessionInvalidPrompt")) {
                __showSessionInvalidPrompt = bundle.getBoolean("showSessionInvalidPrompt")
            } else {
                __showSessionInvalidPrompt = true
            }
            val __isRootDestination : Boolean
            if (bundle.containsKey("isRootDestination")) {
                __isRootDestination = bundle.getBoolean("isRootDestination")
            } else {
                __isRootDestination = true
            }
            return TripSummariesContainerFragmentArgs(__showSessionInvalidPrompt, __isRootDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TripSummariesContainerFragmentArgs {
            val __showSessionInvalidPrompt : Boolean?
            if (savedStateHandle.contains("showSessionInvalidPrompt")) {
                __showSessionInvalidPrompt = savedStateHandle["showSessionInvalidPrompt"]
                // A key stored with a null value passes contains but reads as null, which a
                // Boolean property cannot hold, so it fails here instead of defaulting.
                if (__showSessionInvalidPrompt == null) {
                    throw IllegalArgumentException("Argument \"showSessionInvalidPrompt\" of type boolean does not support null values")
                }
            } else {
                __showSessionInvalidPrompt = true
            }
            val __isRootDestination : Boolean?
            if (savedStateHandle.contains("isRootDestination")) {
                __isRootDestination = savedStateHandle["isRootDestination"]
                if (__isRootDestination == null) {
                    throw IllegalArgumentException("Argument \"isRootDestination\" of type boolean does not support null values")
                }
            } else {
                __isRootDestination = true
            }
            return TripSummariesContainerFragmentArgs(__showSessionInvalidPrompt, __isRootDestination)
        }
    }
}

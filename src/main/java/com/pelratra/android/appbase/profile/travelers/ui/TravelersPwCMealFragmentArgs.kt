/*
 * Holds the mealType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "mealType". The key must be present even though its value may be
 * null, and each factory throws IllegalArgumentException when the key is absent.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelersPwCMealFragmentArgs(
    val mealType: String?
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("mealType", mealType)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("mealType", mealType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersPwCMealFragmentArgs {
            // Sets this class's class loader on the bundle so its contents can be unparcelled with
            // the app's classes.
            bundle.classLoader = TravelersPwCMealFragmentArgs::class.java.classLoader
            val __mealType : String?
            if (bundle.containsKey("mealType")) {
                __mealType = bundle.getString("mealType")
            } else {
                throw IllegalArgumentException("Required argument \"mealType\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCMealFragmentArgs(__mealType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelersPwCMealFragmentArgs {
            val __mealType : String?
            if (savedStateHandle.contains("mealType")) {
                // A key that is present but holds null yields a null mealType rather than an
                // error.
                __mealType = savedStateHandle["mealType"]
            } else {
                throw IllegalArgumentException("Required argument \"mealType\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCMealFragmentArgs(__mealType)
        }
    }
}

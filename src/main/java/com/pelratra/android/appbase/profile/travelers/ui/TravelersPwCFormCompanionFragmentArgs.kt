/*
 * Carries one nullable travelerId navigation argument and copies it to and from a Bundle or a
 * SavedStateHandle under the key "travelerId". Both readers require that key to be present, but
 * they accept a null value stored under it.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelersPwCFormCompanionFragmentArgs(
  val travelerId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("travelerId", this.travelerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("travelerId", this.travelerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TravelersPwCFormCompanionFragmentArgs {
      // The class loader is set before anything is read, so values stored in the Bundle are
      // unpacked with this class's loader.
      bundle.classLoader = TravelersPwCFormCompanionFragmentArgs::class.java.classLoader
      val __travelerId : String?
      if (bundle.containsKey("travelerId")) {
        __travelerId = bundle.getString("travelerId")
      } else {
        throw IllegalArgumentException("Required argument \"travelerId\" is missing and does not have an android:defaultValue")
      }
      return TravelersPwCFormCompanionFragmentArgs(__travelerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TravelersPwCFormCompanionFragmentArgs {
      val __travelerId : String?
      if (savedStateHandle.contains("travelerId")) {
        __travelerId = savedStateHandle["travelerId"]
      } else {
        throw IllegalArgumentException("Required argument \"travelerId\" is missing and does not have an android:defaultValue")
      }
      return TravelersPwCFormCompanionFragmentArgs(__travelerId)
    }
  }
}

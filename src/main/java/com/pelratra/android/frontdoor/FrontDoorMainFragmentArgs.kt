/*
 * Holds the front door main fragment's two boolean arguments and converts them to and from a
 * Bundle and a SavedStateHandle. Both readers fall back to the constructor defaults when a key is
 * absent, so an empty bundle yields deletedAccount false and isRootDestination true. The key
 * strings must match across all four functions and the writers, or a value written would read back
 * as its default.
 */
package com.pelratra.android.frontdoor

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class FrontDoorMainFragmentArgs(
  val deletedAccount: Boolean = false,
  val isRootDestination: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("deletedAccount", this.deletedAccount)
    result.putBoolean("isRootDestination", this.isRootDestination)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["deletedAccount"] = this.deletedAccount
    result["isRootDestination"] = this.isRootDestination
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FrontDoorMainFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = FrontDoorMainFragmentArgs::class.java.classLoader
      val __deletedAccount : Boolean
      if (bundle.containsKey("deletedAccount")) {
        __deletedAccount = bundle.getBoolean("deletedAccount")
      } else {
        __deletedAccount = false
      }
      val __isRootDestination : Boolean
      // The containsKey check matters because getBoolean returns false for a missing key, which
      // would override the true default.
      if (bundle.containsKey("isRootDestination")) {
        __isRootDestination = bundle.getBoolean("isRootDestination")
      } else {
        __isRootDestination = true
      }
      return FrontDoorMainFragmentArgs(__deletedAccount, __isRootDestination)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrontDoorMainFragmentArgs {
      val __deletedAccount : Boolean?
      if (savedStateHandle.contains("deletedAccount")) {
        // A key that is present but holds null throws, while an absent key takes the default.
        __deletedAccount = savedStateHandle["deletedAccount"]
        if (__deletedAccount == null) {
          throw IllegalArgumentException("Argument \"deletedAccount\" of type boolean does not support null values")
        }
      } else {
        __deletedAccount = false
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
      return FrontDoorMainFragmentArgs(__deletedAccount, __isRootDestination)
    }
  }
}

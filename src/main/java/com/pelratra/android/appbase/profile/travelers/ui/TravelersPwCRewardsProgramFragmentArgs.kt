/*
 * Carries one non-null TravelerLoyaltyProgram navigation argument and copies it to and from a
 * Bundle or a SavedStateHandle under the key "loyaltyProgram". When writing, the code checks at
 * run time which interface the type implements and stores the value as Parcelable or as
 * Serializable. When reading, either form is accepted and cast back. Both readers throw
 * IllegalArgumentException if the key is missing or holds null, and every path throws
 * UnsupportedOperationException if the type implements neither interface.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import java.io.Serializable

data class TravelersPwCRewardsProgramFragmentArgs(
  val loyaltyProgram: TravelerLoyaltyProgram
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so every call takes the same branch.
    // Parcelable is tried first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
      result.putParcelable("loyaltyProgram", this.loyaltyProgram as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
      result.putSerializable("loyaltyProgram", this.loyaltyProgram as Serializable)
    } else {
      throw UnsupportedOperationException(TravelerLoyaltyProgram::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle and applies the same branch order, but it stores the cast value in a fresh
   * SavedStateHandle instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
      result.set("loyaltyProgram", this.loyaltyProgram as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
      result.set("loyaltyProgram", this.loyaltyProgram as Serializable)
    } else {
      throw UnsupportedOperationException(TravelerLoyaltyProgram::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TravelersPwCRewardsProgramFragmentArgs {
      // Setting the class loader lets the Bundle rebuild a parcelled TravelerLoyaltyProgram with
      // this class's loader when it is read.
      bundle.classLoader = TravelersPwCRewardsProgramFragmentArgs::class.java.classLoader
      val __loyaltyProgram : TravelerLoyaltyProgram?
      if (bundle.containsKey("loyaltyProgram")) {
        if (Parcelable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java) || Serializable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
          // bundle.get returns whichever form was stored. The nullable cast throws
          // ClassCastException if a value of another type sits under the key.
          __loyaltyProgram = bundle.get("loyaltyProgram") as TravelerLoyaltyProgram?
        } else {
          throw UnsupportedOperationException(TravelerLoyaltyProgram::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Presence and null are checked separately, so a key that holds null gives a different
        // message from a missing key.
        if (__loyaltyProgram == null) {
          throw IllegalArgumentException("Argument \"loyaltyProgram\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyProgram\" is missing and does not have an android:defaultValue")
      }
      return TravelersPwCRewardsProgramFragmentArgs(__loyaltyProgram)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TravelersPwCRewardsProgramFragmentArgs {
      val __loyaltyProgram : TravelerLoyaltyProgram?
      if (savedStateHandle.contains("loyaltyProgram")) {
        if (Parcelable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java) || Serializable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
          // Unlike fromBundle, this path reads the value without setting a class loader first.
          __loyaltyProgram = savedStateHandle.get("loyaltyProgram")
        } else {
          throw UnsupportedOperationException(TravelerLoyaltyProgram::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loyaltyProgram == null) {
          throw IllegalArgumentException("Argument \"loyaltyProgram\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyProgram\" is missing and does not have an android:defaultValue")
      }
      return TravelersPwCRewardsProgramFragmentArgs(__loyaltyProgram)
    }
  }
}

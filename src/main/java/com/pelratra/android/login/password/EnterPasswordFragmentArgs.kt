/*
 * Converts the enter-password screen's arguments between the data class and the two forms
 * navigation stores them in, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * write the same three keys, and fromBundle and fromSavedStateHandle read them back to rebuild the
 * class. Both readers throw IllegalArgumentException when email or eventInvoker is absent.
 * lannenexActivityInfo is stored as Parcelable or Serializable depending on what its class
 * implements, and an absent key becomes null. The key strings must be the same in all four
 * methods, or a round trip loses or rejects values.
 */
package com.pelratra.android.login.password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import java.io.Serializable

/**
 * Arguments for the enter-password screen. The keys email and eventInvoker must be present even
 * when their value is null, but lannenexActivityInfo may be absent.
 */
public data class EnterPasswordFragmentArgs(
        public val email: String?,
        public val eventInvoker: String?,
        public val lannenexActivityInfo: LannenexActivityInfo? = null
) : NavArgs {
  /**
   * putString records the key even when the value is null, so a null email still leaves the
   * "email" key that fromBundle requires.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("eventInvoker", this.eventInvoker)
    // The branch depends on what LannenexActivityInfo implements. If it is neither Parcelable nor
    // Serializable, no key is written, and fromBundle then reads it back as null.
    if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      // A null lannenexActivityInfo casts to null and is still stored under its key, so fromBundle
      // takes its present-key branch and returns null.
      result.putParcelable("lannenexActivityInfo", this.lannenexActivityInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result.putSerializable("lannenexActivityInfo", this.lannenexActivityInfo as
          Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle. set with a null value still records the key, so contains is true for it in
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("eventInvoker", this.eventInvoker)
    if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result.set("lannenexActivityInfo", this.lannenexActivityInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result.set("lannenexActivityInfo", this.lannenexActivityInfo as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnterPasswordFragmentArgs {
      // Setting the class loader lets a Parcelable LannenexActivityInfo be unparcelled with this
      // app's classes.
      bundle.setClassLoader(EnterPasswordFragmentArgs::class.java.classLoader)
      // For example, a bundle mapping "email" to null yields email = null, while a bundle without
      // the key throws.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __eventInvoker : String?
      if (bundle.containsKey("eventInvoker")) {
        __eventInvoker = bundle.getString("eventInvoker")
      } else {
        throw IllegalArgumentException("Required argument \"eventInvoker\" is missing and does not have an android:defaultValue")
      }
      val __lannenexActivityInfo : LannenexActivityInfo?
      if (bundle.containsKey("lannenexActivityInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
          // The value under this key must be a LannenexActivityInfo or null, or the cast fails with
          // ClassCastException.
          __lannenexActivityInfo = bundle.get("lannenexActivityInfo") as LannenexActivityInfo?
        } else {
          // Reached only when the key is present but the type is neither Parcelable nor
          // Serializable. Because toBundle writes no key for such a type, this needs a bundle
          // built by other code.
          throw UnsupportedOperationException(LannenexActivityInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives the same null as the constructor default.
        __lannenexActivityInfo = null
      }
      return EnterPasswordFragmentArgs(__email, __eventInvoker, __lannenexActivityInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterPasswordFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __eventInvoker : String?
      if (savedStateHandle.contains("eventInvoker")) {
        __eventInvoker = savedStateHandle["eventInvoker"]
      } else {
        throw IllegalArgumentException("Required argument \"eventInvoker\" is missing and does not have an android:defaultValue")
      }
      val __lannenexActivityInfo : LannenexActivityInfo?
      if (savedStateHandle.contains("lannenexActivityInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
          // Unlike fromBundle, no class loader is set. The value is taken as the handle holds it.
          __lannenexActivityInfo = savedStateHandle["lannenexActivityInfo"]
        } else {
          throw UnsupportedOperationException(LannenexActivityInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lannenexActivityInfo = null
      }
      return EnterPasswordFragmentArgs(__email, __eventInvoker, __lannenexActivityInfo)
    }
  }
}

/*
 * Converts the enter-email screen's five arguments to and from a Bundle and a SavedStateHandle,
 * using the same string keys in both directions. The to methods write every key, even when its
 * value is null or false, so a value built here always passes the matching from method's checks.
 * The from methods throw IllegalArgumentException when the email, resendRequestId or eventInvoker
 * key is absent, and fill defaults for the two optional keys. A runtime check of whether
 * LannenexActivityInfo is Parcelable or Serializable decides how that one value is stored and
 * whether it can be read back.
 */
package com.pelratra.android.login.email

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import java.io.Serializable

/**
 * Argument holder for the enter-email screen. The email, resendRequestId and eventInvoker keys
 * must be present, but their values may be null. lannenexActivityInfo defaults to null and
 * submitOnStart to false when absent.
 */
data class EnterEmailFragmentArgs(
  val email: String?,
  val resendRequestId: String?,
  val eventInvoker: String?,
  val lannenexActivityInfo: LannenexActivityInfo? = null,
  val submitOnStart: Boolean = false
) : NavArgs {
  /**
   * Each cast runs only inside the branch whose type check passed, and a null lannenexActivityInfo
   * casts to null, so the key is still written with a null value.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("resendRequestId", this.resendRequestId)
    // This type check runs at runtime. If LannenexActivityInfo were neither Parcelable nor
    // Serializable, the key would be left out entirely, and fromBundle would read that as null.
    if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result.putParcelable("lannenexActivityInfo", this.lannenexActivityInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result.putSerializable("lannenexActivityInfo", this.lannenexActivityInfo as
          Serializable?)
    }
    result.putBoolean("submitOnStart", this.submitOnStart)
    result.putString("eventInvoker", this.eventInvoker)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // A null assigned here is stored under the key, so contains reports the key as present and
    // fromSavedStateHandle accepts it as null rather than throwing.
    result["email"] = this.email
    result["resendRequestId"] = this.resendRequestId
    if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result["lannenexActivityInfo"] = this.lannenexActivityInfo as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
      result["lannenexActivityInfo"] = this.lannenexActivityInfo as Serializable?
    }
    result["submitOnStart"] = this.submitOnStart
    result["eventInvoker"] = this.eventInvoker
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterEmailFragmentArgs {
      // Set before any read so the Parcelable lannenexActivityInfo can be unmarshalled with this
      // app's class loader.
      bundle.classLoader = EnterEmailFragmentArgs::class.java.classLoader
      // Each local is assigned exactly once on every non-throwing branch, which lets it stay a
      // val.
      val __email : String?
      if (bundle.containsKey("email")) {
        // A key present with a null value yields null here and is accepted, because only a missing
        // key is treated as an error.
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __resendRequestId : String?
      if (bundle.containsKey("resendRequestId")) {
        __resendRequestId = bundle.getString("resendRequestId")
      } else {
        throw IllegalArgumentException("Required argument \"resendRequestId\" is missing and does not have an android:defaultValue")
      }
      val __lannenexActivityInfo : LannenexActivityInfo?
      if (bundle.containsKey("lannenexActivityInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
          // bundle.get returns an untyped value that is cast to the nullable type, so a stored
          // null comes back as null.
          __lannenexActivityInfo = bundle.get("lannenexActivityInfo") as LannenexActivityInfo?
        } else {
          // Fires only when the key exists but LannenexActivityInfo implements neither interface,
          // so the stored value cannot be interpreted.
          throw UnsupportedOperationException(LannenexActivityInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lannenexActivityInfo = null
      }
      val __submitOnStart : Boolean
      if (bundle.containsKey("submitOnStart")) {
        // Read only after containsKey, because getBoolean would also return false for a missing
        // key and hide the difference.
        __submitOnStart = bundle.getBoolean("submitOnStart")
      } else {
        __submitOnStart = false
      }
      val __eventInvoker : String?
      if (bundle.containsKey("eventInvoker")) {
        __eventInvoker = bundle.getString("eventInvoker")
      } else {
        throw IllegalArgumentException("Required argument \"eventInvoker\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes eventInvoker third, not in the key order used above, so the
      // arguments are passed by that order.
      return EnterEmailFragmentArgs(__email, __resendRequestId, __eventInvoker,
          __lannenexActivityInfo, __submitOnStart)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterEmailFragmentArgs {
      // Unlike fromBundle, no class loader is set, since the handle holds the values as objects.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __resendRequestId : String?
      if (savedStateHandle.contains("resendRequestId")) {
        __resendRequestId = savedStateHandle["resendRequestId"]
      } else {
        throw IllegalArgumentException("Required argument \"resendRequestId\" is missing and does not have an android:defaultValue")
      }
      val __lannenexActivityInfo : LannenexActivityInfo?
      if (savedStateHandle.contains("lannenexActivityInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
          // The typed get is cast to the declared LannenexActivityInfo? type, and a stored null
          // stays null.
          __lannenexActivityInfo = savedStateHandle["lannenexActivityInfo"]
        } else {
          throw UnsupportedOperationException(LannenexActivityInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lannenexActivityInfo = null
      }
      // Nullable so that a stored null can be detected. A missing key gives false, but a key
      // holding null throws below. For example, a handle with "submitOnStart" set to null fails,
      // while one without the key yields false.
      val __submitOnStart : Boolean?
      if (savedStateHandle.contains("submitOnStart")) {
        __submitOnStart = savedStateHandle["submitOnStart"]
        if (__submitOnStart == null) {
          throw IllegalArgumentException("Argument \"submitOnStart\" of type boolean does not support null values")
        }
      } else {
        __submitOnStart = false
      }
      val __eventInvoker : String?
      if (savedStateHandle.contains("eventInvoker")) {
        __eventInvoker = savedStateHandle["eventInvoker"]
      } else {
        throw IllegalArgumentException("Required argument \"eventInvoker\" is missing and does not have an android:defaultValue")
      }
      return EnterEmailFragmentArgs(__email, __resendRequestId, __eventInvoker,
          __lannenexActivityInfo, __submitOnStart)
    }
  }
}

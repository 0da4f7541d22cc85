/*
 * Carries the single required BusinessAccount argument of the arranger delete screen in either a
 * Bundle or a SavedStateHandle. Writers and readers share the key "arranger", and each write path
 * picks Parcelable or Serializable storage by checking at runtime which interface BusinessAccount
 * implements, throwing UnsupportedOperationException if neither. The read paths reject a missing
 * key or a null value with IllegalArgumentException, so any instance they return holds a non-null
 * account. Equality and hashing depend only on that account.
 */
package com.pelratra.android.profile.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.account.business.BusinessAccount
import java.io.Serializable

data class TravelArrangerDeleteFragmentArgs(val arranger: BusinessAccount) :
    NavArgs {
    @Suppress(
        "CAST_NEVER_SUCCEEDS"
    )
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
            result.putParcelable("arranger", this.arranger as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
            result.putSerializable("arranger", this.arranger as Serializable)
        } else {
            // The check is on the class, not the instance, so this branch is reached only if
            // BusinessAccount implements neither interface.
            throw UnsupportedOperationException(BusinessAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress(
        "CAST_NEVER_SUCCEEDS"
    )
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
            // Same selection order as toBundle, so both containers store the account in the same
            // form.
            result.set("arranger", this.arranger as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
            result.set("arranger", this.arranger as Serializable)
        } else {
            throw UnsupportedOperationException(BusinessAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelArrangerDeleteFragmentArgs) return false
        if (arranger != other.arranger) return false
        return true
    }

    override fun hashCode(): Int {
        // Only arranger contributes, which keeps hashCode consistent with equals.
        var result = arranger.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountPwCTravelArrangerDeleteFragmentArgs(arranger=$arranger)"
    }

    companion object {

        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelArrangerDeleteFragmentArgs {
            // Setting the class loader lets the bundle find the BusinessAccount class when it
            // unparcels the stored value.
            bundle.classLoader = TravelArrangerDeleteFragmentArgs::class.java.classLoader
            val __arranger : BusinessAccount?
            if (bundle.containsKey("arranger")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
                    // The untyped get returns whichever form was stored, Parcelable or
                    // Serializable, and the cast accepts both.
                    __arranger = bundle.get("arranger") as BusinessAccount?
                } else {
                    throw UnsupportedOperationException(BusinessAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, though
                // with a different message.
                if (__arranger == null) {
                    throw IllegalArgumentException("Argument \"arranger\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arranger\" is missing and does not have an android:defaultValue")
            }
            return TravelArrangerDeleteFragmentArgs(__arranger)
        }

        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TravelArrangerDeleteFragmentArgs {
            val __arranger : BusinessAccount?
            if (savedStateHandle.contains("arranger")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
                    // Unlike fromBundle, no class loader is set here, because SavedStateHandle
                    // holds the object directly.
                    __arranger = savedStateHandle.get<BusinessAccount?>("arranger")
                } else {
                    throw UnsupportedOperationException(BusinessAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__arranger == null) {
                    throw IllegalArgumentException("Argument \"arranger\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arranger\" is missing and does not have an android:defaultValue")
            }
            return TravelArrangerDeleteFragmentArgs(__arranger)
        }
    }
}

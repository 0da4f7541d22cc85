/*
 * Holds the three navigation arguments of the delete-account confirmation screen and converts them
 * to and from a Bundle or a SavedStateHandle. Each reader checks each key first and falls back to
 * the constructor defaults (null, null, false) when it is absent. Each writer always writes all
 * three keys, so an instance written by one side and read by the matching reader comes back equal.
 */
package com.pelratra.android.profile.account.deleteaccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteAccountConfirmationFragmentArgs(
    val requestId: String? = null,
    val phoneNumber: String? = null,
    val smsCodeSent: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountConfirmationFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = DeleteAccountConfirmationFragmentArgs::class.java.classLoader
            val __requestId: String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
            } else {
                __requestId = null
            }
            val __phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                __phoneNumber = null
            }
            val __smsCodeSent : Boolean
            // getBoolean would also return false for a missing key; the explicit check keeps the
            // default in one visible place, matching the constructor.
            if (bundle.containsKey("smsCodeSent")) {
                __smsCodeSent = bundle.getBoolean("smsCodeSent")
            } else {
                __smsCodeSent = false
            }
            return DeleteAccountConfirmationFragmentArgs(__requestId, __phoneNumber, __smsCodeSent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountConfirmationFragmentArgs {
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
            } else {
                __requestId = null
            }
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
            } else {
                __phoneNumber = null
            }
            // Nullable here because a SavedStateHandle can hold null under a key, which the
            // primitive Bundle read cannot.
            val __smsCodeSent : Boolean?
            if (savedStateHandle.contains("smsCodeSent")) {
                __smsCodeSent = savedStateHandle["smsCodeSent"]
                // A present key mapped to null is rejected rather than turned into false, so a
                // caller that stores null gets an error instead of a silent default.
                if (__smsCodeSent == null) {
                    throw IllegalArgumentException("Argument \"smsCodeSent\" of type boolean does not support null values")
                }
            } else {
                __smsCodeSent = false
            }
            return DeleteAccountConfirmationFragmentArgs(__requestId, __phoneNumber, __smsCodeSent)
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even when the value is null; fromBundle then finds the key and
        // reads null, the same result as an absent key.
        result.putString("requestId", this.requestId)
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("smsCodeSent", this.smsCodeSent)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["requestId"] = this.requestId
        result["phoneNumber"] = this.phoneNumber
        // Stored as a non-null Boolean, so fromSavedStateHandle never hits its null check for
        // handles built here.
        result["smsCodeSent"] = this.smsCodeSent
        return result
    }
}

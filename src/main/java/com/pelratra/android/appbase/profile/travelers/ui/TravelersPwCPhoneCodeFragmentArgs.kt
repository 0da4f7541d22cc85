/*
 * Carries one nullable phone code between navigation destinations, writing it to and reading it
 * from either a Bundle or a SavedStateHandle under the key "phoneCode". Both readers require the
 * key to be present but accept a null value. A missing key throws, while a phoneCode of null
 * written by toBundle or toSavedStateHandle is read back as null.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@SuppressWarnings("JavadocMethod", "StringLiteralDuplication", "MagicNumber", "WeakerAccess")
data class TravelersPwCPhoneCodeFragmentArgs(
        val phoneCode: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneCode", this.phoneCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneCode", this.phoneCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelersPwCPhoneCodeFragmentArgs {
            bundle.setClassLoader(TravelersPwCPhoneCodeFragmentArgs::class.java.classLoader)
            val __phoneCode : String?
            if (bundle.containsKey("phoneCode")) {
                // This branch runs whenever the key exists, even when its stored value is null.
                // toBundle always writes the key, so its own output never reaches the throw below.
                __phoneCode = bundle.getString("phoneCode")
            } else {
                throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCPhoneCodeFragmentArgs(__phoneCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelersPwCPhoneCodeFragmentArgs {
            val __phoneCode : String?
            if (savedStateHandle.contains("phoneCode")) {
                // This branch runs whenever the key is present, including a stored null. A handle
                // built by toSavedStateHandle always passes this check.
                __phoneCode = savedStateHandle["phoneCode"]
            } else {
                throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
            }
            return TravelersPwCPhoneCodeFragmentArgs(__phoneCode)
        }
    }
}

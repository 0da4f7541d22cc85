/*
 * Builds a SecurityAlertAccountLockedBottomSheet with its email address, request key and optional
 * encoded uid packed into the arguments under the sheet's companion keys, which the sheet reads
 * lazily after it is attached.
 */
package com.pelratra.android.login.security

import android.os.Bundle
import com.pelratra.android.login.security.SecurityAlertAccountLockedBottomSheet.Companion.ARG_EMAIL_ADDRESS
import com.pelratra.android.login.security.SecurityAlertAccountLockedBottomSheet.Companion.ARG_ENCODED_UID
import com.pelratra.android.login.security.SecurityAlertAccountLockedBottomSheet.Companion.ARG_FRAGMENT_REQUEST_KEY

class SecurityAlertAccountLockedBottomSheetFactory {

    fun create(
        emailAddress: String,
        requestKey: String,
        encodedUid: String?,
    ): SecurityAlertAccountLockedBottomSheet {
        return SecurityAlertAccountLockedBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_FRAGMENT_REQUEST_KEY, requestKey)
                putString(ARG_EMAIL_ADDRESS, emailAddress)
                // A null uid is stored as null here and read by the sheet as an empty string.
                putString(ARG_ENCODED_UID, encodedUid)
            }
        }
    }
}

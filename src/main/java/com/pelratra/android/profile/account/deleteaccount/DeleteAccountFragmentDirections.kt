/*
 * Builds the navigation action from the delete-account screen to its confirmation screen, carrying
 * the request id, phone number and whether an SMS code was sent. The companion factory wraps the
 * three values in a private data class. Its arguments getter packs them into a new Bundle under
 * fixed keys on each read.
 */
package com.pelratra.android.profile.account.deleteaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelratra.android.AppResources

class DeleteAccountFragmentDirections private constructor() {
  public companion object {
    public fun actionToDeleteAccountConfirmationFragment(
      requestId: String? = null,
      phoneNumber: String? = null,
      smsCodeSent: Boolean = false,
    ): NavDirections = ActionToDeleteAccountConfirmationFragment(requestId, phoneNumber,
        smsCodeSent)
  }

  private data class ActionToDeleteAccountConfirmationFragment(
    val requestId: String? = null,
    val phoneNumber: String? = null,
    val smsCodeSent: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_deleteAccountConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("smsCodeSent", this.smsCodeSent)
        return result
      }
  }
}

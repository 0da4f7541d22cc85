package com.pelratra.android.login.register

import androidx.navigation.NavDirections
import android.os.Bundle
import com.pelratra.android.AppResources

/**
 * Only the companion factory builds directions. The constructor is private, so no instances of
 * this class exist.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionRegisterFragmentToMagicCodeConfirmationFragment(
      email: String,
      requestId: String,
      eventInvoker: String?,
      isSubmitOnStart: Boolean = false,
      newUser: Boolean = false,
      showLoading: Boolean = false
    ): NavDirections = ActionRegisterFragmentToMagicCodeConfirmationFragment(email, requestId, eventInvoker,
        isSubmitOnStart, newUser, showLoading)
  }

  /**
   * Same arguments, under the same keys, as the email screen's action to the magic code screen.
   */
  private data class ActionRegisterFragmentToMagicCodeConfirmationFragment(
    val email: String,
    val requestId: String,
    val eventInvoker: String?,
    val isSubmitOnStart: Boolean,
    val newUser: Boolean,
    val showLoading: Boolean
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_registerFragment_to_magicCodeConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("requestId", this.requestId)
        result.putBoolean("isSubmitOnStart", this.isSubmitOnStart)
        result.putString("eventInvoker", this.eventInvoker)
        result.putBoolean("newUser", this.newUser)
        result.putBoolean("showLoading", this.showLoading)
        return result
      }
  }
}

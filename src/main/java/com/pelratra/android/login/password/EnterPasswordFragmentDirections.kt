/*
 * Builds the navigation action that leads from the enter-password screen to the magic-code
 * confirmation screen. Both the outer constructor and the action class are private, so the
 * companion factory is the only way to get an action, and it returns it as NavDirections. actionId
 * selects the navigation target, and arguments carries the six values.
 */
package com.pelratra.android.login.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelratra.android.AppResources

public class EnterPasswordFragmentDirections private constructor() {
  private data class ActionEnterPasswordFragmentToMagicCodeConfirmationFragment(
    public val email: String,
    public val requestId: String,
    public val eventInvoker: String?,
    public val isSubmitOnStart: Boolean = false,
    public val newUser: Boolean = false,
    public val showLoading: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.ViewIds.action_enterPasswordFragment_to_magicCodeConfirmationFragment

    /**
     * A new Bundle is built on every read. The three flags are always written, so their false
     * defaults still reach the destination.
     */
    public override val arguments: Bundle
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

  public companion object {
    /**
     * For example, calling with only email, requestId and eventInvoker gives isSubmitOnStart,
     * newUser and showLoading all false.
     */
    public fun actionEnterPasswordFragmentToMagicCodeConfirmationFragment(
      email: String,
      requestId: String,
      eventInvoker: String?,
      isSubmitOnStart: Boolean = false,
      newUser: Boolean = false,
      showLoading: Boolean = false
    ): NavDirections =
        ActionEnterPasswordFragmentToMagicCodeConfirmationFragment(email, requestId, eventInvoker,
        isSubmitOnStart, newUser, showLoading)
  }
}

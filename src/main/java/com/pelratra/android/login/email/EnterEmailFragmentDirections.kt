/*
 * Builds the three navigation actions that leave the enter-email screen, each as a private data
 * class that pairs a fixed action id from AppResources.ViewIds with a Bundle of its arguments.
 * Callers reach them only through the companion factories, which return plain NavDirections. Each
 * action writes its own key set: the password action sends email, eventInvoker and
 * lannenexActivityInfo, the register action sends email and eventInvoker, and the magic-code
 * action sends six keys including "requestId" and "isSubmitOnStart".
 */
package com.pelratra.android.login.email

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.pelratra.android.AppResources
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class EnterEmailFragmentDirections private constructor() {
  companion object {
    /**
     * lannenexActivityInfo defaults to null. Even then the bundle still gets the key, holding a
     * null value.
     */
    fun actionEnterEmailFragmentToEnterPasswordFragment(
      email: String?,
      eventInvoker: String?,
      lannenexActivityInfo: LannenexActivityInfo? = null
    ): NavDirections = ActionEnterEmailFragmentToEnterPasswordFragment(email, eventInvoker, lannenexActivityInfo)

    /**
     * Unlike the password action, email is non-null here, so a null email cannot reach the
     * register destination.
     */
    fun actionEnterEmailFragmentToRegisterFragment(email: String, eventInvoker: String?):
        NavDirections = ActionEnterEmailFragmentToRegisterFragment(email, eventInvoker)

    /**
     * The three flags default to false, but all six keys are always put in the bundle, so the
     * receiving side sees explicit false values rather than absent keys.
     */
    fun actionEnterEmailFragmentToMagicCodeConfirmationFragment(
      email: String,
      requestId: String,
      eventInvoker: String?,
      isSubmitOnStart: Boolean = false,
      newUser: Boolean = false,
      showLoading: Boolean = false
    ): NavDirections = ActionEnterEmailFragmentToMagicCodeConfirmationFragment(email, requestId, eventInvoker,
        isSubmitOnStart, newUser, showLoading)
  }

  private data class ActionEnterEmailFragmentToEnterPasswordFragment(
    val email: String?,
    val eventInvoker: String?,
    val lannenexActivityInfo: LannenexActivityInfo?
  ) : NavDirections {
    /**
     * actionId is a body property, so the data class's equals and hashCode compare only the
     * constructor arguments.
     */
    override val actionId: Int = AppResources.ViewIds.action_enterEmailFragment_to_enterPasswordFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to a returned bundle do not
        // carry over to later reads.
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("eventInvoker", this.eventInvoker)
        // The Parcelable check is tried first, so a type implementing both interfaces is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
          result.putParcelable("lannenexActivityInfo", this.lannenexActivityInfo as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
          result.putSerializable("lannenexActivityInfo", this.lannenexActivityInfo as
              Serializable?)
        }
        return result
      }
  }

  private data class ActionEnterEmailFragmentToRegisterFragment(
    val email: String,
    val eventInvoker: String?
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_enterEmailFragment_to_registerFragment

    override val arguments: Bundle
      get() {
        // Both strings are written even when eventInvoker is null, so the key exists with a null
        // value.
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("eventInvoker", this.eventInvoker)
        return result
      }
  }

  private data class ActionEnterEmailFragmentToMagicCodeConfirmationFragment(
    val email: String,
    val requestId: String,
    val eventInvoker: String?,
    val isSubmitOnStart: Boolean,
    val newUser: Boolean,
    val showLoading: Boolean
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_enterEmailFragment_to_magicCodeConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("requestId", this.requestId)
        // putBoolean always writes the key, so isSubmitOnStart, newUser and showLoading are
        // present even when false.
        result.putBoolean("isSubmitOnStart", this.isSubmitOnStart)
        result.putString("eventInvoker", this.eventInvoker)
        result.putBoolean("newUser", this.newUser)
        result.putBoolean("showLoading", this.showLoading)
        return result
      }
  }
}

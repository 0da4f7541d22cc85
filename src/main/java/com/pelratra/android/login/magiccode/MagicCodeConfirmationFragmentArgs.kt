package com.pelratra.android.login.magiccode

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the magic-code confirmation screen, as the directions to it write them: email and
 * requestId must be present, the flags default to false when absent.
 */
public data class MagicCodeConfirmationFragmentArgs(
        public val email: String,
        public val requestId: String,
        public val eventInvoker: String?,
        public val isSubmitOnStart: Boolean = false,
        public val newUser: Boolean = false,
        public val showLoading: Boolean = false
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MagicCodeConfirmationFragmentArgs {
      bundle.setClassLoader(MagicCodeConfirmationFragmentArgs::class.java.classLoader)
      val __email : String = bundle.getString("email")
          ?: throw IllegalArgumentException("Required argument \"email\" is missing or null")
      val __requestId : String = bundle.getString("requestId")
          ?: throw IllegalArgumentException("Required argument \"requestId\" is missing or null")
      val __eventInvoker : String? = bundle.getString("eventInvoker")
      return MagicCodeConfirmationFragmentArgs(__email, __requestId, __eventInvoker,
          bundle.getBoolean("isSubmitOnStart", false), bundle.getBoolean("newUser", false),
          bundle.getBoolean("showLoading", false))
    }
  }
}

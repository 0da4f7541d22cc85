/*
 * Defines the navigation actions of the login flow, grouped by the screen they start from: login,
 * password entry and registration. Each action carries the arguments its destination needs and a
 * fixed name string identifying it.
 */
package com.pelratra.android.login

import app.navigation2.NavigationAction
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * Being sealed, the set of actions is closed, so a when over them can be exhaustive without an
 * else branch.
 */
sealed interface LoginActions : NavigationAction {

    sealed interface FromLogin : LoginActions {

        class FromLoginToEnterEmail(
            val email: String,
            val eventInvoker: String?,
            val lannenexActivityInfo: LannenexActivityInfo?,
        ) : FromLogin {
            override val name = "LoginActions.FromLogin.ToEnterEmail"
        }

        class FromLoginToRegister(
            val email: String,
            val eventInvoker: String?,
            val lannenexActivityInfo: LannenexActivityInfo?,
        ) : FromLogin {
            override val name = "LoginActions.FromLogin.ToRegister"
        }

        /**
         * The three magic code confirmation actions carry the same fields: email, event invoker,
         * request id, a loading flag and a new user flag.
         */
        class FromLoginToMagicCodeConfirmation(
            val email: String,
            val eventInvoker: String?,
            val requestId: String,
            val showLoading: Boolean,
            val newUser: Boolean,
        ) : FromLogin {
            override val name = "LoginActions.FromLogin.ToMagicCodeConfirmation"
        }
    }

    sealed interface FromEnterPassword : LoginActions {

        class FromEnterPasswordToMagicCodeConfirmation(
            val email: String,
            val eventInvoker: String?,
            val requestId: String,
            val showLoading: Boolean,
            val newUser: Boolean,
        ) : FromEnterPassword {
            override val name = "LoginActions.FromEnterPassword.ToMagicCodeConfirmation"
        }
    }

    sealed interface FromRegisterFragment : LoginActions {

        class FromRegisterFragmentToMagicCodeConfirmation(
            val email: String,
            val eventInvoker: String?,
            val requestId: String,
            val showLoading: Boolean,
            val newUser: Boolean,
        ) : FromRegisterFragment {
            override val name = "LoginActions.FromRegisterFragment.ToMagicCodeConfirmation"
        }
    }
}

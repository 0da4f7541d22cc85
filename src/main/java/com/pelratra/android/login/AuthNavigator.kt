/*
 * Routes login-flow navigation actions to Safe Args destinations on a given NavController. The
 * single navigate method matches the action's concrete type and passes its fields, such as email,
 * request id, event invoker and new-user and loading flags, as arguments to the matching generated
 * direction. Handled actions report true and unmatched ones report false.
 */
package com.pelratra.android.login

import androidx.navigation.NavController
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe
import com.pelratra.android.login.email.EnterEmailFragmentDirections
import com.pelratra.android.login.password.EnterPasswordFragmentDirections
import com.pelratra.android.login.register.RegisterFragmentDirections

class AuthNavigator : ActionNavigator {

    /**
     * Returns true once a navigation call has been issued for one of the five handled action
     * types, and false for any other action without touching the NavController.
     */
    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        // The else branch returns false from navigate itself, so the trailing let runs only after
        // a navigateSafe call and replaces whatever it returned with true.
        return when (action) {

            is LoginActions.FromLogin.FromLoginToEnterEmail ->
                navController.navigateSafe(
                    EnterEmailFragmentDirections.actionEnterEmailFragmentToEnterPasswordFragment(
                        email = action.email,
                        eventInvoker = action.eventInvoker,
                        lannenexActivityInfo = action.lannenexActivityInfo
                    )
                )

            is LoginActions.FromLogin.FromLoginToRegister ->
                navController.navigateSafe(
                    EnterEmailFragmentDirections.actionEnterEmailFragmentToRegisterFragment(
                        email = action.email,
                        eventInvoker = action.eventInvoker
                    )
                )

            is LoginActions.FromLogin.FromLoginToMagicCodeConfirmation ->
                navController.navigateSafe(
                    EnterEmailFragmentDirections.actionEnterEmailFragmentToMagicCodeConfirmationFragment(
                        email = action.email,
                        requestId = action.requestId,
                        eventInvoker = action.eventInvoker,
                        newUser = action.newUser,
                        showLoading = action.showLoading
                    )
                )
            is LoginActions.FromRegisterFragment.FromRegisterFragmentToMagicCodeConfirmation ->
                navController.navigateSafe(
                    RegisterFragmentDirections.actionRegisterFragmentToMagicCodeConfirmationFragment(
                        email = action.email,
                        requestId = action.requestId,
                        eventInvoker = action.eventInvoker,
                        newUser = action.newUser,
                        showLoading = action.showLoading
                    )
                )
            is LoginActions.FromEnterPassword.FromEnterPasswordToMagicCodeConfirmation ->
                navController.navigateSafe(
                    EnterPasswordFragmentDirections.actionEnterPasswordFragmentToMagicCodeConfirmationFragment(
                        email = action.email,
                        requestId = action.requestId,
                        eventInvoker = action.eventInvoker,
                        newUser = action.newUser,
                        showLoading = action.showLoading
                    )
                )
            else -> return false
        }.let { true }
    }
}

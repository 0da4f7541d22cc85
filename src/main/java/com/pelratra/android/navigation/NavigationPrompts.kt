/*
 * Decides whether user prompts may be shown on the current destination. After a required logout
 * notification, it queues the session-invalid handling on the main activity.
 */
package com.pelratra.android.navigation

import androidx.navigation.NavController
import com.pelratra.android.R
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.errors.SessionInvalidDialog

/**
 * Destinations on which user related prompts are handled.
 */
private val handleUserPromptsSet = hashSetOf(
    R.id.frontDoorFragment,
    R.id.profileFragment,
    R.id.tripSummariesContainerFragment
)

/**
 * Checks if we can show any prompt related to the user.
 */
fun NavController?.shouldHandleUserPrompts() = handleUserPromptsSet.contains(this?.currentDestination?.id)

fun MainActivity.showSessionPromptIfNeeded(
    navController: NavController?,
    logoutNotificationRequired: Boolean,
    isAuthDisabled: Boolean,
    onLogoutCallback: () -> Unit,
    loginController: LoginManager,
) {
    // Reads the default of the destination's showSessionInvalidPrompt argument. A missing argument
    // or a non-Boolean value yields null, which blocks the prompt.
    val showSessionInvalidPrompt = navController?.currentDestination?.arguments
        ?.get("showSessionInvalidPrompt")
        ?.defaultValue as? Boolean
    if (logoutNotificationRequired && showSessionInvalidPrompt == true) {
        // The work is deferred through addPendingAction. The logout callback and
        // logoutNotificationPerformed still run when auth is disabled and the dialog is skipped.
        addPendingAction {
            if (!isAuthDisabled) {
                SessionInvalidDialog.showWith(this@showSessionPromptIfNeeded.supportFragmentManager)
            }
            onLogoutCallback()
            loginController.logoutNotificationPerformed()
        }
    }
}

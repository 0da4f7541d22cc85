/*
 * Contract for checking user prompts on a pending-action host.
 */
package com.pelratra.android.common.view

import app.pending.PendingActionHost

interface UserPromptChecker {
    fun checkForUserPrompts(owner: PendingActionHost, isRootLevelActivity: Boolean)
}

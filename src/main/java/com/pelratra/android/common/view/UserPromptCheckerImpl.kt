/*
 * Passes the prompt check to UserPromptManager, handing on the host and the root-level flag
 * unchanged.
 */
package com.pelratra.android.common.view

import com.pelratra.android.userprompts.UserPromptManager
import app.pending.PendingActionHost

class UserPromptCheckerImpl : UserPromptChecker {
    override fun checkForUserPrompts(owner: PendingActionHost, isRootLevelActivity: Boolean) {
        UserPromptManager.checkForUserPrompts(owner, isRootLevelActivity)
    }
}

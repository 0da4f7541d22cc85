package com.pelratra.android.common.view

/**
 * Allows for the possibility to restrict specific activities from being accessed by users that are not logged in.
 * By default, this behaviour restricts access for logged out users, but [shouldFinish] can be overridden to change
 * that behaviour.
 */
abstract class AbstractLoggedUserExclusiveActivity : BaseActivity() {
    override fun onLogout() {
        super.onLogout()
        // Finishes on logout without consulting shouldFinish, so an override cannot keep the
        // activity open past logout.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only on creation.
        if (shouldFinish()) {
            finish()
        }
    }

    /**
     * By default, this Activity finishes if the user is not logged in ([userIsLoggedIn] is false).
     * Override to check other conditions.
     */
    protected open fun shouldFinish(): Boolean {
        return !userIsLoggedIn()
    }
}

package com.pelratra.android.login

/**
 * Shows the credentials sheet when one is available.
 */
interface CredentialsSheetHost {
    fun showCredentialsSheetIfPossible()
}

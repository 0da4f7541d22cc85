package com.pelratra.android.errors

/**
 * Creates the shared error dialogs so each brand can supply its own variant.
 */
interface ErrorDialogFactory {

    fun generateNoInternetDialog(): NoInternetDialog

    fun generateSessionInvalidDialog(): SessionInvalidDialog

    fun generateUnexpectedErrorDialog(): UnexpectedErrorDialog
}

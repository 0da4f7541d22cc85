/*
 * Host-activity callbacks for the dialog closing, with or without search result details.
 */
package com.pelratra.android.pricealerts.strongoptin

interface StrongOptinDialogListener {
    fun onStrongOptinDialogClosed()
    fun onStrongOptinDialogClosedWithResult(searchId: String, resultId: String, resultPosition: Int?)
}

package com.pelratra.android.preferences.social.manager

import android.content.Intent

/**
 * One implementation per social provider. The listener hears when a link or unlink request starts
 * and when the flow ends without one or fails.
 */
interface SocialManager {
    /**
     * Must be set before handleLinking, unlink or onResult, since these report through it.
     */
    var listener: Listener

    /**
     * Should indicate if the user is already linked with the provider
     *
     * @return true if already linked, false otherwise
     */
    fun isLinked(): Boolean

    /**
     * Should indicate if this login method was already used to login.
     *
     * @return true if the current access is a [social.SocialConnectionStatus.LINKED_ONLY]
     */
    fun wasAlreadyLoggedIn(): Boolean

    /**
     * Handles the linking or link prompt for a social account
     */
    fun handleLinking()

    /**
     * When the user cancels the unlink process this method is triggered
     *
     * @param dialogTag The tag of the dialog that was canceled
     */
    fun unlinkCanceled(dialogTag: String)

    /**
     * Unlinks the account specified by the dialog
     *
     * @param dialogTag The tag of the dialog that triggered the unlink process
     */
    fun unlink(dialogTag: String)

    /**
     * Should handle onActivityResult logic (Including LOGIN <-> connection/linking)
     *
     * @param requestCode The request code provided to startActivityForResult or another requestCode generated internally
     * @param resultCode  The result code. As in the value of `Activity.RESULT_XXXX`.
     * @param data        An Intent carrying an extra data set by the resulting activity.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * onAbort ends a flow. inProgress is followed either by the request finishing or by onAbort
     * when it fails.
     */
    interface Listener {
        /**
         * Should notify the listener that the account linking/unlinking request is in progress
         */
        fun inProgress()

        /**
         * Should notify the listener that the account linking/unlinking process was aborted.
         */
        fun onAbort()
    }
}

package com.pelratra.android.account.trips.pwc

import android.view.View

/**
 * Defaults describe an empty feed: no link, both optional links hidden, and every action a no-op,
 * so clicking an unset handler does nothing.
 */
data class AccountTripsSettingsPwCCalendarFeedModel(
    val feedLink: CharSequence = "",
    val isReadInstructionsVisible: Boolean = false,
    val isResetLinkVisible: Boolean = false,
    val readInstructionsAction: (View) -> Unit = {},
    val resetLinkAction: (View) -> Unit = {},
    val feedLinkAction: (View) -> Unit = {},
    val feedLinkCopyAction: (View) -> Unit = {},
) {
    /** Click listener for the feed link */
    fun onFeedLinkClicked(view: View) = feedLinkAction.invoke(view)

    /** Click listener for copying the feed link */
    fun onFeedLinkCopyClicked(view: View) = feedLinkCopyAction.invoke(view)

    /** Click listener for the read instructions link */
    fun onReadInstructionsClicked(view: View) = readInstructionsAction.invoke(view)

    /** Click listener for the reset link */
    fun onResetLinkClicked(view: View) = resetLinkAction.invoke(view)
}

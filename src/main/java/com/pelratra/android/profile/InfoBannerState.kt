/*
 * Carries an info banner's visibility, title and content, and forwards clicks to an injected,
 * default no-op action.
 */
package com.pelratra.android.profile

import android.view.View

class InfoBannerState(
    val isVisible: Boolean = false,
    val title: CharSequence = "",
    val content: CharSequence = "",
    private val clickAction: (View) -> Unit = { _ -> }
) {
    fun onClicked(view: View) = clickAction(view)
}

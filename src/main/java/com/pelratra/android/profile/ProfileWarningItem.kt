/*
 * Holds one profile warning row's visibility, title and warning text, and hands clicks to the
 * supplied action.
 */
package com.pelratra.android.profile

import android.view.View

class ProfileWarningItem(
    val isVisible: Boolean,
    val isWarningVisible: Boolean,
    val title: CharSequence,
    val warning: CharSequence,
    private val clickAction: (view: View) -> Unit
) {

    fun onClicked(view: View) {
        clickAction.invoke(view)
    }
}

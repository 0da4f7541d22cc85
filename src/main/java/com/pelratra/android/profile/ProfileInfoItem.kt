/*
 * Holds one profile row's visibility, title and description, and hands the clicked view to the
 * supplied action.
 */
package com.pelratra.android.profile

import android.view.View

class ProfileInfoItem(
    val isVisible: Boolean,
    val isDescriptionVisible: Boolean,
    val title: CharSequence,
    val description: CharSequence,
    private val clickAction: (view: View) -> Unit
) {

    fun onClicked(view: View) {
        clickAction.invoke(view)
    }
}

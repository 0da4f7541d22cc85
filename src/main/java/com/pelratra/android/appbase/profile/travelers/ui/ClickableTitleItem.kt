/*
 * Lookup list entry that shows a title and selection state and runs the supplied callback when
 * tapped.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View

class ClickableTitleItem(
    override val isSelected: Boolean,
    override val title: CharSequence,
    private val clickAction: () -> Unit
) : SimpleLookupItem() {

    override fun onItemClick(view: View) {
        clickAction()
    }

}

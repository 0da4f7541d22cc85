/*
 * A lookup list entry with a fixed title and selection flag that runs the given action when
 * tapped.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View

class TravelerOptionItem2(
    override val isSelected: Boolean,
    override val title: CharSequence,
    private val clickAction: () -> Unit,
) : SimpleLookupItem() {

    override fun onItemClick(view: View) {
        clickAction()
    }

}

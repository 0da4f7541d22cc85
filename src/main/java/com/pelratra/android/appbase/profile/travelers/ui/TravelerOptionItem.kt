/*
 * Lookup list item with a fixed selection state and title; a click runs the action given at
 * construction and ignores the view.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View

class TravelerOptionItem(override val isSelected: Boolean, override val title: CharSequence, private val clickAction: () -> Unit) : SimpleLookupItem() {
  override fun onItemClick(view: View) = clickAction()
}

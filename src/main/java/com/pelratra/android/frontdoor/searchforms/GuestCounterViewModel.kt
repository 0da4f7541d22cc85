package com.pelratra.android.frontdoor.searchforms

import android.view.View
import androidx.lifecycle.LiveData

/** A data object containing information needed to render a search option stepper.
 *
 * @param title The label for this element
 * @param count The count to be displayed
 * @param decrementButtonEnabled Enabled state of the decrement arrow.
 * @param incrementButtonEnabled Enabled state of the increment arrow.
 * @param decrementButtonClick Stepper decrement click handling.
 * @param incrementButtonClick Stepper increment click handling.
 * @param bottomSeparatorVisibility Controls whether a line separator is displayed on the bottom side of this element
 * @param contentDescriptionProvider Content description provider for the components this view model represents.
 */
data class GuestCounterViewModel(
    val title: String,
    val count: LiveData<String>,
    val decrementButtonEnabled: LiveData<Boolean>,
    val incrementButtonEnabled: LiveData<Boolean>,
    val decrementButtonClick: View.OnClickListener,
    val incrementButtonClick: View.OnClickListener,
    val bottomSeparatorVisibility: Boolean = true,
    val contentDescriptionProvider: GuestContentDescriptionProvider?
)

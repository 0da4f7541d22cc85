/*
 * Binds a selected-date view state onto a pair of chips. A single date shows only the first chip,
 * marked as selected, while a range shows both chips with their start and end states. In range
 * mode each chip gets a click listener that reports its selection step, but only if it has none
 * yet, so repeated binds keep the first listener and the callback it captured.
 */
package app.datepicker.chip

import android.view.View
import androidx.core.view.isVisible
import calendar.dates.SelectionStep
import chips2.DateChipViews
import com.google.android.material.chip.Chip
import com.pelratra.android.datepicker.picker.DatePickerViewState
import ui.summary.bind
import ui.summary.ChipState

fun DateChipViews.bind(viewState: DatePickerViewState.SelectedDate, onDateTypeClickListener: ((SelectionStep) -> Unit)? = null) {
    when (viewState) {
        is DatePickerViewState.SelectedDate.SingleDate -> bind(viewState.chip)
        is DatePickerViewState.SelectedDate.RangedDate ->
                bind(viewState.startDateChip, viewState.endDateChip, onDateTypeClickListener)
    }
}

private fun DateChipViews.bind(singleDateChip: ChipState?) {
    secondChip.isVisible = false
    firstChip.isSelected = true
    // A null chip state leaves whatever the first chip already shows untouched.
    singleDateChip?.let { firstChip.bind(it) }
}

private fun DateChipViews.bind(
        startDateChip: ChipState?,
        endDateChip: ChipState?,
        onDateTypeClickListener: ((SelectionStep) -> Unit)?
) {
    secondChip.isVisible = true
    startDateChip?.let { firstChip.bind(it) }
    firstChip.setOnClickListenerIfMissing { onDateTypeClickListener?.invoke(SelectionStep.START) }
    endDateChip?.let { secondChip.bind(it) }
    secondChip.setOnClickListenerIfMissing { onDateTypeClickListener?.invoke(SelectionStep.END) }
}

private fun View.setOnClickListenerIfMissing(onClickListener: View.OnClickListener) {
    if (!hasOnClickListeners()) {
        setOnClickListener(onClickListener)
    }
}

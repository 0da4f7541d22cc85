package com.pelratra.android.dateselector.widgets

import android.view.View
import android.widget.AdapterView
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * A [ViewModel] for an ItemSpinnerContainer containing time items.
 */
class TimeSpinnerViewModel(
        private val date: LocalDate? = null,
        private val preSelectedTime: LocalTime? = null,
        val selectableTimes: List<LocalTime> = emptyList(),
        private val listener: (LocalTime) -> Unit = {},
        private val dateFormat: String = "",
        private val inactiveTitle: String = "",
        private val inactiveTitleColor: Int?,
        private val activeTitleColor: Int?,
        val includeMinutes: Boolean? = null) {

    /**
     * A getter for the title section of the item container.
     */
    val title: String = createTitle()

    /**
     * The position of the preselected time in the selectable times.
     */
    val selectedItemPosition: Int = createSelectedItem()

    /**
     * A item selected listener for the spinner.
     */
    val itemSelectedListener: AdapterView.OnItemSelectedListener = SpinnerItemSelectionListener()

    /**
     * Simple constructor without date format and title colors.
     */
    constructor(date: LocalDate?, time: LocalTime?, selectableTimes: List<LocalTime>,
                includeMinutes: Boolean? = false, listener: (LocalTime) -> Unit) : this(date, time,
            selectableTimes, listener, "", "", null, null, includeMinutes)

    // indexOf gives -1 when preSelectedTime is null or not in selectableTimes, so callers get -1
    // then. Title and position are computed once at construction; a change needs a new instance,
    // as mergeNonTemporalFields builds.
    private fun createSelectedItem() = selectableTimes.indexOf(preSelectedTime)

    // Create the title displayed by the item container based on whether there is a date selected
    private fun createTitle() = date?.format(DateTimeFormatter.ofPattern(dateFormat)) ?: inactiveTitle

    /**
     * Show when there is a selectable date in the item container. When true, the Spinner should
     * be active and the title colored accordingly.
     */
    val active: Boolean
        get() = date != null

    /**
     * Set the title color based on whether the item spinner container is active.
     */
    fun getTitleColor() = if (active) activeTitleColor else inactiveTitleColor


    // Inner so it reads this instance's listener and selectableTimes; each view model's listener
    // is tied to its own list.
    private inner class SpinnerItemSelectionListener : AdapterView.OnItemSelectedListener {

        /**
         * Get the index of the selected item from the spinner and pass that date on to the user selection listener.
         */
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            // The spinner position indexes straight into selectableTimes, so the adapter must list
            // exactly these times in the same order; a position past the end throws
            // IndexOutOfBoundsException.
            listener(selectableTimes[i])
        }

        /**
         * Required empty implementation of AdapterView.OnItemSelectedListener.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            // no-op
        }
    }

    /**
     * Copy the new view model while filling in the non-temporal properties (eg date format, string resources)
     * with the current values from the old view model.
     */
    fun mergeNonTemporalFields(oldViewModel: TimeSpinnerViewModel) = TimeSpinnerViewModel(
            date,
            preSelectedTime,
            selectableTimes,
            listener,
            if (dateFormat.isEmpty()) oldViewModel.dateFormat else dateFormat,
            if (inactiveTitle.isEmpty()) oldViewModel.inactiveTitle else inactiveTitle,
            inactiveTitleColor ?: oldViewModel.inactiveTitleColor,
            activeTitleColor ?: oldViewModel.activeTitleColor,
            includeMinutes ?: oldViewModel.includeMinutes)
}

package com.pelratra.android.dateselector.widgets

import android.view.View
import android.widget.AdapterView
import androidx.databinding.BaseObservable
import com.pelratra.android.dateselector.calendar.model.GermanFlexDateOptions
import com.pelratra.android.search.packages.model.DateRange
import java.time.LocalDate

/**
 * A ViewModel for the FlexDurationView to observe changes and notify updates in the UI
 * based on bound data.
 */
class FlexDurationViewModel(dateRange: DateRange,
                            selectedDuration: GermanFlexDateOptions? = null,
                            private val flexOptionListener: (Boolean) -> Unit = {},
                            private val flexDurationListener: (GermanFlexDateOptions) -> Unit = {}) : BaseObservable() {

    /**
     * Whether the date range option is available. The date range is only shown when this and
     * [flexChecked] are both true.
     */
    var hasDateRangeOption: Boolean = false

    /**
     * Whether the flex date checkbox is checked.
     */
    var flexChecked = false
        set(value) {
            field = value
            // Visibility is derived only here, so changing hasDateRangeOption later has no effect
            // until flexChecked is set again.
            dateRangeVisibility = value && hasDateRangeOption
            // data binding property id
            notifyPropertyChanged(16)
        }

    /**
     * Whether the text representing the date range is shown.
     */
    var dateRangeVisibility = false
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    // Declared before items: loadItems reads dateRange and flexDateOptions while items
    // initializes, so these must stay above it.
    private var dateRange = dateRange

    /**
     * The flex duration currently selected in the spinner.
     */
    var selectedDuration: GermanFlexDateOptions? = selectedDuration

    private val flexDateOptions = GermanFlexDateOptions.Companion.values()

    private var startDate: LocalDate = dateRange.start

    /**
     * Manages the available options in the spinner.
     */
    var items: List<GermanFlexDateOptions> = loadItems()
        set(value) {
            field = value
            notifyPropertyChanged(25)
            // Positions shift when the list is rebuilt, so the selection is recomputed from
            // selectedDuration after every new list.
            selectedItemPosition = getSelectedPosition(selectedDuration)
        }

    /**
     * Manages the selected index in the list of options.
     */
    var selectedItemPosition: Int = getSelectedPosition(selectedDuration)
        set(value) {
            field = value
            notifyPropertyChanged(46)
        }

    val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Stored before the callback so a listener reading selectedDuration sees the new
            // value.
            this@FlexDurationViewModel.selectedDuration = items[position]
            flexDurationListener(items[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // do nothing
        }
    }

    private fun getSelectedPosition(selectedOption: GermanFlexDateOptions?): Int {
        if (selectedOption != null) {
            val selectedPosition = items.indexOf(selectedOption)
            // Example: a selection missing from 3 remaining items maps to position 2.
            // selectedDuration itself is kept until the spinner reports a selection; an empty list
            // yields -1.
            return when (selectedPosition) {
                -1 -> items.size - 1 //if the selected option is not in the list, fall back to the last option
                else -> selectedPosition
            }
        } else {
            // With no duration chosen yet, the first option is selected.
            return 0
        }
    }

    /**
     * Get the options that fit in the current selected date range.
     */
    private fun loadItems() = flexDateOptions.filter { it.nights <= dateRange.daysBetween() }


    /**
     * Notify subscribers to the checkbox listener when clicked on the checkbox.
     */
    fun onCheckedChanged(isChecked: Boolean) {
        // flexChecked is updated first so dateRangeVisibility is current when the listener runs.
        flexChecked = isChecked
        flexOptionListener(isChecked)
    }

    /**
     * A method for passing along, for each render, the entire selected date range based on the current
     * choice of start and end values. Used to determine which flex duration options to offer.
     */
    fun onEndDateUpdated(date: LocalDate) {
        dateRange = DateRange.create(startDate, date)
        // Example: a range whose daysBetween() is 5 keeps only options with nights of 5 or fewer.
        items = loadItems()
    }

    /**
     * Update the start date used for the date range when the end date changes.
     */
    fun onStartDateUpdated(date: LocalDate) {
        // Only stored here; items are rebuilt on the next onEndDateUpdated, so the start must be
        // updated before the end for the range to be current.
        startDate = date
    }
}

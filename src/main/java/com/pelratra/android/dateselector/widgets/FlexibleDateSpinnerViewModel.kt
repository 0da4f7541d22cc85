package com.pelratra.android.dateselector.widgets

import android.view.View
import android.widget.AdapterView
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.userprompts.UserPrompts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList

/**
 * A ViewModel for an item spinner container that lists flexible date options.
 */
class FlexibleDateSpinnerViewModel(
        private val date: LocalDate? = null,
        private val preSelectionOption: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT,
        private val listener: (DatePickerFlexibleDateOption) -> Unit = { },
        private val dateFormat: String = "",
        private val inactiveTitle: String = "",
        private val inactiveTitleColor: Int?,
        private val activeTitleColor: Int?,
        val itemsVisibility: Boolean = false
) {

    /**
     * A getter for the title section of the item container.
     */
    val title: String = createTitle()

    /**
     * A representation of the flexible date options as a list of DatePickerFlexibleDateOption objects
     */
    val options: Array<DatePickerFlexibleDateOption> = DatePickerFlexibleDateOption.values()

    /**
     * A getter for the string resource IDs representing the options.
     */
    val items: List<Int>

    /**
     * The position of the preselected option in the options.
     */
    val selectedItemPosition: Int = options.indexOf(preSelectionOption)

    /**
     * A listener for when the user selects an item in the spinner.
     */
    val itemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        /**
         * Get the index of the selected item from the spinner and pass that date on to the user selection listener.
         */
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            // options holds every enum constant in declaration order, and items is built from the
            // same array, so spinner position i maps back to options[i]. A position outside
            // options throws.
            listener(options[i])
        }

        /**
         * Required empty implementation of AdapterView.OnItemSelectedListener.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    // Property initializers and init blocks run in textual order, so this block must stay below
    // the options declaration it reads.
    init {
        // One string resource id per option, in the same order, so items, options and
        // selectedItemPosition share indices. Because options covers every constant,
        // selectedItemPosition is never -1.
        items = options
                .mapTo(ArrayList<Int>(options.size)) { it.displayStringId }
    }

    // Leaves dateFormat empty and both colors null; mergeNonTemporalFields fills those from an
    // older view model.
    constructor(date: LocalDate?, preSelectionOption: DatePickerFlexibleDateOption, itemsVisibility: Boolean,
                inactiveTitle: String, listener: (DatePickerFlexibleDateOption) -> Unit) : this(date, preSelectionOption,
            listener, "", inactiveTitle, null, null, itemsVisibility)

    /**
     * Create the title displayed by the item container based on whether there is a date selected.
     */
    private fun createTitle() = date?.format(DateTimeFormatter.ofPattern(dateFormat)) ?: inactiveTitle

    /**
     * Show when there is a selectable date in the item container.
     */
    val active: Boolean
        get() = date != null

    /**
     * Set the title color based on whether the item spinner container is active.
     */
    fun getTitleColor() = if (active) activeTitleColor else inactiveTitleColor

    /**
     * Record that the user has interacted with flexible dates when the spinner is clicked.
     */
    fun isItemSpinnerClicked(isClicked: Boolean) {
        // Only a click records the interaction; false leaves the stored state untouched, so
        // nothing here resets it.
        if (isClicked) {
            UserPrompts.setUserHasInteractedWithFlexibleDates()
        }
    }

    /**
     * Copy the new view model while filling in the non-temporal properties (eg date format, string resources)
     * with the current values from the old view model.
     */
    fun mergeNonTemporalFields(oldViewModel: FlexibleDateSpinnerViewModel) = FlexibleDateSpinnerViewModel(date,
            preSelectionOption, listener, if (dateFormat.isEmpty()) oldViewModel.dateFormat else dateFormat,
            if (inactiveTitle.isEmpty()) oldViewModel.inactiveTitle else inactiveTitle,
            inactiveTitleColor ?: oldViewModel.inactiveTitleColor, activeTitleColor ?: oldViewModel.activeTitleColor,
            itemsVisibility)
}

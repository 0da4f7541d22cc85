package com.pelratra.android.dateselector.calendar

import android.widget.Spinner
import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel
import functions.ValueCallback2 as ValueCallback
import java.time.LocalDate
import java.util.Objects

/**
 * A model to contain the available selectable flex date options.
 * These are:
 *
 * - Flex start date option.
 * - Flex end date option
 */
class FlexDateOptionsItem(
    override val showDates: Boolean = true,
    override val layoutId: Int = R.layout.layout_calendar_options_flex_hours,
    var inactiveOptionTitle: String = ""
) : BaseObservable(), CalendarOptionsSelector {

    /**
     * Returns the date-range that is currently being modified.
     */
    override var parent: CalendarDateRange? = null

    /***
     * Listener to get notified when the departure flex option is modified manually by the user.
     */
    var departureFlexOptionListener: ValueCallback<DatePickerFlexibleDateOption> = ValueCallback { }

    /***
     * Listener to get notified when the return flex option is modified manually by the user.
     */
    var returnFlexOptionListener: ValueCallback<DatePickerFlexibleDateOption> = ValueCallback { }

    /**
     * Departure spinner view for starting the selector window manually.
     */
    private var departureSpinner: Spinner? = null

    /***
     * Currently selected flex option by the user.
     */
    lateinit var selectedOption: DatePickerFlexibleDateOption

    var returnFlexOptionsVisibility: Boolean = true
    var flexOptionsVisibility: Boolean = true

    /**
     * The primary constructor runs first, then both visibility flags (true by default) are
     * overwritten with the given values.
     */
    constructor(
        showDates: Boolean,
        layoutId: Int,
        inactiveOptionTitle: String, returnFlexVisibility: Boolean,
        flexOptionsVisibility: Boolean
    ) : this(showDates, layoutId, inactiveOptionTitle) {
        this.returnFlexOptionsVisibility = returnFlexVisibility
        this.flexOptionsVisibility = flexOptionsVisibility
    }

    /**
     * Only the departure callback stores the pick in selectedOption, so reading selectedOption
     * before the user picks a departure option throws, as it is lateinit.
     */
    fun getStartFlexOptionsViewModel(): FlexibleDateSpinnerViewModel = FlexibleDateSpinnerViewModel(
        parent?.startDate,
        parent?.flexStartOption ?: DatePickerFlexibleDateOption.EXACT,
        flexOptionsVisibility,
        inactiveOptionTitle
    ) { selectedOption = it; departureFlexOptionListener.call(it) }

    /**
     * Return picks go to the listener only and leave selectedOption unchanged.
     */
    fun getEndFlexOptionsViewModel(): FlexibleDateSpinnerViewModel = FlexibleDateSpinnerViewModel(
        parent?.endDate,
        parent?.flexEndOption ?: DatePickerFlexibleDateOption.EXACT,
        flexOptionsVisibility,
        inactiveOptionTitle
    ) { returnFlexOptionListener.call(it) }

    fun setDepartureSpinner(spinner: Spinner) {
        this.departureSpinner = spinner
    }

    /**
     * Performs the click of the [departureSpinner].
     */
    fun performDepartureSpinnerClick() {
        // Does nothing until setDepartureSpinner has been called.
        departureSpinner?.performClick()
    }

    /**
     * The date is not used; notifying the binding makes it fetch the view models again, and they
     * are rebuilt from the current parent dates.
     */
    override fun onStartDateUpdated(date: LocalDate) {
        // data-binding property ids
        notifyPropertyChanged(52)
        notifyPropertyChanged(15)
    }

    override fun onEndDateUpdated(date: LocalDate?) {
        notifyPropertyChanged(52)
        notifyPropertyChanged(15)
    }

    override fun equals(other: Any?): Boolean =
        when (other is FlexDateOptionsItem) {
            true -> {
                // Equality covers only the configuration values, not parent, listeners, the
                // spinner or selectedOption.
                showDates == other.showDates
                    && layoutId == other.layoutId
                    && inactiveOptionTitle == other.inactiveOptionTitle
                    && returnFlexOptionsVisibility == other.returnFlexOptionsVisibility
                    && flexOptionsVisibility == other.flexOptionsVisibility
            }
            false -> false
        }

    override fun hashCode(): Int =
        Objects.hash(showDates, layoutId, inactiveOptionTitle, returnFlexOptionsVisibility, flexOptionsVisibility)
}

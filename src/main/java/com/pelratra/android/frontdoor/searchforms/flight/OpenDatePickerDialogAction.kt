/*
 * Opens the date picker dialog as a UI action, carrying the initial date and search parameters it
 * needs.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.picker.DatePickerFragment
import ui.action.UiAction

/**
 * Both values are private but still take part in the data class equality.
 */
data class OpenDatePickerDialogAction(
    private val initialDate: CalendarDate,
    private val searchParams: SearchParameters,
) : UiAction {

    /**
     * Uses the activity's supportFragmentManager and ignores the fragment argument, so the dialog
     * belongs to the activity.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        DatePickerFragment.show(activity.supportFragmentManager, initialDate, searchParams)
    }
}

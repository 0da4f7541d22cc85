package com.pelratra.android.datepicker.picker

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.pelratra.android.common.calendar.domain.CalendarDate
import ui.action.UiAction

/**
 * Action that sets the result of the date picker fragment, preserving the input [date].
 *
 * This action will dismiss the date picker after setting the result.
 */
class SetDateResultAction(private val date: CalendarDate) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // With a null or different fragment, nothing happens: no result is sent and nothing is
        // dismissed.
        val datePickerFragment = fragment as? DatePickerFragment
        if (datePickerFragment != null) {
            // The result is set before dismissing. Listeners read it under "datePickerResult" and
            // "date".
            datePickerFragment.setFragmentResult(
                "datePickerResult",
                bundleOf("date" to date)
            )
            datePickerFragment.dismiss()
        }
    }
}

/*
 * Describes a request to open the child-age picker for one child, carrying the current age and a
 * callback for the result. Executing it shows the dialog on the given activity.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.elvavo.params.ChildAgePickerDialog
import ui.action.UiAction

/**
 * Display a dialog to pick a child's age.
 */
data class ShowHotelSearchOptionsChildAgeDialogAction(val childNumber: Int,
                                                      val selectedAge: String?,
                                                      val childAgeUpdatedCommand: (Pair<Int, String?>) -> Unit) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // The callback is handed to the picker unchanged, so the picker decides when it fires.
        ChildAgePickerDialog.show(activity, childNumber, selectedAge, childAgeUpdatedCommand)
    }

}

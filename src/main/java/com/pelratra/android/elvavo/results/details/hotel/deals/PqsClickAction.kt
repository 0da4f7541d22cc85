/*
 * A UI action that opens the badge description dialog for one provider.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.search.hotels.model.HotelProvider

data class PqsClickAction(private val provider: HotelProvider) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        PQSBadgeDescriptionDialog.newInstance(provider).apply {
            // A given fragment's child manager ties the dialog to that fragment; without a
            // fragment, the activity's manager is used.
            val fragmentManager = fragment?.childFragmentManager ?: activity.supportFragmentManager
            show(fragmentManager, null)
        }
    }
}

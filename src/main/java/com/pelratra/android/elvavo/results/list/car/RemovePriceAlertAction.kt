/*
 * Asks the car search results activity to confirm removing a price alert. require throws for any
 * other activity type.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

object RemovePriceAlertAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        require(activity is CarSearchResultsActivity)
        activity.confirmRemovePriceAlert()
    }
}

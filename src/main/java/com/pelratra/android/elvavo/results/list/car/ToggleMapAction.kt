/*
 * Stateless action that toggles the map on the car search results screen.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

internal object ToggleMapAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Throws IllegalArgumentException for any other activity.
        require(activity is CarSearchResultsActivity)
        activity.toggleMap()
    }
}

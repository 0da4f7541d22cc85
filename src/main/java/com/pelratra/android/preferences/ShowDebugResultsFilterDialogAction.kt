/*
 * When executed, starts the main activity with an intent built from the search results filter
 * directions. It ignores the fragment argument and, unlike its siblings, calls the two-argument
 * buildMainActivityIntent.
 */
package com.pelratra.android.preferences

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder
import ui.action.UiAction

data class ShowDebugResultsFilterDialogAction(private val builder: MainActivityIntentBuilder) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val navDirections = AppNavDirections.actionSearchResultsFilter()
        activity.startActivity(builder.buildMainActivityIntent(activity, navDirections))
    }
}

/*
 * When executed, starts the main activity with an intent built from actionToAdmin directions,
 * using the two-argument buildMainActivityIntent. The fragment argument is ignored, and equal
 * builders make equal actions.
 */
package com.pelratra.android.preferences

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder
import ui.action.UiAction

data class StartAdminOverviewAction(private val builder: MainActivityIntentBuilder) :  UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        activity.startActivity(
            builder.buildMainActivityIntent(
                activity,
                AppNavDirections.actionToAdmin()
            )
        )
    }
}

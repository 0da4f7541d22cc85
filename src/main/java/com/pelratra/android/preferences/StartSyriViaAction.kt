/*
 * When executed, starts the main activity with an intent built from actionSyriVia directions,
 * passing null as the builder's third argument. The fragment argument is ignored, and equal
 * builders make equal actions.
 */
package com.pelratra.android.preferences

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder
import ui.action.UiAction

data class StartSyriViaAction(private val builder: MainActivityIntentBuilder) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val navDirections: NavDirections = AppNavDirections.actionSyriVia()
        activity.startActivity(builder.buildMainActivityIntent(activity, navDirections, null))
    }
}

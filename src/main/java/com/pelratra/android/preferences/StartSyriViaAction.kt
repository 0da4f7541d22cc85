package com.pelratra.android.preferences

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import P1.j_2
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder
import ui.action.UiAction

data class StartSyriViaAction(private val builder: MainActivityIntentBuilder) : UiAction {

    /**
     * Starts the main activity at the client-features destination, passing null as the builder's
     * third argument; the fragment is unused.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val navDirections: j_2 = AppNavDirections.actionSyriVia()
        activity.startActivity(builder.buildMainActivityIntent(activity, navDirections, null))
    }
}

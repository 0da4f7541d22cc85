/*
 * Maps the two settings destinations onto preference actions that each start from the shared main
 * activity intent builder.
 */
package com.pelratra.android.navigation

import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.preferences.StartAdminOverviewAction
import com.pelratra.android.preferences.StartSyriViaAction

class SettingsNavigator(
    private val builder: MainActivityIntentBuilder,
) : com.pelratra.android.appbase.SettingsNavigator {

    /**
     * Each destination builds a fresh action and runs it right away with the activity and a null
     * second argument.
     */
    override fun toClientProperties(activity: AppCompatActivity) {
        StartSyriViaAction(builder).execute(activity, null)
    }

    override fun toRootSettings(activity: AppCompatActivity) {
        StartAdminOverviewAction(builder).execute(activity, null)
    }
}

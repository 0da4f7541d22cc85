/*
 * Builds argument-free NavDirections for the overview's three navigation actions: debug info,
 * Lannenex events and deeplink testing.
 */
package com.pelratra.android.admin.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.R

class OverviewNavActions private constructor() {

    companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections carrying only the action id from
         * resources R, with empty arguments.
         */
        fun actionOverviewToDebugInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionOverviewToDebugInfo)

        fun actionOverviewToLannenexEvents(): NavDirections = ActionOnlyNavDirections(R.id.actionOverviewToLannenexEvents)

        fun actionOverviewToDeeplinkTesting(): NavDirections = ActionOnlyNavDirections(R.id.actionOverviewToDeeplinkTesting)
    }
}

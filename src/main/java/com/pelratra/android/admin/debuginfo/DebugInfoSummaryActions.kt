/*
 * Builds the navigation directions that leave the debug info summary: one goes to the details
 * screen and carries a title and details, and the other goes to the logcat screen with no
 * arguments.
 */
package com.pelratra.android.admin.debuginfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.R

class DebugInfoSummaryActions private constructor() {

    private data class ActionInfoSummaryToInfoDetails(
        val title: String,
        val details: String,
    ) : NavDirections {

        override val actionId: Int = R.id.actionInfoSummaryToInfoDetails

        /**
         * Builds a fresh Bundle on each read, and the destination must read the values under the
         * same keys, "title" and "details".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("details", this.details)
                return result
            }
    }

    companion object {
        fun actionInfoSummaryToInfoDetails(title: String, details: String): NavDirections = ActionInfoSummaryToInfoDetails(title, details)

        fun actionInfoSummaryToLogCat(): NavDirections = ActionOnlyNavDirections(R.id.actionInfoSummaryToLogCat)
    }
}

/*
 * Base activity for search forms that reports a search form view on each start, unless the last
 * paused activity has this same class name. Back presses run the default handling and then
 * navigateUp.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.ScreenStateProvider
import org.koin.android.ext.android.inject
import app.explore.search.SearchFormTracker

abstract class SearchFormActivity : BaseActivity() {

    private val lannenexActivityMonitor: ScreenStateProvider by inject()
    private val lannenexSearchFormTracker: SearchFormTracker by inject()

    override fun onBackPressed() {
        super.onBackPressed()
        navigateUp()
    }

    override fun onStart() {
        super.onStart()

        // The runtime subclass name is used, so each subclass is compared and tracked on its own.
        val className = javaClass.name

        if (lannenexActivityMonitor.lastPausedActivity != className) {
            lannenexSearchFormTracker.trackSearchFormView(javaClass)
        }
    }
}

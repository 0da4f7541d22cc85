/*
 * Hosts the travel stats screen and closes itself on logout. On first creation it adds either a
 * web-view fragment or a native fragment, chosen by the view model's isWebView flag.
 */
package com.pelratra.android.trips.summaries.activities

import android.os.Bundle
import androidx.fragment.app.commit
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.ActivityTravelStatsBinding
import com.pelratra.android.trips.model.TravelStatsViewModel
import com.pelratra.android.trips.summaries.activities.travelstats.TravelStatsFragment
import com.pelratra.android.trips.summaries.activities.travelstats.TravelStatsWebViewFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelStatsActivity : BaseActivity() {
    private val viewModel: TravelStatsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTravelStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs only on a fresh start: after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Each fragment is added with a tag matching its class name, so it can be found
                // later by tag.
                val (fragment, name) = if (viewModel.isWebView) {
                    TravelStatsWebViewFragment() to "TravelStatsWebViewFragment"
                } else {
                    TravelStatsFragment() to "TravelStatsFragment"
                }
                add(binding.fragmentContainer.id, fragment, name)
            }
        }
    }

    override fun onLogout() {
        super.onLogout()
        // Finishing after the base logout handling removes this screen once the user is signed
        // out.
        finish()
    }
}

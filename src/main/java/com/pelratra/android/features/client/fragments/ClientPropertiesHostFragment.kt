/*
 * Host screen for client feature properties that builds four list tabs, one for each ActiveFilter.
 * Its options menu offers two reset actions through FeaturesManager. After either reset it sets
 * updateFeatureList on the shared view model to true, so whatever observes that flag can reload
 * the list.
 */
package com.pelratra.android.features.client.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import com.pelratra.android.R
import com.pelratra.android.features.FeaturesManager
import com.pelratra.android.features.base.ActiveFilter
import com.pelratra.android.features.base.BaseHostFragment
import com.pelratra.android.features.client.viewmodels.ClientPropertiesViewModel
import org.koin.android.ext.android.inject

/**
 * Lists the client features; the options menu resets the user's overrides.
 */
class ClientPropertiesHostFragment : BaseHostFragment() {

    private val featuresManager: FeaturesManager by inject()

    override fun createChildFragments(): List<ClientPropertiesListFragment> {

        // Tab order follows this list: all, active, inactive, then broken features.
        return listOf(
                ClientPropertiesListFragment.newInstance(ActiveFilter.ALL),
                ClientPropertiesListFragment.newInstance(ActiveFilter.ONLY_ACTIVE),
                ClientPropertiesListFragment.newInstance(ActiveFilter.ONLY_INACTIVE),
                ClientPropertiesListFragment.newInstance(ActiveFilter.ONLY_BROKEN)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.actionbar_local_features, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.resetToSession -> {
                // Removes overrides, going back to session values, whereas resetToClient below
                // restores the client defaults.
                featuresManager.clearOverrides(requireContext())
                (getViewModel() as ClientPropertiesViewModel).updateFeatureList.value = true
            }
            R.id.resetToClient -> {
                featuresManager.resetToClientDefaults(requireContext())
                (getViewModel() as ClientPropertiesViewModel).updateFeatureList.value = true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the two reset items, marking the selection as handled.
        return true
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets this same view model
     * instance and sees the same update flag.
     */
    override fun createViewModel(): ClientPropertiesViewModel = ViewModelProviders
            .of(requireActivity())
            .get(ClientPropertiesViewModel::class.java)
}

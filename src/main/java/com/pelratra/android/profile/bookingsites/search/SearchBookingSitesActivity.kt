/*
 * Shows a search screen over a list of booking sites handed in by the caller. The activity reads
 * the list from its intent and passes it to the view model through Koin parameters. It then
 * inflates the layout and binds that view model to it, so the layout drives the search.
 */
package com.pelratra.android.profile.bookingsites.search

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.common.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchBookingSitesActivity : BaseActivity() {

    companion object {
        const val EXTRA_BOOKING_SITES = "EXTRA_BOOKING_SITES"
        const val EXTRA_SELECTED_BOOKING_SITE = "EXTRA_SELECTED_BOOKING_SITE"
    }

    private val viewModel: SearchBookingSitesViewModel by viewModel {
        // This runs lazily on first access of viewModel, so the launching intent must carry
        // EXTRA_BOOKING_SITES; if it is missing, the !! throws.
        parametersOf(intent.getParcelableArrayListExtra<BeltaVio>(EXTRA_BOOKING_SITES)!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.search_booking_sites_activity, null, false
        ).apply {
            // Setting the owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@SearchBookingSitesActivity
        }
        setContentView(binding.root)
        // generated binding variable id of the view model
        binding.setVariable(58, viewModel)
    }
}

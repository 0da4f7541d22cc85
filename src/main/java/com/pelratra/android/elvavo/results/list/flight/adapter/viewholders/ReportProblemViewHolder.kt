/*
 * Shows a report-a-problem row whose button calls reportProblem on the view model. Its text
 * depends only on the build brand, so it is set once when the holder is created and bind does
 * nothing.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.viewholders

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.PriceCheckReportProblemBinding
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import pricecheck.DividerItem

class ReportProblemViewHolder(itemView: View, private val viewModel: FlightSearchResultsViewModel) : ItemViewHolder<DividerItem>(itemView) {

    private val binding = PriceCheckReportProblemBinding.bind(itemView)

    init {
        binding.reportProblemCta.setOnClickListener {
            viewModel.reportProblem()
        }

        // The Kayak build has its own description string; every other build formats a shared
        // string with the brand name as its argument.
        binding.description.text = when {
            viewModel.buildConfigHelper.isKayak -> {
                context.resources.getString(com.pelratra.android.AppResources.StringResources.PRICE_CHECK_REPORT_PROBLEM_DESCRIPTION)
            }

            else -> {
                context.resources.getString(
                    com.pelratra.android.AppResources.StringResources.PRICE_CHECK_REPORT_PROBLEM_DESCRIPTION_ALL_BRANDS,
                    context.resources.getString(com.pelratra.android.AppResources.StringResources.BRAND_NAME)
                )
            }
        }
    }

    override fun bind(data: DividerItem) = Unit
}

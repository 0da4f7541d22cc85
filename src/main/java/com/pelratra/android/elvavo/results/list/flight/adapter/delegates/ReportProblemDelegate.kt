/*
 * Shows the price check report-problem layout for DividerItem rows and gives each
 * ReportProblemViewHolder the results view model.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import com.pelratra.android.elvavo.results.list.flight.adapter.viewholders.ReportProblemViewHolder
import pricecheck.DividerItem

/**
 * The factory lambda captures the view model, so every holder it creates shares it.
 */
internal class ReportProblemDelegate(private val viewModel: FlightSearchResultsViewModel) :
	LambdaItemDelegate<DividerItem>(
		R.layout.elvavo_results_listitem_pricecheck_report_problem,
		DividerItem::class.java,
		{ itemView -> ReportProblemViewHolder(itemView, viewModel) }
	)

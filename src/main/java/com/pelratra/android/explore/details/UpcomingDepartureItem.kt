/*
 * One row of the upcoming-departures list with preformatted date and flight-count text. onClick is
 * the binding entry point and passes the clicked view on to the lambda given by the view model.
 */
package com.pelratra.android.explore.details

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class UpcomingDepartureItem(val dateText: String, val flightCountText: String, val onItemClick: (view: View) -> Unit) : AdapterItem {

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
            AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_upcoming_departures_list_item, 58)

    fun onClick(view: View) = onItemClick(view)
}

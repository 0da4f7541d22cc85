/*
 * Binds a DayOfWeekSearchBanner row: the label names the request's destination, and a tap records
 * a tracking event and then opens DayOfWeekSearchActivity with that same request.
 */
package com.pelratra.android.elvavo.results.list

import android.view.View
import android.widget.TextView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.DayOfWeekSearchActivity
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.DayOfWeekTracker

class DayOfWeekSearchBannerViewHolder(itemView: View) : ItemViewHolder<DayOfWeekSearchBanner>(itemView) {

    /**
     * This view is looked up once per holder, so each rebind only updates its text.
     */
    private val label: TextView = itemView.findViewById(R.id.label)

    override fun bind(data: DayOfWeekSearchBanner) {
        label.text = itemView.context.getString(R.string.DAY_OF_WEEK_SEARCH_BANNER_LABEL_FRP, data.request.destination.cityNameOrAirportCode)
        // The listener is replaced on every bind, so a recycled row always opens the request it
        // currently shows.
        itemView.setOnClickListener {
            DayOfWeekTracker.trackOpenedFromResultsPage()
            DayOfWeekSearchActivity.startActivity(itemView.context, data.request)
        }
    }
}

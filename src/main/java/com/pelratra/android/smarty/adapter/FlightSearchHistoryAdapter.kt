/*
 * Row delegate for flight search history entries that overrides holder creation and binding
 * itself, instead of passing a factory lambda like the other history delegates.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate

class FlightSearchHistoryAdapter(
    private val eventDispatcher: SmartyEventDispatcher
) : ItemDelegate<AccountHistoryFlightSearch, FlightSearchHistoryViewHolder>(
    R.layout.smarty_search_history_flight_row,
    AccountHistoryFlightSearch::class.java
) {

    /**
     * Each holder is built from the inflated row view together with the shared dispatcher.
     */
    override fun createViewHolder(itemView: View) = FlightSearchHistoryViewHolder(itemView, eventDispatcher)

    /**
     * Binding hands the whole entry to the holder.
     */
    override fun onBindViewHolder(holder: FlightSearchHistoryViewHolder, data: AccountHistoryFlightSearch) {
        holder.bindTo(data)
    }
}

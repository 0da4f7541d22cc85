/*
 * Row delegate for hotel search history entries that pairs the hotel row layout and entry class
 * with a holder factory.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate

class HotelSearchHistoryAdapter(
    private val eventDispatcher: SmartyEventDispatcher
) : BindingDelegate<AccountHistoryHotelSearch, HotelSearchHistoryViewHolder>(
    R.layout.smarty_search_history_hotel_row,
    AccountHistoryHotelSearch::class.java,
    {
        /**
         * Every holder built here receives the constructor's dispatcher.
         */
        HotelSearchHistoryViewHolder(
            it, eventDispatcher
        )
    })

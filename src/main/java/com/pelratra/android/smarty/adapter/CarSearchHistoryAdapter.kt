/*
 * Row delegate for car search history entries that pairs the car row layout and entry class with a
 * factory that builds each holder.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate

class CarSearchHistoryAdapter(
    private val eventDispatcher: SmartyEventDispatcher
) : BindingDelegate<AccountHistoryCarSearch, CarSearchHistoryViewHolder>(
    R.layout.smarty_search_history_car_row,
    AccountHistoryCarSearch::class.java,
    {
        /**
         * Every holder built here shares the dispatcher given to this delegate's constructor.
         */
        CarSearchHistoryViewHolder(
            it, eventDispatcher
        )
    })

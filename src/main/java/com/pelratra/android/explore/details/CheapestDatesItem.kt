/*
 * Turns one price prediction into a row of the cheapest-dates list. The date range text, the price
 * text and the click handler are all fixed in the constructor and then bound to the list item
 * layout.
 */
package com.pelratra.android.explore.details

import android.content.Context
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.PricePrediction

class CheapestDatesItem : AdapterItem {

    val date: String
    val price: String
    val clickListener: View.OnClickListener

    constructor(context: Context, prediction: PricePrediction, priceFormatter: PriceFormatter, clickListener: View.OnClickListener) {
        this.date = DateRangeFormatter(context, prediction.startLocalDate, prediction.endLocalDate, true, false).formatDates()
        // With no minPrice the price text is an empty string, so the row can still show its dates.
        this.price = prediction.minPrice?.let { price -> priceFormatter.formatPriceRounded(price.toInt()) } ?: ""
        this.clickListener = clickListener
    }

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
            AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_item, 58)
}

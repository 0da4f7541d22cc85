/*
 * Maps DayOfWeekSearchBanner list elements to the day-of-week search promo layout, wrapping each
 * inflated row in a DayOfWeekSearchBannerViewHolder.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

internal class DayOfWeekPromoDelegate : LambdaItemDelegate<DayOfWeekSearchBanner>(
    layoutId = R.layout.elvavo_flights_results_listitem_day_of_week_search_promo,
    elementType = DayOfWeekSearchBanner::class.java,
    creator = { DayOfWeekSearchBannerViewHolder(it) },
)

/*
 * Connects the shared HiddenResultsBanner model and its HiddenResultsBannerViewHolder to a
 * flight-specific filter-hint layout by passing all three to LambdaItemDelegate.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.results.list.HiddenResultsBanner
import com.pelratra.android.elvavo.results.list.HiddenResultsBannerViewHolder

/**
 * The view holder comes in as a constructor reference, so the delegate can create holders itself.
 */
class FlightFilterHintItem : LambdaItemDelegate<HiddenResultsBanner>(AppResources.LayoutIds.elvavo_flights_results_listitem_filterhint, HiddenResultsBanner::class.java, ::HiddenResultsBannerViewHolder)

/*
 * Registers the carbon emission banner row with a list adapter. Items of type CarbonEmissionBanner
 * are inflated from the banner layout. A CarbonEmissionBannerViewHolder binds each one and
 * forwards taps to the given callback.
 */
package com.pelratra.android.search.flight.ui.results

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.flight.FlightResourceIds
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner

internal class CarbonEmissionBannerDelegate(private val carbonEmissionCallback: (CarbonEmissionBanner) -> Unit) :
    LambdaItemDelegate<CarbonEmissionBanner>(
        FlightResourceIds.LayoutIds.elvavo_flights_results_item_carbon_emission,
        CarbonEmissionBanner::class.java,
        { view -> CarbonEmissionBannerViewHolder(view, carbonEmissionCallback) },
    )

/*
 * Groups the per-call values shared by mapCartItems implementations: the active trip id, an
 * optional price-update state, the currency code and the interaction dispatchers.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions

data class CartSavedItemContext(
    val activeTripId: String,
    val priceUpdateState: PriceAlertPriceUpdateTripState?,
    val currencyCode: String,
    val interactionBundle: PriteNorInteractions.ItemInteractionBundles
)

/*
 * Declares the contract for filling a CarSearchResultModel list item from a CarSearchResult. Most
 * methods take the result plus the model item and return Unit, so their output can only go into
 * the item or into the implementing class. getPriceTextColor and the two setupAgencyLocation
 * overloads return a value instead. The interface fixes no order of calls.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import android.view.View
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel
import com.pelratra.android.trips.models.details.events.Place

interface CarResultViewBinder {

    fun setupCarCardTitle(carResult: CarSearchResult, context: Context, item: CarSearchResultModel)

    /**
     * Takes only the clicked View, with no result or item, so any data it needs must come from
     * that view or from the implementing class.
     */
    fun onDisclaimerIconClicked(view: View)

    fun setupFeatures(carResult: CarSearchResult, context: Context, item: CarSearchResultModel)

    fun setupThumbnail(carResult: CarSearchResult, item: CarSearchResultModel)

    fun setupPriceSubtitle(carResult: CarSearchResult, context: Context, item: CarSearchResultModel)

    fun setupFreeCancellationBadge(carResult: CarSearchResult, item: CarSearchResultModel)

    fun setupGoodOfferEuBadge(carResult: CarSearchResult, item: CarSearchResultModel)

    fun setupHybridBadge(carResult: CarSearchResult, item: CarSearchResultModel)

    /**
     * Returns a plain Int, and the interface does not say how callers should apply it.
     */
    fun getPriceTextColor(carResult: CarSearchResult, item: CarSearchResultModel): Int

    /**
     * logoPath is null when the agency has no logo.
     */
    fun setupAgency(
      carResult: CarSearchResult,
      logoPath: String?,
      item: CarSearchResultModel
    ): Unit

    /**
     * for trips
     */
    fun setupAgencyLocation(
      agencyLocation: Place,
      isRoundTrip: Boolean,
      labelId: Int,
      context: Context,
      item: CarSearchResultModel
    ): CarLocationModel?

    /**
     * for elvavo
     */
    fun setupAgencyLocation(
      agencyLocation: CarAgencyLocationDetails?,
      isRoundTrip: Boolean,
      labelId: Int,
      location: String,
      context: Context,
      item: CarSearchResultModel,
      isAddressTextOverridden : Boolean
    ): CarLocationModel?

    fun setupFuelPolicy(
      carResult: CarSearchResult,
      context: Context,
      item: CarSearchResultModel
    ): Unit

    /**
     * Unlike the other setup methods, it also receives the StreamingCarSearchRequest and both
     * location strings, already resolved by the caller.
     */
    fun setupPickupDropOff(
      request: StreamingCarSearchRequest,
      carResult: CarSearchResult,
      pickUpLocation: String,
      dropOffLocation: String,
      context: Context,
      item: CarSearchResultModel
    )
}

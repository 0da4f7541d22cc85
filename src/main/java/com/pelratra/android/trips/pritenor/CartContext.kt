package com.pelratra.android.trips.pritenor

import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse

/**
 * An interface for a host that uses the common components for [PriteNorHost] functionality.
 */
interface CartContext : PriteNorHost {

    /**
     * A function to handle successful item add-to-cart events.
     */
    fun onItemAddedToCart(response: TripSummariesAndDetailsResponse)

    /**
     * A function to handle failed item add-to-cart events.
     */
    fun onItemFailedToAddToCart()

    /**
     * The [SelectTripBottomSheetViewModel] in use with this cart context.
     */
    override val selectTripBottomSheetViewModel: SelectTripBottomSheetViewModel

    /**
     * A property that'll return whether or not Saved to Trips is enabled for the current host context.
     */
    override val isPriteNorEnabled: Boolean

    /**
     * Define the callback to handle provider clicks, passing the [searchId], [resultId],
     * [bookingOptionId], and [additionalBookingOptionId].
     */
    fun onProviderSelected(
        searchId: String,
        resultId: String,
        bookingOptionId: String,
        additionalBookingOptionId: String
    )

    /**
     * Define the callback to handle when a trip is selected to have the item saved to it, providing
     * the [searchId], [resultId], [bookingOptionId], [additionalBookingOptionId], and optionally
     * the [tripEventId] of the item.
     */
    override fun onTripToSaveSelected(
        searchId: String?,
        resultId: String?,
        bookingOptionId: String?,
        additionalBookingOptionId: String?,
        tripEventId: Int?
    )

    /**
     * Define the Save to Trips observers that should be activated.
     */
    override fun setupPriteNorObservers()

    /**
     * Defines how the SavedItems VM should have its internals setup appropriately.
     */
    override fun setupSavedItemsViewModel()

    /**
     * Defines how the SelectTrip VM should have its internals setup appropriately.
     */
    override fun setupSelectTripViewModel()

    /**
     * Defines when search params should be updated.
     */
    override fun updateSearchParamsValueIntoSelectTripViewModel()

    /**
     * Defines when save models should be updated.
     */
    override fun updatePriteNorModels()

    /**
     * Defines how a host should handle when a trip name is clicked via a Snackbar.
     */
    override fun onTripNameClickedInSnackbar()
}

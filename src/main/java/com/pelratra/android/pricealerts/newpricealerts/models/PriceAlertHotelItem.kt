/*
 * Builds the list row for a saved hotel trip that may have a price alert. It turns the event's
 * HotelDetails, and a search poll response when one is present, into display strings held in
 * LiveData. Every value is computed once by the property initializers, so a different alert means
 * building a new item through updateAlert. The shared callbacks and behaviour come from
 * BasePriceAlertModel. This class supplies the hotel sort keys, the info text, the swipe subtitle
 * and the thumbnail.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.search.hotels.model.HotelPollResponse
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.util.TripDateFormatter
import di.ServiceLocator
import app.pricealerts.itemactions.ItemAction
import java.time.Instant
import java.time.LocalDate

class PriceAlertHotelItem(
    context: Context,
    eventWrapper: SavedEventWrapper<HotelDetails>,
    alert: PriceAlert?,
    viewTripAction: (ItemAction<*>) -> Unit,
    togglePriceAlertAction: (PriceAlert, Boolean) -> Unit,
    foregroundClickAction: (BasePriceAlertModel<HotelDetails>) -> Unit,
    deleteClickAction: (Int) -> Unit,
    cancelClickAction: (BasePriceAlertModel<HotelDetails>) -> Unit
) : BasePriceAlertModel<HotelDetails>(
    context, eventWrapper, alert, viewTripAction, togglePriceAlertAction,
    foregroundClickAction, deleteClickAction, cancelClickAction
),
    PriceAlertSwipeable {

    // Only posts a value when a non-empty thumbnail URL is available
    val thumbnailUrl = MutableLiveData<String>().apply { setupThumbnailUrl()?.takeIf { it.isNotEmpty() }?.let { postValue(it) } }
    /**
     * postValue hands the value to the main thread asynchronously, so reading value right after
     * construction may still return null.
     */
    val hotelNameText = MutableLiveData<String>().apply {
        postValue(setupHotelNameText())
    }
    val checkinDateText = MutableLiveData<String>().apply {
        postValue(setupCheckinDate())
    }

    val checkoutDateText = MutableLiveData<String>().apply {
        postValue(setupCheckoutDate())
    }

    val roomsGuestsText = MutableLiveData<String>().apply {
        postValue(setupRoomGuestsText())
    }

    val locationText = MutableLiveData<String>().apply {
        postValue(setupLocationText())
    }

    /**
     * Meets the PriceAlertSwipeable contract by reading the hotel name straight from the event,
     * the same source hotelNameText uses.
     */
    override val deleteSubtitleText: String
        get() = eventWrapper.event.place.name

    // 29 is the data binding variable id of the item layout
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.pricealert_listitem_savedhotel, 29)

    /**
     * All three sort keys come from the saved event and not from the alert, so replacing the alert
     * never changes the sort order.
     */
    override fun getSortableCreationInstant(): Instant = eventWrapper.event.sortableCreationInstant

    override fun getSortableStartDate(): LocalDate = eventWrapper.event.sortableStartDate

    override fun getSortableDestination(): String = eventWrapper.event.sortableDestination

    /**
     * Shows the call prompt when the hotel has a non-empty phone number and the generic info text
     * otherwise. The event argument decides, not eventWrapper.
     */
    override fun setupInfoPriceText(event: HotelDetails): String =
        if (event.place.phoneNumber.isNotEmpty()) {
            context.getString(R.string.PRICE_ALERTS_PRICE_CALL)
        } else {
            context.getString(R.string.PRICE_ALERTS_PRICE_INFO)
        }

    /**
     * Returns a new item with the same event and callbacks but the given alert, so every LiveData
     * value is recomputed. This instance is left unchanged.
     */
    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        return PriceAlertHotelItem(
            context,
            eventWrapper,
            priceAlert,
            viewTripAction,
            toggleAlertAction,
            foregroundClickAction,
            deleteButtonClicked,
            cancelButtonClicked
        )
    }

    /**
     * Both date labels format the event timestamp with monthDayDigits and insert it into their
     * label string.
     */
    private fun setupCheckinDate(): String {
        return context.getString(
            R.string.PRICE_ALERTS_CHECKIN_LABEL,
            TripDateFormatter.monthDayDigits(eventWrapper.event.checkinTimestamp))
    }

    private fun setupCheckoutDate(): String {
        return context.getString(
            R.string.PRICE_ALERTS_CHECKOUT_LABEL,
            TripDateFormatter.monthDayDigits(eventWrapper.event.checkoutTimestamp))
    }

    private fun setupHotelNameText() = eventWrapper.event.place.name

    /**
     * Removes the exact text of street followed by " ," from the full address. For example, "Main
     * St 1 , Berlin" with street "Main St 1" gives " Berlin". If the address has "Main St 1,
     * Berlin" instead, nothing matches and the full address is shown.
     */
    private fun setupLocationText(): String {
        val street = eventWrapper.event.place.localizedAddress1

        return eventWrapper.event.place.localizedRawAddress
            .replace(street + " ,", "")
    }

    /**
     * Each count is used both to pick the plural form and as its format argument, so 1 room and 2
     * guests give the singular and plural texts. Both are then joined through StringResources from
     * ServiceLocator.
     */
    private fun setupRoomGuestsText(): String {
        val numberOfRooms = eventWrapper.event.numberOfRooms
        val numberOfGuests = eventWrapper.event.numberOfGuests

        return ServiceLocator.get(StringResources::class.java).getString(
            R.string.PRICE_ALERTS_HOTEL_GUESTS_ROOMS_COUNT_LABEL,
            context.resources.getQuantityString(
                R.plurals.NUMBER_OF_ROOMS, numberOfRooms, numberOfRooms
            ),
            context.resources.getQuantityString(
                R.plurals.NUMBER_OF_GUESTS, numberOfGuests, numberOfGuests
            )
        )
    }

    /**
     * The poll response is used only when it succeeded with exactly one raw result, because
     * setupThumbnailUrlFromResponse reads rawResults[0]. A null, failed, empty or multi-result
     * response falls back to the event's stored image URL.
     */
    private fun setupThumbnailUrl(): String? {
        val response = eventWrapper.response
        return if (response != null && response.isSuccessful && response.rawResultsCount == 1) {
            setupThumbnailUrlFromResponse(response as HotelPollResponse)
        } else {
            setupThumbnailUrlFromEventDetail(eventWrapper.event)
        }
    }

    /**
     * A null or empty URL gives an empty string, which thumbnailUrl skips. Otherwise
     * ImageUrlBuilder is asked for a square resize to the thumbnail dimension, and orEmpty covers
     * a null result.
     */
    private fun setupThumbnailUrlFromEventDetail(event: HotelDetails): String {
        val imageUrl = event.hotelImageURL

        return if (imageUrl.isNullOrEmpty()) "" else {
            val imageSize = context.resources.getDimensionPixelSize(R.dimen.watchlist_saved_hotel_thumbnail)
            ServiceLocator.get(ImageUrlBuilder::class.java)
                .getImageResizeUrl(imageUrl, imageSize, imageSize, true).orEmpty()
        }
    }

    /**
     * Takes the relative thumbnail path of the only result and rewrites its width and height to
     * the thumbnail size in pixels. It then turns the path into a full server URL through
     * SettingsReader. A null rewritten path yields an empty string, so no thumbnail is posted.
     */
    private fun setupThumbnailUrlFromResponse(response: HotelPollResponse): String {
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.watchlist_saved_hotel_thumbnail)
        val serverRelativeImageUrl = (response.rawResults[0] as HotelSearchResult).thumbnailPath
        val mobileRelativeImageUrl = ServiceLocator.get(ImageUrlBuilder::class.java)
            .pathReplacingWidthAndHeight(serverRelativeImageUrl, imageSize, imageSize)
        return mobileRelativeImageUrl?.let { ServiceLocator.get(SettingsReader::class.java).getServerImageUrl(it) } ?: ""
    }
}

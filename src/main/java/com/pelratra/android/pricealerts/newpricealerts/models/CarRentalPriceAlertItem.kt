/*
 * Builds the list item that shows a saved car rental's price alert. All display strings (thumbnail
 * URL, agency and type, pickup and dropoff labels and cities) are computed once, from the wrapped
 * event, when the item is constructed. Sorting keys and the delete subtitle are read from the
 * event. A changed alert produces a new item through updateAlert rather than changing this one.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import app.pricealerts.itemactions.ItemAction
import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.util.TripDateFormatter
import org.koin.java.KoinJavaComponent
import java.time.Instant

class CarRentalPriceAlertItem(
    context: Context,
    eventWrapper: SavedEventWrapper<CarRentalDetails>,
    alert: PriceAlert?,
    viewTripAction: (ItemAction<*>) -> Unit,
    togglePriceAlertAction: (PriceAlert, Boolean) -> Unit,
    foregroundClickAction: (BasePriceAlertModel<CarRentalDetails>) -> Unit,
    deleteClickAction: (Int) -> Unit,
    cancelClickAction: (BasePriceAlertModel<CarRentalDetails>) -> Unit
) : BasePriceAlertModel<CarRentalDetails>(
    context,
    eventWrapper,
    alert,
    viewTripAction,
    togglePriceAlertAction,
    foregroundClickAction,
    deleteClickAction,
    cancelClickAction
) {

    /**
     * These initializers run in declaration order during construction. Each reads context and
     * eventWrapper, so a later change to the event is not reflected until a new item is built.
     */
    val thumbnailUrl = setupThumbnailUrl()
    val agency = setupAgencyAndType()
    val pickupDate = setupPickupDate()
    val pickupAddress = eventWrapper.event.pickupPlace.city
    val dropoffDate = setupDropoffDate()
    val dropoffAddress = eventWrapper.event.dropoffPlace.city

    // 29 is the data-binding variable id this item is bound to
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.pricealert_listitem_savedcar, 29)

    /**
     * Every car rental item shows the same call-for-price resource string, whatever the event
     * holds.
     */
    override fun setupInfoPriceText(event: CarRentalDetails): String {
        return context.getString(R.string.PRICE_ALERTS_PRICE_CALL)
    }

    /**
     * A null imageURL, or a null result from the path builder, yields an empty string. Otherwise
     * the path is resized to the thumbnail dimension pixel sizes and then turned into a server
     * image URL by SettingsReader. Both helpers are looked up from Koin on each call.
     */
    private fun setupThumbnailUrl(): String {
        return eventWrapper.event.imageURL?.run {
                val width = context.resources.getDimensionPixelSize(R.dimen.watchlist_saved_car_thumbnail_width)
                val height = context.resources.getDimensionPixelSize(R.dimen.watchlist_saved_car_thumbnail_height)
                val pathBuilder = KoinJavaComponent.get<ImageUrlBuilder>(ImageUrlBuilder::class.java)
                val imageUrl = pathBuilder.pathReplacingWidthAndHeight(this, width, height)
                val applicationSettings = KoinJavaComponent.get<SettingsReader>(SettingsReader::class.java)
                imageUrl?.let { applicationSettings.getServerImageUrl(it) }
            }
            .orEmpty()
    }

    private fun setupAgencyAndType(): String {
        val agencyName = eventWrapper.event.agencyName
        val type = eventWrapper.event.getCarType()
        // The car type is the first format argument and the agency name is the second, so the
        // resource string must expect them in that order.
        return context.getString(R.string.PRICE_ALERTS_CAR_AGENCY_TYPE, type, agencyName)
    }

    private fun setupPickupDate(): String {
        // The label wraps the pickup timestamp formatted as month and day digits.
        return context.getString(R.string.PRICE_ALERTS_PICKUP_LABEL, TripDateFormatter.monthDayDigits(eventWrapper.event.pickupTimestamp))
    }

    private fun setupDropoffDate(): String {
        return context.getString(R.string.PRICE_ALERTS_DROPOFF_LABEL, TripDateFormatter.monthDayDigits(eventWrapper.event.dropoffTimestamp))
    }

    /**
     * A new item carrying the given alert is returned. It reuses this item's event and all of its
     * callbacks.
     */
    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        return CarRentalPriceAlertItem(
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

    override fun getSortableStartDate() = eventWrapper.event.sortableStartDate

    override fun getSortableDestination() = eventWrapper.event.sortableDestination

    override fun getSortableCreationInstant(): Instant = eventWrapper.event.sortableCreationInstant

    /**
     * Only the car type is shown, without the agency name.
     */
    override val deleteSubtitleText: String
        get() = eventWrapper.event.getCarType()
}

/*
 * Shows a saved ground transfer. bind stores the details, loads a resized vehicle image or falls
 * back to a placeholder, then fills the agency name, the date line and the price.
 * setTransferDetails is the nullable entry point and ignores null. getInfoPriceText gives the text
 * resource for the no-price case.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.fullstory.FS
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.util.TripDateFormatter
import com.squareup.picasso.Picasso
import org.koin.java.KoinJavaComponent

class TripSavedTransferView(context: Context?, attrs: AttributeSet?) : TripSavedCartEventView<SymeTorDetails>(
    context, attrs) {
    /**
     * Fetched from Koin eagerly when the view is constructed.
     */
    private val resizeServlet: ImageUrlBuilder = KoinJavaComponent.get(ImageUrlBuilder::class.java)

    fun setTransferDetails(eventDetails: SymeTorDetails?) {
        if (eventDetails != null) {
            bind(eventDetails)
        }
    }

    override fun bind(eventDetails: SymeTorDetails) {
        this.eventDetails = eventDetails

        val imageCar: ImageView = findViewById(R.id.imageCar)
        val textTitle: TextView = findViewById(R.id.textTitle)
        val textSubtitle: TextView = findViewById(R.id.textSubtitle)

        val imageUrl = eventDetails.vehicleInfo?.vehicleImageUrl
        // The image size comes from fixed dimension resources, not the measured view, so no layout
        // pass is awaited.
        val width = context.resources.getDimensionPixelSize(R.dimen.tripCarImageWidth)
        val height = context.resources.getDimensionPixelSize(R.dimen.tripCarImageHeight)
        // Built even when the source URL is null; the check below decides whether the result is
        // used.
        val resizedImageUrl = resizeServlet.getImageResizeUrl(imageUrl, width, height, true)

        // Loads only when the source URL is non-blank and the builder returned a URL; otherwise
        // the placeholder drawable is set through FS.
        if (imageUrl != null && !imageUrl.isBlank() && resizedImageUrl != null) {
            Picasso.get()
                .load(resizedImageUrl)
                .into(imageCar)
        } else {
            FS.Resources_setImageResource(imageCar, R.drawable.sfl_saved_car_placeholder)
        }

        textTitle.text = eventDetails.agencyName
        textSubtitle.text =
            TripDateFormatter.tripDates(eventDetails.startTimestamp, eventDetails.startTimestamp)
        setPrice(eventDetails)
    }

    override fun getInfoPriceText(): Int {
        return R.string.TRANSFER_RESULT_NO_PRICE_AVAILABLE
    }
}

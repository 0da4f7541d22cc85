/*
 * Base card for a saved trip event of type T, supplying the price and business-badge behaviour by
 * forwarding to one EventPriceDelegate and one BusinessBadgeDelegate. Subclasses implement bind,
 * which stores eventDetails, hands the delegates their price layout and badge view, then asks them
 * to populate. Later price refreshes go through updatePrice with the stored details.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelratra.android.k4b.BusinessTripBadge
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.databinding.SavedPriceLayoutBinding
import com.pelratra.android.trips.models.details.events.EventDetails
import java.math.BigDecimal
import tripdetails.BusinessBadgeDelegate
import tripdetails.BusinessBadgeView
import tripdetails.EventPriceDelegate
import tripdetails.PriceDelegate

abstract class TripSavedEventView<T : EventDetails>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
        PriceDelegate<T>,
        BusinessBadgeView {

    /**
     * Null until a subclass's bind stores the details; updatePrice receives it as is.
     */
    var eventDetails: T? = null
    /**
     * Each view owns its own delegates, so the layout and badge view given to them are per card.
     */
    private val priceDelegate = EventPriceDelegate<T>()
    private val businessBadgeDelegate = BusinessBadgeDelegate()

    override fun getFormattedPriceString(currencyCode: String, displayPrice: Int) =
            priceDelegate.getFormattedPriceString(currencyCode, displayPrice)

    override fun getFormattedPriceString(currencyCode: String, displayPrice: BigDecimal) =
            priceDelegate.getFormattedPriceString(currencyCode, displayPrice)

    abstract fun bind(eventDetails: T)

    override fun populateBusinessBadge(approvalState: LanvoLorDetails.ApprovalState?) =
            businessBadgeDelegate.populateBusinessBadge(approvalState)

    override fun populateEventPrice(eventDetails: T) =
            priceDelegate.populateEventPrice(eventDetails)

    fun priceUpdateStarted() {
        // Greys the price text while a refresh is running; the layout must contain R.id.price or
        // this throws.
        findViewById<TextView>(R.id.price)!!.setTextColor(ContextCompat.getColor(context, R.color.foreground_neutral_inactive))
    }

    override fun setBusinessBadgeView(businessBadge: BusinessTripBadge) =
            businessBadgeDelegate.setBusinessBadgeView(businessBadge)

    override fun setPriceLayoutBinding(binding: SavedPriceLayoutBinding) =
            priceDelegate.setPriceLayoutBinding(binding)

    override fun updatePrice(eventDetails: T?, currencyCode: String, newUnitPrice: BigDecimal?) =
            priceDelegate.updatePrice(eventDetails, currencyCode, newUnitPrice)

}

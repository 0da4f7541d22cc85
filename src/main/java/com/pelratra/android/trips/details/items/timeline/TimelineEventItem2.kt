/*
 * Builds immutable timeline event items through a fluent, self-typed builder. Callers chain setter
 * methods, each storing one value and returning the builder as its own subtype T, and then call
 * build, which passes the builder to the internal constructor. Every item property is read from
 * the builder once, at that moment. Click callbacks are wrapped in debounced listeners when they
 * are set. The processing provider name is captured from the order state at the moment
 * processingState is called.
 */
package com.pelratra.android.trips.details.items.timeline

import android.view.View
import bam.TripsBamData
import functions.ValueCallback2 as ValueCallback
import com.pelratra.android.common.view.DebouncedClickListener
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.details.events.EventOrderState
import com.pelratra.android.trips.models.details.events.Place

@Suppress("MemberVisibilityCanPrivate")
open class TimelineEventItem2 internal constructor(builder: Builder<*>) : TimelineItemBase() {

    /**
     * Self-bounded generic: a subclass declares itself as T, for example class X : Builder<X>, so
     * chained setters keep returning X and setters that only X has stay reachable mid-chain.
     */
    open class Builder<T : Builder<T>> {

        companion object {
            /**
             * Interval passed to every debounced listener this builder creates, for both the row
             * click and the receipt button.
             */
            private const val DEBOUNCED_MIN_INTERVAL = 1_000L
        }

        /**
         * Every builder property has a private setter, so values change only through the fluent
         * methods below; each one starts as null, false or 0.
         */
        var eventImages: List<String>? = null
            private set

        var eventTitle: String? = null
            private set

        var eventSubTitle: String? = null
            private set

        var eventStatus: String? = null
            private set

        var eventFormattedTime: CharSequence? = null
            private set

        var eventEndFormattedTime: CharSequence? = null
            private set

        var eventAction: String? = null
            private set

        var eventEndAction: String? = null
            private set

        var confirmationNumber: String? = null
            private set

        var arrivalLabel: String? = null
            private set

        /**
         * Stays 0 when eventId is never called, and the built item then exposes 0 as tripEventId.
         */
        var eventId: Int = 0
            private set

        var tripId: String? = null
            private set

        var clickListener: View.OnClickListener? = null
            private set

        var processingState: EventOrderState? = null
            private set

        var processingProviderName: String? = null
            private set

        var eventFragment: EventFragment? = null
            private set

        var isViewOnly: Boolean = false
            private set

        var eventPlacePhoneNumber: String? = null
            private set
        var eventBookingReceipt: String? = null
            private set
        var eventPlace: Place? = null
            private set

        var bookingMerchantName: String? = null
            private set

        var bookingWebsiteAction: String? = null
            private set

        var bookingReceiptButtonClickListener: View.OnClickListener? = null
            private set

        var tripsBamData: TripsBamData? = null
            private set

        var headerData: TimelineBookedItemHeaderData? = null
            private set

        /**
         * Null when no cancellation time is given, and set independently of isCancelled, which has
         * its own setter and defaults to false.
         */
        var cancellationTimestamp: Long? = null
            private set

        var isCancelled: Boolean = false
            private set

        var providerName: String? = null
            private set

        var isWhisky: Boolean = false
            private set

        fun eventTitle(eventTitle: String?): T {
            this.eventTitle = eventTitle
            return getThis()
        }

        fun eventSubTitle(eventSubTitle: String?): T {
            this.eventSubTitle = eventSubTitle
            return getThis()
        }

        fun eventStatus(eventStatus: String?): T {
            this.eventStatus = eventStatus
            return getThis()
        }

        fun eventFormattedTime(eventFormattedTime: CharSequence?): T {
            this.eventFormattedTime = eventFormattedTime
            return getThis()
        }

        fun eventEndFormattedTime(eventEndFormattedTime: CharSequence?): T {
            this.eventEndFormattedTime = eventEndFormattedTime
            return getThis()
        }

        fun eventAction(eventAction: String?): T {
            this.eventAction = eventAction
            return getThis()
        }

        fun eventEndAction(eventEndAction: String?): T {
            this.eventEndAction = eventEndAction
            return getThis()
        }

        fun confirmationNumber(confirmationNumber: String?): T {
            this.confirmationNumber = confirmationNumber
            return getThis()
        }

        fun arrivalLabel(arrivalLabel: String?): T {
            this.arrivalLabel = arrivalLabel
            return getThis()
        }

        fun eventId(eventId: Int): T {
            this.eventId = eventId
            return getThis()
        }

        /**
         * Adds the separate 'BookingReceipt' button clickListener.
         */
        fun bookingReceiptButtonClickListener(bookingReceiptButtonClickListener: ValueCallback<View>?): T {
            // Always installs a listener, even for a null callback; in that case debounced clicks
            // do nothing. This differs from clickListener, which stays null.
            this.bookingReceiptButtonClickListener = object : DebouncedClickListener(DEBOUNCED_MIN_INTERVAL) {
                override fun onDebouncedClick(view: View) {
                    bookingReceiptButtonClickListener?.call(view)
                }
            }
            return getThis()
        }


        /**
         * Adds a wrapped debounce protected click listener.
         */
        fun clickListener(clickListener: ValueCallback<View>?): T {
            // A null callback leaves clickListener null, so no listener is installed. Otherwise
            // each click goes through the debounced wrapper before it reaches the callback.
            this.clickListener = if (clickListener == null) null else object : DebouncedClickListener(DEBOUNCED_MIN_INTERVAL) {
                override fun onDebouncedClick(view: View) {
                    clickListener.call(view)
                }
            }
            return getThis()
        }

        /**
         * Use to set the status of the particular voucher event.
         */
        fun processingState(processingState: EventOrderState?): T {
            // Both fields are set together, so a null state also clears the provider name.
            this.processingState = processingState
            // Read now: the state constant is shared, so a later event's getState replaces it.
            this.processingProviderName = processingState?.providerName
            return getThis()
        }

        /**
         * Use to set the fragment object that's associated with this current event item.
         */
        fun eventFragment(eventFragment: EventFragment?): T {
            this.eventFragment = eventFragment
            return getThis()
        }

        /**
         * Marks the item as view only.
         */
        fun isViewOnly(viewOnly: Boolean): T {
            this.isViewOnly = viewOnly
            return getThis()
        }

        /**
         * Use to set the optional place object associated with the event
         */
        fun eventPlace(eventPlace: Place?): T {
            this.eventPlace = eventPlace
            return getThis()
        }

        fun eventPlacePhoneNumber(phoneNumber: String?): T {
            this.eventPlacePhoneNumber = phoneNumber
            return getThis()
        }

        fun eventBookingReceipt(eventBookingReceipt: String?): T {
            this.eventBookingReceipt = eventBookingReceipt
            return getThis()
        }

        /**
         * Use to set the optional Booking Merchant Name associated with the event
         */
        fun bookingMerchantName(merchantName: String?): T {
            this.bookingMerchantName = merchantName
            return getThis()
        }

        /**
         * Use to set the optional Booking Action Link associated with the event
         */
        fun bookingWebsiteAction(bookingWebsiteAction: String?): T {
            this.bookingWebsiteAction = bookingWebsiteAction
            return getThis()
        }

        /**
         * Use to set the tripsBamData.
         */
        fun setIsTripsBamData(tripsBamData: TripsBamData?): T {
            this.tripsBamData = tripsBamData
            return getThis()
        }

        /**
         * The cast holds only when T names the concrete builder's own class, which the self-bound
         * on Builder is meant to ensure.
         */
        protected open fun getThis(): T = this as T

        /**
         * Open so a subclass builder can return its own item subtype; the new item reads every
         * property from this builder during construction.
         */
        open fun build(): TimelineEventItem2 = TimelineEventItem2(this)

        fun cancellationTimestamp(cancellationTimestamp: Long?): T {
            this.cancellationTimestamp = cancellationTimestamp
            return getThis()
        }

        fun isCancelled(cancelled: Boolean): T {
            this.isCancelled = cancelled
            return getThis()
        }

        fun eventImages(images: List<String>?): T {
            this.eventImages = images
            return getThis()
        }

        /**
         * Open, so a subclass builder can override how tripId is set.
         */
        open fun tripId(tripId: String?): T {
            this.tripId = tripId
            return getThis()
        }

        fun providerName(providerName: String?): T {
            this.providerName = providerName
            return getThis()
        }

        fun whisky(whisky: Boolean): T {
            this.isWhisky = whisky
            return getThis()
        }

        fun headerData(header: TimelineBookedItemHeaderData?): T {
            this.headerData = header
            return getThis()
        }
    }

    /**
     * Each property below is read from the builder once, at construction, so later builder calls
     * do not reassign the properties of an item that is already built.
     */
    val eventFormattedTime: CharSequence? = builder.eventFormattedTime

    val eventEndFormattedTime: CharSequence? = builder.eventEndFormattedTime

    val eventTitle: String? = builder.eventTitle

    val eventSubTitle: String? = builder.eventSubTitle

    val eventStatus: String? = builder.eventStatus

    val eventAction: String? = builder.eventAction

    val eventEndAction: String? = builder.eventEndAction

    val confirmationNumber: String? = builder.confirmationNumber

    val arrivalLabel: String? = builder.arrivalLabel

    /**
     * Named tripEventId on the item but filled from the builder's eventId.
     */
    val tripEventId: Int = builder.eventId

    /**
     * Open, so a subclass item may override the trip id taken from the builder.
     */
    open val tripId: String? = builder.tripId

    /**
     * Already debounced by the builder, or null when no callback was given.
     */
    val clickListener: View.OnClickListener? = builder.clickListener

    val processingState: EventOrderState? = builder.processingState

    /**
     * Taken from the builder's captured copy rather than read again from processingState, so it
     * holds the provider name as it was when processingState was set.
     */
    val processingProviderName: String? = builder.processingProviderName

    val eventFragment: EventFragment? = builder.eventFragment

    val isViewOnly: Boolean = builder.isViewOnly

    val eventPlacePhoneNumber: String? = builder.eventPlacePhoneNumber

    val eventBookingReceipt: String? = builder.eventBookingReceipt

    val eventPlace: Place? = builder.eventPlace

    private val bookingMerchantName: String? = builder.bookingMerchantName

    val bookingWebsiteAction: String? = builder.bookingWebsiteAction

    /**
     * Not null whenever the builder called bookingReceiptButtonClickListener, since that method
     * wraps even a null callback.
     */
    val bookingReceiptButtonClickListener: View.OnClickListener? = builder.bookingReceiptButtonClickListener

    val tripsBamData: TripsBamData? = builder.tripsBamData

    val headerData: TimelineBookedItemHeaderData? = builder.headerData

    val eventImages: List<String>? = builder.eventImages

    val isCancelled: Boolean = builder.isCancelled

    val cancellationTimestamp: Long? = builder.cancellationTimestamp

    val isWhisky: Boolean = builder.isWhisky

    val providerName: String? = builder.providerName

}

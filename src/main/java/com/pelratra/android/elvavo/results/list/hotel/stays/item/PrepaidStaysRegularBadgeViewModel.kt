/*
 * Builds the display state for a hotel result's badge row from the badge's runtime type. The
 * secondary constructor derives every text, colour and visibility value through private extension
 * functions in the companion. The primary constructor takes those values directly. The item
 * reports its row layout and binding variable id to the adapter.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import hotel.badge.DefaultBadge
import hotel.badge.EmptyBadge
import hotel.badge.FreeBreakfastBadge
import hotel.badge.FreeCancellationBadge
import hotel.badge.FreeInternetBadge
import hotel.badge.FreeParkingBadge
import hotel.badge.NoBadge
import hotel.badge.NoDiscountBadge
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * As a data class, equality and hashCode cover all eight primary properties, including the private
 * badge.
 */
data class PrepaidStaysRegularBadgeViewModel(
    private val badge: HotelResultItem,
    val badgeText: Int?,
    val badgeTextColor: Int,
    val badgeTextVisible: Boolean,
    val badgeSecondaryText: CharSequence?,
    val badgeSecondaryTextColor: Int,
    val badgeSecondaryTextVisible: Boolean,
    val badgeContainerVisible: Boolean,
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.elvavo_result_listitem_prepaid_hotel_badge_regular,
            58, // data binding variable id
        )

    /**
     * Only badgeSecondaryText is passed through unchanged, and the secondary text colour is always
     * the neutral one.
     */
    constructor(
        badge: HotelResultItem,
        isFlexibleCancellationRequired: Boolean,
        badgeSecondaryText: String? = null,
    ) : this(
        badge = badge,
        badgeText = badge.badgeTextFor(isFlexibleCancellationRequired, badgeSecondaryText),
        badgeTextColor = badge.badgeTextColorFor(),
        badgeTextVisible = badge.badgeTextVisibleFor(),
        badgeSecondaryText = badgeSecondaryText,
        badgeSecondaryTextColor = R.color.foreground_neutral_default,
        badgeSecondaryTextVisible = badge.badgeSecondaryTextVisibleFor(badgeSecondaryText),
        badgeContainerVisible = badge.badgeContainerVisibleFor(),
    )

    companion object {
        // The branch order sets precedence among the free cancellation cases: a required flexible
        // cancellation wins, then a non-empty secondary text, then the plain label. For example, a
        // FreeCancellationBadge with the flag false and secondary text present gets the prepaid
        // free cancellation string. Types not listed give null.
        private fun HotelResultItem.badgeTextFor(isFlexibleCancellationRequired: Boolean, badgeSecondaryText: String?): Int? = when {
            isFlexibleCancellationRequired && this is FreeCancellationBadge -> R.string.FLEXIBLE_CANCELLATION_SENTENCE_CASE
            !badgeSecondaryText.isNullOrEmpty() && this is FreeCancellationBadge -> R.string.HOTEL_ROOM_FREEBIE_FREE_CANCELLATION_PREPAID_HOTEL
            this is FreeCancellationBadge -> R.string.FREE_CANCELLATION_SENTENCE_CASE
            this is EmptyBadge -> R.string.NON_REFUNDABLE_SENTENCE_CASE
            this is FreeBreakfastBadge -> R.string.FREE_BREAKFAST_SENTENCE_CASE
            this is FreeParkingBadge -> R.string.FREE_PARKING_SENTENCE_CASE
            this is FreeInternetBadge -> R.string.FREE_INTERNET_SENTENCE_CASE
            this is DefaultBadge -> R.string.HOTEL_ROOM_FREEBIE_PAY_NOW
            this is NoDiscountBadge -> R.string.HOTEL_ROOM_FREEBIE_PAY_LATER
            else -> null
        }

        // Only EmptyBadge, which is labelled non-refundable, is drawn in the negative colour.
        private fun HotelResultItem.badgeTextColorFor(): Int = when (this) {
            is EmptyBadge -> R.color.foreground_negative_default
            else -> R.color.foreground_neutral_default
        }

        // This is true exactly for the types that get a label from badgeTextFor, so a NoBadge
        // shows no main text.
        private fun HotelResultItem.badgeTextVisibleFor(): Boolean = when (this) {
            is FreeCancellationBadge,
            is EmptyBadge,
            is FreeBreakfastBadge,
            is FreeParkingBadge,
            is FreeInternetBadge,
            is DefaultBadge,
            is NoDiscountBadge -> true
            else -> false
        }

        // This is the same set as the label plus NoBadge, so a NoBadge keeps the container for its
        // secondary text. Any other type hides the container.
        private fun HotelResultItem.badgeContainerVisibleFor(): Boolean = when (this) {
            is NoBadge,
            is FreeCancellationBadge,
            is EmptyBadge,
            is FreeBreakfastBadge,
            is FreeInternetBadge,
            is FreeParkingBadge,
            is DefaultBadge,
            is NoDiscountBadge -> true
            else -> false
        }

        // The secondary text is shown only for FreeCancellationBadge or NoBadge, and only when the
        // text is neither null nor empty.
        private fun HotelResultItem.badgeSecondaryTextVisibleFor(badgeSecondaryText: String?): Boolean = when {
            this is FreeCancellationBadge && !badgeSecondaryText.isNullOrEmpty() -> true
            this is NoBadge && !badgeSecondaryText.isNullOrEmpty() -> true
            else -> false
        }
    }
}

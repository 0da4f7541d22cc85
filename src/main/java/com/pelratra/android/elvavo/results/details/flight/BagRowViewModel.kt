/*
 * Turns one FlightFeeState into the resource IDs, visibility flags and texts that a bag row shows.
 * The public constructor picks each value with its own `when` over the state and passes the
 * results to the private constructor, which only assigns them. States other than Included,
 * IncludedForAFee and NotAllowed use the `else` branches. A Hidden state gives a GONE row with a
 * default checked-bag icon and empty texts.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.view.View
import com.pelratra.android.R

/**
 * Holds no mutable state, so a new instance is needed whenever the fee state changes.
 */
class BagRowViewModel {
    /**
     * View.GONE only for FlightFeeState.Hidden; every other state gives View.VISIBLE.
     */
    val itemVisibility: Int
    val largeIconTint: Int
    val largeIconResId: Int
    val smallIconVisibility: Int
    /**
     * Nullable in type, but the public constructor always passes one of three colour resources.
     */
    val smallIconTint: Int?
    val smallIconResId: Int
    /**
     * Only IncludedForAFee shows the currency view, and currencyText is empty for every other
     * state.
     */
    val currencyVisibility: Int
    val currencyText: CharSequence
    val feeText: String

    /**
     * For example, NotAllowed gives the bag-text tint on the large icon, the state's own icon and
     * fee text, and a visible ic_close_alt small icon tinted brand_red. IncludedForAFee hides the
     * small icon even though smallIconResId is set to ic_currency_background_alt.
     */
    constructor(rowType: FlightFeeState) : this(
        itemVisibility = when (rowType) {
            is FlightFeeState.Hidden -> View.GONE
            else -> View.VISIBLE
        },
        largeIconTint = when (rowType) {
            is FlightFeeState.NotAllowed, is FlightFeeState.IncludedForAFee -> R.color.search_results_fares_and_fees_bag_text
            else -> R.color.text_black
        },
        largeIconResId = when (rowType) {
            is FlightFeeState.Included -> rowType.largeIconResId
            is FlightFeeState.IncludedForAFee -> rowType.largeIconResId
            is FlightFeeState.NotAllowed -> rowType.largeIconResId
            else -> R.drawable.ic_bag_checked
        },
        smallIconVisibility = when (rowType) {
            is FlightFeeState.Included, is FlightFeeState.NotAllowed -> View.VISIBLE
            else -> View.GONE
        },
        smallIconTint = when (rowType) {
            is FlightFeeState.Included -> R.color.brand_green
            is FlightFeeState.NotAllowed -> R.color.brand_red
            else -> R.color.search_results_fares_and_fees_bag_text
        },
        smallIconResId = when (rowType) {
            is FlightFeeState.Included -> R.drawable.ic_check_alt2
            is FlightFeeState.IncludedForAFee -> R.drawable.ic_currency_background_alt
            else -> R.drawable.ic_close_alt
        },
        currencyVisibility = when (rowType) {
            is FlightFeeState.IncludedForAFee -> View.VISIBLE
            else -> View.GONE
        },
        currencyText = when (rowType) {
            is FlightFeeState.IncludedForAFee -> rowType.currencyText
            else -> ""
        },
        feeText = when (rowType) {
            is FlightFeeState.Included -> rowType.feeText
            is FlightFeeState.IncludedForAFee -> rowType.feeText
            is FlightFeeState.NotAllowed -> rowType.feeText
            else -> ""
        }
    )

    /**
     * Kept private so that instances can only come from a FlightFeeState mapping.
     */
    private constructor(
        itemVisibility: Int,
        largeIconTint: Int,
        largeIconResId: Int,
        smallIconVisibility: Int,
        smallIconTint: Int?,
        smallIconResId: Int,
        currencyVisibility: Int,
        currencyText: CharSequence,
        feeText: String,
    ) {
        this.itemVisibility = itemVisibility
        this.largeIconTint = largeIconTint
        this.largeIconResId = largeIconResId
        this.smallIconVisibility = smallIconVisibility
        this.smallIconTint = smallIconTint
        this.smallIconResId = smallIconResId
        this.currencyVisibility = currencyVisibility
        this.currencyText = currencyText
        this.feeText = feeText
    }
}

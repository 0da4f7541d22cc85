/*
 * Trip list banner described by nullable Int values for icon, text and button label, plus an
 * optional click callback.
 */
package com.pelratra.android.trips.summaries.adapters.items

/**
 * Because onButtonClick is a constructor property, data-class equality also compares this lambda,
 * by identity.
 */
data class EmptyBannerItem(
    val iconRes: Int? = null,
    val text: Int? = null,
    val buttonText: Int? = null,
    val onButtonClick: (() -> Unit)? = null,
) : AbstractTripItem() {
    override val itemId: String
        get() = ID

    override fun toString(): String =
        "TripsEmptyBannerAdapterItem(iconRes=$iconRes, text=$text, buttonText=$buttonText, onButtonClick=$onButtonClick)"

    companion object {
        private const val ID = "TripsEmptyBannerAdapterItem.ID"
    }
}

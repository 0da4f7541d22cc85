package com.pelratra.android.search.hotels.model

import androidx.annotation.DrawableRes

/**
 * State for the locked PV price card, e.g. price text, strikethrough, etc.
 */
data class PVLockedPriceModel (
    val isPVPriceVisible: Boolean = false,
    val priceText: CharSequence = "",
    val isStrikeLineVisible: Boolean = false,
    val priceTextColor: Int = 0,
    val isPriceTextVisible: Boolean = false,
    val teaserBadgePVTextColor: Int = 0,
    val teaserBadgePVText: CharSequence = "",
    val priceTreatmentText: CharSequence? = null,
    val priceTreatmentTextColor: Int = 0,
    val isPriceTreatmentStrikeThroughVisible: Boolean = false,
    val isPriceTreatmentVisible: Boolean = false,
    val sitesText: CharSequence? = null,
    val isSitesVisible: Boolean = false,
    val priceUnitText: CharSequence? = null,
    val isPriceUnitTextVisible: Boolean = false,
    val isTeaserPromptSigninTextVisible: Boolean = false,
    val secondaryPrice: CharSequence? = null,
    val isSecondaryPriceVisible: Boolean = false,
    @DrawableRes val pvLockedDrawable: Int = 0
)

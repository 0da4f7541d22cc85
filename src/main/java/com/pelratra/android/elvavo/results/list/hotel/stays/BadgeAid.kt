/*
 * Carries the on/off flags, optional title strings, an optional savings amount and an optional
 * click handler for one stay result, with no behaviour of its own; each title is nullable and is
 * not tied to its flag by any check here.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.view.View

/**
 * Because badgeClickCallback has a default while later parameters do not, callers can omit it only
 * by passing the following arguments by name; generated equality includes the lambda, so otherwise
 * identical instances with different lambdas are unequal.
 */
data class BadgeAid(
    val isPrivateDeal: Boolean,
    val isGreatDeal: Boolean,
    val isMobileRate: Boolean,
    val isGeniusRate: Boolean,
    val isMemberRate: Boolean,
    val isPreviouslyBooked: Boolean,
    val isCashBack: Boolean,
    val isNaverCashBack: Boolean,
    val isLineCashback: Boolean,
    val isDiscountCoupon: Boolean,
    val isPreferred: Boolean,
    val savings: Int?,
    val memberRateTitle: String?,
    val cashBackTitle: String?,
    val naverCashBackTitle: String?,
    val lineCashBackTitle: String?,
    val discountCouponTitle: String?,
    val badgeClickCallback: ((View) -> Unit)? = null,
    val preferredTitle: String?,
    val isPromoted: Boolean,
    val promotedTitle: String?,
    val isCompanyRecommended: Boolean,
    val companyRecommendedTitle: String?,
)

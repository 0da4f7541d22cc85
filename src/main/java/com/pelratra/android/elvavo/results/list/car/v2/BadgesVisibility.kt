package com.pelratra.android.elvavo.results.list.car.v2

/**
 * Holds the list of car rental badges visibility states.
 *
 * @param greatDeal - Great Deal badge visibility state
 * @param expressBook - Express Book badge visibility state
 * @param mobileRate - Mobile Rate badge visibility state
 * @param privateLocked - Private Lock badge visibility state
 * @param privateUnlocked - Private Unlocked badge visibility state
 * @param businessTripBadgeVisible - business trip badge visibility state
 * @param companyRecommended - Company Recommended badge visibility state
 * @param isCarSharingVisible - Car Sharing badge visibility state
 * @param isDeliveryVisible - Delivery badge visibility state
 */
data class BadgesVisibility(
    val greatDeal: Boolean = false,
    val expressBook: Boolean = false,
    val mobileRate: Boolean = false,
    val privateLocked: Boolean = false,
    val privateUnlocked: Boolean = false,
    val businessTripBadgeVisible: Boolean = false,
    val companyRecommended: Boolean = false,
    val isCarSharingVisible: Boolean = false,
    val carSharingDisplayName: String? = null,
    val isDeliveryVisible: Boolean = false,
    val deliveryDisplayName: String? = null
)

/*
 * Lists five booking offer kinds as plain constants with no data.
 */
package com.pelratra.android.core.server.model.business

enum class BookingOfferType {
    MOBILE_ONLY,
    PRIVATE_LOCKED,
    PRIVATE_UNLOCKED,
    SPLIT_BOOKING,
    UNDER_PRICE
}

/*
 * Enumeration of car payment options, with no behaviour beyond its constants.
 */
package com.pelratra.android.elvavo.results.details.car

enum class CarPaymentOption {
    TOP,
    ALL,
    PAY_AT_PICKUP,
    PREPAY,
}

/*
 * Two fare scopes: every fare, or only refundable ones.
 */
package com.pelratra.android.search.flight.data.model

public enum class FareType {
    ALL_FARES,
    REFUNDABLE_FARES
}

/*
 * Enumerates three flight link variants, with no behaviour attached to them.
 */
package com.pelratra.android.linking.flight

enum class FlightLinkType {
    DEFAULT,
    CHEAPFLIGHTS,
    DRARIVEL,
}

/*
 * Lists the two positions, header or inline, that tracking can report.
 */
package com.pelratra.android.common.data.tracking

enum class TrackingPlacement {
    HEADER,
    INLINE,
}

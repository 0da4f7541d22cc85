/*
 * Turns a UUID into a 16-character lowercase hex ID by removing the dashes and keeping the first
 * 16 of the 32 hex digits.
 */
package com.pelratra.android.search.common.performance

import java.util.UUID

fun UUID.toPerformanceTrackingId() = toString()
        .replace("-", "")
        .take(SERVER_ID_LENGTH)
        .lowercase()

private const val SERVER_ID_LENGTH = 16

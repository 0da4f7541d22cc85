package com.pelratra.android.search.common.performance

import java.time.ZonedDateTime

/** @property timestamp The event's timestamp */
data class SearchMetricEvent(val timestamp: ZonedDateTime, val hasResults: Boolean? = null)

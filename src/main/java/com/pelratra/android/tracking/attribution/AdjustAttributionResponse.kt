/*
 * Attribution values passed to onAttributionChanged; null SDK fields arrive as empty strings.
 */
package com.pelratra.android.tracking.attribution

data class AdjustAttributionResponse(val trackerName: String, val network: String)

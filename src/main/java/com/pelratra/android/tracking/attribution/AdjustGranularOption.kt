package com.pelratra.android.tracking.attribution

/**
 * A helper interface for adding granular partner options.
 */
interface AdjustGranularOption {
    /**
     * Adjust takes partnerName, key and value as strings, so typed options convert here.
     */
    val partnerName: String
    val key: String
    val value: String
}

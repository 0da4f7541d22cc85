/*
 * Granular option whose boolean maps to "1" for true and "0" for false.
 */
package com.pelratra.android.tracking.attribution

data class AdjustGranularPartnerBooleanOption(override val partnerName: String, override val key: String, val booleanValue: Boolean) : AdjustGranularOption {
    override val value: String
        get() = if (booleanValue) "1" else "0"
}

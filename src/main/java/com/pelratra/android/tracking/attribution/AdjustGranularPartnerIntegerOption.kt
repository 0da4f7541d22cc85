/*
 * Granular option whose integer becomes its decimal string, so 42 gives "42".
 */
package com.pelratra.android.tracking.attribution

data class AdjustGranularPartnerIntegerOption(override val partnerName: String, override val key: String, val intValue: Int) : AdjustGranularOption {
    override val value: String
        get() = intValue.toString()
}

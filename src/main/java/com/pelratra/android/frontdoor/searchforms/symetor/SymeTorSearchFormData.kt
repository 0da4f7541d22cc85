/*
 * Immutable form state. request and defaultDeparture may be null, while autoFocusPickupLocation
 * always holds a value.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest

internal data class SymeTorSearchFormData(
    val request: SymeTorSearchRequest?,
    val autoFocusPickupLocation: Boolean,
    val defaultDeparture: SymeTorSearchParams?,
)

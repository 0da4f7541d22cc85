/*
 * Null-safe context readers. Autofocus is true for a FrontDoor that asks for it or for any
 * embedded context. defaultDeparture exists only for FrontDoor and is null otherwise.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import com.pelratra.android.search.common.model.SymeTorSearchParams

val SymeTorSearchFormContext?.autoFocusPickupLocation: Boolean
    get() = (this as? SymeTorSearchFormContext.FrontDoor)?.autoFocusPickupLocation == true || this?.isEmbedded == true

val SymeTorSearchFormContext?.defaultDeparture: SymeTorSearchParams?
    get() = (this as? SymeTorSearchFormContext.FrontDoor)?.defaultDeparture

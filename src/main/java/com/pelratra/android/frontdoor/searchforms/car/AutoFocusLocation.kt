/*
 * Returns true when a FrontDoor context has autoFocusDestination set or when any context is
 * embedded; a null receiver gives false.
 */
package com.pelratra.android.frontdoor.searchforms.car

@JvmName("getAutoFocusLocation")
fun CarSearchFormContext?.getAutoFocusLocation(): Boolean =
    (this as? CarSearchFormContext.FrontDoor)?.autoFocusDestination
        ?: false || (this?.isEmbedded == true)

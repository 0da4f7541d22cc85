/*
 * Returns true when the context is embedded or is a FrontDoor with autoFocusDestination set, and
 * false for a null context.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

val StaysSearchFormContext?.autoFocusLocation: Boolean
    get() {
        val frontDoor = this as? StaysSearchFormContext.FrontDoor
        val autoFocusDestination = frontDoor?.autoFocusDestination ?: false
        val isEmbedded = this?.isEmbedded ?: false

        return isEmbedded || autoFocusDestination
    }

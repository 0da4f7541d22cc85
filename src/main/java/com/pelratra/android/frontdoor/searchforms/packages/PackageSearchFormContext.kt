package com.pelratra.android.frontdoor.searchforms.packages

import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

/**
 * Embedded contexts always autofocus; otherwise only a front-door context can enable it. A null
 * context gives false.
 */
val PackageSearchFormContext?.autoFocusPickupLocation: Boolean
    get() {
        return this?.isEmbedded == true
                || (this as? PackageSearchFormContext.FrontDoor)?.autoFocusPickupLocation == true
    }
/**
 * A null or non-front-door context gives no default origin.
 */
val PackageSearchFormContext?.defaultOrigin: PackageSearchOriginParams?
    get() {
        return (this as? PackageSearchFormContext.FrontDoor)?.defaultOrigin
    }

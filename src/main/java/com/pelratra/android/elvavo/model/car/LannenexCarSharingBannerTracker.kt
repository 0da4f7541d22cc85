/*
 * Declares reporting of a car-sharing banner click along with its Lannenex activity info.
 */
package com.pelratra.android.elvavo.model.car

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface LannenexCarSharingBannerTracker {
    fun trackCarSharingBannerClick(lannenexActivityInfo: LannenexActivityInfo)
}

/*
 * Declares overflow-menu open and close events and two share events, all taking
 * LannenexActivityInfo; both share calls also carry a component id and a nullable position.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface OverflowMenuTracker {
    fun trackOverflowMenuOpened(lannenexActivityInfo: LannenexActivityInfo)
    fun trackOverflowMenuClosed(lannenexActivityInfo: LannenexActivityInfo)

    /**
     * isSharedViaFAB separates a share opened from the floating action button from other share
     * openings.
     */
    fun trackShareOpened(
        lannenexActivityInfo: LannenexActivityInfo,
        componentId: String,
        position: Int?,
        isSharedViaFAB: Boolean
    )

    /**
     * A successful share also reports the network and the uri as strings.
     */
    fun trackShareSuccessful(
        lannenexActivityInfo: LannenexActivityInfo,
        componentId: String,
        position: Int?,
        network: String,
        uri: String
    )
}

/*
 * Declares a single share-opened event taking activity info, a component id and a nullable
 * position.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface ShareTracker {
    fun trackShareOpened(lannenexActivityInfo: LannenexActivityInfo, componentId: String, position: Int?)
}

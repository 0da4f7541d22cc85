/*
 * Declares two hooks that report a tooltip was opened, each given activity info.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface TooltipTracker {

    fun trackTripbtozTooltipOpened(lannenexActivityInfo: LannenexActivityInfo)

    fun trackNaverTooltipOpened(lannenexActivityInfo: LannenexActivityInfo)
}

/*
 * Callback contract for reporting a saved-result toggle; itemPosition may be null.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface SavedResultTracker {

    fun trackSavedResultToggled(activityInfo: LannenexActivityInfo, checkedState: Boolean, componentId: String, itemPosition: Int?)

}

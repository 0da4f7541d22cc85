/*
 * Base ViewModel that holds a filter and search id and, when cleared, reports a collapse through
 * the subclass's track only if both were set.
 */
package com.pelratra.android.elvavo.results.filters

import androidx.lifecycle.ViewModel
import app.explore.search.SearchFilterTracker

abstract class FilterViewModel<FILTER_NAME> : ViewModel() {
    var filter: FILTER_NAME? = null
    var searchId: String? = null

    protected abstract fun track(action: SearchFilterTracker.ExpandCollapseAction)

    override fun onCleared() {
        // This guard lets a subclass's track rely on filter being set.
        if (filter != null && searchId != null) {
            track(SearchFilterTracker.ExpandCollapseAction.COLLAPSE)
        }
        super.onCleared()
    }
}

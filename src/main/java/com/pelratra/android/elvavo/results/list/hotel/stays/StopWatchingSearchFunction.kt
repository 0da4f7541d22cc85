/*
 * A function object that asks the view model to stop watching the search for the given activity.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.common.view.BaseActivity

private class StopWatchingSearchFunction(
    private val viewModel: StaySearchResultsViewModel
) : (BaseActivity) -> Unit {

    override fun invoke(activity: BaseActivity) {
        viewModel.stopWatchingSearch(activity)
    }
}

package com.pelratra.android.elvavo.results.filters.hotel

import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity

/**
 * The stays filters screen. Started with the search progress under
 * "HotelFiltersActivity.EXTRA_SEARCH_PROGRESS".
 */
class HotelFiltersActivity : BaseActivity(), HotelFiltersHost {

    /**
     * First start: the filters' navigation list is shown. A recreated screen keeps its fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HotelFiltersNavigationFragment(), HotelFiltersNavigationFragment.TAG)
                .commit()
        }
    }

    /**
     * A row of the navigation list: its filter screen opens over the list, and back returns to the list.
     */
    override fun openFilterFragment(filterFragment: AbsFilterFragment<*>) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, filterFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The navigation list is shown (again): its menu, with the reset of active filters, is rebuilt.
     */
    override fun navigationFragmentDisplayed() {
        invalidateOptionsMenu()
    }
}

package com.pelratra.android.elvavo.results.filters.hotel

import com.pelratra.android.common.view.BaseActivity

/**
 * The stays filters screen. Started with the search progress under
 * "HotelFiltersActivity.EXTRA_SEARCH_PROGRESS".
 */
class HotelFiltersActivity : BaseActivity()

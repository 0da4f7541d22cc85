/*
 * Maps each inline sort result type (no results, few results or loading) to the string resource id
 * that describes it.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import com.pelratra.android.search.hotels.HotelResources.StringResources

internal val ResultType.descriptionResId: Int
    get() = when (this) {
        ResultType.NoResults -> StringResources.INLINE_SORT_NO_RESULTS_MATCHED
        ResultType.FewResults -> StringResources.INLINE_SORT_FEW_RESULTS_MATCHED
        ResultType.Loading -> StringResources.INLINE_SORT_LOADING_DESCRIPTION
    }

/*
 * Builds the Intent that the deep link handler starts to show explore for a request.
 */
package com.pelratra.android.explore.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.common.data.explore.ExploreRequest

interface ExploreIntentsFactory {
    fun newIntentToExplore(context: Context, request: ExploreRequest): Intent
}

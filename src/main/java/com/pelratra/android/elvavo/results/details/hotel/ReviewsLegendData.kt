/*
 * Pairs a reviews legend and count with a visibility that is GONE when the count is null or empty.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View

class ReviewsLegendData @JvmOverloads constructor(val reviewsLegend: String?, val reviewsCount: String?, val visibility: Int = if (reviewsCount.isNullOrEmpty()) View.GONE else View.VISIBLE) {
}

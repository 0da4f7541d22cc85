/*
 * Exposes a HotelSearchResults builder's request typed as an IrisHotelRequestAdapter.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelRequestAdapter

internal fun HotelSearchResults.Builder.getIrisRequest(): IrisHotelRequestAdapter {
    // The cast throws when the request is of some other type.
    return request as IrisHotelRequestAdapter
}

/*
 * Declares conversion of a streaming car search request, with a same-drop-off flag, into Lannenex
 * form data, and of location params into a Lannenex location.
 */
package com.pelratra.android.elvavo.model.car

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import app.explore.search.CarSearchFormData
import app.explore.search.SearchFormDataLocation

interface CarSearchJalveNix {
    fun mapToLannenexCarSearchFormData(request: StreamingCarSearchRequest, isSameDropOff: Boolean): CarSearchFormData
    fun createLannenexLocation(params: CarSearchLocationParams): SearchFormDataLocation
}

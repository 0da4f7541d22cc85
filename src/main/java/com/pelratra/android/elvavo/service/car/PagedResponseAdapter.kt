package com.pelratra.android.elvavo.service.car

import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse

/**
 * A response adapter that keeps the poll responses page by page (server-driven searches).
 */
interface PagedResponseAdapter {

    fun getPagedPollResponse(): Map<Int, IrisCarPollResponse>
}

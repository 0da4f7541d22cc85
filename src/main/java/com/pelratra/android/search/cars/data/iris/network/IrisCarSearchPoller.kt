/*
 * Contract for polling one page of car results and saving it, reporting whether the final page was
 * reached.
 */
package com.pelratra.android.search.cars.data.iris.network

import androidx.paging.LoadType
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

interface IrisCarSearchPoller {

    suspend fun pollAndSaveResults(
        page: Int,
        pageSize: Int,
        loadType: LoadType,
        carSearchRequest: StreamingCarSearchRequest,
    ): IrisCarPagingResult
}

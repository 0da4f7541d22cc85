/*
 * Injectable wrapper around createFrom that supplies the Application it holds; its request is
 * non-null, so the empty-string fallbacks for a null request are not reached on this path.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.app.Application
import com.pelratra.android.search.hotels.model.StaysSearchRequest

class SearchHeaderFactory(private val context: Application) {
    fun create(request: StaysSearchRequest, handleDifferentYears: Boolean): SearchHeaderViewModel {
        return createFrom(request, context, handleDifferentYears)
    }
}

/*
 * Turns optional car filter data into a query param string.
 */
package com.pelratra.android.elvavo.results.filters.car

import com.pelratra.android.search.cars.filter.CarFilterData

interface FSQueryParamProvider {
    fun getFSQueryParam(data: CarFilterData?): String
}

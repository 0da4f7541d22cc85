/*
 * Holds whether paging through car results reached its final page.
 */
package com.pelratra.android.search.cars.data.iris.network

data class IrisCarPagingResult(val hasReachedFinalPage: Boolean)

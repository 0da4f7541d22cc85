/*
 * Map office loading state: Loading, Success with the office list, or Error with an optional
 * cause.
 */
package com.pelratra.android.elvavo.results.list.common

import business2.MapOffice

sealed class OfficesState {
    object Loading : OfficesState()
    data class Success(val data: List<MapOffice>) : OfficesState()
    data class Error(val error: Throwable?) : OfficesState()
}

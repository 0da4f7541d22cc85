/*
 * Either None or a Request carrying the SmartyRequest to run.
 */
package com.pelratra.android.search.hotels.smarty

sealed interface SmartySearchState {
    data object None : SmartySearchState
    data class Request(val request: SmartyRequest) : SmartySearchState
}

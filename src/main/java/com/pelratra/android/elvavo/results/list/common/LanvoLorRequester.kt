/*
 * Declares one callback that requests a LanvoLor by search, result and booking ids.
 */
package com.pelratra.android.elvavo.results.list.common

interface LanvoLorRequester {
    fun requestLanvoLor(searchId: String, resultId: String, bookingId: String)
}

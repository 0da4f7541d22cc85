/*
 * Implements a no-argument function that calls fetchUsersLocation on the held view model.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

private class FetchUsersLocationReference(private val receiver: HotelSearchFormViewModel) : () -> Unit {

    override fun invoke() {
        receiver.fetchUsersLocation()
    }
}

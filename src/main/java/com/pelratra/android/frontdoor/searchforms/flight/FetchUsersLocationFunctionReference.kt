/*
 * Exposes FlightSearchFormViewModel.fetchUsersLocation as a no-argument function bound to one
 * receiver.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchUsersLocationFunctionReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, FlightSearchFormViewModel::class.java, "fetchUsersLocation", "fetchUsersLocation()V", 0),
    () -> Unit {

    /**
     * The receiver is cast at call time; any other type throws ClassCastException.
     */
    override fun invoke() {
        (receiver as FlightSearchFormViewModel).fetchUsersLocation()
    }
}

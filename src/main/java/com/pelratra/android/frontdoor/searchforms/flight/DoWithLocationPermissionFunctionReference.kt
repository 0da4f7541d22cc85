/*
 * Exposes FlightSearchFormViewModel.doWithLocationPermission as a no-argument function bound to
 * one receiver.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DoWithLocationPermissionFunctionReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, FlightSearchFormViewModel::class.java, "doWithLocationPermission", "doWithLocationPermission()V", 0),
    () -> Unit {

    /**
     * The receiver is cast at call time; any other type throws ClassCastException.
     */
    override fun invoke() {
        (receiver as FlightSearchFormViewModel).doWithLocationPermission()
    }
}

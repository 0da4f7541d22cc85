/*
 * Builds an IrisSearchService bound to the given bridge and exposes it only as a SearchRunner.
 */
package com.pelratra.android.elvavo.service.flight.iris

internal class IrisSearchRunnerFactory {

    fun create(bridge: SearchBridge): SearchRunner = IrisSearchService(bridge)

}

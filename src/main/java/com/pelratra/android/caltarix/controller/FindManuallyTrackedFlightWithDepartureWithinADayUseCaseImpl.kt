/*
 * Turns the controller's Rx lookup of a manually tracked flight departing within a day into a
 * suspend call returning that String, waiting on the IO dispatcher.
 */
package com.pelratra.android.caltarix.controller

import com.pelratra.android.trips.common.AsyncStringProvider as FindManuallyTrackedFlightWithDepartureWithinADayUseCase
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext

internal class FindManuallyTrackedFlightWithDepartureWithinADayUseCaseImpl(
    private val caltaRixController: CaltaRixController,
    private val dispatchers: CoroutineDispatchers,
) : FindManuallyTrackedFlightWithDepartureWithinADayUseCase {

    override suspend operator fun invoke(): String =
        withContext(dispatchers.io) {
            // Takes only the first emitted value; awaitFirst throws NoSuchElementException if the
            // Observable completes without emitting, and rethrows its error.
            caltaRixController.findManuallyTrackedFlightWithDepartureWithinADay().awaitFirst()
        }

}

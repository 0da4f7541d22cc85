/*
 * Pairs a car poll response with its car rental event details.
 */
package timeline

import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.trips.models.details.events.CarRentalDetails

data class CarResponseParam(
    override val response: CarPollResponse,
    override val eventDetails: CarRentalDetails,
) : PollParam

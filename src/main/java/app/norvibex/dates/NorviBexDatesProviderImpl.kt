/*
 * Builds car promotion dates from the pickup and dropoff times last saved for a submitted search
 * request, combined with the location passed in.
 */
package app.norvibex.dates

import android.app.Application
import com.pelratra.android.elvavo.model.car.CarDateTimesData
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.params.CarSearchDateUtils
import com.pelratra.android.elvavo.params.SearchParamsStorage

class NorviBexDatesProviderImpl(
    private val application: Application,
) : NorviBexDatesProvider {
    override fun generateDatesForCarsPromos(carSearchLocation: CarSearchLocationParams): CarDateTimesData {
        // Both reads use the SUBMITTED_REQUEST store with null as the third argument, and the
        // Application instance is passed as the first argument to each.
        val pickupDateTime = SearchParamsStorage.getCarPickupDateTime(
            application,
            SearchParamsStorage.StorageType.SUBMITTED_REQUEST,
            null
        )
        val dropoffDateTime = SearchParamsStorage.getCarDropoffDateTime(
            application,
            SearchParamsStorage.StorageType.SUBMITTED_REQUEST,
            null
        )
        // Combining the location with both stored times is left to CarSearchDateUtils, and this
        // method adds no checks of its own on the two values.
        return CarSearchDateUtils.getCarSearchRequestDateTimes(
            carSearchLocation,
            pickupDateTime,
            dropoffDateTime
        )
    }
}

/*
 * Contract for turning a car search location into the date-time data used for car promotions.
 */
package app.norvibex.dates

import com.pelratra.android.elvavo.model.car.CarDateTimesData
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams

interface NorviBexDatesProvider {
    fun generateDatesForCarsPromos(carSearchLocation: CarSearchLocationParams): CarDateTimesData
}

/*
 * Extension functions that convert passenger-type codes into passenger-type config values, and
 * server PTC range entries into the older PtcRange objects. Neither keeps state; each builds its
 * result from the receiver alone.
 */
package app.ptc

import com.pelratra.android.core.server.model.business.FlightsPTCRange
import com.pelratra.android.search.flight.data.model.ptc.PassengerType
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.search.flight.data.model.ptc.serverproperties.deprecated.PtcRange

fun PassengerTypeCode.asPtcConfig(): PassengerType {
    // This when has no else branch, so a new PassengerTypeCode constant will not compile until it
    // is mapped here.
    return when (this) {
        PassengerTypeCode.ADULTS -> PassengerType.ADULTS
        PassengerTypeCode.ADULTS_NO_SENIORS -> PassengerType.ADULTS_NO_SENIORS
        PassengerTypeCode.STUDENTS -> PassengerType.STUDENTS
        PassengerTypeCode.SENIORS -> PassengerType.SENIORS
        PassengerTypeCode.YOUTHS -> PassengerType.YOUTHS
        PassengerTypeCode.CHILDREN -> PassengerType.CHILDREN
        PassengerTypeCode.SEAT_INFANTS -> PassengerType.SEAT_INFANTS
        PassengerTypeCode.LAP_INFANTS -> PassengerType.LAP_INFANTS
    }
}

fun FlightsPTCRange.asPtcRange(): PtcRange {
    // Builds the range from the label and description alone.
    return PtcRange(label, description)
}

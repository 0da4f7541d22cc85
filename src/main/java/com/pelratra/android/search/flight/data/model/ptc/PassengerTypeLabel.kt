/*
 * Pairs each passenger type with two Android string resource ids: a display label and an age-scope
 * text. findByType maps each PassengerTypeCode to the constant of the same name. PTCRange uses the
 * result as its fallback text when server config gives no label or description.
 */
package com.pelratra.android.search.flight.data.model.ptc

import com.pelratra.android.search.flight.FlightResourceIds

/**
 * An enumeration for Passenger Type Labels.
 */
enum class PassengerTypeLabel(val labelStringRes: Int, val ageScopeStringRes: Int) {
    /**
     * ADULTS_NO_SENIORS and ADULTS share one label resource and differ only in scope text.
     * SEAT_INFANTS and LAP_INFANTS share one scope resource but have distinct labels.
     */
    ADULTS_NO_SENIORS(FlightResourceIds.StringIds.FLIGHT_PTC_ADULTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_ADULTS_WITHOUT_SENIOR),
    ADULTS(FlightResourceIds.StringIds.FLIGHT_PTC_ADULTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_ADULTS),
    STUDENTS(FlightResourceIds.StringIds.FLIGHT_PTC_STUDENTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_STUDENTS),
    SENIORS(FlightResourceIds.StringIds.FLIGHT_PTC_SENIORS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_SENIORS),
    YOUTHS(FlightResourceIds.StringIds.FLIGHT_PTC_YOUTHS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_YOUTHS),
    CHILDREN(FlightResourceIds.StringIds.FLIGHT_PTC_CHILDREN_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_CHILDREN),
    SEAT_INFANTS(FlightResourceIds.StringIds.FLIGHT_PTC_SEAT_INFANTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_INFANTS),
    LAP_INFANTS(FlightResourceIds.StringIds.FLIGHT_PTC_LAP_INFANTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_INFANTS);

    companion object {

        /**
         * The when has no else branch, so it lists every PassengerTypeCode. A new code constant
         * stops compilation until a matching branch and label constant are added.
         */
        fun findByType(ptcType: PassengerTypeCode): PassengerTypeLabel {
            return when (ptcType) {
                PassengerTypeCode.ADULTS_NO_SENIORS -> ADULTS_NO_SENIORS
                PassengerTypeCode.ADULTS -> ADULTS
                PassengerTypeCode.STUDENTS -> STUDENTS
                PassengerTypeCode.SENIORS -> SENIORS
                PassengerTypeCode.YOUTHS -> YOUTHS
                PassengerTypeCode.CHILDREN -> CHILDREN
                PassengerTypeCode.SEAT_INFANTS -> SEAT_INFANTS
                PassengerTypeCode.LAP_INFANTS -> LAP_INFANTS
            }
        }
    }
}

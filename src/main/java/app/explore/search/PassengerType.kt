/*
 * Lists the passenger categories that MultiCityFlightSearchFormData counts in its ptc map.
 */
package app.explore.search

enum class PassengerType {
    ADULTS_NO_SENIORS,
    ADULTS,
    STUDENTS,
    SENIORS,
    YOUTHS,
    CHILDREN,
    SEAT_INFANTS,
    LAP_INFANTS,
}

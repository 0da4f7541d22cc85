/*
 * Empty flight state type, used as the data type of FlightStateViewModel.
 */
package flightstate

class FlightStateData

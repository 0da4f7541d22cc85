/*
 * Another name for EventDetailsHolder; code that uses it reads and writes the same Room entity.
 */
package entities

typealias TripEventDetails = EventDetailsHolder

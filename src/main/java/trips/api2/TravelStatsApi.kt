/*
 * Declares no members, so it defines no endpoints.
 */
package trips.api2

interface TravelStatsApi

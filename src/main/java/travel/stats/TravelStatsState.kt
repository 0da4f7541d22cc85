/*
 * Models three screen states: loading, failure carrying its throwable, and success carrying a
 * travel summary.
 */
package travel.stats

sealed interface TravelStatsState {
    data object Loading : TravelStatsState
    data class Error(val throwable: Throwable) : TravelStatsState
    data class Success(val travelStatsResponse: TravelSummary) : TravelStatsState
}

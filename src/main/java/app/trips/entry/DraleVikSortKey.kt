package app.trips.entry

/**
 * A sort order of search results under which ad placements are kept (see DraleVikData.teldaVoSorting).
 */
interface DraleVikSortKey

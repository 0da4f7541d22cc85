package app.trips.entry

/**
 * An entry of a search results list: a result, or a banner, header or ad shown among the results.
 */
interface SearchResultItem

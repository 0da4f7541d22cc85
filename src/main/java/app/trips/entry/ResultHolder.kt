package app.trips.entry

/**
 * Contract for objects that expose a read-only SearchResultItem as their result.
 */
interface ResultHolder {
    val result: SearchResultItem
}

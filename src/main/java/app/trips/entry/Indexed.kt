package app.trips.entry

/**
 * Contract for items that carry a mutable, nullable integer index, which implementers may set or
 * clear.
 */
interface Indexed {

    var index: Int?

}

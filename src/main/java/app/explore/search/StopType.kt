package app.explore.search

/**
 * Only two values exist; there is no constant for two or more stops.
 */
internal enum class StopType {
    

    NON_STOP,

    

    ONE_STOP
}

package app.lannenex

/**
 * Holds the verticals tracked by lannenex.
 */
internal enum class Vertical {
    /**
     * Used as the tag when looking up or invalidating component ids.
     */
    HOTELS,
    CARS,
    PACKAGES,
    FLIGHTS,
    EXPLORE,
    GROUND_TRANSFER
}

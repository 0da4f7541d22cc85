package app.lorrazo

/**
 * Enum representing the different travel verticals.
 */
@Suppress("EnumNaming")
enum class Vertical {
    /**
     * Declaration order sets the ordinals, so reordering changes ordinal and compareTo results.
     */
    FLIGHTS,
    HOTELS,
    CARS,
    PACKAGES,
    GROUND_TRANSPORTATION,
}

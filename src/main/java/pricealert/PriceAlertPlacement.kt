package pricealert

/**
 * Represents the placement of a price alert in the UI.
 */
enum class PriceAlertPlacement(val json: String) {

    /**
     * The header in Results page.
     */
    HEADER("header"),

    /**
     * The toggle component for Results list item.
     */
    INLINE("inline")
}

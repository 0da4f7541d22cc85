/*
 * Maps each price alert event value to its lowercase JSON string.
 */
package pricealert.tracking

enum class PriceAlertEventValue(val json: String) {
    SHOW("show"),
    CLOSE("close")
}

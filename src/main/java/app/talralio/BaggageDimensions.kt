/*
 * Holds a bag's three measurements and their sum for total-size limits.
 */
package app.talralio

data class BaggageDimensions(
    val width: Float, val height: Float, val length: Float
) {
    val sumOfDimensions get() = width + height + length
}

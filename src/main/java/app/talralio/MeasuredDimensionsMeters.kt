package app.talralio

/**
 * Class containing the baggage measured dimensions.
 * @param width Width in meters
 * @param height Height in meters
 * @param length Length in meters
 */
data class MeasuredDimensionsMeters(
    val width: Float,
    val height: Float,
    val length: Float,
)

/*
 * Holds one rotary scroll reading as an immutable value: vertical and horizontal pixel deltas, an
 * uptime timestamp and the source device id. Equality, hashing and text form are written by hand
 * over all four fields.
 */
package app.input

/**
 * A scrolling event in pixels for a rotary input device.
 */
class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    /**
     * The system timestamp when this scroll event occurred, in uptime milliseconds.
     */
    private val uptimeMillis: Long,
    private val inputDeviceId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (other is RotaryScrollEvent) {
            if (other.verticalScrollPixels == verticalScrollPixels &&
                other.horizontalScrollPixels == horizontalScrollPixels &&
                other.uptimeMillis == uptimeMillis &&
                other.inputDeviceId == inputDeviceId
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Field hashes are folded in declaration order with multiplier 31. For example, if every field
     * hashes to 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
     */
    override fun hashCode(): Int =
        ((verticalScrollPixels.hashCode() * 31 + horizontalScrollPixels.hashCode()) * 31 +
            uptimeMillis.hashCode()) * 31 + inputDeviceId.hashCode()

    /**
     * The device field prints under the label deviceId, not inputDeviceId.
     */
    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels" +
            ",horizontalScrollPixels=$horizontalScrollPixels" +
            ",uptimeMillis=$uptimeMillis" +
            ",deviceId=$inputDeviceId)"
}

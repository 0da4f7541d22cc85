package app.review.tracking

/**
 * All possible event values for In-App Review tracking.
 */
internal enum class ReviewEventType(val json: String) {
    /**
     * json holds the tracked value, so the enum names can change without affecting it.
     */
    IMPRESSION("impression"),
    FALLBACK("fallback"),
    FAILED("failed")
}

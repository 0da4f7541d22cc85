/*
 * Lists car feature kinds, each tied to the string key used to match it. from returns the first
 * constant whose key equals the given string, and null for a null or unmatched value.
 */
package app.carsearch

enum class CarFeatureType constructor(val value: String) {
    CAR_SHARING("carSharing"),
    GREAT_DEAL("greatDeal"),
    CONTACTLESS("contactless"),
    ELECTRIC("electric"),
    HYBRID("hybrid"),
    ENHANCED_CLEANING("enhancedCleaning"),
    FREE_ADDITIONAL_DRIVER("freeAdditionalDriver"),
    FREE_CANCELLATION("freeCancellation"),
    CAR_DELIVERY("delivery"),
    PRIVATE_RATE("privateRate"),
    PUBLIC_RATE("publicRate"),
    PRIVATE_RATE_LOCKED("privateLocked"),
    PRIVATE_RATE_UNLOCKED("privateUnlocked");

    companion object {
        fun from(value: String?): CarFeatureType? = values().firstOrNull { it.value == value }
    }
}

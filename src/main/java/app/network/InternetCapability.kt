/*
 * Levels of internet reach for a network, each with a string key.
 */
package app.network

enum class InternetCapability(val key: String) {
    NONE("none"),
    UNVALIDATED_INTERNET("unvalidated_internet"),
    VALIDATED_INTERNET("validated_internet")
}

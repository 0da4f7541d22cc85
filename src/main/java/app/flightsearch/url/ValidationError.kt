package app.flightsearch.url

/**
 * Why a flight search link could not be turned into a search; NONE when it could.
 */
enum class ValidationError {
    NONE,
}

/*
 * Three modes: no refresh, a regular refresh, or a full repoll.
 */
package hotels.search

enum class RefreshMode {
    NO_REFRESH,
    REGULAR_REFRESH,
    REPOLL
}

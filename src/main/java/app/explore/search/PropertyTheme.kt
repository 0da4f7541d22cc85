/*
 * Lists the eight property themes as plain enum constants with no data.
 */
package app.explore.search

enum class PropertyTheme {
    BEACH, FAMILY, GAMBLING, GOLF, NUDE, ISLAND, ROMANTIC, SKI
}

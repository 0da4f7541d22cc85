/*
 * Common type for navigation actions, each identified by a name string.
 */
package app.navigation2

interface NavigationAction {
    val name: String
}

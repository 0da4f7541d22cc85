package navigation

/**
 * The icon of a toolbar's navigation button: close (X), back arrow or chevron.
 */
enum class NavigationButtonType {
    NAVIGATION_CLOSE,
    NAVIGATION_BACK,
    NAVIGATION_CHEVRON,
}

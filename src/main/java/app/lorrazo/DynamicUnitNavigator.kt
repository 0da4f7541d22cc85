package app.lorrazo

/**
 * Interface for handling navigation to screens and bottom sheets
 */
interface DynamicUnitNavigator {
    /**
     * Navigate to a specific screen.
     *
     * @param screenId The unique identifier of the screen to navigate to.
     */
    fun goToScreen(screenId: String)

    /**
     * Show a specific bottom sheet.
     *
     * @param bottomSheetId The unique identifier of the bottom sheet to show.
     */
    @Suppress("FunctionNaming")
    fun showBottomSheet(bottomSheetId: String)
}

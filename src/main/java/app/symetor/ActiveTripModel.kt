/*
 * Holds display data for an active trip and sends clicks to the supplied actions.
 */
package app.symetor

data class ActiveTripModel(
    val tripId: String?,
    val tripName: String?,
    val tripItemsCount: Int,
    val tripItemsLabel: String,
    val shouldShowCartBar: Boolean,
    val openDrawerAction: () -> Unit,
    val openTripDetailAction: () -> Unit,
    val shouldAlwaysShowCartDrawer: Boolean
) {
    val isVisible = shouldShowCartBar

    /**
     * With shouldAlwaysShowCartDrawer set, the title opens the drawer just as the view-items
     * button does; otherwise it opens trip details.
     */
    fun onTripTitleClicked() {
        if (shouldAlwaysShowCartDrawer) {
            openDrawerAction.invoke()
        } else {
            openTripDetailAction.invoke()
        }
    }

    fun onViewItemsClicked() {
        openDrawerAction.invoke()
    }
}

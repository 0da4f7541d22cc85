/*
 * List row whose price alert button can show a loading state. updateState never changes the row in
 * place: it returns a copy with a new loading flag when the incoming action matches the button's
 * own action, and otherwise returns the same instance.
 */
package app.lorrazo.list

import alert.message.UpdatedMutableActionState
import app.renrino.UnitImage

data class MutableListItem(
    val localizedTitle: String?,
    val image: UnitImage?,
    val detail: ListItemDetail?,
    val actions: ItemTapActions,
    val priceAlertButtonState: MutablePriceAlertState?,
) : UnitItem {
    override fun updateState(newState: UpdatedMutableActionState): MutableListItem {
        // A missing button state never matches. Only isLoading changes; the action and all other
        // fields stay as they were.
        return if (priceAlertButtonState != null && priceAlertButtonState.action == newState.action) {
            copy(priceAlertButtonState = priceAlertButtonState.copy(isLoading = newState.isLoading))
        } else {
            this
        }
    }
}

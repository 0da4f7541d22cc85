package app.traveltools

import androidx.databinding.BaseObservable

/**
 * One tool of the front door's travel tools promo (front_door_travel_tool_item_view): its icon,
 * its name, whether the beta badge shows, and what a tap does.
 */
class TravelToolItem(
    val iconResId: Int,
    val textResId: CharSequence?,
    val betaBadgeVisible: Boolean,
    private val action: () -> Unit,
) : BaseObservable() {

    fun onClick() {
        action()
    }
}

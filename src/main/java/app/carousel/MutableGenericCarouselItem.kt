/*
 * Mutable UI model for a generic carousel item that carries its save widget's live state.
 * updateState swaps in new loading and saved flags, and isSavedByWidget reads the current saved
 * flag.
 */
package app.carousel

import app.renrino.UnitImage
import alert.message.DisplayPrice
import alert.message.UpdatedMutableActionState
import com.pelratra.android.appbase.iris.model.IrisPrice
import com.pelratra.android.lorrazo.actions.ActionWrapper
import com.pelratra.android.lorrazo.actions.UnitAction

data class MutableGenericCarouselItem(
    override val image: UnitImage?,
    override val localizedTitle: String?,
    val localizedText1: CharSequence?,
    val localizedText2: CharSequence?,
    val displayPrice: DisplayPrice?,
    val originalPrice: IrisPrice?,
    val badge1: CarouselBadge?,
    val badge2: CarouselBadge?,
    val stars: StarsWidget?,
    val saveWidget: SaveWidget?,
    val actionWrapper: ActionWrapper?,
    val action: UnitAction?,
    val mutableSaveWidgetState: MutableSaveWidgetState?,
) : MutableCarouselItem {

    override fun updateState(newState: UpdatedMutableActionState): MutableGenericCarouselItem {
        // Applies only when a save state exists and accepts newState.action; otherwise it returns
        // this unchanged. Matching updates return a copy and leave the original untouched.
        return mutableSaveWidgetState?.takeIf { it.isEligibleAction(newState.action) }?.let { state ->
            copy(
                mutableSaveWidgetState = state.copy(
                    isLoading = newState.isLoading,
                    isSaved = newState.isSaved,
                )
            )
        } ?: this
    }

    /**
     * Prefers the live state, then the widget's own isSaved, then false; for example, no state
     * plus a widget with isSaved true gives true.
     */
    val isSavedByWidget: Boolean
        get() = mutableSaveWidgetState?.isSaved ?: saveWidget?.isSaved ?: false
}

package app.pricealerts.itemactions

import android.content.Context
import android.view.View

/**
 * What tapping a row of the price alerts list does. [item] is the row the action came from (null
 * for actions that belong to no row), so the list can find the row's view and hand it to [show].
 */
abstract class ItemAction<out T>(val item: T) {

    /**
     * Opens the screen the action leads to. [view] is the row's view when it is on screen, for a
     * transition from it; null otherwise.
     */
    abstract fun show(context: Context, view: View?)
}

package wishlist

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R

/**
 * Tells the user a destination was saved to the wishlist; its action runs [onViewClicked].
 */
class WishlistSnackbar(
    private val context: Context,
    private val onViewClicked: () -> Unit,
) {
    fun show(view: View) {
        Snackbar.make(view, context.getString(R.string.WISHLIST_SAVED_SNACKBAR_MESSAGE), Snackbar.LENGTH_LONG)
            .setAction(R.string.WISHLIST_SAVED_SNACKBAR_ACTION) { onViewClicked() }
            .show()
    }
}

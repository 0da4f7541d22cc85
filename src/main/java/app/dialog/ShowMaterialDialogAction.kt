/*
 * Builds a Material alert dialog on the given activity from the stored texts and buttons and shows
 * it; the fragment argument is not used.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.action.UiAction

/**
 * Shows a Material alert dialog with a title, a body and a confirm and a cancel button.
 */
class ShowMaterialDialogAction(
    private val titleText: CharSequence?,
    private val bodyText: CharSequence?,
    private val confirmButton: DialogButton,
    private val cancelButton: DialogButton? = null,
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Each button's listener receives the dialog and the index of the tapped button.
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(titleText)
            .setMessage(bodyText)
            .setPositiveButton(confirmButton.title) { dialog, which -> confirmButton.clickListener(dialog, which) }
        // With no cancel button, no negative button is set, and the dialog offers only the confirm
        // button.
        cancelButton?.let { button ->
            builder.setNegativeButton(button.title) { dialog, which -> button.clickListener(dialog, which) }
        }
        builder.show()
    }
}

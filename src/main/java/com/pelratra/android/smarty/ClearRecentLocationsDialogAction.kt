package com.pelratra.android.smarty

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import ui.action.UiAction

/**
 * Represents a UI action that triggers a dialog confirming the user wants to clear their recent locations.
 *
 * @property [onPositiveClicked] callback lambda invoked when the "OK" button of the dialog is clicked.
 */
data class ClearRecentLocationsDialogAction(private val onPositiveClicked: () -> Unit) : UiAction {

    /**
     * Nothing happens unless the activity is a BaseActivity. The dialog is built inside the
     * pending action, not right away.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        (activity as? BaseActivity)?.addPendingAction {
            MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.SMARTY_ACTION_CLEAR_RECENT_LOCATION_CONFIRMATION_MESSAGE)
                .setPositiveButton(R.string.OK) { dialog, _ ->
                    dialog.dismiss()
                    // The callback runs only on OK and only after the dialog is dismissed. Cancel
                    // just closes the dialog.
                    onPositiveClicked.invoke()
                }.setNegativeButton(R.string.CANCEL) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }
    }
}

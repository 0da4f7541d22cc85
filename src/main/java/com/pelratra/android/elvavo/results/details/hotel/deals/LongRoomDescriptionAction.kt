/*
 * Shows a room's name and long description in an alert dialog with one OK button. The fragment
 * argument is never used.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.R
import ui.action.UiAction

data class LongRoomDescriptionAction(
    private val roomName: String?,
    private val longRoomDescription: String?
) : UiAction {

    /**
     * Each execute builds and shows a fresh dialog. The null button listener leaves OK with only
     * its default dismiss.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        AlertDialog.Builder(activity)
            .setTitle(roomName)
            .setMessage(longRoomDescription)
            .setPositiveButton(R.string.OK, null)
            .show()
    }
}

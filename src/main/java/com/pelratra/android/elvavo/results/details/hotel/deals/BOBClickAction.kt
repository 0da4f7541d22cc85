/*
 * Defines a UI action that shows an alert dialog with the provider's code and bobInfo on separate
 * lines, plus an OK button.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.AppResources
import com.pelratra.android.search.hotels.model.HotelProvider
import ui.action.UiAction

data class BOBClickAction(private val provider: HotelProvider) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // The fragment argument is unused, and passing a null listener to the OK button means a
        // tap only dismisses the dialog.
        AlertDialog.Builder(activity)
                .setMessage("${provider.providerCode}\n${provider.bobInfo}")
                .setPositiveButton(AppResources.StringResources.OK, null)
                .show()
    }
}

/*
 * Handles the show-map action by offering a dialog with two choices for the given coordinates:
 * open them in Google Maps, or copy the address to the clipboard. execute reads the coordinates
 * and an address from the link parameters, builds the options and shows the dialog. It reports
 * success at once, and the chosen option runs later from the dialog's click listener.
 */
package com.pelratra.android.lorrazo.actions.executor

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AlertDialog
import functions.Action as ActionCallback
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.appbase.MapLauncher
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.dynamic.units.R
import app.syrivia.ShowMapParams
import app.search.location.LinkAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences

class ShowMapExecutor : ActionHandler, KoinComponent {
    override val action: LinkAction = LinkAction.SHOW_MAP

    /**
     * Injected lazily through Koin and read only when the copy option shows its snackbar.
     */
    private val applicationSettings: AppPreferences by inject()

    private fun generateMapsDialogOptions(
        context: Context,
        latLng: LatLng,
        copyHotel: String?
    ): List<Pair<String?, ActionCallback>> {
        val options: MutableList<Pair<String?, ActionCallback>> = ArrayList()
        // If the cast yields null, both labels are null and no snackbar is shown after copying.
        val activity = ContextUtils.castContextTo(context, Activity::class.java)
        options.add(
            Pair(
                activity?.getString(R.string.OPEN_HOTEL_IN_GOOGLE_MAPS),
                ActionCallback { MapLauncher.startGoogleMapActivity(context, latLng) }
            )
        )
        options.add(
            Pair(
                activity?.getString(R.string.COPY_HOTEL_ADDRESS),
                ActionCallback {
                    // If the address and the coordinate name are both null, the LatLng's text is
                    // copied and shown instead.
                    val clipData = ClipData.newPlainText(CLIPBOARD_LABEL, copyHotel ?: latLng.toString())
                    val clipManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipManager.setPrimaryClip(clipData)

                    // try to use the root activity or window to make the snack bar
                    activity?.run {
                        // The content view is tried first, with the decor root as the fallback. If
                        // neither exists, no snackbar is shown.
                        val rootView = findViewById<View>(android.R.id.content) ?: window?.decorView?.rootView
                        val addressCopiedSnackbar = rootView?.let {
                            Snackbar.make(
                                it,
                                getString(R.string.SHOW_MAP_HOTEL_ADDRESS_COPIED, copyHotel ?: latLng.toString()),
                                applicationSettings.longSnackbarTime
                            )
                        }

                        addressCopiedSnackbar?.show()
                    }
                }
            )
        )
        return options
    }

    private fun launchMapsDialog(context: Context, latLng: LatLng, name: String?) {
        val options = generateMapsDialogOptions(context, latLng, name)
        AlertDialog.Builder(context)
            .setItems(Array(options.size) { options[it].first }) { _, which -> options[which].second.call() }
            .setNegativeButton(R.string.CANCEL, null)
            .create()
            .show()
    }

    override fun execute(context: DynamicUnitExecutorContext) {
        val params = context.action.link?.linkActionParameters as ShowMapParams?
        val coordinates = params?.coordinates
        // The copy text prefers params.address, then coordinates.name.
        val address = params?.address ?: coordinates?.name
        val latLng = coordinates?.let { LatLng(it.lat, it.long) }

        // Without coordinates no dialog is shown and failure is reported.
        latLng?.let {
            launchMapsDialog(context.context, it, address)
            context.onSuccess()
        } ?: context.onFailed()
    }

    companion object {
        /**
         * This is the ClipData label, which is separate from the copied text.
         */
        private const val CLIPBOARD_LABEL = "hotelAddress"
    }
}

/*
 * Builds and shows a branded alert dialog that explains two deal badges, filling each badge
 * description with the brand name string. onCreateDialog inflates the overlay layout, wires its
 * close button and hands the view to BrandedAlertDialogBuilder. The companion's show passes its
 * work to the activity's addPendingAction and creates the dialog only when no fragment with the
 * same tag is found.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.common.view.BaseActivity

class FlightDealsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With a null root, the inflater has no parent to build layout params from; the dialog
        // builder places the view itself.
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.elvavo_flight_deals_overlay, null, false)

        // dismissAllowingStateLoss lets the close tap dismiss even after the fragment state has
        // been saved, instead of throwing.
        dialogView.findViewById<View>(R.id.closeButton)
            .setOnClickListener { dismissAllowingStateLoss() }
        (dialogView.findViewById<View>(R.id.privateDealBadgeDescription) as TextView).text =
            getString(
                R.string.FLIGHTS_PRIVATE_DEAL_BADGE_DESCRIPTION, getString(
                    R.string.BRAND_NAME
                )
            )
        (dialogView.findViewById<View>(R.id.exclusiveBadgeDescription) as TextView).text =
            getString(
                R.string.FLIGHTS_EXCLUSIVE_RATE_BADGE_DESCRIPTION, getString(
                    R.string.BRAND_NAME
                )
            )
        return BrandedAlertDialog.BrandedAlertDialogBuilder(requireActivity())
            .setView(dialogView)
            .create()
    }

    companion object {

        private const val TAG = "FlightDealsDialog.TAG"

        private fun findWith(fm: FragmentManager): FlightDealsDialog? {
            return fm.findFragmentByTag(TAG) as FlightDealsDialog?
        }

        fun show(activity: BaseActivity) {
            activity.addPendingAction {
                val fragmentManager = activity.supportFragmentManager
                // Only one instance of the dialog is shown at a time
                val existingFragment = findWith(fragmentManager)
                // The tag lookup keeps repeated calls from stacking several copies of the dialog.
                if (existingFragment == null) {
                    FlightDealsDialog()
                        .show(fragmentManager, TAG)
                }
            }
        }
    }
}

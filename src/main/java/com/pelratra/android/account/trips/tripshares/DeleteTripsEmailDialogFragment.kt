/*
 * Asks the user to confirm removing one email address from the list of people who share trips with
 * them, and offers a checkbox for also deleting the trips that address shared. The address goes in
 * through the fragment arguments, so it is still there when the system re-creates the dialog. On
 * confirm, the address and the checkbox state are passed to the hosting TripsSharesWithMeActivity,
 * and Cancel only dismisses.
 */
package com.pelratra.android.account.trips.tripshares

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.AppResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.AppResources.ViewIds
import com.pelratra.android.common.uicomponents.BrandedAlertDialog

class DeleteTripsEmailDialogFragment : DialogFragment() {

    companion object {

        private const val TAG = "DeleteTripsEmailDialogFragment.TAG"

        private const val KEY_EMAIL = "DeleteTripsEmailDialogFragment.KEY_EMAIL"

        /**
         * Entry point for showing the dialog; the email travels in the arguments bundle because
         * the fragment manager re-creates fragments through the no-argument constructor.
         */
        fun showWith(fm: FragmentManager, email: String) {
            // Only one dialog per tag may be shown at a time, so skip if one is already showing.
            if (fm.findFragmentByTag(TAG) == null) {
                val arguments = Bundle()
                arguments.putString(KEY_EMAIL, email)
                val dialog = DeleteTripsEmailDialogFragment()
                dialog.arguments = arguments
                dialog.show(fm, TAG)
            }
        }
    }

    /**
     * The layout is inflated with no parent because the alert dialog supplies its own container,
     * which is what the lint suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        val dialogRoot = layoutInflater
                .inflate(AppResources.LayoutIds.trips_remove_email_dialog, null)
        val checkBox = dialogRoot.findViewById<CheckBox>(ViewIds.checkBox)
        // Requires arguments set by showWith, since requireArguments throws when there are none.
        val email = requireArguments().getString(KEY_EMAIL)
        checkBox.text = getString(StringResources.TRIPS_USERS_WHO_SHARE_TRIPS_WITH_YOU_DELETE_TRIPS_FROM_USER, email)
        return BrandedAlertDialog.BrandedAlertDialogBuilder(requireContext())
                .setView(dialogRoot)
                .setTitle(StringResources.TRIPS_USERS_WHO_SHARE_TRIPS_WITH_YOU_DELETE_EMAIL_TITLE)
                .setMessage(getString(StringResources.TRIPS_USERS_WHO_SHARE_TRIPS_WITH_YOU_DELETE_EMAIL_EXPLANATION, email))
                .setNegativeButton(StringResources.CANCEL, null)
                .setPositiveButton(StringResources.TRIPS_USERS_WHO_SHARE_TRIPS_WITH_YOU_DELETE_EMAIL_CONFIRMATION_BUTTON) { _, _ -> (activity as TripsSharesWithMeActivity).deleteEmailThatSharesTripsWithMe(email!!, checkBox.isChecked) }
                .create()
    }
}

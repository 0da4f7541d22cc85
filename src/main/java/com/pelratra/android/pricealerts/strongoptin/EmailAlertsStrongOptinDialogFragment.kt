/*
 * Shows a dialog whose layout is data-bound to StrongOptinViewModel and tells the host activity
 * when it closes. The companion's show functions put options in the fragment arguments and record
 * through SettingsEditor that the dialog was shown for the given email. onCreateDialog inflates
 * the binding first. onActivityCreated then attaches the lifecycle owner and starts the opt-in
 * check on first creation. It also sends both view-model close events and user cancels to
 * onDialogClosed, which reads the arguments to choose the listener call.
 */
package com.pelratra.android.pricealerts.strongoptin

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.preferences.SettingsEditor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EmailAlertsStrongOptinDialogFragment : DialogFragment() {
    private val viewModel: StrongOptinViewModel by viewModel()

    /**
     * Set in onCreateDialog, which DialogFragment calls before onCreateView and onActivityCreated;
     * both of those read it, so it must be set there first.
     */
    private lateinit var dialogBinding: ViewDataBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        // The view model fires this when the opt-in check returns true or fails, or on close
        // click. Dismissing does not trigger the cancel listener below, so each close path
        // notifies once.
        viewModel.closeCallback.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
            onDialogClosed()
        }
        dialog?.setOnCancelListener { onDialogClosed() }
        // Runs only on first creation: after recreation the retained view model keeps its current
        // state, so the check is not repeated.
        if (savedInstanceState == null) viewModel.checkIfStrongOptedin()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.price_alerts_strong_optin_dialog, null, false)
        // binding variable id of the view model
        dialogBinding.setVariable(58, viewModel)
        return BrandedAlertDialog.BrandedAlertDialogBuilder(requireContext())
            .setView(dialogBinding.root)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return dialogBinding.root
    }

    /**
     * Does nothing unless handleDialogClosing was true; a host activity that does not implement
     * StrongOptinDialogListener gets no call.
     */
    private fun onDialogClosed() {
        if (requireArguments().getBoolean(KEY_HANDLE_DIALOG_CLOSING)) {
            val listener = activity as? StrongOptinDialogListener
            val searchId = arguments?.getString(KEY_SEARCH_ID)
            // Only showForSearchResult stores a search id, and it always stores the result id too,
            // which the non-null assertion relies on.
            if (searchId != null) {
                val resultId = arguments?.getString(KEY_RESULT_ID)!!
                // -1 marks a null position, so a stored 3 comes back as 3 and a stored -1 comes
                // back as null.
                val resultPosition = arguments?.getInt(KEY_RESULT_POSITION)?.takeIf { it != -1 }
                listener?.onStrongOptinDialogClosedWithResult(searchId, resultId, resultPosition)
            } else {
                listener?.onStrongOptinDialogClosed()
            }
        }
    }

    companion object : KoinComponent {
        private const val TAG = "EmailAlertsStrongOptinDialogFragment.TAG"
        private const val KEY_HANDLE_DIALOG_CLOSING = "EmailAlertsStrongOptinDialogFragment.KEY_HANDLE_DIALOG_CLOSING"
        private const val KEY_SEARCH_ID = "EmailAlertsStrongOptinDialogFragment.KEY_SEARCH_ID"
        private const val KEY_RESULT_ID = "EmailAlertsStrongOptinDialogFragment.KEY_RESULT_ID"
        private const val KEY_RESULT_POSITION = "EmailAlertsStrongOptinDialogFragment.KEY_RESULT_POSITION"

        /**
         * @param handleDialogClosing Whether the dialog notifies the hosting activity when it is closed.
         */
        @JvmStatic
        fun show(handleDialogClosing: Boolean, userEmail: String, fragmentManager: FragmentManager) {
            EmailAlertsStrongOptinDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_HANDLE_DIALOG_CLOSING, handleDialogClosing)
                }
            }.show(fragmentManager, TAG)

            // Recorded as soon as show is called, which only schedules the fragment transaction.
            get<SettingsEditor>().setStrongOptinDialogShown(userEmail)
        }

        @JvmStatic
        fun showForSearchResult(
            searchId: String,
            resultId: String,
            resultPosition: Int?,
            userEmail: String,
            fragmentManager: FragmentManager
        ) {
            EmailAlertsStrongOptinDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_HANDLE_DIALOG_CLOSING, true)
                    putString(KEY_SEARCH_ID, searchId)
                    putString(KEY_RESULT_ID, resultId)
                    // Null is stored as -1 and mapped back to null in onDialogClosed; a real
                    // position of -1 would also come back as null.
                    putInt(KEY_RESULT_POSITION, resultPosition ?: -1)
                }
            }.show(fragmentManager, TAG)

            get<SettingsEditor>().setStrongOptinDialogShown(userEmail)
        }
    }
}

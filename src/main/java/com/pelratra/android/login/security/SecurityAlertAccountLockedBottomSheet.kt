/*
 * Shows the locked-account alert as a bottom sheet. The sheet is driven by AccountLockedViewModel,
 * which is built from the email address and encoded uid in the fragment arguments. Once the view
 * exists, the binding gets the view model and three view-model commands are observed: an error
 * opens the shared error dialog, close dismisses the sheet, and success hands off to
 * UnlockAccountRequestConfirmationBottomSheet. On dismissal, an empty fragment result goes to the
 * parent fragment manager under the request key, but only while that key is still in the
 * arguments, so the caller gets it from one sheet only.
 */
package com.pelratra.android.login.security

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.SecurityAlertAccountLockedBottomSheetBinding
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.login.security.UnlockAccountRequestConfirmationBottomSheet.Companion.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SecurityAlertAccountLockedBottomSheet : BottomSheetDialogFragment() {
    private var _binding: SecurityAlertAccountLockedBottomSheetBinding? = null

    /**
     * A missing argument becomes an empty string, and so does the null uid the factory may store.
     */
    private val emailAddress: String by lazy { arguments?.getString(ARG_EMAIL_ADDRESS).orEmpty() }

    private val encodedUid: String by lazy { arguments?.getString(ARG_ENCODED_UID).orEmpty() }

    /**
     * Koin builds the view model lazily with emailAddress and encodedUid as parameters, so the
     * arguments must be set before the first access in setupBinding or setupObservers.
     */
    private val bottomSheetViewModel: AccountLockedViewModel by viewModel {
        parametersOf(emailAddress, encodedUid)
    }

    /**
     * Throws IllegalArgumentException while _binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * Reads the arguments on every access, so the removal in the success observer is seen by
     * onDismiss; null means no result is posted.
     */
    private val fragmentRequestKey get() = arguments?.getString(ARG_FRAGMENT_REQUEST_KEY)

    private fun setupBinding() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bottomSheetViewModel = bottomSheetViewModel
    }

    private fun setupObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        bottomSheetViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog()
        }
        bottomSheetViewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            dismiss()
        }
        bottomSheetViewModel.showSuccessCommand.observe(viewLifecycleOwner) {
            UnlockAccountRequestConfirmationBottomSheet.newInstance(fragmentRequestKey).show(parentFragmentManager)
            // the confirmation sheet delivers the fragment result from now on
            arguments?.remove(ARG_FRAGMENT_REQUEST_KEY)
            // This must come after the removal above; otherwise onDismiss would still find the key
            // and post the result while the confirmation sheet is open.
            dismiss()
        }
    }

    private fun showUnexpectedErrorDialog() {
        // Requires the host activity to be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity).showWithPendingAction()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setExpandedWhenShown()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SecurityAlertAccountLockedBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance may live on.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from the close command or a user swipe. For
        // example, with the factory's key still present, listeners for that key in the parent
        // fragment manager fire once with an empty bundle.
        fragmentRequestKey?.let {
            parentFragmentManager.setFragmentResult(it, Bundle.EMPTY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding()
        setupObservers()
    }

    /**
     * Resolves to DialogFragment.show with the fixed TAG.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "SecurityAlertAccountLockedBottomSheet"
        const val ARG_FRAGMENT_REQUEST_KEY = "login.security.ARG_FRAGMENT_REQUEST_KEY"
        const val ARG_EMAIL_ADDRESS = "login.security.ARG_EMAIL_ADDRESS"
        const val ARG_ENCODED_UID = "login.security.ARG_ENCODED_UID"
        const val EXTRA_FRAGMENT_REQUEST_KEY = "SecurityAlertAccountLockedBottomSheet.REQUEST_KEY"
    }
}

/*
 * Runs the first screen of the account deletion flow: it inflates a data-bound layout, gives it a
 * view model scoped to the deletion navigation graph, and reacts to that view model's LiveData
 * commands. Depending on the command, it finishes the activity, shows an unexpected-error dialog,
 * navigates to the confirmation screen, or shows an alert whose buttons either close the activity
 * or open a mail client. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.profile.account.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.DeleteAccountBindingBase
import navigation.NavigationButtonType
import org.koin.androidx.navigation.koinNavGraphViewModel
import ui.action.bindTo

class DeleteAccountFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {

    private var _binding: DeleteAccountBindingBase? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    // Shared with the other screens of the delete-account navigation graph
    private val viewModel by koinNavGraphViewModel<DeleteAccountInfoViewModel>(R.id.deleteAccountFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeleteAccountBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupObservers()
        viewModel.commandAction bindTo this
        registerNavigation(this, viewModel, binding)
    }

    private fun setupObservers() {
        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        viewModel.finishActivityCommand.observe(viewLifecycleOwner, { requireActivity().finish() })
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner, { showUnexpectedErrorDialog(false) })
        viewModel.continueVerificationCode.observe(viewLifecycleOwner, {
            // The triple's three items are passed in order as the navigation action's three
            // arguments.
            findNavController().navigate(DeleteAccountFragmentDirections.actionToDeleteAccountConfirmationFragment(it.first, it.second, it.third))
        })
        viewModel.continueEmailLink.observe(viewLifecycleOwner, {
            // The pair's first item fills the placeholder in the alert message string.
            val alertMessage = getString(R.string.DELETE_ACCOUNT_ALERT_DIALOG_MESSAGE, it.first)
            BrandedAlertDialog.BrandedAlertDialogBuilder(requireContext())
                .setTitle(R.string.DELETE_ACCOUNT_ALERT_DIALOG_TITLE)
                .setMessage(alertMessage)
                .setNegativeButton(R.string.OK) { dialog, _ ->
                    dialog.dismiss()
                    // Safe call, so dismissing after the fragment has detached does not throw.
                    activity?.finish()
                }
                .setPositiveButton(R.string.ACCOUNT_OPEN_EMAIL_BUTTON) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.openMailClick(requireContext())
                }
                .show()
        })
    }
}

/*
 * Shows one regular cookie's name, value, domain, path and expiration in a dialog and lets the
 * user delete it or cancel. The delete button is passed to a view model built from the cookie in
 * the navigation arguments. When that model emits its refresh-list command, the dialog tells the
 * cookie management screen's view model to refresh and then closes itself. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.pelratra.android.cookiemanagement.regular

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.cookiemanagement.R
import com.pelratra.android.cookiemanagement.CookieManagementViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import databinding.RegularCookieDeleteBinding

class RegularCookieDeleteDialogFragment : DialogFragment() {

    private val args: RegularCookieDeleteFragmentArgs by navArgs()
    /**
     * Scoped to the regularCookieDeleteFragment back stack entry rather than this fragment, and
     * built with args.cookieInfo as its parameter.
     */
    private val model: RegularCookieDeleteViewModel by viewModel(null, {
            findNavController().getBackStackEntry(R.id.regularCookieDeleteFragment)
        }, null, { parametersOf(args.cookieInfo) })
    /**
     * Taken from the cookieManagementFragment back stack entry, so this dialog gets the model
     * stored for that destination.
     */
    private val parentModel: CookieManagementViewModel by viewModel(null, {
            findNavController().getBackStackEntry(R.id.cookieManagementFragment)
        },
        null, null)

    private var _binding: RegularCookieDeleteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RegularCookieDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view references so they do not outlive the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ComponentDialog(requireContext(), R.style.ThemeOverlay_Kayak_MaterialAlertDialog)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cookieName.setText(model.cookieName)
            cookieValue.setText(model.cookieValue)
            cookieDomain.setText(model.cookieDomain)
            cookiePath.setText(model.cookiePath)
            cookieExpiration.setText(model.getCookieExpiration(view.context))
            deleteButton.setOnClickListener { model.onDeleteButtonClicked() }
        }

        model.refreshListCommand.observe(viewLifecycleOwner) {
            parentModel.refreshCommand.call() // Refresh the list of cookies in the parent fragment
            // The allowing-state-loss variant does not throw if the fragment's state was already
            // saved when the command arrives.
            dismissAllowingStateLoss() // Then dismiss the dialog itself
        }

        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}

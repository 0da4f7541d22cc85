/*
 * Runs the reset-password form: a Koin-provided `ForgotPasswordViewModel`, seeded with the host
 * activity's email, drives the bound layout. The fragment turns the view model's one-shot commands
 * into UI actions: error dialogs, hiding the keyboard, or a no-match message. On success it opens
 * the confirmation activity with the host's source and finishes the current one. Inflation in
 * `onCreateView` must precede binding setup in `onActivityCreated`.
 */
package com.pelratra.android.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ktx.hideKeyboard
import com.pelratra.android.AppResources
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ResetPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResetPasswordFragment : BaseFragment() {

    private lateinit var binding: ResetPasswordBinding

    /**
     * Re-casts the host activity on each access, so this fragment only works inside
     * `ResetPasswordActivity`.
     */
    private val params: ResetPasswordActivity
        get() = activity as ResetPasswordActivity

    /**
     * Created lazily on first use in `onActivityCreated`, when the activity is attached.
     */
    private val viewModel: ForgotPasswordViewModel by viewModel(parameters = { parametersOf(params.email) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@ResetPasswordFragment.viewModel
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { activity?.hideKeyboard() }
        // The same source is forwarded to the confirmation screen. Finishing afterwards removes
        // the reset form from the back stack, so Back does not return to it.
        viewModel.emailSentCommand.observe(viewLifecycleOwner) {
            startActivity(ResetPasswordConfirmationActivity.createIntent(requireContext(), params.source))
            requireActivity().finish()
        }
        // The dialog goes through `parentFragmentManager`, the manager that holds this fragment.
        viewModel.noMatchingEmailCommand.observe(viewLifecycleOwner) { SimpleDialog.showDialog(parentFragmentManager, getString(AppResources.StringResources.LOGIN_SCREEN_MESSAGE_EMAIL_NO_MATCH)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }
}

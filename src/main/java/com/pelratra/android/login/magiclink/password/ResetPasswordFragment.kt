/*
 * Drives the screen where a user asks for a reset email. Koin creates a ForgotPasswordViewModel
 * seeded with the host ResetPasswordActivity's email, and it is bound to the layout. Each command
 * LiveData from the view model becomes a UI action: a dialog, hiding the keyboard, or navigation.
 * When emailSentCommand fires, the fragment opens the confirmation screen and finishes the host,
 * so pressing back does not return to this form.
 */
package com.pelratra.android.login.magiclink.password

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarivel.mobile.R
import com.pelratra.android.common.uicomponents.SimpleDialog as MessageDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ResetPasswordBinding
import com.pelratra.android.databinding.ResetPasswordFragmentBinding
import com.pelratra.android.login.password.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResetPasswordFragment : BaseFragment() {
    private val viewModel: ForgotPasswordViewModel by viewModel {
        parametersOf(params.email)
    }
    private lateinit var binding: ResetPasswordBinding
    private val params: ResetPasswordActivity
        get() = activity as ResetPasswordActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        // The cast and !! throw if the fragment has no host activity or if the host is not a
        // BaseActivity.
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { (activity as BaseActivity?)!!.hideKeyboard() }
        viewModel.emailSentCommand.observe(viewLifecycleOwner) {
            // Forwards the source so the confirmation screen's PasswordDoneViewModel receives the
            // same value this screen was launched with.
            startActivity(ResetPasswordConfirmationActivity.createIntent(requireContext(), params.source))
            requireActivity().finish()
        }
        viewModel.noMatchingEmailCommand.observe(viewLifecycleOwner) { MessageDialog.showDialog(parentFragmentManager, getString(R.string.LOGIN_SCREEN_MESSAGE_EMAIL_NO_MATCH)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResetPasswordBinding.inflate(inflater, container, false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) binding.root.fitsSystemWindows = true
        return binding.root
    }
}

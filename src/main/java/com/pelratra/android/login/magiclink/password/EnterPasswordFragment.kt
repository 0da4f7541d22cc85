/*
 * Wires the password-entry view model to its layout and reacts to its commands: it shows dialogs,
 * hides the keyboard, closes the host, stores credentials through the host's SmartLockDelegate and
 * opens the reset-password screen. Login state emitted by the injected LoginStateLiveData is
 * forwarded to onLoginStateUpdated while the fragment's view lifecycle is active.
 */
package com.pelratra.android.login.magiclink.password

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.uicomponents.SimpleDialog as Dialogs
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.EnterPasswordFragmentBinding
import com.pelratra.android.databinding.EnterPasswordFragmentBinding2
import com.pelratra.android.login.password.PasswordDoneSource as ResetPasswordOrigin
import com.pelratra.android.login.password.PasswordViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterPasswordFragment : BaseFragment() {
    private lateinit var binding: EnterPasswordFragmentBinding2
    /**
     * The cast throws if the fragment is detached or hosted by any activity other than
     * EnterPasswordActivity.
     */
    val params: EnterPasswordActivity
        get() = activity as EnterPasswordActivity

    /**
     * Only the email is passed to the view model, with no event invoker; the activity info is read
     * from params when navigating.
     */
    private val viewModel: PasswordViewModel by viewModel { parametersOf(params.email, null) }

    /**
     * Koin resolves this lazily, on first access in onActivityCreated.
     */
    private val loginStateLiveData: LoginStateLiveData by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EnterPasswordFragmentBinding2.inflate(inflater, container, false)
        // As on the email screen, fitsSystemWindows is set only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.root.fitsSystemWindows = true
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.apply {
            showNoInternetDialogCommand.observe(viewLifecycleOwner, { showNoInternetDialog() })
            showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner, { showUnexpectedErrorDialog(false) })
            hideKeyboardCommand.observe(viewLifecycleOwner, { (activity as BaseActivity).hideKeyboard() })
            // Finishing the host here skips onBackPressed, so unlike the back button it does not
            // reopen the email screen.
            closeCommand.observe(viewLifecycleOwner, { requireActivity().finish() })
            showErrorDialogCommand.observe(
                viewLifecycleOwner,
                { message ->
                    Dialogs.showDialog(parentFragmentManager, message)
                }
            )
            saveSmartLockCredentialsCommand.observe(
                viewLifecycleOwner,
                { (email, password) ->
                    (activity as EnterPasswordActivity).smartLockDelegate.storeCredentials(email, password)
                }
            )
            forgotPasswordCommand.observe(
                viewLifecycleOwner,
                { email ->
                    startActivity(ResetPasswordActivity.createIntent(requireContext(), email, ResetPasswordOrigin.LOGIN, params.lannenexActivityInfo))
                    requireActivity().finish()
                }
            )
            // The observer is registered on viewLifecycleOwner, so updates stop when the view is
            // destroyed and are not delivered twice after it is recreated.
            loginStateLiveData.observe(viewLifecycleOwner) { loginState -> onLoginStateUpdated(loginState) }
        }
    }
}

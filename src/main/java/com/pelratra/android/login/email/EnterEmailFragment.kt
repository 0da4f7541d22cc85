/*
 * Shows the email-entry screen and hands user actions and login-state changes to an
 * EnterEmailViewModel built from the navigation arguments. The fragment observes the view model's
 * command streams to show dialogs, hide the keyboard, close the activity or flag the email field.
 * The view model receives the activity and a captcha result launcher both when Continue is tapped
 * and on start.
 */
package com.pelratra.android.login.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ktx.hideKeyboard
import app.navigation2.navigateBack
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.ui.component.afterTextChanged
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.FragmentEnterEmailBinding
import com.pelratra.android.elvavo.results.list.common.CaptchaVerificationWebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.action.bindTo
import navigation.NavigationButtonType

class EnterEmailFragment :
    BaseFragment(),
    NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {
    private var _binding: FragmentEnterEmailBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the binding is read
     * outside that window.
     */
    private val binding get() = _binding!!

    private val safeArgs: EnterEmailFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access, so the navigation arguments are read only
     * when the view model is first used.
     */
    private val viewModel: EnterEmailViewModel by viewModel<EnterEmailViewModel> {
        parametersOf(
            safeArgs.email,
            safeArgs.resendRequestId,
            safeArgs.lannenexActivityInfo,
            safeArgs.submitOnStart,
            safeArgs.eventInvoker
        )
    }

    private val loginStateLiveData: LoginStateLiveData by inject()

    // The captcha result itself is not used here
    private val captchaVerificationContract = registerForActivityResult(
        CaptchaVerificationWebViewActivity.getStartForResultContract()
    ) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentEnterEmailBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding keeps the destroyed view
        // hierarchy from being held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bindings in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        registerNavigation(this, viewModel, binding)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().hideKeyboard()
            navigateBack()
        }

        binding.continueButton.setOnClickListener { viewModel.onContinueClick(requireActivity(), captchaVerificationContract) }

        viewModel.errorVisible.observe(viewLifecycleOwner) {
            // A false value leaves an existing error in place; only editing the text clears it.
            if (it) {
                showTextInputErrorMessage()
            }
        }

        loginStateLiveData.observe(viewLifecycleOwner) { viewModel.onLoginStateChanged(it) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { activity?.hideKeyboard() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(true) }
        viewModel.closeCommand.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.showErrorDialogCommand.observe(viewLifecycleOwner) { SimpleDialog.showDialog(parentFragmentManager, it) }
        viewModel.commandAction bindTo this

        // Called after every observer above is registered, so commands raised by a login on start
        // have an observer.
        viewModel.doLoginOnStartIfNeeded(requireActivity(), captchaVerificationContract)
    }

    private fun showTextInputErrorMessage() {
        binding.emailInput.run {
            setError(AppResources.StringResources.SIGN_IN_ERROR_ENTER_EMAIL_ADDRESS)
            // The error stays visible until the user next edits the field.
            afterTextChanged { clearError() }
        }
    }
}

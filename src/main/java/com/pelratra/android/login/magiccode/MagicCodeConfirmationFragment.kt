/*
 * Runs the screen where the user enters a six-digit verification code sent to their email, with
 * the view model holding the state and logic. The fragment passes login state updates to the view
 * model and carries out the view model's one-way commands: it finishes the activity, shows error
 * dialogs, focuses the first digit, hides the keyboard, or returns the email to the caller. The
 * binding exists only between onCreateView and onDestroyView, so every observer is tied to
 * viewLifecycleOwner.
 */
package com.pelratra.android.login.magiccode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.MagicCodeBaseBinding
import app.ktx.hideKeyboard
import navigation.NavigationButtonType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MagicCodeConfirmationFragment: BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {

    private val loginStateLiveData by inject<LoginStateLiveData>()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: MagicCodeBaseBinding? = null
    private val binding: MagicCodeBaseBinding
        get() = _binding!!

    private val safeArgs: MagicCodeConfirmationFragmentArgs by navArgs()

    /**
     * Koin passes these navigation arguments to the view model by position, so their order here
     * must match what its definition expects.
     */
    private val viewModel: MagicCodeViewModel by viewModel { parametersOf(
        safeArgs.email,
        safeArgs.requestId,
        safeArgs.showLoading,
        safeArgs.newUser,
    ) }

    companion object{
        /**
         * Extra key under which the confirmed email is placed in the result intent returned to the
         * calling activity.
         */
        const val KEY_EMAIL = "MagicCodeConfirmationFragment.KEY_EMAIL"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MagicCodeBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // views that are no longer on screen.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData-backed binding expressions update while the view is alive and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        registerNavigation(this, viewModel, binding)

        // Null login states are ignored, so the view model only ever receives a non-null state.
        loginStateLiveData.observe(viewLifecycleOwner) {
            it?.let { viewModel.onLoginStateUpdate(it) }
        }

        viewModel.onCodeComplete.observe(viewLifecycleOwner) {
            viewModel.onCodeComplete()
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.finishActivityCommand.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(true)
        }

        // Clears the code-completion indicator each time the view is rebuilt.
        viewModel.verificationCodeViewModel.showCodeCompletion.postValue(false)

        viewModel.requestFocusCommand.observe(viewLifecycleOwner) {
            // Without touch-mode focusability, requestFocus would not move focus to the first
            // digit on a touch device.
            binding.verificationCodes.firstDigit.isFocusableInTouchMode = true
            binding.verificationCodes.firstDigit.requestFocus()
        }

        viewModel.verificationCode.observe(viewLifecycleOwner) {

            viewModel.errorMessageVisibility.postValue(
                    viewModel.verificationCode.value?.length == 6 &&
                            viewModel.finishActivityCommand.equals(false)

            )
        }

        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showExpectedErrorDialog(it)
        }

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }

        // The result must be set before finish() so the caller receives RESULT_OK together with
        // the email.
        viewModel.closeCommand.observe(viewLifecycleOwner) { email ->
            requireActivity().apply {
                Intent().also {
                    it.putExtra(KEY_EMAIL, email)
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }

        }
    }
}

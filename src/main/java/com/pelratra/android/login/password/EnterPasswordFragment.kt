/*
 * Runs the password step of sign-in. It inflates the view binding and binds it to a
 * PasswordViewModel built from the navigation arguments. It turns the view model's one-shot
 * commands into dialogs, keyboard hiding, finishing the activity, or a switch to
 * ResetPasswordActivity. Login state from the injected LoginStateLiveData is passed to the view
 * model. All observers are tied to the view lifecycle, so they are set up in onViewCreated once
 * the binding exists.
 */
package com.pelratra.android.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ktx.hideKeyboard
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.EnterPasswordFragmentBinding
import com.pelratra.android.databinding.EnterPasswordFragmentBinding2
import navigation.NavigationButtonType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnterPasswordFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: EnterPasswordFragmentBinding2? = null
    private val binding get() = _binding!!

    private val loginStateLiveData: LoginStateLiveData by inject()

    private val safeArgs: EnterPasswordFragmentArgs by navArgs()

    /**
     * Built lazily, so the navigation arguments are read only when the view model is first used in
     * onViewCreated.
     */
    private val viewModel: PasswordViewModel by viewModel<PasswordViewModel> { parametersOf(safeArgs.email, safeArgs.eventInvoker, safeArgs.lannenexActivityInfo) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = EnterPasswordFragmentBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        registerNavigation(this, viewModel, binding)

        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }

        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(false)
        }

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }

        viewModel.closeCommand.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        viewModel.showErrorDialogCommand.observe(viewLifecycleOwner) { message ->
            SimpleDialog.showDialog(parentFragmentManager, message)
        }

        viewModel.forgotPasswordCommand.observe(viewLifecycleOwner) { email ->
            startActivity(
                ResetPasswordActivity.createIntent(
                    requireContext(),
                    email,
                    PasswordDoneSource.LOGIN,
                    lannenexActivityInfo = safeArgs.lannenexActivityInfo
                )
            )
            // Finishing the activity means going back from the reset screen does not return to
            // this password step.
            requireActivity().finish()
        }

        // Each login state change is forwarded so the view model can react to it.
        loginStateLiveData.observe(viewLifecycleOwner) { loginState ->
            viewModel.onLoginStateUpdated(loginState)
        }
    }
}

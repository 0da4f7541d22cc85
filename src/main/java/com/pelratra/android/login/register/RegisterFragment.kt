/*
 * Shows the registration screen, bound to a RegisterViewModel built through Koin from the
 * fragment's email and eventInvoker arguments. The fragment only wires views to the view model.
 * The button and toolbar go to the view model or back. The app-wide login state goes to
 * onLoginStateChanged. Each view model command becomes a dialog or finishes the activity. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.login.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ktx.hideKeyboard
import app.navigation2.navigateBack
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.RegisterFragmentBinding
import navigation.NavigationButtonType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Creating an account for an email that has none: the email screen's step (EnterEmailFragmentDirections) when the
 * email is unknown; the button starts the sign-up, whose code the magic code screen confirms.
 */
class RegisterFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {

    private var _binding: RegisterFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val loginStateLiveData: LoginStateLiveData by inject()

    /**
     * The arguments the email screen's action sends, in the order the view model's Koin entry takes them.
     */
    private val viewModel: RegisterViewModel by viewModel<RegisterViewModel> {
        // requireArguments throws when the fragment has no arguments; an absent key gives null for
        // that string.
        parametersOf(requireArguments().getString("email"), requireArguments().getString("eventInvoker"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RegisterFragmentBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views while its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's LiveData bindings update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        registerNavigation(this, viewModel, binding)

        binding.toolbar.setNavigationOnClickListener {
            // Hides the keyboard first so it does not stay open over the previous screen.
            requireActivity().hideKeyboard()
            navigateBack()
        }

        binding.button.setOnClickListener { viewModel.onButtonClick(requireActivity()) }

        // Each observer uses the view's lifecycle, so it ends in onDestroyView and a re-created
        // view does not add duplicates.
        loginStateLiveData.observe(viewLifecycleOwner) { viewModel.onLoginStateChanged(it) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(true) }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        // Finishes the whole activity, ending the login flow, not just this screen.
        viewModel.closeCommand.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.showErrorDialogCommand.observe(viewLifecycleOwner) { SimpleDialog.showDialog(parentFragmentManager, it) }
    }
}

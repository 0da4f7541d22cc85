/*
 * Shows a bottom sheet for entering a custom server. It builds its form view model from the
 * navigation arguments and binds the layout to that model. It then reacts to the model's one-shot
 * commands by hiding the keyboard, showing error dialogs, or passing the chosen server to the
 * server selection view model and closing. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelratra.android.serverselection.ui

import Af.r_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pelratra.android.common.view.BaseFragment
import com.pelratra.android.common.view.Navigable
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.serverselection.R
import com.pelratra.android.serverselection.databinding.CustomServerBottomSheetBinding
import keyboard.hideKeyboard
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

internal class CustomServerBottomSheetFragment : BaseFragment(), Navigable by NavigationDelegate() {

    private var _binding: CustomServerBottomSheetBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private val args by navArgs<CustomServerBottomSheetArgs>()

    /**
     * Scoped to the customServerFormFragment graph entry, so fragments in that graph share one
     * instance, and the arguments are used only when it is first created.
     */
    private val viewModel: CustomServerViewModel by koinNavGraphViewModel(R.id.customServerFormFragment) {
        parametersOf(
            CustomServerOptionData(
                countryCode = args.countryCode,
                languageCode = args.languageCode,
                personalHost = args.personalHost,
                businessHost = args.businessHost,
            )
        )
    }

    /**
     * Shares the ServerSelectionViewModel of the serverSelectionFragment graph entry, which
     * receives the chosen server.
     */
    private val parentViewModel by koinNavGraphViewModel<ServerSelectionViewModel>(R.id.serverSelectionFragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CustomServerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Lets the layout's bindings observe LiveData with the view's lifecycle instead of the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.let { it.hideKeyboard() }
        }
        // Observed with the view's lifecycle as owner, so this observer is removed when the view
        // is destroyed.
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(true)
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { errorId ->
            showExpectedErrorDialog(errorId!!)
        }

        viewModel.selectCustomServerCommand.observe(viewLifecycleOwner) { customServerOptionData ->
            customServerOptionData?.let { selectCustomServer(it) }
        }

        this.registerNavigation(this, viewModel, binding)
    }

    private fun selectCustomServer(customServerOptionData: CustomServerOptionData) {
        val customUrlOption = customServerOptionData.toOption()
        parentViewModel.onServerSelected(r_2.e(customUrlOption))
        // Allows dismissal even after state is saved, accepting that the dismissal may be lost if
        // the activity is recreated.
        dismissAllowingStateLoss()
    }

}

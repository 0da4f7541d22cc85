/*
 * Price alert onboarding bottom sheet whose content is bound to its own
 * PriceAlertOnboardingViewModel. onViewCreated reads an OnboardingContext from the fragment
 * arguments and passes it to the view model before the layout is bound. Only after that does
 * setupViews start observing. The view model drives the sheet through three observed streams: one
 * closes the sheet, one shows snackbars, and one forwards actions to the FrontDoorViewModel that
 * is shared with the host activity.
 */
package com.pelratra.android.elvavo.results.list.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.PriceAlertOnboardingBinding
import com.pelratra.android.frontdoor.FrontDoorViewModel
import app.pricealert.HandleDynamicUnitActionData
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriceAlertOnboardingBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: PriceAlertOnboardingViewModel by viewModel()
    private val frontDoorViewModel: FrontDoorViewModel by activityViewModels()

    private var _binding: PriceAlertOnboardingBinding? = null
    /**
     * Reading this property outside the view lifetime throws with the given message rather than
     * returning a stale binding.
     */
    private val binding: PriceAlertOnboardingBinding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    private fun setupViews() {
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // This does not throw if the command arrives after the state has been saved.
            dismissAllowingStateLoss()
        }

        viewModel.snackbarMessageCommand.observe(viewLifecycleOwner) { snackbarMessage ->
            Snackbar.make(binding.root, snackbarMessage.text, snackbarMessage.duration.length).show()
        }

        viewModel.openFrontDoorAction.observe(viewLifecycleOwner) { dynamicUnitContext ->
            dynamicUnitContext?.let {
                frontDoorViewModel.handleAction(it.dynamicUnitData, HandleDynamicUnitActionData(requireContext(), it.actionWrapper))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setExpandedWhenShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = PriceAlertOnboardingBinding
        .inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed here, so the reference is cleared to stop the fragment from
        // keeping it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws IllegalStateException if the sheet was shown without arguments.
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33. Older versions cast instead,
        // and a missing or wrong-typed value becomes null.
        val onboardingContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(KEY_PRICE_ALERT_CONTEXT, OnboardingContext::class.java)
        } else {
            arguments.getSerializable(KEY_PRICE_ALERT_CONTEXT) as? OnboardingContext
        }
        viewModel.updateContext(onboardingContext)
        viewModel.generateActivityInformation(requireContext())
        setupViews()
    }

    companion object {
        /**
         * Callers must store the OnboardingContext under this key in the arguments.
         */
        const val KEY_PRICE_ALERT_CONTEXT = "PriceAlertOnboardingBottomSheet.KEY_PRICE_ALERT_CONTEXT"
        const val TAG = "PriceAlertOnboardingBottomSheet"
    }
}

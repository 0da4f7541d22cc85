/*
 * Shows a price check onboarding bottom sheet that opens fully expanded and lets the user page
 * through the view model's cards, with a dot indicator, then close it or start price check. The
 * companion show records an announcement-shown event and then displays the sheet under a fixed
 * tag. The layout binding exists only between onCreateView and onDestroyView, and onViewCreated
 * wires the pager, indicator, subtitle and buttons within that window.
 */
package com.pelratra.android.pricecheck.onboarding

import alerts.PriceCheckTracker
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.databinding.PriceCheckOnboardingBinding
import app.pricecheck.onboarding.OnboardingCardAdapter
import app.pricecheck.onboarding.PriceCheckOnboardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PriceCheckOnboardingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set on view creation and cleared on view destruction, so the fragment holds no views once
     * they are torn down.
     */
    private var _binding: PriceCheckOnboardingBinding? = null
    /**
     * Any access outside the view lifetime throws instead of returning stale or missing views.
     */
    private val binding get() = _binding
        ?: throw IllegalArgumentException("This property is only valid between onCreateView and onDestroyView")

    private val viewModel: PriceCheckOnboardingViewModel by viewModel()
    private val priceCheckTracker: PriceCheckTracker by inject()

    /**
     * The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; setting
     * STATE_EXPANDED makes the sheet open at full height rather than at its collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PriceCheckOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.items.adapter = OnboardingCardAdapter(viewModel.items, requireContext())
        // The tab configuration is empty because the tabs only act as dots; the mediator keeps the
        // selected dot in step with the pager's current page.
        TabLayoutMediator(binding.dotIndicator, binding.items) { _, _ -> }.attach()
        with(binding.subtitle) {
            text = viewModel.subtitle(requireContext())
        }
        initListeners()
    }

    private fun initListeners() {
        binding.closeButton.setOnClickListener {
            // Allowing state loss lets the sheet close even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
        binding.getStartedButton.setOnClickListener {
            priceCheckTracker.trackPriceCheckOnboardingGetStartedCtaClicked()
            // Runs before dismissing, while the fragment is still attached and requireContext can
            // return a context.
            viewModel.openPriceCheck(requireContext())
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "PriceCheckOnboardingBottomSheet"
        fun show(fragmentManager: FragmentManager) {
            val fragment = PriceCheckOnboardingBottomSheet()
            // The event is recorded before the sheet is shown.
            fragment.priceCheckTracker.trackPriceCheckFeatureAnnouncementShown()
            fragment.show(fragmentManager, TAG)
        }
    }
}

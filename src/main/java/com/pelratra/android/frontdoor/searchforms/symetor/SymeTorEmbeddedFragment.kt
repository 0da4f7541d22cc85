/*
 * Shows a ground-transfer search form inside a parent's container and works only as a view layer
 * over a view model shared with the host activity. Taps wired in setupViews go to the view model,
 * which answers through LiveData that setupObservers copies onto the views, and through commands
 * that open pickers, show or hide the keyboard, close the form or start a search. Picker results
 * come back through the launchers and are handed to the view model, which then updates the
 * observed text and colours. Views exist only after onCreateView, so the wiring runs in
 * onViewCreated.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.intent.registerForStartActivityForResult
import app.ktx.hideKeyboard
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.pelratra.android.databinding.SymeTorSearchFormBinding
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.action.bindTo

/**
 * Ground Transfer search form.
 * The search form is embedded ie. should be showed via a container in a parent fragment.
 */
class SymeTorEmbeddedFragment : BaseFragment(), PermissionCapable, TransitionTargetProvider {

    override val permissionsDelegate: PermissionsDelegate by inject()
    /**
     * Scoped to the host activity by Koin, so the parent and other fragments of that activity get
     * this same instance and its form state.
     */
    private val viewModel: SymeTorSearchFormViewModel by activityViewModel()

    private var _binding: SymeTorSearchFormBinding? = null
    /**
     * Throws with this message if the views are touched when no binding is set.
     */
    private val binding get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    /**
     * Origin and destination picks share onSmartySelected and differ only by the flag: true for
     * origin, false for destination.
     */
    private val smartyOriginLauncher = registerForStartActivityForResult {
        viewModel.onSmartySelected(it, true)
    }

    private val smartyDestinationLauncher = registerForStartActivityForResult {
        viewModel.onSmartySelected(it, false)
    }

    private val dateSelectorLauncher = registerForStartActivityForResult {
        // A result with no data intent is ignored, so the selected date stays as it was.
        it.data?.let { intent -> viewModel.onDateSelected(intent) }
    }

    /**
     * Null when the view does not exist, so callers must handle a missing target.
     */
    override val transitionTarget: View?
        get() = _binding?.transitionTarget

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SymeTorSearchFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The delegate receives the granted-permission action as a callback; the host must be a
        // BaseActivity or the cast throws.
        permissionsDelegate.onRequestPermissionsResult(
            activity as BaseActivity,
            PermissionsRequestBundle(
                { viewModel.doWithLocationPermission() },
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with a live context, before the close icon is refreshed and any
        // saved search parameters are restored.
        viewModel.generateActivityInfo(requireContext())
        permissionsDelegate.onResume()
        viewModel.refreshCloseIconDrawable()
        viewModel.restoreParamsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    @Suppress("LongMethod")
    private fun setupObservers() {
        viewModel.action.bindTo(this)
        // Observing with viewLifecycleOwner stops these updates when the view is destroyed, so
        // binding is never read without a view.
        viewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                is OpenSmartyOriginCommand -> smartyOriginLauncher.launch(it.intent)
                is OpenSmartyDestinationCommand -> smartyDestinationLauncher.launch(it.intent)
                is OpenLegacyDatePickerCommand -> dateSelectorLauncher.launch(it.intent)
            }
        }
        // Nothing happens when no view in the activity has focus.
        viewModel.showKeyboardCommand.observe(viewLifecycleOwner) {
            (activity as BaseActivity).currentFocus?.let { view -> view.showSoftKeyboard() }
        }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }
        viewModel.closeCommand.observe(viewLifecycleOwner) {
            // Going through the back-press dispatcher lets any registered back callbacks run, as a
            // system back press would.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.startSearchCommand.observe(viewLifecycleOwner) {
            // The search runs only if doIfOnline runs its block; otherwise the request is dropped.
            doIfOnline {
                startSearch(it)
            }
        }
        viewModel.errorVisible.observe(viewLifecycleOwner) {
            binding.searchFormError.isVisible = it
        }
        viewModel.originText.observe(viewLifecycleOwner) {
            binding.origin.text = it
        }
        viewModel.originHint.observe(viewLifecycleOwner) {
            // The hint arrives as a string resource id and is resolved here against the fragment's
            // resources.
            binding.origin.hint = getString(it)
        }
        viewModel.originTextColor.observe(viewLifecycleOwner) {
            // The colour arrives as a resource id; origin and its secondary line always share the
            // same colour, and the destination observers below follow the same rule.
            val color = requireContext().getColor(it)
            binding.origin.setTextColor(color)
            binding.originSecondary.setTextColor(color)
        }
        viewModel.originHintTextColor.observe(viewLifecycleOwner) {
            val color = requireContext().getColor(it)
            binding.origin.setHintTextColor(color)
            binding.originSecondary.setHintTextColor(color)
        }
        viewModel.destinationText.observe(viewLifecycleOwner) {
            binding.destination.text = it
        }
        viewModel.destinationSecondaryText.observe(viewLifecycleOwner) {
            binding.destinationSecondary.text = it
        }
        viewModel.destinationHint.observe(viewLifecycleOwner) {
            binding.destination.hint = getString(it)
        }
        viewModel.destinationTextColor.observe(viewLifecycleOwner) {
            val color = requireContext().getColor(it)
            binding.destination.setTextColor(color)
            binding.destinationSecondary.setTextColor(color)
        }
        viewModel.destinationHintTextColor.observe(viewLifecycleOwner) {
            val color = requireContext().getColor(it)
            binding.destination.setHintTextColor(color)
            binding.destinationSecondary.setHintTextColor(color)
        }
        viewModel.datesV3Text.observe(viewLifecycleOwner) {
            binding.departureDate.text = it
        }
        viewModel.timeV3Text.observe(viewLifecycleOwner) {
            binding.departureDayAndTime.text = it
        }
        viewModel.datesTextColor.observe(viewLifecycleOwner) {
            val color = requireContext().getColor(it)
            // Only the date line is recoloured; the day-and-time line keeps its own colour.
            binding.departureDate.setTextColor(color)
        }
        viewModel.searchOptionsText.observe(viewLifecycleOwner) {
            binding.travellerOptions.text = it
        }
    }

    private fun setupViews() {
        binding.apply {
            // Every tap only notifies the view model; any picker, validation or search follows
            // from the commands observed above.
            originLayout.setOnClickListener { viewModel.onOriginClicked() }
            destinationLayout.setOnClickListener { viewModel.onDestinationClicked() }
            startSearch.setOnClickListener { viewModel.onStartSearchClick() }
            dates.setOnClickListener { viewModel.onDatesClick() }
            swap.setOnClickListener { viewModel.onSwapClick() }
            travellerOptions.setOnClickListener { viewModel.onSearchOptionClick() }
        }
    }

    private fun startSearch(request: SymeTorSearchRequest) {
        // Tracking events are sent before the results screen starts, so they go out even if the
        // user leaves that screen at once.
        viewModel.dispatchAsyncTrackingEvents()
        startActivity(SymeTorSearchResultsWebViewActivity.newIntent(requireContext(), request))
    }
}

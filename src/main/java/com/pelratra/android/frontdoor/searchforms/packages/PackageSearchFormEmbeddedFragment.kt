/*
 * Shows an embedded package-search form whose state lives in an activity-scoped
 * PackageFormViewModel, with the fragment acting only as a renderer and input forwarder. Clicks
 * and focus changes go to the view model, which replies with LiveData text, colors, visibility and
 * commands. Commands become activity launches for origin, destination and date pickers, and their
 * results flow back into the view model through launchers registered at construction. A
 * start-search request opens the results web view through doIfOnline. The view binding exists only
 * between onCreateView and onDestroyView, and every observer uses viewLifecycleOwner so it stops
 * with the view.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import app.intent.registerForStartActivityForResult
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.PackageSearchFormFragmentEmbeddedBinding
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.results.list.packages.PackageSearchResultsWebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.action.bindTo

class PackageSearchFormEmbeddedFragment : BaseFragment(), PermissionCapable, TransitionTargetProvider {

    private var _binding: PackageSearchFormFragmentEmbeddedBinding? = null
    override val permissionsDelegate: PermissionsDelegate by inject()

    /**
     * Scoped to the host activity, so the form state survives this fragment's view being destroyed
     * and recreated, and is shared with anything else using the same activity-scoped model.
     */
    private val viewModel: PackageFormViewModel by activityViewModel()

    /**
     * Launchers are created as property initializers because the Activity Result API requires
     * registration before the fragment is started; the boolean passed to onSmartySelected is true
     * for the origin picker and false for the destination picker.
     */
    private val smartyOriginLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult { viewModel.onSmartySelected(it, true) }
    private val smartyDestinationLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult { viewModel.onSmartySelected(it, false) }
    private val dateSelectorLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult { result -> result.data?.let { viewModel.onDateSelected(it) } }

    /**
     * requireNotNull throws IllegalArgumentException if a view is touched before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = PackageSearchFormFragmentEmbeddedBinding
        .inflate(inflater, container, false).also { _binding = it }.root

    /**
     * Converts a color resource id from the view model into a color int; requireContext throws if
     * the fragment is detached.
     */
    private fun Int.getColor() = requireContext().getColor(this)

    private fun openDatePicker(dateViewModel: DateSelectorViewModel) {
        val activityIntent = DateSelectorActivity.getActivityIntent(context, dateViewModel)
        dateSelectorLauncher.launch(activityIntent)
    }

    private fun setDatesUIObservers() {
        // One color value is applied to both the departure and return date fields.
        viewModel.datesTextColor.observe(viewLifecycleOwner) {
            it.getColor().apply {
                binding.departureDate.setTextColor(this)
                binding.returnDate.setTextColor(this)
            }
        }
        viewModel.departureDateText.observe(viewLifecycleOwner) { binding.departureDate.text = it }
        viewModel.departureDayOfWeekText.observe(viewLifecycleOwner) { binding.departureDayOfWeek.text = it }
        viewModel.returnDateText.observe(viewLifecycleOwner) { binding.returnDate.text = it }
        viewModel.returnDayOfWeekText.observe(viewLifecycleOwner) { binding.returnDayOfWeek.text = it }
    }

    private fun setDestinationUIObservers() {
        viewModel.destinationText.observe(viewLifecycleOwner) { binding.destination.text = it }
        viewModel.destinationSecondaryText.observe(viewLifecycleOwner) { binding.destinationSecondary.text = it }
        viewModel.destinationHint.observe(viewLifecycleOwner) { binding.destination.hint = it }
        viewModel.destinationTextColor.observe(viewLifecycleOwner) { binding.destination.setTextColor(it.getColor()) }
        viewModel.destinationHintTextColor.observe(viewLifecycleOwner) { binding.destination.setHintTextColor(it.getColor()) }
    }

    private fun setOriginUIObservers() {
        viewModel.originText.observe(viewLifecycleOwner) { binding.origin.text = it }
        viewModel.originSecondaryText.observe(viewLifecycleOwner) { binding.originSecondary.text = it }
        viewModel.originHint.observe(viewLifecycleOwner) { binding.origin.hint = it }
        viewModel.originTextColor.observe(viewLifecycleOwner) { binding.origin.setTextColor(it.getColor()) }
        viewModel.originHintTextColor.observe(viewLifecycleOwner) { binding.origin.setHintTextColor(it.getColor()) }
    }

    private fun setupObservers() {
        viewModel.action.bindTo(this)
        // Each command type maps to one launcher or helper; any other command value falls through
        // the when and does nothing.
        viewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is OpenSmartyOriginCommand -> smartyOriginLauncher.launch(command.intent)
                is OpenSmartyDestinationCommand -> smartyDestinationLauncher.launch(command.intent)
                is OpenDatePickerCommand -> openDatePicker(command.dateViewModel)
            }
        }

        setOriginUIObservers()
        setDestinationUIObservers()
        setDatesUIObservers()
        viewModel.errorVisible.observe(viewLifecycleOwner) { binding.searchFormError.isVisible = it }

        // The transition target is shown and hidden together with the start button, so
        // transitionTarget only points at a visible view when the button is visible.
        viewModel.startSearchButtonVisible.observe(viewLifecycleOwner) {
            binding.startSearch.isVisible = it
            binding.transitionTarget.isVisible = it
        }
        // Dates and traveller options share one visibility flag.
        viewModel.paramsVisible.observe(viewLifecycleOwner) {
            binding.dates.isVisible = it
            binding.travellerOptions.isVisible = it
        }
        viewModel.searchOptionsText.observe(viewLifecycleOwner) { binding.travellerOptions.text = it }

        // The request reaches startSearch only from inside the doIfOnline block.
        viewModel.startSearchCommand.observe(viewLifecycleOwner) { request ->
            doIfOnline {
                startSearch(request)
            }
        }
    }

    private fun setupViews() {
        binding.originLayout.setOnClickListener { viewModel.onOriginClicked() }
        binding.destinationLayout.setOnClickListener { viewModel.onDestinationClicked() }
        binding.startSearch.setOnClickListener { viewModel.onStartSearchClick() }
        binding.dates.setOnClickListener { viewModel.onDatesClick() }
        binding.travellerOptions.setOnClickListener { viewModel.onSearchOptionClick() }
        // Focus listeners are supplied by the view model as ready-made objects rather than wrapped
        // in lambdas here.
        binding.origin.onFocusChangeListener = viewModel.onOriginFocusChange
        binding.destination.onFocusChangeListener = viewModel.onDestinationFocusChange
    }

    private fun startSearch(request: StreamingPackageSearchRequest) {
        // Tracking events are dispatched before the results activity is started.
        viewModel.dispatchAsyncTrackingEvents()
        startActivity(PackageSearchResultsWebViewActivity.newIntent(requireContext(), request))
    }

    /**
     * Uses the nullable backing field, so it returns null when no view exists instead of throwing
     * as binding would.
     */
    override val transitionTarget: View?
        get() = _binding?.transitionTarget

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; keeping the binding would hold
        // references to destroyed views.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The host activity must be a BaseActivity or the cast throws ClassCastException; the
        // location-permission action from the view model is handed over as the bundle's callback.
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
        permissionsDelegate.onResume()
        // Activity info is regenerated before restoreParamIfNeeded runs, each time the fragment
        // resumes.
        viewModel.generateActivityInfo(requireContext())
        viewModel.restoreParamIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click and focus listeners and all observers are wired before the form data is generated.
        setupViews()
        setupObservers()

        viewModel.generateLannenexPackageSearchFormDataIfNeeded()
    }
}

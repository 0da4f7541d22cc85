/*
 * Hosts the embedded flight search form and wires its views to a view model shared with the host
 * activity. The view model sends commands back to this fragment. It opens the origin, destination
 * and date pickers through result launchers and adds or removes one inflated view per flight leg
 * in the container. Picker results and the "datePickerResult" fragment result return to the view
 * model. The binding exists only between onCreateView and onDestroyView, and leg views are rebuilt
 * from the view model's legs when the view is recreated from saved state.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.intent.registerForStartActivityForResult
import com.pelratra.android.R
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.view.updateTopMargin
import com.pelratra.android.core.ui.tooling.widget.tab.onTabSelected
import com.pelratra.android.core.ui.tooling.widget.text.fadeInAnimation
import com.pelratra.android.core.ui.tooling.widget.text.fadeOutAnimation
import com.pelratra.android.databinding.FlightSearchFormBindingBase
import com.pelratra.android.databinding.FlightSearchFormFragmentEmbeddedBinding
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.action.bindTo

class FlightSearchFormEmbeddedFragment : BaseFragment(), PermissionCapable, TransitionTargetProvider {

    /**
     * Nulled in onDestroyView so the fragment holds no views past its view lifecycle; the accessor
     * below throws outside that window.
     */
    private var _binding: FlightSearchFormFragmentEmbeddedBinding? = null
    private val binding: FlightSearchFormFragmentEmbeddedBinding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    override val permissionsDelegate: PermissionsDelegate by inject()

    /**
     * Scoped to the activity, so the leg list and form state outlive this fragment's view and can
     * be replayed after recreation.
     */
    private val viewModel: FlightSearchFormViewModel by activityViewModel()

    /**
     * Launchers are registered as property initializers, during construction, as the Activity
     * Result API requires before the fragment is started.
     */
    private val smartyOriginLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult {
            // Passes true here and false in the destination launcher, so one view model handler
            // knows which end of the leg the result fills.
            viewModel.onSmartySelected(it, true)
        }

    private val smartyDestinationLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult {
            viewModel.onSmartySelected(it, false)
        }

    private val dateSelectorLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult {
            // A result without a data intent is dropped, so a cancelled picker leaves the dates
            // unchanged.
            it.data?.let { viewModel.onDateSelected(it) }
        }

    /**
     * Null while no view exists.
     */
    override val transitionTarget: View?
        get() = _binding?.transitionTarget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("datePickerResult") { _, bundle ->
            val calendarDate: CalendarDate? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("date", CalendarDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("date")
            }

            // A bundle without a "date" entry is ignored.
            calendarDate?.let {
                viewModel.updateDates(it)
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlightSearchFormFragmentEmbeddedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter of each leg's smarty list so the adapters no longer reference the
        // destroyed views.
        binding.container.children.forEach { view ->
            view.findViewById<RecyclerView>(R.id.smarty)?.let {
                it.adapter = null
            }
        }

        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        permissionsDelegate.onResume()
        // Each resume refreshes activity info, the business trip switch and, when needed, the
        // flight parameters, in that order.
        viewModel.generateActivityInfo(requireContext())
        viewModel.updateBusinessTripSwitch()
        viewModel.resetFlightParamsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.errorVisible.observe(viewLifecycleOwner) {
            if (it) {
                binding.error.requestFocus()
                binding.error.announceForAccessibility(getString(R.string.FLIGHTS_SEARCH_PARAMS_ERROR))
            }
        }

        setupViews()
        bindViews()

        // After recreation the new container is empty while the activity-scoped view model still
        // holds the legs, so their views are rebuilt here; otherwise leg views arrive only through
        // AddFlightViewsCommand.
        if (savedInstanceState != null) {
            viewModel.flights.forEach { addFlightView(it) }
        }

        viewModel.generateLannenexFlightSearchFormDataIfNeeded()
    }

    private fun addFlightView(leg: FlightSearchLegViewModel) {
        // Inflated with attachToParent true, so the leg view is appended to the end of the
        // container.
        val flightViewBinding = FlightSearchFormBindingBase.inflate(layoutInflater, binding.container, true)
        val viewGroup = flightViewBinding.root as ViewGroup

        // The layout transition is saved, cleared during setup and restored in a posted task, so
        // inflating and binding the leg is not animated.
        val transition = viewGroup.layoutTransition

        val fadeDuration = 200L

        val originTextView = flightViewBinding.originName
        val destinationTextView = flightViewBinding.destinationName

        // Both names fade out over 200 ms; when the destination fade-out ends, the leg finishes
        // the swap and both fade back in, about 400 ms in all.
        leg.onStartSwapAnimation.observe(viewLifecycleOwner) {
            originTextView.fadeOutAnimation(fadeDuration)
            destinationTextView.fadeOutAnimation(fadeDuration) {
                leg.onEndSwapAnimation()
                originTextView.fadeInAnimation(fadeDuration)
                destinationTextView.fadeInAnimation(fadeDuration)
            }
        }

        // Only the first leg gets the small top margin on its title; getOrNull returns null on an
        // empty list, so no leg matches.
        if (viewModel.flights.getOrNull(0) == leg) {
            flightViewBinding.title.updateTopMargin(resources.getDimensionPixelSize(R.dimen.gap_x_small))
        }

        viewGroup.layoutTransition = null

        flightViewBinding.lifecycleOwner = viewLifecycleOwner
        flightViewBinding.viewModel = leg
        flightViewBinding.originName.isFocusable = false
        flightViewBinding.destinationName.isFocusable = false

        viewGroup.post {
            viewGroup.layoutTransition = transition
        }
    }

    private fun bindViews() {
        viewModel.action.bindTo(this)
        viewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is SmartyOriginIntentCommand -> {
                    smartyOriginLauncher.launch(command.intent)
                }
                is SmartyDestinationIntentCommand -> {
                    smartyDestinationLauncher.launch(command.intent)
                }
                is AddFlightViewsCommand -> {
                    onAddFlightView(command)
                }
                is RemoveFlightViewsCommand -> {
                    onRemoveFlightView(command)
                }
                is DateSelectorIntentCommand -> {
                    dateSelectorLauncher.launch(command.intent)
                }
                // Nothing is done here; the container is cleared only through
                // AddFlightViewsCommand's clearParent.
                ClearFlightViewsCommand -> {
                    // Ignored
                }
            }
        }
    }

    private fun onAddFlightView(command: AddFlightViewsCommand) {
        val layoutTransition = binding.container.layoutTransition
        // With clearParent, all leg views are replaced without animation, and the transition is
        // restored in a posted task after the new views are added.
        if (command.clearParent) {
            binding.container.layoutTransition = null
            binding.container.removeAllViews()
        }
        command.flightViewModels.forEach {
            addFlightView(it)
        }
        if (command.clearParent) {
            val container = binding.container
            container.post {
                container.layoutTransition = layoutTransition
            }
        }
    }

    private fun onRemoveFlightView(command: RemoveFlightViewsCommand) {
        // Removes count views from startPosition; for example, 1 and 2 remove the second and third
        // leg views.
        binding.container.removeViews(command.startPosition, command.count)
    }

    private fun setupViews() {
        // The selected tab's position is passed as the page type index.
        binding.tabs.onTabSelected { tab ->
            viewModel.changePageTypeBy(tab.position)
        }

        binding.buttonStartSearch.setOnClickListener {
            viewModel.onStartSearchClick()
        }
    }

}

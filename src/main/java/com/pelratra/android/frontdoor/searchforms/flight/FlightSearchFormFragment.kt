/*
 * Shows a flight search form whose leg rows are added, removed and cleared on commands from a view
 * model shared with the host activity. onCreateView creates the binding, and onViewCreated wires
 * the tabs, the command and icon observers, and, on restore, rebuilds the rows from the view
 * model's flight list. Each row forwards debounced origin and destination text to the view model
 * and runs a fade-out/fade-in swap animation on request. Dates come back either through an
 * activity result launcher or through the "datePickerResult" fragment result. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.jakewharton.rxbinding4.widget.textChanges
import com.pelratra.android.core.ui.tooling.widget.image.startDrawableAnimationIfAvailable
import com.pelratra.android.core.ui.tooling.widget.tab.onTabSelected
import com.pelratra.android.core.ui.tooling.widget.text.fadeInAnimation
import com.pelratra.android.core.ui.tooling.widget.text.fadeOutAnimation
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.debounceText
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.databinding.FlightSearchFormFragmentBinding
import com.pelratra.android.databinding.FlightSearchParamsBinding
import com.pelratra.android.frontdoor.searchforms.SearchFormFragment
import com.pelratra.android.frontdoor.searchforms.TintedVectorDrawableFactory
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import com.pelratra.android.frontdoor.searchforms.drawableResId
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import schedulers.SchedulersProvider
import ui.action.bindTo
import app.intent.registerForStartActivityForResult

class FlightSearchFormFragment : SearchFormFragment(), PermissionCapable, TransitionTargetProvider {

    override val permissionsDelegate: PermissionsDelegate by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * Scoped to the activity, so the leg list outlives this fragment's view and can be used to
     * rebuild the rows after recreation.
     */
    private val viewModel: FlightSearchFormViewModel by activityViewModel()

    /**
     * Registered as a property initializer so it exists before the fragment starts; a result
     * without data is ignored.
     */
    private val dateSelectorLauncher = registerForStartActivityForResult {
        it.data?.let { intent -> viewModel.onDateSelected(intent) }
    }

    private var _binding: FlightSearchFormFragmentBinding? = null
    /**
     * Throws with the message below when read outside the view's lifetime; only transitionTarget
     * reads _binding directly.
     */
    private val binding: FlightSearchFormFragmentBinding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    private fun bindViews() {
        viewModel.action.bindTo(this)

        // Observed with the view lifecycle, so the observer goes away in onDestroyView and is
        // added again on each onViewCreated.
        viewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                ClearFlightViewsCommand -> binding.close.startDrawableAnimationIfAvailable()
                is AddFlightViewsCommand -> onAddFlightView(it)
                is RemoveFlightViewsCommand -> onRemoveFlightView(it)
                is DateSelectorIntentCommand -> dateSelectorLauncher.launch(it.intent)
                is SmartyOriginIntentCommand -> AppLog.errorWithExtras(message = "Unsupported event") {
                    addExtra("eventId", it)
                }
                is SmartyDestinationIntentCommand -> AppLog.errorWithExtras(message = "Unsupported event") {
                    addExtra("eventId", it)
                }
            }
        }

        viewModel.closeIcon.observe(viewLifecycleOwner) { closeIcon ->
            closeIcon?.run {
                TintedVectorDrawableFactory.createDefault(requireContext(), drawableResId)
                    ?.let { binding.close.setImageDrawable(it) }
            }
        }
    }

    private fun onAddFlightView(command: AddFlightViewsCommand) {
        binding.container.run {
            val transition = layoutTransition
            // When clearing, the container's layout transition is removed so that removing and
            // re-adding rows does not animate. It is restored with post, after this batch of
            // changes has been queued.
            if (command.clearParent) {
                layoutTransition = null
                removeAllViews()
            }
            command.flightViewModels.forEach { addFlightView(it, command.clearParent) }
            if (command.scrollToBottom) {
                binding.scrollView.run {
                    // Delayed by BOTTOM_SCROLL_DELAY_MS so the new rows are laid out first, then
                    // scrolls down by the scroll view's bottom coordinate.
                    postDelayed({ smoothScrollBy(0, bottom) }, BOTTOM_SCROLL_DELAY_MS)
                }
            }
            if (command.clearParent) {
                post { layoutTransition = transition }
            }
        }
    }

    private fun onRemoveFlightView(command: RemoveFlightViewsCommand) {
        // Positions are child indices of the container, so the container's order must match the
        // view model's leg order.
        binding.container.removeViews(command.startPosition, command.count)
    }

    private fun addFlightView(viewModel: FlightSearchLegViewModel, suppressAnimation: Boolean) {
        // Inflates the row and attaches it to the container at once, so it lands after the rows
        // already there.
        FlightSearchParamsBinding.inflate(layoutInflater, binding.container, true).apply {
            val originId = AppResources.ViewIds.origin
            val destinationId = AppResources.ViewIds.destination
            (root as ViewGroup).run {
                val transition = layoutTransition
                val originView = findViewById<EditText>(originId)
                val destinationView = findViewById<EditText>(destinationId)

                viewModel.onStartSwapAnimation.observe(viewLifecycleOwner) {
                    originView.fadeOutAnimation(200)
                    // Only the destination fade-out has a completion callback, so
                    // onEndSwapAnimation runs once per swap, before both fields fade back in over
                    // 200 ms.
                    destinationView.fadeOutAnimation(fadeOutDuration = 200) {
                        viewModel.onEndSwapAnimation()
                        originView.fadeInAnimation(200)
                        destinationView.fadeInAnimation(200)
                    }
                }
                // Same suppression as in onAddFlightView, but on the row's own layout transition,
                // restored after binding through post.
                if (suppressAnimation) {
                    layoutTransition = null
                }
                lifecycleOwner = viewLifecycleOwner
                this@apply.viewModel = viewModel
                // true marks the origin field, false the destination.
                setupTextChangeObserver(originView, true)
                setupTextChangeObserver(destinationView, false)
                if (suppressAnimation) {
                    post { layoutTransition = transition }
                }
            }
        }
    }

    private fun setupTextChangeObserver(editText: EditText, isOrigin: Boolean) {
        // Each text change is debounced, turned into a String and delivered on the main scheduler;
        // errors are only logged.
        addSubscription(
            editText.textChanges()
                .debounceText()
                .map(CharSequence::toString)
                .subscribeOn(schedulersProvider.main())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { viewModel.onSmartyTextChange(it, isOrigin) },
                    RxUtils.rx3LogExceptions()
                )
        )
    }

    private fun setupViews() {
        // The selected tab's position is passed as the page type.
        binding.tabs.onTabSelected { viewModel.changePageTypeBy(it.position) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("datePickerResult") { _, bundle ->
            val calendarDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("date", CalendarDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CalendarDate>("date")
            }
            calendarDate?.let { viewModel.updateDates(it) }
        }

        viewModel.errorVisible.observe(this) {
            // Only true has an effect: focus moves to the error view and the error text is
            // announced for accessibility.
            if (it) {
                binding.error.requestFocus()
                binding.error.announceForAccessibility(
                    i18NUtils.getString(AppResources.StringResources.FLIGHTS_SEARCH_PARAMS_ERROR)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlightSearchFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so the layout's binding expressions observe the view model's LiveData for as long
        // as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupViews()
        bindViews()

        if (savedInstanceState != null) {
            // The restored view hierarchy starts with an empty container, so the rows are rebuilt
            // from the shared leg list with animation allowed; a fresh start adds nothing here.
            viewModel.flights.forEach { addFlightView(it, false) }
        }

        viewModel.generateLannenexFlightSearchFormDataIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        permissionsDelegate.onResume()
        viewModel.generateActivityInfo(requireContext())
        viewModel.updateBusinessTripSwitch()
        viewModel.resetFlightParamsIfNeeded()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to the view model after the base class has seen them.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while _binding is still set: every row's Smarty list drops its adapter before the
        // binding is released.
        binding.container.children.forEach {
            // Detach the smarty list adapter of each flight view
            it.findViewById<RecyclerView>(AppResources.ViewIds.smarty)?.adapter = null
        }
        _binding = null
    }

    /**
     * Reads _binding rather than binding, so it returns null instead of throwing when there is no
     * view.
     */
    override val transitionTarget: View? get() = _binding?.transitionTarget

    companion object {
        /**
         * Delay before the smooth scroll to the bottom after rows are added.
         */
        private const val BOTTOM_SCROLL_DELAY_MS = 300L
    }
}

/*
 * Embeds the car search form in a tab and binds its layout to a view model shared with the hosting
 * activity. The view model posts commands, and the fragment turns them into activity launches for
 * pick-up, drop-off and date selection. Each launcher's result is passed back into the view model,
 * so the view model holds the form state and the fragment only routes intents and results. A
 * start-search command is handed to the car search launcher inside `doIfOnline`. Permission
 * results go to the injected delegate, which calls back into the view model when location access
 * is granted.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.intent.registerForStartActivityForResult
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.CarSearchFormBinding2
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import flightstate.DefaultFlightStateViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class CarSearchFormEmbeddedFragment : BaseFragment(), PermissionCapable, TransitionTargetProvider {

    /**
     * Holds the binding only while the view exists; it is cleared in `onDestroyView` so the
     * fragment keeps no views past the view lifecycle, and `binding` throws outside that window.
     */
    private var _binding: CarSearchFormBinding2? = null
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    override val permissionsDelegate: PermissionsDelegate by inject()
    private val carSearchResultLauncher: CarSearchLauncher by inject()
    /**
     * Observed only as a trigger: each emission makes the view model re-read server properties and
     * refresh driver age visibility.
     */
    private val serverStaticPropertiesLiveData: DefaultFlightStateViewModel by inject()

    // Shared with the hosting activity
    private val viewModel: CarSearchFormViewModel by viewModel(ownerProducer = { requireActivity() })

    /**
     * Launchers are registered as field initializers because the Activity Result API needs them
     * registered before the fragment is started. Pick-up passes `true` and drop-off relies on the
     * default, so one view model callback tells the two apart.
     */
    private val smartyPickUpLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult { viewModel.onSmartySelected(it, true) }

    private val smartyDropOffLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult { viewModel.onSmartySelected(it) }

    private val dateSelectorLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult {
            // A result that carries no data intent is ignored.
            it.data?.let(viewModel::onDateCallback)
        }

    /**
     * Nullable so callers get null rather than an exception once the view is destroyed;
     * `startSearch` passes it to the search launch.
     */
    override val transitionTarget: View?
        get() = _binding?.transitionTarget

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CarSearchFormBinding2.inflate(inflater, container, false).also {
            _binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update and stop with the view lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupBinding()
        viewModel.generateLannenexCarSearchFormDataIfNeeded()
        binding.startSearch.setOnClickListener {
            viewModel.onStartSearchClick()
        }
    }

    override fun onResume() {
        super.onResume()
        permissionsDelegate.onResume()
        // Runs on every resume, including returns from the picker activities and search results.
        viewModel.generateActivityInfo(requireContext())
        viewModel.onBusinessTripSwitchVisibleUpdate()
        viewModel.restoreSearchParamsIfNeeded()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The host activity must be a `BaseActivity`, or this cast throws.
        permissionsDelegate.onRequestPermissionsResult(
            activity as BaseActivity,
            PermissionsRequestBundle(
                permissionGrantedAction = { viewModel.doWithLocationPermission() },
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults,
            )
        )
    }

    private fun setupBinding() {
        viewModel.action.bindTo(this)
        // Observing with `viewLifecycleOwner` removes the observers when the view is destroyed, so
        // a recreated view does not stack duplicates. Command types other than these three are
        // ignored.
        viewModel.command.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OpenSmartyPickupCommand -> smartyPickUpLauncher.launch(action.intent)
                is OpenSmartyDropOffCommand -> smartyDropOffLauncher.launch(action.intent)
                is OpenDatePickerCommand -> dateSelectorLauncher.launch(action.intent)
            }
        }
        viewModel.startSearchCommand.observe(viewLifecycleOwner) { command ->
            startSearch(command)
        }
        serverStaticPropertiesLiveData.observe(viewLifecycleOwner) {
            viewModel.readServerProperties()
            viewModel.updateDriverAgeVisibility()
        }
    }

    private fun startSearch(command: CarStartSearchCommand) {
        // Tracking events are dispatched before the launch, and both run only inside the
        // `doIfOnline` block.
        doIfOnline {
            viewModel.dispatchAsyncTrackingEvents()
            carSearchResultLauncher.launch(
                activity = requireActivity(),
                request = command.request,
                preFiltering = command.preFiltering,
                transitionTarget = transitionTarget,
                trackingSearchId = command.trackingSearchId
            )
        }
    }
}

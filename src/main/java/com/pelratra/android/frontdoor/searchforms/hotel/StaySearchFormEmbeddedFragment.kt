/*
 * Embeds the hotel search form in its host activity, binding a layout to a
 * HotelSearchFormViewModel that is shared at activity scope. The view model emits commands that
 * this fragment turns into activity launches, and their results are fed back into the view model.
 * A search click goes to the view model, which answers with a StaysStartSearchCommand. That
 * command is handed to the injected HotelSearchResultLauncher. Permission results go to a
 * PermissionsDelegate that the view model also holds, and on a grant the delegate can rerun the
 * view model's location-permission action.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intent.registerForStartActivityForResult
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.HotelSearchFormEmbeddedBinding
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class StaySearchFormEmbeddedFragment : BaseFragment(), PermissionCapable, TransitionTargetProvider {

    private var _binding: HotelSearchFormEmbeddedBinding? = null
    /**
     * Throws with this message if it is read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    /**
     * Reads _binding directly, so callers get null rather than an exception once the view is gone.
     * startSearch passes it on as the transition anchor.
     */
    override val transitionTarget: View? get() = _binding?.transitionTarget

    override val permissionsDelegate: PermissionsDelegate by inject()
    private val hotelSearchResultLauncher: HotelSearchResultLauncher by inject()

    /**
     * Because the activity is the owner, this view model is shared with anything else in the same
     * activity that asks for it, and it outlives this fragment's view.
     */
    private val viewModel: HotelSearchFormViewModel by viewModel(ownerProducer = { requireActivity() })

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val smartyLocationLauncher = registerForStartActivityForResult { result ->
        viewModel.onSmartySelected(result)
    }

    /**
     * A result with no data Intent is dropped here, whereas the location launcher above passes
     * every result on whole.
     */
    private val dateSelectorLauncher = registerForStartActivityForResult { result ->
        result.data?.let { viewModel.onDateSelected(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = HotelSearchFormEmbeddedBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The host activity must be a BaseActivity, or this cast throws.
        permissionsDelegate.onRequestPermissionsResult(
            activity as BaseActivity,
            PermissionsRequestBundle(
                { viewModel.doWithLocationPermission() },
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults,
            ))
    }

    override fun onResume() {
        super.onResume()
        permissionsDelegate.onResume()

        val context = requireContext()

        // These calls run on every resume, including a return from the picker or results
        // activities launched by this fragment.
        viewModel.generateActivityInfo(context)
        viewModel.updateBusinessTripSwitch()
        viewModel.restoreSearchParamsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The view model gets the same delegate instance that receives permission results below.
        viewModel.permissionsDelegate = permissionsDelegate

        setupBinding()

        binding.startSearchButton.setOnClickListener {
            viewModel.onStartSearchClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupBinding() {
        // Observers use viewLifecycleOwner, so they are removed on onDestroyView and added once
        // again on the next onViewCreated, without stacking.
        viewModel.action.bindTo(this)
        viewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                is OpenSmartyLocationCommand -> smartyLocationLauncher.launch(it.intent)
                is OpenDatePickerCommand -> dateSelectorLauncher.launch(it.intent)
            }
        }
        viewModel.startSearchCommand.observe(viewLifecycleOwner, ::startSearch)

    }

    private fun startSearch(command: StaysStartSearchCommand) {
        // Tracking dispatch and the launch both happen only inside doIfOnline's block.
        doIfOnline {
            viewModel.dispatchAsyncTrackingEvents()

            hotelSearchResultLauncher.launch(
                fragment = this,
                request = command.request,
                preFiltering = command.preFiltering,
                transitionTarget = transitionTarget,
                trackingSearchId = command.trackingSearchId,
            )
        }
    }
}

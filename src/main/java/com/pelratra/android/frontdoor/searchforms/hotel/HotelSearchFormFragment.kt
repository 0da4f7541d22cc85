/*
 * Hosts the hotel search form: it inflates a data-bound layout, binds it to an activity-scoped
 * HotelSearchFormViewModel and turns the view model's LiveData commands into UI effects such as
 * showing or hiding the keyboard, opening the date picker, going back or starting a search. Typing
 * in the location field is debounced and forwarded to the view model as plain strings. Permission
 * results go to the shared PermissionsDelegate, which calls doWithLocationPermission when the
 * request is granted. Every resume makes the view model refresh its activity info, business-trip
 * switch, close icon and saved search params.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.intent.registerForStartActivityForResult
import app.ktx.hideKeyboard
import schedulers.SchedulersProvider
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.jakewharton.rxbinding4.widget.textChanges
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.debounceText
import com.pelratra.android.databinding.HotelSearchFormBinding3
import com.pelratra.android.frontdoor.searchforms.SearchFormFragment
import ui.action.bindTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HotelSearchFormFragment : SearchFormFragment(), PermissionCapable {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: HotelSearchFormBinding3? = null
    private val binding: HotelSearchFormBinding3
        get() = _binding!!

    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment's view and is
     * shared with the activity's other users of it.
     */
    private val viewModel: HotelSearchFormViewModel by activityViewModel()

    override val permissionsDelegate: PermissionsDelegate by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val hotelSearchResultLauncher: HotelSearchResultLauncher by inject()

    /**
     * A result with no data Intent, for example a cancelled picker, is ignored and the view model
     * is not called.
     */
    private val dateSelectorLauncher: ActivityResultLauncher<Intent> = registerForStartActivityForResult { result ->
        result.data?.let { viewModel.onDateSelected(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelSearchFormBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The hosting activity must be a BaseActivity, or this cast throws a ClassCastException.
        permissionsDelegate.onRequestPermissionsResult(
            activity as BaseActivity,
            PermissionsRequestBundle(
                permissionGrantedAction = { viewModel.doWithLocationPermission() },
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults
            )
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.generateActivityInfo(requireContext())
        permissionsDelegate.onResume()
        viewModel.updateBusinessTripSwitch()
        viewModel.refreshCloseIconDrawable()
        viewModel.restoreSearchParamsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the commands are observed, so the view model already holds the delegate
        // when it reacts to anything.
        viewModel.permissionsDelegate = permissionsDelegate
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.action bindTo this
        viewModel.showKeyboardCommand.observe(viewLifecycleOwner) {
            // The keyboard opens only for the view that currently has focus; if none has focus,
            // nothing happens.
            val focusedView = (activity as BaseActivity).currentFocus
            if (focusedView != null) {
                focusedView.showSoftKeyboard()
            }
        }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }
        viewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                is OpenSmartyLocationCommand -> Unit
                is OpenDatePickerCommand -> dateSelectorLauncher.launch(it.intent)
            }
        }
        viewModel.closeCommand.observe(viewLifecycleOwner) {
            // Closing goes through the back dispatcher, so any registered back callbacks run
            // first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.startSearchCommand.observe(viewLifecycleOwner) { startSearch(it) }
        // The emitted value is unused; each change only makes the view model re-sync the switch.
        viewModel.businessModeLiveData.observe(viewLifecycleOwner) {
            viewModel.updateBusinessTripSwitch()
        }
        viewModel.generateLannenexHotelSearchFormDataIfNeeded()
        setupObservers()
    }

    private fun setupObservers() {
        // Errors are passed to RxUtils.rx3LogExceptions, and the subscription is handed to
        // addSubscription rather than kept here.
        addSubscription(
            binding.location.textChanges().debounceText()
                .map { it.toString() }
                .subscribeOn(schedulersProvider.main())
                .observeOn(schedulersProvider.main())
                .subscribe({ viewModel.onSmartyTextChange(it) }, RxUtils.rx3LogExceptions())
        )
    }

    private fun startSearch(command: StaysStartSearchCommand) {
        // The tracking dispatch and the launch share one doIfOnline block, so they run together or
        // not at all.
        doIfOnline {
            viewModel.dispatchAsyncTrackingEvents()
            hotelSearchResultLauncher.launch(
                fragment = this,
                request = command.request,
                preFiltering = command.preFiltering,
                transitionTarget = binding.transitionTarget,
                trackingSearchId = command.trackingSearchId
            )
        }
    }
}

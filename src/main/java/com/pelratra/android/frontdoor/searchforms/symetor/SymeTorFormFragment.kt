/*
 * A search form screen that inflates a data-bound layout, connects it to a view model shared with
 * the hosting activity, and turns the view model's observable commands into navigation, keyboard
 * and date-picker actions. Text typed into the departure and destination fields is streamed to the
 * view model, and chosen dates come back through a result launcher. The binding lives only between
 * onCreateView and onDestroyView, so every observer is tied to the view lifecycle owner. Each
 * resume asks the view model to refresh its derived state and restore parameters.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import ui.action.bindTo
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.jakewharton.rxbinding4.widget.textChanges
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.databinding.SymeTorFormBinding
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.frontdoor.searchforms.SearchFormFragment
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity
import app.ktx.hideKeyboard
import app.intent.registerForStartActivityForResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import schedulers.SchedulersProvider

class SymeTorFormFragment : SearchFormFragment(), PermissionCapable {

    private var _binding: SymeTorFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so form state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: SymeTorSearchFormViewModel by activityViewModel()

    override val permissionsDelegate: PermissionsDelegate by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * Registered when the fragment is constructed, as result launchers must be; a result with no
     * data intent is ignored, otherwise the intent goes to the view model.
     */
    private val dateSelectorLauncher = registerForStartActivityForResult {
        it.data?.also(viewModel::onDateSelected)
    }

    private fun openDatePicker(datePickerViewModel: DateSelectorViewModel) {
        dateSelectorLauncher.launch(
            DateSelectorActivity.getActivityIntent(
                context,
                datePickerViewModel,
            ),
        )
    }

    /**
     * The flag tells the view model which field changed. textChanges also emits the field's
     * current text on subscribe, so the view model sees the initial value too. Errors go to the
     * RxUtils logging handler.
     */
    private fun setupTextChangeObserver(isDeparture: Boolean, editText: EditText) {
        addSubscription(editText.textChanges()
            .map(CharSequence::toString)
            .subscribeOn(schedulersProvider.main())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { viewModel.onSmartyTextChange(it, isDeparture) },
                RxUtils.rx3LogExceptions()
            ))
    }

    private fun startSearch(searchRequest: SymeTorSearchRequest) {
        // Tracking events are dispatched before the results screen is opened.
        viewModel.dispatchAsyncTrackingEvents()
        startActivity(SymeTorSearchResultsWebViewActivity.newIntent(requireContext(), searchRequest))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SymeTorFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws, so no view references are kept past the
        // view's lifetime.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The delegate reads the request code and grant results; the lambda handed to it is the
        // view model's location-dependent action.
        permissionsDelegate.onRequestPermissionsResult(
            activity as BaseActivity,
            PermissionsRequestBundle(
                { viewModel.doWithLocationPermission() },
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.generateActivityInfo(requireContext())
        permissionsDelegate.onResume()
        viewModel.refreshCloseIconDrawable()
        viewModel.restoreParamsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner set, LiveData used in layout expressions updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.action.bindTo(this)

        // The two Smarty commands are not acted on here; they only log an error with the command
        // attached as an extra.
        viewModel.command.observe(viewLifecycleOwner, {
            when (it) {
                is OpenLegacyDatePickerCommand -> {
                    dateSelectorLauncher.launch(it.intent)
                }

                is OpenSmartyDestinationCommand -> AppLog.errorWithExtras(message = "Unsupported event") {
                    addExtra("eventId", it)
                }

                is OpenSmartyOriginCommand -> AppLog.errorWithExtras(message = "Unsupported event") {
                    addExtra("eventId", it)
                }
            }
        })

        viewModel.showKeyboardCommand.observe(viewLifecycleOwner) {
            (activity as BaseActivity).currentFocus?.showSoftKeyboard()
        }

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }

        viewModel.openDatePickerCommand.observe(viewLifecycleOwner) {
            // The !! throws if the view model posts a null selector model.
            openDatePicker(it!!)
        }

        viewModel.closeCommand.observe(viewLifecycleOwner) {
            // Routing close through the back dispatcher lets any registered back callbacks run
            // first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.startSearchCommand.observe(viewLifecycleOwner) { params ->
            doIfOnline {
                startSearch(params!!)
            }
        }

        // Set up last, after the binding is assigned, because it reads the binding's text fields.
        setupTextChangeObserver(isDeparture = true, binding.departure)
        setupTextChangeObserver(isDeparture = false, binding.destination)
    }
}

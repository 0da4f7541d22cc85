/*
 * Hosts the car search form: inflates the shared search form binding, attaches an activity-scoped
 * CarSearchFormViewModel, and turns the view model's LiveData commands into UI actions such as
 * keyboard toggling, opening a date picker, closing, showing an error dialog and launching the
 * search. Pickup and dropoff text edits flow back to the view model as debounced Rx streams.
 * Binding exists only between onCreateView and onDestroyView, so observers and subscriptions are
 * set up in onActivityCreated, which runs after the view is inflated.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import app.intent.registerForStartActivityForResult
import app.ktx.hideKeyboard
import com.pelratra.android.common.PermissionCapable
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.jakewharton.rxbinding4.widget.textChanges
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.debounceText
import com.pelratra.android.databinding.SearchFormBindingBase
import com.pelratra.android.frontdoor.searchforms.SearchFormFragment
import flightstate.DefaultFlightStateViewModel
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent
import schedulers.SchedulersProvider
import ui.action.bindTo

class CarSearchFormFragment : SearchFormFragment(), PermissionCapable {

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * anything else in that activity requesting the same type.
     */
    private val viewModel by activityViewModel<CarSearchFormViewModel>()
    override val permissionsDelegate by inject<PermissionsDelegate>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val carSearchResultLauncher by inject<CarSearchLauncher>()

    private var _binding: SearchFormBindingBase? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; _binding is cleared there so the
     * fragment does not hold the destroyed view hierarchy.
     */
    private val binding: SearchFormBindingBase get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // data binding id of the layout's view model variable
        binding.setVariable(58, viewModel)
        viewModel.action.bindTo(this)

        viewModel.showKeyboardCommand.observe(viewLifecycleOwner) {
            (activity as BaseActivity).currentFocus?.showSoftKeyboard()
        }

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }

        // Only OpenDatePickerCommand is handled here; every other command type is ignored.
        viewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                is OpenDatePickerCommand -> openDatePicker(it)
                else -> Unit
            }
        }

        // Closing goes through the back-press dispatcher, so any registered back callbacks run
        // instead of the activity finishing directly.
        viewModel.closeCommand.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.startSearchCommand.observe(viewLifecycleOwner) { command ->
            startSearch(command)
        }

        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(true)
        }

        // Whenever the flight state view model emits, server properties are re-read before driver
        // age visibility is recomputed, since the visibility likely depends on those properties.
        val serverStaticPropertiesLiveData = KoinJavaComponent.get<Any?>(DefaultFlightStateViewModel::class.java) as DefaultFlightStateViewModel
        serverStaticPropertiesLiveData.observe(viewLifecycleOwner) {
            viewModel.readServerProperties()
            viewModel.updateDriverAgeVisibility()
        }

        viewModel.generateLannenexCarSearchFormDataIfNeeded()

        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchFormBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The lambda lets the delegate run doWithLocationPermission once the result is evaluated
        // for this request.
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

    /**
     * Activity info is regenerated on every resume, then the permission delegate, close icon and
     * saved search parameters are refreshed in that order.
     */
    override fun onResume() {
        super.onResume()
        viewModel.generateActivityInfo(requireContext())
        permissionsDelegate.onResume()
        viewModel.refreshCloseIconDrawable()
        viewModel.restoreSearchParamsIfNeeded()
    }

    private fun openDatePicker(datePickerCommand: OpenDatePickerCommand) {
        dateCalendarLauncher.launch(datePickerCommand.intent)
    }

    /**
     * Created as a property initializer during construction; when the picker returns no data
     * intent, the callback exits without notifying the view model.
     */
    private val dateCalendarLauncher: ActivityResultLauncher<Intent> = registerForStartActivityForResult {
        viewModel.onDateCallback(it.data ?: return@registerForStartActivityForResult)
    }

    private fun setupObservers() {
        setupTextChangeObserver(true, binding.pickup)
        setupTextChangeObserver(false, binding.dropoff)
    }

    /**
     * Each keystroke stream is debounced, converted to String and delivered on the main scheduler;
     * the isPickup flag tells the view model which field changed, and errors are only logged.
     */
    private fun setupTextChangeObserver(isPickup: Boolean, autoCompleteTextView: EditText) {
        addSubscription(
            autoCompleteTextView.textChanges()
                .debounceText()
                .map { text -> text.toString() }
                .subscribeOn(schedulersProvider.main())
                .observeOn(schedulersProvider.main())
                .subscribe(Consumer<String> { text -> viewModel.onSmartyTextChange(text, isPickup) }, RxUtils.rx3LogExceptions())
        )
    }

    /**
     * Nothing happens unless doIfOnline runs the block; tracking events are dispatched before the
     * results screen is launched with the command's request, pre-filtering and tracking id.
     */
    internal fun startSearch(command: CarStartSearchCommand) {
        doIfOnline {
            viewModel.dispatchAsyncTrackingEvents()
            carSearchResultLauncher.launch(
                requireActivity(),
                command.request,
                command.preFiltering,
                binding.transitionTarget,
                command.trackingSearchId
            )
        }
    }
}

/*
 * Draws the package search form through data binding to the activity-scoped PackageFormViewModel.
 * It turns the view model's command streams into UI effects: showing or hiding the keyboard,
 * opening the date picker, going back, and starting the results screen. Debounced text from the
 * origin and destination fields is forwarded to the view model, with a flag telling the two apart.
 * The binding only exists between onCreateView and onDestroyView. Permission results are routed
 * through the injected delegate, with the view model's location action as the callback.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.pelratra.android.databinding.SearchFormBindingBase2
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.frontdoor.searchforms.SearchFormFragment
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.results.list.packages.PackageSearchResultsWebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import schedulers.SchedulersProvider
import ui.action.bindTo

class PackageSearchFormFragment : SearchFormFragment(), PermissionCapable {

    override val permissionsDelegate: PermissionsDelegate by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    private val viewModel by activityViewModel<PackageFormViewModel>()

    private var _binding: SearchFormBindingBase2? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding: SearchFormBindingBase2 get() = _binding!!

    private val dateSelectorLauncher = registerForStartActivityForResult {
        // A result with no data intent is dropped; otherwise the returned intent goes to
        // onDateSelected.
        it.data?.let { viewModel.onDateSelected(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchFormBindingBase2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast assumes the host is a BaseActivity, and the wrapped lambda runs the view
        // model's location action for the delegate to invoke.
        permissionsDelegate.onRequestPermissionsResult(activity as BaseActivity, PermissionsRequestBundle({ viewModel.doWithLocationPermission() }, requestCode = requestCode, permissions = permissions, grantResults = grantResults))
    }

    override fun onResume() {
        super.onResume()
        viewModel.generateActivityInfo(requireContext())
        permissionsDelegate.onResume()
        viewModel.refreshCloseIconDrawable()
        // Activity info, permission state, close icon and restored params are all refreshed on
        // every resume, not only on the first one.
        viewModel.restoreParamIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout's binding expressions; this must happen before
        // those expressions can read or update it.
        binding.setVariable(58, viewModel)
        viewModel.action.bindTo(this)
        viewModel.showKeyboardCommand.observe(viewLifecycleOwner) {
            (activity as BaseActivity).currentFocus?.run { showSoftKeyboard() }
        }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            activity?.hideKeyboard()
        }
        viewModel.openDatePickerCommand.observe(viewLifecycleOwner) {
            openDatePicker(it)
        }
        viewModel.closeCommand.observe(viewLifecycleOwner) {
            // Routing the close command through the back dispatcher lets any registered back
            // callbacks handle it before the activity finishes.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.startSearchCommand.observe(viewLifecycleOwner) {
            // The search request is only launched from inside doIfOnline.
            doIfOnline { startSearch(it) }
        }
        viewModel.generateLannenexPackageSearchFormDataIfNeeded()

        // The text observers are attached after all command observers and the form data setup.
        setupObservers()
    }

    private fun openDatePicker(viewModel: DateSelectorViewModel) {
        val intent = DateSelectorActivity.getActivityIntent(context, viewModel)
        dateSelectorLauncher.launch(intent)
    }

    private fun setupObservers() {
        setupTextChangeObserver(true, binding.origin)
        setupTextChangeObserver(false, binding.destination)
    }

    private fun setupTextChangeObserver(isOrigin: Boolean, textView: EditText) {
        // Each keystroke stream is debounced, converted to a String, and delivered on the main
        // scheduler. Errors are logged instead of crashing, and the subscription is handed to
        // addSubscription.
        addSubscription(textView.textChanges().debounceText().map { text -> text.toString() }
            .subscribeOn(schedulersProvider.main()).observeOn(schedulersProvider.main())
            .subscribe({ text -> viewModel.onSmartyTextChange(text, isOrigin) }, RxUtils.rx3LogExceptions()))
    }

    private fun startSearch(request: StreamingPackageSearchRequest) {
        // Tracking events are dispatched before the results activity is started, using the same
        // request.
        viewModel.dispatchAsyncTrackingEvents()
        requireContext().also {
            val intent = PackageSearchResultsWebViewActivity.newIntent(it, request)
            startActivity(intent)
        }
    }
}

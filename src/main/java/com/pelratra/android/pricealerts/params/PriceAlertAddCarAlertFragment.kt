/*
 * Builds a car price alert from a pickup location, an optional drop-off, dates and car types, then
 * creates it, signing the user in first when needed. The view model emits commands as LiveData,
 * which onViewCreated observes. Each command opens a location picker, the calendar or the
 * car-types dialog. Each result goes back to a matching view model handler. The login result
 * launcher calls createPriceAlert again after a successful sign-in.
 */
package com.pelratra.android.pricealerts.params

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.server.model.business.CarsConfigClassType
import com.pelratra.android.databinding.BasePriceAlertParamsBinding
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.cars.CarDateSelectorParameters
import com.pelratra.android.dateselector.cars.CarDateSelectorViewModel
import com.pelratra.android.dateselector.cars.CarPriceHeatMapParameters
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.params.cars.PriceAlertCarTypesDialog
import com.pelratra.android.tracking.lannenex.CalendarEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class PriceAlertAddCarAlertFragment : BaseFragment() {

    private var _binding: BasePriceAlertParamsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: PriceAlertAddCarAlertViewModel by viewModel()
    private val appConfig: AppConfig by inject()
    private val currencyRepository: CurrencyRepository by inject()

    /**
     * All launchers are fields because registerForActivityResult must run before the fragment is
     * started. A cancelled login, or one that returns no data, leaves the alert uncreated.
     */
    private val loginIntentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            viewModel.createPriceAlert()
        }
    }

    /**
     * Results with a code other than RESULT_OK, or with null data, are ignored, so the earlier
     * selection stays.
     */
    private val pickupLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { viewModel.handlePickupLocationSelection(it) }
        }
    }
    private val dropOffLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { viewModel.handleDropOffLocationSelection(it) }
        }
    }
    private val datesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { viewModel.handleDatePickerResult(it) }
        }
    }

    private fun openPickupLocationSmarty(intent: Intent) = pickupLocationLauncher.launch(intent)

    private fun openDropOffLocationSmarty(intent: Intent) = dropOffLocationLauncher.launch(intent)

    private fun openCalendar(parameters: CarDateSelectorParameters) {
        // The heat map is requested only when a pickup location id exists. Otherwise null is
        // passed and the calendar opens without prices. The drop-off id may itself be null.
        val heatMapParameters = viewModel.pickupLocId?.let {
            CarPriceHeatMapParameters(
                it,
                viewModel.dropOffLocId,
                viewModel.carClass,
                currencyRepository.selectedCurrencyCode,
                Locale.getDefault().toString(),
            )
        }
        val calendarParams =
            CarDateSelectorViewModel(parameters, appConfig.Feature_Cars_Calendar_A11Y_Color(), CalendarEvent.PRICE_ALERT_CAR, heatMapParameters)
        val intent = DateSelectorActivity.getActivityIntent(requireActivity(), calendarParams)
        datesLauncher.launch(intent)
    }

    private fun selectCarTypes(carTypes: Set<String>) {
        // The dialog is hosted by childFragmentManager, so its answer comes back through the
        // listener registered in onCreate under the same key.
        PriceAlertCarTypesDialog.openDialog(carTypes, CAR_TYPES_REQUEST_KEY, childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so the listener is in place again
        // after recreation and can still receive the dialog's result. A missing "selections" list
        // becomes an empty set.
        childFragmentManager.setFragmentResultListener(CAR_TYPES_REQUEST_KEY, this) { _, bundle ->
            val carTypes = bundle.getStringArrayList("selections").orEmpty().toSet()
            viewModel.handleCarTypesPickerResult(carTypes)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BasePriceAlertParamsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observers are tied to the view lifecycle, so they are removed in onDestroyView and not
        // duplicated when the view is recreated.
        viewModel.pickupLocationSelectCommand.observe(viewLifecycleOwner, this::openPickupLocationSmarty)
        viewModel.dropOffLocationSelectCommand.observe(viewLifecycleOwner, this::openDropOffLocationSmarty)
        viewModel.datesSelectionCommand.observe(viewLifecycleOwner, this::openCalendar)
        viewModel.carTypesClickCommand.observe(viewLifecycleOwner, this::selectCarTypes)
        // The login launcher is handed over so a sign-in started from here reports back to the
        // callback that retries creation.
        binding.addButton.setOnClickListener { viewModel.onCreateClicked(requireContext(), loginIntentResultLauncher) }
        viewModel.setupDefaults(requireContext())
    }

    // Joins the car classes' filter keys with commas; null for a null list.
    fun List<CarsConfigClassType>?.toString(): String? = this?.joinToString(",") { it.filterKey }

    companion object {
        /**
         * Must be the same for opening the dialog and for listening to its result, or the
         * selection is never delivered.
         */
        private const val CAR_TYPES_REQUEST_KEY = "PriceAlertAddCarAlertFragment.CAR_TYPES_REQUEST_KEY"
    }
}

/*
 * Collects the inputs for a car price alert (pickup and drop-off locations, a same-drop-off
 * switch, a pickup/drop-off date-time range and car class types) and sends them as a creation
 * request. Each input lives in SavedStateHandle-backed LiveData, so it survives process
 * recreation, and display LiveData is derived from it through map and MediatorLiveData. Click
 * handlers post SingleLiveEvent commands that ask the screen to open a picker, and the handle*
 * methods write the picker results back into the saved state. setupDefaults fills any input that
 * is still unset, and onCreateClicked either starts a login challenge or calls createPriceAlert.
 */
package com.pelratra.android.pricealerts.params

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.server.model.business.CarsConfigClassType
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.dateselector.cars.CarDateSelectorParameters
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.pricealerts.service.PriceAlertsService
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.CityAware
import com.pelratra.android.smarty.model.SmartyDefaults
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.params.CarDropoffType
import app.lannenex.LannenexIntentFactory
import app.datetime.TimeFormatter.realFormatTimeComponent
import app.datetime.WeekDateUtils
import app.datetime.epochMillisFromLocalDate
import app.server.ServerConfigProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class PriceAlertAddCarAlertViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val currencyRepository: CurrencyRepository,
    private val serverMonitor: ServerConfigProvider,
    private val lannenexSmartyBundle: LannenexIntentFactory,
    private val loginController: LoginManager,
    private val appConfig: AppConfig,
    private val loginChallengeLauncher: LoginChallengeLauncher
) : BaseViewModel(app) {

    /**
     * Defaults put pickup seven days after today and drop-off seven days after pickup, both at
     * 12:00; from day D that gives D+7 to D+14. The KEY_ strings name the saved-state entries, so
     * renaming one drops values restored under the old key.
     */
    companion object {
        private const val DEFAULT_PICKUP_DAYS_AHEAD = 7L
        private const val DEFAULT_DROP_OFF_DAYS_AHEAD = 7L
        private val DEFAULT_PICKUP_DROP_OFF_TIME: LocalTime = LocalTime.of(12, 0)
        /**
         * Number of car type titles written out before the rest collapse into a "+N" suffix.
         */
        private const val LITERAL_CAR_TYPES_COUNT = 2
        private const val KEY_PICKUP_LOCATION = "PriceAlertAddCarAlertViewModel.KEY_PICKUP_LOCATION"
        private const val KEY_DROP_OFF_LOCATION = "PriceAlertAddCarAlertViewModel.KEY_DROP_OFF_LOCATION"
        private const val KEY_SAME_DROP_OFF = "PriceAlertAddCarAlertViewModel.KEY_SAME_DROP_OFF"
        private const val KEY_DATES = "PriceAlertAddCarAlertViewModel.KEY_DATES"
        private const val KEY_CAR_TYPES = "PriceAlertAddCarAlertViewModel.KEY_CAR_TYPES"
    }

    // Params
    private val pickupLocation: MutableLiveData<CarSearchLocationParams> = savedStateHandle.getLiveData(KEY_PICKUP_LOCATION)
    private val dropOffLocation: MutableLiveData<CarSearchLocationParams> = savedStateHandle.getLiveData(KEY_DROP_OFF_LOCATION)
    /**
     * Starts as true when nothing was saved, so a fresh form treats drop-off as the pickup
     * location.
     */
    private val sameDropOff: MutableLiveData<Boolean?> = savedStateHandle.getLiveData(KEY_SAME_DROP_OFF, true)
    /**
     * Null until setupDefaults or the date picker sets it, and each of those writes both ends
     * together.
     */
    private val dates: MutableLiveData<Pair<LocalDateTime?, LocalDateTime?>?> = savedStateHandle.getLiveData(KEY_DATES)
    /**
     * Held as ArrayList so the saved-state handle can store it.
     */
    private val carTypes: MutableLiveData<ArrayList<CarsConfigClassType>> = savedStateHandle.getLiveData(KEY_CAR_TYPES)

    // Presentation
    val pickupText: LiveData<CharSequence?> = pickupLocation.map { it?.displayName }
    val sameDropOffChecked: LiveData<Boolean?> = sameDropOff
    /**
     * Each source passes its own new value, and the helper reads the other two from their current
     * LiveData values.
     */
    val dropOffText: LiveData<CharSequence?> = MediatorLiveData<CharSequence?>().apply {
        addSource(pickupLocation) { onDropOffTextUpdated(pickupLocation = it) }
        addSource(dropOffLocation) { onDropOffTextUpdated(dropOffLocation = it) }
        addSource(sameDropOffChecked) { onDropOffTextUpdated(sameDropOff = it) }
    }
    /**
     * True only when the switch is explicitly false, so null counts as same drop-off and hides the
     * field.
     */
    val dropOffVisible: LiveData<Boolean?> = sameDropOffChecked.map { it == false }
    val datesText: LiveData<CharSequence?> = dates.map { onDatesTextUpdated(it) }
    val carTypesText: LiveData<CharSequence?> = carTypes.map { onCarTypesTextUpdated(it) }
    /**
     * Car types are not a source, because they never affect whether saving is allowed.
     */
    val saveEnabled: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        addSource(pickupLocation) { onSaveEnabledUpdated(pickupLocation = it) }
        addSource(dropOffLocation) { onSaveEnabledUpdated(dropOffLocation = it) }
        addSource(sameDropOffChecked) { onSaveEnabledUpdated(sameDropOff = it) }
        addSource(dates) { onSaveEnabledUpdated(dates = it) }
    }

    // Commands
    val pickupLocationSelectCommand = SingleLiveEvent<Intent>()
    val dropOffLocationSelectCommand = SingleLiveEvent<Intent>()
    val datesSelectionCommand = SingleLiveEvent<CarDateSelectorParameters>()
    val carTypesClickCommand = SingleLiveEvent<Set<String>>()

    /**
     * The exposed LiveData is really a MediatorLiveData, so it is cast back to set its value. Save
     * is enabled only with a pickup and dates, plus a drop-off unless the switch is null or true.
     * For example, switch false with no drop-off gives false.
     */
    private fun onSaveEnabledUpdated(
        pickupLocation: CarSearchLocationParams? = this.pickupLocation.value,
        dropOffLocation: CarSearchLocationParams? = this.dropOffLocation.value,
        sameDropOff: Boolean? = this.sameDropOff.value,
        dates: Pair<LocalDateTime?, LocalDateTime?>? = this.dates.value,
    ) {
        (saveEnabled as MutableLiveData<Boolean>).value = pickupLocation != null && (sameDropOff == null || sameDropOff || dropOffLocation != null) && dates != null
    }

    /**
     * Reads the server config on every call, so the full list and its order come from whatever
     * config is current.
     */
    private fun getAllCarTypes(): List<CarsConfigClassType> = serverMonitor.serverConfig().cars.classTypes

    /**
     * Only an explicit true shows the pickup name, so a null switch shows the drop-off name here,
     * while saveEnabled treats null as the same location.
     */
    private fun onDropOffTextUpdated(
        pickupLocation: CarSearchLocationParams? = this.pickupLocation.value,
        dropOffLocation: CarSearchLocationParams? = this.dropOffLocation.value,
        sameDropOff: Boolean? = this.sameDropOff.value,
    ) {
        (dropOffText as MutableLiveData<CharSequence>).value = if (sameDropOff == true) pickupLocation?.displayName else dropOffLocation?.displayName
    }

    val pickupLocId: String?
        get() = pickupLocation.value?.cityId

    val dropOffLocId: String?
        get() = dropOffLocation.value?.cityId

    /**
     * Results that are not CityAware give null and leave the previous location in place.
     */
    fun handlePickupLocationSelection(data: Intent) {
        getLocation(data)?.also { pickupLocation.value = it }
    }

    fun handleDropOffLocationSelection(data: Intent) {
        getLocation(data)?.also { dropOffLocation.value = it }
    }

    private fun getLocation(intent: Intent): CarSearchLocationParams? = SmartyResults.getSmartyItem<SmartyResultBase>(intent).let { if (it is CityAware) CarSearchLocationParams.Builder.buildFrom(it) else null }

    /**
     * Joins the picker's start and end dates with their pickup and drop-off times and replaces the
     * whole pair.
     */
    fun handleDatePickerResult(data: Intent) {
        val pickupDate = DatePickerResultIntents.getRangeStart(data)
        val dropOffDate = DatePickerResultIntents.getRangeEnd(data)
        val pickupTime = DatePickerResultIntents.getPickupTime(data)
        val dropOffTime = DatePickerResultIntents.getDropoffTime(data)
        dates.value = pickupDate.atTime(pickupTime) to dropOffDate.atTime(dropOffTime)
    }

    /**
     * Returns the "all" text when nothing is selected or the count equals the config count; only
     * the sizes are compared, not which types. One type uses the CAR_BY_TYPE_CARS format.
     * Otherwise the first two titles are shown with a count of the rest, so five titles A to E
     * give "A, B, +3", and two give "A, B".
     */
    private fun onCarTypesTextUpdated(carTypes: Collection<CarsConfigClassType>?): CharSequence {
        val allCarTypes = getAllCarTypes()
        return when {
            carTypes.isNullOrEmpty() || carTypes.size == allCarTypes.size -> context.getString(StringResources.CAR_BY_TYPE_ALL)
            else -> {
                val remainingTypesToDisplay = carTypes.map { it.title }.toMutableList()
                if (remainingTypesToDisplay.isEmpty()) {
                    context.getString(StringResources.CAR_BY_TYPE_ALL)
                } else if (remainingTypesToDisplay.size == 1) {
                    context.getString(StringResources.CAR_BY_TYPE_CARS, remainingTypesToDisplay.removeAt(0))
                } else {
                    val typesToShow = mutableListOf<Any?>()
                    while (typesToShow.size < LITERAL_CAR_TYPES_COUNT && remainingTypesToDisplay.isNotEmpty()) {
                        typesToShow += remainingTypesToDisplay.removeAt(0)
                    }
                    if (remainingTypesToDisplay.isNotEmpty()) {
                        typesToShow += "+${remainingTypesToDisplay.size}"
                    }
                    typesToShow.joinToString()
                }
            }
        }
    }

    /**
     * Rebuilds the list in server-config order and drops selections whose filterKey is not in the
     * config. An empty set gives an empty list, which displays as "all".
     */
    fun handleCarTypesPickerResult(newSelections: Set<String>) {
        carTypes.value = ArrayList(getAllCarTypes().filter { newSelections.contains(it.filterKey) })
    }

    /**
     * The date pattern comes from a string resource, so its format follows the locale's resources.
     * Each end contributes a date and a separately formatted time.
     */
    private fun onDatesTextUpdated(pair: Pair<LocalDateTime?, LocalDateTime?>?): CharSequence? = pair?.let { (from, to) ->
        val dateFormatter = DateTimeFormatter.ofPattern(getString(StringResources.WEEKDAY_MONTH_DAY))
        getString(
            StringResources.CARS_PRICE_ALERT_DATE_RANGE,
            dateFormatter.format(from), realFormatTimeComponent(context, from),
            dateFormatter.format(to), realFormatTimeComponent(context, to)
        )
    }

    /**
     * Prefills the search with the side's current location, so the picker opens on what is already
     * chosen.
     */
    private fun getSmartyIntent(isForPickup: Boolean): Intent {
        val location = (if (isForPickup) pickupLocation else dropOffLocation).value
        val bundle = lannenexSmartyBundle.fromCarSearch(false, isForPickup, "trip", location)
        return SmartyIntentBuilder(context).setSmartyKind(SmartySearchType.CAR_V2).setLannenexDataBundle(bundle).build()
    }

    /**
     * Touches only values that are still unset, so restored state wins. When both locations are
     * missing they get the same default-city instance. Car types default to every type in the
     * server config.
     */
    fun setupDefaults(context: Context) {
        val hasPickup = pickupLocation.value != null
        val hasDropOff = dropOffLocation.value != null
        if (!hasPickup || !hasDropOff) {
            val defaultLocation = CarSearchLocationParams.Builder.buildFrom(SmartyDefaults.defaultCity(context))
            if (!hasPickup) {
                pickupLocation.value = defaultLocation
            }
            if (!hasDropOff) {
                dropOffLocation.value = defaultLocation
            }
        }

        if (dates.value == null) {
            val pickup = LocalDate.now().plusDays(DEFAULT_PICKUP_DAYS_AHEAD)
            val dropOff = pickup.plusDays(DEFAULT_DROP_OFF_DAYS_AHEAD)
            dates.value = pickup.atTime(DEFAULT_PICKUP_DROP_OFF_TIME) to dropOff.atTime(DEFAULT_PICKUP_DROP_OFF_TIME)
        }

        if (carTypes.value == null) {
            carTypes.value = ArrayList(getAllCarTypes())
        }
    }

    val saveText: Int get() = PriceAlertTrackingEvent.ADD_ALERT_BUTTON.message

    /**
     * Plain toString of the selected list, or null before any car types are set.
     */
    val carClass: String?
        get() = carTypes.value?.toString()
    fun onPickupClicked() {
        pickupLocationSelectCommand.value = getSmartyIntent(true)
    }

    fun onDropOffClicked() {
        dropOffLocationSelectCommand.value = getSmartyIntent(false)
    }

    /**
     * A null or true switch becomes false, and false becomes true. When it is turned on with a
     * pickup but no drop-off, the pickup is copied into drop-off first, so a later switch-off
     * still has a drop-off for saveEnabled.
     */
    fun onSameDropOffClicked() {
        val sameDropOffToggled = sameDropOff.value == false
        val pickupToApply = pickupLocation.value
        val dropOffToApply = dropOffLocation.value

        if (sameDropOffToggled && pickupToApply != null && dropOffToApply == null) {
            dropOffLocation.value = pickupToApply
        }

        sameDropOff.value = sameDropOffToggled
    }

    /**
     * Missing dates fall back to the same defaults as setupDefaults. Dates go out as epoch millis
     * and times as seconds of the day, so 12:00 becomes 43200. The trip is round-trip unless the
     * switch is explicitly false.
     */
    fun onDatesClicked() {
        val dates = dates.value
        val pickupDate = dates?.first?.toLocalDate() ?: LocalDate.now().plusDays(DEFAULT_PICKUP_DAYS_AHEAD)
        val dropOffDate = dates?.second?.toLocalDate() ?: pickupDate.plusDays(DEFAULT_DROP_OFF_DAYS_AHEAD)
        val pickupTime = dates?.first?.toLocalTime() ?: DEFAULT_PICKUP_DROP_OFF_TIME
        val dropOffTime = dates?.second?.toLocalTime() ?: DEFAULT_PICKUP_DROP_OFF_TIME
        val isRoundTrip = sameDropOff.value != false
        val dropOffType = if (isRoundTrip) CarDropoffType.ROUNDTRIP else CarDropoffType.ONEWAY
        datesSelectionCommand.value = CarDateSelectorParameters(
            pickupDate.epochMillisFromLocalDate(),
            dropOffDate.epochMillisFromLocalDate(),
            PriceAlertDefaults.getEarliestAllowedDateForCars().epochMillisFromLocalDate(),
            WeekDateUtils.secondOfDayFromLocalTime(pickupTime).toLong(),
            WeekDateUtils.secondOfDayFromLocalTime(dropOffTime).toLong(),
            dropOffType.lannenexFormTypeKey
        )
    }

    /**
     * Sends the filterKeys of the current selection so the picker can pre-check them, and an empty
     * set when nothing is stored.
     */
    fun onCarTypesClicked() {
        carTypesClickCommand.value = carTypes.value.orEmpty().map { it.filterKey }.toSet()
    }

    /**
     * With the gate on and no signed-in user, the challenge starts only if the context resolves to
     * a FragmentActivity; otherwise nothing happens. Its result goes to the supplied launcher, and
     * this path does not call createPriceAlert.
     */
    fun onCreateClicked(context: Context, loginIntentResultLauncher: ActivityResultLauncher<Intent>) {
        if (appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn) {
            ContextUtils.castContextTo(context, FragmentActivity::class.java)?.also {
                loginChallengeLauncher.launchLoginChallenge(
                    it,
                    LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
                    LannenexLoginPayloadEventInvoker.PRICE_ALERTS,
                    null,
                    null,
                    loginIntentResultLauncher,
                )
            }
        } else {
            createPriceAlert()
        }
    }

    /**
     * Returns silently when either location is missing, which can happen before setupDefaults has
     * run.
     */
    fun createPriceAlert() {
        val pickup = pickupLocation.value
        val dropOff = dropOffLocation.value

        if (pickup == null || dropOff == null) {
            return
        }

        val carTypes = carTypes.value.orEmpty().map { it.filterKey }
        val dates = dates.value
        val pickupDate = dates?.first?.toLocalDate() ?: LocalDate.now().plusDays(DEFAULT_PICKUP_DAYS_AHEAD)
        val dropOffDate = dates?.second?.toLocalDate() ?: pickupDate.plusDays(DEFAULT_DROP_OFF_DAYS_AHEAD)
        val pickupTime = dates?.first?.toLocalTime() ?: DEFAULT_PICKUP_DROP_OFF_TIME
        val dropOffTime = dates?.second?.toLocalTime() ?: DEFAULT_PICKUP_DROP_OFF_TIME

        // The airport code takes precedence, so a city id is sent only when the airport code is
        // null or empty. A pickup with both sends only its airport code.
        val pickupAirportCode = pickup.airportCode
        val pickupCityId = pickup.cityId.takeIf { pickupAirportCode.isNullOrEmpty() }

        // With same drop-off, the drop-off fields copy the pickup's airport code and city id, and
        // the stored drop-off location is ignored.
        val useSameDropOff = sameDropOff.value != false
        val dropOffAirportCode = if (useSameDropOff) pickupAirportCode else dropOff.airportCode
        val dropOffCityId = when {
            useSameDropOff -> pickupCityId
            dropOffAirportCode.isNullOrEmpty() -> dropOff.cityId
            else -> null
        }

        // Only the hours of the times are sent, so 10:30 goes out as 10. Alerts are always created
        // with daily frequency in the user's selected currency.
        PriceAlertsService.addAlert(
            PriceAlertCreationRequest(
                loginController.isUserSignedIn,
                currencyRepository.selectedCurrencyCode,
                pickupDate,
                dropOffDate,
                pickupCityId,
                dropOffCityId,
                pickupAirportCode,
                dropOffAirportCode,
                pickupTime.hour,
                dropOffTime.hour,
                carTypes,
                PriceAlertFrequency.DAILY,
            )
        )
    }
}

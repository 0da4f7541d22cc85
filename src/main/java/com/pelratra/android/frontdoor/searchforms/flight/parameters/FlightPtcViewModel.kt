/*
 * Backs a traveler-count picker for flight search, with one stepper row per passenger type:
 * adults, students, seniors, youths, children, seat infants and lap infants. Each row's plus/minus
 * listener calls an increment or decrement method on the current TravelerCountsDelegate and passes
 * the returned optional message to resetTravelerCounts. That method then rereads every count from
 * the delegate and refreshes the count texts, the warning and both button states of all rows. The
 * senior and student settings hide those rows and fold their travelers into adults, both at
 * construction and whenever setPtcParams swaps in new counts.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPreferences
import app.ptc.PtcRangeResolver
import app.ptc.asPtcConfig
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.server.model.business.FlightsPTCRange
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.ADULTS
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.ADULTS_NO_SENIORS
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.CHILDREN
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.LAP_INFANTS
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.SEAT_INFANTS
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.SENIORS
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.STUDENTS
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode.YOUTHS
import com.pelratra.android.elvavo.params.ptc.TravelerCountsDelegate
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker

/**
 * Rows read their labels once, at construction, so a later change to the feature flag or server
 * config does not relabel an open dialog.
 */
class FlightPtcViewModel(
    app: Application,
    private val applicationSettings: AppPreferences,
    private val appConfig: AppConfig,
    serverMonitor: ServerConfigProvider,
    private val ptcRangeProvider: PtcRangeResolver,
) : BaseViewModel(app) {

    /**
     * Server-provided labels and age descriptions, keyed by passenger type code, are read once
     * here. They are used only when the dynamic PTC feature is off.
     */
    private val ptcRanges: Map<String, FlightsPTCRange> = serverMonitor.serverConfig().flights.ptcRanges

    /**
     * Single-shot events for the hosting dialog. Cancel closes without a result, while Done hands
     * back the current delegate.
     */
    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithSelectedTravelersCommand = SingleLiveEvent<TravelerCountsDelegate>()
    /**
     * Fired only when a student increment brings the student count to exactly 1, so the newly
     * shown verification warning gets focus.
     */
    val requestFocusOnStudentValidationWarningLayout = SingleLiveEvent<Unit>()

    /**
     * Picks the type whose label and age scope head the adults row. It must stay declared above
     * adultsViewModel, because property initializers run in declaration order and the row reads
     * this value while being built.
     */
    private val adultType = if (applicationSettings.isEnableSeniorForPTC) {
        ADULTS
    } else {
        ADULTS_NO_SENIORS
    }

    /**
     * Counts are held as strings because the rows display them directly. setPtcValues fills them
     * from the delegate's integer counts.
     */
    private val adultsCount = MutableLiveData<String>()
    private val studentsCount = MutableLiveData<String>()
    private val seniorsCount = MutableLiveData<String>()
    private val youthCount = MutableLiveData<String>()
    private val childCount = MutableLiveData<String>()
    private val seatInfantCount = MutableLiveData<String>()
    private val lapInfantCount = MutableLiveData<String>()
    /**
     * These starting values are overwritten by the init block's resetTravelerCounts call before
     * any row can be clicked.
     */
    private val adultsDecrementButtonEnabled = MutableLiveData(true)
    private val adultsIncrementButtonEnabled = MutableLiveData(false)
    private val studentsDecrementButtonEnabled = MutableLiveData(true)
    private val studentsIncrementButtonEnabled = MutableLiveData(false)
    private val seniorsDecrementButtonEnabled = MutableLiveData(true)
    private val seniorsIncrementButtonEnabled = MutableLiveData(false)
    private val youthDecrementButtonEnabled = MutableLiveData(true)
    private val youthIncrementButtonEnabled = MutableLiveData(false)
    private val childDecrementButtonEnabled = MutableLiveData(true)
    private val childIncrementButtonEnabled = MutableLiveData(false)
    private val seatInfantDecrementButtonEnabled = MutableLiveData(true)
    private val seatInfantIncrementButtonEnabled = MutableLiveData(false)
    private val lapInfantDecrementButtonEnabled = MutableLiveData(true)
    private val lapInfantIncrementButtonEnabled = MutableLiveData(false)
    /**
     * Only the students and seniors rows get their own visibility LiveData, which the init block
     * sets to false when the matching setting is off.
     */
    private val seniorsViewVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    private val studentsViewVisibility: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Public so the view can bind the warning banner directly. setWarningMessage is the only place
     * that writes these two values.
     */
    val warningVisible = MutableLiveData(false)
    val warningMessage = MutableLiveData("")

    /**
     * The listener reads the travelerCounts property at click time rather than capturing it.
     * Clicks therefore act on whatever delegate setPtcParams last installed, even though the
     * property is declared further down.
     */
    private val onAdultsDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementAdults())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    private val onAdultsIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementAdults())
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    private val onStudentsDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementStudents())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    /**
     * The focus request comes after resetTravelerCounts, so the student warning is already set
     * visible when the view is asked to focus it.
     */
    private val onStudentsIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementStudents())
        // The event fires on the step from 0 to 1 but not on later increments, so focus moves to
        // the warning just once per time students are added.
        if (travelerCounts.studentsCount.value == 1) {
            requestFocusOnStudentValidationWarningLayout.call()
        }
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    private val onSeniorsDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementSeniors())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    private val onSeniorsIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementSeniors())
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    private val onYouthDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementYouths())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    private val onYouthIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementYouths())
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    private val onChildDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementChildren())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    private val onChildIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementChildren())
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    private val onSeatInfantDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementSeatInfants())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    private val onSeatInfantIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementSeatInfants())
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    private val onLapInfantDecrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.decrementLapInfants())
        FlightSearchParamsTracker.onDecrementTravelerTapped()
    }
    private val onLapInfantIncrementButtonClicked = View.OnClickListener {
        resetTravelerCounts(travelerCounts.incrementLapInfants())
        FlightSearchParamsTracker.onIncrementTravelerTapped()
    }

    /**
     * Each row bundles its fixed label and age scope with the shared LiveData and listeners
     * declared above. Those fields must be initialized before this point for the same
     * declaration-order reason as adultType.
     */
    val adultsViewModel = PtcViewModel(
        populatePtcCategory(adultType),
        populatePtcAgeScope(adultType),
        adultsCount,
        adultsDecrementButtonEnabled,
        adultsIncrementButtonEnabled,
        onAdultsDecrementButtonClicked,
        onAdultsIncrementButtonClicked
    )

    val studentsViewModel = PtcViewModel(
        populatePtcCategory(STUDENTS),
        populatePtcAgeScope(STUDENTS),
        studentsCount,
        studentsDecrementButtonEnabled,
        studentsIncrementButtonEnabled,
        onStudentsDecrementButtonClicked,
        onStudentsIncrementButtonClicked,
        bottomSeparatorVisibility = true,
        visibility = studentsViewVisibility
    )

    val seniorsViewModel = PtcViewModel(
        populatePtcCategory(SENIORS),
        populatePtcAgeScope(SENIORS),
        seniorsCount,
        seniorsDecrementButtonEnabled,
        seniorsIncrementButtonEnabled,
        onSeniorsDecrementButtonClicked,
        onSeniorsIncrementButtonClicked,
        bottomSeparatorVisibility = true,
        visibility = seniorsViewVisibility
    )

    val youthViewModel = PtcViewModel(
        populatePtcCategory(YOUTHS),
        populatePtcAgeScope(YOUTHS),
        youthCount,
        youthDecrementButtonEnabled,
        youthIncrementButtonEnabled,
        onYouthDecrementButtonClicked,
        onYouthIncrementButtonClicked
    )

    val childViewModel = PtcViewModel(
        populatePtcCategory(CHILDREN),
        populatePtcAgeScope(CHILDREN),
        childCount,
        childDecrementButtonEnabled,
        childIncrementButtonEnabled,
        onChildDecrementButtonClicked,
        onChildIncrementButtonClicked
    )

    val seatInfantViewModel = PtcViewModel(
        populatePtcCategory(SEAT_INFANTS),
        populatePtcAgeScope(SEAT_INFANTS),
        seatInfantCount,
        seatInfantDecrementButtonEnabled,
        seatInfantIncrementButtonEnabled,
        onSeatInfantDecrementButtonClicked,
        onSeatInfantIncrementButtonClicked
    )

    /**
     * Lap infants is the only row that hides its bottom separator. The other rows either default
     * it to true or set it to true explicitly.
     */
    val lapInfantViewModel = PtcViewModel(
        populatePtcCategory(LAP_INFANTS),
        populatePtcAgeScope(LAP_INFANTS),
        lapInfantCount,
        lapInfantDecrementButtonEnabled,
        lapInfantIncrementButtonEnabled,
        onLapInfantDecrementButtonClicked,
        onLapInfantIncrementButtonClicked,
        bottomSeparatorVisibility = false
    )

    /**
     * The delegate starts as a single adult. setPtcParams may replace it later, and the listeners,
     * the button rules and onDoneButtonClicked all read whichever delegate is current.
     */
    private var travelerCounts = TravelerCountsDelegate(context, PTCParams.singleAdult())

    /**
     * The rows are hidden here, once. setPtcParams repeats only the transfers, because visibility
     * persists for the lifetime of the ViewModel.
     */
    init {
        if (!applicationSettings.isEnableSeniorForPTC) {
            seniorsViewVisibility.value = false
            travelerCounts.transferSeniorsToAdults()
        }
        if (!applicationSettings.isEnableStudentForPTC) {
            studentsViewVisibility.value = false
            travelerCounts.transferStudentsToAdults()
        }
        // With a null message, the warning falls back to the student check, so a starting delegate
        // that holds students shows the verification text immediately.
        resetTravelerCounts(null)
    }

    /**
     * The order here is counts, then warning, then decrement and increment enablement. Every pass
     * recomputes all rows from the delegate, because a change to one type can alter the rules for
     * others through majorsCount.
     */
    private fun resetTravelerCounts(errorMessage: String?) {
        setPtcValues()
        setWarningMessage(errorMessage)
        setDecrementButtons()
        setIncrementButtons()
    }

    /**
     * The upper bounds are checked with strict less-than. Adults, students and seniors can reach 9
     * and the other types can reach 7, at which point plus is disabled; for example, 9 adults
     * disables the adults plus button, while 8 leaves it enabled.
     */
    private fun setIncrementButtons() {
        adultsIncrementButtonEnabled.value = travelerCounts.adultsCount.value < 9
        studentsIncrementButtonEnabled.value = travelerCounts.studentsCount.value < 9
        seniorsIncrementButtonEnabled.value = travelerCounts.seniorsCount.value < 9
        // Youths, children and both infant types use a lower cap than the adult-type rows.
        youthIncrementButtonEnabled.value = travelerCounts.youthsCount.value < 7
        childIncrementButtonEnabled.value = travelerCounts.childrenCount.value < 7
        seatInfantIncrementButtonEnabled.value = travelerCounts.seatInfantsCount.value < 7
        lapInfantIncrementButtonEnabled.value = travelerCounts.lapInfantsCount.value < 7
    }

    /**
     * Adult-type rows use checkDecrementButton, so minus also depends on the combined majorsCount.
     * The other four rows only require a positive count of their own.
     */
    private fun setDecrementButtons() {
        adultsDecrementButtonEnabled.value = checkDecrementButton(travelerCounts.adultsCount.value)
        studentsDecrementButtonEnabled.value = checkDecrementButton(travelerCounts.studentsCount.value)
        seniorsDecrementButtonEnabled.value = checkDecrementButton(travelerCounts.seniorsCount.value)
        // For the non-adult types, a count of 0 disables minus, so these counts cannot be stepped
        // below zero from the UI.
        youthDecrementButtonEnabled.value = travelerCounts.youthsCount.value > 0
        childDecrementButtonEnabled.value = travelerCounts.childrenCount.value > 0
        seatInfantDecrementButtonEnabled.value = travelerCounts.seatInfantsCount.value > 0
        lapInfantDecrementButtonEnabled.value = travelerCounts.lapInfantsCount.value > 0
    }

    private fun setPtcValues() {
        adultsCount.value = travelerCounts.adultsCount.value.toString()
        seniorsCount.value = travelerCounts.seniorsCount.value.toString()
        studentsCount.value = travelerCounts.studentsCount.value.toString()
        youthCount.value = travelerCounts.youthsCount.value.toString()
        childCount.value = travelerCounts.childrenCount.value.toString()
        seatInfantCount.value = travelerCounts.seatInfantsCount.value.toString()
        lapInfantCount.value = travelerCounts.lapInfantsCount.value.toString()
    }

    private fun setWarningMessage(errorMessage: String?) {
        // An explicit message from the delegate takes priority over the student notice. If neither
        // applies, the banner is hidden and its text cleared.
        if (errorMessage != null) {
            resetWarning(errorMessage, true)
        } else if (travelerCounts.studentsCount.value > 0) {
            resetWarning(
                context.getString(
                    AppResources.StringResources.FLIGHT_TRAVELERS_WARNING_STUDENT_VERIFICATION
                ),
                true
            )
        } else {
            resetWarning("", false)
        }
    }

    /**
     * When Feature_Dynamic_PTC is on, the label comes from the resolver's range for this type.
     * Otherwise the server map is tried by code, and the local uppercase label resource is used
     * when no entry exists.
     */
    private fun populatePtcCategory(ptcType: PassengerTypeCode): String {
        return if (appConfig.Feature_Dynamic_PTC()) {
            ptcRangeProvider.getRange(ptcType).label(context).toString()
        } else {
            val passengerType = ptcType.asPtcConfig()
            // A null map entry and an entry with a null label both fall through to the local
            // string resource.
            ptcRanges[passengerType.code]?.label ?: getString(passengerType.uppercaseLabelStringId)
        }
    }

    /**
     * Follows the same flag, then map, then resource order as populatePtcCategory, but uses the
     * description and the default age-scope resource instead.
     */
    private fun populatePtcAgeScope(ptcType: PassengerTypeCode): String {
        return if (appConfig.Feature_Dynamic_PTC()) {
            ptcRangeProvider.getRange(ptcType).description(context).toString()
        } else {
            val passengerType = ptcType.asPtcConfig()
            ptcRanges[passengerType.code]?.description ?: getString(passengerType.defaultAgeScopeId)
        }
    }

    // Decrementing is only allowed while more than one adult-type traveler remains
    private fun checkDecrementButton(count: Int): Boolean {
        // Both conditions must hold. For example, 2 adults with a majorsCount of 2 enables minus,
        // 1 adult with a majorsCount of 1 disables it, and 0 seniors disables the seniors minus
        // button whatever the majorsCount is.
        return count > 0 && travelerCounts.majorsCount > 1
    }

    private fun resetWarning(message: String, isVisible: Boolean) {
        warningMessage.value = message
        warningVisible.value = isVisible
    }

    fun onCancelButtonClicked() {
        closeDialogCommand.call()
    }

    /**
     * The result is the delegate instance itself, sent together with the apply tracking event; the
     * dialog is expected to close in response.
     */
    fun onDoneButtonClicked() {
        closeDialogWithSelectedTravelersCommand.setValue(travelerCounts)
        FlightSearchParamsTracker.onTravelersApplyTapped()
    }

    /**
     * This replaces the counts shown by the dialog. It applies the same senior and student folding
     * as construction, then refreshes every row with no explicit warning.
     */
    fun setPtcParams(ptcParams: AbstractPTCParams) {
        // Assigning a new delegate is enough for the listeners and for later calls to
        // onDoneButtonClicked to use it, because they all read the property rather than a captured
        // reference.
        travelerCounts = TravelerCountsDelegate(context, ptcParams)
        if (!applicationSettings.isEnableSeniorForPTC) {
            travelerCounts.transferSeniorsToAdults()
        }
        if (!applicationSettings.isEnableStudentForPTC) {
            travelerCounts.transferStudentsToAdults()
        }
        resetTravelerCounts(null)
    }

    /**
     * This is the binding bundle for one stepper row. Labels and separator visibility are fixed
     * values, while the count, button states and visibility are LiveData that resetTravelerCounts
     * updates. When no visibility LiveData is passed, the row gets a fresh one that stays true.
     */
    data class PtcViewModel(
        val ptcCategory: String,
        val ptcAgeScope: String,
        val count: MutableLiveData<String>,
        val decrementButtonEnabled: MutableLiveData<Boolean>,
        val incrementButtonEnabled: MutableLiveData<Boolean>,
        val decrementButtonClick: View.OnClickListener,
        val incrementButtonClick: View.OnClickListener,
        val bottomSeparatorVisibility: Boolean = true,
        val visibility: MutableLiveData<Boolean> = MutableLiveData(true)
    )
}
